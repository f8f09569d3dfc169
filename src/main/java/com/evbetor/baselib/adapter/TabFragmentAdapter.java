package com.evbetor.baselib.adapter;

import androidx.annotation.H;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z;

import java.util.List;

/**
 * setData must run before the pager asks for a count or a page; both fields start null.
 */
public class TabFragmentAdapter extends z {
    private List<Fragment> fragments;
    private String[] titles;
    public TabFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    public void setData(String[] titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments needs at least titles.length entries.
        return titles.length;
    }

    @H
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
