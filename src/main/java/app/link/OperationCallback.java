/*
 * Reports one GATT operation's outcome: a result, or a throwable with an error code.
 */
package app.link;

/**
 * Result of one queued GATT operation.
 */
public interface OperationCallback<T> {
    void onSuccess(T result);

    void onError(Throwable throwable, int errorCode);
}
