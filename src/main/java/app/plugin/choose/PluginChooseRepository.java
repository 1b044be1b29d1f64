package app.plugin.choose;

import com.cyrilio.piano.database.PianoDatabase;

/**
 * The chooser's plugin repository under the name that app.di.AppModules registers; it reads the
 * plugins as PluginRepository does.
 */
public final class PluginChooseRepository extends PluginRepository {
    public PluginChooseRepository(PianoDatabase db) {
        super(db);
    }
}
