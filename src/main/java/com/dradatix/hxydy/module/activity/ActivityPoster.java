/*
 * Lets the user pick a poster from a horizontal list and previews it next to their invitation QR
 * code. initView wires the list to the posters list and loads the QR image from the logged-in
 * user's info; initData fetches the posters and selects the first. select keeps exactly one poster
 * marked, refreshes the list and shows that poster in the large preview.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.activity.response.share.Poster;
import com.dradatix.hxydy.module.adapter.PosterAdapter;
import com.dradatix.hxydy.module.datasource.LoginUtils;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享海报：选一张宣传海报，带上自己的邀请二维码
 */
public class ActivityPoster extends MyActivity {

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rv_poster)
    RecyclerView rvPoster;

    /**
     * Filled in place rather than replaced and handed to PosterAdapter at creation; select changes
     * the flags on its elements and then notifies the adapter.
     */
    private final List<Poster> posters = new ArrayList<>();
    private PosterAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    protected void initView() {
        setTitle("分享");
        rvPoster.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PosterAdapter(R.layout.item_poster, posters);
        rvPoster.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> select(position));
        // getUserInfo() is dereferenced directly, so this screen expects a logged-in user. The QR
        // code does not change with the chosen poster.
        GlideUserHead.SetFixImage(ivQrCode, LoginUtils.getUserInfo().getInvitationQrCode());
    }

    @Override
    protected void initData() {
        EasyHttp.get(this).api(new FormRequest(HttpShareContract.LIST_POSTER))
                .request(new HttpCallback<HttpData<List<Poster>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<Poster>> data) {
                        // Appends the response items. An empty response leaves the list empty, so
                        // nothing is selected and no preview image is loaded.
                        posters.addAll(data.getData());
                        if (!posters.isEmpty()) {
                            select(0);
                        }
                    }
                });
    }

    private void select(int position) {
        // Marks only the given index; position 2 in a list of four leaves the flags false, false,
        // true, false. The position must be in range or posters.get throws.
        for (int i = 0; i < posters.size(); i++) {
            posters.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
        GlideUserHead.SetFixImage(ivPoster, posters.get(position).getMaterialUrl());
    }
}
