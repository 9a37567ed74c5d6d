/*
 * Abstract subclass of fe0 that declares no members of its own.
 */
package com.google.android.gms.internal.ads;

public abstract class oo0 extends fe0 {
}
