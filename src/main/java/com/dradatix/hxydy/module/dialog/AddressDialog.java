/*
 * Builds a bottom sheet that walks the user from province to city and then, unless setIgnoreArea
 * was called, to district, all in one ListView. The constructor reads the whole province tree from
 * a raw JSON resource and shows the provinces. Each tap in onItemSelected records the chosen level
 * and swaps the list to that item's children, and the final tap goes to select, which dismisses
 * the dialog and reports names and codes. A listener must be set before the user can finish or
 * cancel, because both paths call it directly.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.R;
import com.hjq.base.BaseDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择对话框（数据在 res/raw/address.json）
 */
public final class AddressDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;
        /** 只选到市 */
        private boolean mIgnoreArea;

        private final TextView mTitleView;
        private final ArrayAdapter<String> mAdapter;

        /** 当前列表：省、市或区 */
        private JSONArray mItems;
        /**
         * Set on the first tap; once it is non-null, the list is showing that province's cities.
         */
        private JSONObject mProvince;
        /**
         * Set on the second tap only when areas are wanted; once it is non-null, the list is
         * showing areas.
         */
        private JSONObject mCity;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_address);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleView = findViewById(R.id.tv_address_title);
            ListView listView = findViewById(R.id.lv_address);
            mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
            listView.setAdapter(mAdapter);
            // Maps the tapped position back to its JSON object through mItems, which showItems
            // fills in the same order as the adapter's names.
            listView.setOnItemClickListener((parent, view, position, id) -> onItemSelected(mItems.getJSONObject(position)));
            // Dismisses first and then reports the cancel along with the dialog from getDialog().
            findViewById(R.id.tv_address_cancel).setOnClickListener(v -> {
                dismiss();
                mListener.onCancel(getDialog());
            });
            // Starts at the top level; readProvinces throws if the read fails, so construction
            // fails instead of showing an empty list.
            showItems(readProvinces(context));
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setIgnoreArea() {
            mIgnoreArea = true;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Picks the level from which selections are already set. With areas on, tap 1 stores
         * mProvince and shows its city array, tap 2 stores mCity and shows its area array, and tap
         * 3 calls select(mCity, the area's name, the area's code). With setIgnoreArea, tap 2 goes
         * straight to select with the tapped city.
         */
        private void onItemSelected(JSONObject item) {
            if (mProvince == null) {
                mProvince = item;
                showItems(item.getJSONArray("city"));
            } else if (mCity == null && !mIgnoreArea) {
                mCity = item;
                showItems(item.getJSONArray("area"));
            } else if (mCity == null) {
                select(item, "", "");
            } else {
                select(mCity, item.getString("name"), item.getString("code"));
            }
        }

        /**
         * The province comes from mProvince, while the city is passed in because mCity is never
         * set when areas are ignored.
         */
        private void select(JSONObject city, String area, String areaCode) {
            dismiss();
            mListener.onSelected(getDialog(), mProvince.getString("name"), city.getString("name"), area,
                    mProvince.getString("code"), city.getString("code"), areaCode);
        }

        /**
         * Sets mItems before refilling the adapter so that later clicks index the new array; clear
         * followed by addAll leaves only the new level's names.
         */
        private void showItems(JSONArray items) {
            mItems = items;
            List<String> names = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                names.add(items.getJSONObject(i).getString("name"));
            }
            mAdapter.clear();
            mAdapter.addAll(names);
        }

        /**
         * Parses the raw file as a JSON array of provinces, each read for name, code and a city
         * array whose entries are read for name, code and area. Try-with-resources closes the
         * stream, and an IOException is rethrown as an unchecked IllegalStateException.
         */
        private static JSONArray readProvinces(Context context) {
            try (InputStream in = context.getResources().openRawResource(R.raw.address)) {
                return JSON.parseObject(in, JSONArray.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public interface OnListener {

        /**
         * 选好了地区（忽略区时 area 和 areaCode 为空）
         */
        void onSelected(BaseDialog dialog, String province, String city, String area,
                        String provinceCode, String cityCode, String areaCode);

        /**
         * 取消选择
         */
        void onCancel(BaseDialog dialog);
    }
}
