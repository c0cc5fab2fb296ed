/*
 * Shows a paged list of shop orders, requested with a fixed type value of 3. A button in each row
 * lets the user confirm receipt of an order or open the appraisal screen. The first page is
 * reloaded whenever the fragment resumes, becomes visible again or a receipt confirmation
 * succeeds. initView wires the adapter and the refresh/load-more listener, initData starts an
 * automatic refresh, and every load goes through initGetOrder, which reads and advances the shared
 * pageNo counter. Receipt confirmation shows a dialog, then sends a plain OkHttp form post whose
 * callback moves back to the UI thread before it touches the list or pageNo.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.ActivityGoToOrderFormAppraise;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.adapter.ShopAdapterOrder;
import com.dradatix.hxydy.module.bean.ShopOrderBean;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.siberiadante.customdialoglib.EnsureDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAwaitTake extends MyFragment {
    /**
     * Bundle keys that newInstance uses to store the two string arguments and that onCreate uses
     * to read them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.srl_refreshlayout)
    SmartRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;

    private OnFragmentInteractionListener mListener;
    /**
     * Adapter behind rvView, created in initView; the click listener and initGetOrder's callbacks
     * both read its data list, so it must exist before either can run.
     */
    private ShopAdapterOrder mdater;

    private String TAG = "FragmentAwaitTake   ";

    public FragmentAwaitTake() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentAwaitTake.
     */
    public static FragmentAwaitTake newInstance(String param1, String param2) {
        FragmentAwaitTake fragment = new FragmentAwaitTake();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments go into the Bundle rather than into fields so that they survive when the
        // platform re-creates the fragment through the empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 makes initGetOrder replace the list instead of appending, so returning to
        // the screen shows a fresh first page.
        pageNo = 1;
        initGetOrder();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
    @Override
    protected void initView() {
        rvView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mdater = new ShopAdapterOrder(R.layout.item_order_list, new ArrayList<>());
        rvView.setAdapter(mdater);
        // Click handling is attached only after mdater has been created, because
        // initOnclickListener dereferences it.
        initOnclickListener();
        mSrlRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Load-more reuses the current pageNo, which the previous successful load already
            // advanced to the next page.
            public void onLoadMore(RefreshLayout refreshLayout) {
                initGetOrder();
            }

            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initGetOrder();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_list;
    }

    @Override
    protected void initData() {
        // autoRefresh fires onRefresh, so the first load takes the same pageNo = 1 path as a
        // manual pull.
        mSrlRefreshlayout.autoRefresh();
    }

    private void initOnclickListener() {
        mdater.setOnItemChildClickListener((adapter, view, i) -> {
            // Row values are read from the adapter's list at the clicked position i; projectId is
            // concatenated onto an empty string so it becomes text for the Intent extra.
            String orderId = mdater.getData().get(i).getOrderId();
            String isOrder = mdater.getData().get(i).getIsOrder();
            String projectId = "" + mdater.getData().get(i).getProjectId();
            String imgUrl = mdater.getData().get(i).getImgUrl();
            Log.e(TAG, TAG + "orderId" + orderId + "    isOrder " + isOrder);
            if (view.getId() == R.id.tv_orderform_type) {
                int type = -1;
                // Maps the status strings "1" to "5" onto 0 to 4; any other value keeps -1, which
                // matches no case below, so the click does nothing. Example: isOrder "3" gives
                // type 2 and opens the receipt dialog.
                switch (isOrder) {
                    case "1":
                        type = 0;
                        break;
                    case "2":
                        type = 1;
                        break;
                    case "3":
                        type = 2;
                        break;
                    case "4":
                        type = 3;
                        break;
                    case "5":
                        type = 4;
                        break;
                }
                // Only type 2 (status "3") and type 3 (status "4") act: the first asks the user to
                // confirm receipt, the second opens the appraisal screen; types 0, 1 and 4 do
                // nothing.
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        awaitTakeDialog(orderId);
                        break;
                    case 3:
                        startActivityAppraise(orderId, projectId, imgUrl);
                        break;
                    case 4:
                        break;

                }
            }
        });
    }

    /**
     * Opens ActivityGoToOrderFormAppraise carrying the order id, project id and image URL, plus an
     * extra_data value of "ll_appraise".
     */
    private void startActivityAppraise(String orderId, String projectId, String imgUrl) {
        Intent intent = new Intent(MyApplication.getContext(), ActivityGoToOrderFormAppraise.class);
        intent.putExtra("extra_data", "ll_appraise");
        intent.putExtra("project_id", projectId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("img_url", imgUrl);
        startActivity(intent);

    }

    /**
     * Shows a centered dialog that cannot be cancelled, asking whether to confirm receipt; only
     * the confirm button sends the request, after it dismisses the dialog.
     */
    private void awaitTakeDialog(String orderId) {
        EnsureDialog ensureDialog = new EnsureDialog(getActivity()).builder();
        ensureDialog.setGravity(Gravity.CENTER)
                .setTitle("是否确认收货", getResources().getColor(R.color.black))
                .setCancelable(false)
                .setSubTitle("")
                .setNegativeButton("取消", view -> {

                })
                .setPositiveButton("确认", getResources().getColor(R.color.red), view -> {
                    ensureDialog.dismiss();
                    ok(orderId);
                });
        ensureDialog.show();
    }

    /**
     * Posts orderId and the logged-in userId as a form to the URL built from Content.NETWORK and
     * Content.PC_ORDER_SHORDER, with a new OkHttpClient for each call.
     */
    private void ok(String orderId) {
        String userId = LoginUtils.getUserId();
        String url = Content.NETWORK + Content.PC_ORDER_SHORDER;
        OkHttpClient okHttpClient = new OkHttpClient();
        //3.创建FormBody.Builder
        FormBody.Builder builder = new FormBody.Builder();
        //4.往builder里面添加数据
        builder.add("orderId", orderId);
        builder.add("userId", userId);
        //5.通过build方法 构建FormBody
        FormBody formBody = builder.build();

        Request request = new Request.Builder().url(url).post(formBody).build();

        // enqueue runs these callbacks on an OkHttp worker thread, which is why every change to
        // views or pageNo below goes through runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the list stays as it is and the user is not
                // told.
                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String msg = "";
                String code = "";
                String body = response.body().string();
                Log.e(TAG, TAG + "body: " + body);
                // If the body is not JSON or lacks either key, the exception is swallowed and code
                // stays "", so the default branch runs and toasts whatever msg holds, possibly "".
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    msg = jsonObject.getString("msg");
                    code = jsonObject.getString("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (code) {
                    case "200":
                        // getActivity() is null once the fragment is detached; the result is then
                        // dropped because there is no screen to update.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                // After a successful confirmation the list is fetched again from
                                // page 1.
                                pageNo = 1;
                                initGetOrder();
                            });
                        }
                        break;
                    default:
                        // A copy is needed because msg is reassigned above, and a lambda may only
                        // capture effectively final locals.
                        String finalMsg = msg;
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> ToastUtil.showShort(finalMsg));

                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment again reloads page 1, just as onResume does.
        if (!hidden) {
            pageNo = 1;
            initGetOrder();
        }
    }

    private void initGetOrder() {
        // page takes a copy of pageNo when the request is made, so the callback checks the page
        // that was actually requested even if another call resets pageNo to 1 before this response
        // arrives.
        int page = pageNo;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The fixed value 3 selects which orders this list requests; pageNo and pageSize go in the
        // same form map.
        map.put("type", 3);
        EasyHttp.post(this)
                .api(new FormRequest(HttpShopContract.ORDER_LIST).setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<ShopOrderBean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<CommonPage<ShopOrderBean>> shopOrderBeanPager) {
                        // Page 1 replaces the adapter's rows; any later page is appended.
                        if (page == 1) {
                            mdater.setNewData(shopOrderBeanPager.getData().getList());

                        } else {
                            mdater.addData(shopOrderBeanPager.getData().getList());
                        }
                        // Load-more stops once the requested page reaches the server's totalPage;
                        // otherwise pageNo advances. Example: with totalPage 3, loading pages 1
                        // and 2 moves pageNo to 2 and then 3, and loading page 3 disables
                        // load-more and leaves pageNo at 3. A totalPage of 0 disables it after the
                        // first page.
                        if (page >= shopOrderBeanPager.getData().getTotalPage()) {
                            mSrlRefreshlayout.setEnableLoadMore(false);
                        } else {
                            mSrlRefreshlayout.setEnableLoadMore(true);
                            pageNo = page + 1;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // The empty view depends on what the adapter holds, not on this response,
                        // so rows kept from an earlier load stay visible after a failed reload.
                        if (mdater.getData().size() <= 0) {
                            llNoOrder.setVisibility(View.VISIBLE);
                        } else {
                            llNoOrder.setVisibility(View.GONE);
                        }
                        mSrlRefreshlayout.finishRefresh();
                        mSrlRefreshlayout.finishLoadMore();
                    }
                });
    }


    /**
     * Passes uri to mListener when one is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host listener so the detached fragment no longer calls into it.
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
