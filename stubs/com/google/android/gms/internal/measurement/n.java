// Stand-in for the measurement SDK's interpreter value: f() is its text; k is true, l false.
package com.google.android.gms.internal.measurement;

public abstract class n {
    public static final n k = new n() {
        @Override
        public String f() {
            return "true";
        }
    };
    public static final n l = new n() {
        @Override
        public String f() {
            return "false";
        }
    };

    public abstract String f();
}
