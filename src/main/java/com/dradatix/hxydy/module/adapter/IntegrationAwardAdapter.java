/*
 * Lists points packages and one custom points row, picking a layout from each ItemModel's type.
 * One checkPosition is shared by all rows. Tapping a package, or typing in the custom row, moves
 * the choice there and redraws the packages so at most one is highlighted. It also posts an
 * ItemModel carrying a BeanIntegral on the default EventBus, so a subscriber learns the chosen
 * points and money. replaceAll must run before any view is built, since it supplies the context
 * and the proportion the custom row divides by.
 */
package com.dradatix.hxydy.module.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanIntegral;
import com.dradatix.hxydy.module.bean.ItemModel;
import com.dradatix.hxydy.module.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分购买选项：固定积分套餐和自定义积分，选中后发出 ItemModel 事件（data 为 BeanIntegral）
 */
public class IntegrationAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ItemModel> list = new ArrayList<>();
    /**
     * The divisor the custom row passes, with the typed points, to compute the amount.
     */
    private String proportion;
    /**
     * Set only in replaceAll; onCreateViewHolder inflates with it.
     */
    private Context context;
    /**
     * Adapter position of the chosen row; -1 means none, so no package is highlighted at first.
     */
    private int checkPosition = -1;

    public void replaceAll(String proportion, ArrayList<ItemModel> items, Context context) {
        this.proportion = proportion;
        this.context = context;
        // Clears and copies instead of keeping the caller's list, so later changes to that list
        // don't reach the adapter.
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only CUSTOM gets the input layout; every other type falls through to the package layout,
        // and its data is cast to BeanIntegral when bound.
        if (viewType == ItemModel.CUSTOM) {
            return new CustomHolder(inflater.inflate(R.layout.item_integration_custom, parent, false));
        }
        return new IntegralHolder(inflater.inflate(R.layout.item_integration_award, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only package rows are bound here; the custom row keeps whatever was typed, since nothing
        // resets its text.
        if (holder instanceof IntegralHolder) {
            ((IntegralHolder) holder).bind(position);
        }
    }

    /**
     * 积分套餐
     */
    private class IntegralHolder extends RecyclerView.ViewHolder {

        private final TextView tvIntegral;
        private final TextView tvMoney;

        IntegralHolder(View itemView) {
            super(itemView);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }

        void bind(int position) {
            ItemModel item = list.get(position);
            // A package row's data must be a BeanIntegral, or this cast throws ClassCastException.
            BeanIntegral data = (BeanIntegral) item.data;
            tvIntegral.setText(data.getIntegral() + "积分");
            tvMoney.setText("￥" + data.getMoney());
            // Set on every bind, so when checkPosition moves, the full redraw clears the old
            // highlight.
            itemView.setBackgroundResource(position == checkPosition ? R.color.whitesmoke : R.color.white);
            itemView.setOnClickListener(v -> {
                // Uses the position captured when this row was bound.
                checkPosition = position;
                notifyDataSetChanged();
                // Posts the list's own ItemModel, so subscribers get the package item itself.
                EventBus.getDefault().post(item);
            });
        }
    }

    /**
     * 自定义积分：输入积分数，按比例算出金额
     */
    private class CustomHolder extends RecyclerView.ViewHolder implements TextWatcher {

        private final EditText edIntegral;
        private final TextView tvMoney;

        CustomHolder(View itemView) {
            super(itemView);
            edIntegral = itemView.findViewById(R.id.ed_integral);
            tvMoney = itemView.findViewById(R.id.tv_money);
            // The holder watches its own field; only afterTextChanged does work.
            edIntegral.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String integral = s.toString().trim();
            // Empty input gives "0" without calling the division, so clearing the field never
            // passes an empty string to it.
            String money = TextUtils.isEmpty(integral) ? "0" : BigDecimalUtils.div(integral, proportion, 2);
            tvMoney.setText("￥" + money);
            // Moves the choice to this row, so no package stays highlighted.
            checkPosition = getAdapterPosition();
            // Refreshes only package rows and skips the custom row, so the field being typed in is
            // not rebound.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).type == ItemModel.INTEGRAL) {
                    notifyItemChanged(i);
                }
            }
            // Posts on every edit, including a cleared field, which sends an empty points string
            // with money "0".
            EventBus.getDefault().post(new ItemModel(ItemModel.CUSTOM, new BeanIntegral(integral, money)));
        }
    }
}
