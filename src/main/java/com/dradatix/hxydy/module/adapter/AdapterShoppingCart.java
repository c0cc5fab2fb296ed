/*
 * Shows shopping cart rows and keeps the ticked ones as a set of SKU ids. toggle flips one id and
 * redraws the whole list, and convert reads the set to tick each row's box, so the set holds the
 * selection and the checkbox only mirrors it.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.CheckBox;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanShoppingCartList;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.Set;

/**
 * Selection is keyed by SKU id rather than row position, so rows that share an id are ticked or
 * cleared together.
 */
public class AdapterShoppingCart extends BaseQuickAdapter<BeanShoppingCartList.ShoppingCartListBean, BaseViewHolder> {

    /** 选中商品的规格id */
    private final Set<Integer> mSelected = new HashSet<>();

    public AdapterShoppingCart(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Hands out the live set, so any change the caller makes shows on the next redraw.
     */
    public Set<Integer> getSelected() {
        return mSelected;
    }

    /** 选中或取消一件商品 */
    public void toggle(int position) {
        int skuId = getData().get(position).getProjectSkuId();
        // remove returns false when the id was absent, so one call both clears a ticked id and
        // adds an unticked one.
        if (!mSelected.remove(skuId)) {
            mSelected.add(skuId);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanShoppingCartList.ShoppingCartListBean item) {
        GlideUserHead.SetFixImage(helper.getView(R.id.iv_project_img), item.getImg_url());
        helper.setText(R.id.tv_name, item.getProject_name())
                .setText(R.id.tv_type, item.getProject_dic())
                .setText(R.id.tv_price, "￥" + item.getProject_price())
                .setText(R.id.tv_num, "x" + item.getNum());
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        cbSelect.setChecked(mSelected.contains(item.getProjectSkuId()));
        // Sends taps on the box to the adapter's child click listener instead of toggling here;
        // the box state is reset from the set on every bind.
        helper.addOnClickListener(R.id.cb_select);
    }
}
