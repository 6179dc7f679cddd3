package com.google.android.gms.common.internal;

/** Stand-in, ads SDK: a(ref, message) refuses null. */
public final class p {
   public static <T> T a(T ref, Object message) {
      if(ref == null) {
         throw new NullPointerException(String.valueOf(message));
      }
      return ref;
   }
}
