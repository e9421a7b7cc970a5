package app.core;

/** How long a loan still runs: a count of units, or INDEFINITE. */
public class RemainingTerm {
    public Integer count;
    public TermUnit termUnit;
}
