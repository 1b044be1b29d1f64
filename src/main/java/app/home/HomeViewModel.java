/*
 * Keeps the home screen's data for the UI. The constructor seeds the rated flag and the launch
 * count from app preferences. fetchLocalData loads the song and plugin lists from the database on
 * an IO coroutine tied to the view model's lifetime and posts each list into its own LiveData.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cyrilio.piano.entity.MidiFileData;
import com.cyrilio.piano.entity.PluginData;

import java.util.List;

import app.common.AppPrefs;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeViewModel extends AndroidViewModel {
    public final HomeRepository repository;
    public final MutableLiveData<List<MidiFileData>> midiFiles;
    public final MutableLiveData<List<PluginData>> plugins;
    public final MutableLiveData<Integer> count;
    /**
     * Seeded in the constructor from the stored has-rated preference.
     */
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
        // setValue needs the main thread, so building this view model on another thread would
        // throw; this is also why the coroutine below uses postValue.
        loaded.setValue(AppPrefs.instance.getHasRated(getApplication()));
        count.setValue(AppPrefs.instance.getLaunchCount(getApplication()));
    }

    public final LiveData<List<MidiFileData>> getMidiFiles() {
        return midiFiles;
    }

    public final LiveData<List<PluginData>> getPlugins() {
        return plugins;
    }

    /**
     * Reads the songs and the plugins from the database off the main thread and posts them. The
     * two posts are separate, so observers may get the songs before the plugins.
     */
    public final void fetchLocalData() {
        // It is launched in the view-model scope, so clearing the view model cancels a load still
        // in progress.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // An empty keyword matches every song.
            midiFiles.postValue(repository.database.getMidiFileDao().search(""));
            plugins.postValue(repository.database.getPluginDao().getAll());
            return Unit.INSTANCE;
        });
    }
}
