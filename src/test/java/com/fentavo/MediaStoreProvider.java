/*
 * Stands in for the platform media store under Robolectric, answering content queries from real
 * files on the emulated external storage. query lists the Pictures and DCIM public folders on
 * every call, so files written during a test show up in the next query without any index. insert
 * hands back a file Uri in the public folder that the values name, for the caller to write the
 * picture into; delete, update and getType do nothing.
 */
package com.fentavo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's media store (Android's MediaProvider), which Robolectric lacks: the pictures in the
 * public Pictures and DCIM folders, newest first, with the columns the app's gallery query reads.
 * A picture inserted is written to the public folder that it names.
 */
public class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = new ArrayList<>();
        // listFiles returns null for a folder that does not exist yet, so a missing folder
        // contributes nothing.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] found = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (found != null) {
                files.addAll(Arrays.asList(found));
            }
        }
        // Newest first by modification time: a file modified at 2000 ms sorts before one at 1000
        // ms.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_MODIFIED});
        for (File f : files) {
            String name = f.getName().toLowerCase();
            // The type comes only from the extension, case-insensitively; files that are not PNG
            // or JPEG get null and are left out.
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : null;
            // The selection text itself is ignored; any selection arguments are read as a set of
            // MIME types, and null arguments let every picture through.
            if (type != null && (selectionArgs == null || Arrays.asList(selectionArgs).contains(type))) {
                // DATE_MODIFIED is in seconds, as the media store keeps it: 1700000123456 ms
                // becomes 1700000123.
                cursor.addRow(new Object[]{f.getPath(), type, f.lastModified() / 1000});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // RELATIVE_PATH is used as a public folder name such as Pictures, and DISPLAY_NAME as the
        // file name; a missing value makes File or Environment throw.
        File file = new File(Environment.getExternalStoragePublicDirectory(values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Only the folder is made here; the file itself appears once the caller writes to the
        // returned Uri.
        file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
