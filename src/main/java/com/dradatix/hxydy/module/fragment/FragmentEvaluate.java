/*
 * Shows a paged list of comments for a project. The project id comes from the host activity's
 * Intent, and each page is fetched with a plain OkHttp GET whose JSON is parsed with fastjson.
 * onCreateView binds the views, sets up swipe refresh and the adapter's load-more hook, then loads
 * the first page; swipe refresh resets the page counter to 1, while load-more reuses it. The
 * shared page field is read when each URL is built and advances only on the UI thread after a
 * non-empty page arrives, and each UI update first checks that the activity and the view still
 * exist.
 */
package com.dradatix.hxydy.module.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.module.adapter.AdapterProjectComment;
import com.dradatix.hxydy.module.bean.BeanProjectComment;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FragmentEvaluate extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, and after
     * that the bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.ll_no_project_comment)
    LinearLayout llNoProjectComment;

    /**
     * Next page to request, starting at 1; it advances only when a page returns rows, so after an
     * empty page the next load-more asks for the same number again.
     */
    private int page = 1;
    private AdapterProjectComment mdater;
    private String TAG = "FragmentEvaluate   ";

    public FragmentEvaluate() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentEvaluate.
     */
    public static FragmentEvaluate newInstance(String param1, String param2) {
        FragmentEvaluate fragment = new FragmentEvaluate();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        // Binding must come before the setup below, which dereferences mSrlRefreshlayout and
        // rvView.
        unbinder = ButterKnife.bind(this, view);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);

        mdater = new AdapterProjectComment(R.layout.item_store_shop_evaluate);
        // Passes rvView and mdater to RecyclerViewHelper together with a load-more listener that
        // fetches the current page.
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initCommentAll();
            }
        });
        // The first page is requested directly rather than through the refresh listener.
        initCommentAll();
        return view;
    }

    private void initCommentAll() {
        // getActivity() must be non-null here; the id is read from the host Intent extra keyed by
        // Content.projectId and is concatenated as it is, so a missing extra puts the text "null"
        // into the URL.
        String stringExtra = getActivity().getIntent().getStringExtra(Content.projectId);

        String token = LoginUtils.getToken();
        // Example: with page 2 the query asks for pageNumber=2 with Content.pageSize rows, plus
        // the login token and the project id.
        String url = Content.NETWORK + Content.PC_PROJECT_GRADE + "?token=" + token + "&projectId=" + stringExtra + "&pageNumber=" + page + "&pageSize=" + Content.pageSize;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // Only the refresh spinner is stopped; the getView() check skips this once
                // onDestroyView has unbound the views.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (getView() != null) {
                            mSrlRefreshlayout.setRefreshing(false);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                Log.d(TAG, TAG + body);
                // A non-2xx HTTP status, or a body without a code, is passed to onFailure with the
                // HTTP status message, so it ends the same way as a network error.
                BeanProjectComment beanComment = response.isSuccessful() ? JSON.parseObject(body, BeanProjectComment.class) : null;
                if (beanComment == null || beanComment.getCode() == null) {
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                String code = beanComment.getCode();
                switch (code) {
                    case "200":
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                // The response may arrive after the view has been destroyed;
                                // returning here avoids touching the unbound fields.
                                if (getView() == null) {
                                    return;
                                }
                                mSrlRefreshlayout.setRefreshing(false);
                                // On page 1 a non-empty result replaces all rows and moves page to
                                // 2; the empty view is shown exactly when this page has no rows.
                                if (page == 1) {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    if (!beanComment.getProjectGrades().getList().isEmpty()) {
                                        mdater.setNewData(beanComment.getProjectGrades().getList());
                                        page++;
                                    }
                                    if (beanComment.getProjectGrades().getList().size() > 0) {
                                        llNoProjectComment.setVisibility(View.GONE);
                                    } else {
                                        llNoProjectComment.setVisibility(View.VISIBLE);

                                    }
                                } else {
                                    // Later pages are appended and page advances when they have
                                    // rows; an empty page tells the adapter there is nothing more
                                    // and leaves page unchanged. Example: pages 1 and 2 return
                                    // rows, so page becomes 3; page 3 returns none, so loadMoreEnd
                                    // is called.
                                    if (!beanComment.getProjectGrades().getList().isEmpty()) {
                                        mdater.loadMoreComplete();
                                        mdater.addData(beanComment.getProjectGrades().getList());
                                        page++;
                                    } else {
                                        mdater.loadMoreEnd();
                                    }
                                }
                            });
                        }
                        break;
                    default:
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (getView() == null) {
                                    return;
                                }
                                mSrlRefreshlayout.setRefreshing(false);
                                // Any code other than "200" stops the spinner and toasts the
                                // server's msg.
                                ToastUtil.showShort(beanComment.getMsg());
                            });
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarting at 1 makes the next response take the replace branch instead of appending.
        page = 1;
        initCommentAll();
    }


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
        // After this the view fields are null, which is why the network callbacks check getView()
        // first.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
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
