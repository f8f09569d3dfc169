/*
 * Runs the goods-source search screen: a search box in the toolbar, one RecyclerView that
 * alternates between a one-line suggestion adapter and the goods result adapter, and a refresh
 * layout for paging. Typing swaps in the suggestion. Tapping it, pulling to refresh or loading
 * more asks the shared presenter for a page filtered by keyword, and showGoodsList appends that
 * page. The listener classes read and write this activity's package-private fields, so pageNum,
 * keyword, lastPage and both adapters are shared state, and presenter callbacks patch single rows
 * in place by position.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourceContract;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment.GoodsSourceAdapter;
import com.evbetor.proprietor.page.orderlist.orderlistserach.TextSearchAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GoodsSearchActivity extends BaseActivity<GoodsSourcePresenter>
        implements GoodsSourceContract.View2{


    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    ImageView backButton;
    ClearEditText searchEdit;
    TextSearchAdapter searchAdapter;
    GoodsSourceAdapter goodsAdapter;
    /**
     * Most recent page passed to showGoodsList, possibly null; load-more compares its total with
     * the adapter size to decide whether to stop.
     */
    GssBaseBean<GoodsDetailBean> lastPage;

    /**
     * Dialog from the latest showGoodsDetail; showGoodsDetailAt dismisses it, so showGoodsDetail
     * must have run first.
     */
    AppendDialog amountDialog;

    /**
     * Page index starting at 1: a new search or refresh resets it to 1, load-more advances it, and
     * a failed load-more steps it back.
     */
    int pageNum = 1;
    int pageSize = 10;

    DecimalFormat decimalFormat;

    /**
     * Trimmed text of the search box, kept current by SearchTextWatcher and sent as the filter
     * value.
     */
    String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.search_list;
    }

    @Override
    protected GoodsSourcePresenter createPresenter() {
        return new GoodsSourcePresenter(this);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        // The toolbar's own children are removed and the search layout is inflated with
        // attachToRoot true, so view is the toolbar itself and the lookups below search inside it.
        toolbar.removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.search_layout, toolbar, true);
        backButton = view.findViewById(R.id.imgVew_back);
        backButton.setOnClickListener(new BackClickListener(this));
        searchEdit = view.findViewById(R.id.tv_search);
        searchAdapter = new TextSearchAdapter(this);
        // Neither adapter is attached here: the watcher attaches the suggestion adapter, and
        // showGoodsList attaches the goods adapter on page 1.
        goodsAdapter = new GoodsSourceAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(manager);
        searchEdit.setHint("货源单号/客户方名称/承运公司名称");
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        searchAdapter.setListener(new SearchItemClickListener(this));
        refreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new SearchLoadMoreListener(this));
        goodsAdapter.setListener(new SearchGoodsItemClickListener(this));
    }

    @Override
    public void showGoodsDetail(int position, GoodsDetailBean bean) { //显示追加的dialog
        // These strings only go to the dialog for display, so the default locale is used; for
        // example, 3.14159 shows as 3.14, while restCarAmount is concatenated unformatted.
        decimalFormat = new DecimalFormat("0.00");
        String carAmount = bean.getRestCarAmount() + "";
        String mainAmount = decimalFormat.format(bean.getRestMainAmount());
        String orderamount = decimalFormat.format(bean.getRestOrderAmount());
        amountDialog = new AppendDialog(this, carAmount, mainAmount, orderamount);
        amountDialog.setCallback(new SearchAmountListener(this, position, bean));
        amountDialog.show();
    }

    @Override
    public void showGoodsDetailAt(GoodsDetailBean bean, int position) {
        CustomToast.showToast(context,"追加成功");
        //更新数据
        decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // position must still index the row the dialog was opened for; the list is not reloaded,
        // and only these four fields are copied into it.
        goodsAdapter.getItems().get(position).setMainTotalNumber(
                Double.valueOf(decimalFormat.format(bean.getMainTotalNumber())));
        goodsAdapter.getItems().get(position).setRestMainAmount(
                Double.valueOf(decimalFormat.format(bean.getRestMainAmount())));

        goodsAdapter.getItems().get(position).setCarAmount(bean.getCarAmount());
        goodsAdapter.getItems().get(position).setRestCarAmount(bean.getRestCarAmount());

        goodsAdapter.notifyDataSetChanged();
        amountDialog.dismiss();
    }

    @Override
    public void showStatusResult(int position, Boolean bean) {
        // The bean argument is not read; the row's grabSheet is flipped locally, which matches the
        // inverted value the click listener sent to setGoodsFlag.
        GoodsDetailBean detailBean = goodsAdapter.getItems().get(position);
        boolean swit = !goodsAdapter.getItems().get(position).getGrabSheet();
        detailBean.setGrabSheet(swit);
        goodsAdapter.replace(detailBean, position);
        CustomToast.showToast(context, "操作成功");
    }


    @Override
    public void showError(String error) {
        // A failed load-more is asked for again next time.
        if (refreshLayout.isLoading()) {
            // For example, if loading page 3 fails, pageNum returns to 2, and the next load-more
            // asks for page 3 again.
            pageNum = pageNum - 1;
        }
        CustomToast.showToastWithFlag(context, error, false);
        finishRefresh();
    }

    @Override
    public void showGoodsList(GssBaseBean<GoodsDetailBean> bean) {
        // Both indicators stop before the list is touched, on empty results too.
        finishRefresh();
        // Stored even when null; load-more then skips its total check and keeps requesting pages.
        this.lastPage = bean;
        if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
            CustomToast.showToast(context, "暂无货源单");
        } else {
            goodsAdapter.addAll(bean.getRecords());
        }

        // Page 1 means a fresh search or refresh that cleared the adapter, and attaching it here
        // replaces the suggestion adapter the watcher may have set; later pages only append rows.
        if (pageNum == 1) {
            recycleView.setAdapter(goodsAdapter);
        }
    }

    @Override
    public void removeGoodsItem(int position) {
        // Flips the row's enable flag and then redraws all rows.
        if (!goodsAdapter.getItems().get(position).getEnable()) {
            goodsAdapter.getItems().get(position).setEnable(true);
        } else {
            goodsAdapter.getItems().get(position).setEnable(false);
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList() {
        // Only shows a toast; the terminated row stays in the adapter until the next search or
        // refresh.
        CustomToast.showToast(context, "货源单已终止");
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever is running; the listener
     * classes call this as well.
     */
    final void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
