/*
 * Lets the user rate an order item, write a comment and attach up to four images. initView picks
 * the mode from "extra_data". "ll_appraise" reads order_id, project_id and the item image, and any
 * other value reads the order id from Content.orderId and hides the image. The commit button
 * validates the input, then uploads the selected images one at a time through QiNiuUploadUtils.
 * onUploadSuccess feeds each returned URL back into uploadNext. After the last upload, save posts
 * the grade, comment, ids and URLs and closes the screen on success.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnQiNiuUpLoadSuccessListener;
import com.dradatix.hxydy.common.pictureselector.FullyGridLayoutManager;
import com.dradatix.hxydy.common.upload.QiNiuUploadUtils;
import com.dradatix.hxydy.module.activity.api.CommitGradeApi;
import com.dradatix.hxydy.module.adapter.GridImageAdapter;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价订单里的商品：评分、评价内容和最多四张图片（先传到七牛，再随评价提交地址）。
 * extra_data 为 "ll_appraise" 时带 project_id、order_id、img_url，为 "ll_add_appraise"（追加评价）时带订单号 Content.orderId
 */
public class ActivityGoToOrderFormAppraise extends MyActivity implements OnQiNiuUpLoadSuccessListener {

    private static final int MAX_IMAGES = 4;

    private RatingBar rbGrade;
    private EditText etComment;
    private String orderId;
    private String projectId;
    private GridImageAdapter mImageAdapter;
    /**
     * Replaced rather than edited when the picker returns, so the adapter is handed the new list
     * each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Uploaded URLs in selection order. Its size also serves as the index of the next image to
     * upload.
     */
    private final List<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_go_to_order_form_appraise;
    }

    @Override
    protected void initView() {
        rbGrade = findViewById(R.id.rb_grade);
        etComment = findViewById(R.id.et_comment);
        ImageView ivProjectImg = findViewById(R.id.iv_project_img);
        Intent intent = getIntent();
        if ("ll_appraise".equals(intent.getStringExtra("extra_data"))) {
            setTitle("评价");
            orderId = intent.getStringExtra("order_id");
            projectId = intent.getStringExtra("project_id");
            GlideUserHead.SetFixImage(ivProjectImg, intent.getStringExtra("img_url"));
        } else {
            setTitle("追加评价");
            orderId = intent.getStringExtra(Content.orderId);
            ivProjectImg.setVisibility(View.GONE);
        }
        RecyclerView rvImages = findViewById(R.id.rv_images);
        rvImages.setLayoutManager(new FullyGridLayoutManager(this, MAX_IMAGES, GridLayoutManager.VERTICAL, false));
        // Tapping the add cell opens the image gallery with the current selection preselected and
        // a cap of four. 188 is the request code matched in onActivityResult.
        mImageAdapter = new GridImageAdapter(this, () -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionData(selectList)
                .maxSelectNum(MAX_IMAGES)
                .forResult(188));
        mImageAdapter.setList(selectList);
        mImageAdapter.setSelectMax(MAX_IMAGES);
        rvImages.setAdapter(mImageAdapter);
        findViewById(R.id.tv_commit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // Replaces the whole selection with the picker's result, so the adapter shows exactly
            // what was picked last.
            selectList = PictureSelector.obtainMultipleResult(data);
            mImageAdapter.setList(selectList);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    private void commit() {
        // The rating is cut to an int, so any rating below 1, such as 0.5, becomes 0 and is
        // rejected.
        if ((int) rbGrade.getRating() == 0) {
            toast("请选择评分");
            return;
        }
        if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
            // The message shown for an empty comment is the field's hint text.
            toast(etComment.getHint());
            return;
        }
        // Cleared so that a second press starts again from the first image and does not send URLs
        // from an earlier attempt.
        imageUrls.clear();
        // The activity registers as the upload listener before the first upload, so each success
        // comes back to onUploadSuccess.
        QiNiuUploadUtils.setListener(this);
        uploadNext();
    }

    /** 图片一张张上传，传完提交评价 */
    private void uploadNext() {
        // Example with three images: at sizes 0, 1 and 2, images 0, 1 and 2 are uploaded; once
        // imageUrls holds three URLs, save runs. With no images, save runs at once.
        if (imageUrls.size() < selectList.size()) {
            QiNiuUploadUtils.getInstance(this).getToken(this, new File(selectList.get(imageUrls.size()).getRealPath()));
        } else {
            save();
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // The chain advances only through this callback, once per finished upload.
        imageUrls.add(url);
        uploadNext();
    }

    private void save() {
        // The grade is sent as the truncated int in text form, for example a rating of 4.5 becomes
        // "4".
        EasyHttp.post(this)
                .api(new CommitGradeApi()
                        .setGrade(String.valueOf((int) rbGrade.getRating()))
                        .setComment(etComment.getText().toString().trim())
                        .setOrderId(orderId)
                        .setProjectSkuId(projectId)
                        .setImageList(imageUrls))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        finish();
                    }
                });
    }
}
