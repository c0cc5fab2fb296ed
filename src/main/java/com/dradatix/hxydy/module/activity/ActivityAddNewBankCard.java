/*
 * Shows a screen titled for adding a new bank card, with a visible divider under the title, and
 * closes when the top-left back icon is tapped.
 */
package com.dradatix.hxydy.module.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.utils.TitleBarUtils;

public class ActivityAddNewBankCard extends Activity {

  @BindView(R.id.return_left_top)
  ImageView returnLeftTop;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.view_wire)
  View viewWire;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_new_bank_card);
    // Must follow setContentView, because the views are looked up in the layout just set.
    ButterKnife.bind(this);
    TitleBarUtils.hideTitle(false, this);
    tvTitle.setText("添加新的银行卡");
    viewWire.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.return_left_top)
  public void onViewClicked() {
      finish();
  }
}
