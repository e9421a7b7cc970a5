package app.core;

import app.core.zo;

public interface ItemOrBuilder extends zo {
}
