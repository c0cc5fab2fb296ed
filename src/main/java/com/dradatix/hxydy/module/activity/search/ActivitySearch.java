/*
 * A search screen that lists local services in a two-column grid, filled page by page from
 * "service/listServiceInfo" by query text and city code. A search starts when the keyboard's
 * search action is pressed or when the text is edited to something non-blank, and either one
 * resets pageNo to 1. Pull-to-refresh also restarts at page 1, while load-more asks for whatever
 * pageNo the last successful response left behind. The city code comes from the location callback,
 * and a fixed fallback is used on a location error or when no code has been set yet. pageNo and
 * pageSize are fields inherited from the base activity.
 */
package com.dradatix.hxydy.module.activity.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.web.BrowserCodeActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.service.ServiceInfoSearchParam;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.adapter.LocalServiceAdapter;
import com.dradatix.hxydy.module.utils.LocationUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivitySearch extends MyActivity implements StatusAction, LocationUtils.OnLocationListener {

    @BindView(R.id.ed_search)
    ClearEditText edSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private LocalServiceAdapter localServiceAdapter;
    /**
     * Starts empty and is handed to the adapter. Later pages replace this field, so the adapter
     * receives new rows only through setNewData or addData, not by this list being changed.
     */
    private List<ServiceInfoDetails> serviceBeanList=new ArrayList<>();
    /**
     * Null until a location result or error arrives; getInformation puts in the fallback if it is
     * still empty.
     */
    private String cityCodes;
    /**
     * The last query that was sent. It stays null until the first search, so a refresh before any
     * search sends a null condition.
     */
    private String searchContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        localServiceAdapter = new LocalServiceAdapter(R.layout.item_local_service, serviceBeanList);
        recyclerView.setAdapter(localServiceAdapter);
        // Service type "1" opens the browser screen with the item's name and description. Any
        // other type opens ActivityTravel with the id as a string extra, so a null id becomes the
        // text "null".
        localServiceAdapter.setOnItemClickListener((adapter, view, i) -> {
            if ("1".equals(localServiceAdapter.getData().get(i).getServiceType())){
                BrowserCodeActivity.start(this, localServiceAdapter.getData().get(i).getName(),
                        localServiceAdapter.getData().get(i).getDescription());
            }else {
                Intent intent=new Intent(this, ActivityTravel.class);
                intent.putExtra("id",""+localServiceAdapter.getData().get(i).getId());
                startActivity(intent);
            }
        });


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: pageNo was already advanced by the previous successful page.
                getInformation();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Goes back to the first page and keeps the current searchContent.
                pageNo = 1;
                getInformation();

            }
        });

        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Whitespace-only input only shows a toast, and no request is sent.
                if (TextUtils.isEmpty(edSearch.getText().toString().trim())) {
                    toast("请输入搜索内容");
                } else {
                    pageNo = 1;
                    searchContent=edSearch.getText().toString().trim();
                    /*执行搜索进行网络请求*/
                    getInformation();

                }
                // Consumes the search action; any other editor action returns false and is left to
                // the default handling.
                return true;
            }
            return false;
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-blank text sends a new first-page request. Unlike the
                // editor path, the text is stored untrimmed, and clearing the field leaves the
                // list as it is.
                if (s.length() != 0){
                    /*执行搜索进行网络请求*/
                    if(s.toString().trim().length() != 0){
                        pageNo = 1;
                        searchContent=s.toString();
                        getInformation();
                    }

                }
            }
        });

        // The listener is set before the location starts, so a result from startLocation is
        // delivered to this screen.
        LocationUtils.setOnLocationListener(this);
        LocationUtils.getInstance(this).init();
        LocationUtils.getInstance(this).startLocation();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(@NonNull View v) {

        finish();

    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    private void getInformation() {

        // Without a location result, for example when this runs before the first fix, the query
        // uses "110000".
        if (TextUtils.isEmpty(cityCodes)){
            cityCodes="110000";
        }

        ServiceInfoSearchParam serviceInfoSearchParam=new  ServiceInfoSearchParam();
        serviceInfoSearchParam.setPageNo(pageNo);
        serviceInfoSearchParam.setPageSize(pageSize);
        serviceInfoSearchParam.setCityCode(cityCodes);
        serviceInfoSearchParam.setSearchConditions(searchContent);

        FormRequest formRequest=new FormRequest("service/listServiceInfo").setPram(serviceInfoSearchParam);
        EasyHttp.get(this)
                .api(formRequest)
                .request(new HttpCallback<HttpData<CommonPage<ServiceInfoDetails>>>(this) {

                    @Override
                    public void onSucceed(HttpData<CommonPage<ServiceInfoDetails>> result) {

                        // An empty list shows the empty hint on any page and leaves pageNo and the
                        // load-more state unchanged.
                        if (result.getData().getList().size()==0){
                            showEmpty();
                        }else {
                            showComplete();
                            if (pageNo == 1) {
                                // Page 1 replaces the adapter's rows, and later pages are
                                // appended.
                                serviceBeanList = result.getData().getList();
                                localServiceAdapter.setNewData(serviceBeanList);
                            } else {
                                serviceBeanList = result.getData().getList();
                                localServiceAdapter.addData(serviceBeanList);
                            }

                            // Example: with totalPage 3, a successful page 1 enables load-more and
                            // sets pageNo to 2. A successful page 3 disables it and leaves pageNo
                            // at 3.
                            if (pageNo >= result.getData().getTotalPage()) {
                                refresh.setEnableLoadMore(false);
                            } else {
                                refresh.setEnableLoadMore(true);
                                pageNo++;
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });

    }

    @Override
    public void onLocation(AMapLocation loc) {
        // Keeps the first four digits of the area code and adds "00". For example, "110105"
        // becomes "1101" + "00" = "110100". An area code shorter than four characters makes
        // substring throw.
        cityCodes=loc.getAdCode().substring(0, 4)+"00";

    }

    @Override
    public void onError() {

        // The same fallback code that getInformation uses.
        cityCodes="110000";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client that initView started.
        LocationUtils.getInstance(this).destroyLocation();
    }
}
