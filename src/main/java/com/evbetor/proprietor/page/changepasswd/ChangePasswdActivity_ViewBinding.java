/*
 * Connects ChangePasswdActivity's view fields to the layout, and sends clicks on the three eye
 * icons and the confirm button to onViewClicked, one listener each. The constructor finds every
 * view by id, casts it and stores it on the activity. It also keeps each clickable view in a field
 * so unbind can remove its listener later. unbind undoes all of this and may run only once.
 */
package com.evbetor.proprietor.page.changepasswd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;

public class ChangePasswdActivity_ViewBinding implements Unbinder {
  private ChangePasswdActivity target;

  private View viewShowOldPasswd;

  private View viewShowNewPasswd;

  private View viewShowConfirmPasswd;

  private View viewConfirm;

  @UiThread
  public ChangePasswdActivity_ViewBinding(ChangePasswdActivity target) {
    // The window's decor view is used as the root, so each id may sit anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswdActivity_ViewBinding(final ChangePasswdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent and names the field in the message, so a layout
    // change fails here at once instead of later with a null.
    target.etOldPasswd = Utils.findRequiredViewAsType(source, R.id.et_old_passwd, "field 'etOldPasswd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.imgVew_show_old_passwd, "field 'imgVewShowOldPasswd' and method 'onViewClicked'");
    target.imgVewShowOldPasswd = Utils.castView(view, R.id.imgVew_show_old_passwd, "field 'imgVewShowOldPasswd'", ImageView.class);
    viewShowOldPasswd = view;
    view.setOnClickListener(new OldPasswdClickListener(this,target));
    target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_new_passwd, "field 'etNewPasswd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.imgVew_show_new_passwd, "field 'imgVewShowNewPasswd' and method 'onViewClicked'");
    target.imgVewShowNewPasswd = Utils.castView(view, R.id.imgVew_show_new_passwd, "field 'imgVewShowNewPasswd'", ImageView.class);
    viewShowNewPasswd = view;
    view.setOnClickListener(new NewPasswdClickListener(this,target));
    target.etConfirPasswd = Utils.findRequiredViewAsType(source, R.id.et_confir_passwd, "field 'etConfirPasswd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.imgVew_show_comfir_passwd, "field 'imgVewShowComfirPasswd' and method 'onViewClicked'");
    target.imgVewShowComfirPasswd = Utils.castView(view, R.id.imgVew_show_comfir_passwd, "field 'imgVewShowComfirPasswd'", ImageView.class);
    viewShowConfirmPasswd = view;
    view.setOnClickListener(new ConfirmPasswdClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new SubmitClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswdActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPasswd = null;
    target.imgVewShowOldPasswd = null;
    target.etNewPasswd = null;
    target.imgVewShowNewPasswd = null;
    target.etConfirPasswd = null;
    target.imgVewShowComfirPasswd = null;
    target.tvConfirm = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back at the activity.
    viewShowOldPasswd.setOnClickListener(null);
    viewShowOldPasswd = null;
    viewShowNewPasswd.setOnClickListener(null);
    viewShowNewPasswd = null;
    viewShowConfirmPasswd.setOnClickListener(null);
    viewShowConfirmPasswd = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
