/*
 * Binds CarrierViewHolder's single text field from the row view and clears it on unbind. A missing
 * or mistyped R.id.tv view fails at construction, and a second unbind throws.
 */
package com.evbetor.proprietor.page.selectcarrier;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbetor.proprietor.R;

public class CarrierAdapter$CarrierViewHolder_ViewBinding implements Unbinder {
  private CarrierAdapter.CarrierViewHolder holder;

  @UiThread
  public CarrierAdapter$CarrierViewHolder_ViewBinding(CarrierAdapter.CarrierViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrierAdapter.CarrierViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the field is cleared, so a repeat call hits the guard above.
    this.holder = null;

    holder.tv = null;
  }
}
