/*
 * Account settings screen. It shows the user's avatar, nickname, sex, invite code, cache size and
 * app version, and lets the user edit these or open sub-screens. Each onResume reloads the profile
 * through UserInfoUtils, which reports back through onUserInfo and fills every label. A new avatar
 * goes through several steps in order: the gallery returns with request code 188, QiNiuUploadUtils
 * uploads the file, onUploadSuccess gets the URL, updateUserHead saves it, and the profile is
 * reloaded. The nickname screen returns with request code 99. The sex is sent from the current
 * tvSex label.
 */
package com.dradatix.hxydy.module.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.glide.GlideApp;
import com.dradatix.hxydy.common.glide.GlideEngine;
import com.dradatix.hxydy.common.help.ActivityStackManager;
import com.dradatix.hxydy.common.help.CacheDataManager;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.lister.OnQiNiuUpLoadSuccessListener;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.other.AppConfig;
import com.dradatix.hxydy.common.upload.QiNiuUploadUtils;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.bank.ActivityMyBankCard;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.bean.UpdateBean;
import com.dradatix.hxydy.module.dialog.UpdateDialog;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.siberiadante.customdialoglib.BottomPopupWindow;
import com.vondear.rxtool.RxSPTool;

import java.io.File;
import java.util.List;

/**
 * The two interfaces are the entry points for upload results and profile results.
 */
public class ActivityAccountSecurity extends MyActivity implements OnQiNiuUpLoadSuccessListener, OnUserInfoListener {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * Holds the media picked in the gallery for request 188.
     */
    private List<LocalMedia> selectList;
    private String headUrl = "";

    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_catch)
    TextView tvCatch;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.ll_vip_name)
    LinearLayout llVipName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.ll_my_bank_card)
    LinearLayout llMyBankCard;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout llPayPwd;
    @BindView(R.id.ll_pay_tuiguang)
    LinearLayout llPayTuiguang;
    @BindView(R.id.ll_progress_bar)
    LinearLayout llProgressBar;
    @BindView(R.id.copytui)
    TextView copytui;
    @BindView(R.id.tuiguang)
    TextView tuiguang;
    /**
     * Set only in onUserInfo, so it stays null until the first profile reply arrives.
     */
    private String invCode;

    @BindView(R.id.tv_check_update)
    TextView tvCheckUpdate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle("账号与安全");
        // Registers this screen as the upload listener, so later uploads report their URL to
        // onUploadSuccess.
        QiNiuUploadUtils.setListener(this);
        tvCatch.setText(CacheDataManager.getTotalCacheSize(getActivity()));
    }

    @Override
    protected void initData() {
        tvVersionName.setText("当前版本：V" + AppConfig.getVersionName());
    }


    /**
     * One handler serves every id listed here; clicks on any other view never reach it.
     */
    @OnClick({R.id.copytui, R.id.ll_clear_catch, R.id.ll_exit, R.id.ll_head_icon, R.id.ll_my_agreement,
            R.id.ll_my_bank_card, R.id.ll_pay_pwd, R.id.ll_pwd, R.id.ll_sex, R.id.ll_vip_name, R.id.tv_check_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_agreement:
                startActivity(ActivityMyAgreement.class);
                break;
            case R.id.copytui:
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                // The clip holds the invite code from the most recent profile reply.
                ClipData myClip = ClipData.newPlainText("Label", invCode);

                myClipboard.setPrimaryClip(myClip);
                ToastUtil.showShort("复制到粘贴板"+invCode);
                break;
            case R.id.ll_clear_catch://清除缓存
                // The memory cache is cleared here on the main thread. Glide requires disk
                // clearing off the main thread, so that work and the app cache clearing run on a
                // new thread, and the size label is refreshed afterwards through post.
                GlideApp.get(getActivity()).clearMemory();
                new Thread(() -> {
                    CacheDataManager.clearAllCache(ActivityAccountSecurity.this);
                    GlideApp.get(getActivity()).clearDiskCache();
                    post(() -> {
                        tvCatch.setText(CacheDataManager.getTotalCacheSize(getActivity()));
                    });
                }).start();
                break;
            case R.id.ll_exit://退出登录
                // Removes the stored user info and wallet-pay entries, opens the login screen,
                // then finishes the activity stack, passing LoginActivity.
                HawkUtil.getInstance().remove(HawkUtil.USER_INFO);
                HawkUtil.getInstance().remove(HawkUtil.WALLET_PAY);
                startActivity(LoginActivity.class);
                ActivityStackManager.getInstance().finishAllActivities(LoginActivity.class);
                break;
            case R.id.ll_sex://选择性别
                initChooseSexDialog();
                break;
            case R.id.ll_head_icon://更换头像
                initPhoto();
                break;
            case R.id.tv_check_update://检查更新
                checkUpdate();
                break;
            case R.id.ll_vip_name://修改vip昵称
                // The current user name goes to the edit screen under Content.nickName; the new
                // name comes back in onActivityResult with request code 99.
                Intent intent = new Intent(this, ActivityVipNameUpdate.class);
                String vipName = LoginUtils.getUserInfo().getUserName();
                intent.putExtra(Content.nickName, vipName);
                startActivityForResult(intent, 99);
                break;
            case R.id.ll_my_bank_card://我的银行卡
                startActivity(new Intent(this, ActivityMyBankCard.class));
                break;
            case R.id.ll_pwd://修改密码
                startActivity(new Intent(this, ActivityPwdUpdate.class));
                break;
            case R.id.ll_pay_pwd://修改支付密码
                startActivity(new Intent(this, ActivityPayPwdUpdate.class));
                break;
        }
    }


    /**
     * 修改用户信息
     */
    private void saveGetData() {
        // Maps the label text to the server code: "男" gives "0", "女" gives "1", and any other text
        // keeps the default "0".
        String sexText = tvSex.getText().toString().trim();
        String sex = "0";
        switch (sexText) {
            case "男":
                sex = "0";
                break;
            case "女":
                sex = "1";
                break;
        }
        // Sends the sex code as a query parameter and toasts the server's message on success.
        EasyHttp.get(this)
                .api(new FormRequest(HttpUserContract.USER_UPSEX + "?sex=" + sex))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMessage());
                    }
                });
    }

    /**
     * 选择性别
     */
    private void initChooseSexDialog() {
        new BottomPopupWindow(this)
                .builder()
                .setTitle("选择性别", getResources().getColor(R.color.blue_zfb), 16)
                .setCancelable(false)
                .setCanceled(true)
                .addSheetItem("男", getResources().getColor(R.color.blue_zfb), 14,
                        which -> {
                            // The label has to be set first, because saveGetData reads the sex
                            // from tvSex rather than taking a parameter.
                            tvSex.setText("男");
                            saveGetData();
                        })
                .addSheetItem("女", getResources().getColor(R.color.blue_zfb), 14,
                        which -> {
                            tvSex.setText("女");
                            saveGetData();
                        })
                .show();
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // Fetches the newest version and compares version codes. For example, local 12 against
        // remote 12 shows "已经是最新版了", while local 12 against remote 13 opens the update dialog.
        EasyHttp.get(this)
                .api(new FormRequest("version/getNewestVersion/1"))
                .request(new HttpCallback<HttpData<UpdateBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UpdateBean> data) {
                        UpdateBean updateBean = data.getData();
                        int code = AppConfig.getVersionCode();
                        if (code >= updateBean.getVersionCode()) {
                            toast("已经是最新版了");
                        } else {
                            new UpdateDialog.Builder(ActivityAccountSecurity.this)
                                    .setVersionName(updateBean.getVersionNumber())
                                    .setForceUpdate("2".equals(updateBean.getForceUpdateState()))
                                    .setUpdateLog(updateBean.getUpdateDescription())
                                    .setDownloadUrl(updateBean.getVersionUrl())
                                    .show();
                        }
                    }
                });
    }


    /**
     * 修改头像信息
     */

    private void initPhoto() {
        // Opens the gallery for images only, in 4 columns, allowing one pick; the result arrives
        // in onActivityResult with request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .maxSelectNum(1)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here; the cases below expect data to be non-null.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 99:
                String nickName = data.getStringExtra(Content.nickName);
                tvNickName.setText(nickName);
                saveGetData();
                break;
            case 188:
                // The local path gives an instant preview. The real path is the file that gets
                // uploaded, and its URL arrives later in onUploadSuccess.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    GlideUserHead.SetImage(ivIcon, selectList.get(0).getPath());
                    QiNiuUploadUtils.getInstance(this).getToken(this, new File(selectList.get(0).getRealPath()));
                }
                break;
        }
    }

    /**
     * 图片上传云端返回连接
     */
    @Override
    public void onUploadSuccess(String url) {
        updateUserHead(url);
    }

    /**
     * 修改头像
     */
    private void updateUserHead(String filePaths) {
        // Stores the uploaded URL as the head image. On success the profile is fetched again, so
        // onUserInfo redraws the avatar from the server's value.
        EasyHttp.get(this)
                .api(new FormRequest(HttpUserContract.USER_UPHEAD + "?headUrl=" + filePaths))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        UserInfoUtils.getInstance(ActivityAccountSecurity.this)
                                .getUserInfo(ActivityAccountSecurity.this);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    @Override
    public void onUserInfo(UserBaseInfoVo userBaseInfoVo) {
        // A real-authentication state of "2" locks the sex row; any other value makes it clickable
        // again.
        if ("2".equals(userBaseInfoVo.getRealAuthenticationState())) {
            llSex.setClickable(false);
        } else {
            llSex.setClickable(true);
        }
        GlideUserHead.SetImage(ivIcon, userBaseInfoVo.getHeadUrl());
        tvNickName.setText(userBaseInfoVo.getUserName());
        String s = "男";
        // Sex 0 shows "男" and 1 shows "女"; any other number falls back to "男".
        switch (userBaseInfoVo.getSex()) {
            case 0:
                s = "男";
                break;
            case 1:
                s = "女";
                break;
        }
        // Kept for the copy action and shown in the tuiguang label.
        invCode = userBaseInfoVo.getInvCode();
        tvSex.setText(s);
        tuiguang.setText(userBaseInfoVo.getInvCode());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made in the sub-screens appear without a
        // manual refresh.
        UserInfoUtils.getInstance(this).getUserInfo(this);
        UserInfoUtils.setListener(this);
    }
}
