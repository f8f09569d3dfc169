/*
 * Fragment that, in initView, sizes a header to sit below the status bar. In loadData it builds
 * one WayBillListFragment per entry of types, hands them with tabTitles to an OrderPagerAdapter on
 * the child fragment manager, and ties the TabLayout to the ViewPager. Tapping the search icon
 * starts WayBillSearchActivity.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.utils.StatusBarUtil;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderPagerAdapter;
import com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment.WayBillListFragment;
import com.evbetor.proprietor.page.waybillsearch.WayBillSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单: two waybill-list tabs by "type" ("" in progress, "end" ended), with a search entry.
 */
public class WayBillContainerFragment extends BaseDialogFragment {
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.tl_main)
    TabLayout tlMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.imgVew_search_1)
    ImageView imgVewSearch1;
    /**
     * tabTitles and types match by index, so both must keep the same length and order; index 0
     * pairs 进行中 with "".
     */
    private String[] tabTitles = new String[]{"进行中", "已结束"};
    private String[] types = new String[]{"", "end"};

    /**
     * No presenter is made for this screen.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain cl, tl_main, vp_main and imgVew_search_1, because the binding
        // requires all four.
        return R.layout.fragment_goods_source;
    }

    @Override
    protected void initView() {
        //头部高度加上状态栏高度，内容下移到状态栏之下
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cl.getLayoutParams();
        // The cast above needs cl to sit in a LinearLayout. Height is 48 dp plus the status bar;
        // on a 3x screen with a 72 px bar, 144 + 72 = 216 px.
        params.height = DensityUtil.dp2px(activity, 48f) + StatusBarUtil.getStatusBarHeight((Context) activity);
        cl.setLayoutParams(params);
        // Top padding equal to the status bar height leaves the 48 dp for the header content.
        cl.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) activity), 0, 0);
    }

    @OnClick({R.id.imgVew_search_1})
    public void onViewClicked(View view) {
        startActivity(new Intent(getActivity(), WayBillSearchActivity.class));
    }

    @Override
    protected void loadData() {
        // super.loadData runs first. Each call then builds new fragments and a new adapter.
        super.loadData();
        List<Fragment> list = new ArrayList<>(2);
        for (String type : types) {
            WayBillListFragment fragment = new WayBillListFragment();
            Bundle args = new Bundle();
            // The tab type goes into the arguments Bundle, which Android keeps when it re-creates
            // the fragment.
            args.putString("type", type);
            fragment.setArguments(args);
            list.add(fragment);
        }
        // The child fragment manager makes the list fragments children of this fragment.
        OrderPagerAdapter tabAdapter = new OrderPagerAdapter(getChildFragmentManager());
        tabAdapter.setData(tabTitles, list);
        vpMain.setAdapter(tabAdapter);
        // A limit of 1 keeps the page beside the current one alive, so with two tabs both stay
        // created.
        vpMain.setOffscreenPageLimit(1);
        // Creates tabs from the adapter's page titles and keeps tab selection and pager position
        // in step.
        tlMain.setupWithViewPager(vpMain);
    }
}
