package n;

/**
 * A popup window showing a dropdown list (p).
 */
public class A0_2 {
    public q0_2 p;
}
