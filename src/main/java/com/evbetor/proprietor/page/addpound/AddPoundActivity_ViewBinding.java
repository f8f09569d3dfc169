/*
 * Binds AddPoundActivity's form views by id and attaches click listeners to the image view, the
 * delete icon and the submit button; unbind reverses this. Plain fields are looked up and cast in
 * one step. The three clickable views are also stored so unbind can detach their listeners. Each
 * AddPoundClickBinding instance is constructed with this binding and the activity, and the
 * @OnClick on onViewClicked lists all three ids.
 */
package com.evbetor.proprietor.page.addpound;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class AddPoundActivity_ViewBinding implements Unbinder {
  private AddPoundActivity target;

  private View viewIvUploading;

  private View viewImgVewDel;

  private View viewCommit;

  @UiThread
  public AddPoundActivity_ViewBinding(AddPoundActivity target) {
    // Resolves every id against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPoundActivity_ViewBinding(final AddPoundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted text is used in that exception's message.
    target.etOddNumber = Utils.findRequiredViewAsType(source, R.id.et_odd_number, "field 'etOddNumber'", ClearEditText.class);
    target.etShiNumber = Utils.findRequiredViewAsType(source, R.id.et_shi_number, "field 'etShiNumber'", ClearEditText.class);
    target.tvDeliveryStarttime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_starttime, "field 'tvDeliveryStarttime'", TextView.class);
    target.llDeliveryStarttime = Utils.findRequiredViewAsType(source, R.id.ll_delivery_starttime, "field 'llDeliveryStarttime'", LinearLayout.class);
    // The image view needs both a field and a click listener, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_uploading, "field 'ivUploading' and method 'onViewClicked'");
    target.ivUploading = Utils.castView(view, R.id.iv_uploading, "field 'ivUploading'", ImageView.class);
    viewIvUploading = view;
    view.setOnClickListener(new AddPoundClickBinding1(this, target));
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgVew_del, "field 'imgVewDel' and method 'onViewClicked'");
    target.imgVewDel = Utils.castView(view, R.id.imgVew_del, "field 'imgVewDel'", ImageView.class);
    viewImgVewDel = view;
    view.setOnClickListener(new AddPoundClickBinding2(this, target));
    target.tvMaterialLabel = Utils.findRequiredViewAsType(source, R.id.tv_materila_label, "field 'tvMaterialLabel'", TextView.class);
    target.tvMaterialInfo = Utils.findRequiredViewAsType(source, R.id.tv_material_info, "field 'tvMaterialInfo'", TextView.class);
    // The submit button has no field in the activity; it is kept only so its listener can be
    // detached in unbind.
    view = Utils.findRequiredView(source, R.id.bt_crunchies_commint, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new AddPoundClickBinding3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPoundActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code that touches them after unbind
    // fails.
    target.etOddNumber = null;
    target.etShiNumber = null;
    target.tvDeliveryStarttime = null;
    target.llDeliveryStarttime = null;
    target.ivUploading = null;
    target.tvNameType = null;
    target.imgVewDel = null;
    target.tvMaterialLabel = null;
    target.tvMaterialInfo = null;

    // Removing the listeners drops the listener objects, which were constructed with the activity.
    viewIvUploading.setOnClickListener(null);
    viewIvUploading = null;
    viewImgVewDel.setOnClickListener(null);
    viewImgVewDel = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
