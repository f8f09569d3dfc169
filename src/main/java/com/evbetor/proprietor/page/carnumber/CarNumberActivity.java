/*
 * Plate-number search screen: text typed on a custom plate keyboard drives paged lookups through
 * the presenter, and the results fill a CarNumAdapter list with pull-to-refresh and load-more. The
 * fields page, keyword and lastResult are shared by the text watcher, the refresh listeners and
 * the view callbacks showRecords and showError, and those callbacks move page forward or back.
 * When nothing matches, one placeholder row offers the typed text. Tapping it with a valid plate
 * posts the plate on EventBus and closes the screen, while tapping a real result opens
 * DriverInfoActivity.
 */
package com.evbetor.proprietor.page.carnumber;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evbetor.baselib.adapter.ItemEventListener;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.utils.StatusBarUtil;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.baselib.view.DividerItemDecoration;
import com.evbetor.carkeyboradutil.CarKeyboardHelper;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.BaseEventBean;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.CarNumberBean;
import com.evbetor.proprietor.bean.FinishEventBean;
import com.evbetor.proprietor.bean.SendCarEventBean;
import com.evbetor.proprietor.page.driverinfo.DriverInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车牌号码 搜索页面
 */
public class CarNumberActivity extends BaseActivity<CarNumberPresenterImpl> implements CarNumberContract.CarNumberView {
    @BindView(R.id.imgVew_back)
    ImageView imgVewBack;
    @BindView(R.id.et_search_carno)
    EditText etSearchCarNo;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.keyboard_view)
    KeyboardView keyboardView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    CarKeyboardHelper keyboardHelper;

    CarNumAdapter adapter;
    /**
     * page counts from 1, and pageSize 10 is sent with every request.
     */
    int page = 1, pageSize = 10;

    /**
     * Holds the latest search text, with spaces removed once it is non-empty, and stays null until
     * the first edit.
     */
    String keyword;
    /**
     * Holds the last response passed to showRecords, which tells load-more whether everything has
     * been fetched; it is null before any result and after a null one.
     */
    BaseRecordBean<CarNumberBean> lastResult;
    private boolean firstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_number;
    }

    @Override
    protected CarNumberPresenterImpl createPresenter() {
        return new CarNumberPresenterImpl(this);
    }


    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        // the plate number is typed with the custom keyboard, not the system input method
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setToolbarVisible(false);
        llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        adapter = new CarNumAdapter(context);
        recycleView.setAdapter(adapter);
        adapter.setListener(new ItemEventListener<CarNumberBean, CarNumAdapter.ViewHolder>() {
            @Override
            public void onItemClick(final int position, CarNumberBean item, final int type, CarNumAdapter.ViewHolder holder) {
                super.onItemClick(position, item, type, holder);
                // The adapter always reports type 0 for a row click.
                if (type == 0) {
                    // Only the placeholder row built in showRecords carries the 使用 prefix, so this
                    // text sets it apart from server results.
                    if (item.getCarNo().contains("使用")) {
                        // The whole typed keyword must match the plate pattern, and the row's own
                        // text is not checked.
                        if (isValidCarNo(keyword)) {
                            Bundle bundle = new Bundle();
                            // The placeholder bean is reused as the payload, with its plate
                            // replaced by the upper-cased keyword so the prefix is gone.
                            item.setCarNo(keyword.toUpperCase());
                            bundle.putParcelable("carNo", item);
                            BaseEventBean event = new SendCarEventBean();
                            event.setData(bundle);
                            // The plate goes to any subscriber of SendCarEventBean, and this
                            // screen closes right after posting it.
                            EventBus.getDefault().post(event);
                            finish();
                        } else {
                            CustomToast.showToast(context, "请输入正确的车牌");
                        }


                    } else {
                        // A real result opens DriverInfoActivity with the whole bean, its plate
                        // and the fixed mode string sendDriver.
                        Intent intent = new Intent(context, DriverInfoActivity.class);
                        intent.putExtra("carInfo", item);
                        intent.putExtra("carNo", item.getCarNo());
                        intent.putExtra("type", "sendDriver");
                        startActivity(intent);
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again at page 1, and with no keyword it only stops the
                // spinner and leaves the list as it is.
                page = 1;
                if (keyword == null || TextUtils.isEmpty(keyword)) {
                    stopRefreshing();
                    return;
                }

                presenter.loadCarNumbers(keyword, page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (keyword == null || TextUtils.isEmpty(keyword)) {
                    stopRefreshing();
                    return;
                }
                // Nothing more is fetched once the number of rows shown equals the server total.
                // Example: with a total of 23 and pageSize 10, the adapter holds 20 after pages 1
                // and 2, so page 3 is requested, and the next load-more sees 23 == 23 and stops.
                if (lastResult != null && lastResult.getTotal() == adapter.getItems().size()) {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    stopRefreshing();
                    return;
                }
                refreshlayout.setEnableLoadMore(true);
                // page moves forward before the request, and showError steps it back if the
                // request fails.
                page = page + 1;
                keyboardHelper.hideKeyboard();

                presenter.loadCarNumbers(keyword, page, pageSize);
            }
        });

        etSearchCarNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The keyboard helper is built on the first touch and reused after that.
                if (keyboardHelper == null) {
                    keyboardHelper = new CarKeyboardHelper(CarNumberActivity.this, keyboardView, etSearchCarNo);
                    keyboardHelper.disableSystemKeyboard();
                }
                keyboardHelper.showKeyboard();
                // Returning false lets the EditText still handle the touch itself.
                return false;
            }
        });

        etSearchCarNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                // Clearing the field empties the list and sends no request.
                if (TextUtils.isEmpty(keyword)) {
                    adapter.clear();
                    return;
                }
                keyword = s.toString();
                adapter.clear();
                // Spaces are dropped before searching, so 京A 12345 is sent as 京A12345, and each
                // edit starts again from page 1 on a cleared list.
                keyword = keyword.replace(" ", "");
                page = 1;
                presenter.loadCarNumbers(keyword, page, pageSize);
            }
        });
    }

    // standard and new-energy mainland plate numbers
    private boolean isValidCarNo(String carNo) {
        String regex = "^(([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z](([0-9]{5}[DF])" +
                "|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕" +
                "吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳使领]))$";
        // String.matches needs the whole keyword to fit the pattern, not only part of it.
        return carNo.matches(regex);
    }


    /**
     * Closes this screen when a FinishEventBean is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEventBean event) {
        finish();
    }

    /**
     * Ends both the refresh and the load-more indicators, because callers do not track which one
     * is running.
     */
    final void stopRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick({R.id.imgVew_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgVew_back:
                finish();
                break;
        }
    }

    @Override
    public void showError(String msg) {
        stopRefreshing();
        // Undoes the page step of a failed load-more so that a retry asks for the same page, and
        // page 1 stays 1. Example: if page 3 fails, page goes back to 2 and the next load-more
        // asks for 3 again.
        if (page > 1) {
            page = page - 1;
        }
        CustomToast.showToast(context,msg);
    }

    @Override
    public void showRecords(BaseRecordBean<CarNumberBean> carNumberRecord) {
        stopRefreshing();
        // This is stored before the checks, so an empty or null response also replaces the earlier
        // total.
        lastResult = carNumberRecord;
        if (carNumberRecord != null && carNumberRecord.getRecords().size() > 0) {
            // Page 1 replaces the list, and later pages add to the end of it.
            if (page == 1) {
                adapter.clear();
            }
            adapter.addAll(carNumberRecord.getRecords());
        } else {
            // no match: offer the typed plate number itself
            if (page == 1) {
                adapter.clear();
                CarNumberBean bean = new CarNumberBean();
                // The click handler recognises this row by the prefix added here, and the empty
                // dump method leaves its label blank.
                bean.setCarNo("使用"+keyword);
                bean.setDumpMethod("");
                adapter.add(bean);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
