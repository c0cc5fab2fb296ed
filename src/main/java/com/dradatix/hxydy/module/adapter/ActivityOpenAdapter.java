/*
 * Binds each TVip tier card in a list: background and button images, the description, a title
 * chosen by list position, and a text that shows either the member's card number or an offer to
 * pay for the tier. Which text appears depends on comparing the member's own grade, stored on each
 * item as a string, with the item's numeric grade. A tap on the button image is passed by position
 * to the listener given to setOnOpenMemberListener, and the click handler calls that listener
 * directly, so it has to be set before the user can tap.
 */
package com.dradatix.hxydy.module.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.expandable.ExpandableTextView;
import com.dradatix.hxydy.module.activity.response.vip.TVip;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActivityOpenAdapter extends BaseQuickAdapter<TVip, BaseViewHolder> {

    public ActivityOpenAdapter(int layoutResId, List<TVip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TVip item) {
        TextView cardNo = helper.getView(R.id.tv_card_no);
        TextView title = helper.getView(R.id.tv_title_desc);
        TextView tv_realname = helper.getView(R.id.tv_realname);

        // The same card number color string is used again for the real name below;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        cardNo.setTextColor(Color.parseColor(item.getCardNumberColor()));

        // Titles come from the layout position, not from the item, so positions 0 to 3 get the
        // four tier titles and any later position leaves the title text unchanged.
        if (helper.getLayoutPosition() == 0) {
            title.setText("普通会员特权");
        } else if (helper.getLayoutPosition() == 1) {
            title.setText("黄金会员特权");
        } else if (helper.getLayoutPosition() == 2) {
            title.setText("白金会员特权");
        } else if (helper.getLayoutPosition() == 3) {
            title.setText("钻石会员特权");
        }

        ExpandableTextView tvDesc = helper.getView(R.id.tv_desc);
        tvDesc.setText(item.getIntroduce());

        GlideUserHead.SetFixImage((ImageView) helper.getView(R.id.img_grade_bg), item.getBackgroundCard());
        ImageView llGotoOpen = helper.getView(R.id.ll_goto_vip);
        GlideUserHead.SetFixImage(llGotoOpen, item.getCardTitileBg());

        // The position is read when the tap happens, not when the row is bound, so it still
        // matches the row if items have moved.
        llGotoOpen.setOnClickListener(v -> {
            onOpenMemberListener.onOpenMember(helper.getLayoutPosition());
        });


        // When the member's grade is empty, the whole block is skipped and the button visibility
        // and card text keep their earlier values.
        if (!TextUtils.isEmpty(item.getMyGrade())) {
            // Example: a member grade of "2", against items of grade 1, 2 and 3, hides the button
            // and shows the card number on the first two items, and shows the pay offer on the
            // third.
            if (Integer.parseInt(item.getMyGrade()) >= item.getGrade()) {
                llGotoOpen.setVisibility(View.INVISIBLE);
                cardNo.setText(String.format(mContext.getString(R.string.card_no), item.getVipNumber()));
                // The real name is shown only when the authentication state is exactly "2";
                // INVISIBLE rather than GONE keeps its space in the card layout.
                if ("2".equals(item.getRealAuthenticationState())) {
                    tv_realname.setVisibility(View.VISIBLE);
                    tv_realname.setText(item.getPinYinName());
                    tv_realname.setTextColor(Color.parseColor(item.getCardNumberColor()));
                } else {
                    tv_realname.setVisibility(View.INVISIBLE);
                }

            } else {
                llGotoOpen.setVisibility(View.VISIBLE);
                // The offer is built from price and name, so a price of 99 and a name X give
                // "支付99元开通X".
                cardNo.setText("支付" + item.getPrice() + "元开通" + item.getName());
            }
        }
    }

    /**
     * Stays null until setOnOpenMemberListener is called; only the button click handler reads it.
     */
    private OnOpenMemberListener onOpenMemberListener;

    public interface OnOpenMemberListener {
        void onOpenMember(int position);
    }

    public void setOnOpenMemberListener(OnOpenMemberListener onOpenMemberListener) {
        this.onOpenMemberListener = onOpenMemberListener;
    }

}
