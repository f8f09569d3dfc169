/*
 * A FragmentPagerAdapter over a fixed list of fragments and titles that setData supplies. setData
 * must be called before the adapter is given to a ViewPager, because getCount, getItem and
 * getPageTitle read the fields it sets. The page count comes from titles, so titles and fragments
 * must have equal length and matching order.
 */
package com.evbetor.proprietor.page.ordercontainerfragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragments;

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setData(String[] titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The count is taken from titles, not from fragments; a position past the end of fragments
        // would fail in getItem.
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
