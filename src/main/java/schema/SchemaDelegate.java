/*
 * Room open-helper delegate for schema version 1 of the history database: it creates and drops the
 * calchistory table and tells the generated database when a connection opens.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calculator.unit.converter.Database.UserDatabase_Impl;

/**
 * Schema of the history database, version 1: the one table calchistory, each row a result (title)
 * and the expression it came from (detail).
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    private final UserDatabase_Impl database;

    public SchemaDelegate(UserDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes creation harmless when the table is already there; AUTOINCREMENT ids
        // are never reused, even after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS calchistory (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT, detail TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS calchistory");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the open connection to the database so its own open handling runs.
        database.onDatabaseOpened(db);
    }
}
