/*
 * Hosts two OtherOrderListFragment tabs in a ViewPager, a "smart" recommendation list and an "all"
 * list. Values from the launching Intent are copied into each fragment's argument Bundle. The
 * pageType argument later decides how each fragment loads its orders. The activity has no
 * presenter of its own; each fragment creates its own.
 */
package com.evbetor.proprietor.page.otherOrder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.Record;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OtherOrderActivity extends BaseActivity {

  @BindView(R.id.tl_main)
  TabLayout tlMain;
  @BindView(R.id.vp_main)
  ViewPager vpMain;
  /**
   * The titles read "smart recommendation" and "all", and their order must match the order in
   * which fragments are added to mFragments.
   */
  private String[] tabTitles = {"智能推荐", "全部"};
  private List<Fragment> mFragments;
  private OrderPagerAdapter pagerAdapter;


  @Override
  public int getLayoutId() {
    return R.layout.other_order;
  }

  @Override
  protected MvpPresenter createPresenter() {
    return null;
  }


  @Override
  protected void initViews() {
    showTitle("关联对方订单");
    super.initViews();
    Record record = (Record) getIntent().getParcelableExtra("record");
    mFragments = new ArrayList<>(2);
    // 智能推荐
    Fragment fragment = new OtherOrderListFragment();
    Bundle bundle = new Bundle();
    // "smart" makes the fragment load orders by code and by both companies' social credit codes.
    bundle.putString("pageType", "smart");
    bundle.putString("code", getIntent().getStringExtra("code"));
    bundle.putString("consignerCorpSocialCreditCode", getIntent().getStringExtra("consignerCorpSocialCreditCode"));
    bundle.putString("recipientCorpSocialCreditCode", getIntent().getStringExtra("recipientCorpSocialCreditCode"));
    bundle.putString("mainTotalNumber", getIntent().getStringExtra("mainTotalNumber"));
    // The tag comes from the Intent's type, not from an extra. The adapter calls contains on it,
    // so any launcher must set a type.
    bundle.putString("tag", getIntent().getType());
    // goodApplyId falls back to 0 when the extra is absent, and the fragment sends it when
    // confirming a relation.
    bundle.putLong("goodApplyId", getIntent().getLongExtra("goodApplyId", 0));
    fragment.setArguments(bundle);

    // 全部
    Fragment fragment1 = new OtherOrderListFragment();
    Bundle bundle1 = new Bundle();
    // Any pageType other than "smart", here "all", makes the fragment load by orderId and
    // otherCompanyId.
    bundle1.putString("pageType", "all");
    bundle.putString("code", getIntent().getStringExtra("code"));
    bundle.putString("consignerCorpSocialCreditCode", getIntent().getStringExtra("consignerCorpSocialCreditCode"));
    bundle.putString("recipientCorpSocialCreditCode", getIntent().getStringExtra("recipientCorpSocialCreditCode"));
    bundle1.putString("dependNum", getIntent().getStringExtra("dependNum"));
    bundle1.putString("orderId", getIntent().getStringExtra("orderId"));
    bundle1.putLong("otherCompanyId", getIntent().getLongExtra("otherCompanyId", 0));
    bundle1.putString("mainTotalNumber", getIntent().getStringExtra("mainTotalNumber"));
    bundle1.putString("tag", getIntent().getType());
    bundle1.putLong("goodApplyId", getIntent().getLongExtra("goodApplyId", 0));
    fragment1.setArguments(bundle1);

    mFragments.add(fragment);
    mFragments.add(fragment1);

    pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
    pagerAdapter.setData(tabTitles, mFragments);
    vpMain.setAdapter(pagerAdapter);
    // A limit of 2 keeps both tab fragments attached while the user switches between them.
    vpMain.setOffscreenPageLimit(2);
    tlMain.setupWithViewPager(vpMain);
  }

}
