/*
 * Abstract data binding for the web detail screen: a subclass constructor supplies the back
 * button, loading bar, retry text, title text and web view. The subclass implements setTitle and
 * setActivity to fill mTitle and mActivity and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.ui.WebDetailActivity;
import com.cyrilio.piano.widget.SquareImageView;

public abstract class AbstractWebDetailBinding extends ViewDataBinding {
    public WebDetailActivity mActivity;
    public String mTitle;
    public final SquareImageView backButton;
    public final ProgressBar pbLoading;
    public final TextView retryButton;
    public final TextView titleText;
    public final WebView webView;

    public AbstractWebDetailBinding(Object bindingComponent, View root, int localFieldCount, SquareImageView backButton, ProgressBar loadingBar, TextView retryButton, TextView titleText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        // The loadingBar argument is stored under the field name pbLoading.
        this.pbLoading = loadingBar;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.webView = webView;
    }

    public abstract void setTitle(String Title);
    public abstract void setActivity(WebDetailActivity Activity);
}
