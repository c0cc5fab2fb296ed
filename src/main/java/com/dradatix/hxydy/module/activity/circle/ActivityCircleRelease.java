/*
 * Builds and sends a new circle post of text, images or a single video. Media chosen before launch
 * arrive in the intent. Tapping the title bar's right button validates input, then uploads files
 * one at a time through QiNiuUploadUtils, whose onUploadSuccess callback starts the next upload
 * until every key is joined and release posts the form. A single video of 8 MB or more is first
 * transcoded to a lower bitrate, and the temporary compress folder is emptied after a successful
 * post. Location, the show-or-hide choice and the radio group's circle choice are held in fields
 * and read only when release builds the request.
 */
package com.dradatix.hxydy.module.activity.circle;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpCircleContract;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnQiNiuUpLoadSuccessListener;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.pictureselector.FullyGridLayoutManager;
import com.dradatix.hxydy.common.upload.QiNiuUploadUtils;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.common.wrap.RefreshCircleWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.module.adapter.GridImageAdapter;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.LocationUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.siberiadante.customdialoglib.BottomPopupWindow;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 发布帖子
 */
public class ActivityCircleRelease extends MyActivity implements StatusAction, OnQiNiuUpLoadSuccessListener, OnUserInfoListener {

    //动态码率，分为9个档位，一些帖帖子或者上传的时候会用到这个档位，例如压缩视频
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = new int[]{
            500 * 1000,
            800 * 1000,
            1000 * 1000,
            1200 * 1000,
            1600 * 1000,
            2000 * 1000,
            2500 * 1000,
            4000 * 1000,
            8000 * 1000,
    };
    @BindView(R.id.ly_jindu)
    LinearLayout lyJindu;
    @BindView(R.id.speed_of_progress)
    ProgressBar speedOfProgress;
    @BindView(R.id.ry_select_circle)
    RelativeLayout rySelectCircle;
    @BindView(R.id.ly_line)
    TextView lyLine;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_location_show)
    TextView tvLocationShow;
    //帖子选择类型  1、文字  2、图片  3、视频
    private String topicType = "1";
    //定位信息 :经度,纬度
    private String locationStr = "";

    /**
     * Either "1" to send the location with the post or "2" to hide it; set from the bottom sheet
     * in initChooseLocationDialog and checked in release.
     */
    private String showLocation = "1";
    private ProgressDialog progressDialog;
    @BindView(R.id.fl_video)
    FrameLayout flVido;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.rcy_image)
    RecyclerView recyclerView;
    private TextView titleRight;
    private GridImageAdapter adapter;
    /**
     * The media to publish: taken from the intent extra "medias" or replaced by the picker result.
     * It stays null when the intent has no "medias" extra.
     */
    private List<LocalMedia> selectList;
    //所有的图片地址
    private String imageUrls = "";
    //记录选择的索引
    private int selIndex = 0;
    @BindView(R.id.radioGropu)
    RadioGroup radioGroup;
    @BindView(R.id.ly_hint)
    HintLayout hintLayout;
    //是否需要压缩视频  0 不需要 1压缩
    private int isCompress = 0;
    private String compressPath = "";

    @Override
    public HintLayout getHintLayout() {
        return hintLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_release;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the tv_location_show click through
        // ActivityCircleRelease_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Precondition: the launching intent must carry "topicType", because later code calls
        // equals on this value.
        topicType = getIntent().getStringExtra("topicType");
        // initTitle must run before initMedia, because it creates titleRight and loads selectList,
        // and initMedia uses both.
        initTitle();
        initLocation();
        initMedia();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("发布中...");
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Sets the publish button's selected look. Text posts need non-empty text, image
                // posts need an adapter count above one, and any other type is always enabled.
                if (topicType.equals("1")) {
                    if (TextUtils.isEmpty(edtContent.getText().toString())) {
                        titleRight.setSelected(false);
                    } else {
                        titleRight.setSelected(true);
                    }
                } else if (topicType.equals("2")) {
                    if (adapter.getItemCount() <= 1) {
                        titleRight.setSelected(false);
                    } else {
                        titleRight.setSelected(true);
                    }
                } else {
                    titleRight.setSelected(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Registers this activity for upload and user-info callbacks, which arrive at
        // onUploadSuccess and onUserInfo.
        QiNiuUploadUtils.setListener(this);
        UserInfoUtils.setListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes user info on every resume; the result reaches onUserInfo, which shows or hides
        // the circle choice.
        UserInfoUtils.getInstance(this).getUserInfo(this);
    }

    @Override
    public void onRightClick(View view) {
        // Validation: text posts need content and image posts need at least one picture before
        // anything is uploaded.
        if (topicType.equals("1") && TextUtils.isEmpty(edtContent.getText().toString())) {
            ToastUtil.showShort("请输入发表内容");
            return;
        }
        if (topicType.equals("2")) {
            if (selectList.size() <= 0) {
                ToastUtil.showShort("请选择发表图片");
                return;
            }
        }
        // Resets the key accumulator and the upload index so that a retry starts again from the
        // first file.
        imageUrls = "";
        selIndex = 0;
        if (selectList != null && selectList.size() > 0) {
            // Several files, or a single image, start the sequential upload at index 0. A single
            // non-image file is treated as a video and its size is checked.
            if (selectList.size() > 1 || (selectList.get(0).getMimeType().contains("image"))) {
                QiNiuUploadUtils.getInstance(this).
                        getToken(this, new File(selectList.get(0).getRealPath()));
            } else {
                // The size is divided in whole megabytes before formatting. A 12,000,000-byte file
                // gives 12,000,000 / 1,048,576 = 11, formatted as "11.00", so it is compressed.
                // Anything under 8 × 1,048,576 bytes uploads as is.
                String pro = String.format(Locale.US, "%.2f", Float.valueOf(new File(selectList.get(0).getRealPath()).length()
                        / (1024 * 1024)));

                if (Float.valueOf(pro) < 8) {
                    isCompress = 0;
                    QiNiuUploadUtils.getInstance(this).
                            getToken(this, new File(selectList.get(0).getRealPath()));
                } else {
                    //压缩
                    isCompress = 1;
                    // Compression runs asynchronously, and the upload starts from the transcoder's
                    // success callback.
                    compressVideoRes(this, selectList.get(0).getRealPath());
                }
            }
        } else {
            // With no media, the post is sent straight away with an empty URL string.
            release("");
        }
    }

    @OnClick({R.id.tv_location_show})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_location_show:
                initChooseLocationDialog();
                break;
            default:
                break;
        }
    }


    private void initTitle() {
        titleRight = getTitleBar().getRightView();
        titleRight.setBackgroundResource(R.drawable.selector_circle_release);
        titleRight.setSelected(false);
        titleRight.setTextColor(ContextCompat.getColor(this, R.color.white));
        // Resizes the right title view to 30 dp high with a 14.5 dp right margin; the cast
        // requires its parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleRight.getLayoutParams();
        lp.height = dp2px(30);
        lp.setMargins(0, 0, dp2px(14.5f), 0);
        Intent intent = getIntent();
        setRightTitle("发表");
        // Without "medias", selectList stays null and the page is a text post. With it, the title
        // is left blank and the parcelled list becomes the selection.
        if (!intent.hasExtra("medias")) {
            setTitle("发表文字");
        } else {
            setTitle("");
            selectList = intent.getParcelableArrayListExtra("medias");
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        LocationUtils.getInstance(this).init();
        LocationUtils.setOnLocationListener(new LocationUtils.OnLocationListener() {
            @Override
            public void onLocation(AMapLocation aMapLocation) {
                tvLocation.setText(aMapLocation.getAddress());
                // Stored as "longitude,latitude", the form that release sends under "location".
                locationStr = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
            }

            @Override
            public void onError() {

            }
        });
        LocationUtils.getInstance(this).startLocation();
    }

    /**
     * 初始化  图像和视频
     */
    private void initMedia() {
        if (selectList != null && selectList.size() > 0) {
            // The first item's MIME type picks the layout: images get the editable grid, and
            // anything else gets a single video thumbnail.
            if (selectList.get(0).getMimeType().contains("image")) {
                flVido.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                titleRight.setSelected(true);
                initCustomPicture();
            } else {
                flVido.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image)
                        .centerCrop();
                Glide.with(this).load(selectList.get(0).getPath()).apply(requestOptions)
                        .into(ivVideo);
                titleRight.setSelected(true);

            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code passed to forResult in initCustomPicture.
                case 188:
                    // The picker result replaces selectList and the grid's list, and the publish
                    // button follows whether anything is left.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    if (selectList.size() > 0) {
                        titleRight.setSelected(true);
                    } else {
                        titleRight.setSelected(false);
                    }
                    break;
            }
        }
    }

    /**
     * 初始化照片选取框,自定义样式
     */
    private void initCustomPicture() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ActivityCircleRelease.this,
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens an image-only gallery with the current selection preselected and a cap of
                // 9, and returns to onActivityResult with code 188.
                PictureSelector.create(ActivityCircleRelease.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(selectList)
                        .compress(true)
                        .cropCompressQuality(1)
                        .previewImage(false)
                        .sizeMultiplier(0.5f)
                        .maxSelectNum(9)
                        .isZoomAnim(true)
                        .imageSpanCount(3)
                        .forResult(188);
            }
        };
        // The grid uses three columns and is given the same limit of nine as the picker.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 选择是否显示定位
     */
    private void initChooseLocationDialog() {
        // Each item sets both the label and showLocation, and release checks showLocation before
        // adding the location fields.
        new BottomPopupWindow(getContext()).builder()
                .setCancelView("取消", getResources().getColor(R.color.gray), 16)
                .addSheetItem("显示", getResources().getColor(R.color.gray), 16, which -> {
                    tvLocationShow.setText("显示");
                    showLocation = "1";

                })
                .addSheetItem("隐藏", getResources().getColor(R.color.gray), 16, which -> {
                    tvLocationShow.setText("隐藏");
                    showLocation = "2";
                }).show();
    }

    @Override
    public void onUploadSuccess(String key) {
        // Keys build up with a trailing comma that is cut after the last file, so keys a and b
        // give "a,b," and then "a,b".
        imageUrls += key + ",";
        selIndex += 1;
        // While items remain, the next one is uploaded. A compressed video is one item, so its
        // first success goes straight to release.
        if (selectList.size() > selIndex) {
            QiNiuUploadUtils.getInstance(ActivityCircleRelease.this).
                    getToken(this, new File(selectList.get(selIndex).getRealPath()));
        } else {
            String pp = imageUrls.substring(0, imageUrls.length() - 1);
            release(pp);
        }
    }

    /**
     * @param urls 已上传文件的地址，以逗号分隔
     */
    private void release(String urls) {
        //选中会员为1，否则为2
        int circleType = radioGroup.getCheckedRadioButtonId() == R.id.rdb_member ? 1 : 2;
        HashMap<String, Object> map = new HashMap<>();
        map.put("circleType", circleType);
        // The location fields are added only when the location is shown, but showLocation itself
        // is always sent.
        if ("1".equals(showLocation)) {
            map.put("location", locationStr);
            map.put("locationName", tvLocation.getText().toString());
        }
        map.put("showLocation", showLocation);
        map.put("topicComment", edtContent.getText().toString());
        map.put("topicType", topicType);
        // Uploaded keys go under imgUrlS for images and under videoUrlS for videos; text posts
        // send neither.
        if (topicType.equals("2")) {
            map.put("imgUrlS", urls);
        } else if (topicType.equals("3")) {
            map.put("videoUrlS", urls);
        }
        EasyHttp.post(this).api(new FormRequest(HttpCircleContract.CIRCLE_PUBLISH).setPramMap(map))
                .request(new HttpCallback<HttpData<CircleList>>(this) {
                    @Override
                    public void onSucceed(HttpData<CircleList> data) {
                        ToastUtil.showShort("发布成功");
                        // The compress folder is emptied only when this post used a transcoded
                        // video.
                        if (isCompress == 1) {
                            //删除压缩视频
                            delAllFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                    .getAbsolutePath() + "/compress");
                        }
                        // Posts a RefreshCircleWrap with 200 to EventBus subscribers, then closes
                        // the page.
                        EventBus.getDefault().post(RefreshCircleWrap.getInstance(200));
                        finish();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Runs when the request finishes, so the dialog is closed whether or not
                        // onSucceed ran.
                        progressDialog.dismiss();
                    }
                });
    }

    private int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 30 dp at density 2.75 is 82.5 + 0.5, which gives 83 px.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 压缩视频
     *
     * @param sourceFile 视频源路径
     */
    public void compressVideoRes(Context context, String sourceFile) {
        if (TextUtils.isEmpty(sourceFile)) {
            toast("请选择视频文件");
            return;
        }
        // The output goes to a compress folder under public Downloads, named with a timestamp to
        // the second. delAllFile later empties this same folder.
        String destFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + "/compress/" +
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".mp4";

        PLShortVideoTranscoder transcoder = new PLShortVideoTranscoder(context, sourceFile, destFile);

        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(sourceFile);
        String videoWidth = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String videoHeight = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        try {
            metadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Width and height are kept from the source, so only the bitrate reduces the output.
        int targetWidth = Integer.parseInt(videoWidth);
        int targetHeight = Integer.parseInt(videoHeight);
        // Index 5 selects 2000 * 1000 = 2,000,000 from the bitrate table.
        int targetBitrate = getEncodingBitrateLevel(5);
        //不旋转
        int rotation = 0;

        transcoder.transcode(targetWidth, targetHeight, targetBitrate, rotation, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String destFile) {
                // The upload is posted through runOnUiThread, since the transcoder decides which
                // thread runs this callback.
                compressPath = destFile;
                runOnUiThread(() -> {
                    //进行视频上传
                    videoCompressUpload(destFile);
                });
            }

            @Override
            public void onSaveVideoFailed(final int errorCode) {
                runOnUiThread(() -> {
                    switch (errorCode) {
                        case 13://该文件没有视频信息
                            toast("该文件没有视频信息");
                            break;
                        case 14://源文件路径和目标路径不能相同
                            toast("源文件路径和目标路径不能相同");
                            break;
                        case 15://手机内存不足，无法对该视频进行时光倒流！
                            toast("手机内存不足，无法对该视频进行时光倒流！");
                            break;
                        default:
                            toast("transcode failed: " + errorCode);
                            break;
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {

            }

            @Override
            public void onProgressUpdate(float percentage) {
                runOnUiThread(() -> {
                    // Converts the fraction to a whole percent, so 0.456 becomes "46" and then 46.
                    // At 100 the progress row is hidden; otherwise it is shown and updated.
                    Integer pro = Integer.parseInt(String.format("%.0f", (100 * percentage)));
                    if (pro == 100) {
                        lyJindu.setVisibility(View.GONE);
                    } else {
                        lyJindu.setVisibility(View.VISIBLE);
                        speedOfProgress.setProgress(pro);
                    }

                });
            }
        });
    }

    private void videoCompressUpload(String path) {
        QiNiuUploadUtils.getInstance(this).
                getToken(this, new File(path));
    }

    /**
     * 瘦身视频的时候会用到该方法
     */
    private int getEncodingBitrateLevel(int i) {
        // Valid indexes are 0 to 8; any other value throws ArrayIndexOutOfBoundsException.
        return ENCODING_BITRATE_LEVEL_ARRAY[i];
    }


    /**
     * Deletes every file under path and recurses into subfolders, leaving the folders themselves
     * in place. A missing path or a plain file is ignored.
     */
    public void delAllFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        String[] tempList = file.list();
        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            // Adds a separator only when path does not already end with one.
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                delAllFile(path + "/" + tempList[i]);//先删除文件夹里面的文件
            }
        }
    }

    @Override
    public void onUserInfo(UserBaseInfoVo userBaseInfoVo) {
        // Only grade "3" sees the circle choice and its divider. For other grades the row is
        // hidden, but release still reads the radio group's checked button.
        if (userBaseInfoVo.getGrade().equals("3")) {
            rySelectCircle.setVisibility(View.VISIBLE);
            lyLine.setVisibility(View.VISIBLE);
        } else {
            rySelectCircle.setVisibility(View.GONE);
            lyLine.setVisibility(View.GONE);
        }
    }
}
