/*
 * Screen that lets the user search carriers by name and pick one. initViews wires the adapter, the
 * pick listener and pull-to-refresh, then starts an automatic refresh. That refresh empties the
 * list and asks the presenter for page 1, filtered by the trimmed search text. Load-more and the
 * search button run the same search with the shared pageNum. The page callbacks add the returned
 * records and advance pageNum. A stored selected carrier is inserted at position 0 by several
 * callbacks.
 */
package com.evbetor.proprietor.page.selectcarrier;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CarrierBean;
import com.evbetor.proprietor.bean.CarrierPageBean;
import com.evbetor.proprietor.bean.UserInfoVo;

import java.util.ArrayList;
import java.util.List;

public class CarrierListActivity extends BaseActivity<CarrierListPresenter> implements CarrierListContract.CarrierView {

    @BindView(R.id.et_search_carrier)
    EditText etSearchCarrier;
    @BindView(R.id.imgVew_search)
    ImageView imgVewSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Package-visible so the refresh and load-more listeners can clear the adapter and count its
     * items.
     */
    CarrierAdapter adapter;

    /**
     * The last page received. CarrierLoadMoreListener compares its total with the adapter's size.
     */
    CarrierPageBean pageBean;

    /**
     * pageNum is the page that the next request asks for, shared with the refresh and load-more
     * listeners; refresh and search reset it to 1. pageSize stays at 10.
     */
    int pageNum = 1, pageSize = 10;

    private List<CarrierBean> carrierList;

    /**
     * Set only by showSelectedCarrier, and inserted at the top whenever a callback falls back to
     * it.
     */
    private CarrierBean selectedCarrier;

    /**
     * Ends both the refresh and load-more animations, since either gesture may have started the
     * request.
     */
    private void stopRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_carrier;
    }

    @Override
    protected CarrierListPresenter createPresenter() {
        return new CarrierListPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new CarrierAdapter(this);
        carrierList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        adapter.setListener(new CarrierItemSelectListener(this));

        refreshLayout.setOnRefreshListener(new CarrierRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CarrierLoadMoreListener(this));
        // Fires CarrierRefreshListener, so the first page loads without the user having to pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        showTitle("选择承运商");
    }

    @Override
    public void showSelectedCarrier(CarrierBean carrierBean) {
        if (carrierBean != null) {
            selectedCarrier = carrierBean;
            // Clears the list so that the selected carrier sits alone at position 0.
            adapter.clear();
            adapter.add(0, carrierBean);
        }
    }

    @Override
    public void showCarrierPage(CarrierPageBean bean) {
        pageBean = bean;
        stopRefreshing();
        // A null page, null records or an empty record list all show the not-found toast.
        if (pageBean == null || pageBean.getRecords() == null || pageBean.getRecords().size() == 0) {
            CustomToast.showToastWithFlag(context, "没有搜索到您需要的承运商", false);
        }
        if (pageBean != null && pageBean.getRecords() != null && pageBean.getRecords().size() > 0) {
            adapter.addAll(pageBean.getRecords());
        }else {
            // When no records came back, the stored selectedCarrier is inserted at position 0
            // instead.
            adapter.add(0, selectedCarrier);
        }
        // Advances only while pageNum is below getTotal(). For example, with a total of 25,
        // pageNum 3 becomes 4, while pageNum 25 stays at 25.
        if (pageBean != null && pageNum < pageBean.getTotal()) {
            pageNum++;
        }
    }

    @Override
    public void showUserInfo(UserInfoVo userInfoVo) {
        UserInfoVo.saveUserInfo(userInfoVo);
        // Reached after loadUserInfo, when the search button found no cached user. It caches the
        // user, then runs the waiting search with the current pageNum.
        presenter.searchCarriers(pageNum, pageSize, etSearchCarrier.getText().toString().trim());
    }

    @Override
    public void showError(String error) {
        stopRefreshing();
        // This exact server message means there are no cooperation records yet. It is treated as
        // an empty result: selectedCarrier is shown at the top instead of a toast.
        if (TextUtils.equals(error, "暂无合作记录！")) {
            adapter.add(0, selectedCarrier);
        } else {
            CustomToast.showToastWithFlag(context, error, false);
        }
    }

    @Override
    public void appendCarrierPage(CarrierPageBean carrierPageBean) {
        // Same handling as showCarrierPage, kept as a separate callback for pages that are
        // appended.
        pageBean = carrierPageBean;
        stopRefreshing();
        if (carrierPageBean == null || carrierPageBean.getRecords() == null || carrierPageBean.getRecords().size() == 0) {
            CustomToast.showToastWithFlag(context, "没有搜索到您需要的承运商", false);
        }
        if (carrierPageBean != null && carrierPageBean.getRecords() != null && carrierPageBean.getRecords().size() > 0) {
            adapter.addAll(carrierPageBean.getRecords());
        }else {
            adapter.add(0, selectedCarrier);
        }
        if (carrierPageBean != null && pageNum < carrierPageBean.getTotal()) {
            pageNum++;
        }

    }

    @Override
    public void refreshCarrierPage(CarrierPageBean carrierPageBean) {
        pageBean = carrierPageBean;
        // Puts the selected carrier first, then the page's records, unlike the other page
        // callbacks, which fall back to it only when the page is empty.
        adapter.add(0, selectedCarrier);
        adapter.addAll(pageBean.getRecords());
        stopRefreshing();
    }

    @OnClick({R.id.imgVew_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @OnClick(R.id.imgVew_search)
    public void onViewClicked() {
        // A new search starts from page 1 with an empty list. Without a cached user, the user info
        // is fetched first, and showUserInfo continues the search.
        adapter.clear();
        pageNum = 1;
        if (UserInfoVo.getUserInfo() == null)
            presenter.loadUserInfo();
        else
            presenter.searchCarriers(pageNum, pageSize, etSearchCarrier.getText().toString().trim());
    }
}
