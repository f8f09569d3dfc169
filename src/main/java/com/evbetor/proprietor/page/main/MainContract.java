/*
 * Declares the main screen's MVP pieces. The model returns Observables for push registration and
 * the update check. The presenter exposes the same two calls without results. The view, a
 * LoadingView, receives update info through showUpdate.
 */
package com.evbetor.proprietor.page.main;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.UpdateBean;

import java.util.HashMap;

import rx.Observable;

public interface MainContract {

    interface Model {
        Observable<BaseBean> registerPush(HashMap<String, Object> params);

        Observable<BaseBean<UpdateBean>> checkUpdate(String currentVerson);
    }

    interface View2 extends LoadingView {

        void showUpdate(UpdateBean updateInfo);
    }

    interface Presenter {
        void registerPush(HashMap<String, Object> params);

        void checkUpdate(String currentVerson);
    }
}
