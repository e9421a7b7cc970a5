package app.core;

import app.core.zo;

public interface ValueOrBuilder extends zo {
}
