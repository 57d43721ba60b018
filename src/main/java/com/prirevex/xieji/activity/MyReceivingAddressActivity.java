/*
 * Lists the member's receiving addresses and supports adding, editing, deleting and, in pick mode,
 * choosing one. The boolean extra "type", true when absent, sets the mode: true makes a tap on a
 * row's content open the edit screen, false returns that address to the caller with the
 * choseAddress result. address() fetches the list and builds a new adapter; it runs again after a
 * delete succeeds and when the add/edit screen returns the AddAddress result. Edit and pick both
 * pass the same address fields in a Bundle stored under the "bundle" extra.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.AddressAdapter;
import com.prirevex.xieji.databinding.ActivityMyReceivingAddressBinding;
import com.prirevex.xieji.entity.Address;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.view.BasePops;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;

public class MyReceivingAddressActivity extends BaseActivity {
    ActivityMyReceivingAddressBinding binding;
    /**
     * Mode flag from the intent; it is also handed to AddressAdapter when the list is built.
     */
    boolean type;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_receiving_address, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        // Defaults to true, so a caller that passes nothing gets the manage mode rather than the
        // pick mode.
        type = getIntent().getBooleanExtra("type", true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        address();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Uses the same request code as the edit paths, so one branch in onActivityResult
                // reloads after both adding and editing.
                skipAnotherActivityForResult(this, AddRecevingAddressActivity.class, Contact.AddressToAdd);
                break;
        }
    }

    public void address() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("address") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // The TypeToken keeps the generic LinkedList<Address> type so Gson builds Address
                // elements; this local also hides the field, hence
                // MyReceivingAddressActivity.this.type below.
                Type type = new TypeToken<LinkedList<Address>>() {
                }.getType();
                LinkedList<Address> address = new Gson().fromJson(t.toString(), type);
                setRycvVertical(binding.recy);
                AddressAdapter adapter = new AddressAdapter(R.layout.item_address, address, MyReceivingAddressActivity.this.type);
                binding.recy.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.edit_rl:
                                Intent intent = new Intent(ctx, AddRecevingAddressActivity.class);
                                Bundle bundle = new Bundle();
                                // The "type" extra sits on the intent itself while the address
                                // fields travel in the nested bundle; AddressToChangeType tells
                                // the add screen it is editing.
                                intent.putExtra("type", Contact.AddressToChangeType);
                                bundle.putString("name", address.get(position).getMemberName());
                                bundle.putString("phone", address.get(position).getReceivePhone());
                                bundle.putString("address", address.get(position).getAddress());
                                bundle.putString("state", address.get(position).getState());
                                bundle.putString("dictrictName", address.get(position).getDictrictName());
                                bundle.putString("postalCode", address.get(position).getPostalCode());
                                // The id tells the edit screen which stored address the changes
                                // belong to.
                                bundle.putInt("id", address.get(position).getId());
                                intent.putExtra("bundle", bundle);
                                startActivityForResult(intent, Contact.AddressToAdd);
                                break;
                            case R.id.delete_tv:
                                // Deletion waits for the confirm popup; only its commit() callback
                                // sends the request, using the id of the tapped row.
                                BasePops basePops = new BasePops(ctx, ctx.getString(R.string.confirm_delete));
                                basePops.showPopupWindow();
                                basePops.setClick(new BasePops.clicke() {
                                    @Override
                                    public void commit() {
                                        deleteAddress(address.get(position).getId());
                                    }
                                });
                                break;
                            case R.id.content:
                                // In manage mode a content tap opens the same edit screen as the
                                // edit button; in pick mode it returns the address instead.
                                if (MyReceivingAddressActivity.this.type) {
                                    Intent intent1 = new Intent(ctx, AddRecevingAddressActivity.class);
                                    Bundle bundle1 = new Bundle();
                                    intent1.putExtra("type", Contact.AddressToChangeType);
                                    bundle1.putString("name", address.get(position).getMemberName());
                                    bundle1.putString("phone", address.get(position).getReceivePhone());
                                    bundle1.putString("address", address.get(position).getAddress());
                                    bundle1.putString("state", address.get(position).getState());
                                    bundle1.putString("dictrictName", address.get(position).getDictrictName());
                                    bundle1.putString("postalCode", address.get(position).getPostalCode());
                                    bundle1.putInt("id", address.get(position).getId());
                                    intent1.putExtra("bundle", bundle1);
                                    startActivityForResult(intent1, Contact.AddressToAdd);
                                } else {
                                    // This intent has no target class because it only carries the
                                    // chosen address back through setResult.
                                    Intent intent1 = new Intent();
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("name", address.get(position).getMemberName());
                                    bundle1.putString("phone", address.get(position).getReceivePhone());
                                    bundle1.putString("address", address.get(position).getAddress());
                                    bundle1.putString("state", address.get(position).getState());
                                    bundle1.putString("dictrictName", address.get(position).getDictrictName());
                                    bundle1.putString("postalCode", address.get(position).getPostalCode());
                                    bundle1.putInt("id", address.get(position).getId());
                                    intent1.putExtra("bundle", bundle1);
                                    // choseAddress is the result code the caller receives, and
                                    // finish() closes the screen right after.
                                    setResult(Contact.choseAddress, intent1);
                                    finish();
                                }
                                break;
                        }
                    }
                });

            }
        };
        HttpRxObservable.getObservable(dataManager.address()).subscribe(httpRxObserver);
    }

    public void deleteAddress(int id) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("deleteAddress") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                Toasty.normal(ctx, R.string.delete_success).show();
                // The list is fetched again rather than the row being removed locally, so
                // positions stay in line with the server data.
                address();
            }
        };
        HttpRxObservable.getObservable(dataManager.deleteAddress(id)).subscribe(httpRxObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add/edit screen reports AddAddress; a cancel or any other result
        // leaves the list unchanged.
        if (requestCode == Contact.AddressToAdd && resultCode == Contact.AddAddress) {
            address();
        }
    }
}
