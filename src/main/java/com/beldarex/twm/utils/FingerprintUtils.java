package com.beldarex.twm.utils;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintUtils {

    /**
     * 1: the device has a fingerprint reader with at least one finger enrolled; 0: a reader but
     * no finger enrolled; -1: no reader.
     */
    public static int checkSupport(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (!manager.isHardwareDetected()) {
            return -1;
        }
        return manager.hasEnrolledFingerprints() ? 1 : 0;
    }
}
