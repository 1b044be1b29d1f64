/*
 * Exposes the stored agreement flag and launch count from PianoSettings as LiveData for a start
 * screen. The constructor seeds both live values from settings. setAgreed only persists the flag.
 * incrementLaunchCount reads the stored count, posts the next value and saves it.
 */
package com.cyrilio.piano.ui.start;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import settings.PianoSettings;

public final class SplashViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    public final MutableLiveData<Integer> launchCount = new MutableLiveData<>();

    public SplashViewModel(
            Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        PianoSettings pianoSettings = PianoSettings.INSTANCE;
        // postValue delivers on a later main-thread pass, so observers get the seeded values after
        // construction rather than during it.
        this.agreed.postValue(Boolean.valueOf(pianoSettings.getAgreed(getApplication())));
        this.launchCount.postValue(Integer.valueOf(pianoSettings.getLaunchCount(getApplication())));
    }

    public final LiveData<Boolean> getAgreed() {
        return this.agreed;
    }

    public final LiveData<Integer> getLaunchCount() {
        return this.launchCount;
    }

    public final void setAgreed(boolean agreed) {
        PianoSettings.INSTANCE.setAgreed(getApplication(), agreed);
    }

    public final void incrementLaunchCount() {
        PianoSettings pianoSettings = PianoSettings.INSTANCE;
        // The count is re-read from settings rather than from the LiveData, so a stored 4 becomes
        // 5 even if an earlier post has not arrived yet.
        int count = pianoSettings.getLaunchCount(getApplication()) + 1;
        this.launchCount.postValue(Integer.valueOf(count));
        pianoSettings.setLaunchCount(getApplication(), count);
    }
}
