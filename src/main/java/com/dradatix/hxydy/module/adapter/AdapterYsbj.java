/*
 * Binds each list entry. Glide loads the icon URL center-cropped, with a default image while
 * loading and on failure. The title, data and read count fill three text views, and the row
 * container is registered as a child click target for the host.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanYsbj;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterYsbj extends BaseQuickAdapter<BeanYsbj.ProjectSpusBean.ListBean, BaseViewHolder> {
    public AdapterYsbj(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanYsbj.ProjectSpusBean.ListBean item) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        Glide.with(MyApplication.getContext()).load(item.getIcon_url()).apply(options).into((ImageView) helper.getView(R.id.rcIv_icon));

        // The data value is shown after a fixed address label, and the read count is joined to an
        // empty string so that it reaches setText as text.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_data, "地址:  " + item.getData())
                .setText(R.id.tv_read, "" + item.getRead_nums());
        helper.addOnClickListener(R.id.item_ysbj);
    }
}
