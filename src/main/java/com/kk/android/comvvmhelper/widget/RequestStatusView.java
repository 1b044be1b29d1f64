/*
 * Shows a request status as a label with a top icon for loading, empty or error, and hides itself
 * on success. Each state's text, color and icon sit at the same index in three lists: 0 loading, 1
 * empty, 2 error. The set* methods overwrite these entries and showStatus reads them. showStatus
 * applies a state after a 10 ms delay, and in the error state a click runs the errorReload
 * callback.
 */
package com.kk.android.comvvmhelper.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import com.mera.piano.R;

import app.listener.ActionCallback;

import app.state.LoadState;

import static app.ui.ContextKt.getColorCompat;
import static app.ui.ContextKt.getDrawableOrDefault;
import static app.ui.ContextKt.getStringRes;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;

public class RequestStatusView extends CenterDrawableTextView {
    public List<String> texts;
    public List<Integer> textColors;
    public List<Drawable> drawables;

    public ActionCallback errorReload;

    public RequestStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RequestStatusView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every state starts with the same status_text color. The three lists must keep three
        // entries in this order.
        textColors = CollectionsKt.arrayListOf(getColorCompat(context, R.color.status_text),
                getColorCompat(context, R.color.status_text),
                getColorCompat(context, R.color.status_text));
        texts = CollectionsKt.arrayListOf(getStringRes(context, R.string.status_loading),
                getStringRes(context, R.string.status_empty),
                getStringRes(context, R.string.status_error));
        drawables = CollectionsKt.arrayListOf(getDrawableOrDefault(context, R.drawable.ic_status_loading),
                getDrawableOrDefault(context, R.drawable.ic_status_empty),
                getDrawableOrDefault(context, R.drawable.ic_status_error));

        // Starts in the succeeded state, so the view goes hidden once the posted task runs.
        showStatus(LoadState.Succeed);
    }

    /**
     * Null or empty text, a null drawable and a null color keep the current value. Changes show
     * only on the next showStatus call.
     */
    public final void setLoading(String text, Drawable drawable, Integer color) {
        if (!TextUtils.isEmpty(text)) texts.set(0, text);
        if (drawable != null) drawables.set(0, drawable);
        if (color != null) textColors.set(0, color);
    }

    public final void setEmpty(String text, Drawable drawable, Integer color) {
        if (!TextUtils.isEmpty(text)) texts.set(1, text);
        if (drawable != null) drawables.set(1, drawable);
        if (color != null) textColors.set(1, color);
    }

    public final void setError(String text, Drawable drawable, Integer color) {
        if (!TextUtils.isEmpty(text)) texts.set(2, text);
        if (drawable != null) drawables.set(2, drawable);
        if (color != null) textColors.set(2, color);
    }

    public final void showStatus(LoadState status) {
        // The update runs 10 ms later on the view's message queue. Calls run in the order posted,
        // so the last one wins.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                Drawable drawable;
                switch (status) {
                    case Loading:
                        drawable = drawables.get(0);
                        setText(texts.get(0));
                        setTextColor(textColors.get(0));
                        break;
                    case Empty:
                        drawable = drawables.get(1);
                        setText(texts.get(1));
                        setTextColor(textColors.get(1));
                        break;
                    case Error:
                        drawable = drawables.get(2);
                        setText(texts.get(2));
                        setTextColor(textColors.get(2));
                        // No other branch replaces this listener, so it stays set after the view
                        // leaves the error state.
                        setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The callback is read at click time, so calling setErrorReload
                                // after showStatus still takes effect.
                                ActionCallback cb = getErrorReload();
                                if (cb != null) cb.onAction();
                            }
                        });
                        break;
                    case Succeed:
                        // Returns before the drawable code, so the previous icon stays attached
                        // while the view is hidden.
                        setVisibility(GONE);
                        return;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                setVisibility(VISIBLE);
                // setCompoundDrawables uses the drawable's own bounds, so they are set first. For
                // example, a 96 by 96 minimum size gives 48 by 48 bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth() / 2,
                        drawable.getMinimumHeight() / 2);
                // The padding between the top icon and the text is in pixels.
                setCompoundDrawablePadding(12);
                setCompoundDrawables(null, drawable, null, null);
            }
        }, 10L);
    }

    public final ActionCallback getErrorReload() {
        return errorReload;
    }

    public final void setErrorReload(ActionCallback callback) {
        errorReload = callback;
    }
}
