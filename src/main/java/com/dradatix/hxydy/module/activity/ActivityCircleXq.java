/*
 * Shows the detail screen for one circle post: a header with author, time, text, like state and an
 * image grid, above a paged, pull-to-refresh list of comments, with an input box for posting a new
 * comment. onCreate fills the header from the launching Intent. initData then fetches the post's
 * images, and initRvData fetches comment pages using the shared page counter. topicId is set in
 * initData and must be set before initRvData or initComData build their requests. OkHttp callbacks
 * run off the main thread and hand UI work back through runOnUiThread; posting a comment or
 * pulling to refresh resets page to 1 and reloads both parts.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.adapter.AdapterTopicComList;
import com.dradatix.hxydy.module.bean.BeanTopicComList;
import com.dradatix.hxydy.module.bean.BeanTopicHome;
import com.dradatix.hxydy.module.bean.BeanTopicLike;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.KeyBoardUtil;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.TitleBarUtil;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.vondear.rxtool.RxSPTool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Acts as its own editor-action listener for the comment box and its own swipe-refresh listener,
 * so onEditorAction and onRefresh are entry points besides onCreate.
 */
public class ActivityCircleXq extends Activity implements TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener{


    /**
     * These four views live in the activity layout and are assigned by ButterKnife.bind in
     * onCreate; the header views below are looked up by hand instead.
     */
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.ll_input_method)
    LinearLayout llInputMethod;
    @BindView(R.id.et_com)
    EditText etCom;
    @BindView(R.id.srl_refreshlayout)
    SwipeRefreshLayout mSrlRefreshlayout;

    /**
     * Read from the "id" extra in initData and sent with every comment-list and comment-post
     * request.
     */
    private String topicId; //话题编号
    //保存页码数
    private int page=1;

    private NineGridView nineGrid;
    private AdapterTopicComList mdater;
    private String etComment;

    TextView tvName,tvTime,tvSaid,tvGoLike,tvComment;
    ImageView rcIvIcon,ivGoLike,ivComment;
    private TitleBar titleBar;
    private TextView tvCommentNum;
    /**
     * Header view inflated with no parent and later added to the adapter as its header; every
     * header TextView and ImageView is found inside it.
     */
    private View inflate;
    private String TAG="ActivityCircleXq   ";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_xq);
        ButterKnife.bind(this);
        TitleBarUtils.hideTitle(false,this);

        // Order matters: initView must find the header views before initData writes text into
        // them, and initData must set topicId before the first initRvData call builds its form.
        inflate = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.layout_circle_xq_header, null, false);
        initView(inflate);
        mSrlRefreshlayout.setOnRefreshListener(this);
        mSrlRefreshlayout.setColorSchemeResources(R.color.colorPrimary);
        initData();

        //初始化评论适配器
        mdater = new AdapterTopicComList(R.layout.item_circle_scroll_comment);

        // Each load-more request calls initRvData, which asks for whatever page currently holds.
        RecyclerViewHelper.initRecyclerViewV(this, rvView, mdater, new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initRvData();
            }
        });
        // The header is added before the first comment load, so it sits at adapter position 0 and
        // is counted in getItemCount.
        mdater.addHeaderView(inflate);
        //评论适配器请求数据
        initRvData();
        //实现动态调整键盘位置和输入框布局位置
        initKeyBoard();

    }

    /**
     * Grows the placeholder llInputMethod to the keyboard height when the keyboard shows, lifting
     * the input row above it, and shrinks it back to 0 when the keyboard hides. The same
     * LayoutParams object is captured once and reused by both callbacks.
     */
    private void initKeyBoard() {
        KeyBoardUtil.getInstance().setOnKeyBoardPopListener(this, new KeyBoardUtil.OnKeyBoardPopListener() {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llInputMethod.getLayoutParams();
            @Override
            public void keyBoardShow(int height) {
                linearParams.height = height;
                llInputMethod.setLayoutParams(linearParams);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // The 100 ms delay lets the new placeholder height take effect before scrolling to
                // the last adapter item; with only the header present this is position 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //滚动到评论的底部
                        rvView.scrollToPosition(mdater.getItemCount()-1);
                    }
                },100);

            }

            @Override
            public void keyBoardHide(int height) {
                linearParams.height = 0;
                llInputMethod.setLayoutParams(linearParams);
            }
        });

    }

    /**
     * Finds the header's views inside headView, sets the title bar, and sets the initial like
     * display from the Intent; etCom comes from the activity layout, so ButterKnife.bind must have
     * run first.
     */
    private void initView(View headView) {
        rcIvIcon = (ImageView) headView.findViewById(R.id.rcIv_icon);
        titleBar = (TitleBar) headView.findViewById(R.id.title_bar);
        tvName = (TextView) headView.findViewById(R.id.tv_name);
        tvSaid = (TextView) headView.findViewById(R.id.tv_said);
        tvTime = (TextView) headView.findViewById(R.id.tv_time);
        ivComment=(ImageView) headView.findViewById(R.id.iv_comment);
        tvComment = (TextView) headView.findViewById(R.id.tv_comment);
        ivGoLike = (ImageView) headView.findViewById(R.id.iv_go_like);
        tvGoLike = (TextView) headView.findViewById(R.id.tv_go_like);
        //设置标题栏
        titleBar.setTitle("圈子详情");
        TitleBarUtil.getInstance(this).setTitleBarOnClickListener(titleBar);

        Intent intent = getIntent();

        String likeStatus = intent.getStringExtra("likeStatus");
        // Only the exact string "0" shows the not-liked icon, text and grey colour; any other
        // value shows the liked state.
        if (likeStatus.equals("0")) {
            tvGoLike.setText("未赞");
            ivGoLike.setImageResource(R.mipmap.image_circle_praise_select);
            tvGoLike.setTextColor(getResources().getColor(R.color.black666));
        } else {
            tvGoLike.setText("已赞");
            ivGoLike.setImageResource(R.mipmap.image_circle_praise_selected);
            tvGoLike.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        //初始化九宫格
        nineGrid = (NineGridView) headView.findViewById(R.id.nineGrid);

        tvCommentNum = (TextView) headView.findViewById(R.id.tv_comment_num);

        //软键盘监听提交事件
        etCom.setOnEditorActionListener(this);

    }

    //请求评论数据
    private void initRvData(){

        // Posts the token, topicId, current page and a fixed page size of 10. For example, after
        // page 1 succeeds, page becomes 2 and the next load-more asks for page 2; if that page
        // comes back empty, loadMoreEnd is called and page stays 2.
        String path = Content.NETWORK + Content.PC_TOPIC_COMLIST;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder()
                .add("token", LoginUtils.getToken())
                .add("topicId", topicId)
                .add("pageNumber", String.valueOf(page))
                .add("pageSize", "10")
                .build();
        Request request = new Request.Builder()
                .url(path)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: "+e.getMessage() );
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops the refresh spinner and marks the load-more footer as failed; page
                        // is left unchanged, so the next attempt requests the same page.
                        mSrlRefreshlayout.setRefreshing(false);
                        mdater.loadMoreFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    //请求成功

                    ResponseBody body = response.body();
                    String string = body.string();
                    final BeanTopicComList beanTopicComList = JSON.parseObject(string, BeanTopicComList.class);

                    //回到主线程
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //下拉加载停止
                            mSrlRefreshlayout.setRefreshing(false);
                            // The server code is compared as the string "200". Any other code
                            // shows the server message and opens LoginActivity.
                            if (beanTopicComList.getCode().equals("200")) {

                                // Page 1, on first load or after a refresh, replaces the whole
                                // list and always advances page, even when the list is empty.
                                if (page == 1) {
                                    //第一次加载,覆盖格式
                                    mdater.setNewData(beanTopicComList.getTopics().getList());

                                    page++;
                                } else {
                                    //第二次以后加载
                                    if (!beanTopicComList.getTopics().getList().isEmpty()) {
                                        //设置下次加载完成
                                        mdater.loadMoreComplete();
                                        //第二次以后数据加在集合后面
                                        mdater.addData(beanTopicComList.getTopics().getList());
                                        page++;
                                    } else {
                                        //无数据显示
                                        mdater.loadMoreEnd();
                                    }
                                }
                              //设置评论条数
                              tvCommentNum.setText("评论("+beanTopicComList.getTopics().getTotalRow()+")");

                            } else {
                                ToastUtil.showShort(beanTopicComList.getMsg());
                                //跳转登录页面
                                Intent intentLogin=new Intent(ActivityCircleXq.this, LoginActivity.class);
                                startActivity(intentLogin);
                            }
                        }
                    });


                } else {
                    // A non-2xx status closes the response and goes through the same failure
                    // handling as a network error.
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });

    }

    /*
    网络请求获取圈子详情
     */
    private void initData(){
        // Reads the header text and topicId from the launching Intent, then GETs the post detail
        // with token and topicId in the query string. Because it is called again after posting and
        // on refresh, it re-reads the same extras each time.
        Intent intent = getIntent();
        final String intentTvName = intent.getStringExtra("intentTvName");
        final String intentTvTime = intent.getStringExtra("intentTvTime");
        final int intentIsPraise = intent.getIntExtra("intentIsPraise", 0);
        final int intentLikeNums = intent.getIntExtra("likeNums", 0);//点赞数
        final String intentTvSaid = intent.getStringExtra("intentTvSaid");
        topicId = intent.getStringExtra("id");
        final String iconUrl = intent.getStringExtra("iconUrl");
        //设置圈子详情文本
        tvName.setText(intentTvName);
        tvTime.setText(intentTvTime);
        tvSaid.setText(intentTvSaid);

        //网络请求获取图片九宫格
        String token = LoginUtils.getToken();
        String path= Content.NETWORK+Content.PC_TOPIC_DETAIL +"?token="+token+"&"+"topicId="+topicId ;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(path)
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("onFailure", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                //解析json
                final BeanTopicHome beanTopic = JSON.parseObject(result, BeanTopicHome.class);
                // A null parse result or an empty code ends the callback silently, leaving the
                // header without images.
                if (beanTopic == null || TextUtils.isEmpty(beanTopic.getCode()) || beanTopic.getCode() == null)
                    return;
                if ("200".equals(beanTopic.getCode())) {
                    //回到主线程更新UI
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // This can only switch the display to liked; a zero or missing
                            // intentIsPraise leaves the state set in initView untouched.
                            if (intentIsPraise > 0) {
                                ivGoLike.setImageResource(R.mipmap.image_circle_praise_selected);
                                tvGoLike.setText("已点赞");
                            }
                            //设置用户头像
                            GlideUserHead.SetImage(rcIvIcon, iconUrl);

                            final List<BeanTopicHome.TopicBean.ImgListBean> imgList = beanTopic.getTopic().getImgList();

                            //再次在主线程更新UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //再次设置圈子详情文本
                                    tvName.setText(intentTvName);
                                    tvTime.setText(intentTvTime);
                                    tvSaid.setText(intentTvSaid);

                                    //创建图片集合
                                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                                    ImageInfo img=null;
                                    // Each image becomes one ImageInfo, with getImgUrlS as the
                                    // thumbnail and getImgUrl as the full image. An empty list
                                    // yields an empty grid.
                                    if (imgList.size() > 0) {
                                        for (BeanTopicHome.TopicBean.ImgListBean imgListBean : imgList) {
                                            Log.e(TAG, imgListBean.getImgUrl());
                                            img=new ImageInfo();
                                            img.setThumbnailUrl(imgListBean.getImgUrlS());
                                            img.setBigImageUrl(imgListBean.getImgUrl());
                                            imageInfo.add(img);
                                        }

                                    }
                                    // A new adapter is set on every load, so a refresh replaces
                                    // the grid's images instead of adding to them.
                                    nineGrid.setAdapter(new MyNineGridViewClickAdapter(ActivityCircleXq.this, imageInfo));


                                }
                            });
                        }
                    });

                } else {
                    //回到主线程显示Toast
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLong(beanTopic.getMsg());
                        }
                    });
                }
            }
        });

    }


    /**
     * Only IME_ACTION_UNSPECIFIED submits a comment; every other action is only logged. Returning
     * true consumes every action.
     */
    @Override  //键盘动作监听
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
                // Trimmed, so a box holding only spaces sends nothing.
                etComment = etCom.getText().toString().trim();
                // A hardware Enter key arrives with this action id once for key down and once for
                // key up. Accepting only a null event or ACTION_UP sends the comment once.
                if (!TextUtils.isEmpty(etComment) && (event == null || event.getAction() == KeyEvent.ACTION_UP)) {
                    Log.d(TAG, "IME_ACTION_UNSPECIFIED");
                    initComData(etComment);

                }
                break;
            case EditorInfo.IME_ACTION_NONE:
                Log.d(TAG, "IME_ACTION_NONE");
                break;
            case EditorInfo.IME_ACTION_GO:
                Log.d(TAG, "IME_ACTION_GO");
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                Log.d(TAG, "IME_ACTION_SEARCH");
                break;
            case EditorInfo.IME_ACTION_SEND:
                Log.d(TAG, "IME_ACTION_SEND");
                break;
            case EditorInfo.IME_ACTION_NEXT:
                Log.d(TAG, "IME_ACTION_NEXT");
                break;
            case EditorInfo.IME_ACTION_DONE:
                Log.d(TAG, "IME_ACTION_DONE");
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                Log.d(TAG, "IME_ACTION_PREVIOUS");
                break;
        }

        return true;

    }

    /**
     * Posts the comment with token and topicId. On code "200" it clears the box, shows the
     * keyboard, resets page and reloads the header and the comment list so the new comment
     * appears; any other code shows the message and opens LoginActivity.
     */
    private void initComData(String comment) {
        String path = Content.NETWORK + Content.PC_TOPIC_COMMENT;
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody requestBody = new FormBody.Builder()
                .add("token", LoginUtils.getToken())
                .add("topicId", topicId)
                .add("comment", comment)
                .build();

        Request request = new Request.Builder()
                .url(path)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", "onFailure: "+e.getMessage() );
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String string = body.string();
                Log.d("body", "body  " + string);
                final BeanTopicLike beanTopicLike = JSON.parseObject(string, BeanTopicLike.class);
                if (beanTopicLike == null)
                    return;

                //回到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (beanTopicLike.getCode().equals("200")) {
                            ToastUtil.showShort(beanTopicLike.getMsg());
                            //清空editeText
                            etCom.setText("");
                            //弹出键盘
                            InputMethodManager imm = (InputMethodManager) MyApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(etCom,0);
                            }
                            //刷新评论列表
                            page=1;
                            initData();
                            initRvData();

                        }else {
                            ToastUtil.showShort(beanTopicLike.getMsg());
                            //跳转登录页面
                            Intent intentLogin=new Intent(MyApplication.getContext(), LoginActivity.class);
                            startActivity(intentLogin);
                        }
                    }
                });
            }
        });

    }

    /**
     * Pull-to-refresh resets page to 1 and reloads the header and the comment list, as after
     * posting a comment.
     */
    @Override
    public void onRefresh() {
        page=1;
        initData();
        initRvData();
    }

}
