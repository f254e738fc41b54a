// Stand-in for CZXing's code.BarcodeFormat (library not served here), written from QrScanActivity,
// which receives it with a scan result.
package me.devilsen.czxing.code;

/** The kind of code a result was read from; this stand-in reads QR codes. */
public enum BarcodeFormat {
    /**
     * Only QR_CODE is defined in this stub, unlike CZXing's own enum, which lists many barcode
     * formats.
     */
    QR_CODE
}
