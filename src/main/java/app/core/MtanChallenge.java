package app.core;

/**
 * A consent challenge signed with an mTAN code sent by SMS (method MTAN).
 */
public class MtanChallenge extends ConsentChallenge {
}
