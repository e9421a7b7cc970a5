package com.talratia.monitor;

import android.location.Location;

public interface LocationProvider {
  boolean connect();

  boolean disconnect();

  /**
   * PlayServicesLocation reads timeOut as milliseconds and returns null when nothing is available.
   */
  Location getLastLocation(int timeOut);
}
