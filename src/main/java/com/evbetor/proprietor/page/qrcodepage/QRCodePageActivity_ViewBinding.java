/*
 * Binds QRCodePageActivity's annotated fields and click handlers by hand. The constructor looks up
 * each view by id in the source view and assigns it to the activity's field. The back, share and
 * save views also get a debounced listener that forwards to onViewClicked, and those three views
 * are kept here so unbind can detach their listeners. unbind clears every bound field and
 * listener, and only one call is allowed.
 */
package com.evbetor.proprietor.page.qrcodepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class QRCodePageActivity_ViewBinding implements Unbinder {
  private QRCodePageActivity target;

  private View backView;

  private View shareView;

  private View saveView;

  @UiThread
  public QRCodePageActivity_ViewBinding(QRCodePageActivity target) {
    // Uses the window's decor view as the source, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodePageActivity_ViewBinding(QRCodePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.imgVew_back, "field 'imgVewBack' and method 'onViewClicked'");
    target.imgVewBack = Utils.castView(view, R.id.imgVew_back, "field 'imgVewBack'", ImageView.class);
    // The view is kept so unbind can remove the listener set on the next line.
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target)  );
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgVew_share, "field 'imgVewShare' and method 'onViewClicked'");
    target.imgVewShare = Utils.castView(view, R.id.imgVew_share, "field 'imgVewShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target)  );
    target.tvGoodsSourceNo = Utils.findRequiredViewAsType(source, R.id.tv_goods_source_no, "field 'tvGoodsSourceNo'", TextView.class);
    target.tvMaterialLabel = Utils.findRequiredViewAsType(source, R.id.tv_material_label, "field 'tvMaterialLabel'", TextView.class);
    target.tvMaterialCode = Utils.findRequiredViewAsType(source, R.id.tv_material_code, "field 'tvMaterialCode'", TextView.class);
    target.tvConCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_con_company_name, "field 'tvConCompanyName'", TextView.class);
    target.tvRecCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_rec_company_name, "field 'tvRecCompanyName'", TextView.class);
    target.imgVewQrcode = Utils.findRequiredViewAsType(source, R.id.imgVew_qrcode, "field 'imgVewQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_img, "field 'tvSaveImg' and method 'onViewClicked'");
    target.tvSaveImg = Utils.castView(view, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target)  );
    target.clTopbar = Utils.findRequiredViewAsType(source, R.id.cl_topbar, "field 'clTopbar'", ConstraintLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardVew_info, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws. Clearing target first makes any later unbind
    // call fail fast.
    QRCodePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVewBack = null;
    target.tvTitle = null;
    target.imgVewShare = null;
    target.tvGoodsSourceNo = null;
    target.tvMaterialLabel = null;
    target.tvMaterialCode = null;
    target.tvConCompanyName = null;
    target.tvRecCompanyName = null;
    target.imgVewQrcode = null;
    target.tvSaveImg = null;
    target.clTopbar = null;
    target.clRoot = null;
    target.cardView = null;

    // Removing the listeners drops their references to the activity and this binding.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
