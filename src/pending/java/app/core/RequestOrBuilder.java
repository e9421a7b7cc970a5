package app.core;

import app.core.zo;

public interface RequestOrBuilder extends zo {
}
