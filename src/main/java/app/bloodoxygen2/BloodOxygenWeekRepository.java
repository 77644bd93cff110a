/*
 * Holds the state that one load shares: the day count and week start used to lay out the chart, a
 * chosen time, the callback that receives the finished list, and a view model scoped to the
 * fragment.
 */
package app.bloodoxygen2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bloodoxygen.MeasureListCallback;

public class BloodOxygenWeekRepository {
         public int dayCount;
         public MeasureListCallback listener;
         public long weekStartTime;
         public long chosenTime;
         public  BloodOxygenWeekViewModel viewModel;
         public Fragment fragment;
         public BloodOxygenWeekRepository(Fragment fragmentPar, MeasureListCallback listenerPar) {
                 fragment = fragmentPar;
                 // ViewModelProvider keyed on the fragment returns the same view model instance
                 // for that fragment across configuration changes.
                 viewModel = new ViewModelProvider(fragmentPar).get(BloodOxygenWeekViewModel.class);
                 listener = listenerPar;
         }

}
