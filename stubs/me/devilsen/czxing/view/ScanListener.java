// Stand-in for CZXing's view.ScanListener (library not served here), written from QrScanActivity.
package me.devilsen.czxing.view;

import me.devilsen.czxing.code.BarcodeFormat;

/** Told what a ScanView read, or that it could not open a camera. */
public interface ScanListener {

    void onScanSuccess(String result, BarcodeFormat format);

    void onOpenCameraError();
}
