/*
 * Builds a modal loading dialog whose content is an inflated icon-and-text binding. The
 * constructor blocks dismissal by touch or back, sets the content and starts the icon's background
 * animation. setMessage later changes the text.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.mera.piano.R;

import app.databinding.IconTextBinding;

import app.ui.DataBindingKt;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class LoadingDialog extends Dialog {
    public final Lazy lazyBinding;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // The binding is lazy, but the constructor reads it a few lines below, so in practice it
        // is inflated during construction.
        lazyBinding = LazyKt.lazy(new Function0<IconTextBinding>() {
            @Override
            public IconTextBinding invoke() {
                LayoutInflater from = LayoutInflater.from(context);
                Intrinsics.checkNotNullExpressionValue(from, "from(context)");
                return (IconTextBinding) DataBindingKt.inflateBinding(R.layout.dialog_loading, from, null, false);
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // getBinding must run only after lazyBinding is assigned; called earlier, it would read a
        // null field.
        setContentView(getBinding().getRoot());
        Drawable background = getBinding().iconView.getBackground();
        // Only an AnimationDrawable background is started; any other background, or none, is left
        // static.
        AnimationDrawable animationDrawable2 = background instanceof AnimationDrawable ? (AnimationDrawable) background : null;
        if (animationDrawable2 != null) {
            animationDrawable2.start();
        }
    }

    public final IconTextBinding getBinding() {
        return (IconTextBinding) lazyBinding.getValue();
    }

    public final void setMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        getBinding().titleView.setText(str);
    }
}
