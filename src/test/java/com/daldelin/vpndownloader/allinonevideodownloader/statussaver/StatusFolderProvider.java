/*
 * Resolves every Uri to a file by taking its document id after the first colon and placing that
 * path under the external storage folder, so the child ids that query builds map back to the same
 * files in openFile and deleteDocument. register must run before a resolver reaches the authority,
 * and tree builds the tree Uri for a path. Insert, update, delete and getType change nothing.
 */
package com.daldelin.vpndownloader.allinonevideodownloader.statussaver;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Test stand-in for the system's external storage documents provider, with the calls the status
 * saver makes: list a tree's children, open and delete a document. Document id "primary:a/b" is
 * the file a/b under Robolectric's external storage folder.
 */
public class StatusFolderProvider extends ContentProvider {
    static final String AUTHORITY = "com.android.externalstorage.documents";

    static void register() {
        Robolectric.setupContentProvider(StatusFolderProvider.class, AUTHORITY);
    }

    static Uri tree(String path) {
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "primary:" + path);
    }

    private static File file(Uri uri) {
        String documentId = DocumentsContract.getDocumentId(uri);
        // An id with no colon gives indexOf -1, so the whole id becomes the path, for example
        // "x.jpg" gives x.jpg under the storage folder.
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the document id column is filled; the projection, selection, selection arguments
        // and sort order are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID});
        for (String name : file(uri).list()) {
            // Each child id keeps the parent's prefix: "primary:a" and x.jpg give
            // "primary:a/x.jpg", which file() turns back into a/x.jpg.
            cursor.addRow(new Object[]{DocumentsContract.getDocumentId(uri) + "/" + name});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored, so the file always opens read-only.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (method.equals("android:deleteDocument")) {
            // The document Uri is read from the extras, not from arg; any other method name is
            // ignored, and every call returns null.
            file(extras.getParcelable(DocumentsContract.EXTRA_URI)).delete();
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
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
