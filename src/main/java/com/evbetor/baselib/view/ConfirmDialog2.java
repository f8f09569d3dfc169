/*
 * Collects the settings for a two-button confirmation dialog and builds a fresh ConfirmDialog
 * through its Builder each time show2 runs. One constructor inflates a custom layout into
 * contentView straight away. The other stores a text message and leaves contentView null. The
 * listener and contentView fields are package-visible because PositiveButtonListener and
 * NegativeButtonListener hold a reference to this object and pass them on when a button is
 * pressed.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 弹出对话框
 */
public class ConfirmDialog2 {

    private Context context;
    private String title;
    private String message;
    /**
     * 自定义对话框布局的资源ID
     */
    private int layoutResId;
    private String negativeText;
    private String positiveText;
    /**
     * The button listeners read this field at click time, so a listener set after show2 still
     * receives the clicks.
     */
    OnDialogButtonClickListener listener;
    View contentView;

    /**
     * 自定义布局的对话框
     * @param context
     * @param layoutResId  布局文件的ID
     * @param title 标题
     * @param positiveText 右侧按钮的文本
     * @param negativeText  左侧按钮的文本
     */
    public ConfirmDialog2(Context context, int layoutResId, String title, String positiveText, String negativeText) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        contentView = View.inflate(context, layoutResId, null);
    }

    /**
     * 内容文本信息对话框
     * @param context
     * @param title 标题
     * @param message 文本的内容
     * @param positiveText 右侧按钮的文本
     * @param negativeText 左侧按钮的文本
     */
    public ConfirmDialog2(Context context, String title, String message, String positiveText, String negativeText) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public View getContentView() {
        return contentView;
    }

    public ConfirmDialog2 setButtonClickListener(OnDialogButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Replaces the view that show2 uses when message is null and the view handed to both button
     * callbacks; call it before show2 for the dialog to show it.
     */
    public void setContentView(View view) {
        contentView = view;
    }

    public void show2() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(title);
        // A non-null message wins. With the text constructor, any content view is ignored. With
        // the layout constructor, message stays null and the inflated view is used.
        if (message != null) {
            //显示文本内容
            builder.setMessage(message);
        } else {
           // 自定义的对话框
            builder.setContentView(contentView);
        }
        builder.setPositiveButton(positiveText, new PositiveButtonListener(this)).setNegativeButton(negativeText, new NegativeButtonListener(this)).create().show();
    }

    /**
     * 点击对话框左右侧按钮的监听器
     */
    public interface OnDialogButtonClickListener {

        void onPositiveClick(View view, DialogInterface dialog, int which);

        void onNegativeClick(View view, DialogInterface dialog, int which);
    }

}
