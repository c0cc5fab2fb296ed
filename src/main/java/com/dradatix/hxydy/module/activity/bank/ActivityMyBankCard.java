/*
 * Shows the user's bank cards in a paged, swipeable list and handles adding, editing and deleting
 * cards. Each resume starts a pull-to-refresh, which resets the page to 1 and calls getBankInfo.
 * Load-more calls getBankInfo again with the page counter that the previous load advanced. User
 * info is requested in initData, and its callback stores the real-name state that addBankCard
 * checks. A delete goes through the swipe menu, a confirm dialog and delBank, and a successful
 * delete triggers the same refresh.
 */
package com.dradatix.hxydy.module.activity.bank;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.lister.OnUserInfoListener;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.RealNameActivity;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.user.DebitCard;
import com.dradatix.hxydy.module.adapter.BackCardAdapter;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.user.UserInfoUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ActivityMyBankCard extends MyActivity implements StatusAction, OnUserInfoListener {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private BackCardAdapter adapter;
    /**
     * Backing list that adapter positions index into. It is reassigned on each load so that
     * list.get(position) in the click and menu handlers reads the same items the adapter shows.
     */
    private List<DebitCard> list = new ArrayList<>();
    /**
     * Set only by onUserInfo and null until that callback arrives, so addBankCard shows the
     * real-name dialog until then.
     */
    private String realAuthenticationState;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLongPressDragEnabled(true);
        adapter = new BackCardAdapter(R.layout.item_bank, list);
        // The menu creator and click listener are field initializers, so both already exist when
        // initView runs.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        recyclerView.setAdapter(adapter);
        setRightIcon(R.mipmap.add_to);
        setRightTitle("添加");
        // Tapping a card opens the add screen in edit mode, passing type 1 and the tapped
        // DebitCard as the "banInfo" extra.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ActivityAddBankCard.class);
            intent.putExtra("type", 1);
            intent.putExtra("banInfo", list.get(position));
            startActivity(intent);
        });
        // Registers this activity so the user-info result requested in initData reaches
        // onUserInfo.
        UserInfoUtils.setListener(this);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more depends on pageNo having been advanced past the last loaded page by
                // the previous successful load.
                getBankInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page, so getBankInfo replaces the
                // list instead of appending.
                pageNo = 1;
                getBankInfo();
            }
        });
    }

    @Override
    protected void initData() {
        UserInfoUtils.getInstance(this).getUserInfo(this);
    }

    @Override
    public void onRightClick(View view) {
        addBankCard();
    }

    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    @OnClick(R.id.btn_save)
    public void onClick() {
        addBankCard();
    }

    /**
     * Sends pageNo and pageSize as form parameters. The response's list and totalPage decide what
     * is shown and whether more pages can load.
     */
    private void getBankInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        EasyHttp.post(ActivityMyBankCard.this).
                api(new FormRequest(HttpUserContract.USER_LISTBANKCARD).setPramMap(map)).
                request(new HttpCallback<HttpData<CommonPage<DebitCard>>>(this) {

                    @Override
                    public void onSucceed(HttpData<CommonPage<DebitCard>> data) {
                        // An empty page switches to the empty hint and leaves the adapter, list
                        // and pageNo untouched.
                        if (data.getData().getList().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            // Page 1 replaces the data. Later pages are appended, and list is
                            // pointed back at the adapter's data so both stay the same collection.
                            if (pageNo == 1) {
                                list = data.getData().getList();
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(data.getData().getList());
                                list = adapter.getData();
                            }
                            // pageNo ends as the next page to fetch. With totalPage 3, loading
                            // page 1 enables load-more and sets pageNo to 2, while loading page 3
                            // disables load-more and leaves pageNo at 3.
                            if (pageNo >= data.getData().getTotalPage()) {
                                refresh.setEnableLoadMore(false);
                            } else {
                                refresh.setEnableLoadMore(true);
                                pageNo++;
                            }

                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Stops both the refresh and the load-more indicator, whichever one
                        // started this request.
                        super.onEnd(call);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {

        // Menu width is 70dp converted to pixels, so the delete button keeps the same physical
        // size across screen densities.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        // MATCH_PARENT 自适应高度，保持和Item一样高
        {
            SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        }
    };

    /**
     * RecyclerView的Item的侧滑菜单点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        // Only a right-side menu is built, so only right-direction clicks lead to a delete prompt.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            // Auto-dismiss is off, so each listener method closes the dialog itself.
            new MessageDialog.Builder(this)
                    .setTitle("删除银行卡")
                    .setMessage("确定要删除银行卡吗")
                    .setConfirm(getString(R.string.common_confirm))
                    .setAutoDismiss(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            // The card id is read from list at the swiped position when the user
                            // confirms, then sent to delBank as a string.
                            delBank(String.valueOf(list.get(adapterPosition).getId()));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so cards added or edited elsewhere appear.
        // autoRefresh goes through onRefresh, which resets pageNo.
        refresh.autoRefresh();
    }

    @Override
    public void onUserInfo(UserBaseInfoVo userBaseInfoVo) {
        realAuthenticationState = userBaseInfoVo.getRealAuthenticationState();
    }

    private void addBankCard() {
        // Only the state "2" opens the add screen directly. Any other value, including null before
        // user info arrives, prompts for real-name verification first.
        if ("2".equals(realAuthenticationState)) {
            startActivity(ActivityAddBankCard.class);
        } else {
            new MessageDialog.Builder(this)
                    .setTitle("实名认证")
                    .setMessage("您还没有实名认证，请先去认证")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            // Confirming sends the user to RealNameActivity instead of the add
                            // screen.
                            startActivity(new Intent(getContext(), RealNameActivity.class));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }


    /**
     * 删除后刷新
     */
    public void delBank(String id) {
        // Posts to the delete endpoint with the card id appended as a path segment. Only a
        // successful response reloads the list from page 1 via autoRefresh.
        EasyHttp.post(this).
                api(new FormRequest(HttpUserContract.DEL_BANK_CARD + "/" + id)).
                request(new HttpCallback<HttpData<String>>(this) {

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        refresh.autoRefresh();
                    }
                });
    }
}
