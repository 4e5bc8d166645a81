// Stand-in for AdMob's InitializationStatus (ad service: plain stand-in): carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
