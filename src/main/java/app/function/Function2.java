package app.function;

/**
 * Function with two parameters.
 */
public interface Function2<P1, P2, R> {
    /**
     * Same as Function1, but takes two arguments in order.
     */
    public R invoke(P1 p1, P2 p2);
}
