package com.google.android.gms.internal.ads;

/** Stand-in, ads SDK: a marker. */
public @interface cm {
}
