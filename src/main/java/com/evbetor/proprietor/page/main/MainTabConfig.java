/*
 * Static tab configuration returned as parallel arrays. Across fragment classes, normal icons,
 * selected icons and titles, index 0 is orders, 1 is goods source and 2 is waybills, so all four
 * arrays must keep the same length and order. Each call builds a new array, so a caller can change
 * the result without affecting later calls.
 */
package com.evbetor.proprietor.page.main;

import com.evbetor.proprietor.R;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourceContainerFragmentBAK;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderContainerFragment;
import com.evbetor.proprietor.page.waybillcontainerfragment.WayBillContainerFragment;

/**
 * tab配置类
 */
public class MainTabConfig {

    public static Class[] getFragmentClasses(){
        return new Class[]{
                OrderContainerFragment.class,
                GoodsSourceContainerFragmentBAK.class,
                WayBillContainerFragment.class
        };
    }

    public static int[] getNormalIcons() {
        return new int[]{
                R.drawable.icon_order_normal,
                R.drawable.icon_goods_source_normal,
                R.drawable.icon_waybill_normal
        };
    }

    public static int[] getSelectedIcons() {
        return new int[]{
                R.drawable.icon_order_selected,
                R.drawable.icon_goods_source_selected,
                R.drawable.icon_waybill_selected
        };
    }

    public static String[] getTitles(){
        return new String[]{"订单","货源","运单"};
    }
}
