/*
 * Shows the user's gold coins as swipeable pages, one GoldFragment per coin, with text for the
 * selected coin's number and the total count. getMyGold requests the first page of coins and fills
 * two parallel lists, coin numbers and fragments, index by index. It then installs a pager adapter
 * built from those lists. The page-change listener reads the number list by position, so both
 * lists must stay aligned with the adapter's pages.
 */
package com.dradatix.hxydy.module.activity.gold;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.module.adapter.MyViewPageAdapter;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.request.base.AppBasePageDTO;
import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.GoldCoin;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class ActivityGoldShow extends MyActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.main_fl_container)
    ViewPager mainFlContainer;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    private MyViewPageAdapter adapter;
    /**
     * Coin numbers, aligned by index with fragments and with the pager's pages; getMyGold is the
     * only code that fills it.
     */
    private List<String> list = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_show;
    }

    @Override
    protected void initView() {
        getMyGold();
        mainFlContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This fires only on page changes, so the first coin's number is set separately in
                // getMyGold.
                tvNo.setText("编号：" + list.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getMyGold() {
        AppBasePageDTO dto = new AppBasePageDTO();
        dto.setPageNo(1);
        // Only the first 20 coins are fetched. With a server total of 35, the count text reads 35
        // while the pager holds 20 pages.
        dto.setPageSize(20);
        EasyHttp.post(this)
                .api(new FormRequest("financial/listUserGoldCoin").setPram(dto))
                .request(new HttpCallback<HttpData<CommonPage<GoldCoin>>>(this) {

                    @Override
                    public void onSucceed(HttpData<CommonPage<GoldCoin>> result) {
                        List<GoldCoin> data = result.getData().getList();
                        // Skips the initial number when the page is empty; the pager is still
                        // given the empty lists below.
                        if (!data.isEmpty()) {
                            tvNo.setText("编号：" + result.getData().getList().get(0).getGoldCoinNo());
                        }
                        tvNumber.setText("数量共：" + result.getData().getTotal() + "枚");
                        // Each index adds a number and its fragment at the same position, which
                        // keeps the two lists aligned.
                        for (int i = 0; i < data.size(); i++) {
                            list.add(data.get(i).getGoldCoinNo());
                            fragments.add(GoldFragment.getInstance(data.get(i).getGoldCoinNo()));
                        }
                        // The adapter is built after the loop so it receives the complete lists.
                        adapter = new MyViewPageAdapter(getSupportFragmentManager(), ActivityGoldShow.this, fragments, list);
                        mainFlContainer.setAdapter(adapter);
                    }
                });
    }

}
