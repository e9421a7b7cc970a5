package app.core;

import app.core.zo;

public interface ResponseOrBuilder extends zo {
}
