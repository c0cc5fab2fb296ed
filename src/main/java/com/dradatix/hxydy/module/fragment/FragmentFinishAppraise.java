/*
 * Shows a pull-to-refresh list of orders fetched from the server with type "5", and opens one of
 * two screens when a child view of a row is tapped. onCreateView binds the views, builds the
 * adapter and starts the first fetch through onHiddenChanged(false). Pull-to-refresh, load-more
 * and every later unhide also call initGetOrder. initGetOrder posts the user id on an OkHttp
 * worker thread, then returns to the UI thread to fill the adapter. Each callback checks
 * getActivity() and getView() before touching views, because the response can arrive after
 * onDestroyView has unbound the fields.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.activity.ActivityGoToOrderFormAppraise;
import com.dradatix.hxydy.module.activity.ActivityOrderFormAppraiseDetails;
import com.dradatix.hxydy.module.adapter.AdapterOrderAwaitPay;
import com.dradatix.hxydy.module.bean.BeanOrderList;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Use the {@link FragmentFinishAppraise#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentFinishAppraise extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle and onCreate
     * reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Log tag; onResponse also prefixes it to the body text, so the tag appears twice in each
     * response log line.
     */
    private String TAG="FragmentFinishAppraise   ";
    private String mParam1;
    private String mParam2;

    /**
     * Assigned by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind() in
     * onDestroyView.
     */
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.ll_no_order)
    LinearLayout llNoOrder;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Holds the rows on screen; a new one is built in each onCreateView, and every successful
     * fetch replaces its whole data list with setNewData.
     */
    private AdapterOrderAwaitPay mdater;

    /**
     * Notified by onButtonPressed only while non-null; onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;

    public FragmentFinishAppraise() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentFinishAppraise.
     */
    public static FragmentFinishAppraise newInstance(String param1, String param2) {
        // Values travel in the arguments Bundle rather than constructor parameters, so they
        // survive the framework recreating the fragment through the empty constructor.
        FragmentFinishAppraise fragment = new FragmentFinishAppraise();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made with the bare constructor; both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_appraise, container, false);
        // Must run before the next lines, which dereference the bound mSrlRefreshlayout.
        unbinder = ButterKnife.bind(this, view);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // The adapter must exist before initRecyclerViewV, which receives it together with the
        // load-more listener.
        mdater=new AdapterOrderAwaitPay(R.layout.item_order_a_appraise);
        // Load-more calls the same request as refresh, which sends no page number; its success
        // path calls loadMoreEnd, so the list reports no further items after each load.
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initGetOrder();
            }
        });
        // Calls the visibility hook directly with false, so the first fetch takes the same path as
        // a later re-show.
        onHiddenChanged(false);

        initOnClickListener(view);
        return view;

    }

    private void initOnClickListener(View view) {
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mdater.getData().get(position).getProjectList().get(0).getProject_id();
                mdater.getData().get(position).getProjectList().get(0).getOrder_id();
                // position indexes mdater.getData(); a tap on any child id other than these two
                // does nothing.
                switch (view.getId()){
                    case R.id.rcRl_orderform_type:
                        // Sends a fixed "extra_data" marker plus the row's order id under the
                        // Content.orderId key.
                        Intent intent=new Intent(MyApplication.getContext(), ActivityGoToOrderFormAppraise.class);
                        intent.putExtra("extra_data","ll_add_appraise");
                        intent.putExtra(Content.orderId,mdater.getData().get(position).getOrderId());
                        startActivity(intent);
                        break;
                    case R.id.rcRl_buy_again_or_details:
                        startAppraiseDetails(position);
                        break;

                }
            }
        });
    }

    /**
     * Turns the row's first grade entry and first project entry into String extras, so both lists
     * need at least one element or get(0) throws IndexOutOfBoundsException.
     */
    private void startAppraiseDetails(int position) {
        String createTime=mdater.getData().get(position).getCreateTime();
        // Concatenating with "" turns the grade into a String whatever its numeric type.
        String grade=mdater.getData().get(position).getProjectGrade().get(0).getGrade()+"";
        List<BeanOrderList.OrderListBean.ProjectGradeBean.GradeImgListBean> gradeImgList = mdater.getData().get(position).getProjectGrade().get(0).getGradeImgList();
        String iv4="";
        String iv3="";
        String iv2="";
        String iv1="";
        // Each check is independent, so unused slots stay "". For example, two images fill iv1 and
        // iv2 and leave iv3 and iv4 empty, and any image past the fourth is never sent.
        if (gradeImgList.size()>=4){
            iv4 = gradeImgList.get(3).getImgUrl();
        }
        if (gradeImgList.size()>=3){
            iv3 = gradeImgList.get(2).getImgUrl();
        }
        if (gradeImgList.size()>=2){
            iv2 = gradeImgList.get(1).getImgUrl();
        }
        if (gradeImgList.size()>=1){
            iv1 = gradeImgList.get(0).getImgUrl();
        }
        // The full count goes out as text, so six images give "6" even though only four URLs are
        // passed.
        String gradeImgSize=""+gradeImgList.size();

        String img_url = mdater.getData().get(position).getProjectList().get(0).getImg_url();//图片
        String project_name = mdater.getData().get(position).getProjectList().get(0).getProject_name();//名字
        String project_dic = mdater.getData().get(position).getProjectList().get(0).getProject_dic();
        String comment = mdater.getData().get(position).getProjectGrade().get(0).getComment();

        // Every value is put as a String, including grade and the image count.
        Intent intent=new Intent(MyApplication.getContext(), ActivityOrderFormAppraiseDetails.class);
        intent.putExtra("createTime",createTime);
        intent.putExtra("grade",grade);
        intent.putExtra("comment",comment);
        intent.putExtra("iv4",iv4);
        intent.putExtra("iv3",iv3);
        intent.putExtra("iv2",iv2);
        intent.putExtra("iv1",iv1);
        intent.putExtra("gradeImgSize",gradeImgSize);
        intent.putExtra("img_url",img_url);
        intent.putExtra("project_name",project_name);
        intent.putExtra("project_dic",project_dic);

        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState) {
    }


    /**
     * Forwards the uri to the host listener, and does nothing while none is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getView() returns null, and the network callbacks in initGetOrder test that
        // to skip their UI work.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            initGetOrder();
        }
    }

    private void initGetOrder() {
        // Each call builds its own client and request with no check for one already in flight, so
        // whichever response arrives last sets the list.
        final String url = Content.NETWORK + Content.PC_USER_GETORDER;
        OkHttpClient client = new OkHttpClient();
        String userId = LoginUtils.getUserId();
        FormBody build = new FormBody.Builder()
                .add("userId",userId)
                .add("type","5")
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(build)
                .build();
        // enqueue runs the callback on an OkHttp worker thread, so every view change below is
        // posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: "+e.getMessage() );
                // If the fragment is already detached, getActivity() is null and the spinner is
                // left as it is.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                mSrlRefreshlayout.setRefreshing(false);
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads and closes the body, so it can be called only once per
                    // response.
                    String string = response.body().string();
                    Log.e(TAG, TAG + string);
                    BeanOrderList beanOrderList = JSON.parseObject(string, BeanOrderList.class);
                    final BeanOrderList data = beanOrderList;
                    // The code is compared as a String; a response without a code makes this
                    // switch throw NullPointerException.
                    switch (beanOrderList.getCode()) {
                        case "200":
                            //获取订单列表成功
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The view may have been destroyed between posting the
                                        // Runnable and running it.
                                        if (getView() == null) {
                                            return;
                                        }
                                        mSrlRefreshlayout.setRefreshing(false);
                                        // Marks each order with the same type value "5" that was
                                        // sent in the request.
                                        for (int i = 0; i < data.getOrderList().size(); i++) {
                                            data.getOrderList().get(i).setType("5");
                                        }
                                        // The whole list arrives in one response, so it replaces
                                        // the data and load-more is ended at once.
                                        mdater.setNewData(data.getOrderList());
                                        mdater.loadMoreEnd();
                                        // Shows the empty-list placeholder only when the server
                                        // returned zero orders.
                                        if (data.getOrderList().size()>0){
                                            llNoOrder.setVisibility(View.GONE);
                                        }else{
                                            llNoOrder.setVisibility(View.VISIBLE);
                                        }

                                    }
                                });
                            }
                            break;
                        // Any code other than "200" only stops the spinner; the list and
                        // placeholder keep their previous state.
                        default:
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() != null) {
                                            mSrlRefreshlayout.setRefreshing(false);
                                        }
                                    }
                                }
                                );
                            }
                            break;
                    }

                } else {
                    // A non-2xx response is closed and routed to onFailure, so the spinner reset
                    // for it lives in one place.
                    response.close();
                    onFailure(call, new IOException(response.message()));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh is a full refetch of the same list.
        initGetOrder();

    }

    /**
     * Callback a host can implement to receive the uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
