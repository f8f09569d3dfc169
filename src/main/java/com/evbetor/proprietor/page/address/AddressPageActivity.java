/*
 * Address-picking screen. When it opens, it starts a single high-accuracy location fix whose only
 * kept result is the current city. Each edit in the search box then runs an asynchronous AMap POI
 * search with that city, and the results replace the PoiAdapter's rows. Tapping a row hands the
 * item to PoiSelectListener, which posts it over EventBus and closes the screen. The search state
 * lives in the package fields query, poiSearch and city: SearchTextWatcher writes them, the search
 * icon reuses them, and onPoiSearched receives the results.
 */
package com.evbetor.proprietor.page.address;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.PoiBean;

import java.util.List;

public class AddressPageActivity extends BaseActivity<AddressPresenterImpl> implements AMapLocationListener, AddressContract.AddressView, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.tv_search_carrier)
    ClearEditText tvSearchCarrier;
    @BindView(R.id.imgVew_search)
    ImageView imgVewSearch;
    @BindView(R.id.rec_address)
    RecyclerView recAddress;
    /**
     * Shared with SearchTextWatcher, which sets the adapter's keyword on every edit.
     */
    PoiAdapter adapter;
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;


    /**
     * Rebuilt by SearchTextWatcher on every text change. The search icon reruns a search with
     * whichever query was built last.
     */
    PoiSearch.Query query;
    PoiSearch poiSearch;
    /**
     * Set only by a successful location fix in onLocationChanged, so it is null until then.
     */
    String city;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected AddressPresenterImpl createPresenter() {
        return new AddressPresenterImpl(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        showTitle("请选择地址");
        // Location starts before the list and watcher are set up. Its result only fills city,
        // which later searches read.
        startLocation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recAddress.setLayoutManager(linearLayoutManager);
        adapter = new PoiAdapter(this);
        recAddress.setAdapter(adapter);
        // Row taps go to PoiSelectListener, which posts the chosen item and finishes this screen.
        adapter.setListener(new PoiSelectListener(this));
        // Every text change starts a new search through SearchTextWatcher.
        tvSearchCarrier.addTextChangedListener(new SearchTextWatcher(this));
    }
    /**
     * Creates a new client and option on each call. The option has to be applied to the client
     * before startLocation, so that the one-shot, high-accuracy settings take effect for that fix.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        locationOption = new AMapLocationClientOption();
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        locationOption.setOnceLocation(true);
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
    }


    @Override
    public void showError(String error) {


    }

    @Override
    public void showPois(List<PoiBean.PoiChild> pois) {


    }

    @Override
    protected void onDestroy() {
        // locationClient is created in initViews through startLocation. Destroying it here ends
        // its location work before the activity goes away.
        locationClient.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a non-null result with error code 0 is used. Of the values read, only city is kept
        // in a field; the rest are locals that go only to the verbose log.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                int locationType = aMapLocation.getLocationType();//获取当前定位结果来源
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                float accuracy = aMapLocation.getAccuracy();//获取精度信息
                String address = aMapLocation.getAddress();//地址
                String country = aMapLocation.getCountry();//国家信息
                String province = aMapLocation.getProvince();//省信息
                // city is the one value later searches depend on: SearchTextWatcher passes it into
                // each PoiSearch.Query.
                city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                String street = aMapLocation.getStreet();//街道信息
                String streetNum = aMapLocation.getStreetNum();//街道门牌号信息
                String cityCode = aMapLocation.getCityCode();//城市编码
                String adCode = aMapLocation.getAdCode();//地区编码
                String aoiName = aMapLocation.getAoiName();//获取当前定位点的AOI信息
                LogUtil.logVerbose( "address" + address + "\n" + "country" + country + "\n" + "province" + province + "\n" + "city" + city + "\n" + "cityCode" + cityCode + "\n" + "district" + district + "\n" +
                        "cityCode" + cityCode + "\n" + "adCode" + adCode);
            } else {
                //定位失败时，输出ErrCode（错误码）和errInfo（错误信息）
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any location fix still pending is stopped once the screen is paused.
        locationClient.stopLocation();
    }

    @OnClick(R.id.imgVew_search)
    public void onViewClicked(View view) {
        // Runs a new PoiSearch with the query last built by SearchTextWatcher. The result comes
        // back to onPoiSearched like any other search.
        if (view.getId() == R.id.imgVew_search) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Any non-null result, whatever the int code, replaces the adapter's items with its POI
        // list.
        if (poiResult != null) {
            List<PoiItem> list = poiResult.getPois();
            adapter.setItems(list);
        }
    }

}
