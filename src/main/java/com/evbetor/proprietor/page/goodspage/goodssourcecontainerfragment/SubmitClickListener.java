/*
 * Submit handler for AppendDialog. It reads the weight and car number inputs, treats blank fields
 * as "0", and blocks the submit with a toast when both amounts are numerically zero. Otherwise it
 * passes the two trimmed strings to the dialog's callback, which must already be set. It does not
 * dismiss the dialog.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;

import com.evbetor.baselib.view.CustomToast;

class SubmitClickListener implements View.OnClickListener {
    final AppendDialog dialog;
    final Activity activity;

    SubmitClickListener(AppendDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //校验追加量
        String weight, carNum;
        // Text is trimmed before the blank check: "  " becomes "0" and " 2.5 " becomes "2.5".
        if (TextUtils.isEmpty(dialog.weightInput.getText().toString().trim())) {
            weight = "0";
        } else {
            weight = dialog.weightInput.getText().toString().trim();
        }

        if (TextUtils.isEmpty(dialog.carNumInput.getText().toString().trim()))
            carNum = "0";
        else
            carNum = dialog.carNumInput.getText().toString().trim();

        // The comparison is numeric, so any way of writing zero counts as zero. At least one of the two
        // amounts must differ from it.
        if (isZero(weight) && isZero(carNum)) {
            CustomToast.showToast(activity, "追加量有一个至少不为零");
            return;
        }

        // The strings are passed as typed, not normalised, so "02" arrives as "02".
        dialog.callback.onSubmit(weight, carNum);
    }

    /**
     * Text that is not a number counts as nonzero, so "abc" passes validation and reaches the
     * callback, while "0.00" or "-0" count as zero.
     */
    private static boolean isZero(String value) {
        try {
            return new BigDecimal(value).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
