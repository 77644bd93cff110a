package gender;

import android.content.Context;

/**
 * Carries the context used for toasts and an optional subscription listener.
 */
public class GenderChangeManager implements BaseDataFetcher {

    public GenderState genderState;

    public Context context;

    public ba.b_2 listener;


    public GenderChangeManager(Context context, ba.b_2 cl) {
        this.context = context;
        this.listener = cl;
    }


}
