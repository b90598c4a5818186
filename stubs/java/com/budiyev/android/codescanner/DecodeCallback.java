// Stand-in for the Code Scanner library's DecodeCallback (com.budiyev.android.codescanner): not the
// library's code. Called on a background thread with the decoded zxing Result.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(Result result);
}
