/*
 * Binds the five timeline row views of a TransBillStatusAdapter.ViewHolder from its inflated item
 * layout into the holder's fields, and unbind() sets all five back to null. Both methods must
 * touch the same field set, so adding a @BindView field to ViewHolder needs a matching line in
 * each.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class TransBillStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TransBillStatusAdapter.ViewHolder target;

    @UiThread
    public TransBillStatusAdapter$ViewHolder_ViewBinding(TransBillStatusAdapter.ViewHolder target, View view) {
        this.target = target;

        // The top and bottom connector lines are looked up as plain View, since only visibility
        // and background colour are changed on them; the other three are checked against their
        // concrete types.
        target.vewTop = Utils.findRequiredView(view,R.id.vew_top,"field 'vewTop'");
        target.vewPoint = Utils.findRequiredViewAsType(view,R.id.vew_point,"field 'vewPoint'",ImageView.class);
        target.vewBottom = Utils.findRequiredView(view,R.id.vew_bottom,"field 'vewBottom'");
        target.tvTime =Utils.findRequiredViewAsType(view,R.id.tv_time,"field 'tvTime'",TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(view,R.id.tv_status,"field 'tvStatus'",TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        TransBillStatusAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vewTop = null;
        target.vewPoint = null;
        target.vewBottom = null;
        target.tvTime = null;
        target.tvStatus = null;
    }
}
