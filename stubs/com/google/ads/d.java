/* Plain stand-in for the ad service of this app: an ad request. */
package com.google.ads;

public final class d {
}
