/*
 * Queues one download per call with the platform DownloadManager and shows a toast when the
 * download is queued, not when it finishes.
 */
package utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.pridanor.wallpapers.sparkling.R;

/**
 * Hands an image to the platform's DownloadManager, which saves it into Pictures.
 */
public class WallpaperDownloader {
    public final Context context;

    public WallpaperDownloader(Context context) {
        this.context = context;
    }

    public void download(Context context, String url, String name) {
        // The extension is taken from the URL, e.g. ".../a.jpg" gives "jpg" and the file becomes
        // name.jpg; when no extension is found, name is used as it is.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The system service and the toast use the context argument, not the field.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, extension.isEmpty() ? name : name + "." + extension);
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(context, R.string.downloading, Toast.LENGTH_SHORT).show();
    }
}
