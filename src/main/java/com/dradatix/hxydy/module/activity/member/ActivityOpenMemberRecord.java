/*
 * Shows the user's paged list of membership purchase orders and lets each row either open a refund
 * application or withdraw a pending one. getRecord fetches one page from the VIP order endpoint
 * using the inherited pageNo and pageSize. It then replaces or appends rows in the adapter, and
 * advances pageNo only while more pages remain. The list field tracks the adapter's rows so the
 * row callbacks can read an order's id and price by position. Pull to refresh, onResume and a
 * successful cancel each reset pageNo to 1 before fetching, so a non-empty first page replaces
 * what is shown.
 */
package com.dradatix.hxydy.module.activity.member;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.action.StatusAction;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpVIPContract;
import com.dradatix.hxydy.common.view.HintLayout;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.vip.VipOrder;
import com.dradatix.hxydy.module.adapter.MemberPayRecordAdapter;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ActivityOpenMemberRecord extends MyActivity implements StatusAction {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ly_hint)
    HintLayout lyHint;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MemberPayRecordAdapter adapter;
    /**
     * Reassigned after every non-empty page, to the first page's rows or to adapter.getData()
     * after an append, so a position reported by an adapter callback reads the matching order
     * here.
     */
    List<VipOrder> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_member_record;
    }

    /**
     * Nothing is loaded here because onResume fetches the first page, and Android calls it on
     * first display as well as on each return.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("会员购买记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberPayRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        //申请退款
        adapter.setOnRefundApplyListener(new MemberPayRecordAdapter.OnRefundApplyListener() {
            @Override
            public void onRefundApply(int position) {
                Intent intent = new Intent(ActivityOpenMemberRecord.this, ActivityApplyRefund.class);
                // Both extras go out as strings built by concatenation, so the refund screen has
                // to read them with getStringExtra.
                intent.putExtra("vipOrderId", "" + list.get(position).getId());
                intent.putExtra("money", "" + list.get(position).getPayPrice());
                startActivity(intent);
            }
        });
        //取消申请
        adapter.setOnCancelApplyListener(new MemberPayRecordAdapter.OnCancelApplyListener() {
            @Override
            public void onCancelApply(int position) {
                // Only the confirm button sends the cancel request; the cancel button just
                // dismisses the dialog and leaves the order untouched.
                new MessageDialog.Builder(ActivityOpenMemberRecord.this)
                        .setTitle("取消退款申请")
                        .setMessage("取消后将无法再次申请，确定要取消吗？")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                escOrder("" + list.get(position).getId());
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });
        // Load-more requests whatever page pageNo already points to, because getRecord advanced it
        // after the previous page; refresh first rewinds to page 1.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getRecord();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getRecord();
            }
        });

    }

    /**
     * 取消订单申请退款
     */
    public void escOrder(String id) {
        // Posts to the cancel-refund endpoint with the order id as a path segment, so id 42
        // becomes VIP_CANCELREFUND + "/42". On success it shows the server's message, empties the
        // rows and reloads from page 1 so the order's new state appears.
        EasyHttp.post(this)
                .api(new FormRequest(HttpVIPContract.VIP_CANCELREFUND + "/" + id))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        toast(data.getMsg());
                        list.clear();
                        adapter.notifyDataSetChanged();
                        pageNo = 1;
                        getRecord();
                    }
                });
    }

    /**
     * Example with totalPage 3: the first call loads page 1 and moves pageNo to 2, load-more
     * appends page 2 and moves to 3, and page 3 appends, disables load-more and leaves pageNo at
     * 3.
     */
    public void getRecord() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        EasyHttp.get(this)
                .api(new FormRequest(HttpVIPContract.VIP_LISTORDER)
                        .setPramMap(map))
                .request(new HttpCallback<HttpData<CommonPage<VipOrder>>>(this) {
                    @Override
                    public void onSucceed(HttpData<CommonPage<VipOrder>> data) {
                        // An empty page shows the hint layout's empty state and leaves both the
                        // current rows and pageNo unchanged, on a later page too.
                        if (data.getData().getList().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            if (pageNo == 1) {
                                list = data.getData().getList();
                                adapter.setData(list);
                            } else {
                                adapter.addData(data.getData().getList());
                                list = adapter.getData();
                            }
                            if (pageNo >= data.getData().getTotalPage()) {
                                refresh.setEnableLoadMore(false);
                            } else {
                                refresh.setEnableLoadMore(true);
                                pageNo++;
                            }
                        }
                    }

                    // Stops both the refresh and load-more indicators, whichever gesture started
                    // the request.
                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }
                });
    }


    @Override
    public HintLayout getHintLayout() {
        return lyHint;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        getRecord();

    }
}
