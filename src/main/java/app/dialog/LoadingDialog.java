package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.mera.piano.R;

import app.databinding.IconTextBinding;

import app.ui.DataBindingKt;

import lazyinit.LazyUtils;
import lazyinit.LazyValue;

import runtime.NullChecks;

import functions.Producer;

/**
 * Cannot be dismissed by back press or an outside touch, so the caller must always dismiss it.
 */
public final class LoadingDialog extends Dialog {
    public final LazyValue lazyBinding;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingStyle);
        NullChecks.checkParameter(context, "context");
        // Inflated on the first getBinding() call and reused after that.
        lazyBinding = LazyUtils.create(new Producer<IconTextBinding>() {
            @Override
            public IconTextBinding produce() {
                LayoutInflater from = LayoutInflater.from(context);
                NullChecks.checkExpression(from, "from(context)");
                return (IconTextBinding) DataBindingKt.inflateBinding(R.layout.dialog_loading, from, null, false);
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The first getBinding() happens here; the layout must provide iconView and titleView.
        setContentView(getBinding().getRoot());
        Drawable background = getBinding().iconView.getBackground();
        // The animation runs only if the icon background is an AnimationDrawable; any other
        // drawable stays still.
        AnimationDrawable animationDrawable2 = background instanceof AnimationDrawable ? (AnimationDrawable) background : null;
        if (animationDrawable2 != null) {
            animationDrawable2.start();
        }
    }

    public final IconTextBinding getBinding() {
        return (IconTextBinding) lazyBinding.getValue();
    }

    public final void setMessage(String str) {
        NullChecks.checkParameter(str, "msg");
        getBinding().titleView.setText(str);
    }
}
