/*
 * Holds the first day time and slot count the mapper reads.
 */
package app.sollalix;

public class SollaLixParams {

    public long lastDataTime;

    public long firstDataTime;

    public int totalItemCount;
}
