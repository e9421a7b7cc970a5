package app.core;

/**
 * A consent challenge signed with an iTAN code (method ITAN).
 */
public class ItanChallenge extends ConsentChallenge {
}
