/*
 * Holds what one card shares with its QueryObserver: the reference moment, the card to refresh as
 * listener, and the display data. That data is null until results arrive and is set to null when
 * neither query finds a period; the repository also fetches a fragment-scoped
 * MenstruationViewModel.
 */
package app.menstruation2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.schedule.DataListener;

/**
 * 姨妈卡片数据仓库
 */
public class MenstruationCardRepository {
    public MenstruationViewModel viewModel;
    public Fragment fragment;
    public final long startTime;
    public DataListener listener;
    public MenstruationDisplay data;

    public MenstruationCardRepository(Fragment fragment, long startTime, DataListener listener) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.listener = listener;
        viewModel = new ViewModelProvider(fragment).get(MenstruationViewModel.class);
    }
}
