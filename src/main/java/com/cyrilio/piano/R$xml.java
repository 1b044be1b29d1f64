/*
 * Two XML resource IDs, high half 0x7f14, indices 0 and 1.
 */
package com.cyrilio.piano;

public final class R$xml {
    public static final int network_security_config = 0x7f140000;

    public static final int piano_file_path = 0x7f140001;
}
