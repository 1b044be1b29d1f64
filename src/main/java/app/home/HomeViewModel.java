package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrilio.piano.entity.MidiFileData;
import com.cyrilio.piano.entity.PluginData;

import java.util.List;

import app.common.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

/**
 * midiFiles and plugins are exposed typed as LiveData; count and loaded stay public mutable
 * fields.
 */
public final class HomeViewModel extends AndroidViewModel {
    public final HomeRepository repository;
    public final MutableLiveData<List<MidiFileData>> midiFiles;
    public final MutableLiveData<List<PluginData>> plugins;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<Boolean> loaded;

    public HomeViewModel(HomeRepository repository, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(application, "application");
        this.repository = repository;
        midiFiles = new MutableLiveData<>();
        plugins = new MutableLiveData<>();
        count = new MutableLiveData<>();
        loaded = new MutableLiveData<>();
        // setValue must run on the main thread, so this view model has to be created there.
        // Observers get these values on their first subscription.
        loaded.setValue(AppPrefs.instance.getHasRated(getApplication()));
        count.setValue(AppPrefs.instance.getLaunchCount(getApplication()));
    }

    public final LiveData<List<MidiFileData>> getMidiFiles() {
        return midiFiles;
    }

    public final LiveData<List<PluginData>> getPlugins() {
        return plugins;
    }
}
