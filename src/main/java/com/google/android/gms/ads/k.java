package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.p;
import com.google.android.gms.internal.ads.aqv;
import com.google.android.gms.internal.ads.arz;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.mt;

import javax.annotation.concurrent.GuardedBy;

@cm
public final class k {
   private final Object a = new Object();
   @GuardedBy("mLock")
   private aqv b;
   @GuardedBy("mLock")
   private a_2 c;

   public final aqv a() {
      synchronized(this.a) {
         return this.b;
      }
   }

   /**
    * Stores the callbacks under the lock and passes them on at once only if a target is already
    * set; a RemoteException is logged, not thrown, so the stored callbacks remain.
    */
   public final void a(a_2 callbacks) {
      p.a(callbacks, "VideoLifecycleCallbacks may not be null.");
      synchronized(this.a) {
         this.c = callbacks;
         if(this.b != null) {
            try {
               this.b.a(new arz(callbacks));
            } catch (RemoteException e) {
               mt.b("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }

         }
      }
   }

   public final void a(aqv controller) {
      synchronized(this.a) {
         this.b = controller;
         // Re-apply callbacks registered before the controller was attached
         if(this.c != null) {
            // The lock is already held here, but Java monitors are reentrant, so the nested
            // synchronized block does not block.
            this.a(this.c);
         }

      }
   }

   /**
    * Every method is empty, so a subclass overrides only the events it needs.
    */
   public static class a_2 {
      public void a() {
      }

      public void a(boolean z) {
      }

      public void b() {
      }

      public void c() {
      }

      public void d() {
      }
   }
}
