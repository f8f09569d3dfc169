/*
 * Handles the two answers of a dialog for the send-car activity by working directly on the
 * activity's package-visible fields. Confirm reloads the goods detail and resets the form for
 * another car. Cancel posts sticky refresh and finish events and closes the activity.
 */
package com.evbetor.proprietor.page.sendcar;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.FinishEventBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.UploadType;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

class FormCallback implements DialogCallback {
  final SendCarActivity activity;

  FormCallback(SendCarActivity activity) {
    this.activity = activity;
  }

  /**
   * Reloads the detail with the goodApplyId intent extra, which falls back to 0 when the extra is
   * missing, and then empties every input.
   */
  @Override
  public void confirm() {
    ((SendCarPresenter) activity.presenter).queryGoodsDetail(activity.getIntent().getLongExtra("goodApplyId", 0));
    // Reuses the list when it exists and creates it otherwise, then refills it with exactly the
    // two dump-type descriptions, so repeated confirms never duplicate entries.
    if (activity.dumpTypes != null) {
      activity.dumpTypes.clear();
    } else {
      activity.dumpTypes = new ArrayList<>(2);
    }
    activity.dumpTypes.add(UploadType.SELF_DUMP.getDesc());
    activity.dumpTypes.add(UploadType.NO_SELF_DUMP.getDesc());
    activity.etCarName.setText("");
    activity.tvCarNumber.setText("");
    activity.etCarPhone.setText("");
    activity.etCarSfz.setText("");
    activity.etPreloadWeight.setText("");
    activity.tvUnloadTye.setText("");
    // dumpMethod is reset together with the unload-type label so the two stay consistent.
    activity.dumpMethod = "";

  }

  @Override
  public void cancel() {
    // Sticky posts keep the events for subscribers that register later, and both are posted before
    // finish().
    EventBus.getDefault().postSticky(new RefreshEventBean());
    EventBus.getDefault().postSticky(new FinishEventBean());
    activity.finish();
  }
}
