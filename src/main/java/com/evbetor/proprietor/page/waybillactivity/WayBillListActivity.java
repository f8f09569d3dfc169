/*
 * Lists the waybills for the order and goods supply numbers passed in the intent, with
 * pull-to-refresh, load-more and a text search. The refresh and load-more listeners read and
 * change this activity's pageNo and call the presenter. Results come back through the WayBillView
 * methods, and showWayBills replaces or appends rows according to pageNo. A sticky
 * RefreshEventBean, a finished waybill or a cancelled one each starts a new load from page 1.
 */
package com.evbetor.proprietor.page.waybillactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.utils.DensityUtil;
import com.evbetor.baselib.utils.ValidatorUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment.WayBillAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WayBillListActivity extends BaseActivity<WayBillPresenterImpl> implements WayBillContract.WayBillView {

    @BindView(R.id.tv_fragment_title)
    TextView tvFragmentTitle;
    @BindView(R.id.et_search_carrier)
    EditText etSearchCarrier;
    @BindView(R.id.imgVew_search)
    ImageView imgVewSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cl_vew)
    ConstraintLayout constraintLayout;

    /**
     * Shared page counter. Refresh and search set it to 1, load-more raises it before requesting,
     * and showError lowers it again if a load-more fails.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Overwritten in initialize from the intent extras, so these are null when an extra is
     * missing. Both are passed to loadWayBills by the refresh and load-more listeners.
     */
    String orderDependNum = "";
    String goodsSupplyNo = "";
    private List<WayBliiBean> wayBillList;
    WayBillAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_resource;
    }

    @Override
    protected WayBillPresenterImpl createPresenter() {
        return new WayBillPresenterImpl(this);
    }

    @Override
    public void showWayBill(WayBliiBean bean) {
    }

    @Override
    public void showWayBills(GssBaseBean<WayBliiBean> gssBaseBean, int page) {
        // The choice rests on the activity's pageNo, not on the page argument. Page 1, as after
        // refresh or search, replaces the rows, and any later page appends them.
        if (pageNo == 1) {
            adapter.setItems(gssBaseBean.getRecords());
        } else {
            adapter.addAll(gssBaseBean.getRecords());
        }

        if (adapter != null && adapter.getItems().size() == 0) {
            CustomToast.showToast(context, "该货源单还未生成运单");
        }
        finishRefreshing();

        // Load-more is switched off once the rows held equal the server's total. For example, with
        // a total of 23 and a page size of 10, it stops when page 3 brings the count to 23.
        if (gssBaseBean != null && gssBaseBean.getRecords() != null && adapter.getItems().size() == gssBaseBean.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        showTitle("运单");
        etSearchCarrier.setHint("运单号/车牌号");
        constraintLayout.setVisibility(View.GONE);
        etSearchCarrier.setHint("运单号/车牌号");
        orderDependNum = getIntent().getStringExtra("orderDependNum");
        goodsSupplyNo = getIntent().getStringExtra("goodsSupplyNo");
        // 16 dp of horizontal padding on each side, converted to pixels for this device. Vertical
        // padding stays 0.
        recycleView.setPadding(DensityUtil.dp2px(context, 16.0F), DensityUtil.dp2px(context, 0.0F),
                DensityUtil.dp2px(context, 16.0F), DensityUtil.dp2px(context, 0.0F));
        wayBillList = new ArrayList<>();
        adapter = new WayBillAdapter(context);
        adapter.setListener(new WayBillItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
        // Both listeners are set before autoRefresh, which fires onRefresh to load the first page.
        refreshLayout.setOnRefreshListener(new WayBillRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WayBillLoadMoreListener(this));
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(String error) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            pageNo = pageNo - 1;
        }
        CustomToast.showToast(context, error);
        finishRefreshing();
    }

    /**
     * Ends both the refresh and load-more animations, whichever is running, so every result or
     * error path can call it.
     */
    private void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showSearchWord(String title, String keyWord, ExtendsWordBean wordBean) {
    }

    @Override
    public void onWayBillCancelled(int position) {
        CustomToast.showToast(context, "运单作废成功");
        // Removes the row at once, then autoRefresh reloads from page 1, which clears the adapter
        // again.
        adapter.removeAt(position);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onFinishSuccess() {
        CustomToast.showToast(context, "运单结束成功");
        refreshLayout.autoRefresh();
    }

    /**
     * Sticky, so an event posted before this activity subscribed is still delivered on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEventBean refreshEventBean) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onTransmitted() {
        CustomToast.showToast(context, "数据已传输请耐心等待");
    }

    @OnClick(R.id.imgVew_search)
    public void onViewClicked() {
        // Needs at least two characters after trimming. For example, " a " trims to length 1 and
        // is refused, while "ab" passes.
        if (etSearchCarrier.getText().toString().trim().length() < 2) {
            CustomToast.showToast(context, "请输入两个以上的字符进行查询");
            return;
        }
        adapter.clear();
        HashMap<String, String> search = new HashMap<>(1);
        String searchCriteria;
        String searchKey;
        // Text that ValidatorUtil.isName accepts is matched against driver names. Anything else is
        // matched with OR against the bill number, driver mobile and car number.
        if (ValidatorUtil.isName(etSearchCarrier.getText().toString().trim())) {
            searchCriteria = etSearchCarrier.getText().toString().trim();
            searchKey = "driver_name:MATCH";
        } else {
            searchCriteria = etSearchCarrier.getText().toString().trim();
            searchKey = "trans_bill_no|driver_mobile|car_no:OR";
        }
        search.put(searchKey, searchCriteria);
        pageNo = 1;
        // Search goes through searchWayBills, using the fixed value all and the logged-in user's
        // credit code, not through loadWayBills as refresh does.
        presenter.searchWayBills(pageNo, pageSize, "all", UserInfoVo.getUserInfo()
                .getCorpSocialCreditCode(), search, 0);
    }


}
