package app.core;

/** Counters of the copied layout solver (solver 1.1's Metrics), kept while LinearSystem.sMetrics is set. */
public final class Metrics {
    /** barriers resolved without the solver */
    public long barrierConnectionResolved;
}
