package app.core;

import app.core.zo;

public interface ParamsMarker extends
          zo {
}
