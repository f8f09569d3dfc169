/*
 * Starts each send-car request through the model and subscribes a callback that reports back to
 * the view. Submit and goods-detail requests open the loading dialog here, and their callbacks
 * close it on every outcome. Extended-word lookups run without the dialog.
 */
package com.evbetor.proprietor.page.sendcar;

import com.evbetor.baselib.mvp.BasePresenter;

import java.util.HashMap;

public class SendCarPresenter extends BasePresenter<SendCarActivity> implements SendCarContract.Presenter {
  /**
   * The view is package-visible so the callback classes can reach it.
   */
  SendCarContract.View2 view;
  private SendCarContract.Model model;

  public SendCarPresenter(SendCarContract.View2 view) {
    this.view = view;
    this.model = new SendCarModel();
  }

  @Override
  public void submitCar(String url, HashMap<String, Object> map) {
    view.showLoadingDialog();
    model.submitCar(url, map)
            .subscribe(new SubmitCallback(this));
  }


  @Override
  public void queryExtendsWords(String key, HashMap<String, String> map) {
    model.queryExtendsWords(map)
            .subscribe(new ExtendsWordCallback(this, key));
  }

  @Override
  public void queryGoodsDetail(Long goodsId) {
    view.showLoadingDialog();
    model.queryGoodsDetail(goodsId)
            .subscribe(new GoodsDetailCallback(this));
  }
}
