package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.mvp.BasePresenter;
import java.util.HashMap;
import java.util.Map;

/**
 * 货源列表 Presenter
 */
public class GoodsSourcePresenter extends BasePresenter<GoodsSourceContract.View2> implements GoodsSourceContract.Presenter {
    /**
     * This field is package-private so the callbacks can reach the view through the presenter.
     */
    GoodsSourceContract.View2 goodsSourceView;
    private GoodsSourceContract.Model model;

    public GoodsSourcePresenter(GoodsSourceContract.View2 view) {
        goodsSourceView = view;
        // Each presenter builds its own model.
        model = new GoodsSourceModelImpl();
    }

    /**
     * 加载货源列表
     * @param page 分页页码
     * @param limit 每页条数
     */
    @Override
    public void loadGoodsList(int page, int limit, String order, String msg) {
        // List loads show no loading dialog, unlike the single-item actions below.
        model.queryGoodsList(page, limit, order, msg).subscribe(new GoodsSourceListSubscriber2(this));
    }


    /**
     * 按筛选条件加载货源列表
     *
     * @param page      分页页码
     * @param limit     每页条数
     * @param filterMap 筛选条件
     */
    @Override
    public void loadGoodsListByFilter(int page, int limit, String order, Map<String, String> filterMap) {
        model.queryGoodsListByFilter(page, limit, order, filterMap).subscribe(new GoodsSourceListSubscriber(this));
    }

    /**
     * Load the details of the target goods.
     * @param position The position of target item.
     * @param id id of the target goods
     */
    @Override
    public void changeGoodsStatus(int position, Long id) {
        goodsSourceView.showLoadingDialog();
        // This only fetches the goods detail by id. GoodsDetailLoadCallback then shows the detail
        // at position.
        model.fetchGoodsDetail(id).subscribe(new GoodsDetailLoadCallback(this,position));
    }

    /**
     * Update the increase of the goods.
     * @param position The position of target item.
     * @param id The id of the goods to update.
     */
    @Override
    public void updateGoodsIncrease(int position, Long id, String tel, String gid, String increase) {
        goodsSourceView.showLoadingDialog();
        //调用数据Model加载数据
        model.updateGoodsIncrease(id, tel, gid, increase).subscribe(new GoodsDetailCallback(this, position));
    }

    /**
     * Set the grab-sheet flag of target goods.
     * @param position The position of target item.
     * @param flag The flag to set.
     */
    @Override
    public void setGoodsFlag(int position, String dependNum, boolean flag) {
        // A capacity of 2 fits the two entries that are sent: dependNum and the grabSheet flag.
        HashMap<String,Object> paramsMap = new HashMap<>(2);
        paramsMap.put("dependNum",dependNum);
        paramsMap.put("grabSheet",flag);
        // The dialog is shown before subscribing, and every callback path dismisses it.
        goodsSourceView.showLoadingDialog();
        model.validateGoods(paramsMap).subscribe(new GrabSheetCallback(this, position));
    }

    /**
     * 更新货源状态
     * @param id 货源ID
     * @param status 货源状态
     * @param position 该货源在货源列表中的位置
     */
    @Override
    public void updateGoodsCount(Long id, int status, int position) {
        // This calls the model's changeGoodsStatus. On code 0 the item at position is removed from
        // the list.
        goodsSourceView.showLoadingDialog();
        //调用数据Model加载数据
        model.changeGoodsStatus(id, status).subscribe(new GoodsStatusCallback(this,position));
    }

    /**
     * 删除一个货源
     */
    @Override
    public void deleteGoods(Long id) {
        // Delete takes no position, because GoodsDeleteCallback refreshes the whole list on
        // success.
        goodsSourceView.showLoadingDialog();
        //删除该货源
        model.deleteGoods(id).subscribe(new GoodsDeleteCallback(this));
    }
}
