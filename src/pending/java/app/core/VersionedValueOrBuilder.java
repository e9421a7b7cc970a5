package app.core;

import app.core.zo;

public interface VersionedValueOrBuilder extends
          zo {
}
