/*
 * Binds ReceiptChangeActivity's views for Butterknife. The constructor looks up each id under a
 * root view and stores the result in the activity's package-visible fields. For the four clickable
 * views it also keeps the view and installs a click listener; the description strings name
 * onViewClicked. unbind reverses this: it clears every field, detaches and drops the four
 * listeners, and forgets the target so a second call fails.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class ReceiptChangeActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    private ReceiptChangeActivity target;

    /**
     * The four views with listeners, kept so unbind can detach them after the activity's fields
     * are cleared.
     */
    private View addressClickView;
    private View contactClickView;
    private View submitClickView;
    private View orderNumClickView;

    @UiThread
    public ReceiptChangeActivity_ViewBinding(ReceiptChangeActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiptChangeActivity_ViewBinding(ReceiptChangeActivity target, View source) {
        this.target = target;

        // Reused for each clickable widget: it is found once, cast into the field, remembered and
        // given its listener.
        View view;
        // Butterknife's Utils throws with the given description when the id is absent or the view
        // has another type, so a layout missing any of these ids fails here.
        target.tvReceiverCompany = Utils.findRequiredViewAsType(source, R.id.tv_receiver_company, "field 'tvReceiverCompany'", TextView.class);
        target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receiver_address, "field 'llReceiverAddress' and method 'onViewClicked'");
        target.llReceiverAddress = Utils.castView(view, R.id.ll_receiver_address, "field 'llReceiverAddress'", LinearLayout.class);
        addressClickView = view;
        // Each listener receives both this binding and the activity.
        view.setOnClickListener(new ReceiptChangeClick(this, target));
        target.tvReceiverContact = Utils.findRequiredViewAsType(source, R.id.tv_receiver_contact, "field 'tvReceiverContact'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.imgVew_receiver_contact, "field 'imgVewReceiverContact' and method 'onViewClicked'");
        target.imgVewReceiverContact = Utils.castView(view, R.id.imgVew_receiver_contact, "field 'imgVewReceiverContact'", ImageView.class);
        contactClickView = view;
        view.setOnClickListener(new ReceiptChangeClick2(this, target));
        target.etReceiverContactPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_contact_phone, "field 'etReceiverContactPhone'", ClearEditText.class);
        target.etRecLoadingType = Utils.findRequiredViewAsType(source, R.id.et_rec_loading_type, "field 'etRecLoadingType'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_receipt_change, "field 'tvSubmitReceiptChange' and method 'onViewClicked'");
        target.tvSubmitReceiptChange = Utils.castView(view, R.id.tv_submit_receipt_change, "field 'tvSubmitReceiptChange'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new ReceiptChangeClick3(this, target));
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rec_order_num, "field 'llRecOrdreNum' and method 'onViewClicked'");
        target.llRecOrdreNum = Utils.castView(view, R.id.ll_rec_order_num, "field 'llRecOrdreNum'", LinearLayout.class);
        orderNumClickView = view;
        view.setOnClickListener(new ReceiptChangeClick4(this, target));
        target.tvRecLinkOrder = Utils.findRequiredViewAsType(source, R.id.tv_rec_link_order, "field 'tvRecLinkOrder'", TextView.class);
        target.recExtendsWord = Utils.findRequiredViewAsType(source, R.id.rec_extends_word, "field 'recExtendsWord'", RecyclerView.class);
    }

    @Override
    @CallSuper public void unbind() {
        ReceiptChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping the view references lets the views be collected while the activity object lives
        // on.
        target.tvReceiverCompany = null;
        target.tvReceiverAddress = null;
        target.llReceiverAddress = null;
        target.tvReceiverContact = null;
        target.imgVewReceiverContact = null;
        target.etReceiverContactPhone = null;
        target.etRecLoadingType = null;
        target.tvSubmitReceiptChange = null;
        target.tvOrderNum = null;
        target.llRecOrdreNum = null;
        target.tvRecLinkOrder = null;
        target.recExtendsWord = null;

        // Listeners are detached through the kept references before those references are cleared;
        // reversing the order would leave nothing to detach from.
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        contactClickView.setOnClickListener(null);
        contactClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        orderNumClickView.setOnClickListener(null);
        orderNumClickView = null;

        this.target = null;
    }
}
