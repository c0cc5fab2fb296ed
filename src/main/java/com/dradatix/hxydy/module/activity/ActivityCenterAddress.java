/*
 * Lists the logged-in user's delivery addresses and lets the user add, edit or pick one. Loading
 * runs only through the pull-to-refresh listener, which both initData and onResume trigger with
 * autoRefresh. Loading posts the user id and shows either the list or an empty-state layout. The
 * edit icon opens ActivityAddressAddOrEdit with the row's fields, and the right title button opens
 * it in add mode. When the screen was started with a non-empty "type" extra, tapping a row returns
 * that address as the activity result and closes the screen.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.adapter.AdapterAddress;
import com.dradatix.hxydy.module.bean.BeanAddress;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import okhttp3.Call;

public class ActivityCenterAddress extends MyActivity {
    @BindView(R.id.srl_refreshlayout)
    SmartRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;
    /**
     * A non-null, non-empty value turns row taps into address selection. Without it, row taps do
     * nothing.
     */
    private String type;
    private String TAG = ActivityCenterAddress.class.getSimpleName() + "   ";
    private AdapterAddress mdater;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center_address;
    }

    @Override
    protected void initView() {
        setTitle("我的收货地址");
        setRightTitle("添加地址");
        type = getIntent().getStringExtra("type");
        rvView.setLayoutManager(new LinearLayoutManager(ActivityCenterAddress.this));
        // The adapter is created once and reused. Each successful load replaces its data through
        // setNewData.
        mdater = new AdapterAddress(R.layout.item_address);
        rvView.setAdapter(mdater);
        initOnClickListener();
        // This listener is the single entry point for loading addresses. autoRefresh starts the
        // refresh animation and reaches the load through it.
        mSrlRefreshlayout.setOnRefreshListener(refreshLayout -> {
            //加载数据
            initGetAddress();
        });
        mSrlRefreshlayout.setEnableAutoLoadMore(false);//是否开启自动加载下一页（默认true）
    }

    @Override
    protected void initData() {
        mSrlRefreshlayout.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes adds and edits done in ActivityAddressAddOrEdit show up
        // when the user comes back.
        mSrlRefreshlayout.autoRefresh();
    }

    private void initGetAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", LoginUtils.getUserId());
        EasyHttp.post(this)
                .api(new FormRequest(HttpShopContract.getAddress)
                        .setPramMap(map))
                .request(new HttpCallback<BeanAddress>(this) {
                    @Override
                    public void onEnd(Call call) {
                        mSrlRefreshlayout.finishRefresh();
                    }
                    @Override
                    public void onSucceed(BeanAddress beanAddress) {
                        hideDialog();
                        // A null or empty list shows the empty-state layout and hides the list.
                        // The adapter keeps its previous data, but that data is no longer visible.
                        if (beanAddress.getAddressList() == null || beanAddress.getAddressList().size() == 0) {
                            llNoAddress.setVisibility(View.VISIBLE);
                            rvView.setVisibility(View.GONE);
                        } else {
                            llNoAddress.setVisibility(View.GONE);
                            rvView.setVisibility(View.VISIBLE);
                            mdater.setNewData(beanAddress.getAddressList());
                        }

                    }
                });
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent(ActivityCenterAddress.this, ActivityAddressAddOrEdit.class);
        // The "extra_data" value is what tells the shared add/edit screen which mode to use. This
        // screen uses activityAddressAdd here and activityAddressEdit for edits.
        intent.putExtra("extra_data", "activityAddressAdd");
        startActivity(intent);
    }

    private void initOnClickListener() {
        mdater.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_address_edit:
                    // The row's fields are passed as separate extras so that the edit screen can
                    // prefill them. The int id is sent as a string, so 12 becomes "12".
                    int id = mdater.getData().get(position).getId();
                    Intent intent = new Intent(ActivityCenterAddress.this, ActivityAddressAddOrEdit.class);
                    intent.putExtra("extra_data", "activityAddressEdit");
                    intent.putExtra("id", id + "");
                    intent.putExtra("etTakeName", mdater.getData().get(position).getLinkMan());
                    intent.putExtra("etTakePhoneNum", mdater.getData().get(position).getLinkPhone());
                    intent.putExtra("etLocation", mdater.getData().get(position).getLinkStreet());
                    intent.putExtra("etDetailedAddress", mdater.getData().get(position).getLinkAddress());
                    intent.putExtra("areaCode", mdater.getData().get(position).getAreaCode());
                    intent.putExtra("cityCode", mdater.getData().get(position).getCityCode());
                    intent.putExtra("provinceCode", mdater.getData().get(position).getProvinceCode());
                    //区域
                    intent.putExtra("linkProvince", mdater.getData().get(position).getLinkProvince());
                    intent.putExtra("linkCity", mdater.getData().get(position).getLinkCity());
                    intent.putExtra("linkCounty", mdater.getData().get(position).getLinkCounty());
                    startActivity(intent);
                    break;
                // Taps on the row body only act in selection mode. Otherwise the tap is ignored.
                case R.id.ll_item_address:

                    if (type != null && !type.isEmpty()) {
                        String addressId = mdater.getData().get(position).getId() + "";
                        String addressName = mdater.getData().get(position).getLinkMan();
                        String addressPhone = mdater.getData().get(position).getLinkPhone();
                        // Street and detail are joined with no separator. "Street 1" and "Room 2"
                        // become "Street 1Room 2".
                        String builder = mdater.getData().get(position).getLinkStreet() +
                                mdater.getData().get(position).getLinkAddress();
                        Intent intent1 = new Intent();
                        intent1.putExtra("addressId", addressId);
                        intent1.putExtra("addressName", addressName);
                        intent1.putExtra("addressPhone", addressPhone);
                        intent1.putExtra("address", builder);
                        // The caller receives addressId, addressName, addressPhone and address
                        // through its activity-result callback.
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                    break;
            }
        });
    }

}
