/*
 * Shows a web page under a title, both taken from the "title" and "url" intent extras that
 * Companion.start sets. initPage binds the activity and title, configures the WebView and loads
 * the URL. It attaches a chrome client that drives the progress bar and a view client that shows a
 * retry button after a load reports errors. Both the on-screen back button and the system back
 * step back through WebView history before closing the screen. The static helpers give lambdas and
 * anonymous classes access to the binding.
 */
package com.cyrilio.piano.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.mera.piano.R;

import app.databinding.AbstractWebDetailBinding;

import app.config.StatusBarStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StatusBarStyle(statusBarColorString = "#121414")
public final class WebDetailActivity extends BaseNetworkCheckingActivity<AbstractWebDetailBinding> {

    /**
     * Singleton holder for start, the entry point that fills in the extras initPage reads.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void initPage(Bundle bundle) {

        getBinding().setActivity(this);
        // May be null when the caller sets no title; it is passed to the binding unchanged.
        String stringExtra = getIntent().getStringExtra("title");
        getBinding().setTitle(stringExtra);

        WebView webView = getBinding().webView;
        WebSettings webSettings = webView.getSettings();

        // JavaScript, DOM storage and file access are enabled, saved passwords are off, and with
        // wide viewport and overview mode off the page is laid out to the view's width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);

        String url = getIntent().getStringExtra("url");
        // A missing extra loads an empty string instead of passing null to loadUrl.
        webView.loadUrl(url == null ? "" : url);

        getBinding().webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

                // The bar stays visible below 70 percent and hides from there on: progress 50
                // shows it, while 70 or 100 hides it.
                WebDetailActivity.bindingOf(WebDetailActivity.this)
                        .pbLoading.setVisibility(progress < 70 ? View.VISIBLE : View.GONE);
            }
        });

        getBinding().webView.setWebViewClient(new WebViewClient() {

            // Set by any reported resource error, not only the main page. It is read and cleared
            // only when a page finishes.
            public boolean hasError;

            // If any error arrived during this load, retry becomes visible; resetting the flag
            // afterwards lets the next page start without earlier errors.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebDetailActivity.bindingOf(WebDetailActivity.this)
                        .retryButton.setVisibility(hasError ? View.VISIBLE : View.GONE);
                hasError = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hasError = true;
            }
        });

        getBinding().backButton.setOnClickListener(view -> onBackNavClick(WebDetailActivity.this, view));
        getBinding().retryButton.setOnClickListener(view -> onRetryClick(WebDetailActivity.this, view));
    }

    /**
     * Companion.start in the static form that Kotlin callers use.
     */
    public static final void start(Context context, String title, String url) {
        Companion.start(context, title, url);
    }

    /**
     * Lets the anonymous clients and static handlers reach the binding of a given instance.
     */
    public static final AbstractWebDetailBinding bindingOf(WebDetailActivity webDetailActivity) {
        return webDetailActivity.getBinding();
    }

    public static final void onBackNavClick(WebDetailActivity this$0, View view) {
        // Mirrors onBackPressed, so the toolbar back button and the system back button behave the
        // same.
        if (this$0.getBinding().webView.canGoBack()) {
            this$0.getBinding().webView.goBack();
        } else {
            this$0.finish();
        }
    }

    public static final void onRetryClick(WebDetailActivity this$0, View view) {
        View retryButton = this$0.getBinding().retryButton;
        // Hidden before reloading; onPageFinished shows it again only if the new load also reports
        // an error.
        retryButton.setVisibility(View.GONE);
        this$0.getBinding().webView.reload();
    }

    @Override
    public void onBackPressed() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Called from the static field initializer with null; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, String title, String url) {
            Intent intent = new Intent(context, WebDetailActivity.class);
            // These keys must match the ones initPage reads, or the screen gets a null title and
            // loads an empty URL.
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }
}
