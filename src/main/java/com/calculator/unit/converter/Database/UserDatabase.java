package com.calculator.unit.converter.Database;

import dao.HistoryDao;

import persistence.BaseDatabase;

/**
 * UserDatabase_Impl supplies the concrete HistoryDao; callers depend only on this abstract type.
 */
public abstract class UserDatabase extends BaseDatabase {
    public abstract HistoryDao getHistoryDao();
}
