/*
 * Adapts each contract request to one call on the ProprietorApiClient singleton and holds no state
 * of its own.
 */
package com.evbetor.proprietor.page.sendcar;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.GoodsDetailBean;

import java.util.HashMap;

import rx.Observable;

public class SendCarModel implements SendCarContract.Model {
  /**
   * The caller supplies the endpoint url, so this one method serves whichever submit url the
   * activity passes.
   */
  @Override
  public Observable<BaseBean> submitCar(String url, HashMap<String, Object> map) {
    return ProprietorApiClient.getInstance().postFormRequest(url,map);
  }

  @Override
  public Observable<BaseBean<ExtendsWordBean>> queryExtendsWords(HashMap<String, String> map) {
    return ProprietorApiClient.getInstance().fetchExtendsWords(map);
  }

  @Override
  public Observable<BaseBean<GoodsDetailBean>> queryGoodsDetail(Long goodApplyId) {
    return ProprietorApiClient.getInstance().fetchGoodsById(goodApplyId);
  }
}
