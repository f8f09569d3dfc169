/*
 * Home screen fragment without a presenter. initView fills the banner, marquee, last-message date
 * and company name, and onViewClicked handles the two views wired by HomeFragment_ViewBinding. The
 * ship icon opens OrderListActivity. The company row clears the companies list; showCompanyPopup
 * then shows a list under the row, dims the window, turns the arrow and calls loadCompanies to
 * fill it. CompanyPopupDismissListener reverses the dim and the turn when the popup closes.
 */
package com.evbetor.proprietor.page.homefragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sunfusheng.marqueeview.MarqueeView;
import com.evbetor.baselib.adapter.BaseRecyclerAdapter;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CompanyBean;
import com.evbetor.proprietor.custom.GlideImageLoader;
import com.evbetor.proprietor.page.orderlist.OrderListActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseDialogFragment {


    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tv_lastmsg_date)
    TextView tvLastmsgDate;
    @BindView(R.id.ll_last_msg)
    LinearLayout llLastMsg;
    @BindView(R.id.imgVew_ship)
    ImageView imgVewShip;
    @BindView(R.id.imgVew_receipt)
    ImageView imgVewReceipt;
    @BindView(R.id.tv_waybill_total)
    TextView tvWaybillTotal;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.cl_1)
    ConstraintLayout cl1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_employees)
    TextView tvEmployees;
    @BindView(R.id.tv_invite_mer)
    TextView tvInviteMer;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.vew_1)
    View vew1;
    @BindView(R.id.vew_2)
    View vew2;
    @BindView(R.id.imgVew_arrow)
    ImageView imgVewArrow;
    private List<String> imageUrls;
    /**
     * Assigned by showCompanyPopup for each new popup and read by loadCompanies, so it must be set
     * before loadCompanies runs.
     */
    RecyclerView recyclerView;

    /**
     * Shared state: onViewClicked clears it, and loadCompanies appends ten entries and hands it to
     * the adapter.
     */
    private List<CompanyBean> companies = new ArrayList<>();

    @Override
    protected MvpPresenter createPresenter() {
        // Returning null leaves the fragment with no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        imageUrls = new ArrayList<>();
        // The banner gets three copies of the same image address.
        imageUrls.add("https://www.sample-host.example/images/avatar.png");
        imageUrls.add("https://www.sample-host.example/images/avatar.png");
        imageUrls.add("https://www.sample-host.example/images/avatar.png");

        tvCompanyName.setText("示例工业集团");
        marqueeView.startWithText("心中有阳光，脚底有力量！心中有阳光，脚底有力量！心中有阳光，脚底有力量！");
        // Shows the current time formatted by DateUtils with no flags.
        tvLastmsgDate.setText(DateUtils.formatDateTime(activity, System.currentTimeMillis(), 0));

        //设置图片集合
        banner
                .setImages(imageUrls)
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //开始轮播
                .start();
    }

    /**
     * 显示公司弹出窗
     *
     * @param tv 弹出窗的锚点视图
     */
    private void showCompanyPopup(View tv) {
        // Inflated without a parent; the PopupWindow sets its size to full width and wrapped
        // height.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.base_recycleview, null, false);
        recyclerView = inflate.findViewById(R.id.recycleview);
        // The last argument makes the popup focusable, so it takes focus and closes on a tap
        // outside or on back.
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        pop.setAnimationStyle(R.style.company_pop);
        pop.setTouchable(true);
        pop.setTouchInterceptor(new CompanyPopupTouchListener(this));

        // A background drawable is set because older platform versions dismiss on an outside touch
        // only when the popup has one.
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Shown directly below the anchor, with zero offsets.
        pop.showAsDropDown(tv, 0, 0);
        // The arrow turns to 180 degrees over 500 ms; the dismiss listener turns it back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imgVewArrow, "rotation", 180f);
        animator.setDuration(500);
        animator.start();
        // Runs after recyclerView is assigned above, since it sets the adapter on that field.
        loadCompanies();
        final Window window = activity.getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // Half alpha dims the whole activity window behind the popup until the dismiss listener
        // restores it to 1.
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        pop.setOnDismissListener(new CompanyPopupDismissListener(this));
    }

    private void loadCompanies() {
        // Appends ten sample companies with ids "0" to "9"; a second call without clearing first
        // would leave 20 entries.
        for (int i = 0; i < 10; i++) {
            CompanyBean bean = new CompanyBean();
            bean.setId("" + i);
            bean.setCompanyName("示例公司" + i);
            companies.add(bean);
        }
        BaseRecyclerAdapter<CompanyBean, CompanyAdapter.CompanyViewHolder> adapter = new CompanyAdapter(activity);
        adapter.setItems(companies);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.imgVew_ship, R.id.ll_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company:
                // Clearing first keeps the popup at ten rows; without it each opening would add
                // ten more, giving 10, 20, then 30 rows.
                companies.clear();
                showCompanyPopup(llCompany);
                break;
            case R.id.imgVew_ship:
                startActivity(new Intent(activity, OrderListActivity.class));
                break;
        }
    }
}
