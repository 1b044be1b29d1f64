package com.cyrilio.piano.ui.recordmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.google.android.material.tabs.TabLayout;
import com.mera.piano.R;

import java.util.ArrayList;
import java.util.List;

import adapter.FragmentPageAdapter;
import app.databinding.RecordActivityBindingBase;
import app.ui.TabLayoutKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.scope.Scope;

/**
 * The recordings screen: two tabs over a pager, each page a {@link RecordFilesManagerFragment}.
 * Tab 0 lists the MIDI recordings and tab 1 the microphone ones, the tab numbers its callers pass
 * to {@link #start(Context, int)} (free play: 0 MIDI, 1 mic; the lesson: 1 mic). The page's own
 * type is the one its view model reads (1 = records/mid, any other = records/mic). The pages come
 * from this activity's Koin scope, where AppModules registers the fragment.
 */
public final class RecordFilesManagerActivity extends BaseNetworkCheckingActivity<RecordActivityBindingBase>
        implements AndroidScopeComponent {

    public static final String PAGE_TYPE = "page_type";
    public static final int TAB_MIDI = 0;
    public static final int TAB_MIC = 1;

    public final Lazy<Scope> scope$delegate = ComponentActivityExtKt.activityScope(this);

    /**
     * Opens the screen on the tab pageType names (0 MIDI recordings, 1 microphone recordings).
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, RecordFilesManagerActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        context.startActivity(intent);
    }

    @Override
    public Scope getScope() {
        return scope$delegate.getValue();
    }

    @Override
    public void onCloseScope() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_files_manager;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        RecordActivityBindingBase binding = getBinding();
        binding.setActivity(this);
        binding.recordToolbar.setText(R.string.record_manager);
        List<Fragment> pages = new ArrayList<>();
        pages.add(page(TAB_MIDI));
        pages.add(page(TAB_MIC));
        binding.recordPages.setAdapter(new FragmentPageAdapter(this, pages));
        TabLayoutKt.createTabMediator(binding.recordPages, binding.recordTabs, (TabLayout.Tab tab, Integer position) -> {
            tab.setText(position == TAB_MIDI ? R.string.record_tab_midi : R.string.record_tab_mic);
            return Unit.INSTANCE;
        }).attach();
        int tab = getIntent().getIntExtra(PAGE_TYPE, TAB_MIDI);
        if (tab == TAB_MIDI || tab == TAB_MIC) {
            binding.recordPages.setCurrentItem(tab, false);
        }
    }

    /**
     * The page of a tab: the MIDI tab shows the page type 1 (records/mid), the mic tab type 0.
     */
    public final RecordFilesManagerFragment page(int tab) {
        int pageType = tab == TAB_MIDI ? 1 : 0;
        return getScope().get(Reflection.getOrCreateKotlinClass(RecordFilesManagerFragment.class), null,
                () -> ParametersHolderKt.parametersOf(pageType));
    }
}
