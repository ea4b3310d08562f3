/*
 * getCacheSize adds up a file tree recursively and formats the byte total in the largest fitting
 * unit; cleanInternalCache empties the cache folder depth-first and keeps the folder itself.
 */
package com.obvirel.car_modification.tool;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and cleaning of the app's cache folder (Settings).
 */
public class DataCleanManager {

    /** Size of the folder, e.g. "0.0KB", "12.5KB", "3.2MB". */
    public static String getCacheSize(File file) throws Exception {
        // Bytes become KB first, so anything under 1 MB shows in KB: 1572864 bytes is 1536 KB,
        // which passes 1024 and becomes 1.5MB.
        double size = getFolderSize(file) / 1024.0;
        String unit = "KB";
        if (size >= 1024) {
            size /= 1024;
            unit = "MB";
        }
        if (size >= 1024) {
            size /= 1024;
            unit = "GB";
        }
        return BigDecimal.valueOf(size).setScale(1, RoundingMode.HALF_UP).toPlainString() + unit;
    }

    /** Deletes everything in the internal cache folder. */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        // A null listing means a plain file, or a folder that can't be listed, which then counts
        // by its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children are emptied first so that each folder is empty by the time it is deleted; a
            // failed delete is ignored.
            child.delete();
        }
    }
}
