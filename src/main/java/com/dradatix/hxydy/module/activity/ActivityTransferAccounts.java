/*
 * A money transfer screen. onCreate inflates the layout, binds its views through ButterKnife, sets
 * the status bar and sets the title. Every bound click goes through one switch. The switch can
 * close the screen, open the add-card screen, show or hide the bank-card chooser panel with its
 * shade overlay, or move on to the pay-and-warning screen. Showing the chooser darkens the status
 * bar and hides the keyboard. Closing it restores a white bar and toggles the keyboard.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.utils.TitleBarUtils;
import com.gcssloop.widget.RCRelativeLayout;

public class ActivityTransferAccounts extends Activity {

    @BindView(R.id.return_left_top)
    ImageView returnLeftTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_shade)
    View viewShade;
    @BindView(R.id.tv_add_new_card)
    TextView tvAddNewCard;
    @BindView(R.id.ll_choose_yhk)
    LinearLayout llChooseYhk;
    @BindView(R.id.tv_choose_yhk)
    TextView tvChooseYhk;
    @BindView(R.id.iv_chosse_yhk)
    ImageView ivChosseYhk;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rcRl_next)
    RCRelativeLayout rcRlNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_accounts);
        // Must follow setContentView, because the binding searches the window's decor view and
        // every bound view is required, so binding earlier throws.
        ButterKnife.bind(this);

        TitleBarUtils.hideTitle(false, this); // 沉浸式状态栏
        tvTitle.setText("转账");
    }


    /**
     * Every id listed here gets a debouncing listener in the binding that forwards the clicked
     * view, so the switch picks the action by getId.
     */
    @OnClick({R.id.return_left_top, R.id.tv_add_new_card, R.id.ll_choose_yhk, R.id.tv_choose_yhk, R.id.iv_close, R.id.view_shade, R.id.rcRl_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_left_top:
                finish();   // 返回上个页面
                break;
            case R.id.tv_add_new_card:  // 添加新的银行卡
                startActivity(new Intent(ActivityTransferAccounts.this, ActivityAddNewBankCard.class));
                break;
            case R.id.iv_chosse_yhk:// 选择银行卡
            case R.id.tv_choose_yhk:
                // The panel and the shade are shown together here and hidden together in the close
                // case, so the two always change visibility as a pair.
                llChooseYhk.setVisibility(View.VISIBLE);
                viewShade.setVisibility(View.VISIBLE);
                TitleBarUtils.hideTitle(false, this, R.color.blackdiaphaneity88); // 沉浸式状态栏
                // The keyboard may still be open from the amount field; hideSoftInputFromWindow
                // needs a window token, and etMoney's token is used to get it.
                InputMethodManager imm = (InputMethodManager) getSystemService(ActivityTransferAccounts.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etMoney.getWindowToken(), 0);
                break;
            case R.id.iv_close: // 关闭选择框
                llChooseYhk.setVisibility(View.GONE);
                viewShade.setVisibility(View.GONE);
                TitleBarUtils.hideTitle(false, this, R.color.white); // 沉浸式状态栏
                imm = (InputMethodManager) getSystemService(ActivityTransferAccounts.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard instead of forcing a state, so the result
                // depends on the current state; after the chooser has hidden the keyboard, this
                // shows it again.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.rcRl_next: // 下一步
                // 跳转到支付和提示页面
                Intent intent = new Intent(ActivityTransferAccounts.this, ActivityCzPayWarn.class);
                // Marks the launch with this screen's name under the key extra_data, so the
                // receiver can tell which caller opened it; both strings must match what the
                // receiver reads.
                intent.putExtra("extra_data", "activityTransferAccounts");
                startActivity(intent);
                break;
        }
    }
}
