/*
 * Pull-to-refresh, paged list of goods sources for one transport bill, fetched through
 * ChooseMaterialPresenter. The refresh and load-more listeners set pageNo and call the presenter.
 * Results come back through showGoods or showError, and both end the refresh and load-more
 * animations. The bill number and the ids already selected come from the launching intent and go
 * with every request. goodsPage keeps the latest page response so that load-more can compare its
 * total with the rows shown.
 */
package com.evbetor.proprietor.page.choosematerial;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseMaterialActivity extends BaseActivity<ChooseMaterialPresenter> implements GoodsContract.View2 {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty_data)
    TextView tvEmptyData;
    ChooseMaterialAdapter adapter;
    /**
     * Page last requested, counting from 1; refresh sets it to 1 and load-more raises it.
     */
    int pageNo;
    int pageSize = 10;
    String transBillNo;
    List<Long> selectedIds;
    /**
     * Latest page response, null until showGoods first runs.
     */
    GssBaseBean<GoodsDetailBean> goodsPage;

    @Override
    public int getLayoutId() {
        return R.layout.empty_list_refresh;
    }

    @Override
    protected ChooseMaterialPresenter createPresenter() {
        return new ChooseMaterialPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        adapter = new ChooseMaterialAdapter(this);
        recycleView.setAdapter(adapter);
        adapter.setListener(new GoodsChooseListener(this));
        refreshLayout.setOnRefreshListener(new GoodsRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new GoodsLoadMoreListener(this));
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        showTitle("货源单");
        transBillNo = getIntent().getStringExtra("transBillNo");
        //运单已选的货源
        List<String> selectedIdsStrings = getIntent().getStringArrayListExtra("selectedIds");
        selectedIds = new ArrayList<>();
        //保证原先的id和后续id同类型
        for (String s : selectedIdsStrings) {
            // Long.valueOf throws on any id that is not a whole number.
            selectedIds.add(Long.valueOf(s));
        }
    }

    @Override
    public void showError(String error) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            // Undoes the load-more increment: if the request for page 3 fails, pageNo drops back
            // to 2, so the next pull asks for 3 again.
            pageNo = pageNo - 1;
        }
        stopRefreshing();
    }

    @Override
    public void showGoods(GssBaseBean<GoodsDetailBean> data) {
        stopRefreshing();
        goodsPage = data;
        // Appends, so pages build up in the list; refresh clears the adapter before asking for
        // page 1.
        adapter.addAll(data.getRecords());
    }

    private void stopRefreshing() {
        // Both are finished because either one may be the animation that is running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
