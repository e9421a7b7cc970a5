package com.jallelor.sdk.ui.activity;

/**
 * <p>A <b>Reverse Portrait</b> activity for using the SDK UI.</p>
 */
public final class JalleLorReversePortraitActivity extends JalleLorBaseActivity {}
