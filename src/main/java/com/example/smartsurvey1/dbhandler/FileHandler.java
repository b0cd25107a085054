/*
 * Copies, renames and deletes files named as a folder plus a file name joined without a separator,
 * so folders must end with one. Copy errors go to the log, and rename and delete results are
 * ignored.
 */
package com.example.smartsurvey1.dbhandler;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File operations on dir + name paths; failures are logged, not thrown.
 */
public class FileHandler {

    public void copyFile(String srcDir, String fileName, String destDir) {
        // The destination folder is made first so the output stream can open; a file of the same
        // name there is overwritten.
        new File(destDir).mkdirs();
        try {
            InputStream input = new FileInputStream(srcDir + fileName);
            OutputStream output = new FileOutputStream(destDir + fileName);
            byte[] data = new byte[8192];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.close();
            input.close();
        } catch (IOException e) {
            Log.e("FileHandler", "copyFile " + fileName, e);
        }
    }

    public void renameFile(String dir, String oldName, String newName) {
        File target = new File(dir + newName);
        // The old target is deleted first because renameTo can fail when the destination exists;
        // if the source is missing, the target is still gone.
        target.delete();
        new File(dir + oldName).renameTo(target);
    }

    public void deleteFile(String dir, String fileName) {
        new File(dir + fileName).delete();
    }
}
