/*
 * Lists service entries page by page, with pull-to-refresh and load-more. The field page holds the
 * next page number to request. initData sends that number to the server, and the UI-thread half of
 * its callback replaces the list on page 1 or appends on later pages, advancing page only after
 * data arrives. onRefresh resets page to 1, and the adapter's load-more listener calls initData
 * with the current value. Tapping an item opens the detail Activity with the item's id and a type
 * extra.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.activity.ActivityJzphGsxq;
import com.dradatix.hxydy.module.adapter.AdapterJzphPh;
import com.dradatix.hxydy.module.bean.BeanBasicOldCare;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 家政陪护：陪护列表
 */
public class FragmentJzphPH extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    private Unbinder unbinder;
    private AdapterJzphPh mdater;
    /**
     * This is the next page to fetch, starting at 1. It is incremented only on the UI thread after
     * a page arrives, so a failed request is retried with the same number.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jzph_ph, container, false);
        unbinder = ButterKnife.bind(this, view);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // initRv must run before initOnClick because it creates mdater, which initOnClick
        // dereferences.
        initRv();
        initOnClick();
        return view;
    }

    private void initOnClick() {
        mdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyApplication.getContext(), ActivityJzphGsxq.class);
                // The id is passed as a string extra; position indexes the adapter's current data.
                intent.putExtra("id", "" + mdater.getData().get(position).getId());
                intent.putExtra("type", "ph");
                startActivity(intent);
            }
        });
    }

    private void initRv() {
        mdater = new AdapterJzphPh(R.layout.item_jzph_ph);
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        // The first page is loaded at once; later pages come only from the load-more listener.
        initData();
    }

    private void initData() {
        // The page size is fixed at 5; with page 2, for example, the query asks for pageNumber=2.
        String url = Content.NETWORK + Content.PC_SERVICE_INFO + "?pageNumber=" + page + "&pageSize=5&type=3";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // Failure is reported on the UI thread so the refresh spinner stops and the
                // adapter shows its load-more failure state; a detached fragment gets nothing.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) {
                                return;
                            }
                            mSrlRefreshlayout.setRefreshing(false);
                            mdater.loadMoreFail();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status, unparsable JSON and a missing pages object all end in
                // onFailure, so each stops the spinner and marks load-more failed in the same way.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final BeanBasicOldCare basicBean;
                try {
                    basicBean = JSON.parseObject(response.body().string(), BeanBasicOldCare.class);
                } catch (JSONException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                if (basicBean == null || basicBean.getPages() == null) {
                    onFailure(call, new IOException("No pages"));
                    return;
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) {
                                return;
                            }
                            mSrlRefreshlayout.setRefreshing(false);
                            // Trace: the first reply (page 1) replaces the data and page becomes
                            // 2. A non-empty page-2 reply is appended and page becomes 3. An empty
                            // reply for page 3 calls loadMoreEnd and leaves page at 3.
                            if (page == 1) {
                                // After a refresh, this replaces every row appended from earlier
                                // pages.
                                mdater.setNewData(basicBean.getPages().getList());
                                page++;
                            } else {
                                if (!basicBean.getPages().getList().isEmpty()) {
                                    // loadMoreComplete clears the loading footer before the new
                                    // rows are added.
                                    mdater.loadMoreComplete();
                                    mdater.addData(basicBean.getPages().getList());
                                    page++;
                                } else {
                                    mdater.loadMoreEnd();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
