/*
 * Maps the checked bottom tab to a pager page: order to 0, shop to 1 and more to 2. It switches
 * without a scroll animation and then closes any open drawer.
 */
package com.evbetor.proprietor.page.main;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.evbetor.proprietor.R;

/**
 * 3个子模块容器切换监听器，切换NoScrollViewPager显示子模块容器
 */
class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;

    TabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_order:
                activity.viewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_shop:
                activity.viewPager.setCurrentItem (1, false);
                break;
            case R.id.rb_more:
                activity.viewPager.setCurrentItem(2, false);
                break;
            default:
                // An unknown ID returns early, leaving both the page and the drawer as they are.
                return;
        }
        activity.drawer.closeDrawers();
    }
}
