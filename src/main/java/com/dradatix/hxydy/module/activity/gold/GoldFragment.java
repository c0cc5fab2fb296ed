/*
 * Displays one gold coin as a two-sided card: each face is a bitmap with the coin number drawn
 * onto it. Tapping the container flips the card by running a pair of animator sets loaded from
 * resources. mIsShowBack records which face is showing, so each flip points the same out and in
 * sets at the right views. Container clicks are off from the start of the out animation to the end
 * of the in animation, which stops a new flip from interrupting one in progress.
 */
package com.dradatix.hxydy.module.activity.gold;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.module.utils.ImageUtil;

public class GoldFragment extends MyFragment {
    @BindView(R.id.img_fan)
    ImageView imgFan;
    @BindView(R.id.img_zhen)
    ImageView imgZhen;
    @BindView(R.id.main_fl_container)
    FrameLayout mainFlContainer;

    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;
    /**
     * False while imgZhen is the face being shown; every flipCard call toggles it.
     */
    private boolean mIsShowBack;
    private String no;


    /**
     * The number travels in the arguments bundle under the key no, so initView can read it back.
     */
    public static GoldFragment getInstance(String no) {
        GoldFragment fragment = new GoldFragment();
        Bundle args = new Bundle();
        args.putString("no", no);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gold;
    }

    @Override
    protected void initView() {
        no = getBundle().getString("no");
        Bitmap drawNo = BitmapFactory.decodeResource(getResources(), R.mipmap.jb_fan);
        // Both faces get the same coin number drawn onto their base bitmaps with identical drawing
        // settings.
        Bitmap bitmap = ImageUtil.drawTextToLeftBottom(getAttachActivity(), drawNo, no, 8, Color.parseColor("#FFD634"), 56, 30);
        imgZhen.setImageBitmap(bitmap);

        Bitmap drawNo2 = BitmapFactory.decodeResource(getResources(), R.mipmap.jb_zhen);
        Bitmap bitmap2 = ImageUtil.drawTextToLeftBottom(getAttachActivity(), drawNo2, no, 8, Color.parseColor("#FFD634"), 56, 30);
        imgFan.setImageBitmap(bitmap2);

        setAnimators();
        setCameraDistance();
    }

    @Override
    protected void initData() {

    }

    private void setAnimators() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(getAttachActivity(), R.animator.anim_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(getAttachActivity(), R.animator.anim_in);
        mRightOutSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Clicks stop as soon as a flip begins.
                mainFlContainer.setClickable(false);
            }
        });
        mLeftInSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clicks resume only when the incoming face has finished, so the out and in sets
                // are expected to end together or the out set first.
                mainFlContainer.setClickable(true);
            }
        });
    }

    private void setCameraDistance() {
        int distance = 16000;
        // The distance is scaled by screen density; at density 3 it is 48000. A large distance
        // reduces the perspective distortion of the images while they rotate.
        float scale = getResources().getDisplayMetrics().density * distance;
        imgZhen.setCameraDistance(scale);
        imgFan.setCameraDistance(scale);
    }

    public void flipCard() {
        // First flip: imgZhen rotates out and imgFan rotates in. The next flip reverses the
        // targets of the same two sets.
        if (!mIsShowBack) {
            mRightOutSet.setTarget(imgZhen);
            mLeftInSet.setTarget(imgFan);
            mRightOutSet.start();
            mLeftInSet.start();
            mIsShowBack = true;
        } else {
            mRightOutSet.setTarget(imgFan);
            mLeftInSet.setTarget(imgZhen);
            mRightOutSet.start();
            mLeftInSet.start();
            mIsShowBack = false;

        }
    }

    @OnClick(R.id.main_fl_container)
    public void onViewClicked() {
        flipCard();
    }
}
