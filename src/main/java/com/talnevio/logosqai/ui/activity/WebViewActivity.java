/*
 * Opens the page from the web_url extra in a WebView, under a toolbar titled from the title extra.
 * A progress bar hides once loading reaches 100, and each load error is shown as a toast.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.toast.ToastUtils;

public class WebViewActivity extends CompanyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        String url = intent.getStringExtra("web_url");


        String title = intent.getStringExtra("title");
        setWhiteToolBar(title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript, DOM storage and HTTP content inside HTTPS pages are all enabled.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setDomStorageEnabled(true);//开启 DOM storage API 功能
        webView.setWebViewClient(new WebViewClient());
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100){
                    progressBar.setVisibility(View.GONE);
                }else{
                    progressBar.setProgress(progress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // This client replaces the one set above, so load errors are reported as a toast with the
        // error's text.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                ToastUtils.getInstance().show(error.toString());
            }
        });
        // The cache and all app cookies are cleared before each load, so the page starts with no
        // stored state from earlier visits. CookieManager is shared by every WebView in the app.
        webView.clearCache(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        webView.loadUrl(url);
    }
}
