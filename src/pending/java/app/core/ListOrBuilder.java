package app.core;

import app.core.zo;

public interface ListOrBuilder extends zo {
}
