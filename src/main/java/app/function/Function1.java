package app.function;

/**
 * Function with one parameter.
 */
public interface Function1 <P1, R> {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    public R invoke(P1 p1);
}
