/*
 * Hosts the main screen: a bottom RadioGroup moves a NoScrollViewPager across three container
 * fragments, and a left drawer is locked closed but opens or closes on sticky DrawerEventBean
 * events. initViews fills the fragment list before it creates the adapter that reads it, then asks
 * MainPresenter for an update check and registers the push ID. The presenter's update result comes
 * back through showUpdate, which may open a forced or optional UpdateDialog. Back must be pressed
 * twice within two seconds to exit, and the static isForeground flag tracks whether the activity
 * is resumed.
 */
package com.evbetor.proprietor.page.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.evbetor.baselib.base.ActivityStack;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.DrawerEventBean;
import com.evbetor.proprietor.bean.UpdateBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourceContainerFragmentBAK;
import com.evbetor.proprietor.page.ordercontainerfragment.OrderContainerFragment;
import com.evbetor.proprietor.page.waybillcontainerfragment.WayBillContainerFragment;
import com.evbetor.proprietor.support.DeviceInfoHelper;
import com.evbetor.proprietor.view.NoScrollViewPager;
import com.evbetor.proprietor.view.UpdateDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View2 {

    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_shop)
    RadioButton rbShop;
    @BindView(R.id.rb_more)
    RadioButton rbMore;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.drawer)
    DrawerLayout drawer;


    private OrderContainerFragment orderFragment;
    private GoodsSourceContainerFragmentBAK goodsSourceFragment;
    private WayBillContainerFragment waybillFragment;
    private FragmentPagerAdapter pagerAdapter;

    /**
     * MainPagerAdapter reads this list for both page count and page lookup, so it must be filled
     * before the adapter is set on the pager.
     */
    List<Fragment> fragments;

    private final static int REQUEST_CODE = 1004;
    /**
     * Static, so other classes can read it without a reference; onResume sets it to true and
     * onPause sets it to false.
     */
    public static boolean isForeground = false;

    @Override
    public int getLayoutId() {
        return R.layout.drawlayout_main;
    }



    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    private NotificationManager notificationManager;
    private Notification notification;
    private NotificationCompat.Builder notificationBuilder;
    private File apkFile;

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarVisible(false);
        fragments = new ArrayList(3);
        orderFragment = new OrderContainerFragment();
        goodsSourceFragment = new GoodsSourceContainerFragmentBAK();
        waybillFragment = new WayBillContainerFragment();
        // Insertion order fixes the page index (0 orders, 1 goods source, 2 waybills), which must
        // match the indices TabCheckedListener passes to setCurrentItem.
        fragments.add(orderFragment);
        fragments.add(goodsSourceFragment);
        fragments.add(waybillFragment);

        pagerAdapter = new MainPagerAdapter(MainActivity.this, getSupportFragmentManager());

        // This check runs before the checked-change listener is attached below, so it only marks
        // the first tab and does not move the pager.
        rgGroup.check(R.id.rb_order);
        // With three pages, a limit of 3 keeps every fragment alive once it is created, so
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        rgGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        // The answer arrives asynchronously through UpdateCallback and then showUpdate.
        presenter.checkUpdate(DeviceInfoHelper.getVersionCode(context));

        // Locked closed, the drawer cannot be swiped open by the user, but onDrawerEvent can still
        // open it from code.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer.setDrawerListener(new DrawerStateListener(this));

        registerPushId();
    }

    /**
     * Sends the push registration ID, device type, user ID and app version to the server.
     * CurrentUser.getCurrentUser() must return a user here, because getUserId is called on the
     * result directly.
     */
    private void registerPushId() {
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtil.logVerbose("info", registrationID);
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("deviceType", "ANDROID");
        params.put("registrationId", registrationID);
        params.put("userId", CurrentUser.getCurrentUser().getUserId());
        params.put("appVersion", DeviceInfoHelper.getAppVersion(this));
        presenter.registerPush(params);
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered.
     * It runs on the main thread because it changes the drawer. Status 0 closes all drawers, 1
     * opens the left one, and any other value is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDrawerEvent(DrawerEventBean event) {
        if(event.getStatus()==0){ // 0 close
            drawer.closeDrawers();
            return;
        }
        if(event.getStatus()==1){ // 1 open

            drawer.openDrawer(Gravity.LEFT);
            return;
        }
    }


    @Override
    public void showUpdate(UpdateBean updateInfo) {
        // A null bean does nothing. Otherwise the version strings are compared with equals, so any
        // difference opens the dialog, for example "12" against "13", whichever one is higher.
        if (updateInfo != null) {
            if (!DeviceInfoHelper.getVersionCode(MainActivity.this).equals(updateInfo.getVersionCode())) { // 如果版本对不上 准备升级
                showUpdateDialog(updateInfo);
            }
        }
    }


    /**
     * Empty, so an error reported to this view leaves the screen unchanged.
     */
    @Override
    public void showError(String msg) {
    }

    private void showUpdateDialog(UpdateBean updateInfo) {
        String mDownloadUrl = updateInfo.getAppUrl(); // 升级路径
        long fileSize = updateInfo.getAppSize(); // 文件大小
        String updateDesc = updateInfo.getUpdateContent(); // 升级内容
        String remoteVersion = updateInfo.getVersionCode(); // 升级版本
        // A forced update applies when updateType is 2 or when DeviceUtils.getSDKVersionCode() returns 29 or more.
        boolean mForceUpdate = 2 == updateInfo.getUpdateType()// 2强制升级
                || DeviceUtils.getSDKVersionCode() >= 29;// 如果强制升级或者Android Q及以上
        UpdateDialog updateDialog = new UpdateDialog(this, mDownloadUrl, fileSize, updateInfo.getUpdateContent(), updateInfo.getVersionCode(), null);
        updateDialog.setForceUpdate(mForceUpdate);
        updateDialog.setUpdateContent(updateDesc);
        // Together with setCanceledOnTouchOutside(false) below, neither Back nor a tap outside
        // closes the dialog.
        updateDialog.setOnKeyListener(new BackKeyListener(this));
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.show();
    }

    /**
     * Time of the last Back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long lastBackPressTime = 0L;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms after one at 9000 ms is within 2000 ms, so every
            // activity except login finishes. At 12000 ms the gap is 3000 ms, so the toast shows
            // again and the timestamp resets. Back is consumed in both cases.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.getInstance().finishAllExceptLogin();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        // Closing the left drawer on pause means the screen comes back with the drawer shut.
        drawer.closeDrawer(Gravity.LEFT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

}
