// Stand-in for the Code Scanner library's CodeScannerView (com.budiyev.android.codescanner): not the
// library's code. A plain FrameLayout inflated from the layout; there is no camera preview to show.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
