/*
 * Shows the company page as a dialog fragment. getLayoutId names the layout, and the annotated
 * fields are filled by CompanyFragment_ViewBinding. initView then writes fixed text into the phone
 * and company-name views and loads the round avatar image with Glide.
 */
package com.evbetor.proprietor.page.companyfragment;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sunfusheng.marqueeview.MarqueeView;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.proprietor.R;
import com.evbetor.baselib.view.CircleImageView;

/**
 * 企业
 */
public class CompanyFragment extends BaseDialogFragment {


    @BindView(R.id.imgVew_company)
    CircleImageView imgVewCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tv_lastmsg_date)
    TextView tvLastmsgDate;
    @BindView(R.id.rl_company_info)
    RelativeLayout rlCompanyInfo;
    @BindView(R.id.rl_account_manager)
    RelativeLayout rlAccountManager;
    @BindView(R.id.rl_address_manager)
    RelativeLayout rlAddressManager;
    @BindView(R.id.rl_icon_cooperative_record)
    RelativeLayout rlIconCooperativeRecord;
    @BindView(R.id.rl_my_company)
    RelativeLayout rlMyCompany;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company;
    }

    /**
     * This reads bound fields, so it depends on the binding having set them first. Only two text
     * views and the avatar get content here; the rows, the marquee, the user name and the date
     * keep their layout defaults.
     */
    @Override
    protected void initView() {


        tvPhone.setText("123123");
        tvCompanyName.setText("示例公司");

        // Glide.with(Activity) ties the image request to that activity's lifecycle. The cast
        // requires the inherited activity field to hold an Activity.
        Glide.with((Activity) activity).load("https://www.avatars.example/images/avatar.png").into(imgVewCompany);


    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }
}
