/*
 * Binds each GoodsDetailBean in the adapter's items to a goods-source row: texts, amounts with a 车
 * suffix, the validity range and a set of action buttons. For each row, onBindViewHolder builds a
 * label list from the item's enable flag, status, dispatch limit and grab-order flags. It turns
 * the first three labels into weighted buttons and puts later ones behind a more icon whose
 * listener takes the same arguments as showMorePopup. Every click listener is built per bind with
 * the adapter, the bound position and the holder, so it refers to that row.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GoodsSupplyStateEnum;
import com.evbetor.proprietor.support.AmountFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货源列表adapter
 */
public class GoodsSourceAdapter extends SimpleRecyclerAdapter<GoodsDetailBean, GoodsSourceAdapter.GoodsSourceViewHolder> {

    /**
     * Holds the labels for the row being bound. Each onBindViewHolder call replaces it, so its
     * content belongs only to the last bound row.
     */
    private List<String> menuItems;

    DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public GoodsSourceAdapter(Context context) {
        super(context);
    }

    /**
     * Builds one action button. Width 0 with weight 1 makes all text buttons share the strip's
     * free width equally, whatever the label length. The click listener is given actionName,
     * position and holder as captured at bind time.
     */
    private View createActionButton(String actionName, int position, GoodsSourceViewHolder holder) {
        TextView textView = new TextView(context);
        textView.setText(actionName);
        textView.setTextColor(getColor2(R.color.colorPrimary));
        textView.setBackground(getDrawable2(R.drawable.shape_blue_border));
        // Padding is 8dp left and right and 4dp top and bottom, converted to pixels for the device
        // density.
        textView.setPadding(DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 4), DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 4));
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        textView.setLayoutParams(params);
        textView.setOnClickListener(new ActionTextClickListener(this, actionName, position, holder));
        return textView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_goods_source;
    }

    @Override
    public GoodsSourceViewHolder createViewHolder(View view) {
        return new GoodsSourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsSourceViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        holder.tvMaterialName.setText(items.get(position).getMaterialLabel());
        holder.tvMaterialModel.setText(items.get(position).getMaterialCode());

        // The local # pattern prints whole numbers only.
        DecimalFormat decimalFormat = new DecimalFormat("#");
        holder.tvCarrierName.setText(items.get(position).getCarrierName());

        holder.tvDeliveryAddress.setText(items.get(position).getConsignerName());
        holder.tvReceiverAddress.setText(items.get(position).getRecipientName());
        // Car counts go through intValue, which drops any fraction, and then back to a double for
        // the formatter. A remaining amount of 2.7 becomes 2 and shows as 2车. getRestCarAmount and
        // getCarAmount must be non-null here.
        holder.tvCarryRemaining.setText(decimalFormat.format(Double.valueOf(items.get(position).getRestCarAmount().intValue())) + "车");
        holder.tvCarryTotal.setText(decimalFormat.format(Double.valueOf(items.get(position).getCarAmount().intValue())) + "车");
        holder.tvMainAmount.setText(AmountFormatter.format(String.valueOf(items.get(position).getMainTotalNumber())));
        holder.tvCarAmount.setText(decimalFormat.format(Double.valueOf(items.get(position).getCarAmount().intValue())) + "车");
        holder.tvRestMainAmount.setText(AmountFormatter.format(String.valueOf(items.get(position).getRestMainAmount())));
        holder.tvRestCarAmount.setText(decimalFormat.format(Double.valueOf(items.get(position).getRestCarAmount().intValue())) + "车");
        // Capacity 7 fits the six base labels plus at most one grab-order label added further
        // down.
        menuItems = new ArrayList<>(7);
        menuItems.add("派车");
        menuItems.add("查看运单");
        menuItems.add("追加");
        menuItems.add("停用");
        menuItems.add("终止");
        menuItems.add("调运价");
        // Index 3 becomes the toggle label: 启用 for a disabled item and 停用 for an enabled one, so
        // later removals by label hit whichever one is present. tvStatus is shown only for
        // disabled items, and GONE frees its space otherwise.
        if (!items.get(position).getEnable()) {
            holder.tvStart.setText("启用");
            holder.tvStatus.setVisibility(View.VISIBLE);
            menuItems.set(3, "启用");
        } else {
            holder.tvStart.setText("停用");
            holder.tvStatus.setVisibility(View.GONE);
            menuItems.set(3, "停用");
        }

        // The holder may be recycled from another row, so old buttons and icons are cleared before
        // new ones are added. Without this they would pile up.
        holder.llButtonContainer.removeAllViews();
        // List.remove(Object) drops the first equal entry and does nothing when it is absent. The
        // overlapping removals below are therefore harmless, and the remaining labels keep their
        // order.
        if (items.get(position).isDispatchLimit()) {
            menuItems.remove("派车");
        }
        if (!items.get(position).getEnable()) {
            menuItems.remove("派车");
        }
        // getStatus must be non-null because equals is called on it. A STOP item loses 终止 here,
        // and below it also loses 派车, 追加 and the toggle, which leaves 查看运单 and 调运价.
        if (items.get(position).getStatus().equals(GoodsSupplyStateEnum.END.value) || items.get(position).getStatus().equals(GoodsSupplyStateEnum.STOP.value)) {
            menuItems.remove("终止");
        }
        if (items.get(position).getStatus().equals(GoodsSupplyStateEnum.EXPIRED.value)) {
            menuItems.remove("派车");
            menuItems.remove("追加");
            menuItems.remove("启用");
            menuItems.remove("停用");
        }
        if (items.get(position).getStatus().equals(GoodsSupplyStateEnum.FREEZE.value)) {
            menuItems.remove("派车");
            menuItems.remove("启用");
            menuItems.remove("停用");
        }
        if (items.get(position).getStatus().equals(GoodsSupplyStateEnum.STOP.value)) {
            menuItems.remove("派车");
            menuItems.remove("启用");
            menuItems.remove("停用");
            menuItems.remove("追加");
        }
        // Both flags are null-checked, and a null grab-sheet flag gives 允许抢单. Because it is
        // appended last, the label goes to the popup unless two or fewer labels come before it.
        if (items.get(position).getSpellLimit() != null && items.get(position).getSpellLimit()) {
            if (items.get(position).getGrabSheet() != null && items.get(position).getGrabSheet()) {
                menuItems.add("禁止抢单");
            } else {
                menuItems.add("允许抢单");
            }
        }

        // Indices 0–2 become buttons and index 3 adds the "more" icon. Entries at index 3 and
        // later go only into the popup map. With three or fewer entries, no icon is added.
        // Example: an enabled, unrestricted row keeps all six base entries, so the buttons are 派车,
        // 查看运单 and 追加, and the popup holds 停用, 终止 and 调运价.
        for (int i = 0; i < menuItems.size(); i++) {
            if (i == 0) {
                TextView textView = (TextView) createActionButton(menuItems.get(i), position, holder);
                holder.llButtonContainer.addView(textView);
            } else if (i > 0 && i < 3) {
                TextView textView = (TextView) createActionButton(menuItems.get(i), position, holder);
                holder.llButtonContainer.addView(textView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                params.leftMargin = DensityUtil.dp2px(context, 8);
                textView.setLayoutParams(params);
            } else if (i == 3) {
                // the fourth and later actions are shown in a popup behind a "more" icon
                ImageView imageView = new ImageView(context);
                // The more icon has a fixed 24dp square size, unlike the weighted buttons. It has
                // a 24dp gap before it and 4dp by 8dp padding around the image.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 24), DensityUtil.dp2px(context, 24));
                params.leftMargin = DensityUtil.dp2px(context, 24);
                imageView.setLayoutParams(params);
                imageView.setPadding(DensityUtil.dp2px(context, 4), DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 4), DensityUtil.dp2px(context, 8));
                Glide.with(context).load(Integer.valueOf(R.mipmap.dian))
                        .into(imageView);
                // The disable key always holds whatever label sits at index 3. For a disabled item
                // with no other limits, the list is 查看运单, 追加, 启用, 终止, 调运价, so disable holds 终止 and
                // changeTransBillPrice holds 调运价.
                HashMap<String, String> map = new HashMap<>();
                map.put("disable", menuItems.get(3));
                if (menuItems.size() > 3) {
                    // From index 4 on, an entry gets a popup key only if its label is 终止 or 调运价 or
                    // contains 抢单. Any other label there is not shown.
                    for (int j = 4; j < menuItems.size(); j++) {
                        if (TextUtils.equals(menuItems.get(j), "终止")) {
                            map.put("stop", menuItems.get(j));
                        } else if (TextUtils.equals(menuItems.get(j), "调运价")) {
                            map.put("changeTransBillPrice", menuItems.get(j));
                        } else if (menuItems.get(j).contains("抢单")) {
                            map.put("switchGrabSheet", menuItems.get(j));
                        }
                    }
                }
                imageView.setOnClickListener(new ImageClickListener(this, imageView, map, position, holder));
                holder.llButtonContainer.addView(imageView);
            }
        }

        // The QR-code and whole-row listeners are also rebuilt on each bind, so they carry the
        // current position.
        holder.imgVewQRCode.setOnClickListener(new OperationClickListener(this, position, holder));
        holder.root.setOnClickListener(new ItemActionClickListener(this, position, holder));
        TextUtils.isEmpty(items.get(position).getDependNum());
        holder.tvGoodsSourceNo.setText(items.get(position).getDependNum());

        // Both dates must be non-empty. If either is empty, or if parsing fails, tvDate stays
        // empty.
        holder.tvDate.setText("");
        if (items.get(position).getEffectiveDate() != null && !TextUtils.isEmpty(items.get(position).getEffectiveDate()) && items.get(position).getExpirationDate() != null && !TextUtils.isEmpty(items.get(position).getExpirationDate())) {
            try {
                // Both dates must match yyyy-MM-dd HH:mm:ss, and a ParseException skips the whole
                // line. Output uses yyyy.MM.dd HH:mm. Only the four-digit year can contain 9999,
                // so an end in year 9999 shows as 长期.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date start = simpleDateFormat.parse(items.get(position).getEffectiveDate());
                Date end = simpleDateFormat.parse(items.get(position).getExpirationDate());
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                holder.tvDate.setText(format.format(start) + "-" + (format.format(end).contains("9999")?"长期":format.format(end)));
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
        // INVISIBLE hides tvDispatchCar for dispatch-limited items but keeps its space, so the row
        // layout does not shift.
        if(!items.get(position).isDispatchLimit()){
            holder.tvDispatchCar.setVisibility(View.VISIBLE);
        }else{
            holder.tvDispatchCar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Wired to tv_see_pound, tv_append and tv_start by GoodsSourceAdapter_ViewBinding, not by the
     * holder's binding.
     */
    @OnClick({R.id.tv_see_pound, R.id.tv_append, R.id.tv_start})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Shows a focusable drop-down under the more icon, then fills it from map in a fixed order:
     * disable, stop, changeTransBillPrice, switchGrabSheet, whatever order the labels had in the
     * list. A key with a null value adds no entry. Each entry's listener receives the window along
     * with position and holder.
     */
    final void showMorePopup(ImageView imageView, Map<String, String> map, int position, GoodsSourceViewHolder holder) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_view, null);
        LinearLayout llContainer = contentView.findViewById(R.id.ll_container);

        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // The transparent background drawable is set together with outside touchability, so a
        // touch outside the popup dismisses it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These x and y offsets are raw pixels, not dp, so the popup's placement relative to the
        // icon changes with screen density.
        window.showAsDropDown(imageView, -160, -450, Gravity.LEFT);
        if (map != null) {
            if (map.get("disable") != null) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                // The disable entry wraps its content with 8dp padding and no top margin. The
                // other entries are a fixed 72dp by 24dp with an 8dp top margin.
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setPadding(DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 8), DensityUtil.dp2px(context, 8));
                textView.setText(map.get("disable"));
                llContainer.addView(textView);
                textView.setOnClickListener(new DisablePopupClickListener(this, window, map, position, holder));

            }

            if (map.get("stop") != null) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 72), DensityUtil.dp2px(context, 24));
                params.topMargin = DensityUtil.dp2px(context, 8);
                textView.setLayoutParams(params);
                textView.setText(map.get("stop"));
                llContainer.addView(textView);
                textView.setOnClickListener(new TerminatePopupClickListener(this, window, position, holder));
            }

            if (map.get("changeTransBillPrice") != null) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 72), DensityUtil.dp2px(context, 24));
                params.topMargin = DensityUtil.dp2px(context, 8);
                textView.setLayoutParams(params);
                textView.setText(map.get("changeTransBillPrice"));
                llContainer.addView(textView);
                textView.setOnClickListener(new AdjustPriceClickListener(this, window, position, holder));

            }

            if (map.get("switchGrabSheet") != null) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 72), DensityUtil.dp2px(context, 24));
                params.topMargin = DensityUtil.dp2px(context, 8);
                textView.setLayoutParams(params);
                textView.setText(map.get("switchGrabSheet"));
                llContainer.addView(textView);
                textView.setOnClickListener(new GrabPopupClickListener(this,window, position, holder));

            }
        }
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through
     * GoodsSourceAdapter$GoodsSourceViewHolder_ViewBinding, so every id must exist in the row
     * view. The fields are package-private so that class can assign them.
     */
    public static class GoodsSourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_material_model)
        TextView tvMaterialModel;
        @BindView(R.id.tv_carrier_name)
        TextView tvCarrierName;
        @BindView(R.id.tv_delivery_address)
        TextView tvDeliveryAddress;
        @BindView(R.id.tv_receiver_address)
        TextView tvReceiverAddress;
        @BindView(R.id.tv_carry_type)
        TextView tvCarryType;
        @BindView(R.id.tv_carry_remaining)
        TextView tvCarryRemaining;
        @BindView(R.id.tv_carry_total)
        TextView tvCarryTotal;
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tv_see_pound)
        TextView tvSeePound;
        @BindView(R.id.tv_append)
        TextView tvAppend;
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.tv_status)
        TextView tvStatus;


        @BindView(R.id.tv_main_amount)
        TextView tvMainAmount;
        @BindView(R.id.tv_car_amount_sdfj)
        TextView tvCarAmount;
        @BindView(R.id.tv_rest_main_amount)
        TextView tvRestMainAmount;
        @BindView(R.id.tv_rest_car_amount)
        TextView tvRestCarAmount;
        @BindView(R.id.tv_goods_source_no)
        TextView tvGoodsSourceNo;
        @BindView(R.id.tv_dispatch_car)
        TextView tvDispatchCar;
        @BindView(R.id.ll_button_container)
        LinearLayout llButtonContainer;
        @BindView(R.id.imgVew_qrcode)
        ImageView imgVewQRCode;

        GoodsSourceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
