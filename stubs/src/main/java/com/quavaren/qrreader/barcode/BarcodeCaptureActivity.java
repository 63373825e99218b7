// Stand-in for the QR reader module's capture screen (the module is not in the tree and the camera
// is a device, which is not rebuilt): it shows nothing and at once returns the code given in its
// launch intent's EXTRA_CODE as a QR Barcode under "Barcode", or cancels when none is given.
package com.quavaren.qrreader.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeCaptureActivity extends Activity {
    public static final String EXTRA_CODE = "com.quavaren.qrreader.CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        if (code != null) {
            Barcode barcode = new Barcode();
            barcode.format = Barcode.QR_CODE;
            barcode.valueFormat = Barcode.TEXT;
            barcode.rawValue = code;
            barcode.displayValue = code;
            setResult(RESULT_OK, new Intent().putExtra("Barcode", barcode));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
