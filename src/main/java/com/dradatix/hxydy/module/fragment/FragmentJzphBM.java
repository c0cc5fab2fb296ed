/*
 * Shows a paged list fetched by GET in pages of five with type 7, and appends each further page on
 * load-more; pull-to-refresh restarts at page 1. Tapping a row opens a detail screen for that
 * item's id. The page field is shared state: initData reads it to build the URL, and only the
 * UI-thread success handler advances it, so a failed or empty request asks for the same page next
 * time. Callbacks run on an OkHttp thread and check getActivity() and getView() before touching
 * views.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
 * Use the {@link FragmentJzphBM#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentJzphBM extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * One-based number of the next page to request; it becomes 2 after page 1 succeeds, and
     * onRefresh resets it to 1.
     */
    private int page = 1;
    private OnFragmentInteractionListener mListener;
    /**
     * Created in initRv; page 1 replaces its data and later pages append to it.
     */
    private AdapterJzphPh mdater;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;

    public FragmentJzphBM() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentJzphBM.
     */
    public static FragmentJzphBM newInstance(String param1, String param2) {
        FragmentJzphBM fragment = new FragmentJzphBM();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jzph_bm, container, false);
        unbinder = ButterKnife.bind(this, view);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        // initRv must come first, because initOnClick dereferences the mdater it creates.
        initRv();
        initOnClick();
        return view;
    }

    private void initOnClick() {
        mdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item id is sent as text via "" +, together with a fixed "ph" type.
                Intent intent = new Intent(MyApplication.getContext(), ActivityJzphGsxq.class);
                intent.putExtra("id", "" + mdater.getData().get(position).getId());
                intent.putExtra("type", "ph");
                startActivity(intent);
            }
        });
    }

    private void initRv() {
        mdater = new AdapterJzphPh(R.layout.item_jzph_ph);
        // Load-more requests whatever page number is current, which is already advanced past the
        // last page loaded.
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        // Starts the first fetch as soon as the list is set up.
        initData();
    }

    private void initData() {
        // For example, with page 3 the query is ?pageNumber=3&pageSize=5&type=7.
        String fuImgUrl = Content.NETWORK + Content.PC_SERVICE_INFO + "?pageNumber=" + page + "&pageSize=5&type=7";
        OkHttpClient client = new OkHttpClient();
        Request build = new Request.Builder()
                .url(fuImgUrl)
                .get()
                .build();
        client.newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) {
                                return;
                            }
                            mSrlRefreshlayout.setRefreshing(false);
                            // loadMoreFail leaves page unchanged, so retrying load-more asks for
                            // the same page again.
                            mdater.loadMoreFail();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed and routed to onFailure, so error UI handling lives
                // in one place.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                String string = response.body().string();
                BeanBasicOldCare beanBasicClassify;
                // Malformed JSON becomes null and takes the failure path, instead of throwing out
                // of the worker-thread callback.
                try {
                    beanBasicClassify = JSON.parseObject(string, BeanBasicOldCare.class);
                } catch (JSONException e) {
                    beanBasicClassify = null;
                }
                // A body with no pages object is treated as a failure, and its text goes into the
                // exception message.
                if (beanBasicClassify == null || beanBasicClassify.getPages() == null) {
                    onFailure(call, new IOException("No pages: " + string));
                    return;
                }
                // Final copy so the anonymous Runnable can capture it.
                final BeanBasicOldCare basicBean = beanBasicClassify;
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() == null) {
                                return;
                            }
                            mSrlRefreshlayout.setRefreshing(false);
                            // Page 1 replaces the list and always advances, even when it is empty.
                            // A later page appends only if it is non-empty, otherwise it ends
                            // load-more. For example, if pages 1 and 2 return five items each and
                            // page 3 returns none, loadMoreEnd is called and page stays 3.
                            if (page == 1) {
                                mSrlRefreshlayout.setRefreshing(false);
                                mdater.setNewData(basicBean.getPages().getList());
                                page++;
                            } else {
                                if (!basicBean.getPages().getList().isEmpty()) {
                                    // Clears the loading footer before the new rows are appended.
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
        // After this, getView() returns null, and the network callbacks test that to skip their UI
        // work.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next success replace the list rather than append to it.
        page = 1;
        initData();
    }

    /**
     * Callback a host can implement to receive the uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
