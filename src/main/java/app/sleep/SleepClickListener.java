/*
 * Routes clicks from SleepFragment's title bar to its presenter, with the action code picking
 * which presenter method runs.
 */
package app.sleep;

import android.view.View;

public final class SleepClickListener implements View.OnClickListener {
   public final int action;
   public final SleepFragment fragment;

   public SleepClickListener(SleepFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Code 0, used for the date view, refreshes the value. Any other code, such as 1 for the
      // info icon, shows info.
      switch (this.action) {
         case 0:
            this.fragment.presenter.refreshValue();
            return;
         default:
            this.fragment.presenter.showInfo();
      }
   }
}
