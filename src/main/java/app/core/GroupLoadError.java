package app.core;

import java.util.List;

/** A row saying which kinds of agreements (string resource ids) failed to load. */
public final class GroupLoadError {
    public final List<Integer> types;

    public GroupLoadError(List<Integer> types) {
        this.types = types;
    }
}
