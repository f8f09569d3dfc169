/*
 * Binds each of the eleven view fields of FightAdapter.ViewHolder to its view in one item layout,
 * and clears them again on unbind. The constructor looks up every id under the given row view with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has a different type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class FightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FightAdapter.ViewHolder target;

  @UiThread
  public FightAdapter$ViewHolder_ViewBinding(FightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIsMaster = Utils.findRequiredViewAsType(source, R.id.tv_is_master, "field 'tvIsMaster'", TextView.class);
    target.tvMaterilaLabel = Utils.findRequiredViewAsType(source, R.id.tv_materila_label, "field 'tvMaterilaLabel'", TextView.class);
    target.tvMaterilaCode = Utils.findRequiredViewAsType(source, R.id.tv_materila_code, "field 'tvMaterilaCode'", TextView.class);
    target.etOriginalNum = Utils.findRequiredViewAsType(source, R.id.et_original_num, "field 'etOriginalNum'", EditText.class);
    target.imgVewUploadPound = Utils.findRequiredViewAsType(source, R.id.imgVew_upload_pound, "field 'imgVewUploadPound'", ImageView.class);
    target.llArrowDel = Utils.findRequiredViewAsType(source, R.id.ll_arrow_del, "field 'llArrowDel'", LinearLayout.class);
    target.imgVewDel = Utils.findRequiredViewAsType(source, R.id.imgVew_del, "field 'imgVewDel'", ImageView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvTheoreticalWeight = Utils.findRequiredViewAsType(source, R.id.tv_theoretical_weight, "field 'tvTheoreticalWeight'", TextView.class);
    // The field name edPreloadNumber and the id et_preload_number differ, so renaming one of them
    // does not rename the other.
    target.edPreloadNumber = Utils.findRequiredViewAsType(source, R.id.et_preload_number, "field 'edPreloadNumber'", EditText.class);
    target.llLiLun = Utils.findRequiredViewAsType(source, R.id.ll_lilun, "field 'llLiLun'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // check above.
    this.target = null;

    target.tvIsMaster = null;
    target.tvMaterilaLabel = null;
    target.tvMaterilaCode = null;
    target.etOriginalNum = null;
    target.imgVewUploadPound = null;
    target.llArrowDel = null;
    target.imgVewDel = null;
    target.tvDel = null;
    target.tvTheoreticalWeight = null;
    target.edPreloadNumber = null;
    target.llLiLun = null;
  }
}
