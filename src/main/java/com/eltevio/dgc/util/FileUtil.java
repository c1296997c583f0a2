/*
 * Small file helpers: a root folder for the app's own files and a byte-for-byte copy from one path
 * to another.
 */
package com.eltevio.dgc.util;

import com.eltevio.dgc.MainApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /** The app's external files folder, or its internal one when no external storage is mounted. */
    public static String getRootPath() {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal storage.
        File dir = MainApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = MainApplication.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static void copyFile(String from, String to) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            // FileOutputStream truncates an existing target. The nested finally blocks always
            // close the output first and then the input, even when opening the output throws.
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
