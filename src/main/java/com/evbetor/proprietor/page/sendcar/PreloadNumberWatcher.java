/*
 * Keeps the activity's stored carrierText and unitPrice in step with the preload-number field.
 * When the goods detail has a theory weight, carrierText is the activity's divideAmount of the
 * typed number by that weight. Otherwise the typed text is stored as is.
 */
package com.evbetor.proprietor.page.sendcar;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class PreloadNumberWatcher implements TextWatcher {
  final SendCarActivity activity;

  PreloadNumberWatcher(SendCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Detached while the text changes, re-attached in afterTextChanged when a theory weight exists
    activity.etPreloadNumber.removeTextChangedListener(activity.preloadNumberWatcher);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable text) {
    String carrierText = "0";
    String unitPrice = "0";
    if (!TextUtils.isEmpty(text.toString())) {
      if (!TextUtils.isEmpty(activity.goodsDetail.getTheoryWeight())) {
        carrierText = activity.divideAmount(text.toString().trim(), activity.goodsDetail.getTheoryWeight());
      } else {
        carrierText = text.toString();
      }
      activity.carrierText = carrierText;
      activity.unitPrice = text.toString().trim();

    } else {
      // When the input is empty, both stored values fall back to "0".
      activity.carrierText = carrierText;
      activity.unitPrice = unitPrice;
    }
    // Without a theory weight the watcher stays detached after this first change, so later edits
    // no longer update the stored values.
    if (!TextUtils.isEmpty(activity.goodsDetail.getTheoryWeight())) {
      activity.etPreloadNumber.addTextChangedListener(activity.preloadNumberWatcher);
    }
  }
}
