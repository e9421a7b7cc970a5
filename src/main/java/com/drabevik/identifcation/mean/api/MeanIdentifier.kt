package com.drabevik.identifcation.mean.api

/**
 * Names an identification mean of the identification orchestrator. The orchestrator's
 * configuration lists each policy's means by these names (IdentificationPolicyBuilder compares them
 * with equals); a name that matches none is kept as [Unrecognized] and left out of the policy.
 *
 * The first commit lacks this class: the five configurable means are known only by position
 * (FirstMean..FifthMean in the decompiled callers) and their configured names are not in the tree,
 * so each carries its positional name; [Optical] is the document-scan mean.
 */
sealed class MeanIdentifier(@JvmField val name: String) {
    object FirstMean : MeanIdentifier("FIRST_MEAN")
    object SecondMean : MeanIdentifier("SECOND_MEAN")
    object ThirdMean : MeanIdentifier("THIRD_MEAN")
    object FourthMean : MeanIdentifier("FOURTH_MEAN")
    object FifthMean : MeanIdentifier("FIFTH_MEAN")
    object Optical : MeanIdentifier("OPTICAL")
    class Unrecognized(name: String) : MeanIdentifier(name)

    override fun toString(): String = "MeanIdentifier($name)"
}
