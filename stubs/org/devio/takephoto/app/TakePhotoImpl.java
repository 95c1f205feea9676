/*
 * Stand-in for TakePhoto's TakePhotoImpl (org.devio.takephoto, not served by any registry). The gallery pick
 * uses Android's image chooser (ACTION_GET_CONTENT), the camera pick the camera app (ACTION_IMAGE_CAPTURE, which
 * returns a small picture). The picture is cropped in-process around its centre to the CropOptions' aspect
 * ratio (no crop screen), written as PNG to outPutUri (a file: Uri), and its path handed to takeSuccess.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK_FROM_GALLERY = 0x3001;
    private static final int PICK_FROM_CAPTURE = 0x3002;
    private static final int MAX_SIDE = 1024;
    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PICK_FROM_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(null), "No app to take the picture with");
        }
    }

    /** The camera app may have pushed the activity out of memory: the pending pick is kept in its state. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey("takephoto.outPutUri")) return;
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        cropOptions = new CropOptions.Builder().setAspectX(savedInstanceState.getInt("takephoto.aspectX"))
                .setAspectY(savedInstanceState.getInt("takephoto.aspectY")).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outPutUri == null) return;
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putInt("takephoto.aspectX", cropOptions.getAspectX());
        outState.putInt("takephoto.aspectY", cropOptions.getAspectY());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) return;
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        try {
            Bitmap picture = requestCode == PICK_FROM_GALLERY ? decode(data.getData())
                    : data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            if (picture == null) throw new IOException("no picture");
            try (OutputStream out = new FileOutputStream(outPutUri.getPath())) {
                crop(picture).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            listener.takeSuccess(new TResult(new TImage(outPutUri.getPath())));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(new TResult(null), "The picture could not be read or saved");
        }
    }

    /** Decodes the picked image, scaled down by a power of two until no side exceeds MAX_SIDE. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The largest centred part of the picture with the aspect ratio aspectX:aspectY. */
    private Bitmap crop(Bitmap picture) {
        if (cropOptions.getAspectX() <= 0 || cropOptions.getAspectY() <= 0) return picture;
        int width = picture.getWidth(), height = picture.getHeight();
        int cropWidth = Math.min(width, height * cropOptions.getAspectX() / cropOptions.getAspectY());
        int cropHeight = Math.min(height, width * cropOptions.getAspectY() / cropOptions.getAspectX());
        return Bitmap.createBitmap(picture, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }
}
