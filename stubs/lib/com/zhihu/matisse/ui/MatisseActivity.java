// Stands in for Matisse's gallery screen: there is no gallery here, so it finishes at once with
// RESULT_CANCELED. A pick result carries the Matisse.EXTRA_RESULT_SELECTION* extras.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.os.Bundle;

public class MatisseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
