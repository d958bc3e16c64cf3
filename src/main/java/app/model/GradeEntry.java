/*
 * Mutable row holder; marks defaults to 0.0 and grade to null until set.
 */
package app.model;

/**
 * One subject row of the GPA screen: its marks (the weight) and its grade.
 */
public final class GradeEntry {
    public double marks;
    public String grade;
}
