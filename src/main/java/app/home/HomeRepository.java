/*
 * Holds the app database for the home screen; HomeViewModel reaches its DAOs through this field.
 */
package app.home;

import com.cyrilio.piano.database.PianoDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRepository {
    public final PianoDatabase database;

    public HomeRepository(PianoDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }
}
