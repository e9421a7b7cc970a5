/*
 * Reads camera-specific options from a JSON job-settings object, on top of the shared clamping and
 * defaults logic of CaptureSettings. Each integer getter passes a key, an allowed range and a
 * per-document-type default from resolveValue to getClampedInt. A missing key therefore falls back
 * to the default, and an out-of-range value is pinned to the range. The version getters return the
 * stored string or an empty string, and frame loader parameters are parsed from a nested JSON
 * string.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraCaptureSettings extends CaptureSettings
{
	private static String[] focusKeys = {"MiSnapFocusMode", "MiSnapForcedFocusDelay", "MiSnapAllowScreenshots", "MiSnapUseFrontCamera"};
	private static String[] captureKeys = {"MiSnapCaptureMode", "MiSnapTorchMode"};
	private String emptyText = "";
	/**
	 * When true, getCaptureMode and isCaptureFixed ignore the stored setting and use
	 * fixedCaptureValue instead.
	 */
	public boolean fixedCaptureMode;
	public int fixedCaptureValue;
	private String checkBackPromptKey;
	private String checkFrontPromptKey;

	public CameraCaptureSettings(final JSONObject jsonObject) {
		super(jsonObject);
		// 2 is also the value isCaptureFixed compares against, so setting only fixedCaptureMode
		// makes capture report as fixed.
		this.fixedCaptureValue = 2;
		this.checkFrontPromptKey = "MiSnapLocalizedTextCheckFrontPrompt";
		this.checkBackPromptKey = "MiSnapLocalizedTextCheckBackPrompt";
	}

	public final String getMDVersion()
	{
		try
		{
			// has is checked first, so a missing key falls through to the empty-string result; a
			// JSONException from reading gives the same result.
			if (this.settings.has("MDVersion"))
			{
				return settings.getString("MDVersion");
			}
		}
		catch (JSONException ignore)
		{
		}

		return "";
	}

	/**
	 * Get the frame loader parameters from job settings
	 *
	 * @return The parsed FrameLoaderParameters if the key is found, or null if
	 *    the key is not found or cannot be parsed
	 */
	public final FrameLoaderParameters getFrameLoaderParameters() {
		try {
			// The setting holds JSON encoded as a string, so it is read with getString and then
			// parsed a second time by the FrameLoaderParameters constructor.
			if (this.hasSetting("MiSnapFrameLoaderParameters")) {
				final String frameLoaderParameters = this.settings.getString("MiSnapFrameLoaderParameters");
				return new FrameLoaderParameters(frameLoaderParameters);
			}
		} catch (JSONException ex) {}
		return null;
	}

	public final String getMIPVersion()
	{
		try
		{
			if (this.settings.has("MIPVersion"))
			{
				return settings.getString("MIPVersion");
			}
		}
		catch (JSONException ignore)
		{
		}

		return "";
	}

	public final int getAllowScreenshots() {
		// The range is 0..1. For example, a stored 5 is clamped to 1 and marks clampState, while a
		// missing key returns the default 0 from resolveValue.
		return this.getClampedInt("MiSnapAllowScreenshots", 0, 1, resolveValue("MiSnapAllowScreenshots", this.documentType));
	}

	public final int getCaptureMode() {
		// Capture mode is limited to 1..2. With no stored value the default is 1 for document type
		// VIN and 2 for any other type.
		return this.fixedCaptureMode ? this.fixedCaptureValue : this.getClampedInt("MiSnapCaptureMode", 1, 2, resolveValue("MiSnapCaptureMode", this.documentType));
	}

	public final boolean isCaptureFixed() {
		// Repeats the getCaptureMode logic and compares the result with 2, so a VIN document with
		// no stored setting reports false.
		return (this.fixedCaptureMode ? this.fixedCaptureValue : this.getClampedInt("MiSnapCaptureMode", 1, 2, resolveValue("MiSnapCaptureMode", this.documentType))) == 2;
	}

	public final int getUseFrontCamera() {
		return this.getClampedInt("MiSnapUseFrontCamera", 0, 1, resolveValue("MiSnapUseFrontCamera", this.documentType));
	}

	/**
	 * Maps a setting key to its camera-specific default for the given document type. Keys it does
	 * not recognise go to CaptureSettings.getDefaultValue, which returns -1 for keys it does not
	 * know either.
	 */
	public static int resolveValue(final String s, final DocumentType documentType) {
		int n = -1;
		Label_0193: {
			// hashCode narrows the candidates and equals confirms the match, so a different string
			// with the same hash still ends with n = -1 and takes the default branch.
			switch (s.hashCode()) {
				default: {
					break;
				}
				case 999236589: {
					if (s.equals("MiSnapUseFrontCamera")) {
						n = 4;
						break Label_0193;
					}
					break;
				}
				case 567719555: {
					if (s.equals("MiSnapCaptureMode")) {
						n = 3;
						break Label_0193;
					}
					break;
				}
				case 1897005461: {
					if (s.equals("MiSnapFocusMode")) {
						n = 5;
						break Label_0193;
					}
					break;
				}
				case -1101605110: {
					if (s.equals("MiSnapForcedFocusDelay")) {
						n = 2;
						break Label_0193;
					}
					break;
				}
				case -1212687222: {
					if (s.equals("MiSnapAllowScreenshots")) {
						n = 1;
						break Label_0193;
					}
					break;
				}
				case -2030350663: {
					if (s.equals("MiSnapTorchMode")) {
						n = 0;
						break Label_0193;
					}
					break;
				}
			}
			// Reached only when no case matched and broke out to the label.
			n = -1;
		}
		switch (n) {
			default: {
				return CaptureSettings.getDefaultValue(s, documentType);
			}
			case 5: {
				return 4;
			}
			case 4: {
				return 0;
			}
			case 3: {
				// Requires documentType to be non-null. type itself is never null, because the
				// DocumentType constructor replaces null with an empty string.
				return documentType.type.equals("VIN") ? 1 : 2;
			}
			case 2: {
				return 10000;
			}
			case 1: {
				return 0;
			}
			case 0: {
				// The torch default is 1 only for documents that are neither ID documents nor
				// barcodes. For example, a CheckFront type gives 1 and PASSPORT gives 0.
				return (!documentType.isIdDocument() && !documentType.isBarcode()) ? 1 : 0;
			}
		}
	}
}
