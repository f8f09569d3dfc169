/*
 * Switches the preload watchers on and off with the soft keyboard. While the keyboard is shown,
 * the watchers update the activity's stored values. When it hides, the stored values are written
 * back into both fields.
 */
package com.evbetor.proprietor.page.sendcar;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.evbetor.baselib.logger.LogUtil;

class TheoryWeightSwitchListener implements KeyboardUtils.OnSoftInputChangedListener {
  final SendCarActivity activity;

  TheoryWeightSwitchListener(SendCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSoftInputChanged(int height) {
    if (height == 0) {
      // Keyboard hidden: stop syncing and write the stored values into both fields
      LogUtil.logVerbose("");
      // Both watchers are removed first so that the two setText calls below don't trigger them and
      // recompute the values being written.
      activity.etPreloadNumber.removeTextChangedListener(activity.preloadNumberWatcher);
      activity.etPreloadWeight.removeTextChangedListener(activity.preloadWeightWatcher);
      activity.etPreloadWeight.setText(activity.unitPrice);
      activity.etPreloadNumber.setText(activity.carrierText);
    }else {
      // The number watcher is attached only when the theoretical row is visible.
      if(activity.llTheoretical.getVisibility() == View.VISIBLE){
        activity.etPreloadNumber.addTextChangedListener(activity.preloadNumberWatcher);
        activity.etPreloadWeight.addTextChangedListener(activity.preloadWeightWatcher);
      }
      activity.etPreloadWeight.addTextChangedListener(activity.preloadWeightWatcher);


    }
  }

}
