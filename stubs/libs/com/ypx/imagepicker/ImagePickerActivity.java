// Stand-in for ImagePicker 3.x (com.ypx.imagepicker): the one screen behind ImagePicker. It takes a photo
// with the device camera (MediaStore.ACTION_IMAGE_CAPTURE) or lists the device's pictures (MediaStore,
// else the Pictures folder) drawn by the app's presenter; the chosen picture is centre-cropped to the
// ratio, saved as a JPEG and handed to the listener as the only ImageItem.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_CAMERA = 1;
    private static Request pending;
    private Request request;
    private Uri photoUri;

    private static final class Request {
        IPickerPresenter presenter;
        OnImagePickCompleteListener listener;
        int cropRatioX, cropRatioY, columnCount;
        boolean takePhoto, showCamera, saveInDCIM;
        Set<MimeType> mimeTypes;
    }

    /** takePhoto goes straight to the camera; otherwise the device's pictures of these kinds are listed. */
    public static void start(Activity activity, IPickerPresenter presenter, int cropRatioX, int cropRatioY,
                             boolean takePhoto, int columnCount, Set<MimeType> mimeTypes, boolean showCamera,
                             boolean saveInDCIM, OnImagePickCompleteListener listener) {
        Request request = new Request();
        request.presenter = presenter;
        request.listener = listener;
        request.cropRatioX = cropRatioX;
        request.cropRatioY = cropRatioY;
        request.takePhoto = takePhoto;
        request.columnCount = Math.max(columnCount, 1);
        request.mimeTypes = mimeTypes;
        request.showCamera = showCamera;
        request.saveInDCIM = saveInDCIM;
        pending = request;
        activity.startActivity(new Intent(activity, ImagePickerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = pending;
        pending = null;
        if (request == null) {
            finish();
        } else if (request.takePhoto) {
            takePhoto();
        } else {
            showPictures();
        }
    }

    /**
     * Every matching picture goes into one flat grid, with the camera as a button above it;
     * ImagePicker instead groups pictures by folder and shows the camera as the first tile of its
     * grid.
     */
    private void showPictures() {
        final List<String> pictures = devicePictures();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (request.showCamera) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto());
            root.addView(camera);
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(request.columnCount);
        final int tileSize = getResources().getDisplayMetrics().widthPixels / request.columnCount;
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView tile = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tileSize));
                tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageItem item = new ImageItem();
                item.setPath(pictures.get(position));
                request.presenter.displayImage(tile, item, tileSize, false);
                return tile;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> cropAndFinish(decode(pictures.get(position))));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** MediaStore's pictures of the wanted kinds, newest first; without any there, the Pictures folder's. */
    private List<String> devicePictures() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        if (paths.isEmpty()) {
            File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
            if (files != null) {
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File file : files) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        List<String> pictures = new ArrayList<>();
        for (String path : paths) {
            for (MimeType type : request.mimeTypes) {
                if (path != null && type.matches(path) && new File(path).isFile()) {
                    pictures.add(path);
                    break;
                }
            }
        }
        return pictures;
    }

    /** The camera writes the full-size photo to a new MediaStore entry when one can be made. */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (photoUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (request.takePhoto) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        Bitmap photo = null;
        if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            photo = (Bitmap) data.getExtras().get("data");
        } else if (resultCode == RESULT_OK && photoUri != null) {
            try (InputStream in = getContentResolver().openInputStream(photoUri)) {
                photo = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                photo = null;
            }
        } else if (photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
        }
        if (photo != null) {
            cropAndFinish(photo);
        } else if (request.takePhoto) {
            finish();
        }
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 2048) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The picture is cropped around its centre at once, without asking the user; ImagePicker
     * instead opens a crop screen where the user moves and zooms the frame before confirming.
     */
    private void cropAndFinish(Bitmap source) {
        if (source == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        int width = source.getWidth(), height = source.getHeight();
        int cropWidth = width, cropHeight = height;
        if (request.cropRatioX > 0 && request.cropRatioY > 0) {
            cropHeight = (int) ((long) width * request.cropRatioY / request.cropRatioX);
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = (int) ((long) height * request.cropRatioX / request.cropRatioY);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(cropWidth, 1), Math.max(cropHeight, 1));
        File dir = request.saveInDCIM ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                : new File(getCacheDir(), "crop");
        dir.mkdirs();
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ImageItem item = new ImageItem();
        item.setPath(out.getAbsolutePath());
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        finish();
        request.listener.onImagePickComplete(items);
    }
}
