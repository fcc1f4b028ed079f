/*
 * Collects a consignee, mobile, three-level region and detail address, checks them in that order
 * and saves them. With no item in the intent the fields are posted as a new address; with one,
 * they are posted as an edit of that item's id. The region lives in three string fields that are
 * seeded from the edited item or set by the picker. After a successful save the screen posts
 * AddressEvent so subscribed screens reload, then closes.
 */
package com.dalbenex.cloudleader.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalbenex.cloudleader.R;
import com.dalbenex.cloudleader.base.BaseActivity;
import com.dalbenex.cloudleader.base.DataCallBack;
import com.dalbenex.cloudleader.bean.AddressListBean;
import com.dalbenex.cloudleader.bean.BaseResponseBean;
import com.dalbenex.cloudleader.bean.JsonBean;
import com.dalbenex.cloudleader.event.AddressEvent;
import com.dalbenex.cloudleader.mine.model.IMineModel;
import com.dalbenex.cloudleader.mine.model.MineModelImpl;
import com.dalbenex.cloudleader.utils.GetJsonDataUtil;
import com.dalbenex.cloudleader.utils.ToastUtil;
import com.dalbenex.cloudleader.widget.AppTitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑收货地址。带 "ItemListBean" 时为编辑。省市区取自 assets/province.json。
 */
public class AddAddressActivity extends BaseActivity {

    private EditText editName;
    private EditText editMobile;
    private TextView tvArea;
    private EditText editAddress;
    private AddressListBean.DataBean.ItemListBean itemListBean;
    /**
     * Empty by default so commit's region check fails until a region is loaded or picked; values
     * copied from an edited item may be null, which TextUtils.isEmpty also treats as empty.
     */
    private String province = "", city = "", area = "";
    private IMineModel mineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        editName = findViewById(R.id.edit_name);
        editMobile = findViewById(R.id.edit_mobile);
        tvArea = findViewById(R.id.tv_area);
        editAddress = findViewById(R.id.edit_address);
        mineModel = new MineModelImpl();
        // The extra's presence alone decides edit versus add, both here and in commit.
        itemListBean = (AddressListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("ItemListBean");
        if (itemListBean != null) {
            ((AppTitleBar) findViewById(R.id.title_bar)).setTitle("编辑收货地址");
            editName.setText(itemListBean.getName());
            editMobile.setText(itemListBean.getMobile());
            province = itemListBean.getProvince();
            city = itemListBean.getCity();
            area = itemListBean.getArea();
            // Region text is the three names joined with single spaces, e.g. "P C A".
            tvArea.setText(province + " " + city + " " + area);
            editAddress.setText(itemListBean.getAddress());
        }
        tvArea.setOnClickListener(v -> showPickerView());
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    private void showPickerView() {
        // The asset is read and parsed on every tap of the region field; nothing is cached between
        // taps.
        List<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(mActivity, "province.json"),
                new TypeToken<List<JsonBean>>() {
                }.getType());
        // The picker needs three index-aligned lists: cities.get(i) holds province i's cities, and
        // areas.get(i).get(j) holds the areas of city j in province i.
        List<List<JsonBean.CityBean>> cities = new ArrayList<>();
        List<List<List<JsonBean.CityBean.AreaBean>>> areas = new ArrayList<>();
        for (JsonBean p : provinces) {
            cities.add(p.getCitylist());
            List<List<JsonBean.CityBean.AreaBean>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean c : p.getCitylist()) {
                cityAreas.add(c.getArealist());
            }
            areas.add(cityAreas);
        }
        // The three options are indices into those lists; e.g. (2, 0, 1) selects provinces[2], its
        // first city, and that city's second area.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            province = provinces.get(options1).getName();
            city = cities.get(options1).get(options2).getName();
            area = areas.get(options1).get(options2).get(options3).getName();
            tvArea.setText(province + " " + city + " " + area);
        }).setTitleText("所在地区").build();
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    private void commit() {
        String name = editName.getText().toString().trim();
        String mobile = editMobile.getText().toString().trim();
        String address = editAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号码");
            return;
        }
        // Only area is checked because the picker sets all three names together and edit mode
        // loads all three.
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        DataCallBack<BaseResponseBean> callBack = new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("保存成功");
                // AddressListActivity subscribes to this event and reloads its list.
                EventBus.getDefault().post(new AddressEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        };
        // A null item means add mode; otherwise the same fields are sent with the existing item's
        // id.
        if (itemListBean == null) {
            mineModel.requestAddressAdd(name, mobile, province, city, area, address, callBack);
        } else {
            mineModel.requestAddressEdit(itemListBean.getId(), name, mobile, province, city, area, address, callBack);
        }
    }
}
