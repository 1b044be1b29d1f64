package app.home;

import com.cyrilio.piano.database.PianoDatabase;

import runtime.NullChecks;

/**
 * Holds the database passed in; db must be non-null.
 */
public final class HomeRepository {
    public final PianoDatabase database;

    public HomeRepository(PianoDatabase db) {
        NullChecks.checkParameter(db, "db");
        this.database = db;
    }
}
