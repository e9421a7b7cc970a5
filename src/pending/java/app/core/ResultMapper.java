package app.core;

import kotlin.Metadata;
import app.core.baE;
import app.core.bgP;

@Metadata(mv = {1, 4, 2}, d1 = {}, d2 = {})
public final class ResultMapper implements baE {

    private final bgP mapper;

    public ResultMapper(bgP mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object d(Object value) {
        return this.mapper.e(value);
    }
}
