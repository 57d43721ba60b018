/*
 * Shows shipment tracking for one order in a WebView. setEvent reads the order number from the
 * "orderNo" intent extra, and initData loads an external tracking page with that number as the
 * postid query parameter. Links that are tapped open inside the same WebView, and the back key
 * steps through the page history before it closes the screen.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.TraceListAdapter;
import com.prirevex.xieji.databinding.ActivityLogisticsBinding;
import com.prirevex.xieji.entity.Trace2;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailsActivity extends BaseActivity {
    ActivityLogisticsBinding binding;
    private TraceListAdapter adapter;
    private List<Trace2> traceList = new ArrayList<>();
    String orderNo;

    @Override
    protected void initView() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_logistics,null);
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
        //接收
        orderNo=getIntent().getStringExtra("orderNo");
    }

    @Override
    protected void initData() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings=binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // JavaScript is enabled for the tracking page, while file access through the WebView is
        // turned off.
        settings.setAllowFileAccess(false);
        settings.setBuiltInZoomControls(true);
        binding.webView.setWebViewClient(new webViewClient());
        // Uri.encode escapes the order number, so characters such as spaces or & cannot change the
        // query string.
        binding.webView.loadUrl("https://m.kuaidi100.com/index_all.html?postid="+Uri.encode(orderNo));
    }
    @Override
    public void onClick(View v) {
     switch (v.getId()){

     }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first. Other keys go to the default handling, and back with
        // no history left closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return false;
    }
    //让webview在当前页面中打开点击的链接
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loadUrl tells the WebView the navigation is handled, so links
            // load here instead of opening another app.
            view.loadUrl(url);   //在当前的webview中跳转到新的url
            return true;
        }
    }
}
