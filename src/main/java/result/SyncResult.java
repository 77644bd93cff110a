/*
 * Pairs a finished group's fetch results with its kind, both fixed when built.
 */
package result;

import java.util.List;

import app.bluetooth2.FetchResult;

/**
 * The results of one finished sync request group.
 */
public class SyncResult {
    public final List<FetchResult> results;
    public final int kind;

    public SyncResult(List<FetchResult> results, int kind) {
        this.results = results;
        this.kind = kind;
    }
}
