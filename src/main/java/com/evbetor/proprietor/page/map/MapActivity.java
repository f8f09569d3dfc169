/*
 * Shows one location, passed in the launching Intent, on an AMap map. It adds a titled marker,
 * draws a 500 m circle around the point, registers a geofence with the same center and radius
 * through a GeoFenceClient, and moves the camera to the point. The MapView is sent each lifecycle
 * callback the activity receives (create, resume, pause, save state and destroy). The fence is
 * removed before the map view is destroyed.
 */
package com.evbetor.proprietor.page.map;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.proprietor.R;

public class MapActivity extends BaseActivity {
	@BindView(R.id.map)
	MapView mMapView;
	/**
	 * Created in initViews and kept so that onDestroy can remove its fences; it stays null if
	 * initViews never ran, which is why onDestroy checks it.
	 */
	private GeoFenceClient mGeoFenceClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }
    
    @Override
	protected MvpPresenter createPresenter() {
		return null;
	}

	@Override
    protected void initViews() {
        super.initViews();
        showTitle("位置信息");
        AMap mAMap = mMapView.getMap();

		// The extras are strings, and both coordinates are parsed with Double.valueOf without a
		// check, so the sender must supply numeric text under exactly these keys, including the
		// spelling "longtiude".
		String latitude  = getIntent().getStringExtra("latitude");
		String longtiude  = getIntent().getStringExtra("longtiude");
		String title  = getIntent().getStringExtra("name");

		// 添加 点 (地图上的一个点)
		LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longtiude));
		// The icon is decoded from a mipmap resource. Position and title are set after the marker
		// is added, and the info window is then opened so the title shows without a tap.
		Marker mOptions = mAMap.addMarker(new MarkerOptions().icon(
				BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(),
						R.mipmap.ic_cicle_point))));

		mOptions.setPosition(latLng);
		mOptions.setTitle(title);
		mOptions.showInfoWindow();



		// 添加 圆形范围

		DPoint centerPoint=new DPoint();//中心点
		// The geofence API takes a DPoint while drawing takes a LatLng, so the same two strings
		// are parsed again into the second type.
		centerPoint.setLatitude(Double.valueOf(latitude));//中心点纬度
		centerPoint.setLongitude(Double.valueOf(longtiude));//中心点经度

		// The radius is in meters and is 500 in both the drawn circle and the fence; keep the two
		// equal so that the circle matches the fence.
		CircleOptions mCircleOptions=new CircleOptions().center(latLng).radius(500);
		mGeoFenceClient = new GeoFenceClient(this);
		mGeoFenceClient.addGeoFence(centerPoint,500,"自有业务Id");//添加围栏
		mAMap.addCircle(mCircleOptions);//画圆


		// 移动地图
		CameraPosition cameraPosition;
		// Centers on the point at zoom 18 with zero tilt and zero bearing.
		cameraPosition = new CameraPosition(latLng,18.f,0,0);
		mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Passing the saved state lets the MapView restore itself; onSaveInstanceState below
        // stores into the same bundle.
        mMapView.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onDestroy() {
        if (mGeoFenceClient != null) {
            // Fences are removed first, while the activity and the map are still alive.
            mGeoFenceClient.removeGeoFence();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
