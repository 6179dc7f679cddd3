package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in, ads SDK: logs errors. */
public final class mt {
   public static void b(String message, Throwable t) {
      Log.e("Ads", message, t);
   }
}
