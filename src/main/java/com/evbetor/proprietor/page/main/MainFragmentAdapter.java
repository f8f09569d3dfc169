/*
 * Page adapter that builds a fragment the first time a position is requested and caches it in a
 * HashMap by position, so repeated getItem calls return the same instance. The page count is
 * whatever the constructor receives. Only positions 0 to 4 have a case: position 1 gets an
 * OrderContainerFragment and the others get a HomeFragment.
 */
package com.evbetor.proprietor.page.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.proprietor.page.homefragment.HomeFragment;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderContainerFragment;

import java.util.HashMap;

public class MainFragmentAdapter extends FragmentPagerAdapter {
    private HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

    private int count;

    public MainFragmentAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    private Fragment createFragment(int position) {
        Fragment fragment = fragmentCache.get(position);
        // A position outside 0 to 4 matches no case, so null is stored and returned for it.
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new HomeFragment();
                    // The logged numbers are the position plus one; for example, position 2 logs
                    // "fragment3".
                    LogUtil.logInfo("fragment", "fragment" + 1);
                    break;
                case 1:
                    fragment = new OrderContainerFragment();
                    LogUtil.logInfo("fragment", "OrderContainerFragment");
                    break;
                case 2:
                    fragment = new HomeFragment();
                    LogUtil.logInfo("fragment", "fragment" + 3);
                    break;
                case 3:
                    fragment = new HomeFragment();
                    LogUtil.logInfo("fragment", "fragment" + 4);
                    break;
                case 4:
                    fragment = new HomeFragment();
                    LogUtil.logInfo("fragment", "fragment" + 5);
                    break;
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
