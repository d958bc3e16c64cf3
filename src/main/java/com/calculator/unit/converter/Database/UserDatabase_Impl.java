/*
 * The concrete Room database for the calchistory table. Room calls createOpenHelper and
 * createInvalidationTracker to build it, SchemaDelegate calls onDatabaseOpened each time the
 * database opens, and historyDao hands out one lazily created DAO. No auto-migrations or specs are
 * declared, and clearAllTables deletes every row of calchistory.
 */
package com.calculator.unit.converter.Database;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import dao.HistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UserDatabase_Impl extends UserDatabase {
    public volatile HistoryDao _historyDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only calchistory is tracked; the two empty maps mean there are no shadow tables and no
        // views.
        return new InvalidationTracker(this, hashMap, hashMap2, "calchistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The SchemaDelegate and two hash strings go to RoomOpenHelper, which checks them against
        // the opened database's recorded schema.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new SchemaDelegate(this), "3917538e29c83b096adab9e26d5fba13", "1537cfc0b9b76da18d9deee0c1ecf3ff");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperCallback, false, false);
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // HistoryDao is mapped to an empty list, so it needs no type converters.
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final HistoryDao historyDao() {
        HistoryDao historyDao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each building one.
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new HistoryDao(this);
            }
            historyDao = this._historyDao;
        }
        return historyDao;
    }

    @Override
    public final void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // calchistory is the only table here, so one DELETE clears all of them.
        db.execSQL("DELETE FROM calchistory");
    }

    /**
     * Called by SchemaDelegate each time the database opens: keeps the open database and starts
     * the invalidation tracker on it.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
