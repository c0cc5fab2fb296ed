/*
 * Shows a product's detail images in a vertical list. onCreateView binds the views, sets up the
 * adapter and starts one GET request for the project named by the host Activity's intent extra,
 * sending the login token with it. The callback parses the reply on OkHttp's thread and hands the
 * image list to the adapter on the UI thread. The callback checks the Activity, and then the view,
 * before touching the UI, since the reply can arrive after the fragment's view is gone. A
 * placeholder text is shown only when the reply holds no images.
 */
package com.dradatix.hxydy.module.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.adapter.AdapterProjectDetails;
import com.dradatix.hxydy.module.bean.BeanStoreDetail;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 商品详情：详情图
 */
public class FragmentDetails extends Fragment {

    @BindView(R.id.tv_project_details)
    TextView tvProjectDetails;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Released in onDestroyView, after which the bound view fields are cleared; that is why the UI
     * half of the callback returns when getView is null.
     */
    Unbinder unbinder;

    private AdapterProjectDetails mdater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter is created before initDetails sends the request, so the callback always
        // finds mdater set.
        mdater = new AdapterProjectDetails(R.layout.item_project_details);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater);
        initDetails();
        return view;
    }

    private void initDetails() {
        // The fragment is attached while onCreateView runs, so getActivity is non-null here.
        String projectId = getActivity().getIntent().getStringExtra(Content.projectId);
        String url = Content.NETWORK + Content.PC_PROJECT_DETAIL + "?token=" + LoginUtils.getToken() + "&projectId=" + projectId;
        new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status is routed to onFailure, which only logs, so the list and
                // placeholder stay as inflated.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                BeanStoreDetail detail = JSON.parseObject(response.body().string(), BeanStoreDetail.class);
                // If the fragment was detached while the reply was parsed, getActivity is null and
                // the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    if (getView() == null) {
                        return;
                    }
                    // The code is compared as a string; any value other than "200" toasts the
                    // server's message and leaves the list untouched.
                    if (!"200".equals(detail.getCode())) {
                        ToastUtil.showShort(detail.getMsg());
                        return;
                    }
                    List<BeanStoreDetail.ProjectBean.ProjectImgMsgListBean> images = detail.getProject().getProjectImgMsgList();
                    mdater.setNewData(images);
                    // A null or empty image list shows the placeholder text; one or more images
                    // hide it.
                    tvProjectDetails.setVisibility(images == null || images.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
