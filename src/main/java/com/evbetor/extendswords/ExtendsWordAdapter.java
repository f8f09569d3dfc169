/*
 * Renders a list of FieldsBean as form rows, each with a title, a value box, a status label and a
 * required mark. onBindViewHolder first removes the text watchers left by the previous bind, then
 * chooses one of four bind methods by pageType. Select, date and multi-select rows stop the value
 * box from taking focus and send taps to small listener classes. Those listeners call back into
 * showOptions, showDateTimePicker or showSelectDialog, whose callbacks write the chosen text into
 * the holder's EditText. Most bind paths also copy the shown default into the field's fieldAttr
 * value.
 */
package com.evbetor.extendswords;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.coder.zzq.smartshow.dialog.ChooseListDialog;
import com.google.gson.Gson;
import com.evbetor.baselib.adapter.SimpleRecyclerAdapter;
import com.evbetor.baselib.utils.CityPicker;
import com.evbetor.extendswords.bean.ExtendsWordSelectBean;
import com.evbetor.extendswords.bean.FieldsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExtendsWordAdapter
        extends SimpleRecyclerAdapter<FieldsBean, ExtendsWordAdapter.ExtendsWordViewHolder> {

    /**
     * Expected to be one of the PageTypes keys. It is compared with TextUtils.equals, so null or
     * any other string matches no bind method, and the row only gets its required mark set.
     */
    String pageType;

    public ExtendsWordAdapter(Context context, String pageType) {
        super(context);
        this.pageType = pageType;
    }


    /**
     * Parses the field's dic JSON into ExtendsWordSelectBean items and shows them in a
     * ChooseListDialog. The context must be an Activity because of the cast in showInActivity. An
     * empty or null dic shows nothing. The confirm button hands the result to
     * DictSelectDialogCallback, which writes the joined labels into this holder.
     */
    void showSelectDialog(Context context, ExtendsWordViewHolder holder, int position) {
        String dic = this.items.get(position).getFieldAttr().getDic();
        if (!TextUtils.isEmpty(dic)) {
            Gson gson = new Gson();
            // Gson needs the TypeToken subclass to keep the element type. Without it the items
            // would come back as generic maps, and the ExtendsWordSelectBean cast in the dialog
            // callback would fail.
            List options = (List) gson.fromJson(dic, (new SelectDictTypeToken(this)).getType());
            (new ChooseListDialog()).title("").checkMarkPos(3).checkMarkColorRes(R.color.colorPrimary).choiceMode(1).useCubeMarkWhenMultipleChoice(true).items(options).confirmBtn("确定", new DictSelectDialogCallback(this, holder)).showInActivity((Activity) context);
        }
    }


    /**
     * The type "datetime" shows year through minute with the yyyy-MM-dd HH:mm:ss format and
     * DateTimePickerCallback. Any other type, including "date" or null, shows year, month and day
     * with yyyy-MM-dd and DatePickerCallback. Both branches hide the soft keyboard before the
     * picker opens.
     */
    void showDateTimePicker(Context context, ExtendsWordViewHolder holder, String type) {
        CityPicker.TimeSelectCallback callback;
        boolean showHour = false;
        boolean showMinute = false;
        boolean showDay = true;
        boolean showYear = true;
        boolean showMonth = true;
        String dateFormat = "";
        if (TextUtils.equals(type, "datetime")) {
            // "input_method" is the system service name for the keyboard. Hiding the keyboard
            // first keeps it from covering the picker while the value box keeps its window token.
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(holder.valueEdit.getApplicationWindowToken(), 0);
            }

            callback = new DateTimePickerCallback(this, holder);
            dateFormat = "yyyy-MM-dd HH:mm:ss";
            showHour = true;
            showMinute = true;
        } else {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService("input_method");
            if (inputManager.isActive()) {
                inputManager.hideSoftInputFromWindow(holder.valueEdit.getApplicationWindowToken(), 0);
            }

            callback = new DatePickerCallback(this, holder);
            dateFormat = "yyyy-MM-dd";
        }

        CityPicker.showTimePicker(context, 2000, 0, 1, 2999, 12, 31, callback, dateFormat, showYear, showMonth, showDay, showHour, showMinute, false).show();
    }

    /**
     * A row whose isDelete or disable is non-zero is read-only. It shows a status label when it
     * holds a value and is collapsed when it does not. Active rows are editable, fall back to the
     * default value when empty, and open a picker on tap for picker types.
     */
    private void bindChangeMode(final ExtendsWordViewHolder holder, final int position) {
        if (this.items.get(position).getIsDelete() != 0 || this.items.get(position).getFieldAttr().getDisable() != 0) {
            if (!TextUtils.isEmpty(this.items.get(position).getFieldAttr().getValue())) {
                holder.setItemVisible(true);
                StringBuffer buffer = new StringBuffer();
                String status;
                // isDelete is checked before disable, so a row both deleted and disabled, each set
                // to 1, shows 已删除.
                if (this.items.get(position).getIsDelete() == 1) {
                    status = "已删除";
                    buffer.append(status);
                    holder.statusView.setVisibility(View.VISIBLE);
                } else if (this.items.get(position).getFieldAttr().getDisable() == 1) {
                    status = "已禁用";
                    buffer.append(status);
                    holder.statusView.setVisibility(View.VISIBLE);
                }

                holder.statusView.setText(buffer.toString());
                holder.titleView.setText(this.items.get(position).getFieldAttr().getTitle());

                holder.valueEdit.setHint(this.items.get(position).getFieldAttr().getPlaceHolder());
                holder.valueEdit.setText(this.items.get(position).getFieldAttr().getValue());
                // Turning off focus shows the stored value but stops typing into it.
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.valueEdit.setVisibility(View.VISIBLE);

            } else {
                // A deleted or disabled field with an empty value has nothing to show, so the
                // whole row collapses.
                holder.titleView.setVisibility(View.GONE);
                holder.valueEdit.setVisibility(View.GONE);
                holder.setItemVisible(false);
            }
        } else {
            holder.setItemVisible(true);
            holder.statusView.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.valueEdit.setVisibility(View.VISIBLE);
            holder.titleView.setText(this.items.get(position).getFieldAttr().getTitle());
            holder.valueEdit.setHint(this.items.get(position).getFieldAttr().getPlaceHolder());

            // When the value is empty, the default is both shown and written into fieldAttr, so
            // the model matches what the row shows even if the user never edits it.
            if (!TextUtils.isEmpty(this.items.get(position).getFieldAttr().getValue())) {
                holder.valueEdit.setText(this.items.get(position).getFieldAttr().getValue());
            } else {
                holder.valueEdit.setText(this.items.get(position).getFieldAttr().getDefaultValue());
                this.items.get(position).getFieldAttr().setValue(this.items.get(position).getFieldAttr().getDefaultValue());
            }

            // Focus and the click listener are restored to plain typing first, because the holder
            // may come from a picker row. Each picker branch below then switches them off again.
            holder.valueEdit.setFocusable(true);
            holder.valueEdit.setFocusableInTouchMode(true);
            holder.valueEdit.setOnClickListener(null);
            // getType() is called with equals, so a field's type must not be null here. The types
            // select, date, datetime and multiSelect each make the box unfocusable and open their
            // own picker on tap.
            if (this.items.get(position).getFieldAttr().getType().equals("select")) {
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.valueEdit.setOnClickListener(new ChangeSelectClickListener(this, holder, position));
            } else if (this.items.get(position).getFieldAttr().getType().equals("datetime") || this.items.get(position).getFieldAttr().getType().equals("date")) {
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.valueEdit.setOnClickListener(new ChangeDateClickListener(this, holder, position));
            }

            // This check stands apart from the chain above, but a type equals only one string, so
            // at most one click listener is set.
            if (this.items.get(position).getFieldAttr().getType().equals("multiSelect")) {
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.valueEdit.setOnClickListener(new ChangeMultiSelectClickListener(this, holder, position));
            }
        }

        // The watcher is added after every setText above, so those programmatic changes do not
        // reach it. It goes through addWatcher so the next bind can remove it.
        holder.addWatcher(new ChangeTextWatcher(this, position));
    }

    /**
     * A deleted or disabled field collapses the row with no title or value. Active rows show the
     * default value, store it in fieldAttr and set the enabled state from enableEdit, then wire up
     * picker types as in change mode.
     */
    private void bindCreateMode(ExtendsWordViewHolder holder, int position) {
        if (this.items.get(position).getIsDelete() != 0 || items.get(position).getFieldAttr().getDisable() != 0) {
            holder.setItemVisible(false);
        } else {
            holder.setItemVisible(true);
            holder.titleView.setText(items.get(position).getFieldAttr().getTitle());
            holder.valueEdit.setHint(items.get(position).getFieldAttr().getPlaceHolder());
            holder.valueEdit.setText(items.get(position).getFieldAttr().getDefaultValue());
            items.get(position).getFieldAttr().setValue(holder.valueEdit.getText().toString());

            // The enableEdit modes are tested against the text just shown, which is the default
            // value. With NULL_DISABLE, an empty default gives a disabled box and "abc" gives an
            // enabled one. VALUE_DISABLE works the other way round. Any other or null enableEdit
            // leaves the enabled state the view already had.
            if (TextUtils.equals(items.get(position).getFieldAttr().getEnableEdit(), EditEnableModes.ALL_EDIT)) {
                holder.valueEdit.setEnabled(true);
            }
            if (TextUtils.equals(items.get(position).getFieldAttr().getEnableEdit(), EditEnableModes.ALL_DISABLE)) {
                holder.valueEdit.setEnabled(false);
            }
            if (TextUtils.equals(items.get(position).getFieldAttr().getEnableEdit(), EditEnableModes.NULL_DISABLE)) {
                if (TextUtils.isEmpty(holder.valueEdit.getText().toString())) {
                    holder.valueEdit.setEnabled(false);
                } else {
                    holder.valueEdit.setEnabled(true);
                }
            }
            if (TextUtils.equals(items.get(position).getFieldAttr().getEnableEdit(), EditEnableModes.VALUE_DISABLE)) {
                if (TextUtils.isEmpty(holder.valueEdit.getText().toString())) {
                    holder.valueEdit.setEnabled(true);
                } else {
                    holder.valueEdit.setEnabled(false);
                }
            }
            // Active create rows carry two watchers, this one and CreateRowTextWatcher below. Both
            // are added after setText, so the default value does not trigger them.
            holder.addWatcher(new CreateTextWatcher(this, holder));
            holder.valueEdit.setFocusable(true);
            holder.valueEdit.setFocusableInTouchMode(true);
            holder.valueEdit.setOnClickListener(null);
            if (items.get(position).getFieldAttr().getType().equals("select")) {
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.valueEdit.setOnClickListener(new CreateSelectClickListener(this, holder, position));
            } else if (items.get(position).getFieldAttr().getType().equals("datetime") || items.get(position).getFieldAttr().getType().equals("date")) {
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.valueEdit.setOnClickListener(new CreateDateClickListener(this, holder, position));
            }
            if (items.get(position).getFieldAttr().getType().equals("multiSelect")) {
                holder.valueEdit.setFocusable(false);
                holder.valueEdit.setFocusableInTouchMode(false);
                holder.valueEdit.setOnClickListener(new CreateMultiSelectClickListener(this, holder, position));
            }
        }
        // This watcher is added for every create row, including collapsed ones.
        holder.addWatcher(new CreateRowTextWatcher(this, position));
    }

    /**
     * Every row is shown, with no delete or disable check, and the title is prefixed by two
     * spaces. The value starts from the default. Only select, date and datetime get pickers, so a
     * multiSelect row here stays a plain typed field.
     */
    private void bindWaybillMode(ExtendsWordViewHolder holder, int position) {
        holder.titleView.setText("  " + items.get(position).getFieldAttr().getTitle());
        holder.valueEdit.setHint(items.get(position).getFieldAttr().getPlaceHolder());
        holder.valueEdit.setText(items.get(position).getFieldAttr().getDefaultValue());
        // The stored value is trimmed but the shown text is not. For example, a default of " 12 "
        // shows " 12 " and stores "12".
        items.get(position).getFieldAttr().setValue(holder.valueEdit.getText().toString().trim());
        // Focus and the click listener are reset first because a reused holder may still carry
        // them from a picker row. Picker types set them again below.
        holder.valueEdit.setFocusable(true);
        holder.valueEdit.setFocusableInTouchMode(true);
        holder.valueEdit.setOnClickListener(null);
        // The watcher is attached after setText, so filling in the default does not trigger it.
        holder.addWatcher(new WaybillTextWatcher(this, position));

        if (items.get(position).getFieldAttr().getType().equals("select")) {
            holder.valueEdit.setFocusable(false);
            holder.valueEdit.setFocusableInTouchMode(false);
            holder.valueEdit.setOnClickListener(new WaybillSelectClickListener(this, holder, position));
        } else if (items.get(position).getFieldAttr().getType().equals("datetime") || items.get(position).getFieldAttr().getType().equals("date")) {
            holder.valueEdit.setFocusable(false);
            holder.valueEdit.setFocusableInTouchMode(false);
            holder.valueEdit.setOnClickListener(new WaybillDateClickListener(this, holder, position));
        }
    }

    /**
     * Shows only fields that have a value, read-only. A field with an empty value collapses its
     * row. The text colours are set on every bind because the holders are shared with the other
     * bind methods.
     */
    private void bindDetailMode(ExtendsWordViewHolder holder, int position) {
        holder.titleView.setTextColor(context.getResources().getColor(R.color.textColor2));
        holder.valueEdit.setTextColor(context.getResources().getColor(R.color.textColor0));
        if (!TextUtils.isEmpty(items.get(position).getFieldAttr().getValue())) {
            holder.titleView.setText(items.get(position).getFieldAttr().getTitle());
            holder.valueEdit.setHint(items.get(position).getFieldAttr().getPlaceHolder());
            holder.valueEdit.setText(items.get(position).getFieldAttr().getValue());
            holder.valueEdit.setFocusable(false);
            holder.valueEdit.setFocusableInTouchMode(false);
            holder.setItemVisible(true);
        } else {
            holder.setItemVisible(false);
        }
    }


    /**
     * Turns the dic JSON into a list of labels in JSON order, hides the keyboard and opens a
     * single-choice picker. StringSelectCallback writes the chosen label into the value box. An
     * empty or null dic returns before the keyboard is hidden, and a dic that parses to no items
     * shows no picker.
     */
    final void showOptions(final ExtendsWordViewHolder holder, int position) {
        String dic = items.get(position).getFieldAttr().getDic();
        if (!TextUtils.isEmpty(dic)) {
            Gson gson = new Gson();
            List options = gson.fromJson(dic, (new SelectOptionsTypeToken(this)).getType());
            // Labels keep the order of the parsed options, so a picker index maps to the same
            // index in options.
            List labels = new ArrayList(options.size());
            Iterator iterator = options.iterator();

            while (iterator.hasNext()) {
                ExtendsWordSelectBean bean = (ExtendsWordSelectBean) iterator.next();
                labels.add(bean.getLabel());
            }

            KeyboardUtils.hideSoftInput(holder.valueEdit);
            if (labels.size() > 0) {
                CityPicker.showOptionsPicker(context, labels, new StringSelectCallback(this, holder)).show();
            }
        }
    }


    @Override
    public void onBindViewHolder(ExtendsWordViewHolder holder, int position) {
        // Watchers from the holder's previous row are removed before any setText below. Otherwise
        // they would react to this row's text with the old row's position.
        holder.clearWatchers();

        // Only the exact rule "required" shows the mark. Null or any other rule hides it.
        if (TextUtils.equals(items.get(position).getFieldAttr().getRule(), "required")) {
            holder.requiredMark.setVisibility(View.VISIBLE);
        } else {
            holder.requiredMark.setVisibility(View.GONE);
        }
        if (TextUtils.equals(pageType, PageTypes.CREATE_GOODS_RESOURCE)) { //创建货源
            bindCreateMode(holder, position);
        } else if (TextUtils.equals(pageType, PageTypes.GOODS_DETAIL)) {//货源详情
            bindDetailMode(holder, position);
        } else if (TextUtils.equals(pageType, PageTypes.CHANGE_GOODS_RESOURCE)) {//修改货源
            bindChangeMode(holder, position);
        } else if (TextUtils.equals(pageType, PageTypes.CREATE_WAYBILL)) { //创建运单
            bindWaybillMode(holder, position);
        }
    }

    @Override
    public int getLayoutRes() {
        // The row layout supplies the title, value, status, mark and root views that
        // ExtendsWordViewHolder looks up.
        return R.layout.item_oms_extends_word;
    }

    @Override
    public ExtendsWordViewHolder createViewHolder(View view) {
        return new ExtendsWordViewHolder(view);
    }

    /**
     * Keeps the row's views and the watchers added to its value box, so a rebind can remove them.
     */
    class ExtendsWordViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        EditText valueEdit;
        TextView statusView;
        ImageView requiredMark;
        LinearLayout rootLayout;
        /**
         * Holds every watcher added through addWatcher since the last clearWatchers. Removal needs
         * these same instances.
         */
        List<TextWatcher> textWatchers = new ArrayList<>();

        ExtendsWordViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_word_key);
            valueEdit = itemView.findViewById(R.id.tv_word_name);
            statusView = itemView.findViewById(R.id.tv_status);
            requiredMark = itemView.findViewById(R.id.imgVew_red_start);
            rootLayout = itemView.findViewById(R.id.extends_root);

        }

        /**
         * Watchers must be added through this method rather than on valueEdit directly, or
         * clearWatchers will not remove them.
         */
        private void addWatcher(TextWatcher watcher) {
            valueEdit.addTextChangedListener(watcher);
            textWatchers.add(watcher);
        }

        private void clearWatchers() {
            for (TextWatcher watcher : textWatchers) {
                valueEdit.removeTextChangedListener(watcher);
            }
            textWatchers.clear();
        }

        /**
         * Making the row GONE alone could keep its layout size, so height and width are also set
         * to 0. Visible rows get WRAP_CONTENT height and MATCH_PARENT width back. The cast expects
         * the RecyclerView.LayoutParams that the list assigns to its children.
         */
        public void setItemVisible(boolean isVisible) {

            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // The params are set again so the list lays out the new size.
            itemView.setLayoutParams(param);
        }
    }
}
