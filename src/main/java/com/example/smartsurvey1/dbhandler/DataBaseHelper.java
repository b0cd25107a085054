/*
 * createDataBase checks hasDataBase and then leaves an existing file alone. Otherwise it makes the
 * folder, reads the asset script, drops comment lines, splits the script into statements and
 * executes each one. If any statement fails, it deletes the partial file. Paths are plain string
 * joins, so dir must end with a separator.
 */
package com.example.smartsurvey1.dbhandler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Prepares the folder dir and the database file dir + dbName. A missing system or answer database is
 * created from the schema file of the same name in assets (SYSDBIDB.db from SYSDBIDB.sql).
 */
public class DataBaseHelper {

    private final Context myContext;
    private final String sDirectory;
    private final String sDbName;

    public DataBaseHelper(Context context, String dir, String dbName, boolean replaceDatabase) {
        myContext = context;
        sDirectory = dir;
        sDbName = dbName;
    }

    public void createDataBase() throws IOException {
        if (hasDataBase()) {
            return;
        }
        makeDirectory();
        // A name without a dot makes lastIndexOf return -1, so substring throws before any folder
        // content or file is created.
        String schemaName = sDbName.substring(0, sDbName.lastIndexOf('.')) + ".sql";
        StringBuilder schema = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(myContext.getAssets().open(schemaName), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Whole-line comments are dropped so a semicolon inside one cannot split a
                // statement; comments after code on the same line are kept.
                if (!line.trim().startsWith("--")) {
                    schema.append(line).append('\n');
                }
            }
        } finally {
            reader.close();
        }
        SQLiteDatabase myDataBase = SQLiteDatabase.openOrCreateDatabase(sDirectory + sDbName, null);
        try {
            // A statement ends where a semicolon is followed by optional whitespace and a line
            // break; execSQL runs one statement per call, so the script is split first.
            for (String statement : schema.toString().split(";\\s*\n")) {
                if (!statement.trim().equals("")) {
                    myDataBase.execSQL(statement);
                }
            }
        } catch (RuntimeException e) {
            // The file is removed because the next call checks only that it exists; without the
            // delete, a half-built database would be taken as ready.
            myDataBase.close();
            new File(sDirectory + sDbName).delete();
            throw new IOException("Database " + sDbName + " could not be created", e);
        }
        myDataBase.close();
    }

    public void makeDirectory() {
        new File(sDirectory).mkdirs();
    }

    public boolean hasDataBase() {
        return new File(sDirectory + sDbName).exists();
    }

    /** Nothing stays open between calls, so there is nothing to release. */
    public void close() {
    }
}
