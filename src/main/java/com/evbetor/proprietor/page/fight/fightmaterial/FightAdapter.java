/*
 * Renders one list row per FightMaterialBean and writes field edits back into the adapter's items.
 * On each bind, both EditTexts get new watchers tied to that position; the watcher is stored in
 * the view's tag so the next bind can detach it. Button clicks go to the adapter's listener with
 * an action code: 0 uploads a pound image, 1 deletes the image and 2 deletes the row. Row 0 is the
 * master row, which shows its label and hides the delete area.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evbetor.baselib.utils.MoneyValueFilter;
import com.evbetor.extendswords.ExtendsWordAdapterBase;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.FightMaterialBean;

public class FightAdapter extends ExtendsWordAdapterBase<FightMaterialBean, FightAdapter.ViewHolder> {
    /**
     * Both fields are replaced on every bind, so they only hold the watchers of the most recently
     * bound row. The watcher in force for each view is the one in its tag.
     */
    TextWatcher grabSheetNoWatcher;
    TextWatcher preloadNumberWatcher;

    public FightAdapter(Context context) {
        super(context);
    }

    @Override
    public FightAdapter.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fight_material;
    }

    /**
     * Several setText calls below run after the new watchers are attached, so they also rewrite
     * the item through those watchers.
     */
    @Override
    public void onBindViewHolder(FightAdapter.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        FightMaterialBean fightMaterialBean = items.get(position);
        preloadNumberWatcher = new PreloadNumberWatcher(this, position);
        // A recycled holder still carries the watcher of its previous position. Removing it before
        // setText stops that watcher from writing this row's text into the old row.
        if (holder.edPreloadNumber.getTag() instanceof TextWatcher) {
            holder.edPreloadNumber.removeTextChangedListener((TextWatcher) holder.edPreloadNumber.getTag());
        }
        // String concatenation turns a null amount into the text "null". This runs before the new
        // watcher is attached, so it does not change the item.
        holder.edPreloadNumber.setText(fightMaterialBean.getMainMinorAmount() + "");
        holder.edPreloadNumber.addTextChangedListener(preloadNumberWatcher);
        holder.edPreloadNumber.setTag(preloadNumberWatcher);

        grabSheetNoWatcher = new GrabSheetNoWatcher(this, position);
        if (holder.etOriginalNum.getTag() instanceof TextWatcher) {
            holder.etOriginalNum.removeTextChangedListener((TextWatcher) holder.etOriginalNum.getTag());
        }
        holder.etOriginalNum.setText(fightMaterialBean.getGrabSheetNo() + "");
        holder.etOriginalNum.addTextChangedListener(grabSheetNoWatcher);
        holder.etOriginalNum.setTag(grabSheetNoWatcher);

        // Only the first row is the master row: it shows the master label and cannot be deleted.
        if (position == 0) {
            holder.tvIsMaster.setVisibility(View.VISIBLE);
            holder.llArrowDel.setVisibility(View.GONE);

        } else {
            holder.tvIsMaster.setVisibility(View.GONE);
            holder.llArrowDel.setVisibility(View.VISIBLE);
        }
        holder.tvMaterilaCode.setText(items.get(position).getMaterialCode());
        holder.tvMaterilaLabel.setText(items.get(position).getMaterialLabel());
        // The delete-image icon is shown only when the row has a pound image path or URL.
        if (TextUtils.isEmpty(items.get(position).getPoundImg())) {
            holder.imgVewDel.setVisibility(View.GONE);
        } else {
            holder.imgVewDel.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(items.get(position).getPoundImg()).into(holder.imgVewUploadPound);
        //限制原发数2位小数
        InputFilter[] filtersOriginal = {new MoneyValueFilter()
                .setDecimalDigits(2)};
        holder.etOriginalNum.setFilters(filtersOriginal);
        //限制原发件数只能输入整数
        InputFilter[] filtersPre = {new MoneyValueFilter().setDecimalDigits(0)};
        holder.edPreloadNumber.setFilters(filtersPre);

        //是否显示理论重量
        if (TextUtils.isEmpty(items.get(position).getTheoryWeight()) || Double.valueOf(items.get(position).getTheoryWeight()) == 0) {
            holder.tvTheoreticalWeight.setVisibility(View.GONE);
        } else {
            holder.tvTheoreticalWeight.setVisibility(View.VISIBLE);
        }
        // The container is hidden only when the weight is empty, so a weight of "0" keeps the
        // container and hides just the value.
        if (TextUtils.isEmpty(items.get(position).getTheoryWeight())) {
            holder.llLiLun.setVisibility(View.GONE);
        } else {
            holder.llLiLun.setVisibility(View.VISIBLE);
        }
        holder.tvTheoreticalWeight.setText(items.get(position).getTheoryWeight());

        if (!TextUtils.isEmpty(items.get(position).getMainMinorAmount())) {
            // The preload watcher is attached by now, so this also normalizes the stored amount:
            // "5" is stored as "5", and an empty amount becomes "0".
            holder.edPreloadNumber.setText(items.get(position).getMainMinorAmount());
        } else {
            holder.edPreloadNumber.setText("");
        }
        if (!TextUtils.isEmpty(items.get(position).getGrabSheetNo())) {
            // Likewise, the grab-sheet watcher stores an empty value back as "0" and "5.0" as "5".
            holder.etOriginalNum.setText(items.get(position).getGrabSheetNo());
        } else {
            holder.etOriginalNum.setText("");
        }
        // Each listener captures the bind-time position, so its clicks refer to that row until the
        // row is bound again.
        holder.imgVewUploadPound.setOnClickListener(new PoundUploadClickListener(this, holder, position));
        holder.imgVewDel.setOnClickListener(new ImageDeleteClickListener(this, holder, position));
        holder.tvDel.setOnClickListener(new ItemDeleteClickListener(this, position, holder));

        // This shows the amount as the watcher above left it; for example, an empty amount now
        // displays "0".
        holder.edPreloadNumber.setText(fightMaterialBean.getMainMinorAmount() + "");
    }

    /**
     * ButterKnife.bind fills these fields through FightAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_is_master)
        TextView tvIsMaster;
        @BindView(R.id.tv_materila_label)
        TextView tvMaterilaLabel;
        @BindView(R.id.tv_materila_code)
        TextView tvMaterilaCode;
        @BindView(R.id.et_original_num)
        EditText etOriginalNum;
        @BindView(R.id.imgVew_upload_pound)
        ImageView imgVewUploadPound;
        @BindView(R.id.ll_arrow_del)
        LinearLayout llArrowDel;
        @BindView(R.id.imgVew_del)
        ImageView imgVewDel;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_theoretical_weight)
        TextView tvTheoreticalWeight;
        @BindView(R.id.et_preload_number)
        EditText edPreloadNumber;
        @BindView(R.id.ll_lilun)
        LinearLayout llLiLun;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
