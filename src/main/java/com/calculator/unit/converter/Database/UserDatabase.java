/*
 * A Room database whose single accessor hands out the HistoryDao.
 */
package com.calculator.unit.converter.Database;

import dao.HistoryDao;

import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {
    public abstract HistoryDao historyDao();
}
