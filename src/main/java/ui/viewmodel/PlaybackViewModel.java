/*
 * Exposes a launch counter and an agreement flag from AppPrefs as LiveData. The constructor posts
 * the values stored at creation, and each mutator posts the new value and writes it back to
 * AppPrefs.
 */
package ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackViewModel extends AndroidViewModel {
   public final MutableLiveData<Integer> counter = new MutableLiveData();
   public final MutableLiveData<Boolean> enabled = new MutableLiveData();

   public PlaybackViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
      // postValue delivers on the main thread later, so observers get these values after
      // construction, not during it.
      this.enabled.postValue(AppPrefs.instance.getHasAgreed(this.getApplication()));
      this.counter.postValue(AppPrefs.instance.getLaunchCount(this.getApplication()));
   }

   public final LiveData<Integer> getCounter() {
      return this.counter;
   }

   public final void resetCounter() {
      // This read's result is discarded; the counter goes to 0 both in LiveData and in storage.
      AppPrefs.instance.getLaunchCount(this.getApplication());
      this.counter.postValue(0);
      AppPrefs.instance.setLaunchCount(this.getApplication(), 0);
   }

   public final LiveData<Boolean> getEnabled() {
      return this.enabled;
   }

   public final void incrementCounter() {
      // Counts from the stored value, not the LiveData value; with 4 stored, this posts 5 and
      // saves 5.
      int newCount = AppPrefs.instance.getLaunchCount(this.getApplication()) + 1;
      MutableLiveData<Integer> counterData = this.counter;
      counterData.postValue(newCount);
      AppPrefs.instance.setLaunchCount(this.getApplication(), newCount);
   }

   public final void setEnabled(boolean enabled) {
      // The stored flag and enabled both change.
      this.enabled.postValue(enabled);
      // The post is delivered later, while the preference is written during this call.
      AppPrefs.instance.setHasAgreed(this.getApplication(), enabled);
   }
}
