package com.talratia.tas;

/**
 * Stand-in for TAS_BEHAVE_SCORE of the Talratia TAS SDK: its callers only pass it to the native methods.
 */
public class TAS_BEHAVE_SCORE {
}
