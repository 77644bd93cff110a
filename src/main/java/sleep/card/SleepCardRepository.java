/*
 * Holds a sleep card's query settings, its result callback and the latest mapped card data, which
 * the mapper writes and the card item reads.
 */
package sleep.card;

import app.bluetooth.BaseObserver;

public class SleepCardRepository {
    public BaseObserver<SleepCardData> callback;
    public SleepCardData cardData;
    public final long dayTimestamp;
    public final int sleepType;

    public SleepCardRepository(int i, long j, BaseObserver<SleepCardData> baseObserver) {
        this.callback = baseObserver;
        // every type other than 1 is handled as nap sleep (2)
        this.sleepType = i != 1 ? 2 : 1;
        this.dayTimestamp = j;
    }
}
