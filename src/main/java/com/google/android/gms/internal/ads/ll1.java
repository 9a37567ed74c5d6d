/*
 * Receives an int event with a long timestamp, optionally with string data.
 */
package com.google.android.gms.internal.ads;

public interface ll1 {

    void b(int event, long timestamp);

    void h(int event, long timestamp, String data);
}
