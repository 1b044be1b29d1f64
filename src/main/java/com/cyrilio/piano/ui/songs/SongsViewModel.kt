/*
 * Exposes song lists, tags and search results from SongsRepository to the UI as read-only
 * LiveData. Each request method launches a coroutine on Dispatchers.IO in viewModelScope, so the
 * work is cancelled when the ViewModel is cleared. Each coroutine posts the repository result into
 * a private mutable holder, and a getter exposes that holder. Tags are requested once at
 * construction, so observers of getTags receive them without calling anything first.
 */
package com.cyrilio.piano.ui.songs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.SongsTag
import repository.SongsRepository
import com.kk.android.comvvmhelper.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SongsViewModel(
    private val repository: SongsRepository,
    application: Application
) : AndroidViewModel(application){

    private val songs = MutableLiveData<List<MidiFileData>>()

    private val tags: SingleLiveEvent<List<SongsTag>> = SingleLiveEvent<List<SongsTag>>()

    //搜索out数据
    private val searchResults = SingleLiveEvent<List<MidiFileData>>()

    init {
        loadAllTags()
    }

    fun requestSongs(songsTag: SongsTag){
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required here because the coroutine runs off the main thread, where
            // setting a LiveData value directly would throw.
            songs.postValue(repository.getSongsByTag(songsTag))
        }
    }

    fun getSongs(): LiveData<List<MidiFileData>> = songs

    fun getSearchResults(): LiveData<List<MidiFileData>> = searchResults

    fun getTags(): LiveData<List<SongsTag>> = tags

    fun loadAllTags() {
        viewModelScope.launch(Dispatchers.IO) {
            tags.postValue(repository.getTags() )
        }
    }

    fun searchSongs(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchResults.postValue(repository.searchSongs(keyword))
        }
    }

    fun updateMidi(midi: MidiFileData, end: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveMidi(midi)
            // end runs only after saveMidi returns and stays on the IO dispatcher, so any callback
            // that touches views must switch to the main thread itself.
            end()
        }
    }

}
