/*
 * Binds each shopping cart entry into a display-only row of an order form: product image, product
 * name, quantity, the getProject_dic value and the price. No clicks are registered.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanShoppingCartList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterInputOrderList extends BaseQuickAdapter<BeanShoppingCartList.ShoppingCartListBean, BaseViewHolder> {
    public AdapterInputOrderList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanShoppingCartList.ShoppingCartListBean item) {

        // Placeholder and error use the same default image, and center crop fills the view.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .centerCrop();
        Glide
                .with(MyApplication.getContext())
                .load(item.getImg_url())
                .apply(myOptions)
                .into((ImageView) helper.getView(R.id.iv_project_img));

        // Numbers are joined to "" so they are passed as text; setText with an int would be taken
        // as a string resource id.
        helper.setText(R.id.tv_name, item.getProject_name())
                .setText(R.id.tv_num, "" + item.getNum())
                .setText(R.id.tv_type, "" + item.getProject_dic())
                .setText(R.id.tv_price, "" + item.getProject_price());


    }
}
