// Stands in for lib_zxing's ZXingLibrary: there is no camera preview here to size for the display.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
