/*
 * Shows one waybill in two tabs, details and status, inside a ViewPager whose tab strip lives in a
 * custom toolbar. initialize replaces the toolbar contents with an inflated layout and picks out
 * the back icon and tab strip before the base initialization runs. initViews then builds both
 * fragments from the intent's transBillId and links the pager to the tabs. Phone-call events
 * arrive through EventBus and open the call dialog.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillcontainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evbetor.baselib.adapter.TabFragmentAdapter;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CallPhoneEventBean;
import com.evbetor.proprietor.page.transbilldetail.transbilldetail.TransBillDetailFragment;
import com.evbetor.proprietor.page.transbilldetail.transbillstatus.TransBillStateFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TransBillContainerActivity extends BaseActivity {

    /**
     * Comes from the inflated toolbar layout, not from ButterKnife, so it is null until initialize
     * runs.
     */
    TabLayout tabLayout;
    ImageView backButton;
    /**
     * Titles match fragmentList by index: 0 is the detail fragment and 1 is the status fragment.
     */
    private String[] tabTitles = new String[]{"运单详情", "运单状态"};
    TransBillDetailFragment detailFragment;
    private TabFragmentAdapter pagerAdapter;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transbill_container;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        String transBillId = getIntent().getStringExtra("transBillId");
        List<Fragment> fragmentList = new ArrayList<>(2);
        detailFragment = new TransBillDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("transBillId", transBillId);
        // Each fragment reads the waybill id from its arguments under the key transBillId.
        detailFragment.setArguments(bundle);
        Fragment timeLength = new TransBillStateFragment();
        bundle.putString("transBillId", transBillId);
        timeLength.setArguments(bundle);

        fragmentList.add(detailFragment);
        fragmentList.add(timeLength);

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(tabTitles, fragmentList);

        vpMain.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps both fragments alive while the user switches tabs.
        vpMain.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(vpMain);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Clears the toolbar so only the inflated waybill header remains; tabLayout must be
        // assigned before initViews calls setupWithViewPager.
        toolbar.removeAllViews();
        View toolbarView = LayoutInflater.from(context).inflate(R.layout.layout_waybill_detail_top,
                toolbar, true);
        backButton = toolbarView.findViewById(R.id.imgVew_back);
        tabLayout = toolbarView.findViewById(R.id.tl_main);
        backButton.setOnClickListener(new BackClickListener(this));
        super.initialize(savedInstanceState);
    }

    @Subscribe
    public void onCallPhone(CallPhoneEventBean eventBean){
        showCallDialog(eventBean.getPhoneNum());
    }

}
