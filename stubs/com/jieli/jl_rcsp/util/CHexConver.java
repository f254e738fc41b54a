/* Stand-in for JieLi's SDK (jl_rcsp), written from the app's calls: byte conversions. */
package com.jieli.jl_rcsp.util;

public class CHexConver {
    /** Two bytes, high first, as an unsigned int: 0x07, 0xE8 gives 2024. */
    public static int bytesToInt(byte high, byte low) {
        return ((high & 0xff) << 8) | (low & 0xff);
    }
}
