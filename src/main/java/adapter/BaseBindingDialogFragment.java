/*
 * A dialog base class that inflates a data-binding layout and applies window size, gravity and
 * background in onStart. These values come from a PopupStyle annotation on the concrete class, or
 * from createDefaultConfig when there is none. The view is set up in this order: onCreateView sets
 * mBinding, then onViewCreated calls onPreInit, onPostInit, initView and onViewReady.
 * onDestroyView unbinds and cancels the coroutine scope. stateSaved, set in onSaveInstanceState,
 * makes showSafely do nothing, and cancel and dismiss events are passed on to optional listeners.
 */
package adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.config.PopupStyle;
import app.listener.DialogCancelListener;
import app.listener.DialogDismissListener;
import app.logging.Loggable;
import com.mera.piano.R;
import app.util.ScreenSizeKt;

import ui.config.DialogDisplayConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseBindingDialogFragment<VB extends ViewDataBinding> extends DialogFragment implements CoroutineScope, Loggable {

    /**
     * Optional; when null, onDismiss only runs the framework behaviour.
     */
    public DialogDismissListener dismissListener;
    /**
     * Optional; when null, onCancel only runs the framework behaviour.
     */
    public DialogCancelListener cancelListener;
    /**
     * Set to true in onSaveInstanceState and never reset here, so once set, every later showSafely
     * call on this instance returns without showing.
     */
    public boolean stateSaved;
    /**
     * Reads the annotation once, on the first getConfig call; the value is null when the runtime
     * class carries no PopupStyle.
     */
    public final Lazy<PopupStyle> configLazy;

    /**
     * getCoroutineContext returns this scope's context, so coroutines launched on the fragment run
     * in this main scope until onDestroyView cancels it.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Null until onCreateView assigns it; getBinding throws if it is read before that.
     */
    public VB mBinding;

    public BaseBindingDialogFragment() {
        this.configLazy = LazyKt.lazy(new Function0<PopupStyle>() {
            @Override
            public final PopupStyle invoke() {
                // Uses getClass(), so the annotation is looked up on the concrete dialog subclass.
                return BaseBindingDialogFragment.this.getClass().getAnnotation(PopupStyle.class);
            }
        });
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public String getClassName() {
        return Loggable.LoggableHelper.getClassName(this);
    }

    @Override
    public String getLoggerTag() {
        return Loggable.LoggableHelper.getLoggerTag(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        this.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    public abstract void initView(View contentView, Bundle savedInstanceState);

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(contentView, "view");
        super.onViewCreated(contentView, savedInstanceState);
        // onPostInit runs before initView, so only onViewReady sees a view that the subclass has
        // already set up.
        onPreInit();
        onPostInit();
        initView(contentView, savedInstanceState);
        onViewReady();
    }

    public void onViewReady() {
    }

    public void onPreInit() {
    }

    public void onPostInit() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }

        // Sizes use -1 for MATCH_PARENT and -2 for WRAP_CONTENT
        DialogDisplayConfig config;
        // Example: widthType nonzero with widthFraction 0.8 on a 1080-pixel-wide screen gives
        // (int) 864.0 = 864.
        if (getConfig() != null) {
            int i;
            PopupStyle config2 = getConfig();
            Intrinsics.checkNotNull(config2);
            // A widthType of 0 forces full width whatever the fraction is; otherwise a fraction of
            // exactly 0 means wrap content.
            if (config2.widthType() == 0) {
                i = -1;
            }
            else {
                PopupStyle config3 = getConfig();
                Intrinsics.checkNotNull(config3);
                float widthFraction = config3.widthFraction();
                if (widthFraction == 0.0f) {
                    i = -2;
                }
                else {
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    i = (int) (ScreenSizeKt.getWidth(context) * widthFraction);
                }
            }
            int i2;
            PopupStyle config4 = getConfig();
            Intrinsics.checkNotNull(config4);
            // Height follows the same rule as width: heightType 0 gives full height, fraction 0
            // gives wrap content, and any other fraction scales the screen height and truncates
            // it.
            if (config4.heightType() == 0) {
                i2 = -1;
            }
            else {
                PopupStyle config5 = getConfig();
                Intrinsics.checkNotNull(config5);
                float heightFraction = config5.heightFraction();
                if (heightFraction == 0.0f) {
                    i2 = -2;
                }
                else {
                    Context context2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    i2 = (int) (ScreenSizeKt.getHeight(context2) * heightFraction);
                }
            }
            PopupStyle config6 = getConfig();
            Intrinsics.checkNotNull(config6);
            String backgroundColor = config6.backgroundColor();
            // The value must be "#" followed by exactly 6 or 8 hex digits; anything else, such as
            // "#FFF", falls back to a transparent colour, so Color.parseColor cannot fail here.
            if (!new Regex("#([0-9A-Fa-f]{8}|[0-9A-Fa-f]{6})").matches(backgroundColor)) {
                backgroundColor = "#00000000";
            }
            PopupStyle config7 = getConfig();
            Intrinsics.checkNotNull(config7);
            int gravity = config7.gravity();
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(backgroundColor));
            config = new DialogDisplayConfig(i, i2, gravity, colorDrawable);
        }
        else {
            // Used only when the subclass has no PopupStyle annotation.
            config = createDefaultConfig();
        }
        window.setBackgroundDrawable(config.getBackground());
        Dialog dialog2 = getDialog();
        Window window2 = dialog2 == null ? null : dialog2.getWindow();
        WindowManager.LayoutParams attributes = window2 == null ? null : window2.getAttributes();
        if (attributes != null) {
            Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
            // These values are copied into the window's layout params and then applied through
            // setAttributes, so the new size and gravity take effect.
            attributes.width = config.getWidth();
            attributes.height = config.getHeight();
            attributes.gravity = config.getGravity();
        }
        window.setAttributes(attributes);
    }

    /**
     * Override to change the enter and exit animation; onCreateView applies it to the window.
     */
    public int getWindowAnimations() {
        return R.style.DialogAnimationAlphaInOut;
    }

    public DialogDisplayConfig createDefaultConfig() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // 75 percent of the screen width, truncated (1080 gives 810). Height, gravity and
        // background come from DialogDisplayConfig's default arguments, not from the zeros and
        // null passed here.
        return new DialogDisplayConfig((int) (ScreenSizeKt.getWidth(context) * 0.75d), 0, 0, null, 14, null);
    }

    /**
     * Returns null when no PopupStyle annotation is present.
     */
    public final PopupStyle getConfig() {
        return configLazy.getValue();
    }

    /**
     * The binding under the getter name that the dialogs call.
     */
    public final VB getMBinding() {
        return getBinding();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has assigned the
     * binding.
     */
    public final VB getBinding() {
        VB vb = this.mBinding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public final void setBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.mBinding = vb;
    }

    /**
     * The layout resource that onCreateView inflates with data binding.
     */
    public abstract int getLayoutId();

    public void showSafely(FragmentManager fm, String tag) {
        Intrinsics.checkNotNullParameter(fm, "manager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Skips showing on API 26+ when fm.isStateSaved() is true, and skips after state was saved.
        // Committing the show transaction after state is saved throws IllegalStateException.
        if (Build.VERSION.SDK_INT >= 26 && fm.isStateSaved()) {
            return;
        }
        if (this.stateSaved) {
            return;
        }
        show(fm, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Dialog_Alert);
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.requestFeature(1);
            window.setWindowAnimations(getWindowAnimations());
        }

        // attachToRoot is false because the fragment attaches the returned root view itself.
        VB bind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(inflater, layoutId(), container, false)");
        setBinding(bind);
        // Setting this fragment as lifecycle owner lets bound observable data update the layout
        // while the fragment is active.
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is unbound first, then the scope is cancelled; the scope field is final, so
        // coroutines launched after this point do not run.
        getBinding().unbind();
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The framework handling runs before the listener is called.
        super.onCancel(dialog);
        DialogCancelListener dialogCancelListener = cancelListener;
        if (dialogCancelListener == null) {
            return;
        }
        dialogCancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The framework handling runs before the listener is called.
        super.onDismiss(dialog);
        DialogDismissListener dialogDismissListener = dismissListener;
        if (dialogDismissListener == null) {
            return;
        }
        dialogDismissListener.onDismiss(dialog);
    }
}
