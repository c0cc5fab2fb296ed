/*
 * Builds the home tab, which shows a location-based content feed and the signed-in user's
 * membership card. The city code comes from a location fix, a fixed fallback or the address
 * dialog. getInformation then loads the home page content for that code into shared lists that
 * back the banner, news marquee, service grid, policy list and app menu. Separately, the
 * pull-to-refresh layout, onResume and RefreshUserDataWrap events reload user info through
 * UserInfoUtils, which answers in onUserInfo. Menu, banner and button clicks usually pass a login
 * check first, then open a screen or switch the host activity's pager tab.
 */
package com.dradatix.hxydy.module.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyFragment;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.web.BrowserActivity;
import com.dradatix.hxydy.common.web.BrowserCodeActivity;
import com.dradatix.hxydy.common.wrap.CircleWrap;
import com.dradatix.hxydy.common.wrap.RefreshUserDataWrap;
import com.dradatix.hxydy.module.activity.ActivityCenterOrderForm;
import com.dradatix.hxydy.module.activity.ActivityMoreKx;
import com.dradatix.hxydy.module.activity.ActivityMoreKxXq;
import com.dradatix.hxydy.module.activity.ActivityMoreZhc;
import com.dradatix.hxydy.module.activity.ActivityMyBalanceNew;
import com.dradatix.hxydy.module.activity.ActivityMyIntegral;
import com.dradatix.hxydy.module.activity.ActivityPolicyXq;
import com.dradatix.hxydy.module.activity.HomeActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.member.ActivityOpenMember;
import com.dradatix.hxydy.module.activity.order.ActivityServiceOrder;
import com.dradatix.hxydy.module.activity.pension.ActivityPension;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;
import com.dradatix.hxydy.module.activity.response.service.TNews;
import com.dradatix.hxydy.module.activity.response.share.AppMenu;
import com.dradatix.hxydy.module.activity.response.share.HomeContentResultVo;
import com.dradatix.hxydy.module.activity.response.share.TBanner;
import com.dradatix.hxydy.module.activity.travel.ActivityTravel;
import com.dradatix.hxydy.module.adapter.AdapterPolicy;
import com.dradatix.hxydy.module.adapter.HomeAppMenuAdapter;
import com.dradatix.hxydy.module.adapter.LocalServiceAdapter;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.dialog.AddressDialog;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.dradatix.hxydy.module.utils.GDLocalSDKUtil;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.LocationUtils;
import com.dradatix.hxydy.module.utils.RecyclerViewHelper;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gcssloop.widget.RCRelativeLayout;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends MyFragment<HomeActivity> implements LocationUtils.OnLocationListener, OnUserInfoListener {
    private static final String TAG = "HomeFragment   ";
    @BindView(R.id.tv_realname)
    TextView tvRealname;

    LinearLayout llIconAndName;
    @BindView(R.id.tv_not_login_tip)
    TextView tvNotLoginTip;
    @BindView(R.id.img_look_member)
    TextView imgLookMember;
    @BindView(R.id.ll_goto_vip)
    ImageView llGotoVip;
    @BindView(R.id.img_member_bg)
    ImageView imgMemberBg;
    /**
     * Two-column grid adapter built over serviceBeanList itself, so adding to that list and
     * calling notifyDataSetChanged is enough to update it.
     */
    private LocalServiceAdapter localServiceAdapter;
    private OnFragmentInteractionListener mListener;
    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_more_zc)
    TextView tvMoreZc;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.image_head_icon)
    ImageView imageHeadIcon;
    @BindView(R.id.rcRl_head_icon)
    RCRelativeLayout rcRlHeadIcon;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Policy list adapter; unlike the other lists, its data is replaced with setNewData on each
     * successful load rather than appended.
     */
    private AdapterPolicy mdater;
    @BindView(R.id.hxydy)
    TextView hxydy;

    private String nextMoney = "";
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    private String nextName = "";
    /**
     * News items shown in the marquee. getInformation appends to this list and selectCity clears
     * it, and marquee clicks index into it by position.
     */
    List<TNews> messages = new ArrayList<>();
    @BindView(R.id.tv_kuaixun)
    TextView tvKuaixun;
    @BindView(R.id.ll_more_kx)
    LinearLayout llMoreKx;
    @BindView(R.id.recyclerView_menu)
    RecyclerView recyclerViewMenu;
    @BindView(R.id.ly_head)
    LinearLayout lyHead;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * serviceBeanList, banners and menus are handed to their adapters or to the banner by
     * reference. Each load appends to them, so they must be cleared before loading another city,
     * as selectCity does.
     */
    private List<ServiceInfoDetails> serviceBeanList = new ArrayList<>();
    private ArrayList<TBanner> banners = new ArrayList<>();
    private List<AppMenu> menus = new ArrayList<>();
    private HomeAppMenuAdapter menuAdapter;
    /**
     * City code appended to the home page request path: six characters from the location adcode,
     * the fallback "110000", or the code picked in the address dialog.
     */
    private String cityCodes;
    /**
     * Membership card number, filled by onUserInfo and passed to ActivityOpenMember; it stays null
     * until user info has arrived.
     */
    String cardNumber;
    /**
     * Member grade from the latest user info, forwarded to ActivityOpenMember; onUserInfo treats
     * "0" as the grade that still shows the upgrade entry.
     */
    private String grade;
    private String grades;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with an empty argument bundle; no arguments are read anywhere in this
     * class.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // EventBus rejects a second registration of the same subscriber, so the check lets
        // initView run again on a recreated view; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getStatusBarConfig()
                .statusBarDarkFont(false)
                .init();

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerViewOne.setLayoutManager(linearLayoutManager);
        localServiceAdapter = new LocalServiceAdapter(R.layout.item_local_service, serviceBeanList);
        recyclerViewOne.setAdapter(localServiceAdapter);

        mdater = new AdapterPolicy(R.layout.item_home_zhc, new ArrayList<>());
        RecyclerViewHelper.initRecyclerViewV(getActivity(), rvView, mdater);

        // Shows whatever label initLocalSDK returns until onLocation or onError replaces it.
        addressText.setText(GDLocalSDKUtil.initLocalSDK());
        LocationUtils.getInstance(getAttachActivity()).init();
        // The location result arrives in onLocation or onError, and both call getInformation, so
        // this start is what triggers the first content load.
        LocationUtils.getInstance(getAttachActivity()).startLocation();
        LocationUtils.setOnLocationListener(this);


        // Service items open only after the login check passes. Type "1" opens a web page whose
        // address is the item's description plus the user id, and any other type opens
        // ActivityTravel.
        localServiceAdapter.setOnItemClickListener((adapter, view, position) -> {

            if (LoginUtils.isLoginStartLogin()) {
                if ("1".equals(localServiceAdapter.getData().get(position).getServiceType())) {
                    UserBaseInfoVo userInfo = LoginUtils.getUserInfo();
                    BrowserCodeActivity.start(getAttachActivity(), localServiceAdapter.getData().get(position).getName(),
                            localServiceAdapter.getData().get(position).getDescription() + "?userId=" + userInfo.getUserId());
                } else {
                    Intent intent = new Intent(getAttachActivity(), ActivityTravel.class);
                    // Indexing serviceBeanList by position works because it is the same list the
                    // adapter displays.
                    intent.putExtra("id", serviceBeanList.get(position).getId() + "");
                    startActivity(intent);
                }
            }



        });
        mdater.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(getAttachActivity(), ActivityPolicyXq.class);
            intent.putExtra("id", mdater.getData().get(position).getId() + "");
            startActivity(intent);
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getAttachActivity(), 3);
        recyclerViewMenu.setLayoutManager(layoutManager);
        menuAdapter = new HomeAppMenuAdapter(R.layout.item_home_app_menu, menus);
        recyclerViewMenu.setAdapter(menuAdapter);

        // Menu dispatch: linkType "1" opens the link in a browser with the user id appended and
        // needs no login. Every other link type requires login and is routed by the text of
        // linkHref.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {

            AppMenu appMenu = menus.get(position);
            if ("1".equals(appMenu.getLinkType())) {
                BrowserActivity.start(getAttachActivity(), appMenu.getLinkHref() + "?userId=" + LoginUtils.getUserId());
            } else {
                if (LoginUtils.isLoginStartLogin()) {
                    // A linkHref without a query is a plain keyword. mall, personalCenter and
                    // service switch the host pager to tabs 3, 4 and 2 and keep the bottom
                    // navigation in step. The other keywords start activities, and an unmatched
                    // keyword does nothing.
                    if (!appMenu.getLinkHref().contains("?")) {
                        switch (appMenu.getLinkHref()) {
                            case "mall":
                                // The tab switch is skipped if the host's pager is not set.
                                if (getAttachActivity().mViewPager != null) {
                                    getAttachActivity().mViewPager.setCurrentItem(3);
                                    getAttachActivity().mBottomNavigationView.setSelectedItemId(R.id.navigation_store);
                                }
                                break;
                            case "personalCenter":

                                if (getAttachActivity().mViewPager != null) {
                                    getAttachActivity().mViewPager.setCurrentItem(4);
                                    getAttachActivity().mBottomNavigationView.setSelectedItemId(R.id.navigation_notifications);
                                }

                                break;
                            case "integral":
                                startActivity(ActivityMyIntegral.class);
                                break;
                            case "vipList":
                                Intent intent = new Intent(getAttachActivity(), ActivityOpenMember.class);
                                intent.putExtra("cardNumber", cardNumber);
                                startActivity(intent);
                                break;
                            case "productOrder":
                                Intent intent1 = new Intent(MyApplication.getContext(), ActivityCenterOrderForm.class);
                                intent1.putExtra("extra_data", "ll_center_all_pay");
                                startActivity(intent1);
                                break;
                            case "rbalance":
                                startActivity(ActivityMyBalanceNew.class);
                                break;
                            case "service":
                                if (getAttachActivity().mViewPager != null) {
                                    getAttachActivity().mViewPager.setCurrentItem(2);
                                    getAttachActivity().mBottomNavigationView.setSelectedItemId(R.id.navigation_old_care);
                                }
                                break;
                        }
                    } else {

                        // A linkHref with a query is split at its last '?'. For example,
                        // "servicelist?position=2" gives the path "servicelist", and splitting the
                        // whole string on "=" gives ["servicelist?position", "2"], so element 1
                        // parses to 2. Only the value after the first '=' is read.
                        String path = appMenu.getLinkHref().substring(0, appMenu.getLinkHref().lastIndexOf("?"));
                        if ("servicelist".equals(path)) {
                            String[] pageNo = appMenu.getLinkHref().split("=");
                            Intent intent1 = new Intent(getAttachActivity(), ActivityPension.class);
                            intent1.putExtra("parentId", "0");
                            intent1.putExtra("position", Integer.parseInt(pageNo[1]));
                            startActivity(intent1);
                        } else if ("serviceOrder".equals(path)) {
                            String[] pageNo = appMenu.getLinkHref().split("=");
                            Intent intent1 = new Intent(getAttachActivity(), ActivityServiceOrder.class);
                            intent1.putExtra("position", Integer.parseInt(pageNo[1]));
                            startActivity(intent1);
                        } else if ("circle".equals(path)) {
                            // "circle" switches to pager tab 1 and posts a CircleWrap: value "1"
                            // posts index 0 and value "2" posts index 1, while any other value
                            // does nothing.
                            String[] data = appMenu.getLinkHref().split("=");
                            if ("1".equals(data[1])) {
                                getAttachActivity().mViewPager.setCurrentItem(1);
                                getAttachActivity().mBottomNavigationView.setSelectedItemId(R.id.navigation_dashboard);
                                EventBus.getDefault().post(CircleWrap.getInstance(0));
                            } else if ("2".equals(data[1])) {
                                getAttachActivity().mViewPager.setCurrentItem(1);
                                getAttachActivity().mBottomNavigationView.setSelectedItemId(R.id.navigation_dashboard);
                                EventBus.getDefault().post(CircleWrap.getInstance(1));
                            }
                        }
                    }
                }
            }
        });


        llMoreKx.setOnClickListener((v) -> {
            startActivity(ActivityMoreKx.class);
        });

        // Pulling to refresh reloads only the user info; the home content is reloaded through
        // getInformation instead.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> {
            initUserInfo();
        });
        // AM_PM is 0 before noon and 1 after it, which picks the morning or afternoon greeting.
        GregorianCalendar ca = new GregorianCalendar();
        String name = null;
        if (ca.get(GregorianCalendar.AM_PM) == 0) {
            name = "亲爱的用户上午好！";
            hxydy.setText(name);
        } else if (ca.get(GregorianCalendar.AM_PM) == 1) {
            name = "亲爱的用户下午好！";
            hxydy.setText(name);
        }
        // Makes this fragment the receiver of onUserInfo when UserInfoUtils has loaded the user.
        UserInfoUtils.setListener(this);
    }

    /**
     * When logged in, the refresh layout is passed along with the request. Otherwise the refresh
     * is finished at once so the spinner does not keep running.
     */
    private void initUserInfo() {
        if (LoginUtils.isLogin()) {
            UserInfoUtils.getInstance(getAttachActivity()).getUserInfo(HomeFragment.this, refresh);
        } else {
            refresh.finishRefresh();
        }
    }

    @Override
    protected void initData() {


    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * autoRefresh fires the refresh listener, so each return to this screen reloads user info for
     * a signed-in user.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (LoginUtils.isLogin()) {

            refresh.autoRefresh();
        }
    }

    /**
     * Called after each successful load, with banners already filled in. Images rotate every 1500
     * ms with a depth-page transition, and a tap opens that banner's URL with the user id, after
     * the login check.
     */
    private void initBannerView() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setImages(banners);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        banner.setOnBannerListener(position -> {
            if (LoginUtils.isLoginStartLogin()) {
                BrowserActivity.start(getAttachActivity(), banners.get(position).getBankUrl() + "?userId=" + LoginUtils.getUserId());
            }
        });

    }

    /**
     * Inverts the base class setting so this screen handles its status bar itself.
     */
    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    /**
     * Button dispatch: the city label opens the address picker, the more-policies link needs no
     * login, and every other target first passes the login check.
     */
    @OnClick({R.id.address_text, R.id.ll_icon_and_name, R.id.tv_local_service, R.id.tv_more_zc, R.id.img_look_member, R.id.ll_goto_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_text:
                selectCity();
                break;
            case R.id.ll_icon_and_name:
                if (LoginUtils.isLoginStartLogin()) {
                    startActivity(ActivityMyIntegral.class);
                }
                break;
            case R.id.tv_local_service:
                if (LoginUtils.isLoginStartLogin()) {
                    Intent intent = new Intent(getAttachActivity(), ActivityPension.class);
                    intent.putExtra("parentId", "0");
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            case R.id.tv_more_zc:
                startActivity(ActivityMoreZhc.class);
                break;
            case R.id.img_look_member:
                if (LoginUtils.isLoginStartLogin()) {
                    Intent intent = new Intent(MyApplication.getContext(), ActivityOpenMember.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("cardNumber", cardNumber);
                    intent.putExtra("grade", grade);
                    startActivity(intent);
                }

                break;
            case R.id.ll_goto_vip:
                if (LoginUtils.isLoginStartLogin()) {
                    // This check reads the grade from LoginUtils' stored user info, not from the
                    // grade field. Grade "4" only shows a toast, and any other grade opens the
                    // membership screen.
                    if ("4".equals(LoginUtils.getUserInfo().getGrade())) {
                        ToastUtil.showShort("您已经是最尊贵的钻石会员");
                    } else {
                        Intent intent = new Intent(MyApplication.getContext(), ActivityOpenMember.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("cardNumber", cardNumber);
                        intent.putExtra("grade", grade);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * The adcode is cut to its first four characters and "00" is added, so "110105" becomes
     * "110100", which is then used to load the content.
     */
    @Override
    public void onLocation(AMapLocation aMapLocation) {
        addressText.setText(aMapLocation.getCity());
        cityCodes = aMapLocation.getAdCode().substring(0, 4) + "00";
        getInformation();
    }

    /**
     * With no location fix, content loads for the code "110000" and the label shows the matching
     * city name.
     */
    @Override
    public void onError() {
        cityCodes = "110000";
        addressText.setText("北京市");
        getInformation();
    }

    /**
     * Fills the header card from user info: the nickname falls back to a prompt text when empty,
     * and the card colour and text colours come from the user's vip settings. Grade "0" also shows
     * the upgrade entry, and other grades hide it. The real-name row shows the pinyin name, but
     * only when a real name is set.
     */
    @Override
    public void onUserInfo(UserBaseInfoVo userInfo) {
        tvNickname.setText(TextUtils.isEmpty(userInfo.getUserName()) ? "设置昵称" : userInfo.getUserName());
        GlideUserHead.SetImage(imageHeadIcon, userInfo.getHeadUrl());
        cardNumber = userInfo.getVipNumber();
        GlideUserHead.SetFixImage(imgMemberBg, userInfo.getVip().getBackgroundCard());
        grade = userInfo.getGrade();
        imgLookMember.setTextColor(Color.parseColor(userInfo.getVip().getCardNumberColor()));
        if ("0".equals(grade)) {
            llGotoVip.setVisibility(View.VISIBLE);

            tvNotLoginTip.setVisibility(View.GONE);
            tvCardNo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInfo.getRealName())) {
                tvRealname.setVisibility(View.VISIBLE);
                tvRealname.setText(userInfo.getPinYinName());
            }

            // The card number is formatted through the card_no string resource.
            tvCardNo.setText(String.format(getString(R.string.card_no), userInfo.getVipNumber()));
            tvRealname.setTextColor(Color.parseColor(userInfo.getVip().getCardNumberColor()));
            tvCardNo.setTextColor(Color.parseColor(userInfo.getVip().getCardNumberColor()));

        } else {
            if (!TextUtils.isEmpty(userInfo.getRealName())) {
                tvRealname.setVisibility(View.VISIBLE);
                tvRealname.setText(userInfo.getPinYinName());
            }

            llGotoVip.setVisibility(View.GONE);
            tvNotLoginTip.setVisibility(View.GONE);
            tvCardNo.setVisibility(View.VISIBLE);
            tvCardNo.setText(String.format(getString(R.string.card_no), userInfo.getVipNumber()));
            tvRealname.setTextColor(Color.parseColor(userInfo.getVip().getCardNumberColor()));
            tvCardNo.setTextColor(Color.parseColor(userInfo.getVip().getCardNumberColor()));

        }
    }

    /**
     * Callback for passing interactions from this fragment to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Forwards the uri only when a listener is set; onDetach sets it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Loads banner images with Glide. The banner passes each item from banners, so path is cast to
     * TBanner and its image URL is loaded, with a placeholder while loading, a fallback image on
     * error and center crop.
     */
    public class PicassoImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.mipmap.image_default_circle)
                    .centerCrop();
            TBanner banner = (TBanner) path;
            Glide.with(context).load(banner.getUrl()).apply(options).into(imageView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Pairs with the registration in initView, so events stop reaching a fragment whose views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Requests the home page content for cityCodes and, on success, spreads it over the shared
     * lists and starts the banner and marquee. News, services, banners and menus are appended, so
     * a repeated load without clearing adds to what is already shown. The marquee click listener
     * is set again on every success.
     */
    private void getInformation() {

        EasyHttp.get(this)
                .api(new FormRequest(HttpShareContract.HOME_PAGEINFO + "/" + cityCodes))
                .request(new HttpCallback<HttpData<HomeContentResultVo>>(this) {
                    @Override
                    public void onSucceed(HttpData<HomeContentResultVo> data) {

                        messages.addAll(data.getData().getNewsList());
                        mdater.setNewData(data.getData().getDynamicPolicyList());
                        serviceBeanList.addAll(data.getData().getServiceInfoDetailsList());
                        localServiceAdapter.notifyDataSetChanged();
                        banners.addAll(data.getData().getBannerList());
                        initBannerView();
                        marqueeView.startWithList(messages);
                        marqueeView.setOnItemClickListener((position, textView) -> {
                            Intent intent = new Intent(getActivity(), ActivityMoreKxXq.class);
                            intent.putExtra("id", messages.get(position).getId());
                            startActivity(intent);

                        });

                        menus.addAll(data.getData().getAppMenuList());
                        menuAdapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Runs on the main thread, so code 200 can start the refresh directly and reload the user
     * info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnRefreshUserDataWrap(RefreshUserDataWrap wrap) {
        if (wrap.code == 200) {

            refresh.autoRefresh();
        }

    }

    /**
     * The marquee flips only between onStart and onStop, so it is not animating while the fragment
     * is not visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    /**
     * Opens the address picker without the area level. A selection replaces the city code and
     * label, clears the appended lists and loads the content again, while cancelling changes
     * nothing.
     */
    private void selectCity() {

        new AddressDialog.Builder(getAttachActivity())
                .setTitle(getString(R.string.address_title))
                .setIgnoreArea()
                .setListener(new AddressDialog.OnListener() {

                    @Override
                    public void onSelected(BaseDialog dialog, String province, String city, String area, String provinceCodes, String cityCodes, String areaCodes) {
                        // The listener parameter hides the field of the same name, so the field is
                        // written through HomeFragment.this.
                        HomeFragment.this.cityCodes = cityCodes;
                        addressText.setText(city);
                        messages.clear();
                        serviceBeanList.clear();
                        banners.clear();
                        messages.clear();
                        menus.clear();
                        getInformation();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();

    }


}
