package com.pelmelin.core.configuration;

import com.pelmelin.core.events.ReadIDTracker;

import java.io.Serializable;

import app.core.ApiMarker;

/**
 * Serializable settings of the whole ReadID flow (the MRZ and NFC steps have their own). No
 * tracker and no fixed language unless set; instructions shown, screenshots not allowed.
 */
@ApiMarker
public class Configuration implements Serializable {

	private transient ReadIDTracker readIDTracker;

	private long backgroundTimeout;

	private DateFormat dateFormat = DateFormat.DDMMYY;

	private DateSeparator dateSeparator = DateSeparator.HYPHENS;

	private Language language;

	/** Credentials for a ReadID server; none in this build. */
	private String accessKey, oAuthToken;

	private boolean
	allowScreenShotsEnabled,
	debugEnabled,
	maskPersonalDataEnabled,
	showInstructionButtonEnabled = true,
	showInstructionsAlwaysEnabled,
	showInstructionsEnabled = true;

	public ReadIDTracker getReadIDTracker() {
		return readIDTracker;
	}

	public long getBackgroundTimeout() {
		return backgroundTimeout;
	}

	public DateFormat getDateFormat() {
		return dateFormat;
	}

	public DateSeparator getDateSeparator() {
		return dateSeparator;
	}

	public Language getLanguage() {
		return language;
	}

	public String getAccessKey() {
		return accessKey;
	}

	public String getOAuthToken() {
		return oAuthToken;
	}

	public boolean isAllowScreenShotsEnabled() {
		return allowScreenShotsEnabled;
	}

	public boolean isDebugEnabled() {
		return debugEnabled;
	}

	public boolean isMaskPersonalDataEnabled() {
		return maskPersonalDataEnabled;
	}

	public boolean isShowInstructionButtonEnabled() {
		return showInstructionButtonEnabled;
	}

	public boolean isShowInstructionsAlwaysEnabled() {
		return showInstructionsAlwaysEnabled;
	}

	public boolean isShowInstructionsEnabled() {
		return showInstructionsEnabled;
	}
}
