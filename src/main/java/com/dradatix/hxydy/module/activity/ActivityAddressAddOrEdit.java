/*
 * Form screen for creating or editing a shipping address. An intent extra picks add or edit mode;
 * edit mode prefills the fields and shows a delete action. The location field opens a
 * province/city/area picker whose names and codes are kept in fields. On submit, save() checks the
 * inputs in order and addAddress posts them with the stored region data, closing the screen on
 * success. Delete asks for confirmation, then posts the id on a background OkHttp call and
 * finishes when the reply code is 200.
 */
package com.dradatix.hxydy.module.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.http.HttpShopContract;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.bean.BeanGetAccountInfo;
import com.dradatix.hxydy.module.dialog.AddressDialog;
import com.dradatix.hxydy.module.dialog.MessageDialog;
import com.dradatix.hxydy.module.utils.IsPhoneNumUtils;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ActivityAddressAddOrEdit extends MyActivity {
  private String TAG = "ActivityAddressAddOrEdit   ";
  @BindView(R.id.rcRl_next)
  TextView rcRlNext;
  @BindView(R.id.iv_address_default)
  ImageView ivAddressDefault;
  @BindView(R.id.et_take_name)
  EditText etTakeName;
  @BindView(R.id.et_take_phone_num)
  EditText etTakePhoneNum;
  @BindView(R.id.et_location)
  EditText etLocation;
  @BindView(R.id.et_detailed_address)
  EditText etDetailedAddress;
  /**
   * Mode key. It stays at the add value unless the intent supplies a non-empty extra_data, so the
   * switch in initIntentTransmit never sees null.
   */
  private String extra_data = "activityAddressAdd";//判断是从哪里跳转过来的。
  /**
   * Address id. It is empty in add mode, taken from the intent in edit mode, and sent by both save
   * and delete.
   */
  private String id = "";
  /**
   * Region codes and names, filled from the edit intent or the picker. In add mode they stay null
   * until a region is picked; save() passes only once the location field has text.
   */
  private String areaStrCode, cityStyCode, provinceStrCode;
  private String provinceStr, cityStr, areaStr;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_address_add_or_edit;
  }

  @Override
  protected void initView() {
    initIntentTransmit();
    initEtLocalFocus();
  }

  private void initEtLocalFocus() {
    // Consumes down and move events, so touching the field never focuses it or raises the
    // keyboard. The up event clears focus from the other inputs, hides the keyboard and opens the
    // picker. Other actions, such as cancel, return false.
    etLocation.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
          Log.i("log", "action_down");
          return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
          Log.i("log", "action_up");
          etLocation.setFocusable(true);
          etTakeName.clearFocus();
          etTakePhoneNum.clearFocus();
          etDetailedAddress.clearFocus();
          InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
          Log.i(TAG, TAG + "点击启动三级联动");
          showAddressDialog();
          return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
          Log.i("log", "action_move");
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Default toggle read by save(): false means isDefault 1. It starts false, so an untouched form
   * is sent as default. One tap shows the grey image and sets true (isDefault 0); a second tap
   * shows the blue image and sets false (isDefault 1).
   */
  boolean isChanged = false;


  private void showAddressDialog() {
    new AddressDialog.Builder(this)
        .setTitle(getString(R.string.address_title))
        .setListener(new AddressDialog.OnListener() {

          @Override
          public void onSelected(BaseDialog dialog,
                                 String province, String city, String area,
                                 String provinceCode, String cityCode, String areaCode) {
            // The tab-joined names shown here are what save() sends as linkStreet; the separate
            // names and codes go in their own parameters.
            etLocation.setText(province + "\t" + city + "\t" + area);
            provinceStr = province;
            cityStr = city;
            areaStr = area;
            provinceStrCode = provinceCode;
            cityStyCode = cityCode;
            areaStrCode = areaCode;
          }

          @Override
          public void onCancel(BaseDialog dialog) {
            dialog.dismiss();
          }
        })
        .show();
  }

  private void initIntentTransmit() {
    Intent intent = getIntent();
    String extra_data_new = intent.getStringExtra("extra_data");
    if (extra_data_new != null && !extra_data_new.equals("")) {
      extra_data = extra_data_new;
    }
    // A value other than the two known keys matches no case, leaving the title unset and the id
    // empty.
    switch (extra_data) {
      case "activityAddressAdd":
        setTitle("添加收货地址");
        break;
      case "activityAddressEdit":
        // Copies every field and region value from the intent, so saving without re-picking
        // resends the existing region.
        id = intent.getStringExtra("id");
        Log.i(TAG, TAG + id);
        String etTakeName_new = intent.getStringExtra("etTakeName");
        String etTakePhoneNum_new = intent.getStringExtra("etTakePhoneNum");
        String etLocation_new = intent.getStringExtra("etLocation");
        String etDetailedAddress_new = intent.getStringExtra("etDetailedAddress");
        String areaCode = intent.getStringExtra("areaCode");
        String cityCode = intent.getStringExtra("cityCode");
        String provinceCode = intent.getStringExtra("provinceCode");
        String linkProvince = intent.getStringExtra("linkProvince");
        String linkCity = intent.getStringExtra("linkCity");
        String linkCounty = intent.getStringExtra("linkCounty");

        setTitle("收货地址编辑");
        etTakeName.setTextColor(getResources().getColor(R.color.black333));
        etTakeName.getPaint().setFakeBoldText(true);
        etTakeName.setText(etTakeName_new);

        etTakePhoneNum.setTextColor(getResources().getColor(R.color.black333));
        etTakePhoneNum.getPaint().setFakeBoldText(true);
        etTakePhoneNum.setText(etTakePhoneNum_new);

        etLocation.setTextColor(getResources().getColor(R.color.black333));
        etLocation.getPaint().setFakeBoldText(true);
        etLocation.setText(etLocation_new);

        etDetailedAddress.setTextColor(getResources().getColor(R.color.black333));
        etDetailedAddress.getPaint().setFakeBoldText(true);
        etDetailedAddress.setText(etDetailedAddress_new);
        areaStrCode = areaCode;
        cityStyCode = cityCode;
        provinceStrCode = provinceCode;
        provinceStr = linkProvince;
        cityStr = linkCity;
        areaStr = linkCounty;
        // The right title action is set only in this edit branch; its click reaches onRightClick
        // and the delete confirmation.
        setRightTitle("删除");
        break;
    }
  }

  @Override
  protected void initData() {

  }

  @OnClick({R.id.iv_address_default, R.id.rcRl_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_address_default:
        // Chooses the image from the state before flipping it, so the image matches the new value
        // of isChanged.
        if (isChanged) {
          ivAddressDefault.setImageDrawable(getResources().getDrawable(R.mipmap.image_address_default_zfbblue));
        } else {
          ivAddressDefault.setImageDrawable(getResources().getDrawable(R.mipmap.image_address_default_black999));
        }
        isChanged = !isChanged;
        break;
      case R.id.rcRl_next:
        save();
        break;
    }
  }

  @Override
  public void onRightClick(View view) {
    deleteDialog();
  }

  private void deleteDialog() {
    new MessageDialog.Builder(this)
        .setTitle("删除地址")
        .setMessage("确认要删除收货地址吗？")
        .setConfirm(getString(R.string.common_confirm))
        .setCancel(getString(R.string.common_cancel))
        .setListener(new MessageDialog.OnListener() {
          @Override
          public void onConfirm(BaseDialog dialog) {
            dialog.dismiss();
            delete();
          }

          @Override
          public void onCancel(BaseDialog dialog) {
            dialog.dismiss();
          }
        }).show();
  }

  private void delete() {
    // Posts the id as a form field on a fresh OkHttpClient. enqueue returns at once, and both
    // callbacks run on an OkHttp background thread.
    String url = Content.NETWORK + Content.PC_USER_DELADDRESS;
    OkHttpClient client = new OkHttpClient();
    FormBody body = new FormBody.Builder()
        .add("id", id)
        .build();
    final Request request = new Request.Builder().url(url)
        .post(body)
        .build();
    client.newCall(request).enqueue(new Callback() {

      @Override
      public void onFailure(Call call, IOException e) {
        String message = e.getMessage();
        Log.e("onFailure", "onFailure: " + message);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Responses with an unsuccessful HTTP status are ignored; only a successful body is
        // parsed.
        if (response.isSuccessful()) {
          final String string = response.body().string();
          Log.e("body", "body  " + string);
          final BeanGetAccountInfo beanGetAccountInfo = JSON.parseObject(string, BeanGetAccountInfo.class);
          // A reply code other than 200 shows the server's message and keeps the screen open. Code
          // 200 posts the toast and finish() to the UI thread.
          if (beanGetAccountInfo.getCode() != 200) {
            ToastUtil.showShort(beanGetAccountInfo.getMsg());
          } else {
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                ToastUtil.showShort(beanGetAccountInfo.getMsg());
                finish();
              }
            });
          }
        }
      }
    });
  }

  /**
   * Checks the trimmed inputs in a fixed order: name, phone present, phone format, region, then
   * detailed address. It stops at the first failure with a toast, and only after all pass does it
   * compute isDefault and call addAddress.
   */
  private void save() {
    String etTakeName_New = etTakeName.getText().toString().trim();
    if (TextUtils.isEmpty(etTakeName_New) || etTakeName_New.isEmpty()) {
      ToastUtil.showShort("收货人不能为空");
    } else {
      String etTakePhoneNum_New = etTakePhoneNum.getText().toString().trim();
      if (TextUtils.isEmpty(etTakePhoneNum_New) || etTakePhoneNum_New.isEmpty()) {
        ToastUtil.showShort("手机号码不能为空");
      } else {
        if (!IsPhoneNumUtils.isPhone(etTakePhoneNum_New)) {
          ToastUtil.showShort("手机号码不正确");
        } else {
          String etLocation_New = etLocation.getText().toString().trim();
          if (TextUtils.isEmpty(etLocation_New) || etLocation_New.isEmpty()) {
            ToastUtil.showShort("所在地区不能为空");
          } else {
            String etDetailedAddress_New = etDetailedAddress.getText().toString().trim();
            if (TextUtils.isEmpty(etDetailedAddress_New) || etDetailedAddress_New.isEmpty()) {
              ToastUtil.showShort("详细地址不能为空");
            } else {
              int isDefault = 0;
              if(!isChanged){
                isDefault = 1;
              }
              Log.e(TAG, TAG + isChanged + "isDefault : " + isDefault);
              addAddress(etTakeName_New, etTakePhoneNum_New, etLocation_New, etDetailedAddress_New, isDefault);
            }
          }
        }
      }
    }
  }


  /**
   * Add and edit use the same endpoint and differ only in id, which is empty when adding.
   * isDefault is sent as text (1 becomes "1"), while X_Platform_Type is put as an integer.
   */
  private void addAddress(String etTakeName_New, String etTakePhoneNum_New, String etLocation_New, String etDetailedAddress_New, int isDefault) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("linkMan", etTakeName_New);
    map.put("linkPhone", etTakePhoneNum_New);
    map.put("linkStreet", etLocation_New);
    map.put("linkProvince", provinceStr);
    map.put("linkCity", cityStr);
    map.put("linkCounty", areaStr);
    map.put("linkAddress", etDetailedAddress_New);
    map.put("isDefault", isDefault + "");
    map.put("id", id);
    map.put("areaCode", areaStrCode);
    map.put("cityCode", cityStyCode);
    map.put("provinceCode", provinceStrCode);
    map.put("X_Platform_Type", 1);
    // The request and callback are tied to this activity. Only success is handled here, by closing
    // the screen.
    EasyHttp.post(this)
        .api(new FormRequest(HttpShopContract.ADD_ADDRESS).setPramMap(map))
        .request(new HttpCallback<HttpData<String>>(this) {
          @Override
          public void onSucceed(HttpData<String> result) {
            finish();
          }
        });
  }

}
