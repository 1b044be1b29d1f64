/*
 * Lists the recording files in a folder chosen by mode and posts them to recordList, newest first.
 * Only mode 1 reads records/mid and marks its records true. Any other mode reads records/mic.
 */
package com.cyrilio.piano.ui.recordmanager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.PianoRecord
import java.io.File
import kotlinx.coroutines.launch
import o000O0O0.o000O00O_2
import option.Empty
import option.Success

class RecordFilesViewModel(application: Application, private val mode: Int) :
    AndroidViewModel(application) {

    private val records = MutableLiveData<List<PianoRecord>>()

    val recordList: LiveData<List<PianoRecord>>
        get() = records

    fun allRecordFiles() {
        viewModelScope.launch(o000O00O_2.OooO0O0()) {
            // For example, mode 1 gives Success("records/mid"), which unwraps to that path, and
            // mode 0 gives Empty, which maps to "records/mic".
            val directory = when (val option = when (mode) {
                1 -> { Success("records/mid") }
                else -> { Empty }
            }) {
                is Empty -> "records/mic"
                is Success -> option.value
            }
            val files = File(
                getApplication<PianoApplication>().filesDir,
                directory
            )
            // listFiles returns null when the folder is missing, which gives an empty list. The
            // comparator compares file2 to file1, so newer files come first.
            val collections = (files.listFiles()?.sortedWith(kotlin.Comparator { file1, file2 ->
                file2.lastModified().compareTo(file1.lastModified())
            }) ?: emptyList()).toList().map { file ->
                PianoRecord(
                    file.absolutePath,
                    when (file.name.contains(".")) {
                        // Keeps only the text before the first dot, so "take.1.mid" becomes
                        // "take".
                        true -> file.name.split(".").first()
                        false -> file.name
                    },
                    mode == 1
                )
            }.toList()
            records.postValue(collections)
        }
    }


}
