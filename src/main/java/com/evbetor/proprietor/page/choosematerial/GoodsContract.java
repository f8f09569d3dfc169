/*
 * Links the choose-material screen's view, presenter and model: fetchGoods calls requestGoods, and
 * a successful page is shown through showGoods.
 */
package com.evbetor.proprietor.page.choosematerial;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;

import java.util.List;

import rx.Observable;

public interface GoodsContract {
    interface View2 extends LoadingView {
        void showGoods(GssBaseBean<GoodsDetailBean> data);
    }

    interface Presenter {
        /**
         * pageNo counts from 1 as the listeners use it; selectedIds are the goods ids the bill
         * already holds.
         */
        void fetchGoods(String transBillNo, int pageNo, int pageSize ,List<Long> selectedIds);
    }

    interface Model {
        Observable<BaseBean<GssBaseBean<GoodsDetailBean>>> requestGoods(String transBillNo, int pageNo, int pageSize,List<Long> selectedIds);
    }
}
