package com.calculator.unit.converter.Database;

import N5.i_2;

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

import persistence.ChangeTracker;
import persistence.DatabaseConfig;
import persistence.OpenHelperCallback;

import schema.SchemaDelegate;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

public final class UserDatabase_Impl extends UserDatabase {
    public volatile HistoryDao _historyDao;

    @Override
    public final ChangeTracker createChangeTracker() {
        // Both maps start empty, and "calchistory" is the only table name handed to the tracker.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new ChangeTracker(this, hashMap, hashMap2, "calchistory");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        OpenHelperCallback openHelperCallback = new OpenHelperCallback(config, new SchemaDelegate(this), "3917538e29c83b096adab9e26d5fba13", "1537cfc0b9b76da18d9deee0c1ecf3ff");
        Context context = config.context;
        i_2.e(context, "context");
        OpenHelperConfig helperConfig = new OpenHelperConfig(context, config.name, openHelperCallback, false);
        return config.helperFactory.create(helperConfig);
    }

    /**
     * No auto-migrations are declared. The spec map is ignored, and every call returns a new empty
     * list.
     */
    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * No migration specs are required; each call returns a new empty set.
     */
    @Override
    public final Set getRequiredMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredConverters() {
        // HistoryDao is registered with an empty list because it needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(HistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked lazy creation. The volatile read skips the lock once the DAO exists. The
     * second check under the lock stops two threads from each creating a DAO.
     */
    @Override
    public final HistoryDao getHistoryDao() {
        HistoryDao historyDao;
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new HistoryDao(this);
            }
            // The field is read inside the lock, so the returned instance is always the one
            // stored.
            historyDao = this._historyDao;
        }
        return historyDao;
    }
}
