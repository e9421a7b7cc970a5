package app.core;

import app.core.zo;

public interface ErrorOrBuilder extends zo {
}
