/*
 * Unpacks a zip archive at a file path into a target folder, streaming each entry through one 8 KB
 * buffer and recreating the folders the entries name. unzip() returns true once every entry has
 * been read, and false after any IOException, which it logs. The constructor only stores the two
 * paths, so nothing is read or written until unzip() is called.
 */
package com.example.smartsurvey1.helper;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts a zip file into a folder, keeping the folders inside the zip; unzip() tells whether it
 * read the whole zip.
 */
public class DecompressFast {

    private final String sZipFile;
    private final String sLocation;

    public DecompressFast(String zipFile, String location) {
        sZipFile = zipFile;
        sLocation = location;
    }

    public boolean unzip() {
        try {
            ZipInputStream zipInput = new ZipInputStream(new FileInputStream(sZipFile));
            // One buffer serves every entry; each read fills up to 8192 bytes, and only the first
            // count bytes are written.
            byte[] data = new byte[8192];
            ZipEntry entry;
            while ((entry = zipInput.getNextEntry()) != null) {
                File file = new File(sLocation, entry.getName());
                // The trailing separator matters: without it a sibling such as /data/media2 would
                // pass a prefix test against /data/media. Entries like ../x resolve outside the
                // base and are logged and skipped.
                String base = new File(sLocation).getCanonicalPath() + File.separator;
                if (!file.getCanonicalPath().startsWith(base)) {
                    Log.w("DecompressFast", "skipping entry outside target folder: " + entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A zip need not list folder entries, so the parent folders of each file are
                // created before it is opened.
                file.getParentFile().mkdirs();
                FileOutputStream output = new FileOutputStream(file);
                int count;
                while ((count = zipInput.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.close();
                zipInput.closeEntry();
            }
            zipInput.close();
            return true;
        } catch (IOException e) {
            Log.e("DecompressFast", "unzip " + sZipFile, e);
            // Files written before the failing entry stay on disk; a zip cut short reaches this
            // point and returns false.
            return false;
        }
    }
}
