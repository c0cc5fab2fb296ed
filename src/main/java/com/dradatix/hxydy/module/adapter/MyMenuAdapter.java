/*
 * Fills each row of a menu list with the AppMenu's name in its tv_menu text view; the caller
 * supplies the row layout and the data list.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.share.AppMenu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyMenuAdapter extends BaseQuickAdapter<AppMenu, com.chad.library.adapter.base.BaseViewHolder> {

    public MyMenuAdapter(int layoutResId, List<AppMenu> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AppMenu item) {
        helper.setText(R.id.tv_menu,item.getMenuName());
    }
}
