/*
 * Runs as a WorkManager job that compares the plugin version bundled in an asset and the remote
 * service's timestamps with values stored in PianoSettings, then refreshes the matching Room
 * tables when something is newer or an update is forced. doWork reads the stored values first and
 * fetches only the lists that need refreshing. It replaces the matching tables in one transaction
 * and only then saves the new version and timestamps. The outcome is reported under the output key
 * "work_result_value" with the codes listed in the companion object.
 */
package com.cyrilio.piano.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.cyrilio.piano.database.PianoDatabase
import com.cyrilio.piano.entity.PluginData
import kotlinx.coroutines.coroutineScope
import app.logging.Loggable
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import outcome.Empty
import outcome.Present
import plugin.PluginPresets
import remote.RemoteApiProvider
import settings.PianoSettings
import utils.readAsset
import java.util.ArrayList

class FetchRemoteWork(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), Loggable, KoinComponent {

    private val remoteApi by inject<RemoteApiProvider>()

    private val database by inject<PianoDatabase>()

    /**
     * Preset entries prepended to the fetched remote list, so that list holds at least these two
     * items whenever it is fetched.
     */
    private val plugins: List<PluginData> = listOf(PluginPresets.primaryPlugin, PluginPresets.secondaryPlugin)

    override suspend fun doWork(): Result = coroutineScope {
        val forceUpdateDatabase = inputData.getBoolean("force_update_database", false)
        // optInt yields 0 when the asset has no pluginVersion key, so the bundled version then
        // never counts as newer than a stored value of 0 or more.
        val localPluginVersion =
            JSONObject(
                readAsset(context, "local_version.json")
            ).optInt("pluginVersion")
        val remoteInfo = remoteApi.getVersion()
        val pluginInfo = remoteApi.getPluginVersion()
        val tempLastPluginVersion = PianoSettings.getPluginVersion(context)
        val timestamp = PianoSettings.getTimestamp(context)
        val pluginTimestamp = PianoSettings.getPluginTimestamp(context)

        // A missing version response ends the run as a success rather than a failure, so
        // WorkManager does not retry it, and nothing is fetched or saved.
        if (pluginInfo == null || remoteInfo == null) {
            return@coroutineScope Result.success(
                workDataOf("work_result_value" to 65280)
            )
        }

        var remoteDataPath = remoteInfo.data
        var pluginDataPath = pluginInfo.data

        // The stored version and timestamps are updated only after the data has been stored.
        val pluginVersionUpdated = localPluginVersion > tempLastPluginVersion
        // Once these values are saved, a later run sees no change and fetches again only when
        // forced; they are not saved if a fetch or the database update below fails.
        val remoteUpdated = remoteInfo.timestamp > timestamp
        val shouldUpdateRemoteData = forceUpdateDatabase || pluginVersionUpdated || remoteUpdated
        val pluginUpdated = pluginInfo.timestamp > pluginTimestamp
        val shouldUpdatePluginData = forceUpdateDatabase || pluginUpdated

        val remoteDataOutcome = if (!shouldUpdateRemoteData) {
            Empty
        } else {
            // The path is made absolute, so "data.json" becomes "/data.json", while a path that
            // already starts with a slash is left as it is.
            if (!remoteDataPath.startsWith("/")) {
                remoteDataPath = "/$remoteDataPath"
            }
            Present((plugins + remoteApi.getData(remoteDataPath)).toMutableList())
        }
        val remoteList = when (remoteDataOutcome) {
            is Empty -> ArrayList()
            is Present -> remoteDataOutcome.value
        }

        val pluginDataOutcome = if (!shouldUpdatePluginData) {
            Empty
        } else {
            if (!pluginDataPath.startsWith("/")) {
                pluginDataPath = "/$pluginDataPath"
            }
            Present(remoteApi.getPluginData(pluginDataPath))
        }
        val pluginList = when (pluginDataOutcome) {
            is Empty -> ArrayList()
            is Present -> pluginDataOutcome.value
        }

        // A fetched remote list always contains the two presets, so this case arises only when the
        // remote data was not fetched and the plugin list was either not fetched or came back
        // empty.
        val nothingToUpdate = if (remoteList.isEmpty() && pluginList.isEmpty()) {
            Present(Result.success(workDataOf("work_result_value" to 65281)))
        } else {
            Empty
        }
        // Inside one Room transaction both table replacements commit together, or neither does if
        // one of them throws.
        when (nothingToUpdate) {
            is Empty -> try {
                // Replace the stored rows only for the lists that were fetched again.
                database.runInTransaction(Runnable {
                    // An empty list leaves its table untouched rather than clearing it.
                    if (remoteList.isNotEmpty()) {
                        database.pluginDataDao().apply {
                            deleteAll()
                            insertAll(remoteList)
                        }
                    }
                    if (pluginList.isNotEmpty()) {
                        database.pluginDao().apply {
                            deleteAll()
                            insertAll(pluginList)
                        }
                    }
                })
                PianoSettings.setPluginVersion(context, localPluginVersion)
                PianoSettings.setTimestamp(context, remoteInfo.timestamp)
                PianoSettings.setPluginTimestamp(context, pluginInfo.timestamp)
                Result.success(workDataOf("work_result_value" to 65282))
            } catch (e: Exception) {
                // An exception from the transaction or from the settings writes ends the run as a
                // failure.
                Result.failure()
            }
            is Present -> {
                // The stored version and timestamps are saved here as well, even though no table
                // was written.
                PianoSettings.setPluginVersion(context, localPluginVersion)
                PianoSettings.setTimestamp(context, remoteInfo.timestamp)
                PianoSettings.setPluginTimestamp(context, pluginInfo.timestamp)
                nothingToUpdate.value
            }
        }
    }

    companion object {
        // Values reported under "work_result_value": checks missing, nothing to update, database updated.
        val workResultValues = intArrayOf(65280, 65281, 65282)
    }
}
