/*
 * Search screen for waybills. The toolbar is replaced by a back button and a search box, and one
 * RecyclerView switches between a one-row suggestion list and the paged waybill results. Typing
 * updates the keyword, and tapping the suggestion or pulling down loads page 1, while pulling up
 * loads the next page. The presenter reports back through showWayBills, showError and the action
 * callbacks. pageIndex, pageSize and keyword are package-visible so the listener classes can read
 * and change them.
 */
package com.evbetor.proprietor.page.waybillsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.orderlist.orderlistserach.TextSearchAdapter;
import com.evbetor.proprietor.page.waybillactivity.WayBillContract;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;
import com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment.WayBillAdapter;

/**
 * 描述：运单详情搜索页面
 */
public class WayBillSearchActivity extends BaseActivity<WayBillPresenterImpl> implements WayBillContract.WayBillView {


    //recycle适配器
    private WayBillAdapter wayBillAdapter;
    /**
     * Shows the typed text as a single row; it is attached only while the box is not blank.
     */
    TextSearchAdapter searchAdapter;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    ImageView backImage;
    ClearEditText searchInput;
    //当前分页页码
    int pageIndex = 1;
    //分页大小
    int pageSize = 10;
    //记录输入的关键字
    String keyword = "";

    private GssBaseBean currentBean;

    @Override
    public int getLayoutId() {
        return R.layout.search_list;
    }

    @Override
    protected WayBillPresenterImpl createPresenter() {
        return new WayBillPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The default toolbar children are removed so the inflated search layout is its only
        // content.
        toolbar.removeAllViews();

        // With attach set to true, inflate adds the layout to the toolbar and returns the toolbar,
        // and findViewById then searches its descendants.
        View v = LayoutInflater.from(context).inflate(R.layout.search_layout, toolbar, true);
        backImage = v.findViewById(R.id.imgVew_back);
        backImage.setOnClickListener(new BackClickListener(this));
        searchInput = v.findViewById(R.id.tv_search);
        searchAdapter = new TextSearchAdapter(this);
        wayBillAdapter = new WayBillAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // No adapter is set here; the list stays empty until typing attaches the suggestion
        // adapter.
        recycleView.setLayoutManager(layoutManager);
        searchInput.setHint("运单号/车牌号");
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        wayBillAdapter.setListener(new WayBillItemClickListener(this));


        searchAdapter.setListener(new TextSearchItemClickListener(this));
        //下拉刷新 分页
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

    }

    @Override
    public void onWayBillCancelled(int position) {
        CustomToast.showToast(context, "运单作废成功");
        // The row is removed at once, and a refresh then reloads page 1 from the server.
        wayBillAdapter.removeAt(position);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showWayBills(GssBaseBean<WayBliiBean> bean, int type) {
        // Called first so the refresh or load-more spinner stops whether or not rows arrived.
        finishRefreshing();
        // A null bean, null records and zero records all take the branches below.
        if (bean != null && bean.getRecords() != null && 0 != bean.getRecords().size()) {
            // Results get 16dp side padding; SearchTextWatcher sets it back to zero when the text
            // changes.
            recycleView.setPadding(DensityUtil.dp2px(context, 16), 0, DensityUtil.dp2px(context, 16), 0);
            currentBean = bean;
            // Type 1 comes from load-more and appends the rows. Any other type replaces the rows
            // and swaps the waybill adapter in for the suggestion adapter.
            if (type == 1) {
                wayBillAdapter.addAll(bean.getRecords());
            } else {
                wayBillAdapter.setItems(bean.getRecords());
                recycleView.setAdapter(wayBillAdapter);
            }
            // Load-more stays on until the shown row count equals the server total; for example,
            // with a total of 23 and pageSize 10, the third page brings the count to 23 and turns
            // it off.
            if (wayBillAdapter.getItems().size() == bean.getTotal()) {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else if (type == 1) {
            // An empty later page means the end was reached.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // A first page with no rows clears the waybill rows and tells the user there are none.
            wayBillAdapter.clear();
            CustomToast.showToast(context, "暂无运单");
        }

    }

    @Override
    public void showWayBill(WayBliiBean bean) {
        finishRefreshing();
    }

    @Override
    public void showError(String str) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            pageIndex = pageIndex - 1;
        }
        CustomToast.showToast(context, str);
        finishRefreshing();
    }

    @Override
    public void showSearchWord(String key, String businessType, ExtendsWordBean list) {

    }

    /**
     * 功能描述：完成刷新
     **/
    private void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onFinishSuccess() {
        CustomToast.showToast(context, "运单结束成功");
        refreshLayout.autoRefresh();
    }

    @Override
    public void onTransmitted() {
        CustomToast.showToast(context, "数据已传输请耐心等待");

    }
}
