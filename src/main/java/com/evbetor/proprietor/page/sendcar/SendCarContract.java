/*
 * Declares the three roles of the send-car screen. The presenter starts the submit, extended-word
 * and goods-detail requests, and the model turns each into an RxJava Observable of the server's
 * BaseBean reply. The view receives the results.
 */
package com.evbetor.proprietor.page.sendcar;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;

import java.util.HashMap;

import rx.Observable;

public interface SendCarContract {
  interface Presenter{
    void submitCar(String url, HashMap<String,Object> map);
    void queryExtendsWords(String key, HashMap<String,String> map);
    void queryGoodsDetail(Long goodsId);
  }

  interface Model{
    Observable<BaseBean> submitCar(String url, HashMap<String,Object> map);
    Observable<BaseBean<ExtendsWordBean>> queryExtendsWords(HashMap<String, String> map);
    Observable<BaseBean<GoodsDetailBean>> queryGoodsDetail(Long goodApplyId);
  }

  /**
   * The loading-dialog and error calls that the callbacks use come from LoadingView.
   */
  interface View2 extends LoadingView {
    void onSubmitSuccess();

    void showExtendsWords(String key, ExtendsWordBean data);

    void showGoodsDetail(GoodsDetailBean data);
  }
}
