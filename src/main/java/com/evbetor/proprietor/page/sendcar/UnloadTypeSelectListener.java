/*
 * Applies a picker choice by showing the label in the unload-type field and mapping it to the
 * matching UploadType method for the activity's dumpMethod.
 */
package com.evbetor.proprietor.page.sendcar;

import android.text.TextUtils;

import com.evbetor.proprietor.bean.UploadType;
import com.evbetor.proprietor.support.PickerHelper;

class UnloadTypeSelectListener implements PickerHelper.OptionsSelectCallback {
  final SendCarActivity activity;

  UnloadTypeSelectListener(SendCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionSelect(String label, int index) {
    activity.tvUnloadTye.setText(label);
    // The label is compared with both dump-type descriptions, and a label matching neither leaves
    // dumpMethod unchanged.
    if (TextUtils.equals(activity.tvUnloadTye.getText().toString(), UploadType.SELF_DUMP.getDesc())) {
      activity.dumpMethod = UploadType.SELF_DUMP.getMethod();
    } else if (TextUtils.equals(activity.tvUnloadTye.getText().toString(), UploadType.NO_SELF_DUMP.getDesc())) {
      activity.dumpMethod = UploadType.NO_SELF_DUMP.getMethod();
    }

  }
}
