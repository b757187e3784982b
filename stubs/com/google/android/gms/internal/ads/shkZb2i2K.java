// Stand-in for com.google.android.gms.internal.ads.shkZb2i2K (Google Mobile Ads SDK internal):
// only the string join the tree calls.
package com.google.android.gms.internal.ads;

public final class shkZb2i2K {
    private shkZb2i2K() {
    }

    /**
     * Joins the two as the message reads: the text, then the value; lhsks7JiU(tag, "Received: ")
     * gives "Received: " followed by the tag.
     */
    public static String lhsks7JiU(Object value, String text) {
        return text + value;
    }
}
