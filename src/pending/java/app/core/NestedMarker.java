package app.core;

import app.core.zo;

public interface NestedMarker extends
          zo {
}
