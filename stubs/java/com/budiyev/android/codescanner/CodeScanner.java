// Stand-in for the Code Scanner library's CodeScanner (com.budiyev.android.codescanner): not the
// library's code, written from the app's calls. There is no camera here: startPreview() takes the
// picture the camera would see from the image file named by the system property "codescanner.image",
// decodes it with zxing on a background thread and passes the real zxing Result to the decode
// callback. With no (readable) image, or no code in it, nothing is reported, as with a camera
// pointed at nothing. releaseResources() drops a decode still running.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

public class CodeScanner {

    private static final String TAG = "CodeScanner";

    private final Context context;
    private final CodeScannerView scannerView;
    private volatile DecodeCallback decodeCallback;
    /** Bumped by every start and release, so a decode only reports to the preview that started it. */
    private int previewGeneration;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.context = context;
        this.scannerView = scannerView;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        final int generation;
        synchronized (this) {
            previewGeneration++;
            previewActive = true;
            generation = previewGeneration;
        }
        final String path = System.getProperty("codescanner.image");
        if (path == null || path.isEmpty() || !new File(path).canRead()) {
            return;
        }
        Thread decoder = new Thread(() -> {
            Result result = decode(path);
            if (result == null) {
                return;
            }
            synchronized (CodeScanner.this) {
                if (!previewActive || generation != previewGeneration) {
                    return;
                }
                // One code per preview, as a scanner in single-scan mode stops after a hit.
                previewActive = false;
            }
            DecodeCallback callback = decodeCallback;
            if (callback != null) {
                callback.onDecoded(result);
            }
        }, "code-scanner-decoder");
        decoder.setDaemon(true);
        decoder.start();
    }

    public synchronized void releaseResources() {
        previewGeneration++;
        previewActive = false;
    }

    private static Result decode(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Log.w(TAG, "not an image: " + path);
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            Log.w(TAG, "no code found in " + path);
            return null;
        }
    }
}
