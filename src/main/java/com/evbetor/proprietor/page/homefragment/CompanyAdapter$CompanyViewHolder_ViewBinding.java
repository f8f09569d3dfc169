/*
 * Connects CompanyViewHolder's tv field to the R.id.tv view in the row layout, and clears it again
 * on unbind. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding.
 */
package com.evbetor.proprietor.page.homefragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class CompanyAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private CompanyAdapter.CompanyViewHolder target;

  @UiThread
  public CompanyAdapter$CompanyViewHolder_ViewBinding(CompanyAdapter.CompanyViewHolder target,
                                                      View source) {
    this.target = target;

    // Throws when the layout has no view with this id or the view is not a TextView.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAdapter.CompanyViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
