/*
 * Pairs a request with its result code. Codes 1 and 2 come from a fetcher's code 1; 3 marks a
 * fetch that failed or could not be created.
 */
package app.bluetooth2;

public class FetchResult {
	public final FetchRequest request;
	public final int resultCode;
	public FetchResult(FetchRequest request, int resultCode) {
		this.request = request;
		this.resultCode = resultCode;
	}
}
