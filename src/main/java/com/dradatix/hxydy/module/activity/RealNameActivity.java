/*
 * Runs the real-name verification screen, either as an input form or as a read-only view of
 * existing verification data. initData picks the mode from the locally stored user record, and
 * getAuthInfo fills and locks the form. In edit mode the user picks a sex and chooses a front and
 * a back ID photo. Each photo is uploaded as soon as it is picked, and the returned URL is stored
 * in idCardFront or idCardBack. commit checks every field in a fixed order and posts them
 * together.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.upload.QiNiuUploadUtils;
import com.dradatix.hxydy.common.wrap.RefreshUserDataWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.user.UserAuthInfo;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.IsPhoneNumUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 实名认证
 */
public class RealNameActivity extends MyActivity {

    /**
     * Request codes that tell onActivityResult which side of the ID card the picked photo belongs
     * to.
     */
    private static final int REQUEST_FONT = 101;
    private static final int REQUEST_BACK = 102;

    @BindView(R.id.ed_real_name)
    EditText edRealName;
    @BindView(R.id.ra_nan)
    RadioButton raNan;
    @BindView(R.id.ra_nv)
    RadioButton raNv;
    @BindView(R.id.id_no)
    EditText idNo;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.img_font)
    ImageView imgFont;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ly_sex)
    LinearLayout lySex;

    /** 性别：0男 1女 */
    private int sex = 0;
    /** 身份证正面、反面照片地址 */
    private String idCardFront, idCardBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {
        setTitle("实名认证");
    }

    @Override
    protected void initData() {
        UserBaseInfoVo user = (UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO);
        // Only the state "2" loads the stored verification data and locks the form. Any other
        // value, including null, shows the unverified label.
        if ("2".equals(user.getRealAuthenticationState())) {
            getAuthInfo();
        } else {
            tvStatus.setText("未认证");
        }
    }

    @OnClick({R.id.ra_nan, R.id.ra_nv, R.id.img_font, R.id.img_back, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ra_nan:
                // The other button is cleared here so that only one stays checked, while sex
                // records the choice.
                sex = 0;
                raNv.setChecked(false);
                break;
            case R.id.ra_nv:
                sex = 1;
                raNan.setChecked(false);
                break;
            case R.id.img_font:
                selectImage(REQUEST_FONT);
                break;
            case R.id.img_back:
                selectImage(REQUEST_BACK);
                break;
            case R.id.btn_login:
                commit();
                break;
        }
    }

    /**
     * Opens the gallery for images only, with a single pick allowed. The request code comes back
     * to onActivityResult unchanged.
     */
    private void selectImage(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns without touching the preview or the stored URLs.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList.size() > 0) {
            // The side is fixed when the photo is picked and captured by the upload listener, so
            // the later upload reply is stored against this side. The preview uses the media path,
            // while the upload reads the file at the real path.
            boolean font = requestCode == REQUEST_FONT;
            GlideUserHead.SetFixImage(font ? imgFont : imgBack, selectList.get(0).getPath());
            // The listener is set before getToken starts the upload, so the reply has a handler
            // waiting for it.
            QiNiuUploadUtils.setListener(url -> onUploadSuccess(font, url));
            QiNiuUploadUtils.getInstance(this).getToken(this, new File(selectList.get(0).getRealPath()));
        }
    }

    /**
     * 照片上传完成：记到开始上传时所选的一面
     */
    private void onUploadSuccess(boolean font, String url) {
        if (font) {
            idCardFront = url;
        } else {
            idCardBack = url;
        }
    }

    private void commit() {
        String realName = edRealName.getText().toString().trim();
        String idCardNo = idNo.getText().toString().trim();
        String phone = edPhone.getText().toString().trim();
        // Checks run in this order: name, ID number, phone present, phone format, front photo,
        // back photo. The first failure shows a message and stops. For example, a filled name with
        // an empty ID number shows the ID field's hint, and nothing is sent.
        if (TextUtils.isEmpty(realName)) {
            toast(edRealName.getHint());
            return;
        }
        if (TextUtils.isEmpty(idCardNo)) {
            toast(idNo.getHint());
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            toast(edPhone.getHint());
            return;
        }
        if (!IsPhoneNumUtils.isPhone(phone)) {
            toast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(idCardFront)) {
            toast("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardBack)) {
            toast("请上传身份证反面照片");
            return;
        }
        // sex is sent as the int 0 or 1, and the photos are sent as the URLs returned by the
        // uploads, not as files.
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName", realName);
        map.put("sex", sex);
        map.put("idCardNo", idCardNo);
        map.put("phone", phone);
        map.put("idCardFront", idCardFront);
        map.put("idCardBack", idCardBack);
        EasyHttp.post(this)
                .api(new FormRequest("user/saveAuthentication").setPramMap(map))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        // Posts a RefreshUserDataWrap built with 200 on the default EventBus
                        // before closing, for any subscriber listening for it.
                        EventBus.getDefault().post(RefreshUserDataWrap.getInstance(200));
                        finish();
                    }
                });
    }

    /**
     * 已认证：显示认证信息
     */
    private void getAuthInfo() {
        EasyHttp.get(this)
                .api(new FormRequest(HttpUserContract.USER_GET_AUTHENTICATION))
                .request(new HttpCallback<HttpData<UserAuthInfo>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserAuthInfo> data) {
                        // Fills the form from the stored record and disables every input. The sex
                        // radios are swapped for a text label: 0 shows 男 and anything else shows
                        // 女. Both stored photos are shown with their clicks disabled, and the
                        // submit button is hidden.
                        UserAuthInfo info = data.getData();
                        tvStatus.setText("已认证");
                        edRealName.setText(info.getRealName());
                        idNo.setText(info.getIdCardNo());
                        edPhone.setText(info.getPhone());
                        edRealName.setEnabled(false);
                        idNo.setEnabled(false);
                        edPhone.setEnabled(false);
                        lySex.setVisibility(View.GONE);
                        tvSex.setVisibility(View.VISIBLE);
                        tvSex.setText(info.getSex() == 0 ? "男" : "女");
                        GlideUserHead.SetFixImage(imgFont, info.getIdCardFront());
                        GlideUserHead.SetFixImage(imgBack, info.getIdCardBack());
                        imgFont.setEnabled(false);
                        imgBack.setEnabled(false);
                        btnLogin.setVisibility(View.GONE);
                    }
                });
    }
}
