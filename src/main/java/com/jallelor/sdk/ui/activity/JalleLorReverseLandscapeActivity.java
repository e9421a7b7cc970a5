package com.jallelor.sdk.ui.activity;

/**
 * <p>A <b>Reverse Landscape</b> activity for using the SDK UI.</p>
 */
public final class JalleLorReverseLandscapeActivity extends JalleLorBaseActivity {}
