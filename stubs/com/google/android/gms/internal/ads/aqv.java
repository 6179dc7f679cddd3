package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in, ads SDK: the video controller handed to VideoController. */
public interface aqv {
   void a(arz callbacks) throws RemoteException;
}
