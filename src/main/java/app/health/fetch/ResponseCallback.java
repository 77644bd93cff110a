/*
 * Bluetooth reply callback that moves handling onto AbstractMcuManager.EXECUTOR by wrapping each
 * reply in a PacketResponseTask; type 0 marks a range reply.
 */
package app.health.fetch;

import app.bluetooth2.ResultCallback;

public final class ResponseCallback implements ResultCallback {
    public final int type;
    public final PacketDataFetcher fetcher;

    public ResponseCallback(PacketDataFetcher packetDataFetcher, int type) {
        this.type = type;
        this.fetcher = packetDataFetcher;
    }

    @Override
    public final void onResult(ResultCallback.MsgResult msgResult) {
        // Any type other than 0 becomes kind 1, matching PacketResponseTask's default branch.
        switch (this.type) {
            case 0:
                AbstractMcuManager.EXECUTOR.execute(new PacketResponseTask(this.fetcher, msgResult, 0));
                return;
            default:
                AbstractMcuManager.EXECUTOR.execute(new PacketResponseTask(this.fetcher, msgResult, 1));
                return;
        }
    }
}
