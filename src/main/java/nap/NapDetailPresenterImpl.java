/*
 * Creates its SleepDayRepository in the constructor and exposes view, repository and request as
 * public fields that NapDataCallback reads and writes. request is filled once the query
 * subscribes.
 */
package nap;

import app.sleep.day.SleepDayRepository;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the view, the sleep repository that reads the naps and the pending query, which the
 * activity cancels on destroy.
 */
public class NapDetailPresenterImpl implements NapDetailPresenter {
    public NapDetailView view;
    public SleepDayRepository repository;
    public Disposable request;

    public NapDetailPresenterImpl(NapDetailView view) {
        this.view = view;
        repository = new SleepDayRepository();
    }
}
