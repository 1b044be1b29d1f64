package bindingadapter;

import android.graphics.drawable.Drawable;

import app.listener.ActionCallback;

import com.kk.android.comvvmhelper.widget.RequestStatusView;

/**
 * RequestStatusView binding adapter under the names some layouts use; the work is done by
 * binding.StatusViewBindingAdapter.
 */
public final class StatusViewBindingAdapter {

    private StatusViewBindingAdapter() {
    }

    public static void bindStatus(RequestStatusView view, Object status,
                                  String loadingText, Drawable loadingDrawable, Integer loadingColor,
                                  String emptyText, Drawable emptyDrawable, Integer emptyColor,
                                  String errorText, Drawable errorDrawable, Integer errorColor,
                                  ActionCallback errorReload) {
        binding.StatusViewBindingAdapter.bindStatusView(view, status, loadingText, loadingDrawable,
                loadingColor, emptyText, emptyDrawable, emptyColor, errorText, errorDrawable,
                errorColor, errorReload);
    }

    public static void bindRequestStatus(RequestStatusView view, Object status,
                                         String loadingText, Drawable loadingDrawable, Integer loadingColor,
                                         String emptyText, Drawable emptyDrawable, Integer emptyColor,
                                         String errorText, Drawable errorDrawable, Integer errorColor,
                                         ActionCallback errorReload) {
        bindStatus(view, status, loadingText, loadingDrawable, loadingColor, emptyText, emptyDrawable,
                emptyColor, errorText, errorDrawable, errorColor, errorReload);
    }
}
