/*
 * Collects NFC reading settings in a mutable object whose setters return this, so calls can be
 * chained. Each field starts with the default shown at its declaration. CSCA master lists are
 * turned into trust-store objects by calling a class looked up by name at runtime. The add methods
 * append those objects to a list, the set methods clear it first, and the list is exposed only as
 * a read-only view.
 */
package com.pelmelin.core.configuration;

import com.pelmelin.core.results.NFCAccessKey;
import com.pelmelin.core.utils.ReflectionUtils;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.core.ApiMarker;

@ApiMarker
public class NFCConfiguration implements Serializable {
	
	/**
	 * Starts as AUTO and changes only through setAccessControlOption.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private AccessControlOption accessControlOption = AccessControlOption.AUTO;
	
	/**
	 * Null until setDocumentInfo is called, so getDocumentInfo may return null.
	 */
	private DocumentInfo documentInfo;
	
	private ExtendedLengthAPDUPreference extendedLengthAPDUPreference = ExtendedLengthAPDUPreference.DISABLED;
	
	/**
	 * Null until setNFCAccessKey is called.
	 */
	private NFCAccessKey nfcAccessKey;
	
	/**
	 * By default images are read and the face image and verification result are shown, while the
	 * security result is hidden.
	 */
	private boolean
	readImagesEnabled = true,
	showFaceImageEnabled = true,
	showSecurityResultEnabled = false,
	showVerificationResultEnabled = true;
	
	private NFCResultMode nfcResultMode = NFCResultMode.SIMPLE;
	
	/**
	 * Defaults to 2. The setter accepts any int, including zero and negative values.
	 */
	private int skipButtonAttempts = 2;
	
	/**
	 * Typed as Object because the store class is found by name at runtime. Entries are appended in
	 * call order with no duplicate check.
	 */
	private final Collection<Object> trustedCertStores = new ArrayList<>();
	
	
	
	/**
	 * Uses "csca" as the master list name.
	 */
	public NFCConfiguration addCSCAMasterList(InputStream masterList, InputStream masterListSignature) throws SignatureException {
		return addCSCAMasterList("csca", masterList, masterListSignature);
	}
	
	
	
	/**
	 * Looks up the trust-store class by name, then calls a static CertUtil method by name with the
	 * list name and both streams. A non-null result is appended and this is returned.
	 */
	public NFCConfiguration addCSCAMasterList(String masterListName, InputStream masterList, InputStream masterListSignature) throws SignatureException {
		final String
		trustedCertStoreClassName = "nl.galtatia.cert.TrustedCertStore",
		certUtilClassName = "nl.galtatia.cert.CertUtil",
		getTrustedCertStoreFromMasterListMethodName = "getTrustedCertStoreFromMasterList";
		
		Class<?> trustedCertStoreClass = ReflectionUtils.getClassByName(trustedCertStoreClassName, true);
		
		// When the class is not found, control skips to the final IllegalStateException.
		if(trustedCertStoreClass != null) {
			try {
				Object trustedCertStore = ReflectionUtils.invokeStaticMethod(
				certUtilClassName,
				getTrustedCertStoreFromMasterListMethodName,
				trustedCertStoreClass,
				new Class[] {
					String.class,
					InputStream.class,
					InputStream.class
				},
				new Object[] {
					masterListName,
					masterList,
					masterListSignature
				},
				true);
				
				// A null result falls through to the same IllegalStateException as a missing
				// class.
				if(trustedCertStore != null) {
					trustedCertStores.add(trustedCertStore);
					return this;
				}
			}
			catch(InvocationTargetException exception) {
				// Unwraps the reflective call's failure so a bad signature surfaces as
				// SignatureException. Other checked causes and Errors are wrapped in
				// IllegalStateException.
				Throwable cause = exception.getCause();
				
				if(cause instanceof SignatureException) {
					throw (SignatureException)cause;
				}
				else if(cause instanceof RuntimeException) {
					throw (RuntimeException)cause;
				}
				
				throw new IllegalStateException("Unable to set CSCA master list!", cause);
			}
		}
		
		// Thrown both when the store class cannot be found and when the reflective call returns
		// null.
		throw new IllegalStateException("Unable to set CSCA master list! Add dependency: nl.galtatia.android:ReadID-NFC-high-level");
	}
	
	
	
	public AccessControlOption getAccessControlOption() {
		return accessControlOption;
	}
	
	
	
	public DocumentInfo getDocumentInfo() {
		return documentInfo;
	}
	
	
	
	public ExtendedLengthAPDUPreference getExtendedLengthAPDUPreference() {
		return extendedLengthAPDUPreference;
	}
	
	
	
	public NFCAccessKey getNFCAccessKey() {
		return nfcAccessKey;
	}
	
	
	
	public NFCResultMode getNFCResultMode() {
		return nfcResultMode;
	}
	
	
	
	public int getSkipButtonAttempts() {
		return skipButtonAttempts;
	}
	
	
	
	/**
	 * Callers cannot change the list through this view, so it changes only through the add and set
	 * master list methods.
	 */
	public Collection<Object> getTrustedCertStores() {
		return Collections.unmodifiableCollection(trustedCertStores);
	}
	
	
	
	public boolean isReadImagesEnabled() {
		return readImagesEnabled;
	}
	
	
	
	public boolean isShowFaceImageEnabled() {
		return showFaceImageEnabled;
	}
	
	
	
	public boolean isShowSecurityResultEnabled() {
		return showSecurityResultEnabled;
	}
	
	
	
	public boolean isShowVerificationResultEnabled() {
		return showVerificationResultEnabled;
	}
	
	
	
	@SuppressWarnings("SameParameterValue")
	public NFCConfiguration setAccessControlOption(AccessControlOption accessControlOption) {
		this.accessControlOption = accessControlOption;
		return this;
	}
	
	
	
	/**
	 * Uses "csca" as the master list name, like the two-stream add method.
	 */
	public NFCConfiguration setCSCAMasterList(InputStream masterList, InputStream masterListSignature) throws SignatureException {
		return setCSCAMasterList("csca", masterList, masterListSignature);
	}
	
	
	
	public NFCConfiguration setCSCAMasterList(String masterListName, InputStream masterList, InputStream masterListSignature) throws SignatureException {
		// The list is cleared before loading, so if addCSCAMasterList throws, no trust stores
		// remain.
		trustedCertStores.clear();
		return addCSCAMasterList(masterListName, masterList, masterListSignature);
	}
	
	
	
	/**
	 * Stores the reference as given, and passing null clears it.
	 */
	public NFCConfiguration setDocumentInfo(DocumentInfo documentInfo) {
		this.documentInfo = documentInfo;
		return this;
	}
	
	
	
	public NFCConfiguration setExtendedLengthAPDUPreference(ExtendedLengthAPDUPreference extendedLengthAPDUPreference) {
		this.extendedLengthAPDUPreference = extendedLengthAPDUPreference;
		return this;
	}
	
	
	
	@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
	public NFCConfiguration setNFCAccessKey(NFCAccessKey nfcAccessKey) {
		this.nfcAccessKey = nfcAccessKey;
		return this;
	}
	
	
	
	public NFCConfiguration setNFCResultMode(NFCResultMode nfcResultMode) {
		this.nfcResultMode = nfcResultMode;
		return this;
	}
	
	
	
	public NFCConfiguration setReadImagesEnabled(boolean readImagesEnabled) {
		this.readImagesEnabled = readImagesEnabled;
		return this;
	}
	
	
	
	@SuppressWarnings("SameParameterValue")
	public NFCConfiguration setShowFaceImageEnabled(boolean showFaceImageEnabled) {
		this.showFaceImageEnabled = showFaceImageEnabled;
		return this;
	}
	
	
	
	public NFCConfiguration setShowSecurityResultEnabled(boolean showSecurityResultEnabled) {
		this.showSecurityResultEnabled = showSecurityResultEnabled;
		return this;
	}
	
	
	
	@SuppressWarnings("SameParameterValue")
	public NFCConfiguration setShowVerificationResultEnabled(boolean showVerificationResultEnabled) {
		this.showVerificationResultEnabled = showVerificationResultEnabled;
		return this;
	}
	
	
	
	@SuppressWarnings("WeakerAccess")
	public NFCConfiguration setSkipButtonAttempts(int skipButtonAttempts) {
		// The value is stored as given, with no range check.
		this.skipButtonAttempts = skipButtonAttempts;
		return this;
	}
}
