/*
 * Checks scanning a goods barcode from the Home and Category tabs. The scan helper takes the
 * activity MainActivity started for a result, checks it is the capture screen, and answers it with
 * a scan type and code. The first test grants the camera first and expects the code's goods to
 * open. The second walks through a denied permission, a failed scan and a code the server does not
 * know, and checks the toast for each.
 */
package com.prirevex.xieji.browse;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.fragment.ClassifyFragment;
import com.prirevex.xieji.fragment.HomeFragment;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J11: scanning a goods barcode from the Home or Category tab. */
public class ScanTest extends BrowseBase {

    /** Stands in for the scanner: answers the scan MainActivity started with this result. */
    private static void scan(MainActivity main, int type, String code) {
        // The scanner must already have been started for a result by the click before this call;
        // otherwise there is no intent to answer.
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(CodeUtils.RESULT_TYPE, type).putExtra(CodeUtils.RESULT_STRING, code));
        // Lets the lookup that the result sets off finish before the caller checks what opened.
        idle();
    }

    @Test
    public void scannedCodeOpensItsGoods() {
        // With the camera already granted, the barcode click goes straight to the scanner without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        MainActivity main = open(MainActivity.class, null);
        page(main, HomeFragment.class).findViewById(R.id.barcode).performClick();
        scan(main, CodeUtils.RESULT_SUCCESS, "6901000000035");
        nextGoods(main, 3);
    }

    /** A refused camera, a failed scan and an unknown code each tell the user so. */
    @Test
    public void scanProblemsAreToldToTheUser() {
        MainActivity main = open(MainActivity.class, null);
        page(main, ClassifyFragment.class).findViewById(R.id.barcode2).performClick();
        // The denial is given to the activity directly under request code 11, and the toast must
        // say the feature needs the permission.
        main.onRequestPermissionsResult(11, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.this_feature_requires_permission), ShadowToast.getTextOfLatestToast());
        // A grant under the same code starts the scanner, so scan finds its intent.
        main.onRequestPermissionsResult(11, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        scan(main, CodeUtils.RESULT_FAILED, null);
        assertEquals(main.getString(R.string.code_fail), ShadowToast.getTextOfLatestToast());

        // Granted this time, the second click opens the scanner without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        page(main, ClassifyFragment.class).findViewById(R.id.barcode2).performClick();
        scan(main, CodeUtils.RESULT_SUCCESS, "0000");
        // The server knows no goods for the code "0000", so the toast reads 未找到商品.
        assertEquals("未找到商品", ShadowToast.getTextOfLatestToast());
    }
}
