package com.alratec.ad.utils.common;

public class TimeUtils {
    /** Now, in milliseconds since the epoch. */
    public static long getCurrentTime() {
        // Wall-clock time: it jumps when the phone's time is changed.
        return System.currentTimeMillis();
    }
}
