/*
 * Binds the send-car activity's views by resource id into the activity's fields. It also wires
 * three clickable views to debounced listeners that call the activity's onViewClicked. Every
 * lookup is required, so the layout must already hold each id when the constructor runs on the UI
 * thread. unbind reverses this exactly once by nulling each field and detaching the listeners.
 */
package com.evbetor.proprietor.page.sendcar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class SendCarActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value marks the binding as already released.
   */
  private SendCarActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View unloadTypeView;

  private View submitView;

  private View carNoView;

  /**
   * Searches the whole window through its decor view, so it works only once the activity's content
   * view is in place.
   */
  @UiThread
  public SendCarActivity_ViewBinding(SendCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCarActivity_ViewBinding(final SendCarActivity target, View source) {
    this.target = target;

    // This variable is reused for the three views that need both a field and a click listener.
    View view;
    // Each lookup finds the id under source and casts the view, throwing when the view is missing
    // or of another type. The quoted text only names the field in that error.
    target.tvCarMessage = Utils.findRequiredViewAsType(source, R.id.tv_car_message, "field 'tvCarMessage'", TextView.class);
    target.tvChenMessage = Utils.findRequiredViewAsType(source, R.id.tv_chen_message, "field 'tvChenMessage'", TextView.class);
    target.tvSurplusNumber = Utils.findRequiredViewAsType(source, R.id.tv_surplus_number, "field 'tvSurplusNumber'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.etPreloadWeight = Utils.findRequiredViewAsType(source, R.id.et_preload_weight, "field 'etPreloadWeight'", EditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvUnloadTye = Utils.findRequiredViewAsType(source, R.id.tv_unload_tye, "field 'tvUnloadTye'", TextView.class);
    target.etCarName = Utils.findRequiredViewAsType(source, R.id.et_car_name, "field 'etCarName'", EditText.class);
    target.etCarSfz = Utils.findRequiredViewAsType(source, R.id.et_car_sfz, "", EditText.class);
    target.etCarPhone = Utils.findRequiredViewAsType(source, R.id.et_car_phone, "field 'etCarPhone'", EditText.class);
    // Each clickable view follows four steps: find the view, cast it into the field, keep the raw
    // view for unbind, then attach a listener that holds this binding and the activity.
    view = Utils.findRequiredView(source, R.id.ll_unload_type, "field 'linearLayout' and method 'onViewClicked'");
    target.linearLayout = Utils.castView(view, R.id.ll_unload_type, "field 'linearLayout'", LinearLayout.class);
    unloadTypeView = view;
    view.setOnClickListener(new UnloadTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_car_no, "field 'llCarNo' and method 'onViewClicked'");
    target.llCarNo = Utils.castView(view, R.id.ll_car_no, "", LinearLayout.class);
    carNoView = view;
    view.setOnClickListener(new CarNoClickListener(this, target));
    // The remaining lookups are plain field bindings with no listeners. The certificate and note
    // fields are typed as ClearEditText.
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.recyclerViewConExtendsWord = Utils.findRequiredViewAsType(source, R.id.con_extends_word, "field 'recyclerViewConExtendsWord'", RecyclerView.class);
    target.recyclerViewRecExtendsWord = Utils.findRequiredViewAsType(source, R.id.rec_extends_word, "field 'recyclerViewRecExtendsWord'", RecyclerView.class);
    target.tvRoadTransportCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_road_transport_certificate_number, "field 'tvRoadTransportCertificateNumber'", ClearEditText.class);
    target.etQualificationCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_qualification_certificate_number, "field 'etQualificationCertificateNumber'", ClearEditText.class);
    target.etWaybillNote = Utils.findRequiredViewAsType(source, R.id.et_waybill_note, "field 'etWaybillNote'", ClearEditText.class);
    target.tvTheoreticalWeight = Utils.findRequiredViewAsType(source, R.id.tv_theoretical_weight, "field 'tvTheoreticalWeight'", TextView.class);
    target.llTheoretical = Utils.findRequiredViewAsType(source, R.id.ll_theoretical, "field 'llTheoretical'", LinearLayout.class);
    target.etPreloadNumber = Utils.findRequiredViewAsType(source, R.id.et_preload_number, "field 'etPreloadNumber'", EditText.class);
    target.llOrderAmountReal = Utils.findRequiredViewAsType(source, R.id.ll_orderAmountReal, "field 'llOrderAmountReal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before the field is nulled, so the views can still be cleared
    // after the binding is marked released.
    SendCarActivity target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarMessage = null;
    target.tvChenMessage = null;
    target.tvSurplusNumber = null;
    target.tvCarNumber = null;
    target.etPreloadWeight = null;
    target.tvWeight = null;
    target.tvUnloadTye = null;
    target.etCarName = null;
    target.etCarSfz = null;
    target.etCarPhone = null;
    target.linearLayout = null;
    target.btnSubmit = null;
    target.llCarNo = null;
    target.llRemark = null;
    target.recyclerViewConExtendsWord = null;
    target.recyclerViewRecExtendsWord = null;
    target.tvRoadTransportCertificateNumber = null;
    target.etQualificationCertificateNumber = null;
    target.etWaybillNote = null;
    target.tvTheoreticalWeight = null;
    target.llTheoretical = null;
    target.etPreloadNumber = null;
    target.llOrderAmountReal = null;

    // Detaching each listener drops its references to this binding and the activity, so the views
    // no longer keep them reachable.
    unloadTypeView.setOnClickListener(null);
    unloadTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    carNoView.setOnClickListener(null);
    carNoView = null;
  }
}
