/*
 * Runs a plate-number lookup: loadCarNumbers asks the model for the page, subscribes and passes
 * the outcome to the view. A response with code 0 sends its data to showRecords. Any other code,
 * and either kind of error callback, sends a message to showError.
 */
package com.evbetor.proprietor.page.carnumber;

import com.evbetor.baselib.mvp.BasePresenter;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.CarNumberBean;
import com.evbetor.proprietor.page.selectcarrier.CarrierListActivity;

/**
 * Results and errors go to carNumberView, the view passed to the constructor.
 */
public class CarNumberPresenterImpl extends BasePresenter<CarrierListActivity> implements CarNumberContract.CarNumberPresenter {
    CarNumberContract.CarNumberView carNumberView;
    private CarNumberContract.CarNumberModel model;

    public CarNumberPresenterImpl(CarNumberContract.CarNumberView view) {
        super();
        carNumberView = view;
        model = new CarNumberModelImpl();
    }

    @Override
    public void loadCarNumbers(String words, int page, int pageSize) {
        // No scheduler is set here, so the callbacks run on whatever thread the returned
        // Observable emits on.
        model.fetchCarNumbers(words, page, pageSize)
                .subscribe(new BaseSubscriber<BaseBean<BaseRecordBean<CarNumberBean>>>() {
                    @Override
                    public void onNext(BaseBean<BaseRecordBean<CarNumberBean>> baseBean) {
                        // Only code 0 counts as success, and for any other code the server's msg
                        // is shown as the error.
                        if (baseBean.getCode() == 0) {
                            carNumberView.showRecords(baseBean.getData());
                        } else {
                            carNumberView.showError(baseBean.getMsg());
                        }
                    }



                    @Override
                    public void onError(int errCode, String msg, Object data) {
                        carNumberView.showError(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        carNumberView.showError(msg);
                    }
                });
    }
}
