/*
 * Keeps one OooOo00_2 per androidx Lifecycle in a map. It is created lazily on the main thread and
 * dropped when that lifecycle is destroyed. OooO0O0 first looks in the map. On a miss it wraps the
 * lifecycle and asks the factory for a new object, passing a tree node over the child
 * FragmentManager. It stores the result and registers a listener that removes the entry on
 * destroy. The inner OooO0O0_2 walks the fragment tree and reads the same map, so it only finds
 * entries that OooO0O0 created and that have not yet been destroyed.
 */
package com.bumptech.glide.manager;

import com.bumptech.glide.util.Util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.OooOo00_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Oooo0_2 {
    @NonNull
    public final o00O0O_2.OooO0O0_2 OooO0O0;
    /**
     * Entries are added only by OooO0O0 and removed only by that lifecycle's onDestroy listener;
     * the tree walker below also reads this map.
     */
    public final Map<Lifecycle, OooOo00_2> OooO00o = new HashMap<>();

    public Oooo0_2(@NonNull o00O0O_2.OooO0O0_2 requestManagerFactory) {
        this.OooO0O0 = requestManagerFactory;
    }
    
    /**
     * Returns null when no entry was ever created for the lifecycle or after it was destroyed.
     */
    public OooOo00_2 OooO00o(Lifecycle lifecycle) {
        Util.assertMainThread();
        return OooO00o.get(lifecycle);
    }
    
    public OooOo00_2 OooO0O0(Context context, com.bumptech.glide.OooO0O0_2 glide, final Lifecycle lifecycle, FragmentManager childFragmentManager, boolean isParentVisible) {
        Util.assertMainThread();
        OooOo00_2 result = OooO00o(lifecycle);
        // A repeat call for the same lifecycle returns the stored object without registering
        // another listener or calling onStart again.
        if (result == null) {
            LifecycleLifecycle lifecycleLifecycle = new LifecycleLifecycle(lifecycle);
            result = OooO0O0.OooO00o(glide, lifecycleLifecycle, new OooO0O0_2(childFragmentManager), context);
            OooO00o.put(lifecycle, result);
            // Only onDestroy does anything here: it frees the map entry so a later call for the
            // same Lifecycle object builds a new one.
            lifecycleLifecycle.OooO00o(new Oooo000_2() {

                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                }

                @Override
                public void onDestroy() {
                    OooO00o.remove(lifecycle);
                }
            });
            // When the parent is not visible, the new object is returned without onStart being
            // called here.
            if (isParentVisible) {
                result.onStart();
            }
        }
        return result;
    }

    /**
     * Node built over a child FragmentManager; OooO00o returns the map entries of every fragment
     * below it, at any depth.
     */
    public final class OooO0O0_2 implements o00Oo0_2 {

        public final FragmentManager OooO00o;

        public OooO0O0_2(FragmentManager fragmentManager) {
            this.OooO00o = fragmentManager;
        }

        @NonNull
        @Override
        public Set<OooOo00_2> OooO00o() {
            // A new set on each call; a HashSet keeps each object once even if it is reached
            // twice.
            Set<OooOo00_2> descendants = new HashSet<>();
            OooO0O0(OooO00o, descendants);
            return descendants;
        }

        /**
         * Depth-first: a fragment's own descendants are added before the fragment itself. For
         * fragment A holding child B, both with entries, B's object is added and then A's.
         * Fragments without a map entry add nothing, but their children are still searched.
         */
        public final void OooO0O0(FragmentManager fragmentManager, Set<OooOo00_2> collection) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (int index = 0, size = fragments.size(); index < size; index++) {
                Fragment fragment = fragments.get(index);
                OooO0O0(fragment.getChildFragmentManager(), collection);
                OooOo00_2 requestManager = Oooo0_2.this.OooO00o(fragment.getLifecycle());
                if (requestManager != null) {
                    collection.add(requestManager);
                }
            }
        }
    }
}
