/*
 * Binds each home menu entry's icon and name into the item layout given to the constructor, taking
 * the passed list as its data.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.share.AppMenu;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页应用菜单
 */
public class HomeAppMenuAdapter extends BaseQuickAdapter<AppMenu, BaseViewHolder> {

    public HomeAppMenuAdapter(int layoutResId, List<AppMenu> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppMenu item) {
        // Loads the icon through the same fixed-image helper the other list adapters use.
        GlideUserHead.SetFixImage(helper.getView(R.id.iv_menu_icon), item.getIcon());
        helper.setText(R.id.tv_menu_name, item.getMenuName());
    }
}
