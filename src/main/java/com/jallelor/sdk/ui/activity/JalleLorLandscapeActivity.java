package com.jallelor.sdk.ui.activity;

/**
 * <p>A <b>Landscape</b> activity for using the SDK UI.</p>
 */
public class JalleLorLandscapeActivity extends JalleLorBaseActivity {}
