/*
 * Callback a fetcher runs when it is done, receiving the fetcher itself and its result code.
 */
package app.bluetooth2;

import app.health.fetch.AbstractMcuManager;

public interface FetchResultListener {
    void onFetched(AbstractMcuManager fetcher, int resultCode);
}
