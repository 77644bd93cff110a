/*
 * Shared state for one card. It holds the start of the query window, the callback that receives
 * results, the mediator that the source observers fill, and cardData. BloodOxygenQueryTask
 * replaces cardData on every run, and setPosition reads it.
 */
package app.bloodoxygen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.bluetooth.BaseObserver;

public class BloodOxygenCardRepository {

    public final Fragment fragment;

    public BloodOxygenCardViewModel viewModel;

    public final long startTime;

    public BaseObserver<BloodOxygenCardData> callback;

    public BloodOxygenMediatorLiveData mediatorData;

    public BloodOxygenCardData cardData;

    public BloodOxygenCardRepository(Fragment fragment, long startTime, BaseObserver<BloodOxygenCardData> callback) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.callback = callback;
        // ViewModelProvider is scoped to the fragment, so every card repository in the same
        // fragment gets the same view model instance.
        viewModel = new ViewModelProvider(fragment).get(BloodOxygenCardViewModel.class);
    }

}
