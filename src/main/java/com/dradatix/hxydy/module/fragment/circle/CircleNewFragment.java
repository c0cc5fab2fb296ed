/*
 * Runs the circle screen: a banner of server images above two tabs, each backed by a
 * CircleMemberFragment, plus a title-bar action for posting. initView registers with EventBus,
 * sets up the title bar, builds the tab pager and requests the banner list, and the banner starts
 * in that request's success callback. A tap on the right title item checks the saved user's grade
 * and then opens a sheet for picking images or a video. A long press on it skips the picker and
 * goes straight to ActivityCircleRelease. Picker results come back through onActivityResult under
 * request code 188, and CircleWrap events switch tabs until onDestroyView unregisters.
 */
package com.dradatix.hxydy.module.fragment.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.common.glide.GlideEngine;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.wrap.CircleWrap;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.circle.ActivityCircleRelease;
import com.dradatix.hxydy.module.activity.circle.ActivityMyRelease;
import com.dradatix.hxydy.module.activity.member.ActivityOpenMember;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.bean.BannerBean;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.siberiadante.customdialoglib.BottomPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleNewFragment extends MyFragment<HomeActivity> {
    /**
     * Filled by the view binding; it shows nothing until getBanner succeeds and initBannerView
     * calls start.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Created in initView over the two lists below, using the child fragment manager so the pages
     * belong to this fragment.
     */
    private MyViewPageAdapter adapter;
    /**
     * fragments and titleList stay index-aligned. Position 0 pairs the first title with
     * CircleMemberFragment type 1 and position 1 pairs the second with type 2. The tab listener
     * and setOnCircleWrap depend on these positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    Unbinder unbinder;


    /**
     * Attaches an empty argument Bundle, since initView reads no arguments.
     */
    public static CircleNewFragment newInstance() {
        CircleNewFragment fragment = new CircleNewFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.framgmet_circle_new;
    }

    //轮播图图片加载
    public class PicassoImageLoader extends ImageLoader {

        /**
         * Each path the banner passes in is one of the BannerBean objects given to setImages, so
         * the cast holds only for lists set in initBannerView. The same image serves as
         * placeholder and error fallback, centre-cropped to fill the view.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.image_circle_banner)
                    .error(R.mipmap.image_circle_banner)
                    .centerCrop();
            BannerBean bean = (BannerBean) path;
            Glide.with(context).load(bean.getUrl()).apply(options).into(imageView);
        }


    }

    @Override
    protected void initView() {
        // The guard matters because EventBus throws if one subscriber registers twice, and
        // initView can run again while the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("圈子");
        setLeftIcon(null);
        setRightIcon(R.mipmap.image_circle_camera);
        getTitleBar().setRightTitle("发布");
        // The long press applies the same grade "0" gate as onRightClick. If the check passes it
        // calls skipCircleRelease(null), which sends topicType "1" with no media.
        getTitleBar().getRightView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The grade is read from the user info saved in Hawk on every press. "0" blocks
                // posting and offers ActivityOpenMember, passing the saved vip number as
                // cardNumber.
                if (((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getGrade().equals("0")) {
                    new MessageDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("只有黄金及其以上的会员才能进行发布圈子,快去升级吧.")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel("取消")
                            .setListener(new MessageDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    Intent intent = new Intent(getContext(), ActivityOpenMember.class);
                                    intent.putExtra("cardNumber", ((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getVipNumber());
                                    startActivity(intent);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    // Cancel also moves the pager back to the first page.
                                    viewPager.setCurrentItem(0,true);
                                    dialog.dismiss();
                                }
                            }).show();

                    // Returning true consumes the long press in both branches, so no ordinary
                    // click follows it.
                    return true;
                }
                skipCircleRelease(null);
                return true;
            }
        });
        titleList.add("会员专区");
        titleList.add("钻石尊享");
        // The numbers passed here are the page types used by CircleMemberFragment, not positions.
        fragments.add(CircleMemberFragment.newInstance(1));
        fragments.add(CircleMemberFragment.newInstance(2));
        adapter = new MyViewPageAdapter(getChildFragmentManager(), getContext(), fragments, titleList);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the page count (2) keeps both pages alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(titleList.size());
        // This listener runs after the tab is already selected. For position 1 with any grade
        // other than "3" it shows a dialog, and both buttons move the pager back to position 0.
        // Confirm also opens ActivityOpenMember.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    if (!((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getGrade().equals("3")) {
                        new MessageDialog.Builder(getContext())
                                .setTitle("提示")
                                .setMessage("您还不是钻石会员,请前往升级")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel("取消")
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        viewPager.setCurrentItem(0,true);
                                        Intent intent = new Intent(getContext(), ActivityOpenMember.class);
                                        intent.putExtra("cardNumber", ((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getVipNumber());
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        viewPager.setCurrentItem(0,true);
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The banner is requested once per initView; initData adds nothing.
        getBanner();
    }

    /**
     * This is the same grade "0" check as the long press. If it passes, the sheet opens so the
     * user can attach media before posting.
     */
    @Override
    public void onRightClick(View view) {
        if (((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getGrade().equals("0")) {
            new MessageDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("只有黄金及其以上的会员才能进行发布圈子,快去升级吧.")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {


                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            Intent intent = new Intent(getContext(), ActivityOpenMember.class);
                            intent.putExtra("cardNumber", ((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getVipNumber());
                            startActivity(intent);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            viewPager.setCurrentItem(0,true);
                            dialog.dismiss();
                        }
                    }).show();

            return;
        }
        initChooseDialog();
    }

    @Override
    protected void initData() {

    }

    /**
     * Opens the user's own posts with the saved user id and topicType "1".
     */
    @OnClick({R.id.tv_my_release})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_my_release:
                Intent mintent = new Intent(getContext(), ActivityMyRelease.class);
                mintent.putExtra("id", ((UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO)).getUserId());
                mintent.putExtra("title", "我的发布");
                mintent.putExtra("topicType", "1");
                startActivity(mintent);
                break;
        }
    }


    /**
     * The request appends "/app_circle" to the banner endpoint. Only onSucceed is overridden, so
     * after a failure initBannerView never runs and the banner is never started.
     */
    private void getBanner() {
        EasyHttp.get(this)
                .api(new FormRequest(HttpUserContract.getBanner + "/app_circle"))
                .request(new HttpCallback<HttpData<List<BannerBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<BannerBean>> data) {
                        initBannerView(data.getData());
                    }
                });
    }

    /**
     * The list is shown as given, without checks. With the 1500 ms delay, a list of 4 images
     * cycles once every 6 seconds.
     */
    private void initBannerView(List<BannerBean> list) {
        //标题集合（为空）
        ArrayList<String> titles = new ArrayList<>();
        //默认样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new PicassoImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(list);
        //设置切换动画
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置图片标题的集合
        banner.setBannerTitles(titles);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * Both sheet items start the picker under the same request code, 188. onActivityResult
     * therefore cannot tell them apart, and skipCircleRelease decides by mime type instead. Images
     * allow up to 9 in a 4-column grid. Video allows one item, with recording capped at 15
     * seconds.
     */
    private void initChooseDialog() {
        BottomPopupWindow popupWindow = new BottomPopupWindow(getContext()).builder()
                .setCancelView("取消", getResources().getColor(R.color.gray), 16.0F);
        popupWindow.addSheetItem("图片", getResources().getColor(R.color.gray), 16, (i) -> {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(4)
                            .maxSelectNum(9)
                            .forResult(188);
                }
        )
                .addSheetItem("视频", getResources().getColor(R.color.gray), 16, (i) -> {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(4)
                            .recordVideoSecond(15)
                            .maxSelectNum(1)
                            .forResult(188);
                }).show();
    }


    /**
     * Only RESULT_OK with code 188 is handled. An empty selection does nothing, so the user stays
     * on this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        skipCircleRelease(selectList);
                    }
                    break;
            }
        }
    }

    /**
     * topicType is chosen as follows. A null list gives "1". A list whose first item's mime type
     * contains "image" gives "2". Anything else gives "3". For example, three photos of type
     * "image/jpeg" send "2" along with all three under "medias".
     */
    private void skipCircleRelease(List<LocalMedia> selectList) {
        Intent intent = new Intent(getContext(), ActivityCircleRelease.class);
        if (selectList != null) {
            intent.putParcelableArrayListExtra("medias", (ArrayList<? extends Parcelable>) selectList);
            // Only the first item is checked; a list from the video sheet holds at most one item.
            if (selectList.get(0).getMimeType().contains("image")) {
                intent.putExtra("topicType", "2");
            } else {
                intent.putExtra("topicType", "3");
            }
        } else {
            intent.putExtra("topicType", "1");
        }
        startActivity(intent);
    }

    /**
     * Unregistering here pairs with the register in initView, so a destroyed view stops receiving
     * CircleWrap events.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns the opposite of MyFragment's default.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    /**
     * Delivered on the main thread. Type 0 selects page 0 and any other value selects page 1. The
     * visible change comes from viewPager.setCurrentItem, which the TabLayout follows through
     * setupWithViewPager. Moving to page 1 fires the tab listener, so the diamond-grade check
     * still applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnCircleWrap(CircleWrap wrap) {
        if (tabLayout == null || viewPager == null) {
            return;
        }
        if (wrap.type == 0) {
            tabLayout.getTabAt(0);
            viewPager.setCurrentItem(0);
        } else {
            tabLayout.getTabAt(1);
            viewPager.setCurrentItem(1);
        }
    }
}
