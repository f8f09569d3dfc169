/*
 * Builds a title-less dialog whose five text views are filled from the constructor arguments
 * through AmountFormatter, and which closes when its confirm view is tapped.
 */
package com.evbetor.proprietor.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.evbetor.proprietor.R;
import com.evbetor.proprietor.support.AmountFormatter;

/**
 * 订单数量: an order's total, used and remaining amounts, and the real used and remaining
 * amounts. Amounts are shown with two decimals; an empty one stays blank.
 */
public class OrderAmountDialog extends Dialog implements View.OnClickListener {

    public OrderAmountDialog(Context context, String totalAmount, String usedAmount, String restAmount,
                             String usedAmountReal, String restAmountReal) {
        super(context);
        // Android requires window features to be requested before setContentView adds content, so
        // this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_amount);
        ((TextView) findViewById(R.id.tv_order_total_amount)).setText(AmountFormatter.format(totalAmount));
        ((TextView) findViewById(R.id.tv_order_used_amount)).setText(AmountFormatter.format(usedAmount));
        ((TextView) findViewById(R.id.tv_order_rest_amount)).setText(AmountFormatter.format(restAmount));
        ((TextView) findViewById(R.id.tv_order_used_amount_real)).setText(AmountFormatter.format(usedAmountReal));
        ((TextView) findViewById(R.id.tv_order_rest_amount_real)).setText(AmountFormatter.format(restAmountReal));
        // Only the confirm view is wired to this listener, and onClick does not check which view
        // was tapped.
        findViewById(R.id.tv_order_amount_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing is the whole effect; nothing is reported back to the code that showed the
        // dialog.
        dismiss();
    }
}
