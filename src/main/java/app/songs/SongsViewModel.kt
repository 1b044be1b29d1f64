/*
 * Exposes tags, per-tag song lists and search results from a SongRepository through LiveData. Each
 * repository call runs on an IO coroutine in viewModelScope, and its result is posted, so
 * observers receive it on the main thread. Tags load once at construction, and the other lists
 * load on request. Tags and search results go through SingleLiveEvent, while songs is plain
 * LiveData that keeps its last list.
 */
package app.songs

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.SongsTag

import app.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 乐谱list
 */
class SongsViewModel(private val repository: SongRepository, application: Application) :
    AndroidViewModel(application) {
    private val songs: MutableLiveData<List<MidiFileData>> =
        MutableLiveData()
    private val tags: SingleLiveEvent<List<SongsTag>> = SingleLiveEvent()

    private val searchResults: SingleLiveEvent<List<MidiFileData>> =
        SingleLiveEvent()

    init {
        loadAllTags()
    }

    val searchResults_: LiveData<List<MidiFileData>>
        get() = searchResults

    val songs_: LiveData<List<MidiFileData>>
        get() = songs

    fun loadAllTags() {
        viewModelScope.launch(Dispatchers.IO) {
            tags.postValue(repository.loadTags())
        }
    }

    val tags_: LiveData<List<SongsTag>>
        get() = tags

    fun requestSongs(tag: SongsTag) {
        viewModelScope.launch(Dispatchers.IO) {
            songs.postValue(repository.loadSongsByTag(tag))
        }
    }

    /**
     * 更新midi
     */
    fun updateMidi(midi: MidiFileData, end: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The end callback runs after addSong returns and is still on the IO dispatcher, so
            // any view work inside it has to switch threads itself.
            repository.addSong(midi)
            end.invoke()
        }
    }

    /**
     * 搜索乐曲
     */
    fun searchSongs(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchResults.postValue(repository.searchSongs(keyword))
        }
    }
}
