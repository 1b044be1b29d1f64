package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.logging.Loggable;
import app.ui.DataBindingKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Fragment whose content view is the root of a data binding. Its coroutine scope is a main scope
 * that is cancelled in onDestroy.
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends Fragment implements CoroutineScope, Loggable {

    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public VB mBinding;

    public void onPreInit() {
    }

    public void onInit() {
    }

    public abstract void initView(View contentView, Bundle savedInstanceState);

    public void onPostInit() {
    }

    public abstract int getLayoutId();

    /**
     * Throws when called before onCreateView has set the binding.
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

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public String getClassName() {
        return Loggable.LoggableHelper.getClassName(this);
    }

    @Override
    public String getLoggerTag() {
        return Loggable.LoggableHelper.getLoggerTag(this);
    }

    /**
     * Hooks run in a fixed order: onPreInit, onInit, initView, then onPostInit. The binding
     * already exists here because onCreateView runs first.
     */
    public void onViewCreated(View contentView, Bundle bundle) {
        Intrinsics.checkNotNullParameter(contentView, "view");
        super.onViewCreated(contentView, bundle);
        onPreInit();
        onInit();
        initView(contentView, bundle);
        onPostInit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(DataBindingKt.inflate$default(getLayoutId(), inflater, container, false, 4, null));
        // The fragment itself owns the binding's lifecycle, so observed data follows the fragment
        // and not the view.
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs the binding, so this throws if onCreateView never set it.
        getBinding().unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scope field is final, so once it is cancelled, coroutines launched later on this
        // fragment do not run; it is cancelled only when the fragment itself is destroyed.
        CoroutineScopeKt.cancel(this, null);
    }
}
