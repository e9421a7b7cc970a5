package app.core;

import app.core.zo;

public interface VersionedParamsOrBuilder extends
          zo {
}
