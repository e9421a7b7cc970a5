package app.core;

import java.util.List;

/** An entry of the suitable means response: the means offered for it, the preferred first. */
public final class MeansItem {
    public List<MeanMedium> means;
}
