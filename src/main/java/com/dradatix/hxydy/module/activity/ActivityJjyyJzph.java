/*
 * Hosts two fragments in one container and switches between them from two tabs, recoloring the tab
 * labels to mark the selected one. onCreate discards saved state, builds both fragments and adds
 * the first directly. Later switches go through showFragment, which hides the fragment held in
 * mCurrentFragment and then adds or shows the chosen one. The initial add does not set
 * mCurrentFragment, so the first fragment is tracked only by its position in fragments until a tab
 * is tapped.
 */
package com.dradatix.hxydy.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.fragment.FragmentJzphBM;
import com.dradatix.hxydy.module.fragment.FragmentJzphPH;
import com.dradatix.hxydy.module.utils.TitleBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 家政派单Activity
 *
 */
public class ActivityJjyyJzph extends FragmentActivity {

    /**
     * tvTitle
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 陪护
     */
    @BindView(R.id.rl_peihu)
    RelativeLayout rlPeihu;
    /**
     * 保姆
     */
    @BindView(R.id.rl_baomu)
    RelativeLayout rlBaomu;
    /**
     * 陪护TV
     */
    @BindView(R.id.tv_peihu)
    TextView tvPeihu;
    /**
     * 保姆TV
     */
    @BindView(R.id.tv_baomu)
    TextView tvBaomu;
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_return_left_top)
    ImageView ivReturnLeftTop;
    /**
     * 返回
     */
    @BindView(R.id.jjyy_return)
    TextView jjyyReturn;
    /*当前Fragment*/
    private Fragment mCurrentFragment = null;
    /**
     * Frament集合
     */
    private List<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不恢复旧的Fragment，下面重新添加
        super.onCreate(null);
        setContentView(R.layout.activity_jjyy_jzph);
        ButterKnife.bind(this);
        tvTitle.setText("家政陪护");
        TitleBarUtils.hideTitle(false, this);
        // initFragment must run first so that fragments.get(0) exists.
        initFragment();
        // The first fragment is added without updating mCurrentFragment, so the first showFragment
        // call has nothing to hide.
        getSupportFragmentManager().beginTransaction().add(R.id.main_body_jjyy, fragments.get(0)).show(fragments.get(0)).commit();
    }

    /**
     * 初始化两个fragment
     */
    private void initFragment() {
        // The list is reused when present, so repeated calls leave exactly two entries: index 0 is
        // shown by the rl_peihu tab and index 1 by rl_baomu.
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        fragments.add(new FragmentJzphPH());
        fragments.add(new FragmentJzphBM());
    }

    @OnClick({R.id.rl_peihu, R.id.rl_baomu, R.id.iv_return_left_top, R.id.jjyy_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_peihu:
                tvPeihu.setTextColor(getResources().getColor(R.color.black));
                tvBaomu.setTextColor(getResources().getColor(R.color.darkgray));
                showFragment(0);
                break;
            case R.id.rl_baomu:
                tvBaomu.setTextColor(getResources().getColor(R.color.black));
                tvPeihu.setTextColor(getResources().getColor(R.color.darkgray));
                showFragment(1);
                // If rl_baomu is tapped first, mCurrentFragment was still null, so showFragment(1)
                // hid nothing and the initially added fragment would stay visible; this call hides
                // it explicitly.
                refHreshFirst();
                break;
            case R.id.iv_return_left_top:
            case R.id.jjyy_return:
                //返回按钮
                finish();
                break;
        }
    }

    /**
     * Fragment切换
     *
     * @param index 序号
     */
    private void showFragment(int index) {
        if (fragments != null && fragments.size() > 0) {
            Fragment f = fragments.get(index);
            // Selecting the fragment that is already current does nothing, so repeated taps commit
            // no transaction.
            if (f != null && mCurrentFragment != f) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                mCurrentFragment = f;
                // The first selection of a fragment adds it to the container, and later selections
                // only show it, which keeps its view and state.
                if (!f.isAdded()) {
                    ft.add(R.id.main_body_jjyy, f);
                } else {
                    ft.show(f);
                }
                ft.commit();
            }
        }
    }

    /**
     * 隐藏第一个Fragment
     */
    private void refHreshFirst() {
        // Hides index 0 whichever fragment is current; hiding a fragment that is already hidden
        // changes nothing.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(fragments.get(0));
        }
        ft.commit();
    }
}
