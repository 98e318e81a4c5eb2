package com.garlebex.teacher.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Taking a photo with the camera app: makes the file the camera writes to and remembers its path
 * for the result.
 */
public class PhotoUtils {

    /** Authority of the app's FileProvider (declared in the manifest). */
    public static final String AUTHORITY = "com.garlebex.teacher.provider";

    private static String currentPhotoPath;

    /**
     * Creates an empty image file and returns the capture intent that lets the camera write into
     * it. The caller starts it for a result and then reads getCurrentPhotoPath().
     */
    public static Intent dispatchTakePictureIntent(Activity activity) throws IOException {
        File photoFile = createImageFile(activity);
        Uri photoUri = FileProvider.getUriForFile(activity, AUTHORITY, photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Asks the media scanner to add the last photo to the gallery.
     */
    public static void galleryAddPic(Activity activity) {
        if (currentPhotoPath == null) {
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(currentPhotoPath)));
        activity.sendBroadcast(scanIntent);
    }

    public static String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    private static File createImageFile(Activity activity) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = activity.getCacheDir();
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            throw new IOException("Cannot create " + storageDir);
        }
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
}
