/*
 * Lets the user switch the server environment the app talks to, storing the choice in SPUtils'
 * default preferences. On setup it reads the stored login address and titles the screen after the
 * matching environment. Tapping one of four options overwrites the stored login, business, version
 * and h5_base_url values. The screen then shows a toast naming the chosen environment and closes.
 */
package com.evbetor.proprietor.page;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;

public class EvnChangeActivity extends BaseActivity {
    @BindView(R.id.tv_dev)
    TextView tvDev;
    @BindView(R.id.tv_dat)
    TextView tvDat;
    @BindView(R.id.tv_release)
    TextView tvRelease;

    @Override
    public int getLayoutId() {
        return R.layout.change_env;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        String envLogin = SPUtils.getInstance().getString("login");

        String envTitle = "";
        // Only the dev and test login addresses get their own title. A missing key or any other
        // stored address, including the pre-release one, falls to the else branch and is titled as
        // production.
        if (TextUtils.equals("http://10.10.1.8:8000", envLogin)) {
            envTitle = "开发环境";
        } else if (TextUtils.equals("https://apassport.test.logistics.example", envLogin)) {
            envTitle = "测试环境";
        } else {
            envTitle = "正式环境";
        }
        showTitle(envTitle);

    }

    /**
     * tv_prd has no field in this class, but it is still listed so its clicks reach switchEnv.
     */
    @OnClick({R.id.tv_dev, R.id.tv_dat, R.id.tv_release,R.id.tv_prd})
    public void onViewClicked(View view) {
        switchEnv(view.getId());
    }


    /**
     * Maps the clicked id to a fixed set of addresses. Only the pre-release branch writes the oss
     * key, so choosing any other environment leaves whatever oss value was stored before.
     */
    private void switchEnv(int viewId) {
        String switchEnv = "";
        switch (viewId) {
            case R.id.tv_dev:
                SPUtils.getInstance().put("login", "http://10.10.1.8:8000");
                SPUtils.getInstance().put("business", "http://10.10.1.60:8899");
                SPUtils.getInstance().put("version", "http://10.10.3.22:8899");

                SPUtils.getInstance().put("h5_base_url", "https://hybrid.logistics.example/");
                switchEnv = "开发环境";
                break;
            case R.id.tv_dat:
                SPUtils.getInstance().put("login", "https://apassport.test.logistics.example");
                SPUtils.getInstance().put("business", "https://appoms.test.logistics.example");
                SPUtils.getInstance().put("version", "https://appoms.test.logistics.example");

                SPUtils.getInstance().put("h5_base_url", "https://hybrid.test.logistics.example/");
                switchEnv = "测试环境";
                break;
            case R.id.tv_prd:
                SPUtils.getInstance().put("login", "http://prd.tpaaport.staging.example");
                SPUtils.getInstance().put("business", "http://prd.o.staging.example");
                SPUtils.getInstance().put("version", "http://prd.o.staging.example");
                SPUtils.getInstance().put("oss", "https://appdriver.logistics.example");

                SPUtils.getInstance().put("h5_base_url", "https://hybrid.test.logistics.example/");
                switchEnv = "预发环境";
                break;
            case R.id.tv_release:
                SPUtils.getInstance().put("login", "https://apassport.logistics.example");
                SPUtils.getInstance().put("business", "https://appoms.logistics.example");
                SPUtils.getInstance().put("version", "https://appoms.logistics.example");
                SPUtils.getInstance().put("h5_base_url", "https://hybrid.logistics.example/");
                switchEnv = "正式环境";
                break;
            // An unknown id writes nothing and leaves switchEnv empty, but the toast and finish
            // below still run.
            default:
                break;
        }

        // The screen closes after every tap, so the title set in initViews is never refreshed
        // here. Reopening the screen re-reads the stored login address.
        CustomToast.showToast(context, "已经切换到" + switchEnv);
        finish();
    }

}
