/*
 * Reads and writes the title and detail columns of the calchistory table through a RoomDatabase.
 * Lookups go through exists, which reports whether a query returns any row. Changes go through
 * execute, which compiles a statement, binds each value by position and runs it. Rows are matched
 * on the result (title), the expression (detail) or both.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.HistoryItem;

import java.util.ArrayList;

/**
 * Queries of the calchistory table, run on the calling thread. Values are always bound as
 * parameters.
 */
public class HistoryDao {
    private final RoomDatabase database;

    public HistoryDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Every entry, oldest first.
     */
    public ArrayList<HistoryItem> getAll() {
        ArrayList<HistoryItem> items = new ArrayList<>();
        // Column 0 is read as the title and column 1 as the detail, following the order of the
        // SELECT list.
        Cursor cursor = database.query("SELECT title, detail FROM calchistory ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                items.add(new HistoryItem(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            // Closed in finally, so the cursor is released even if building an item throws.
            cursor.close();
        }
        return items;
    }

    public boolean contains(String expression) {
        return exists("SELECT 1 FROM calchistory WHERE detail = ? LIMIT 1", expression);
    }

    public void remove(String expression) {
        // Deletes every row with this expression, not only the first one found.
        execute("DELETE FROM calchistory WHERE detail = ?", expression);
    }

    public boolean containsResult(String result) {
        return exists("SELECT 1 FROM calchistory WHERE title = ? LIMIT 1", result);
    }

    public void deleteByResult(String result) {
        execute("DELETE FROM calchistory WHERE title = ?", result);
    }

    /**
     * Removes the one entry with this result and expression; both calculators keep that pair
     * unique.
     */
    public void delete(HistoryItem item) {
        execute("DELETE FROM calchistory WHERE title = ? AND detail = ?", item.title, item.detail);
    }

    public void insert(HistoryItem item) {
        execute("INSERT INTO calchistory (title, detail) VALUES (?, ?)", item.title, item.detail);
    }

    private boolean exists(String sql, String value) {
        // The callers' queries end in LIMIT 1, so at most one row is fetched; moveToFirst is true
        // exactly when that row exists.
        Cursor cursor = database.query(sql, new Object[]{value});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private void execute(String sql, String... values) {
        SupportSQLiteStatement statement = database.compileStatement(sql);
        for (int i = 0; i < values.length; i++) {
            // SQL parameters are numbered from 1, hence i + 1. A null value is bound as SQL NULL,
            // which never equals anything in these WHERE clauses, so a delete or lookup with null
            // matches no row, while an insert stores NULL.
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
        statement.executeUpdateDelete();
    }
}
