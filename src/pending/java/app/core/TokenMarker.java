package app.core;

import app.core.zo;

public interface TokenMarker extends
          zo {
}
