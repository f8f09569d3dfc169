/*
 * Tabbed container for goods sources: a header row, a TabLayout and a ViewPager holding two
 * GoodsSourceListFragment pages, one per tab title. initView pushes the header below the status
 * bar. loadData builds the pages and links the tabs to the pager. The search icon opens
 * GoodsSearchActivity. The view fields are filled by GoodsSourceContainerFragmentBAK_ViewBinding.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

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
import com.evbetor.proprietor.page.goodspage.goodssearch.GoodsSearchActivity;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment.GoodsSourceListFragment;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsSourceContainerFragmentBAK extends BaseDialogFragment {
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.tl_main)
    TabLayout tlMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.imgVew_search_1)
    ImageView imgVewSearch1;
    private OrderPagerAdapter tabAdapter;
    /**
     * Titles pair by index with the pages built in loadData: the first with type "", the second
     * with type "end".
     */
    private String[] tabTitles = new String[]{"可派车", "已结束"};

    @Override
    protected MvpPresenter createPresenter() {
        // Returns null, so this fragment has no presenter of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_source;
    }

    /**
     * The cast below assumes the header's parent is a LinearLayout; any other parent in the layout
     * throws ClassCastException.
     */
    @Override
    protected void initView() {
        //头部高度加上状态栏高度，内容下移到状态栏之下
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cl.getLayoutParams();
        // Example: 48 dp at density 3 is 144 px, and with a 72 px status bar the header is 216 px.
        // The 72 px top padding then leaves 144 px for its content.
        params.height = DensityUtil.dp2px(activity, 48f) + StatusBarUtil.getStatusBarHeight((Context) activity);
        cl.setLayoutParams(params);
        cl.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) activity), 0, 0);
    }

    @OnClick({R.id.imgVew_search_1})
    public void onViewClicked(View view) {
        // Only the search icon is handled; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.imgVew_search_1:
                startActivity(new Intent(getActivity(),GoodsSearchActivity.class));
                break;
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Each page is a GoodsSourceListFragment, told which list to show through its "type"
        // argument.
        List<Fragment> list = new ArrayList<>(2);
        //第1个页面
        GoodsSourceListFragment f1 = new GoodsSourceListFragment();
        Bundle args = new Bundle();
        args.putString("type", "");
        f1.setArguments(args);
        //第2个页面
        GoodsSourceListFragment f2 = new GoodsSourceListFragment();
        Bundle args2 = new Bundle();
        args2.putString("type", "end");
        f2.setArguments(args2);

        list.add(f1);
        list.add(f2);
        // The child fragment manager makes the pages belong to this fragment, not to the activity.
        tabAdapter = new OrderPagerAdapter(getChildFragmentManager());
        tabAdapter.setData(tabTitles, list);
        vpMain.setAdapter(tabAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay loaded.
        vpMain.setOffscreenPageLimit(1);
        tlMain.setupWithViewPager(vpMain);
    }
}
