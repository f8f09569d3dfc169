/*
 * Binds order Records to RecyclerView rows showing the order number, validity range, material,
 * counterpart company, unit price, quantities and a bar for the remaining share of the order. The
 * tag and pageType given at construction change every row in the same way: a tag containing
 * "Change" relabels the relation button, and the "all" page hides the cancel-advice button. Each
 * bind attaches three click listeners, each built from this adapter, the row's position and its
 * holder.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.support.AmountFormatter;

import java.text.DecimalFormat;

public class OtherOrderAdapter extends SimpleRecyclerAdapter<Record, OtherOrderAdapter.OrderListViewHolder> {

  /**
   * The initializer reads this once per adapter instance. Rows compare its social credit code with
   * the consigner's.
   */
  UserInfoVo userInfo;
  private String tag;
  private String pageType;


  {
    userInfo = UserInfoVo.getUserInfo();
  }

  public OtherOrderAdapter(Context context,String tag, String pageType) {
    super(context);
    this.tag=tag;
    this.pageType=pageType;
  }

  @Override
  public void onBindViewHolder(OrderListViewHolder holder, int position) {
    if (holder == null) {
      return;
    }
    // tag must not be null here; the label "变更" means change.
    if(tag.contains("Change")){
      holder.tvRelation.setText("变更");
    }

    // Visibility is only ever set to GONE, which holds together because pageType never changes for
    // the life of the adapter.
    if (TextUtils.equals(pageType, "all")) {
      holder.tvCancelAdvice.setVisibility(View.GONE);
    }

    holder.tvOrderNo.setText(items.get(position).getDependNum());
    // Dashes in the dates are shown as dots. The range ends in "长期" (long-term) when there is no
    // expiration date or it contains "9999".
    holder.tvDate.setText(items.get(position).getEffectiveDate().replace("-", ".") + "-" +
        ((items.get(position).getExpirationDate() != null && !items.get(position).getExpirationDate().contains("9999"))
            ? items.get(position).getExpirationDate().replace("-", ".") : "长期"));
    holder.tvMaterialName.setText(items.get(position).getMaterialName());

    StringBuffer buffer = new StringBuffer();
    // Code, norms and model are joined with "/" and empty parts are skipped. For example, code
    // "A1", empty norms and model "M2" give "A1/M2", while an empty code with norms "N" gives
    // "/N".
    if (!TextUtils.isEmpty(items.get(position).getCode())) {
      buffer.append(items.get(position).getCode());
    }
    if (!TextUtils.isEmpty(items.get(position).getNorms())) {
      buffer.append("/");
      buffer.append(items.get(position).getNorms());
    }
    if (!TextUtils.isEmpty(items.get(position).getModel())) {
      buffer.append("/");
      buffer.append(items.get(position).getModel());
    }
    holder.tvMaterialModel.setText(buffer.toString());
    if (userInfo != null) {
      // Shows the other party: the recipient's name when the logged-in user's company is the
      // consigner, otherwise the consigner's name. With no user info the text is not set.
      if (TextUtils.equals(userInfo.getCorpSocialCreditCode(), items.get(position).getConsignerCorpSocialCreditCode())) {
        holder.tvOrderAddress.setText(items.get(position).getRecipientName());
      } else {
        holder.tvOrderAddress.setText(items.get(position).getConsignerName());
      }
    }
    // An explicit price wins and must parse as a number. Otherwise the unit price is totalMoney
    // divided by mainTotalNumber, for example 150 / 60 = 2.5, shown as "¥2.50". The zero checks
    // compare the text with "0".
    if (!TextUtils.isEmpty(items.get(position).getPrice())) {
      holder.tvPrice.setText("¥" + new DecimalFormat("0.00").format(Double.valueOf(items.get(position).getPrice())));
    } else if (!TextUtils.equals("0", items.get(position).getMainTotalNumber()) && !TextUtils.equals("0", items.get(position).getTotalMoney().toString())) {
      holder.tvPrice.setText("¥" + new DecimalFormat("0.00").format(Double.valueOf(items.get(position).getTotalMoney().toString()) / Double.valueOf(items.get(position).getMainTotalNumber()))
      );
    } else {
      holder.tvPrice.setText("");
    }
    // With a sub-unit quantity, the total shows the formatted main amount followed by the sub
    // amount to two decimals and its unit in parentheses; a sub amount of "12.5" becomes "(12.50"
    // plus the subunit plus ")".
    if (!TextUtils.isEmpty(items.get(position).getSubTotalNumber())) {
      //主单位（副单位）显示
      String mainTotalFormat = AmountFormatter.format(items.get(position).getMainTotalNumber());

      holder.tvTotal.setText(mainTotalFormat + "(" + new DecimalFormat("0.00").format(Double.valueOf(items.get(position).getSubTotalNumber()))
          + items.get(position).getSubunit() + ")");
    } else {
      String mainTotalFormat = AmountFormatter.format(items.get(position).getMainTotalNumber());

      holder.tvTotal.setText(mainTotalFormat);
    }

    // The percentage is remaining over total times 100, truncated: 30 of 120 gives 25, and 0.5 of
    // 100 gives 0. A zero total takes the else branch, because dividing by it would give Infinity
    // or NaN.
    if (Float.valueOf(items.get(position).getMainTotalNumber()) != 0) {
      int proportion = (int) ((Float.valueOf(items.get(position).getRestMainAmount()) /
          Float.valueOf(items.get(position).getMainTotalNumber())) * 100);

      // Below 1% the default drawable is used.
      if (proportion >= 1) {
        holder.progressHorizontal.setProgressDrawable(getDrawable2(R.drawable.progress_hor_1));
      } else {
        // Both branches set the drawable on every bind, because a recycled holder may still carry
        // the other drawable.
        holder.progressHorizontal.setProgressDrawable(holder.defaultProgressDrawable);
      }
      holder.progressHorizontal.setProgress(proportion);
    } else {
      holder.progressHorizontal.setProgressDrawable(holder.defaultProgressDrawable);
      holder.progressHorizontal.setProgress(0);
    }

    // New listeners are created on each bind so they carry this row's current position.
    holder.tvRelation.setOnClickListener(new FirstActionClickListener(this, position, holder));
    holder.tvCancelAdvice.setOnClickListener(new SecondActionClickListener(this, position, holder));
    holder.tvMore.setOnClickListener(new ThirdActionClickListener(this, position, holder));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_other_order;
  }

  @Override
  public OrderListViewHolder createViewHolder(View view) {
    return new OrderListViewHolder(view);
  }

  public static class OrderListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.progress_horizontal)
    ProgressBar progressHorizontal;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_material_model)
    TextView tvMaterialModel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_relation)
    TextView tvRelation;
    @BindView(R.id.tv_cancel_advice)
    TextView tvCancelAdvice;
    /**
     * Captured once in the constructor, before any bind can replace it, so recycled rows can be
     * reset to it.
     */
    Drawable defaultProgressDrawable;

    public OrderListViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      defaultProgressDrawable = progressHorizontal.getProgressDrawable();
    }
  }
}
