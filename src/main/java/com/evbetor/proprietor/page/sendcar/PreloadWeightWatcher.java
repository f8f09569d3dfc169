/*
 * Mirrors PreloadNumberWatcher for the preload-weight field. The trimmed text is stored as
 * carrierText, and the activity's multiplyAmount of that text with the goods' theory weight is
 * stored as unitPrice. An empty field stores "0" in both.
 */
package com.evbetor.proprietor.page.sendcar;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class PreloadWeightWatcher implements TextWatcher {
  final SendCarActivity activity;

  PreloadWeightWatcher(SendCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // Detached while the text changes, re-attached in afterTextChanged
    activity.etPreloadWeight.removeTextChangedListener(activity.preloadWeightWatcher);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable text) {
    String carrierText = "0";
    String unitPrice = "0";
    if (!TextUtils.isEmpty(text.toString())) {
      carrierText = activity.multiplyAmount(text.toString().trim(), activity.goodsDetail.getTheoryWeight());
      activity.carrierText = text.toString().trim();
      activity.unitPrice = carrierText;
    } else {
      activity.carrierText = carrierText;
      activity.unitPrice = unitPrice;
    }
    // Unlike the number watcher, it always re-attaches, so it goes on tracking every edit.
    activity.etPreloadWeight.addTextChangedListener(activity.preloadWeightWatcher);
  }
}
