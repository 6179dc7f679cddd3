package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.k;

/** Stand-in, ads SDK: passes the controller's video events to k.a_2. */
public final class arz {
   private final k.a_2 a;

   public arz(k.a_2 callbacks) {
      this.a = callbacks;
   }

   public final void a() {
      this.a.a();
   }

   public final void a(boolean muted) {
      this.a.a(muted);
   }

   public final void b() {
      this.a.b();
   }

   public final void c() {
      this.a.c();
   }

   public final void d() {
      this.a.d();
   }
}
