package com.google.android.gms.ads;

/**
 * Stand-in for the ad library's ad request (no ad service here).
 */
public class b_2 {
}
