/*
 * Shows a paged, pull-to-refresh list of goods records for the type named in the fragment's "type"
 * argument. A presenter loads the data and answers through the View2 methods. A refresh resets to
 * page 1 and clears the adapter, a load-more advances the page, showGoodsList appends each page,
 * and showError rolls back a failed page. Row taps go to GoodsSourceItemClickListener, and
 * presenter results then update single rows by their position. A RefreshEventBean received while
 * resumed, or a sticky one posted earlier, starts a fresh refresh.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourceContract;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货源列表
 */

public class GoodsSourceListFragment extends BaseDialogFragment<GoodsSourcePresenter> implements GoodsSourceContract.View2 {

  @BindView(R.id.recycleView) RecyclerView recycleView;
  @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
  GoodsSourceAdapter adapter;
  /**
   * The last page response, including its total. LoadMoreListener compares that total with the
   * adapter's item count to detect the end of paging. It is replaced on every showGoodsList call.
   */
  GssBaseBean<GoodsDetailBean> sourcePage;


  /**
   * Created and shown by showGoodsDetail. showGoodsDetailAt dismisses it, so that callback needs a
   * dialog to have been opened first.
   */
  AppendDialog amountDialog;
  DecimalFormat priceFormat;

  List<GoodsDetailBean> goodsList = new ArrayList<>();
  /**
   * The 1-based number of the last page requested. A refresh sets it to 1, load-more increments it
   * before requesting, and a failed load-more decrements it.
   */
  int pageIndex = 1;
  int pageSize = 10;


  /**
   * Ends both indicators, because one response can answer either a refresh or a load-more.
   */
  final void stopRefreshing() {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override protected GoodsSourcePresenter createPresenter() {
    return new GoodsSourcePresenter(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.listview_refresh;
  }

  @Override protected void initView() {
    adapter = new GoodsSourceAdapter(getActivity());
    final LinearLayoutManager lm = new LinearLayoutManager(activity);
    // 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
    lm.setOrientation(1);
    recycleView.setLayoutManager(lm);
    recycleView.setAdapter(adapter);

    refreshLayout.setOnRefreshListener(new PullRefreshListener(this));

    refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

    adapter.setListener(new GoodsSourceItemClickListener(this));
  }

  @Override public void showGoodsList(GssBaseBean<GoodsDetailBean> sourcePage) {
    stopRefreshing();
    this.sourcePage = sourcePage;
    // A null page, null records or zero records only show a toast, and the adapter keeps its
    // current rows.
    if(this.sourcePage == null|| this.sourcePage.getRecords()==null||this.sourcePage.getRecords().size()==0){
      CustomToast.showToast(activity,"暂无货源单");
      return;
    }

    // Records are appended rather than replaced. A refresh therefore depends on
    // PullRefreshListener clearing the adapter first.
    adapter.addAll(sourcePage.getRecords());
  }
  @Override public void showGoodsDetailAt(GoodsDetailBean item, int position) {
    CustomToast.showToast(activity,"追加成功");
    // US symbols give a dot decimal separator, so Double.valueOf can parse the output. For
    // example, 12.3456 formats to "12.35" and parses back to 12.35.
    priceFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    // Only the four amount fields of the row at position are copied from the returned item. The
    // row's other fields are kept.
    adapter.getItems().get(position).setMainTotalNumber(Double.valueOf(priceFormat.format(item.getMainTotalNumber())));
    adapter.getItems().get(position).setRestMainAmount(Double.valueOf(priceFormat.format(item.getRestMainAmount())));
    adapter.getItems().get(position).setCarAmount(item.getCarAmount());
    adapter.getItems().get(position).setRestCarAmount(item.getRestCarAmount());
    adapter.notifyDataSetChanged();
    amountDialog.dismiss();
  }


  @Override public void showGoodsDetail(int position, GoodsDetailBean item) {
    // Uses the default locale, since these strings go to the dialog for display and are not parsed
    // back.
    priceFormat = new DecimalFormat("0.00");
    String remainingQuantity = String.valueOf(item.getRestCarAmount());
    String mainBalance = priceFormat.format(item.getRestMainAmount());
    String orderBalance = priceFormat.format(item.getRestOrderAmount());
    amountDialog = new AppendDialog(getActivity(),remainingQuantity,mainBalance,orderBalance);
    // The callback receives the position and item of the row this dialog was opened for.
    amountDialog.setCallback(new PriceConfirmListener(this,position,item));
    amountDialog.show();
  }

  /**
   * Sticky delivery on the main thread means an event posted while the fragment was paused still
   * arrives at the next register in onResume. autoRefresh then runs the refresh listener.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onRefreshEvent(
      RefreshEventBean event) {
    refreshLayout.autoRefresh();
  }

  @Override public void showError(String message) {
    // A failed load-more is asked for again next time.
    if (refreshLayout.isLoading()) {
      // A refresh needs no rollback because it always restarts at page 1.
      pageIndex = pageIndex - 1;
    }
    CustomToast.showToastWithFlag(activity, message, false);
    stopRefreshing();
  }

  @Override public void showStatusResult(int position,Boolean result) {
    // The row's grab flag is inverted from its current value rather than set from result, and
    // replace puts the same bean back at position.
    GoodsDetailBean bean =adapter.getItems().get(position);
    bean.setGrabSheet(!adapter.getItems().get(position).getGrabSheet());
    adapter.replace(bean,position);
    CustomToast.showToast(activity,"操作成功");
  }

  @Override public void onPause() {
    // Pairs with the register in onResume, so events are only received between resume and pause.
    EventBus.getDefault().unregister(this);
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    EventBus.getDefault().register(this);
  }

  @Override protected void loadData() {
    super.loadData();
    // The first load goes through autoRefresh, so it takes the same path as a pull and starts from
    // page 1.
    refreshLayout.autoRefresh();

  }

  @Override public void removeGoodsItem(int position) {
    // The row stays in the list. Its enable flag is inverted, and the whole list is redrawn.
    adapter.getItems().get(position).setEnable(adapter.getItems().get(position).getEnable()?false:true);
    adapter.notifyDataSetChanged();
  }

  @Override public void refreshList() {
    CustomToast.showToast(activity,"货源单已终止");
    // After termination the whole list is reloaded from page 1 instead of a single row being
    // edited.
    refreshLayout.autoRefresh();
  }
}
