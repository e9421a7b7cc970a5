package app.core;

import app.core.zo;

public interface ValueListMarker extends
          zo {
}
