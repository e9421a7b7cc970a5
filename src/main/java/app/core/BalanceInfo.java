package app.core;

/**
 * The model of a balance details block (DetailsBinding2: a header, title, subtitle and detail texts
 * and an amount below them). The block's binding implementation is missing from the first commit,
 * and nothing reads a member of its model.
 */
public final class BalanceInfo {
}
