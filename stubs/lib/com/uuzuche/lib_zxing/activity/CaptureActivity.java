// Stands in for lib_zxing's CaptureActivity (QR scanner): there is no camera here, so it finishes at
// once with RESULT_CANCELED and no result. A scan result carries the CodeUtils extras.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
