/*
 * Holds the settings for an MRZ scan in a mutable, serializable bean whose setters return the same
 * instance, so calls can be chained. The constructor and field initialisers give every setting a
 * default. Setters store their values unchecked, except for the two document-type lists: a null
 * list or one with a null element is stored as null. The list getters turn that null back into a
 * fresh empty list, so callers never get null from them.
 */
package com.pelmelin.core.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ApiMarker;

@ApiMarker
public class MRZConfiguration implements Serializable {
	
	/**
	 * Toggles for MRZ checks, on-screen extras and input; the constructor sets each starting
	 * value.
	 */
	private boolean
	checkMRZAssumptionsEnabled,
	checkMRZCheckDigitsEnabled,
	checkMRZFieldScoresEnabled,
	commitSessionEnabled,
	manualInputEnabled,
	showMRZFieldImagesEnabled,
	showMRZImageEnabled,
	showMRZTextEnabled,
	showOCRScanTimeEnabled,
	showVIZImageEnabled,
	touchToFocusEnabled;
	
	private Diligence diligence;
	
	/**
	 * Both lists are kept as passed, not copied, so later changes to the caller's list show
	 * through; either may be null after a rejected set.
	 */
	private List<DocumentType>
	allowedDocumentTypes,
	documentTypeButtons;
	
	/**
	 * Starts at 0 and has no range check, so negative values are stored as given.
	 */
	private long ocrTimeout;
	
	/**
	 * Set at declaration rather than in the constructor; both modes start at ALL.
	 */
	private MRZCorrectnessMode mrzCorrectnessMode = MRZCorrectnessMode.ALL;
	
	private MRZResultMode mrzResultMode = MRZResultMode.ALL;
	
	
	
	/**
	 * By default only the PASSPORT and ID_CARD buttons are shown and the allowed list is empty;
	 * touch-to-focus and all three MRZ checks start on, and every display option starts off.
	 */
	public MRZConfiguration() {
		showMRZFieldImagesEnabled = false;
		showMRZTextEnabled = false;
		showMRZImageEnabled = false;
		showVIZImageEnabled = false;
		showOCRScanTimeEnabled = false;
		touchToFocusEnabled = true;
		manualInputEnabled = false;
		ocrTimeout = 0;
		checkMRZFieldScoresEnabled = true;
		checkMRZCheckDigitsEnabled = true;
		checkMRZAssumptionsEnabled = true;
		diligence = Diligence.MEDIUM;
		commitSessionEnabled = false;
		
		documentTypeButtons = new ArrayList<>();
		documentTypeButtons.add(DocumentType.PASSPORT);
		documentTypeButtons.add(DocumentType.ID_CARD);
		
		allowedDocumentTypes = new ArrayList<>();
	}
	
	public List<DocumentType> getAllowedDocumentTypes() {
		// When the field is null this returns a new empty list on each call, so adding to that
		// result changes nothing that is stored.
		return allowedDocumentTypes != null ? allowedDocumentTypes : new ArrayList<DocumentType>();
	}
	
	/**
	 * Gets the level of diligence for the MRZ scanner.
	 *
	 * @return The level of diligence.
	 */
	public Diligence getDiligence() {
		return diligence;
	}
	
	public MRZCorrectnessMode getMRZCorrectnessMode() {
		return mrzCorrectnessMode;
	}
	
	public MRZResultMode getMRZResultMode() {
		return this.mrzResultMode;
	}
	
	public long getOCRTimeout() {
		return ocrTimeout;
	}
	
	public List<DocumentType> getShownDocumentTypeButtons() {
		return documentTypeButtons != null ? documentTypeButtons : new ArrayList<DocumentType>();
	}
	
	public boolean isCheckMRZAssumptionsEnabled() {
		return checkMRZAssumptionsEnabled;
	}
	
	public boolean isCheckMRZCheckDigitsEnabled() {
		return checkMRZCheckDigitsEnabled;
	}
	
	public boolean isCheckMRZFieldScoresEnabled() {
		return checkMRZFieldScoresEnabled;
	}
	
	public boolean isCommitSessionEnabled() {
		return commitSessionEnabled;
	}
	
	public boolean isManualInputEnabled() {
		return manualInputEnabled;
	}
	
	public boolean isShowMRZFieldImagesEnabled() {
		return showMRZFieldImagesEnabled;
	}
	
	public boolean isShowMRZImageEnabled() {
		return showMRZImageEnabled;
	}
	
	public boolean isShowMRZTextEnabled() {
		return showMRZTextEnabled;
	}
	
	public boolean isShowOCRScanTimeEnabled() {
		return showOCRScanTimeEnabled;
	}
	
	public boolean isShowVIZImageEnabled() {
		return showVIZImageEnabled;
	}
	
	public boolean isTouchToFocusEnabled() {
		return touchToFocusEnabled;
	}
	
	public MRZConfiguration setAllowedDocumentTypes(List<DocumentType> documentTypes) {
		// A null list, or one holding any null element, clears the field; for example [PASSPORT,
		// null] is stored as null and the getter then returns [].
		allowedDocumentTypes = documentTypes == null || documentTypes.contains(null) ? null : documentTypes;
		return this;
	}
	
	public MRZConfiguration setAllowedDocumentTypes(DocumentType... documentTypes) {
		// Arrays.asList gives a fixed-size view over the array, so the stored list cannot grow or
		// shrink. Calling with no arguments stores an empty list, while a null array takes the
		// null path.
		List<DocumentType> documentTypeList = documentTypes != null ? Arrays.asList(documentTypes) : null;
		return setAllowedDocumentTypes(documentTypeList);
	}
	
	public MRZConfiguration setCheckMRZAssumptionsEnabled(boolean checkMRZAssumptionsEnabled) {
		this.checkMRZAssumptionsEnabled = checkMRZAssumptionsEnabled;
		return this;
	}
	
	public MRZConfiguration setCheckMRZCheckDigitsEnabled(boolean checkMRZCheckDigitsEnabled) {
		this.checkMRZCheckDigitsEnabled = checkMRZCheckDigitsEnabled;
		return this;
	}
	
	public MRZConfiguration setCheckMRZFieldScoresEnabled(boolean checkMRZFieldScoresEnabled) {
		this.checkMRZFieldScoresEnabled = checkMRZFieldScoresEnabled;
		return this;
	}
	
	public MRZConfiguration setCommitSessionEnabled(boolean commitSessionEnabled) {
		this.commitSessionEnabled = commitSessionEnabled;
		return this;
	}
	
	/**
	 * Sets the level of diligence for the MRZ scanner.
	 *
	 * @return This {@link MRZConfiguration} instance.
	 */
	public MRZConfiguration setDiligence(Diligence diligence) {
		this.diligence = diligence;
		return this;
	}
	
	public MRZConfiguration setMRZCorrectnessMode(MRZCorrectnessMode mrzCorrectnessMode) {
		this.mrzCorrectnessMode = mrzCorrectnessMode;
		return this;
	}
	
	public MRZConfiguration setMRZResultMode(MRZResultMode mrzResultMode) {
		this.mrzResultMode = mrzResultMode;
		return this;
	}
	
	public MRZConfiguration setManualInputEnabled(boolean manualInputEnabled) {
		this.manualInputEnabled = manualInputEnabled;
		return this;
	}
	
	public MRZConfiguration setOCRTimeout(long ocrTimeout) {
		this.ocrTimeout = ocrTimeout;
		return this;
	}
	
	public MRZConfiguration setShowMRZFieldImagesEnabled(boolean showMRZFieldImagesEnabled) {
		this.showMRZFieldImagesEnabled = showMRZFieldImagesEnabled;
		return this;
	}
	
	public MRZConfiguration setShowMRZImageEnabled(boolean showMRZImageEnabled) {
		this.showMRZImageEnabled = showMRZImageEnabled;
		return this;
	}
	
	public MRZConfiguration setShowMRZTextEnabled(boolean showMRZTextEnabled) {
		this.showMRZTextEnabled = showMRZTextEnabled;
		return this;
	}
	
	public MRZConfiguration setShowOCRScanTimeEnabled(boolean showOCRScanTimeEnabled) {
		this.showOCRScanTimeEnabled = showOCRScanTimeEnabled;
		return this;
	}
	
	public MRZConfiguration setShowVIZImageEnabled(boolean showVIZImageEnabled) {
		this.showVIZImageEnabled = showVIZImageEnabled;
		return this;
	}
	
	public MRZConfiguration setShownDocumentTypeButtons(List<DocumentType> documentTypes) {
		// Uses the same rule as the allowed list: null, or any null element, stores null, and the
		// getter then reports no buttons at all, not even the defaults.
		documentTypeButtons = documentTypes == null || documentTypes.contains(null) ? null : documentTypes;
		return this;
	}
	
	public MRZConfiguration setShownDocumentTypeButtons(DocumentType... documentTypes) {
		// Varargs form with the same array-view and null handling as setAllowedDocumentTypes.
		List<DocumentType> documentTypeList = documentTypes != null ? Arrays.asList(documentTypes) : null;
		return setShownDocumentTypeButtons(documentTypeList);
	}
	
	public MRZConfiguration setTouchToFocusEnabled(boolean touchToFocusEnabled) {
		this.touchToFocusEnabled = touchToFocusEnabled;
		return this;
	}
}
