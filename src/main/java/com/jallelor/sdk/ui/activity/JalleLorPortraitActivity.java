package com.jallelor.sdk.ui.activity;

/**
 * <p>A <b>Portrait</b> activity for using the SDK UI.</p>
 */
public final class JalleLorPortraitActivity extends JalleLorBaseActivity {}
