package app.core;

import app.core.zo;

public interface ResultMarker extends
          zo {
}
