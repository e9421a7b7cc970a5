package com.talratia.tas;

/**
 * Stand-in for TAS_RA_RISK_ASSESSMENT of the Talratia TAS SDK: its callers only pass it to the native methods.
 */
public class TAS_RA_RISK_ASSESSMENT {
}
