package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoController;

/** Stand-in, ads SDK: passes the controller's video events on to the callbacks. */
public final class arz {
   private final VideoController.VideoLifecycleCallbacks a;

   public arz(VideoController.VideoLifecycleCallbacks callbacks) {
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
