/*
 * Shows one circle post, chosen by the int extra "id", with its author, text, pictures or video,
 * likers and a paged comment list, and lets the user like, unlike and comment on it. A
 * pull-to-refresh, started automatically from initData, resets the comment page to 1 and fires two
 * independent requests. getCircleInfo fills the header through initUi, and getCommentList replaces
 * or appends comments. The last loaded post is kept in info, so the like button knows whether to
 * like or unlike. Each successful like, unlike or comment reloads data and posts a
 * RefreshCircleWrap event on the default EventBus.
 */
package com.dradatix.hxydy.module.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.glide.GlideEngine;
import com.dradatix.hxydy.common.http.HttpCircleContract;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.pictureselector.FullyGridLayoutManager;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.wrap.RefreshCircleWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.member.ActivityOpenMember;
import com.dradatix.hxydy.module.activity.play.PlayActivity;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.circle.CircleComment;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.module.adapter.AdapterCircleDetailComment;
import com.dradatix.hxydy.module.adapter.AdapterCircleGridImage;
import com.dradatix.hxydy.module.adapter.AdapterCircleGridZan;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.RelativeDateFormat;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.dradatix.hxydy.module.view.ImagePreviewActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements StatusAction by returning hintLayout, so the showComplete and showError calls below
 * act on that layout; the activity is also the click listener for the send and like buttons.
 */
public class ActivityCircleDetail extends MyActivity implements StatusAction, View.OnClickListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_zan_num)
    TextView tvZanNum;
    @BindView(R.id.grv_pic)
    RecyclerView rcyPic;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rl_zan)
    RelativeLayout rlZan;
    @BindView(R.id.rcy_zan)
    RecyclerView rcyZan;
    @BindView(R.id.rl_comment_list)
    LinearLayout rlComment;
    @BindView(R.id.rcy_comment)
    RecyclerView rcyComment;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.ly_hint)
    HintLayout hintLayout;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.btn_send)
    TextView tvSend;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }


    @BindView(R.id.tv_location)
    TextView tvLocation;

    /**
     * Its data is replaced when page 1 arrives and appended to for later pages.
     */
    private AdapterCircleDetailComment adapterCircleComment;

    /**
     * Post id read from the intent, 0 when the extra is absent; it is appended to every request
     * path that names the post.
     */
    private int id;
    /**
     * Latest post returned by the server, set at the start of initUi; it stays null until the
     * first detail request succeeds, which the like branch of onClick checks.
     */
    private CircleList info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views in this activity's window.
        ButterKnife.bind(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void initView() {
        // The window pans instead of resizing when the soft keyboard opens for the comment box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTitle("圈子详情");
        id = getIntent().getIntExtra("id",0);
        tvSend.setOnClickListener(this);
        ivZan.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        rcyComment.setHasFixedSize(true);
        // With nested scrolling off, the comment list does not take part in nested scrolling with
        // its parent views.
        rcyComment.setNestedScrollingEnabled(false);
        //创建布局管理
        rcyComment.setLayoutManager(new LinearLayoutManager(this));
        //创建适配器
        adapterCircleComment = new AdapterCircleDetailComment(R.layout.item_circle_detail_comment,new ArrayList<CircleComment>());
        //设置适配器
        rcyComment.setAdapter(adapterCircleComment);

        //刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging at 1, so the comment response replaces the adapter
                // data instead of appending; the post is reloaded in parallel.
                pageNo = 1;
                getCircleInfo();
                getCommentList();
            }
        });
        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses pageNo, which the previous successful comment response already
                // advanced to the next page.
                getCommentList();
            }
        });
    }

    @Override
    protected void initData() {
        // Triggers the refresh listener, so the first load fetches both the post and comment page
        // 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send){
            //发评论
            if (((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getGrade().equals("0")){
                new MessageDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("只有黄金及其以上的会员才能进行评论,快去升级吧.")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                Intent intent = new Intent(getContext(),ActivityOpenMember.class);
                                intent.putExtra("cardNumber",((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getVipNumber());
                                startActivity(intent);
                                dialog.dismiss();
                            }
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }else {
                // Only empty text is refused with a toast; text of spaces alone is not empty and
                // is sent.
                if (TextUtils.isEmpty(edtComment.getText().toString())){
                    ToastUtil.showShort("请输入评论内容");
                    return;
                }
                sendComment();
            }

        }else if (v.getId() == R.id.iv_zan){
            //点赞
            if (info == null) {
                // No post is loaded yet, so the current like state is unknown.
                return;
            }
            // myLike "1" means the user already likes the post, so the tap unlikes; any other
            // value likes.
            if (info.getMyLike().equals("1")) {
                //取消点赞
                canclelike();
            } else {
                //点赞
                like();
            }
        }else {
            //刷新全部
            getCircleInfo();
            // Any other clicked view reloads the post and the comment page pageNo without
            // resetting it, so results are appended from wherever paging stands.
            getCommentList();
        }
    }

    /**
     * Fills the header from a post and stores it in info first. Everything runs in one try block,
     * so an exception part way, for example from an unparsable createTime, leaves the remaining
     * views as they were.
     */
    private void initUi(CircleList info) {
        try {
            this.info = info;
            GlideUserHead.SetImage(ivHead, info.getHeadUrl());
            // myLike "0" shows the plain like icon; any other value shows the active one.
            if (info.getMyLike().equals("0")) {
                ivZan.setImageResource(R.mipmap.image_circle_zan);
            } else {
                ivZan.setImageResource(R.mipmap.image_circle_zan_active);
            }
            // createTime must match this pattern, such as "2020-01-02 03:04:05"; the parsed date
            // is shown as relative text.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = df.parse(info.getCreateTime());

            tvName.setText(info.getNickName());
            tvContent.setText(info.getTopicComment());
            tvTime.setText(RelativeDateFormat.format(date));
            tvCommentNum.setText("" + info.getCommentNums());
            tvZanNum.setText("" + info.getLikeNums());
            //处理图片数据
            if (info.getTopicType().equals("1")) {
                //纯文字
                rcyPic.setVisibility(View.GONE);
                flVideo.setVisibility(View.GONE);
            } else if (info.getTopicType().equals("2")) {
                rcyPic.setVisibility(View.VISIBLE);
                flVideo.setVisibility(View.GONE);

                FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
                rcyPic.setLayoutManager(layoutManager);
                // imgUrlS is a comma-separated list, so "a.jpg,b.jpg" gives two cells in a grid of
                // three per row.
                List<String> urlList = Arrays.asList(info.getImgUrlS().split(","));
                AdapterCircleGridImage adapterCircleGridImage = new AdapterCircleGridImage(R.layout.item_circle_grid_image, urlList);
                rcyPic.setAdapter(adapterCircleGridImage);
                // A mutable copy of the URLs is passed to the preview screen together with the
                // tapped position.
                ArrayList<String> imageList = new ArrayList<>(urlList);

                adapterCircleGridImage.setOnItemClickListener((adapter, view, position) -> ImagePreviewActivity.start(ActivityCircleDetail.this,imageList,position));
            } else if (info.getTopicType().equals("3")) {
                //视频
                rcyPic.setVisibility(View.GONE);
                flVideo.setVisibility(View.VISIBLE);
                // Only the first URL of videoUrlS is used, both as the cover image and as the link
                // passed to PlayActivity.
                String[] videoListArray = info.getVideoUrlS().split(",");

                GlideEngine.createGlideEngine().loadImage(this, videoListArray[0], ivVideo);
                flVideo.setOnClickListener(view -> {
                    Intent intent = new Intent(ActivityCircleDetail.this,PlayActivity.class);
                    intent.putExtra("link",videoListArray[0]);
                    startActivity(intent);
                });

            }
            // The likers row is hidden when likeNums is 0 or less, yet the ten-column likers grid
            // below is rebuilt from getLikes either way.
            if (info.getLikeNums() <= 0) {
                rlZan.setVisibility(View.GONE);
            } else {
                rlZan.setVisibility(View.VISIBLE);

            }
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 10, LinearLayoutManager.VERTICAL, false);
            rcyZan.setLayoutManager(layoutManager);
            AdapterCircleGridZan gridZan = new AdapterCircleGridZan(R.layout.item_circle_grid_zan, info.getLikes());
            rcyZan.setAdapter(gridZan);
            //评论列表
            rlComment.setVisibility(View.VISIBLE);
            // For example, a commentNums of 5 gives "评论 (5)".
            tvComments.setText(String.format("评论 (%d)", info.getCommentNums()));

            // Location is shown only when the name is neither null nor empty.
            if (!TextUtils.isEmpty(info.getLocationName())){
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setText(info.getLocationName());
            }else {
                tvLocation.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取圈子详情
     */
    private void getCircleInfo() {
        // GET to CIRCLE_DETAILS + "/" + id. Success fills the header and marks the hint layout
        // complete, failure shows its error state, and either way the refresh indicator stops.
        EasyHttp.get(this).api(new FormRequest(HttpCircleContract.CIRCLE_DETAILS + "/" + id))
                .request(new HttpCallback<HttpData<CircleList>>(this) {
                    @Override
                    public void onSucceed(HttpData<CircleList> data) {
                        initUi(data.getData());
                        showComplete();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        showError(ActivityCircleDetail.this);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 加载评论列表
     */
    private void getCommentList() {
        // Asks for page pageNo of size pageSize of this post's comments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        EasyHttp.get(this).api(new FormRequest(HttpCircleContract.CIRCLE_COMMENTPAGEINFO + "/" + id).setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<CircleComment>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<CircleComment>> data) {
                        if (pageNo == 1) {
                            adapterCircleComment.setNewData(data.getData().getList());
                        } else {
                            adapterCircleComment.addData(data.getData().getList());
                        }
                        // On the last page, e.g. pageNo 3 of totalPage 3, load-more is switched
                        // off; otherwise it is switched on and pageNo moves ahead for the next
                        // load. pageNo advances only on success.
                        if (pageNo >= data.getData().getTotalPage()) {
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                            pageNo++;
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Both indicators are stopped because either a refresh or a load-more may
                        // have started this request.
                        super.onEnd(call);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 评论
     */
    private void sendComment(){
        // Sends the box's current text as comment and the post id as topicId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("comment",edtComment.getText().toString());
        map.put("topicId",id);
        EasyHttp.post(this).api(new FormRequest(HttpCircleContract.CIRCLE_ADDCOMMENT).setPramMap(map))
                .request(new HttpCallback<HttpData<CircleList>>(this) {
                    @Override
                    public void onSucceed(HttpData<CircleList> data) {
                        ToastUtil.showShort("评论成功");
                        // The box is cleared and the keyboard hidden; autoRefresh then reloads the
                        // post and comments from page 1, so the new comment and count appear.
                        edtComment.setText("");
                        hideInputKeyboard(edtComment);
                        refreshLayout.autoRefresh();
                        EventBus.getDefault().post(RefreshCircleWrap.getInstance(200));
                    }
                });
    }

    /**
     * 点赞
     */
    private void like() {
        Map<String, Object> map = new HashMap<>();
        // The id is appended straight to CIRCLE_LIKE, without the "/" that the detail and comment
        // paths add. Success reloads the post, which refreshes info and the like icon.
        EasyHttp.post(this).api(new FormRequest(HttpCircleContract.CIRCLE_LIKE + id))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData data) {
                        getCircleInfo();
                        EventBus.getDefault().post(RefreshCircleWrap.getInstance(200));
                    }
                });
    }

    /**
     * 取消点赞
     */
    private void canclelike() {
        Map<String, Object> map = new HashMap<>();
        // Same flow as like(), on CIRCLE_CANCELLIKE + id.
        EasyHttp.post(this).api(new FormRequest(HttpCircleContract.CIRCLE_CANCELLIKE + id))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData data) {
                        getCircleInfo();
                        EventBus.getDefault().post(RefreshCircleWrap.getInstance(200));
                    }
                });
    }

    /**
     * 收起键盘
     */
    protected void hideInputKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard that belongs to the given view's window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
