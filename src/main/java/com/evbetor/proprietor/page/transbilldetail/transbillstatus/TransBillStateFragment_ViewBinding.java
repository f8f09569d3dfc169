/*
 * ButterKnife-style binder that looks up the fragment's RecyclerView in the inflated layout and
 * stores it in the fragment's field; unbind() clears it again.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class TransBillStateFragment_ViewBinding implements Unbinder {
    private TransBillStateFragment target;

    @UiThread
    public TransBillStateFragment_ViewBinding(TransBillStateFragment target, View view) {
        this.target = target;
        // Throws if the layout has no R.id.recycleview view or it is not a RecyclerView, naming
        // the field in the message.
        target.recycleView = Utils.findRequiredViewAsType(view, R.id.recycleview, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransBillStateFragment target = this.target;
        // A second unbind() throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycleView = null;
    }
}
