package com.dalbenex.cloudleader.homepage;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The capture screen every scan button names (IntentIntegrator.setCaptureActivity): the library's
 * scanner; the result comes back to the caller through IntentIntegrator.parseActivityResult.
 */
public class QRActivity extends CaptureActivity {
}
