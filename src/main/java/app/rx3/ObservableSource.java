/*
 * Contract for a source that pushes items to an Observer once subscribed.
 */
package app.rx3;

public interface ObservableSource<T> {
    void subscribe(Observer<? super T> observer);
}
