/*
 * Contract for a source that delivers one result to a SingleObserver.
 */
package app.rx3;

public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> singleObserver);
}
