package com.pridavo.customer.helperutils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pridavo.customer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user take a photo or pick one from the gallery, then hands it to the {@link Picker}
 * set with {@link #setPicker} and closes. The picture is saved as a JPEG in the app's cache
 * folder (its path is what the picker gets, next to the decoded bitmap). Closing the chooser or
 * cancelling the camera / gallery closes this screen without calling the picker.
 * <p>
 * Without a FileProvider the camera app returns only its small preview bitmap, which is what is
 * saved for a photo.
 */
public class ImagePicker1 extends AppCompatActivity {

    public interface Picker {
        void onImagePicked(@Nullable Bitmap bitmap, @Nullable String imagePath);
    }

    /** Longest side of a gallery picture after decoding, in px. */
    private static final int MAX_IMAGE_SIDE = 1280;
    private static final int JPEG_QUALITY = 90;

    private static Picker picker;

    public static void setPicker(Picker picker) {
        ImagePicker1.picker = picker;
    }

    /** True once the camera or the gallery has been opened and its result is awaited. */
    private boolean launched;
    private BottomSheetDialog chooser;

    private final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    private final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showChooser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker is a screen of the caller: not held once this screen is done.
        if (isFinishing()) {
            picker = null;
        }
    }

    private void showChooser() {
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_image_choose, null);
        chooser = new BottomSheetDialog(this);
        chooser.setContentView(sheetView);
        chooser.setOnDismissListener(dialog -> {
            if (!launched) {
                finish();
            }
        });
        sheetView.findViewById(R.id.tvCamera).setOnClickListener(v ->
                launch(cameraLauncher, new Intent(MediaStore.ACTION_IMAGE_CAPTURE)));
        sheetView.findViewById(R.id.tvGallery).setOnClickListener(v ->
                launch(galleryLauncher, new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
        sheetView.findViewById(R.id.tvCancel).setOnClickListener(v -> chooser.dismiss());
        chooser.show();
    }

    private void launch(ActivityResultLauncher<Intent> launcher, Intent intent) {
        launched = true;
        chooser.dismiss();
        try {
            launcher.launch(intent);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    private void onCameraResult(ActivityResult result) {
        Intent data = result.getData();
        Object preview = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (result.getResultCode() == RESULT_OK && preview instanceof Bitmap) {
            deliver((Bitmap) preview);
        } else {
            finish();
        }
    }

    private void onGalleryResult(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        if (result.getResultCode() == RESULT_OK && uri != null) {
            deliver(decode(uri));
        } else {
            finish();
        }
    }

    /** Decodes the picture at uri, scaled down so its longest side is at most MAX_IMAGE_SIDE. */
    @Nullable
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Saves the bitmap to the cache folder, gives it to the picker and closes. */
    private void deliver(@Nullable Bitmap bitmap) {
        String path = bitmap != null ? save(bitmap) : null;
        if (path != null && picker != null) {
            picker.onImagePicked(bitmap, path);
        }
        finish();
    }

    @Nullable
    private String save(Bitmap bitmap) {
        File file = new File(getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
