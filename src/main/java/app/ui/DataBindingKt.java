/*
 * Creates data-binding objects, either by setting an activity's content view or by inflating a
 * layout, and casts the result to the caller's binding type. inflateBindingWithDefaults and
 * inflate$default both route through inflateBinding, passing false for attachToParent when the
 * mask asks for it.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DataBindingKt {

    /**
     * 将布局 ID 转化为 DataBinding 对象
     *
     * @param [activity]
     */
    public static final <T extends ViewDataBinding> T bindActivity(int layoutId, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This replaces the activity's whole content view with the inflated layout.
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, layoutId);
        Intrinsics.checkNotNullExpressionValue(binding, "layoutToDataBinding");
        // The cast is unchecked, so a wrong binding type fails with ClassCastException at the
        // point where the caller uses the result.
        return (T) binding;
    }

    /**
     * 创建 DataBinding 对象
     *
     * @param [attachToParent]
     * @param [inflater]
     * @param [parent]
     */
    public static final <T extends ViewDataBinding> T inflateBinding(
        int layoutId,
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, this, parent, attached)");
        return (T) binding;
    }

    /**
     * mask 第 3 位置位时 attachToParent 默认为 false
     */
    public static ViewDataBinding inflateBindingWithDefaults(
        int layoutId,
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        int mask,
        Object marker
    ) {
        // Only bit 4 is read: mask 4 with attachToParent true inflates without attaching, while
        // mask 0 keeps the passed value. The marker is ignored.
        return inflateBinding(layoutId, inflater, parent, (mask & 4) != 0 ? false : attachToParent);
    }

    /**
     * The name Kotlin gives inflateBinding's default-argument form, as the fragments call it.
     */
    public static <T extends ViewDataBinding> T inflate$default(int layoutId, LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int mask, Object marker) {
        return (T) inflateBindingWithDefaults(layoutId, inflater, parent, attachToParent, mask, marker);
    }
}
