/*
 * Lets a user link a WeChat identity to a phone-and-password account. The register and
 * forgot-password labels only open other screens. The login button checks both fields, then
 * combines them with the openId and unionId that HawkUtil stored earlier under WE_CHAT_USER_INFO,
 * and posts them to USER_BINDINGLOGIN. On success it posts a RefreshUserDataWrap event, stores the
 * returned UserBaseInfoVo under USER_INFO, and replaces this screen with the home screen.
 */
package com.dradatix.hxydy.module.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.wrap.RefreshUserDataWrap;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.user.AuthorizationBindingLoginParam;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.bean.WeChatBean;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class ActivityWeChatBinding extends MyActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.edit_user)
    EditText editUser;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.btn_login)
    RelativeLayout btnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_binding;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves all three views, told apart by view id; the ids must match those bound in
     * the view binding.
     */
    @OnClick({R.id.tv_register, R.id.forget_pwd, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(RegisterOneActivity.class);
                break;
            case R.id.forget_pwd:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.btn_login:
                weChatLogin();
                break;
        }
    }

    /**
     * Both values are trimmed first, so input of only spaces counts as empty. The phone is only
     * checked for being non-empty, not for its format; the server judges it.
     */
    private void weChatLogin() {
        String phone = editUser.getText().toString().trim();
        String pwd = editPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }

        // Reads the WeChat identity saved before this screen opened and casts it to WeChatBean.
        WeChatBean data = (WeChatBean) HawkUtil.getInstance().getSaveData(HawkUtil.WE_CHAT_USER_INFO);

        AuthorizationBindingLoginParam param = new AuthorizationBindingLoginParam();
        param.setOpenId(data.getOpenId());
        param.setUnionId(data.getUnionId());
        param.setPhone(phone);
        param.setUserPwd(pwd);

        EasyHttp.post(this).api(new FormRequest(HttpUserContract.USER_BINDINGLOGIN).setPram(param))
                .request(new HttpCallback<HttpData<UserBaseInfoVo>>(this) {
            @Override
            public void onSucceed(HttpData<UserBaseInfoVo> response) {
                // Posts on the default EventBus so subscribers elsewhere can refresh user data
                // after the binding succeeds.
                EventBus.getDefault().post(RefreshUserDataWrap.getInstance(200));

                // Stores the server's UserBaseInfoVo as the current user before leaving, so the
                // home screen can read it.
                HawkUtil.getInstance().saveData(HawkUtil.USER_INFO, response.getData());
                toast(response.getMsg());
                startActivity(HomeActivity.class);
                // Closing this screen keeps the back button from returning to the binding form.
                finish();
            }
        });
    }
}
