/*
 * Hosts two OrderListFragment pages in a tabbed ViewPager under a header sized to sit below the
 * status bar. Each page gets an ORDER_BUSSINESS_TYPE argument, 0 for the first tab and 1 for the
 * second. Tab order follows the order of the fragments list and of tabTitles, which the adapter
 * reads by index. It posts a DrawerEventBean on the default EventBus: status 0 when the view is
 * set up and status 1 when the user-center icon is clicked.
 */
package com.evbetor.proprietor.page.ordercontainerfragment;

import android.content.Context;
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
import com.evbetor.proprietor.bean.DrawerEventBean;
import com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderContainerFragment extends BaseDialogFragment {

    OrderListFragment purchaseFragment;
    OrderListFragment salesFragment;
    @BindView(R.id.tl_main)
    TabLayout tlMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    private OrderPagerAdapter pagerAdapter;
    /**
     * Matched by index with the fragments list; the adapter takes its page count from the length
     * of this array, so the two must have the same size.
     */
    private String[] tabTitles = new String[]{"采购订单", "销售订单"};
    private List<Fragment> fragments;

    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.imgVew_user_center)
    ImageView imgVewUserCenter;


    @Override
    protected void initView() {
        // The cast requires cl's parent to be a LinearLayout. Height is status bar height plus
        // 48dp and top padding is the status bar height, leaving 48dp for content; for example, a
        // 72px status bar at density 3 gives 72 + 144 = 216px with 72px of padding.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) cl.getLayoutParams();
        ll.height = StatusBarUtil.getStatusBarHeight((Context) activity) + DensityUtil.dp2px(activity, 48f);
        cl.setLayoutParams(ll);
        cl.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) activity), 0, 0);
        fragments = new ArrayList<>(2);
        purchaseFragment = new OrderListFragment();
        Bundle bundle=new Bundle();
        // The only difference between the two list fragments is this argument: 0 for the first tab
        // and 1 for the second.
        bundle.putInt("ORDER_BUSSINESS_TYPE",0);
        purchaseFragment.setArguments(bundle);

        salesFragment = new OrderListFragment();
        Bundle bundle1=new Bundle();
        bundle1.putInt("ORDER_BUSSINESS_TYPE",1);
        salesFragment.setArguments(bundle1);

        fragments.add(purchaseFragment);
        fragments.add(salesFragment);
        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        pagerAdapter = new OrderPagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(tabTitles, fragments);
        vpMain.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not recreate
        // either list.
        vpMain.setOffscreenPageLimit(2);
        // Tab labels come from the adapter's getPageTitle, which reads tabTitles.
        tlMain.setupWithViewPager(vpMain);

        // Status 0 is posted on every view setup.
        postDrawerEvent(0);
    }

    private void postDrawerEvent(int status) {
        DrawerEventBean drawerEventBean = new DrawerEventBean(status);
        EventBus.getDefault().post(drawerEventBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.imgVew_search_1, R.id.imgVew_user_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the search icon reach this branch but do nothing.
            case R.id.imgVew_search_1:

                break;
            case R.id.imgVew_user_center:
                // Status 1 is posted only from the user-center icon.
                postDrawerEvent(1);
                break;
        }
    }
}
