/*
 * Decides whether the plugin and MIDI catalogs need refreshing by comparing a bundled asset
 * version and two remote timestamps with values kept in AppPrefs. doWork fetches what is needed,
 * writes it to PianoDatabase in one transaction through savePluginsAndMidis, and only then
 * advances the stored markers. The outcome goes back as an integer code in a Bundle under
 * DOWNLOAD_RESULT_KEY. Koin injects the database and the repository, and the companion extends
 * SingletonHolder with this constructor.
 */
package app.piano.work

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.logging.SingletonHolder
import app.common.AppPrefs
import app.dialog.RemoteDataRepository
import app.piano.config.AppConfig
import app.util.FileReadKt.readAssetText
import com.cyrilio.piano.database.PianoDatabase
import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.entity.VersionCheck
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RemoteFetchUtils : KoinComponent {
    private val database: PianoDatabase by inject()
    private val fetchService: RemoteDataRepository by inject()

    suspend fun doWork(
        app: Context,
        force: Boolean
    ): Result<Bundle> {
        // optInt yields 0 when the key is absent, so a file without pluginVersion never counts as
        // newer than a stored version.
        val localVersions = JSONObject(readAssetText(app, "local_version.json"))
        val localPluginVersion = localVersions.optInt("pluginVersion")

        val fetchedPlugins: VersionCheck? = fetchService.remotePluginVersion()
        val fetchedMidis: VersionCheck? = fetchService.remoteMidiVersion()

        val cachedPluginVersion = AppPrefs.getLocalPluginVersion(app)
        val cachedRemotePluginVersion = AppPrefs.getRemotePluginVersion(app)
        val cachedRemoteMidiVersion = AppPrefs.getRemoteMidiVersion(app)

        // 65280: remote version info unavailable
        if (fetchedMidis == null || fetchedPlugins == null) {
            // Returning here leaves AppPrefs untouched, so the next run compares against the same
            // stored values.
            return Result.success(
                bundleOf(DOWNLOAD_RESULT_KEY to 65280)
            )
        }

        val remotePluginData = fetchedPlugins.data
        val remoteMidiData = fetchedMidis.data

        // A newer bundled version alone triggers a plugin refresh: asset 3 against stored 2 gives
        // true, even when the remote timestamp is unchanged.
        val versionChanged = localPluginVersion > cachedPluginVersion
        // Stored versions are written only after the fetched data is saved or nothing needs saving.

        val remotePluginTimestampChanged = fetchedPlugins.timestamp > cachedRemotePluginVersion

        val shouldFetchPlugins = force || versionChanged || remotePluginTimestampChanged

        val remoteMidiTimestampChanged = fetchedMidis.timestamp > cachedRemoteMidiVersion

        // MIDI refresh ignores the bundled version and depends only on force or the remote
        // timestamp.
        val shouldFetchMidis = force || remoteMidiTimestampChanged

        // When a refresh is due, the two bundled plugins are prepended, so the list is never empty
        // and the save branch always runs. A relative path such as "plugins.json" becomes
        // "/plugins.json".
        val plugins: List<PluginData> =
            if (!shouldFetchPlugins) mutableListOf() else (this.plugins +
                    fetchService.allRemotePlugins(
                        if (remotePluginData.startsWith("/")) remotePluginData else "/$remotePluginData"
                    )).toMutableList()

        val midis: List<MidiFileData> =
            if (!shouldFetchMidis) mutableListOf() else fetchService.allRemoteMidiFiles(
                if (remoteMidiData.startsWith("/")) remoteMidiData else "/$remoteMidiData"
            )

        return if (plugins.isNotEmpty() || midis.isNotEmpty()) {
            try {
                // The transaction keeps each table's delete and insert together, so a failure
                // should not leave a cleared table behind.
                database.runInTransaction {
                    savePluginsAndMidis(plugins, midis)
                }
                AppPrefs.setLocalPluginVersion(app, localPluginVersion)
                AppPrefs.setRemotePluginVersion(app, fetchedPlugins.timestamp)
                AppPrefs.setRemoteMidiVersion(app, fetchedMidis.timestamp)
                // 65282: new data saved
                Result.success(
                    bundleOf(DOWNLOAD_RESULT_KEY to 65282)
                )
            } catch (e: Exception) {
                // The stored versions are not advanced on failure, so the next run tries the same
                // download again.
                Result.failure(e)
            }
        } else {
            AppPrefs.setLocalPluginVersion(app, localPluginVersion)
            AppPrefs.setRemotePluginVersion(app, fetchedPlugins.timestamp)
            AppPrefs.setRemoteMidiVersion(app, fetchedMidis.timestamp)
            // 65281: nothing to update
            Result.success(
                bundleOf(DOWNLOAD_RESULT_KEY to 65281)
            )
        }
    }

    private val plugins = listOf(
        AppConfig.grandPianoPlugin,
        AppConfig.brightPianoPlugin
    )

    /**
     * Each non-empty list replaces its table wholesale, and an empty list leaves existing rows as
     * they are.
     */
    private fun savePluginsAndMidis(plugins: List<PluginData>, midis: List<MidiFileData>) {
        if (plugins.isNotEmpty()) {
            database.getPluginDao().apply {
                deleteAll()
                insertAll(plugins)
            }
        }
        if (midis.isNotEmpty()) {
            database.getMidiFileDao().apply {
                clear()
                insertAll(midis)
            }
        }
    }

    companion object :
        SingletonHolder<RemoteFetchUtils>(::RemoteFetchUtils) {
        private const val DOWNLOAD_RESULT_KEY = "work_result_value"

        // The form SplashActivity calls; the same instance as getInstance() and instance.
        fun instance(): RemoteFetchUtils = getInstance()

        private val resultCodes = intArrayOf(
            65280,
            65281,
            65282
        )
    }
}
