package binding;

import android.graphics.drawable.Drawable;

import app.listener.ActionCallback;
import app.state.LoadState;

import com.kk.android.comvvmhelper.widget.RequestStatusView;

/**
 * RequestStatusView binding adapter: the texts, icons and colours of the loading, empty and error
 * states (a null keeps the view's own), the reload action of the error state, then the state to
 * show. A status that is not a LoadState (or null) leaves the view as it is.
 */
public final class StatusViewBindingAdapter {

    private StatusViewBindingAdapter() {
    }

    public static void bindStatusView(RequestStatusView view, Object status,
                                      String loadingText, Drawable loadingDrawable, Integer loadingColor,
                                      String emptyText, Drawable emptyDrawable, Integer emptyColor,
                                      String errorText, Drawable errorDrawable, Integer errorColor,
                                      ActionCallback errorReload) {
        view.setLoading(loadingText, loadingDrawable, loadingColor);
        view.setEmpty(emptyText, emptyDrawable, emptyColor);
        view.setError(errorText, errorDrawable, errorColor);
        if (errorReload != null) {
            view.setErrorReload(errorReload);
        }
        if (status instanceof LoadState) {
            view.showStatus((LoadState) status);
        }
    }
}
