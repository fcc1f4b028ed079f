/*
 * Lets the user pick a point on an AMap map and hands its coordinates back to another screen. On
 * create it reads a city name and address text from the intent, runs an asynchronous POI search
 * and animates the camera to the first hit. When each camera move finishes, the map center is
 * copied into the latitude and longitude fields and their labels, so the chosen point is wherever
 * the center was last left. The search box keeps detailLocation in step with typing, and the
 * keyboard search action or tv_search runs the search again. The title bar's right button posts
 * the current coordinates on the default EventBus and finishes, while the activity forwards its
 * lifecycle calls to the MapView.
 */
package com.dalbenex.cloudleader.homepage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.event.ChooseLocationEvent;
import com.dalbenex.cloudleader.utils.NumberFormatUtils;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

public class ChooseLocationActivity extends BaseActivity implements
        AMap.OnCameraChangeListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_longitude)
    TextView tvLongitude;
    @BindView(R.id.tv_latitude)
    TextView tvLatitude;
    /**
     * Map controller, taken from mMapView once in onCreate and null before that.
     */
    AMap aMap;
    private String cityName;
    private String detailLocation;
    /**
     * Both coordinates are written by a search hit and by onCameraChangeFinish, and whichever ran
     * last is what the title bar button posts.
     */
    private double latitude;    //纬度
    private double longitude;   //经度
    /**
     * Zoom, tilt and bearing used for the CameraPosition built around a search hit.
     */
    private float zoom = 17;
    private float angle = 0;
    private float yaw = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        ButterKnife.bind(this);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            UiSettings settings = aMap.getUiSettings();
            settings.setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
            aMap.showIndoorMap(false);
            //设置地图缩放按钮
            settings.setZoomControlsEnabled(false);
            settings.setLogoBottomMargin(-100);
            //移动回调
            aMap.setOnCameraChangeListener(this);
        }
        // These seed the first search; typing later replaces detailLocation, but cityName stays
        // the same for every search from this screen.
        cityName = getIntent().getStringExtra("cityName");
        detailLocation = getIntent().getStringExtra("detailLocation");
        titleBar.setRightClickListener(() -> {
            // Each coordinate is turned into a string, run through
            // NumberFormatUtils.formatDecimal6 and parsed back to double before posting; only a
            // subscriber on the default EventBus receives the result.
            String latitude = NumberFormatUtils.formatDecimal6((this.latitude+""));
            String longitude = NumberFormatUtils.formatDecimal6((this.longitude+""));
            EventBus.getDefault().post(new ChooseLocationEvent(Double.parseDouble(latitude),Double.parseDouble(longitude)));
            finish();
        });
        // Listeners are attached first, then searchAddress runs at once with the intent's values
        // before the user types anything.
        initView();
        searchAddress();
    }

    /**
     * 搜索详细地址地址
     */
    public void searchAddress() {
        PoiSearch.Query query = new PoiSearch.Query(detailLocation, "", cityName);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市区号
        PoiSearch poiSearch = new PoiSearch(mActivity, query);// 设置监听器
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {// POI搜索结果回调
                // 1000 表示搜索成功
                if (rCode == 1000 && poiResult.getPois().size() > 0) {
                    // Only the first POI is used; the later camera animation ends in
                    // onCameraChangeFinish, which rewrites the same fields with the camera target.
                    LatLonPoint latLng=poiResult.getPois().get(0).getLatLonPoint();
                    latitude = latLng.getLatitude();    //纬度
                    longitude = latLng.getLongitude();   //经度
                    // Each label is the fixed prefix followed by the raw double.
                    tvLatitude.setText("\u7eac\u5ea6\uff1a"+latitude);
                    tvLongitude.setText("\u7ecf\u5ea6\uff1a"+longitude);
                    changeCamera(   //移动地图
                            CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), zoom, angle, yaw)));
                } else {
                    // Shown when the result code is not 1000 or the hit list is empty.
                    ToastUtil.showShort("\u641c\u7d22\u4e0d\u5230\u5730\u5740");
                }
            }
            @Override
            public void onPoiItemSearched(PoiItem arg0, int arg1) {

            }
        });
        // The result arrives later in onPoiSearched, so the fields and labels do not change when
        // this call returns.
        poiSearch.searchPOIAsyn();// 异步搜索
    }
    public void initView() {
        // Only the IME search action is consumed by returning true; any other action returns false
        // so the default handling goes on, and the search is skipped when detailLocation is empty.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(detailLocation))
                        searchAddress();
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The whole trimmed text is read again on each change, so detailLocation always
                // mirrors the box and the cancel view shows only while it holds something.
                detailLocation = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(detailLocation)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 计视角位点到中心位置
     */
    private void changeCamera(CameraUpdate imp) {
        // The move is animated, so onCameraChangeFinish fires when the animation ends rather than
        // right away.
        aMap.animateCamera(imp);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {    //相机位置移动中调用

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {    //相机位置移动结束后调用
        // The target is the map center, so a pan by the user also lands here and overrides the
        // search hit.
        LatLng latLng = cameraPosition.target;
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        tvLatitude.setText("\u7eac\u5ea6\uff1a"+latitude);
        tvLongitude.setText("\u7ecf\u5ea6\uff1a"+longitude);

    }

    /**
     * Both ids route into this one method and are told apart by view id.
     */
    @OnClick({R.id.tv_search, R.id.view_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (!TextUtils.isEmpty(detailLocation))
                    searchAddress();
                break;
            case R.id.view_cancel:
                // Emptying the box fires the TextWatcher, which sets detailLocation to empty and
                // hides this view.
                editSearch.setText("");
                break;
        }
    }
}
