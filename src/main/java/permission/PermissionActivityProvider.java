/*
 * Supplies the hosting activity of a fragment on demand, so a view-model lookup can use the
 * activity, not the fragment, as the owner of its store.
 */
package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PermissionActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    public final Fragment $this_viewModel;

    public PermissionActivityProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override // functions.Function0
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // only while it is.
        FragmentActivity activity = this.$this_viewModel.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity;
    }
}
