/*
 * Empties the app's internal cache directory and, if external storage is mounted, the external
 * cache directory as well. Both directories are kept and only their contents are removed.
 */
package com.dorlaria.suidianda.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清理应用缓存（内部缓存目录与外部缓存目录）
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // getExternalCacheDir can return null when storage is unavailable; deleteDir also returns
        // early on null.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的全部内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error, in which case nothing is deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first so the subdirectory is empty by the time it is deleted, since
                // File.delete does not remove a non-empty directory.
                deleteDir(child);
            }
            child.delete();
        }
    }
}
