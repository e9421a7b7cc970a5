package app.core;

import java.util.List;

/** Backend answer listing the frequencies a scheduled transfer may use. */
public final class FrequencyResponse {
    public List<Frequency2> frequencies;
}
