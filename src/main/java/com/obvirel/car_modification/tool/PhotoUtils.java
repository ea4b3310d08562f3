package com.obvirel.car_modification.tool;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Picking a picture from the gallery (result 1001) and cropping it (result 1002).
 */
public class PhotoUtils {

    private static final int PICK_PHOTO = 1001;
    private static final int CROP_PHOTO = 1002;

    public static void pickPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PICK_PHOTO);
    }

    /** The file path behind a file: or content: uri, or null. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /** Square crop of the picture at path to outX x outY; the bitmap comes back in the result. */
    public static void cropImageUri(Activity activity, String path, int outX, int outY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outX);
        intent.putExtra("outputY", outY);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, CROP_PHOTO);
    }

    /** The cropped bitmap of a crop result, or null. */
    public static Bitmap getImage(Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        return extras == null ? null : (Bitmap) extras.getParcelable("data");
    }
}
