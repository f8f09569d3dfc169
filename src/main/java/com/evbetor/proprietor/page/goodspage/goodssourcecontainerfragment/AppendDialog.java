/*
 * Modal dialog for adding to a goods source. It shows the remaining car count and weight and takes
 * an extra car number and weight. Cancel dismisses it through CancelClickListener. Submit goes to
 * SubmitClickListener, which validates the inputs and calls the AppendCallback, so setCallback
 * must be called before the user can submit: that listener reads callback without a null check.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.support.AmountFormatter;

public class AppendDialog extends Dialog {

    private ConstraintLayout rootLayout;
    TextView remainingAmountView;
    EditText carNumInput;
    TextView remainingWeightView;
    EditText weightInput;
    TextView cancelView;
    TextView submitView;
    /**
     * Set by setCallback and read directly by SubmitClickListener on submit.
     */
    AppendCallback callback;

    public AppendDialog(@NonNull Activity activity, String remainingCount, String remainingWeight, String totalWeight) {
        super(activity, R.style.update_dialog);
        setContentView(R.layout.dialog_append);
        Window window = getWindow();
        // Width is 85% of screen width, truncated: a 1080 px screen gives 918 px. A result under
        // 10 px, such as 0 when the screen width could not be read, falls back to 200.
        WindowManager.LayoutParams params = window.getAttributes();
        //高度和宽度的设置
        params.width = (int) (DensityUtil.getScreenWidth(activity) * 0.85);
        if (params.width < 10) {//如果宽度没有获取到，就给个默认值
            params.width = 200;
        }
        // Below API 23 the height is forced to WRAP_CONTENT and lock-screen and keep-screen-on
        // flags are set. From API 23 on, the height stays whatever getAttributes returned.
        if (Build.VERSION.SDK_INT < 23) {//API 23以下
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //手动设置类型，保证该窗口在最上层
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            params.flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }
        //设置宽高
        window.setAttributes(params);

        // The root layout copies the window's width and height, so below API 23 its height becomes
        // WRAP_CONTENT as well.
        rootLayout = findViewById(R.id.cl_root);
        ViewGroup.LayoutParams rootParams = rootLayout.getLayoutParams();
        rootParams.width = params.width;
        rootParams.height = params.height;
        rootLayout.setLayoutParams(rootParams);

        remainingAmountView = findViewById(R.id.tv_remaining_amount);
        carNumInput = findViewById(R.id.et_append_car_num);
        remainingWeightView = findViewById(R.id.tv_remaining_weight);
        weightInput = findViewById(R.id.et_append_weight);
        cancelView = findViewById(R.id.tv_cancel);
        submitView = findViewById(R.id.tv_submit);

        // The car count is shown as given with the 车 suffix and no formatting. Both weights go
        // through AmountFormatter into the goods_append string, remaining weight first and total
        // weight second.
        remainingAmountView.setText(remainingCount + "车");
        remainingWeightView.setText(String.format(activity.getResources().getString(R.string.goods_append),
                AmountFormatter.format(remainingWeight), AmountFormatter.format(totalWeight)));

        cancelView.setOnClickListener(new CancelClickListener(this));
        // The submit listener also gets the activity so it can show its validation toast.
        submitView.setOnClickListener(new SubmitClickListener(this, activity));
    }

    public void setCallback(AppendCallback callback) {
        this.callback = callback;
    }

    public interface AppendCallback {
        void onSubmit(String weight, String carNum);
    }
}
