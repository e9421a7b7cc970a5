package app.core;

import app.core.zo;

public interface ValueMarker extends
              zo {
}
