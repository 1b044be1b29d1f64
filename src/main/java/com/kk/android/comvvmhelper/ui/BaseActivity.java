/*
 * A base activity that lazily inflates a data binding for getLayoutId. It styles the status bar
 * from a StatusBarStyle annotation on the subclass and serves as its own CoroutineScope, backed by
 * a main scope. onCreate registers the activity in ActivityStack, binds the lifecycle, applies the
 * status bar style and then runs the subclass hooks in a fixed order. onDestroy cancels
 * coroutines, unbinds and removes the activity from the stack.
 */
package com.kk.android.comvvmhelper.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.config.StatusBarStyle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.ui.DataBindingKt;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.logging.ActivityStack;
import app.logging.Loggable;
import app.logging.LoggerKt;

import kotlin.text.Regex;

import app.util.StatusBarKt;

public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity implements CoroutineScope, Loggable {

    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * The binding is lazy, so the subclass's getLayoutId is not called during construction; the
     * first access is in onCreate.
     */
    private final Lazy<VB> binding = LazyKt.lazy(() -> DataBindingKt.bindActivity(getLayoutId(), this));
    /**
     * The annotation is read once and is null when the subclass is not annotated, in which case
     * setupStatusBar does nothing.
     */
    public final Lazy<StatusBarStyle> pageAnnotation = LazyKt.lazy(() -> getClass().getAnnotation(StatusBarStyle.class));

    public abstract int getLayoutId();

    public final StatusBarStyle getPageAnnotation() {
        return pageAnnotation.getValue();
    }

    public final VB getBinding() {
        return binding.getValue();
    }

    /**
     * The binding under the name the Kotlin screens read, mBinding.
     */
    public final VB getMBinding() {
        return getBinding();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public String getClassName() {
        return Loggable.DefaultImpls.getClassName(this);
    }

    @Override
    public String getLoggerTag() {
        return Loggable.DefaultImpls.getLoggerTag(this);
    }

    public abstract void initPage(Bundle savedInstanceState);

    public void onPrepareData() {
    }

    public void onPrepare() {
    }

    public final void setupStatusBar() {
        final StatusBarStyle style = getPageAnnotation();
        if (style != null) {
            if (style.windowState() == 0) {
                // A windowState of 0 selects a transparent status bar, applied 10 ms later through
                // a post on the decor view.
                getWindow().getDecorView().postDelayed(() -> StatusBarKt.setTransparentStatusBar(BaseActivity.this, style.contentUpToStatusBarWhenTransparent()), 10L);
            } else if (new Regex("#([0-9A-Fa-f]{8}|[0-9A-Fa-f]{6})").matches(style.statusBarColorString())) {
                StatusBarKt.setStatusBarColor(BaseActivity.this, Color.parseColor(style.statusBarColorString()));
            }
            // Below API 23 only a warning is logged. Otherwise text color mode 1 sets light status
            // bar icons, and any other value clears them.
            if (Build.VERSION.SDK_INT < 23) {
                LoggerKt.logWarnLazy(this, false, StatusBarTextColorMessage.INSTANCE);
            } else if (style.statusBarTextColorMode() == 1) {
                StatusBarKt.setLightStatusBar(BaseActivity.this);
            } else {
                StatusBarKt.clearLightStatusBar(BaseActivity.this);
            }
        }
    }

    public void afterInit() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on the order is: push onto the stack, set the lifecycle owner, style the
        // status bar, then onPrepare, onPrepareData, initPage and afterInit.
        ActivityStack.INSTANCE.push(this);
        // Setting the lifecycle owner lets LiveData used in the layout update with this activity's
        // lifecycle.
        getBinding().setLifecycleOwner(this);
        setupStatusBar();
        onPrepare();
        onPrepareData();
        initPage(savedInstanceState);
        afterInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the main scope's job, and with it every coroutine launched from this activity.
        CoroutineScopeKt.cancel(this, null);
        getBinding().unbind();
        ActivityStack.INSTANCE.finishActivity(this);
    }
}
