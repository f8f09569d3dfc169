/*
 * Shows the goods entries of one order as a paged list inside a pull-to-refresh layout. The order
 * arrives as a parcelable intent extra. The refresh and load-more listeners use it to ask the
 * presenter for pages, and the presenter answers through the View2 methods here, which append
 * rows, update a row in place or report errors. The fields pageNum, pageSize, pageResult and
 * adapter are shared with those listeners, which read and change them directly. Adding amounts to
 * a row goes through an AppendDialog.
 */
package com.evbetor.proprietor.page.goodspage.goodslist;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourceContract;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment.GoodsSourceAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoosdSourceListActivity extends BaseActivity<GoodsSourcePresenter> implements GoodsSourceContract.View2 {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the rows shown; load-more compares its size with pageResult's total.
     */
    GoodsSourceAdapter adapter;

    AppendDialog addDialog;


    String orderCode;
    /**
     * Holds the last page response. It is null until the first page arrives, which load-more
     * treats as more to load.
     */
    GssBaseBean<GoodsDetailBean> pageResult;
    /**
     * The current page, counted from 1. Load-more raises it before each request, and showError
     * lowers it again if that request fails.
     */
    int pageNum = 1;
    int pageSize = 10;

    DecimalFormat decimalFormat;

    List<GoodsDetailBean> goodsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.search_list;
    }

    @Override
    protected GoodsSourcePresenter createPresenter() {
        return new GoodsSourcePresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // autoRefresh triggers the refresh listener, so the first page is fetched through the same
        // path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initialize(Bundle bundle) {
        super.initialize(bundle);
        setToolbarVisible(true);
        showTitle("下游货源单");
        Record orderModel = getIntent().getParcelableExtra("orderModel");
        // Without the order there is nothing to query, so the screen closes before any listener or
        // adapter is set up.
        if (orderModel == null) {
            finish();
            return;
        }

        adapter = new GoodsSourceAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new GoodsListRefreshListener(this, orderModel));
        refreshLayout.setOnLoadMoreListener(new GoodsListLoadMoreListener(this, orderModel));
        adapter.setListener(new GoodsSourceListActionListener(this));
    }

    @Override
    public void showGoodsList(GssBaseBean<GoodsDetailBean> data) {
        // The spinners stop before the result is checked, so both the empty case and the filled
        // case end the refresh or load-more animation.
        resetRefreshState();
        pageResult = data;
        // An empty or missing page clears every row, even on load-more, and shows a toast instead
        // of appending.
        if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
            adapter.clear();
            CustomToast.showToast(context, "暂无货源单");
            return;
        }
        // Rows are appended, not replaced; a refresh relies on its listener clearing the adapter
        // first.
        adapter.addAll(data.getRecords());

    }

    /**
     * Ends both the refresh animation and the load-more animation, whichever is running.
     */
    final void resetRefreshState() { refreshLayout.finishRefresh();refreshLayout.finishLoadMore(); }

    @Override
    public void showError(String errorString) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            // For example, if page 3 fails, pageNum goes back to 2, so the next load-more requests
            // page 3 again.
            pageNum = pageNum - 1;
        }
        CustomToast.showToastWithFlag(context, errorString, false);
        resetRefreshState();
    }

    /**
     * A sticky subscription, so an event posted before this screen registered with EventBus still
     * triggers a refresh once it does register.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEventBean event) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void showGoodsDetail(int adapterPosition, GoodsDetailBean data) {
        // The dialog gets the remaining car amount as is, and the remaining main and order amounts
        // with two decimals in the default locale; for example, 12.5 is shown as 12.50.
        decimalFormat = new DecimalFormat("0.00");
        String mainTotalNum = String.valueOf(data.getRestCarAmount());
        String mianWight = decimalFormat.format(data.getRestMainAmount());
        String wight = decimalFormat.format(data.getRestOrderAmount());
        addDialog = new AppendDialog(this, mainTotalNum,mianWight ,wight);
        addDialog.setCallback(new GoodsSourceAmountListener(this, adapterPosition, data));
        addDialog.show();
    }

    @Override
    public void showGoodsDetailAt(GoodsDetailBean data, int adapterPosition) {
        CustomToast.showToast(context, "追加成功");
        // Locale.US symbols keep the decimal separator a dot, so Double.valueOf can parse the
        // formatted text. For example, 3.14159 becomes "3.14" and then 3.14, which rounds the
        // stored amounts to two places.
        decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        adapter.getItems().get(adapterPosition).setMainTotalNumber(Double.valueOf(decimalFormat.format(data.getMainTotalNumber())));
        adapter.getItems().get(adapterPosition).setRestMainAmount(Double.valueOf(decimalFormat.format(data.getRestMainAmount())));
        adapter.getItems().get(adapterPosition).setCarAmount(data.getCarAmount());
        adapter.getItems().get(adapterPosition).setRestCarAmount(data.getRestCarAmount());
        // The row object is changed in place, so a notify call is needed to redraw it. addDialog
        // must have been created by showGoodsDetail before this runs.
        adapter.notifyDataSetChanged();
        addDialog.dismiss();
    }

    @Override
    public void showStatusResult(int adapterPosition, Boolean data) {
        // Flips the row's grab-sheet flag and replaces the row at the same position, so only that
        // row changes; the Boolean argument is not read.
        GoodsDetailBean item = adapter.getItems().get(adapterPosition);
        item.setGrabSheet(!adapter.getItems().get(adapterPosition).getGrabSheet());
        adapter.replace(item, adapterPosition);
        CustomToast.showToast(context, "操作成功");
    }

    @Override
    public void removeGoodsItem(int adapterPosition) {
        // The row is kept in the list: its enable flag is inverted, true to false or false to
        // true, and the list is redrawn.
        if (adapter.getItems().get(adapterPosition).getEnable() == false) {
            adapter.getItems().get(adapterPosition).setEnable(true);
        } else {
            adapter.getItems().get(adapterPosition).setEnable(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        CustomToast.showToast(context, "货源单已终止");
        // After an entry is ended, the whole list is reloaded from page 1 through the refresh
        // listener.
        refreshLayout.autoRefresh();
    }
}
