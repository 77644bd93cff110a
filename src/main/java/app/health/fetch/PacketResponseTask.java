/*
 * Runnable carrying one Bluetooth reply to a fetcher: kind 0 goes to the range-reply handler, and
 * any other kind goes to the packet-data handler.
 */
package app.health.fetch;

import app.bluetooth2.ResultCallback;

public final class PacketResponseTask implements Runnable {
    public final int kind;
    public final PacketDataFetcher fetcher;
    public final ResultCallback.MsgResult result;

    public PacketResponseTask(PacketDataFetcher packetDataFetcher, ResultCallback.MsgResult msgResult, int kind) {
        this.kind = kind;
        this.fetcher = packetDataFetcher;
        this.result = msgResult;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fetcher.onGetPackageResponseInner(this.result);
                return;
            default:
                this.fetcher.onGetPackageDataResponseInner(this.result);
                return;
        }
    }
}
