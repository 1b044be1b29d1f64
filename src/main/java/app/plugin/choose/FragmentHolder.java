/*
 * Wraps a fragment as a zero-argument Kotlin function, so lazy view model resolution can call it
 * to get the fragment as store owner.
 */
package app.plugin.choose;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentHolder extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
