package app.core;

import app.core.zo;

public interface HeaderMarker extends
          zo {
}
