/*
 * Shows the user's debit cards in a bottom-sheet list and reports the card that is tapped. The
 * caller passes the card list and the listener to the constructor. initView then builds the
 * adapter on that same list and uses the bound recyclerView, and a click reads the card by
 * position from the list, then closes.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.BaseCustomDialog;
import com.dradatix.hxydy.module.activity.response.user.DebitCard;
import com.dradatix.hxydy.module.adapter.BankCardDialogAdapter;

import java.util.List;

/**
 * 选择银行卡对话框
 */
public class BankCardDialog extends BaseCustomDialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Held as given and never modified here; it is the same list that is handed to the adapter.
     */
    private final List<DebitCard> list;
    private final OnSelectListener onSelectListener;

    public BankCardDialog(@NonNull Context context, List<DebitCard> list, OnSelectListener onSelectListener) {
        super(context);
        this.list = list;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bank_card;
    }

    @Override
    public int showGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isCancelable() {
        // Lets the user close without choosing, in which case the listener is not called.
        return true;
    }

    @Override
    public void initView() {
        BankCardDialogAdapter adapter = new BankCardDialogAdapter(R.layout.item_bank_card_dialog, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Reports the card first and then dismisses; the position is read against the same list
        // that was given to the adapter.
        adapter.setOnItemClickListener((a, view, position) -> {
            onSelectListener.onSelect(list.get(position));
            dismiss();
        });
    }

    @Override
    public void initData() {

    }

    public interface OnSelectListener {
        void onSelect(DebitCard card);
    }
}
