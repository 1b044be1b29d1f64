/*
 * Abstract binding for a web detail layout. It stores five views given by a generated subclass,
 * including a WebView and a ProgressBar, along with two @Bindable variables: a URL string and the
 * activity. The setters are abstract, so assigning values and tracking changes are left to that
 * subclass.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.ui.WebDetailActivity;
import com.cyrilio.piano.widget.SquareImageView;

public abstract class ActivityWebDetailBinding extends ViewDataBinding {

    @NonNull
    public final SquareImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final WebView webView;

    @Bindable
    public String mUrl;

    @Bindable
    public WebDetailActivity mActivity;


    /**
     * Each view argument is stored in its final field as given, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ActivityWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       SquareImageView imageView, ProgressBar progressBar,
                                       TextView titleView, TextView infoView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.infoView = infoView;
        this.webView = webView;
    }

    public abstract void setUrl(@Nullable String url);

    public abstract void setActivity(@Nullable WebDetailActivity activity);
}
