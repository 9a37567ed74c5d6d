// Stand-in for the ads SDK's signal collector interface: b() says whether it serves a request,
// a() collects for it.
package com.google.android.gms.internal.ads;

public interface b11 {
    boolean b(hf1 adRequest, ye1 requestComponent);

    s6.a_2 a(hf1 adRequest, ye1 requestComponent);
}
