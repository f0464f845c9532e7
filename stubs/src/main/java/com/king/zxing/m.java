// Stand-in for ZXingLite (com.king.zxing): the decode format sets (callers know the class as m and the QR code set as
// e).
package com.king.zxing;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

public final class m {

    /** The QR code formats. */
    public static final Collection<BarcodeFormat> e = Collections.unmodifiableSet(EnumSet.of(BarcodeFormat.QR_CODE));
}
