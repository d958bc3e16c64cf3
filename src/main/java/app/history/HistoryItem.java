/*
 * Mutable pair of public strings with no validation; either may be null or changed after
 * construction.
 */
package app.history;

/**
 * One saved calculation: title is the result and detail the expression it came from.
 */
public class HistoryItem {
    public String title;
    public String detail;

    public HistoryItem(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }
}
