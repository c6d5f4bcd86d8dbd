// Stand-in for the ad service's SDK (com.google.ads): an ad that an AdListener hears about.
package com.google.ads;

public interface Ad {
}
