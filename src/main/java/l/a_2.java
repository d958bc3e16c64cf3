package l;

/**
 * An action a button runs.
 */
public abstract class a_2 {
    public abstract void a();
}
