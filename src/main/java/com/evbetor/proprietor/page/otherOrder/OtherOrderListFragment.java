/*
 * Shows one tab of orders that can be linked to the current one, loaded page by page through
 * OtherOrderPresenter and refreshed by a SmartRefreshLayout. The pageType argument chooses between
 * a lookup by code and company credit codes and a lookup by order id and company id. Results come
 * back through the OtherOrderContract.View callbacks, which append rows, stop the refresh
 * indicators or show errors. A chosen record or a confirmed relation is posted on the EventBus
 * with the tag argument, and then the hosting activity is finished.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.bean.RecordEventBean;
import com.evbetor.proprietor.view.OrderAmountDialog;

import org.greenrobot.eventbus.EventBus;

public class OtherOrderListFragment extends BaseDialogFragment<OtherOrderPresenter> implements
    OtherOrderContract.View {

  @BindView(R.id.recycleView)
  RecyclerView recycleView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  OtherOrderAdapter adapter;
  @BindView(R.id.tv_empty_data)
  TextView tvEmptyData;

  /**
   * A one-based page number sent with each request; showError steps it back after a failed
   * load-more.
   */
  int page = 1;
  private int pageSize = 10;

  /**
   * onConfirmSuccess posts this record, so it must hold the record being linked before a confirm
   * request succeeds.
   */
  Record currentRecord;

  void associateOrder(Record record) {
    // The record's remaining main amount must cover the quantity passed in as mainTotalNumber. A
    // remaining amount of 40 against 50 shows the insufficient-balance toast, while 50 against 50
    // goes on to confirm. Both strings must be numeric, or Double.valueOf throws.
    if (record != null && Double.valueOf(record.getRestMainAmount()) < Double.valueOf(getArguments().getString("mainTotalNumber"))) {
      CustomToast.showToast(activity, "该订单余量不足，无法关联");
    } else {
      // getLong returns 0 when goodApplyId is absent.
      Long goodApplyId = getArguments().getLong("goodApplyId");
      presenter.confirmRelation(goodApplyId, Long.valueOf(record.getId()));
    }
  }


  @Override
  protected OtherOrderPresenter createPresenter() {
    return new OtherOrderPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.empty_list_refresh;
  }

  @Override
  protected void initView() {
    String tag = getArguments().getString("tag");
    String pageType = getArguments().getString("pageType");

    adapter = new OtherOrderAdapter(activity, tag, pageType);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recycleView.setLayoutManager(linearLayoutManager);
    recycleView.setAdapter(adapter);
    refreshLayout.setOnRefreshListener(new PullDownRefreshListener(this));
    refreshLayout.setOnLoadMoreListener(new LoadMoreRefreshListener(this));
    // Item clicks go to a handler built from this fragment and the tag.
    adapter.setListener(new OrderListItemClickHandler(this, tag));
  }

  @Override
  protected void loadData() {
    super.loadData();
    // autoRefresh shows the refresh header and calls the refresh listener set in initView, so the
    // first page loads through the same path as a pull-down.
    refreshLayout.autoRefresh();
  }

  /**
   * Subscribers tell senders apart by the tag. The record travels in the event's Bundle under
   * "record", and then the hosting activity closes.
   */
  final void finishWithRecord(Record record) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("record", record);
    RecordEventBean eventBean = new RecordEventBean();
    eventBean.setData(bundle);
    eventBean.setTag(getArguments().getString("tag"));
    EventBus.getDefault().post(eventBean);
    getActivity().finish();
  }

  /**
   * 请求关联，请求变更成功回调
   */
  @Override
  public void onConfirmSuccess() {
    CustomToast.showToast(activity, "变更成功");
    Bundle bundle = new Bundle();
    bundle.putParcelable("record", currentRecord);
    RecordEventBean eventBean = new RecordEventBean();
    eventBean.setData(bundle);
    eventBean.setTag(getArguments().getString("tag"));
    EventBus.getDefault().post(eventBean);
    this.getActivity().finish();

    new Thread(new DelayedFinishTask(this))
        .start();
  }

  @Override
  public void onDeleteSuccess() {
    CustomToast.showToast(activity, "删除成功");
    // Reloads through the refresh listener so the deleted order leaves the list.
    refreshLayout.autoRefresh();
  }

  @Override
  public void showOrder(OrderBean orderBean) {
    adapter.addAll(orderBean.getRecords());
    // Rows are appended, so the list is complete once its size equals the server total. With a
    // total of 23 and 10 per page, the third page brings the count to 23 and load-more stops.
    if (orderBean.getTotal() == adapter.getItems().size()) {
      //没有更多数据
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    finishRefresh();
  }

  /**
   * Ends both indicators, whichever one started the request.
   */
  private void finishRefresh() {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  public void showChangedOrder(OrderBean orderBean) {
    adapter.addAll(orderBean.getRecords());
    if (orderBean.getTotal() == adapter.getItems().size()) {
      //没有更多数据
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    finishRefresh();
  }

  @Override
  public void showRecord(Record record) {
    // The difference is total minus remaining; a total of 100 and a remaining amount of 35 give
    // "65.0", because String.valueOf prints a double with a decimal point. If either value is
    // empty, the difference is not computed.
    String mainTotalNumber = record.getMainTotalNumber();

    String surplus = "";

    if (!TextUtils.isEmpty(record.getMainTotalNumber()) && !TextUtils.isEmpty(record.getRestMainAmount())) {
      surplus = String.valueOf(Double.valueOf(record.getMainTotalNumber()) - Double.valueOf(record.getRestMainAmount()));
    }
    String surplusAmountReal = "";
    // The same difference, computed with the real remaining amount.
    if (!TextUtils.isEmpty(record.getMainTotalNumber()) && !TextUtils.isEmpty(record.getRestMainAmountReal())) {
      surplusAmountReal = String.valueOf(Double.valueOf(record.getMainTotalNumber()) - Double.valueOf(record.getRestMainAmountReal()));
    }
    // The arguments go in this order: total, difference, remaining, real difference, real
    // remaining.
    OrderAmountDialog orderAmountDialog = new OrderAmountDialog(getActivity(),
        mainTotalNumber,
        surplus,
        record.getRestMainAmount(),
        surplusAmountReal, record.getRestMainAmountReal());
    orderAmountDialog.show();
  }

  @Override
  public void showError(String error) {
    // A failed load-more is asked for again next time.
    if (refreshLayout.isLoading()) {
      page = page - 1;
    }
    CustomToast.showToast(activity, error);
    finishRefresh();
  }

  /**
   * Requests the current page by material code and by the two companies' social credit codes.
   */
  private void loadSmartOrders() {
    String code = getArguments().getString("code");
    String consignerCorpSocialCreditCode = getArguments().getString("consignerCorpSocialCreditCode");
    String recipientCorpSocialCreditCode = getArguments().getString("recipientCorpSocialCreditCode");

    presenter.loadOrdersByCode(page, pageSize,
        code,
        consignerCorpSocialCreditCode,
        recipientCorpSocialCreditCode);
  }

  private void loadOtherOrderById() {
    Bundle arguments = getArguments();
    String dependNum = arguments.getString("dependNum");
    String orderId = arguments.getString("orderId");
    Long otherCompanyId = arguments.getLong("otherCompanyId", 0L);
    // Without an orderId argument no request is sent; when present, it must parse as a long.
    if (orderId != null) {
      presenter.loadOrders(page, pageSize,
          "",
          Long.valueOf(orderId), otherCompanyId);
    }
  }

  final void loadOrders() {
    // Only "smart" picks the code lookup; "all", any other value or a missing pageType loads by
    // order id.
    String pageType = getArguments().getString("pageType");
    if (TextUtils.equals(pageType, "smart")) {
      loadSmartOrders();
    } else {
      loadOtherOrderById();
    }
  }
}
