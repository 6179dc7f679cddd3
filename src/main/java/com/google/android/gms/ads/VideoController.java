/*
 * Keeps a video controller target and the lifecycle callbacks meant for it under one lock, so the
 * two can be set in either order. Whichever of the two setters runs second links them, by wrapping
 * the callbacks in an arz and passing it to the target's a. getController reads the target under
 * the same lock.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.common.internal.p;
import com.google.android.gms.internal.ads.aqv;
import com.google.android.gms.internal.ads.arz;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.mt;

import javax.annotation.concurrent.GuardedBy;

@cm
public final class VideoController {
   /**
    * Guards both fields together, so a setController and a setVideoLifecycleCallbacks on different
    * threads run one after the other, and the later one always sees what the earlier one stored.
    */
   private final Object mLock = new Object();
   @GuardedBy("mLock")
   private aqv mController;
   @GuardedBy("mLock")
   private VideoLifecycleCallbacks mCallbacks;

   public final aqv getController() {
      synchronized(this.mLock) {
         return this.mController;
      }
   }

   /**
    * Stores the callbacks under the lock and passes them on at once only if a target is already
    * set; a RemoteException is logged, not thrown, so the stored callbacks remain.
    */
   public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
      // Runs before the lock is taken, so a null argument throws and any callbacks stored earlier
      // stay as they were.
      p.a(callbacks, "VideoLifecycleCallbacks may not be null.");
      synchronized(this.mLock) {
         this.mCallbacks = callbacks;
         if(this.mController != null) {
            try {
               this.mController.a(new arz(callbacks));
            } catch (RemoteException e) {
               mt.b("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }

         }
      }
   }

   public final void setController(aqv controller) {
      synchronized(this.mLock) {
         // Setting null detaches the target; the callbacks stay stored and are passed to the next
         // target that is set.
         this.mController = controller;
         // Re-apply callbacks registered before the controller was attached
         if(this.mCallbacks != null) {
            // The lock is already held here, but Java monitors are reentrant, so the nested
            // synchronized block does not block.
            this.setVideoLifecycleCallbacks(this.mCallbacks);
         }

      }
   }

   /**
    * Every method is empty, so a subclass overrides only the events it needs.
    */
   public static class VideoLifecycleCallbacks {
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
