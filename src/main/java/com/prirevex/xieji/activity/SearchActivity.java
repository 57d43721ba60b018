/*
 * Search screen offering keyword search, tappable recent and popular search labels, and search by
 * photo. initData loads the label texts from the server and turns each into a label. Typing
 * switches the right-hand button between cancel and search through the type flag. A keyword search
 * replaces any open ActivityProductList with a new one. The photo path asks for camera and then
 * storage permission and opens a single-image picker. It then sends the chosen file to
 * AdvancedGeneral.similarSearch on a background thread and hands the result back to the main
 * thread through mHandler.
 */
package com.prirevex.xieji.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivitySearchBinding;
import com.prirevex.xieji.entity.SearchPage;
import com.prirevex.xieji.entity.searchImgBean;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.ActivityCollector;
import com.prirevex.xieji.util.AdvancedGeneral;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.MyGlideEngine;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity{
    private static final int REQUEST_STORAGE_PERMISSION = 7;
    private static final int REQUEST_CAMERA_PERMISSION = 6;
    ActivitySearchBinding binding;
    boolean type;//true 搜索 false 取消

    /**
     * recents and everybodys hold the label texts returned by searchPage(). They are only ever
     * appended to, so each response adds labels after any existing ones.
     */
    List<String> recents=new ArrayList<>();
    List<String> everybodys=new ArrayList<>();

    /**
     * Static reference to the current instance, set in initView.
     */
    public static Activity activity;


    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_search,null);
        activity=this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points at this instance, so destroying an older
        // instance does not wipe a newer one's reference.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected void initData() {

        searchPage();


    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.searchEdit.addTextChangedListener(textWatcher);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_btn:
                // Permissions are requested one at a time: camera first, then storage. The picker
                // opens only once both are granted, and onRequestPermissionsResult carries the
                // chain on after each answer.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 申请CAMERA权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA_PERMISSION);
                }else if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE_PERMISSION);
                }
                else {
                    choseImg();
                }
                break;
            case R.id.cancle_tv:
                // type is true while the field has text, so the button runs a search; otherwise it
                // just closes the screen.
                if(type){
                    // Any open product list is popped from the activity stack first, so only one
                    // results screen exists. A new one is then opened with the typed text as both
                    // the keywords and the title.
                    ActivityCollector.getActivityStackManager().popActivity(ActivityProductList.activity);
                    Bundle bundle=new Bundle();
                    bundle.putInt("type", Contact.TypeSearch);
                    bundle.putString("searchKeyWords",binding.searchEdit.getText().toString());
                    bundle.putString("title",binding.searchEdit.getText().toString());
                    toClass(ctx,ActivityProductList.class,bundle);

                }else {
                    finish();
                }
                break;
             default:break;
        }
    }


    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each edit. An empty field relabels the button as cancel and any text
            // relabels it as search, so type always matches the label shown.
            if(editable.toString().isEmpty()){
                binding.cancleTv.setText(getResources().getString(R.string.cancle));
                type=false;
            }else {
                binding.cancleTv.setText(getResources().getString(R.string.search));
                type=true;
            }
        }
    };



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Once camera is granted, storage is checked next and requested if still missing. Only
        // when both are held does the picker open. Denying either permission shows a toast and
        // stops the chain.
        if(requestCode==REQUEST_CAMERA_PERMISSION){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意，执行操作
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE_PERMISSION);
                }else {
                    choseImg();
                }
            } else {
                // 用户拒绝申请
                Toasty.normal(this,"需要您的权限才能运行此功能").show();
            }
        }
        if(requestCode==REQUEST_STORAGE_PERMISSION){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意，执行操作
                choseImg();
            } else {
                // 用户拒绝申请
                Toasty.normal(this,"需要您的权限才能运行此功能").show();
            }
        }
        // Both request codes are handled here before the call is passed on to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The progress dialog opened in onActivityResult is closed first, whatever the
            // outcome.
            dailog2.dismiss();

            String result=(String)msg.obj;
            Log.e("result",result);


            searchImgBean bean=new Gson().fromJson(result,searchImgBean.class);

            // A null result list counts as a recognition failure and an empty list as no similar
            // products. Only a non-empty list opens ActivityProductImgList, which receives the raw
            // JSON string rather than the parsed bean.
            if(bean.getResult()==null){
                Toasty.normal(ctx,"识别失败，请重试").show();
            }else if(bean.getResult().size()==0){
                Toasty.normal(ctx,"未找到相似商品").show();
            } else {
                //跳转
                Intent intent=new Intent(ctx, ActivityProductImgList.class);
                intent.putExtra("result",result);
                startActivity(intent);
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code passed to forResult in choseImg. When the picker returns any
        // resultCode other than RESULT_OK, nothing happens.
        if(requestCode==23 && resultCode==RESULT_OK){
            List<String> result = Matisse.obtainPathResult(data);

            dailog2.show();
        // similarSearch runs on a new thread so the network call stays off the main thread, and
        // its return value reaches mHandler as msg.obj. Only the first selected path is used,
        // which matches maxSelectable(1).
        Runnable networkTask=new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                message.obj = AdvancedGeneral.similarSearch(result.get(0),dailog2);
                mHandler.sendMessage(message);
            }
        };
        new Thread(networkTask).start();


        }
    }

    /**
     * Loads the recent and hot searches, collects their content strings into recents and
     * everybodys, and then builds the labels.
     */
    public void searchPage(){
        HttpRxObserver httpRxObserver=new HttpRxObserver("searchPage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                SearchPage searchPage=new Gson().fromJson(result.toString(),SearchPage.class);

                for (SearchPage.SearchesBean bean:searchPage.getSearches()
                     ) {
                    recents.add(bean.getContent());
                }
                for (SearchPage.SearchHotsBean bean:searchPage.getSearchHots()
                     ) {
                    everybodys.add(bean.getContent());
                }
                addSearchLabels();

            }
        };

        HttpRxObservable.getObservable(dataManager.searchPage()).subscribe(httpRxObserver);
    }



    /**
     * Inflates one label per string into the matching flow layout. Each label captures its own
     * text in keyword. Tapping a label puts that text in the search field and opens a new product
     * list, just as the search button does.
     */
    private void addSearchLabels() {
        for (int i=0;i<recents.size();i++){
            TextView tv  = (TextView) LayoutInflater.from(this).inflate(R.layout.search_label_tv,binding.recentFlowLayout, false);
            tv.setText(recents.get(i));

            String  keyword=tv.getText().toString();

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the field text also fires the text watcher, which sets type to true
                    // and relabels the button as search.
                    binding.searchEdit.setText(keyword);
                    ActivityCollector.getActivityStackManager().popActivity(ActivityProductList.activity);
                    Bundle bundle=new Bundle();
                    bundle.putInt("type", Contact.TypeSearch);
                    bundle.putString("searchKeyWords",binding.searchEdit.getText().toString());
                    bundle.putString("title",binding.searchEdit.getText().toString());
                    toClass(ctx,ActivityProductList.class,bundle);
                }
            });

            binding.recentFlowLayout.addView(tv);
        }

        for (int i=0;i<everybodys.size();i++){
            TextView tv  = (TextView) LayoutInflater.from(this).inflate(R.layout.search_label_tv,binding.everybodyFlowLayout, false);
            tv.setText(everybodys.get(i));

            String  keyword=tv.getText().toString();

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    binding.searchEdit.setText(keyword);

                    ActivityCollector.getActivityStackManager().popActivity(ActivityProductList.activity);
                    Bundle bundle=new Bundle();
                    bundle.putInt("type", Contact.TypeSearch);
                    bundle.putString("searchKeyWords",binding.searchEdit.getText().toString());
                    bundle.putString("title",binding.searchEdit.getText().toString());
                    toClass(ctx,ActivityProductList.class,bundle);
                }
            });

            binding.everybodyFlowLayout.addView(tv);
        }
    }


    /**
     * Sets up the picker for images only and a single selection, with an in-picker camera whose
     * captures go through the given file provider authority. The choice comes back to
     * onActivityResult under request code 23.
     */
    private void choseImg() {
        Matisse.from(SearchActivity.this)
                .choose(MimeType.ofImage()) // 选择 mime 的类型
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.prirevex.xieji.fileprovider"))
                .countable(true) //设置选择按钮的样式
                .maxSelectable(1) // 图片选择的最多数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 朝向
                .thumbnailScale(0.8f) // 缩略图的比例
                .theme(R.style.Matisse_Dracula) // 黑暗主题
                .imageEngine(new MyGlideEngine()) // 使用的图片加载引擎
                .forResult(23);
    }

}
