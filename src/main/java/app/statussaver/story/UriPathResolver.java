package app.statussaver.story;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

/**
 * Turns a document URI of the external storage provider back into a file path.
 */
public class UriPathResolver {

    /**
     * The document id "primary:WhatsApp/Media/.Statuses/a.jpg" gives
     * "<external storage>/WhatsApp/Media/.Statuses/a.jpg"; callers read the file name from it.
     */
    public static String resolve(Context context, Uri uri) {
        String documentId = DocumentsContract.getDocumentId(uri);
        // Everything after the first colon is the path. An id with no colon gives indexOf -1, so
        // the whole id is kept.
        return Environment.getExternalStorageDirectory() + "/" + documentId.substring(documentId.indexOf(':') + 1);
    }
}
