package com.evbetor.proprietor.page.main;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the bottom tabs in step with the page shown: indices 0, 1 and 2 check rb_order, rb_shop
 * and rb_more, the reverse of TabCheckedListener.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                activity.rbOrder.setChecked(true);
                break;
            case 1:
                activity.rbShop.setChecked(true);
                break;
            case 2:
                activity.rbMore.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
