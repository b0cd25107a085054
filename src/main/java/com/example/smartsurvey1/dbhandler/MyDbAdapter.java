/*
 * Wraps one lazily opened read-write SQLiteDatabase for a single path; every query and update goes
 * through openDataBase, which reopens the handle when it is missing or closed.
 */
package com.example.smartsurvey1.dbhandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

/**
 * Runs SQL on the SQLite file dir + dbName. The file is opened on first use and opened again after
 * close(), because callers keep using an adapter after closing it.
 */
public class MyDbAdapter {

    private final String sDbPath;
    private SQLiteDatabase myDataBase;

    public MyDbAdapter(Context context, String dir, String dbName) {
        sDbPath = dir + dbName;
    }

    private SQLiteDatabase openDataBase() {
        // No create flag is passed, so opening throws SQLiteException when the file does not
        // exist.
        if (myDataBase == null || !myDataBase.isOpen()) {
            myDataBase = SQLiteDatabase.openDatabase(sDbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        return myDataBase;
    }

    public Cursor getData(String query) throws SQLException {
        return openDataBase().rawQuery(query, null);
    }

    public Cursor getData(String query, String[] args) throws SQLException {
        // Args bind to the ? placeholders in order; the returned cursor belongs to the caller, who
        // must close it.
        return openDataBase().rawQuery(query, args);
    }

    public void setData(String query) throws SQLException {
        openDataBase().execSQL(query);
    }

    public void setData(String query, Object[] args) throws SQLException {
        openDataBase().execSQL(query, args);
    }

    public void close() {
        if (myDataBase != null) {
            myDataBase.close();
            // Clearing the field makes the next call reopen the file instead of using a closed
            // handle.
            myDataBase = null;
        }
    }
}
