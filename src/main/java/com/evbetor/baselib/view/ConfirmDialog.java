/*
 * Builds a confirmation dialog from a title, an optional message or custom content view, and up to
 * two buttons. The Builder setters only record values. create inflates the dialog layout, fills
 * its views, hides buttons that have no text and sizes the window. Button clicks go through
 * YesClickListener and NoClickListener, which read this Builder's listener fields at click time.
 * Setting a button again on the same Builder therefore changes what dialogs it already created
 * will call.
 */
package com.evbetor.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbetor.baselib.R;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        private View contentView;
        private String title;
        private String positiveText;
        private String negativeText;
        /**
         * Package-private so YesClickListener and NoClickListener can read them when a click
         * happens.
         */
        DialogInterface.OnClickListener positiveListener;
        DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence, so styled text is converted to a plain String and
            // its styling is dropped.
            this.message = context.getText(message).toString();
            return this;
        }

        /**
         * 设置自定义contentView
         */
        public Builder setContentView(View v) {
            // The content view is used only when no message is set, because create gives the
            // message precedence.
            this.contentView = v;
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }


        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public ConfirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ConfirmDialog dialog = new ConfirmDialog(context, R.style.update_dialog);
            // Inflated without a parent; layout params are supplied when the view is added to the
            // dialog.
            View layout = inflater.inflate(R.layout.dialog_current_wait, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            // set the title and the buttons
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            // A null text hides the button with GONE. A text without a listener shows a button
            // that gets no click handler here.
            if (positiveText != null) {
                ((TextView) layout.findViewById(R.id.tv_yes)).setText(positiveText);
                if (positiveListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_yes))
                            .setOnClickListener(new YesClickListener(this,dialog));
                }
            } else {
                layout.findViewById(R.id.tv_yes).setVisibility(View.GONE);
            }
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.tv_no)).setText(negativeText);
                // Same rule as the positive button: the handler is attached only when a listener
                // was given.
                if (negativeListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_no)).setOnClickListener(new NoClickListener(this,dialog));
                }
            } else {
                layout.findViewById(R.id.tv_no).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.tv_message)).setText(message);
            } else if (contentView != null) {
                // if no message set add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
            }
            // By this point the views are filled. When a message exists it is shown; otherwise a
            // content view, if set, replaces every child of the content container and fills it.
            dialog.setContentView(layout);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The width is a fixed 800 pixels, not density-independent, so the dialog's physical
            // width varies between screens; the height wraps the content.
            lp.width = 800;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            // A transparent window background leaves only what the inflated layout draws visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            return dialog;
        }
    }
}
