/*
 * Binds RepeatChangeDriverActivity's annotated fields to views found by id and wires the submit
 * button to a debounced listener, following ButterKnife's Unbinder contract. The constructor looks
 * up each required view and fails if a view is missing or has the wrong type. unbind clears every
 * field and the listener. It may run only once per instance; a second call throws.
 */
package com.evbetor.proprietor.page.repeatChangeDriver;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class RepeatChangeDriverActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value is how unbind detects a repeat call.
   */
  private RepeatChangeDriverActivity activity;

  /**
   * Kept so that unbind can remove the click listener, even after the activity's tvChangeDriver
   * field has been cleared.
   */
  private View changeDriverButton;

  @UiThread
  public RepeatChangeDriverActivity_ViewBinding(RepeatChangeDriverActivity activity) {
    // Searches the window's whole decor view, so the layout must already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RepeatChangeDriverActivity_ViewBinding(
      final RepeatChangeDriverActivity activity, View source) {
    this.activity = activity;

    activity.etCarName = Utils.findRequiredViewAsType(source, R.id.et_car_name, "field 'etCarName'", EditText.class);
    activity.etCarSfz = Utils.findRequiredViewAsType(source, R.id.et_car_sfz, "field 'etCarSfz'", EditText.class);
    activity.etCarPhone = Utils.findRequiredViewAsType(source, R.id.et_car_phone, "field 'etCarPhone'", EditText.class);
    activity.conExtendsWord = Utils.findRequiredViewAsType(source, R.id.con_extends_word, "field 'conExtendsWord'", RecyclerView.class);
    activity.recExtendsWord = Utils.findRequiredViewAsType(source, R.id.rec_extends_word, "field 'recExtendsWord'", RecyclerView.class);
    // Looked up as a plain View first, because the same view serves both the field and the click
    // handler; the typed cast follows on the next line.
    View view = Utils.findRequiredView(source, R.id.tv_change_driver, "field 'tvChangeDriver' and method 'onViewClicked'");
    activity.tvChangeDriver = Utils.castView(view, R.id.tv_change_driver, "field 'tvChangeDriver'", TextView.class);
    this.changeDriverButton = view;
    // The listener holds both the binding and the activity until unbind detaches it.
    view.setOnClickListener(new ChangeDriverClickListener(this, activity));
    activity.tvRoadTransportCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_road_transport_certificate_number, "field 'tvRoadTransportCertificateNumber'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatChangeDriverActivity activity = this.activity;
    if (activity == null) {
      // Guards against unbinding twice: activity is nulled just below, so a second call ends up
      // here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields are cleared, so the guard above works even if clearing fails
    // partway.
    this.activity = null;

    activity.etCarName = null;
    activity.etCarSfz = null;
    activity.etCarPhone = null;
    activity.conExtendsWord = null;
    activity.recExtendsWord = null;
    activity.tvChangeDriver = null;
    activity.tvRoadTransportCertificateNumber = null;

    // Detaches the listener so that the button no longer references the binding or the activity.
    changeDriverButton.setOnClickListener(null);
    changeDriverButton = null;
  }
}
