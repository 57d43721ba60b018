/*
 * Lets the user enter a new shipping address or edit an existing one, then submits it to the
 * server. setEvent reads the int "type" extra. The add value leaves the form blank; any other
 * value fills the fields from a "bundle" extra and keeps the address id. A bottom popup with three
 * linked picker wheels, loaded from a bundled province JSON file, writes "province,city,area" into
 * cityTv. The toolbar menu item and the btn view both validate the form and then call addAddress
 * or updateAddress, each of which posts the fields and, on success, returns a bundle through
 * setResult and finishes.
 */
package com.prirevex.xieji.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityAddReceivingAddressBinding;
import com.prirevex.xieji.entity.JsonBean;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.JsonFileReader;
import com.prirevex.xieji.view.EasyPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

public class AddRecevingAddressActivity extends BaseActivity {
    ActivityAddReceivingAddressBinding binding;
    /**
     * type is the add/edit mode read from the intent. id is the address id from the edit bundle,
     * sent only by updateAddress as addressId; in add mode it keeps its default of 0.
     */
    int type, id;
    /**
     * Tracks whether downView, the state drop-down, is showing, so that each choose_state click
     * opens or closes it.
     */
    boolean showState;
    /**
     * Set only in edit mode. hindState writes it back into chooseState when the drop-down closes;
     * in add mode it is null and the text is left alone.
     */
    String state;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_receiving_address, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        // A missing extra falls back to add mode, so the edit branch runs only when a caller
        // passes some other value.
        type = getIntent().getIntExtra("type", Contact.AddressToAddType);
        if (type == Contact.AddressToAddType) {
            binding.btn.setText(getResources().getString(R.string.add));
        } else {
            binding.toolbarTitle.setText(R.string.edit_receiving_address);
            binding.btn.setText(getResources().getString(R.string.revise));
            // Edit mode requires a "bundle" extra holding id, state, address, phone, name,
            // postalCode and dictrictName. getBundleExtra returns null when it is absent, and the
            // next line would then throw.
            Bundle bundle = getIntent().getBundleExtra("bundle");
            id = bundle.getInt("id");
            state = bundle.getString("state");
            binding.receivingAddressEt.setText(bundle.getString("address"));
            binding.phoneEt.setText(bundle.getString("phone"));
            binding.consigneeNameEt.setText(bundle.getString("name"));
            binding.chooseState.setText(bundle.getString("state"));
            binding.zipCodeEt.setText(bundle.getString("postalCode"));
            binding.cityTv.setText(bundle.getString("dictrictName"));
        }
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_right_tv) {
                    // Like the btn path, the toolbar menu path checks the region picked into cityTv.
                    if (!binding.receivingAddressEt.getText().toString().isEmpty()
                            && !binding.consigneeNameEt.getText().toString().isEmpty()
                            && !binding.phoneEt.getText().toString().isEmpty()
                            && !binding.chooseState.getText().toString().isEmpty()
                            && !binding.cityTv.getText().toString().isEmpty()
                            && !binding.zipCodeEt.getText().toString().isEmpty()) {
                        // The same mode chosen in setEvent picks the endpoint, so the toolbar item
                        // both adds and updates.
                        if (type == Contact.AddressToAddType) {
                            addAddress();
                        } else {
                            updateAddress();
                        }
                    } else {
                        Toasty.normal(ctx, R.string.please_improve_the_information).show();
                    }

                }
                // Returning false tells the Toolbar the click was not consumed.
                return false;
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_state:
                // Opening only changes the view and the arrow icon. Closing goes through
                // hindState, which also restores the saved state text in edit mode.
                if (showState) {
                    hindState();
                } else {
                    showState = true;
                    binding.downView.setVisibility(View.VISIBLE);
                    binding.img.setImageResource(R.mipmap.top);
                }
                break;
            case R.id.btn:
                // Unlike the toolbar menu path, this check does not cover chooseState and
                // zipCodeEt, so either may be submitted empty from this button.
                if (!binding.receivingAddressEt.getText().toString().isEmpty()
                        && !binding.consigneeNameEt.getText().toString().isEmpty()
                        && !binding.phoneEt.getText().toString().isEmpty()
                        && !binding.cityTv.getText().toString().isEmpty()) {
                    if (type == Contact.AddressToAddType) {
                        addAddress();
                    } else {
                        updateAddress();
                    }
                } else {
                    Toasty.normal(ctx, R.string.please_improve_the_information).show();
                }
                break;
            case R.id.chose_city_rl:
                // Each click builds a new popup, and its onCreate parses the province JSON again.
                new XPopup.Builder(ctx).asCustom(new choseCity(ctx)).show();
                break;
        }
    }

    /**
     * Reverses the open branch of onClick: it hides downView, flips the arrow back, and in edit
     * mode resets chooseState to the state value from the bundle.
     */
    private void hindState() {
        showState = false;
        binding.downView.setVisibility(View.GONE);
        binding.img.setImageResource(R.mipmap.down);
        if (state != null) {
            binding.chooseState.setText(state);
        }
    }

    /**
     * Bottom sheet whose three wheels pick province, city and area. iParent, iCity and iSmall hold
     * the index each wheel last settled on, and the commit button reads them.
     */
    public class choseCity extends BottomPopupView {
        private TextView cancle, commit;
        EasyPickerView pick1, pick2, pick3;
        /**
         * These start at 0, matching the wheels' initial contents: the first province, its first
         * city and that city's areas.
         */
        int iParent, iCity, iSmall;

        public choseCity(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.chose_city;
        }

        @Override
        protected int getMaxHeight() {
            // Caps the sheet at 85% of the window height; for example, a 2000 px window gives int
            // 1700.
            return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            cancle = findViewById(R.id.cancle);
            commit = findViewById(R.id.commit);
            pick1 = findViewById(R.id.pick1);
            pick2 = findViewById(R.id.pick2);
            pick3 = findViewById(R.id.pick3);
            cancle = findViewById(R.id.cancle);

            // The anonymous TypeToken subclass keeps the generic type LinkedList<JsonBean>, so
            // Gson builds JsonBean elements instead of generic maps.
            Type type = new TypeToken<LinkedList<JsonBean>>() {
            }.getType();
            // The whole list is loaded before any wheel is filled. Every provinces.get(...) and
            // get(0) below assumes at least one province, and that each province has at least one
            // city.
            final LinkedList<JsonBean> provinces = new Gson().fromJson(JsonFileReader.getJson(AddRecevingAddressActivity.this, "province_data.json"), type);
            final ArrayList<String> provinceNames = new ArrayList<>();
            final ArrayList<String> cityNames = new ArrayList<>();
            for (int i = 0; i < provinces.size(); i++) {
                provinceNames.add(provinces.get(i).getName());
            }
            pick1.setDataList(provinceNames);
            // The city wheel starts with the cities of province 0, consistent with iParent
            // starting at 0.
            for (JsonBean.CityBean cityBean : provinces.get(0).getCityList()) {
                cityNames.add(cityBean.getName());
            }

            pick2.setDataList(cityNames);
            pick2.setDataList(cityNames);
            // The area wheel starts with the areas of the first city of the first province. The
            // cast requires getArea to return an ArrayList.
            pick3.setDataList((ArrayList<String>) provinces.get(0).getCityList().get(0).getArea());
            // Province changed: reload the city list and the first city's areas
            pick1.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int delY) {

                }

                @Override
                public void onScrollFinished(int currentItemPosition) {
                    // Changing the province resets the lists and, with them, iCity and iSmall.
                    iParent = currentItemPosition;
                    iCity = iSmall = 0;
                    // cityNames is reused: it is cleared, refilled with the chosen province's
                    // cities, and passed to pick2 again.
                    cityNames.clear();
                    for (JsonBean.CityBean cityBean : provinces.get(currentItemPosition).getCityList()) {
                        cityNames.add(cityBean.getName());
                    }
                    pick2.setDataList(cityNames);
                    // City index 0 is used because iCity was just reset, so the area wheel shows
                    // the new province's first city.
                    pick3.setDataList((ArrayList<String>) provinces.get(iParent).getCityList().get(0).getArea());
                }
            });
            pick2.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int delY) {

                }

                @Override
                public void onScrollFinished(int currentItemPosition) {
                    // A city change keeps iParent but resets iSmall, since the area wheel is
                    // refilled starting at its first entry.
                    iCity = currentItemPosition;
                    iSmall = 0;
                    pick3.setDataList((ArrayList<String>) provinces.get(iParent).getCityList().get(currentItemPosition).getArea());
                }
            });
            pick3.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                @Override
                public void onScrollChanged(int delY) {

                }

                @Override
                public void onScrollFinished(int currentItemPosition) {
                    // Only the index is stored; the text is built when the user commits.
                    iSmall = currentItemPosition;
                }
            });

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                }
            });
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Joins the three names with commas. For example, iParent=1, iCity=0 and
                    // iSmall=2 give the second province's name, its first city's name and that
                    // city's third area. This relies on the listeners above keeping each index
                    // inside the list currently shown.
                    binding.cityTv.setText(provinces.get(iParent).getName() + "," + provinces.get(iParent).getCityList().get(iCity).getName() + "," + provinces.get(iParent).getCityList().get(iCity).getArea().get(iSmall));
                    dismiss();
                }
            });
        }
    }

    /**
     * Posts a new address built from the base request map plus the member id and all six form
     * fields. The progress dialog is shown while the request runs, and the request is tracked in
     * compositeDisposable. On success the caller receives name, phone and address under
     * Contact.AddAddress.
     */
    public void addAddress() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("memberName", binding.consigneeNameEt.getText().toString());
        map.put("receivePhone", binding.phoneEt.getText().toString());
        map.put("address", binding.receivingAddressEt.getText().toString());
        map.put("state", binding.chooseState.getText().toString());
        // The picker's "province,city,area" text is sent under the key dictrictName, the same key
        // setEvent reads back in edit mode.
        map.put("dictrictName", binding.cityTv.getText().toString());
        map.put("postalCode", binding.zipCodeEt.getText().toString());
        HttpRxObserver observer = new HttpRxObserver("addAddress") {
            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.consigneeNameEt.getText().toString());
                bundle.putString("phone", binding.phoneEt.getText().toString());
                bundle.putString("address", binding.receivingAddressEt.getText().toString());
                intent.putExtra("bundle", bundle);
                setResult(Contact.AddAddress, intent);

                AddRecevingAddressActivity.this.finish();
            }
        };
        // Nothing is sent until subscribe; the observer's onStart, onError and onSuccess then
        // drive the dialog, the toast and the result.
        HttpRxObservable.getObservable(dataManager.addAddress(map)).subscribe(observer);
    }

    /**
     * Same flow as addAddress, but it also sends addressId. On success the returned bundle also
     * carries state, dictrictName and postalCode, under the same result code.
     */
    public void updateAddress() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("addressId", id);
        map.put("memberName", binding.consigneeNameEt.getText().toString());
        map.put("receivePhone", binding.phoneEt.getText().toString());
        map.put("address", binding.receivingAddressEt.getText().toString());
        map.put("state", binding.chooseState.getText().toString());
        map.put("dictrictName", binding.cityTv.getText().toString());
        map.put("postalCode", binding.zipCodeEt.getText().toString());
        HttpRxObserver observer = new HttpRxObserver("updateAddress") {
            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", binding.consigneeNameEt.getText().toString());
                bundle.putString("phone", binding.phoneEt.getText().toString());
                bundle.putString("address", binding.receivingAddressEt.getText().toString());

                bundle.putString("state", binding.chooseState.getText().toString());
                bundle.putString("dictrictName", binding.cityTv.getText().toString());
                bundle.putString("postalCode", binding.zipCodeEt.getText().toString());

                intent.putExtra("bundle", bundle);
                setResult(Contact.AddAddress, intent);
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateAddress(map)).subscribe(observer);
    }
}
