/*
 * Shows a paged feed of topics in a pull-to-refresh list whose header holds an auto-playing image
 * banner. Swipe refresh, the reload view, load-more and a result with request code 99 all fetch
 * through initData, which shares the page counter with its callback: page 1 replaces the list,
 * later pages append, and an empty later page ends load-more. Tapping a topic's comment area opens
 * the detail screen with that topic's fields, while tapping like flips the icon, text and stored
 * status at once and then posts the like to the server. Any reply code other than "200" shows the
 * message and opens the login screen.
 */
package com.dradatix.hxydy.module.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.activity.ActivityCircleXq;
import com.dradatix.hxydy.module.activity.LoginActivity;
import com.dradatix.hxydy.module.adapter.AdapterTopic;
import com.dradatix.hxydy.module.bean.BeanTopic;
import com.dradatix.hxydy.module.bean.BeanTopicLike;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vondear.rxtool.RxSPTool;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implementing OnRefreshListener lets the swipe gesture call onRefresh, which restarts paging from
 * page 1.
 */
public class CircleFragment extends MyFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;
    @BindView(R.id.ll_reload)
    LinearLayout llReload;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_view)
    RecyclerView rvView;

    Unbinder unbinder;
    /**
     * banner
     */
    Banner banner;
    private RelativeLayout rlCamera;


    private ArrayList<String> images;
    private ArrayList<String> imageTitle;

    private OnFragmentInteractionListener mListener;
    private AdapterTopic mdater;
    private String mParam1;
    private String mParam2;
    /**
     * Next page to request, 1-based. For example, a refresh sets it to 1, a successful reply fills
     * the list and makes it 2, and the next load-more then asks for page 2. It moves forward only
     * after a "200" reply, and on later pages only when that page has items.
     */
    private int page = 1;
    private String TAG = "CircleFragment   ";

    public CircleFragment() {
    }

    public static CircleFragment newInstance() {
        CircleFragment fragment = new CircleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initView() {
        setTitle("圈子");
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        mdater = new AdapterTopic(R.layout.item_circle_message);
        //设置recyclerView
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {

            // Load-more reuses initData, because page already points past the last page that
            // loaded.
            @Override
            public void onLoadMoreRequested() {
                //上拉加载
                initData();
            }
        });
        // The banner sits in an adapter header, so it scrolls with the list. It must be looked up
        // here, before initHeadImgData runs, because initBannerView uses it straight away.
        View headerView = View.inflate(getActivity(),R.layout.layout_circle_header,null);
        mdater.addHeaderView(headerView);
        banner = (Banner) headerView.findViewById(R.id.banner);
        initHeadImgData();
        initOnClickListener();
    }


    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class's setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    ////////////////////////////广告轮播///////////////////////////////
    //头部广告栏
    private void initHeadImgData() {
        // Both lists are rebuilt on every call, so refresh and reload restart the banner with one
        // image entry and one matching title entry. Banner pairs titles with images, so the two
        // lists are kept the same length.
        images = new ArrayList<>();
        imageTitle = new ArrayList<>();
        images.add("");

        imageTitle.add("");

        initBannerView();

    }

    private void initBannerView() {
        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new PicassoImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(images);
        //设置轮播的动画效果,内含多种特效，可点入方法内查找后内逐一体验
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播图的标题集合
        banner.setBannerTitles(imageTitle);
        //设置轮播间隔时间
        banner.isAutoPlay(true);
        // Each slide stays for 1500 ms before auto-play moves on.
        banner.setDelayTime(1500);
        //设置指示器的位置，小点点，左中右。
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //开始轮播
        banner.start();
    }

    /**
     * Image loader for the banner. The path is cast to String, so the image list must hold
     * Strings. Glide shows the banner mipmap while the image loads and when loading fails, cropped
     * to fill the view.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //采用glide加载
            //占位图与错误占位图的指定
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.image_circle_banner)
                    .error(R.mipmap.image_circle_banner)
                    .centerCrop();
            Glide.with(context).load((String) path)
                    .apply(options)
                    .into(imageView);
        }
    }



    //////////////////////////////////////////////////////////////////////////


    @OnClick(R.id.ll_reload)
    public void onViewClicked(View view) {
        // Reload restarts paging and fetches both the list and the banner again, as a swipe
        // refresh does.
        if (view.getId() == R.id.ll_reload) {
            page = 1;
            initData();
            initHeadImgData();
        }
    }

    /**
     * 点击事件
     */
    private void initOnClickListener() {
        mdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id, like status and like count are read from the adapter data before the
                // switch, because both cases need them. The id is also turned into a String for
                // the like request.
                int id = mdater.getData().get(position).getId();
                String likeStatus = mdater.getData().get(position).getLikeStatus();
                int likeNums1 = mdater.getData().get(position).getLikeNums();
                String topicID = id + "";
                Log.e("id,topid", "id" + id + "    topicID " + topicID);
                switch (view.getId()) {
                    case R.id.ll_comment:  //跳转到圈子详情
                        Log.e("id", "id  :  " + id);
                        String iconUrl = mdater.getData().get(position).getHeadUrl();
                        String intentTvName = mdater.getData().get(position).getNickName();
                        String intentTvTime = mdater.getData().get(position).getCreateTime();
                        String intentTvSaid = mdater.getData().get(position).getTopicComment();
                        // Only an exact "1" counts as liked, so a null or any other status gives
                        // 0.
                        int intentIsPraise = "1".equals(likeStatus) ? 1 : 0;

                        // The detail screen gets the topic id as a String but the like count as an
                        // int, along with both the numeric and raw like status.
                        Intent intent = new Intent(getActivity(), ActivityCircleXq.class);
                        intent.putExtra("id", id + "" );
                        intent.putExtra("iconUrl", iconUrl);
                        intent.putExtra("intentTvName", intentTvName);
                        intent.putExtra("intentTvTime", intentTvTime);
                        intent.putExtra("intentTvSaid", intentTvSaid);
                        intent.putExtra("intentIsPraise", intentIsPraise);
                        intent.putExtra("likeNums", likeNums1);//点赞数
                        intent.putExtra("likeStatus", likeStatus);
                        startActivity(intent);
                        break;

                    case R.id.ll_go_like:
                        // The icon and text are looked up inside the clicked ll_go_like container,
                        // so they must be its children in the item layout.
                        ImageView ivGoLike = (ImageView) view.findViewById(R.id.iv_go_like);
                        TextView tvGoLike = (TextView) view.findViewById(R.id.tv_go_like);

                            // The views change according to the old status: "1" switches to the
                            // unliked icon and "点赞", and "0" switches to the liked icon and "已点赞".
                            // A null or any other value leaves the views as they are.
                            if (!TextUtils.isEmpty(likeStatus)&&likeStatus.equals("1")) {
                                ivGoLike.setImageResource(R.mipmap.image_circle_praise_select);
                                tvGoLike.setText("点赞");
                            } else if("0".equals(likeStatus)) {
                                ivGoLike.setImageResource(R.mipmap.image_circle_praise_selected);
                                tvGoLike.setText("已点赞");
                            }
                        // The stored status flips "1" to "0" and anything else, null included, to
                        // "1". Later taps therefore read the new value without waiting for a
                        // reload.
                        mdater.getData().get(position).setLikeStatus("1".equals(likeStatus) ? "0" : "1");

                        // The server call goes out after the local change. Its reply only acts on
                        // a non-"200" code.
                        initLikeBtn(topicID, position);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The reload view is hidden and the spinner shown before the request. Each callback resets
        // both on the UI thread.
        llReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        String token = LoginUtils.getToken();
        // The page number comes from page, the page size is fixed at 5, and the token is sent as a
        // query parameter.
        String requestURL = Content.NETWORK + Content.PC_TOPIC + "?pageNumber=" + page + "&pageSize=5&token=" + token;

        //网络请求
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(requestURL).get().build();
        // OkHttp runs enqueue callbacks off the main thread, so every view change is posted
        // through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
                // When the fragment has no activity, the UI update is skipped entirely.
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSrlRefreshlayout.setRefreshing(false);

                            progressBar.setVisibility(View.GONE);
                            llReload.setVisibility(View.VISIBLE);
                        }
                    });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status is checked. A non-2xx reply leaves topic
                // null, which shows the reload view below.
                String body = response.body().string();
                BeanTopic topic = response.isSuccessful() ? JSON.parseObject(body, BeanTopic.class) : null;
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d(TAG, TAG + body);
                            mSrlRefreshlayout.setRefreshing(false);
                            progressBar.setVisibility(View.GONE);
                            llReload.setVisibility(View.GONE);
                            if (topic == null) {
                                llReload.setVisibility(View.VISIBLE);
                            } else if (topic.getCode().equals("200")) {
                                // The first page replaces any existing items, so a refresh never
                                // keeps stale topics, and it always moves page on to 2.
                                if (page == 1) {
                                    mSrlRefreshlayout.setRefreshing(false);
                                    mdater.setNewData(topic.getTopics().getList());

                                    page++;
                                } else {
                                    // A non-empty later page is appended and page moves on. An
                                    // empty one calls loadMoreEnd and leaves page unchanged, so
                                    // load-more stops until a refresh resets it.
                                    if (!topic.getTopics().getList().isEmpty()) {
                                        mdater.loadMoreComplete();
                                        mdater.addData(topic.getTopics().getList());

                                        page++;
                                    } else {
                                        mdater.loadMoreEnd();
                                    }
                                }
                            } else {//错误返回
                                // Any code other than "200" is treated as a login problem: the
                                // message is shown, login opens and the host activity is finished.
                                ToastUtil.showShort(topic.getMsg());
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }
                    });
            }
        });
    }

    //点赞请求后台
    private void initLikeBtn(String topicId, int position) {
        // Likes are posted as a form holding the token and the topic id.
        String requestURL = Content.NETWORK + Content.PC_TOPIC_LIKE;

        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .add("token", LoginUtils.getToken())
                .add("topicId", topicId)  //动态id
                .build();
        Request request = new Request.Builder().url(requestURL).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("onResponse", "onResponse:  id  " + topicId);
                String jsonStr = response.body().string();
                Log.d("body", "body  " + jsonStr);
                // The body is parsed whatever the HTTP status. A null parse result or a detached
                // fragment skips the UI step.
                BeanTopicLike topicLike = JSON.parseObject(jsonStr, BeanTopicLike.class);
                if (topicLike != null && getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success does nothing here, because the icon and status were already
                            // changed on tap. A failure shows the message and opens login but,
                            // unlike initData, keeps the host activity open.
                            if (!topicLike.getCode().equals("200")) {//错误返回
                                ToastUtil.showShort(topicLike.getMsg());
                                Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码为99且返回成功时，刷新列表
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            page = 1;
            initData();
        }
    }

    /**
     * Does nothing while mListener is null, which is the state onDetach sets.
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
    }

    @Override
    public void onRefresh() {
        // Mirrors the reload click: paging restarts at 1 and the list and banner are both fetched
        // again.
        page = 1;
        initData();
        initHeadImgData();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
