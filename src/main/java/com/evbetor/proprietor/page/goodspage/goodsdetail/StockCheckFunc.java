/*
 * Maps a stock-check response to the next Observable in an rx chain: it either lets the chain
 * continue with a prepared follow-up Observable or reports a failure to the view.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;

import rx.Observable;
import rx.functions.Func1;

class StockCheckFunc implements Func1<BaseBean<Boolean>, Observable<BaseBean<GoodsDetailBean>>> {
    final GoodsDetailPresenter presenter;
    final Observable nextObservable;

    StockCheckFunc(GoodsDetailPresenter presenter, Observable nextObservable) {
        this.presenter = presenter;
        this.nextObservable = nextObservable;
    }

    @Override
    public Observable<BaseBean<GoodsDetailBean>> call(BaseBean<Boolean> booleanBaseBean) {
        // only continue with the follow-up request once the check succeeded
        if (booleanBaseBean.getCode() == 0 && booleanBaseBean.getData() != null) {
            // Only the presence of data is tested, not its Boolean value, so a returned false also
            // continues.
            return nextObservable;
        }
        // On any other response, the error message is shown and the loading dialog is closed here.
        presenter.view.showError("余量整理失败请稍后重试");
        presenter.view.dismissLoadingDialog();
        return null;
    }
}
