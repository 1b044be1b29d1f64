/*
 * Lists recording files from the app's private files directory on the IO dispatcher and publishes
 * them through LiveData as PianoRecord items, newest modification first. Mode 1 reads records/mid
 * and marks each record's flag true; any other mode reads records/mic. The extra property and
 * method are aliases over the same data and loader.
 */
package ui.recordfiles

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.PianoRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the saved piano recordings, newest first.
 */
class RecordFilesViewModel(application: Application, private val mode: Int) : AndroidViewModel(application) {

    private val mutableRecords = MutableLiveData<List<PianoRecord>>()

    val records: LiveData<List<PianoRecord>>
        get() = mutableRecords

    /** The list under the name the recordings page reads. */
    val recordList: LiveData<List<PianoRecord>>
        get() = records

    /** loadRecordFiles under the name the recordings page calls. */
    fun allRecordFiles() = loadRecordFiles()

    fun loadRecordFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            val folder = if (mode == 1) "records/mid" else "records/mic"
            // listFiles returns null when the folder is missing or not a directory, so an empty
            // list is posted. postValue is used because this runs off the main thread.
            mutableRecords.postValue((File((getApplication() as PianoApplication).filesDir, folder)
                .listFiles()?.sortedByDescending { it.lastModified() } ?: emptyList())
                .toList()
                .map {
                    // The display name is cut at the first dot, so "song.take2.mid" becomes
                    // "song"; a name with no dot is kept whole.
                    PianoRecord(it.absolutePath, it.name.let { name ->
                        if (name.contains(".")) name.split(".").first() else name
                    }, mode == 1)
                }.toList())
        }
    }
}
