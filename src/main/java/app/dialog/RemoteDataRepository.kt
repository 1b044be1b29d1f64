/*
 * Fetches MIDI file lists, plugin lists and two version records through UpdateApi and turns each
 * response body into entity objects. All four methods share one path: read the body as a string,
 * pass it through FoHelper.fo unless Gson reports it is already JSON, then parse it with
 * fromJsonClass into the target class. The two list methods also rewrite one file field of every
 * entry with FoHelper.fx. Failures never propagate: a null body or any exception yields an empty
 * list or null.
 */
package app.dialog

import com.audion.fo.FoHelper
import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.PianoMidiFiles
import com.cyrilio.piano.entity.PianoPlugins
import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.entity.VersionCheck
import app.util.GsonHelper
import network.api.UpdateApi

class RemoteDataRepository(
    val api: UpdateApi
) {
    suspend fun allRemoteMidiFiles(path: String?): List<MidiFileData> {
        return try {
            val data = api.getFileByPath(path)?.string() ?: return mutableListOf()
            val gson = GsonHelper.DEFAULT.instance
            // The payload may arrive encoded; decode it unless it already is JSON
            val json = if (gson.isJson(data)) data else FoHelper.fo(data)
            val res = gson.fromJsonClass(json, PianoMidiFiles::class.java)
            val list = res?.data
            // Only midi_file is rewritten in place, so the returned objects are the ones Gson
            // built, with that field replaced by FoHelper.fx's result.
            list?.forEach { bean ->
                bean.midi_file = FoHelper.fx(bean.midi_file)
            }
            // An empty list covers both a null parse result and a missing data field.
            list ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * Same flow as allRemoteMidiFiles, but through getResourceByPath and PianoPlugins, rewriting
     * sf2_file instead.
     */
    suspend fun allRemotePlugins(path: String?): List<PluginData> {
        return try {
            val data = api.getResourceByPath(path)?.string() ?: return mutableListOf()
            val gson = GsonHelper.DEFAULT.instance
            // The payload may arrive encoded; decode it unless it already is JSON
            val json = if (gson.isJson(data)) data else FoHelper.fo(data)
            val res = gson.fromJsonClass(json, PianoPlugins::class.java)
            val list = res?.data
            list?.forEach { bean ->
                bean.sf2_file = FoHelper.fx(bean.sf2_file)
            }
            list ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    suspend fun remoteMidiVersion(): VersionCheck? {
        return try {
            val data = api.getMusicVersion()?.string() ?: return null
            val gson = GsonHelper.DEFAULT.instance
            // The payload may arrive encoded; decode it unless it already is JSON
            val json = if (gson.isJson(data)) data else FoHelper.fo(data)
            gson.fromJsonClass(json, VersionCheck::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same as remoteMidiVersion except that it queries getSoundVersion.
     */
    suspend fun remotePluginVersion(): VersionCheck? {
        return try {
            val data = api.getSoundVersion()?.string() ?: return null
            val gson = GsonHelper.DEFAULT.instance
            // The payload may arrive encoded; decode it unless it already is JSON
            val json = if (gson.isJson(data)) data else FoHelper.fo(data)
            gson.fromJsonClass(json, VersionCheck::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
