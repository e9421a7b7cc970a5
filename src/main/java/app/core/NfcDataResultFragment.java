/*
 * Builds the result screen shown after an NFC document read, from the session and NFC result that
 * ReadIDData holds. onCreateView inflates the layout and calls initViews, which returns at once
 * when there is no NFC configuration and otherwise lists either a short or a full set of fields,
 * depending on the configured result mode. Each section follows the same steps: getH2Section opens
 * it, addText or addImage calls fill it, and addSectionIfHasContent hands it back. The face image
 * and verification result come first, then personal and document data, and in full mode also the
 * driving category table, the signature and the MRZ or SAI text. Static helpers sort the
 * categories, pick their icons and split the MRZ into lines.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.NFCConfiguration;
import com.pelmelin.core.configuration.ResourcesConfiguration;
import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.fragments.BaseResultFragment;
import com.pelmelin.core.utils.FormatUtils;
import com.pelmelin.core.utils.LogUtils;
import com.pelmelin.nfc.R;
import com.pelmelin.nfc.results.NFCResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import nl.galtatia.mrtd.model.CategoryInfo;
import nl.galtatia.mrtd.model.DocumentContent;
import nl.galtatia.mrtd.model.EDLDocumentContent;
import nl.galtatia.mrtd.model.ICAODocumentContent;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.SessionType;
import androidx.fragment.app.Fragment;

public class NfcDataResultFragment extends BaseResultFragment {

	@Override
	public String getScreenName() {
		// The same string is used as the log tag in this class's LogUtils.e calls.
		return "nfc_data_result";
	}

	@Override
	public void initViews(View view, int index) {
		// This check comes before super.initViews, so without an NFC configuration even the base
		// class setup is skipped and nothing is added.
		if (this.nfcConfiguration == null) {
			return;
		}
		super.initViews(view, index);
		// The two cases share the personal and document rows. Only the ALL case adds the title,
		// holder name, other names, ICAO address and contact fields, issuing authority, issue
		// date, the category table, the signature and the MRZ or SAI section.
		switch (nfcConfiguration.getNFCResultMode()) {
			case SIMPLE:
				ReadIDSession readIDSession = ReadIDData.getReadIDSession();
				// Both the session and the general configuration are needed, because every date is
				// formatted through FormatUtils.formatDate(configuration, ...).
				if (readIDSession != null && configuration != null) {
					// The face image is added before any section, so it is placed above all of
					// them.
					addFaceImage();
					addVerificationSection(readIDSession);
					DocumentContent documentContent = readIDSession.getDocumentContent();
					if (documentContent != null) {
						// Names
						TableLayout section = getH2Section(R.StringRes.aA);
						addText(section, R.StringRes.aa, documentContent.getSecondaryIdentifier(), false);
						addText(section, R.StringRes.am, documentContent.getPrimaryIdentifier());
						// Gender and nationality exist only on ICAO content, so a driving licence
						// (EDL) gets no rows for them. Place and country of birth below are
						// likewise only read from EDL content in this mode.
						if (documentContent instanceof ICAODocumentContent) {
							ICAODocumentContent icaoDocumentContent = (ICAODocumentContent) documentContent;
							addText(section, R.StringRes.ac, NfcFinishedFragment.getGenderText(getContext(), icaoDocumentContent));
							addText(section, R.StringRes.aj, icaoDocumentContent.getInterpretedNationality());
						}

						// Birth date
						addText(section, R.StringRes.Q, FormatUtils.formatDate(configuration, documentContent.getDateOfBirth()));
						if (documentContent instanceof EDLDocumentContent) {
							EDLDocumentContent edlDocumentContent = (EDLDocumentContent) documentContent;
							addText(section, R.StringRes.az, edlDocumentContent.getPlaceOfBirth());
							addText(section, R.StringRes.H, edlDocumentContent.getCountryOfBirth());
						}

						// Personal number
						addText(section, R.StringRes.aB, documentContent.getPersonalNumber(), true);
						addSectionIfHasContent(section);

						// Document data
						section = getH2Section(R.StringRes.W);
						// For ICAO content the document code is written first with two trailing
						// false flags and the number follows with one true flag. Without ICAO
						// content the number is written first and also carries the trailing false
						// flag.
						if (documentContent instanceof ICAODocumentContent) {
							ICAODocumentContent icaoDocumentContent = (ICAODocumentContent) documentContent;
							addText(section, R.StringRes.R, icaoDocumentContent.getDocumentCode(), false, false);
							addText(section, R.StringRes.T, documentContent.getDocumentNumber(), true);
						} else {
							addText(section, R.StringRes.T, documentContent.getDocumentNumber(), true, false);
						}
						addText(section, R.StringRes.ad, documentContent.getInterpretedIssuingCountry());
						addText(section, R.StringRes.O, FormatUtils.formatDate(configuration, documentContent.getDateOfExpiry()));
						if (documentContent instanceof EDLDocumentContent) {
							EDLDocumentContent edlDocumentContent = (EDLDocumentContent) documentContent;
							addText(section, R.StringRes.U, NfcFinishedFragment.formatCategories(edlDocumentContent.getCategories()));
						}
						addSectionIfHasContent(section);
					}
				}
				break;
			case ALL:
				ReadIDSession readIDSession2 = ReadIDData.getReadIDSession();
				if (readIDSession2 != null && configuration != null) {
					addFaceImage();
					addVerificationSection(readIDSession2);

					DocumentContent documentContent = readIDSession2.getDocumentContent();
					if (documentContent != null) {
						// Names
						TableLayout section = getH2Section(R.StringRes.aA);
						if (documentContent instanceof ICAODocumentContent) {
							ICAODocumentContent icaoDocumentContent = (ICAODocumentContent) documentContent;
							// Only when the title call returns null is the holder's name written
							// with the trailing false flags that the title call used. Otherwise
							// the name goes through the three-argument overload.
							if (addText(section, R.StringRes.aM, icaoDocumentContent.getTitle(), false, false) != null) {
								addText(section, R.StringRes.ak, documentContent.getNameOfHolder());
							} else {
								addText(section, R.StringRes.ak, documentContent.getNameOfHolder(), false, false);
							}
						} else {
							addText(section, R.StringRes.ak, documentContent.getNameOfHolder(), false, false);
						}
						addText(section, R.StringRes.aa, documentContent.getSecondaryIdentifier());
						addText(section, R.StringRes.am, documentContent.getPrimaryIdentifier());
						if (documentContent instanceof ICAODocumentContent) {
							ICAODocumentContent icaoDocumentContent = (ICAODocumentContent) documentContent;
							// Other names, place of birth and permanent address come as lists and
							// are passed through join before being written as a single row.
							addText(section, R.StringRes.ax, join(icaoDocumentContent.getOtherNames()));
							addText(section, R.StringRes.ac, NfcFinishedFragment.getGenderText(getContext(), icaoDocumentContent));
							addText(section, R.StringRes.aj, icaoDocumentContent.getInterpretedNationality());
						}
						addText(section, R.StringRes.Q, FormatUtils.formatDate(configuration, documentContent.getDateOfBirth()));
						if (documentContent instanceof EDLDocumentContent) {
							EDLDocumentContent edlDocumentContent = (EDLDocumentContent) documentContent;
							addText(section, R.StringRes.az, edlDocumentContent.getPlaceOfBirth());
							addText(section, R.StringRes.H, edlDocumentContent.getCountryOfBirth());
						} else if (documentContent instanceof ICAODocumentContent) {
							ICAODocumentContent icaoDocumentContent = (ICAODocumentContent) documentContent;
							addText(section, R.StringRes.az, join(icaoDocumentContent.getPlaceOfBirth()));
							addText(section, R.StringRes.i, join(icaoDocumentContent.getPermanentAddress()));
							addText(section, R.StringRes.aG, icaoDocumentContent.getProfession());
							addText(section, R.StringRes.aO, icaoDocumentContent.getTelephone());
							addText(section, R.StringRes.N, icaoDocumentContent.getCustodian());
						}
						addText(section, R.StringRes.aB, documentContent.getPersonalNumber(), true);
						addSectionIfHasContent(section);

						// Document data
						section = getH2Section(R.StringRes.W);
						if (documentContent instanceof ICAODocumentContent) {
							ICAODocumentContent icaoDocumentContent = (ICAODocumentContent) documentContent;
							addText(section, R.StringRes.R, icaoDocumentContent.getDocumentCode(), false, false);
							addText(section, R.StringRes.T, documentContent.getDocumentNumber(), true);
						} else {
							addText(section, R.StringRes.T, documentContent.getDocumentNumber(), true, false);
						}
						addText(section, R.StringRes.ah, documentContent.getIssuingAuthority());
						addText(section, R.StringRes.ad, documentContent.getInterpretedIssuingCountry());
						addText(section, R.StringRes.P, FormatUtils.formatDate(configuration, documentContent.getDateOfIssue()));
						addText(section, R.StringRes.O, FormatUtils.formatDate(configuration, documentContent.getDateOfExpiry()));
						if (documentContent instanceof EDLDocumentContent) {
							EDLDocumentContent edlDocumentContent = (EDLDocumentContent) documentContent;
							addText(section, R.StringRes.U, NfcFinishedFragment.formatCategories(edlDocumentContent.getCategories()));
						}
						addSectionIfHasContent(section);

						// Category information
						if (documentContent instanceof EDLDocumentContent) {
							EDLDocumentContent edlDocumentContent = (EDLDocumentContent) documentContent;
							addDrivingCategory(edlDocumentContent.getCategories());
						}

						// Signature image
						NFCResult nfcResult = ReadIDData.getResult(NFCResult.class);
						if (nfcResult != null) {
							Bitmap signatureImage = nfcResult.getSignatureImage();
							if (signatureImage != null) {
								section = getH2Section(R.StringRes.aL);
								addImage(section, signatureImage, getResources().getDimension(R.DimenRes.d), 0f, "transition_name_signature_image", "nfc_signature_image", NfcFinishedFragment.class);
								addSectionIfHasContent(section);
							}
						}

						// MRZ / SAI
						if (documentContent instanceof ICAODocumentContent) {
							ICAODocumentContent icaoDocumentContent = (ICAODocumentContent) documentContent;
							section = getH2Section(R.StringRes.al);
							// If splitMrzLines returns null (no MRZ string), the section is still
							// opened and passed on without rows.
							String[] lines = splitMrzLines(icaoDocumentContent.getMRZString());
							if (lines != null) {
								for (int i = 0; i < lines.length; i++) {
									String line = lines[i];
									// Only the first MRZ line is written with the flag set to
									// true.
									addText(section, line, i == 0);
								}
							}
							addSectionIfHasContent(section);
						} else if (documentContent instanceof EDLDocumentContent) {
							EDLDocumentContent edlDocumentContent = (EDLDocumentContent) documentContent;
							section = getH2Section(R.StringRes.aD);
							addText(section, edlDocumentContent.getSAIString(), true);
							addSectionIfHasContent(section);
						}
					}
				}
				break;
		}
		// This runs after whichever case ran, including when the session or the document content
		// was missing.
		addNoDocumentInformationSectionIfEmpty(R.StringRes.aw, R.StringRes.au);
	}

	/**
	 * Builds one table from the driving categories and adds it to its own section. The list is
	 * copied before sorting, so the caller's list keeps its order. Null entries are logged and
	 * skipped, and so are entries whose issue date and expiry date are both empty.
	 */
	private void addDrivingCategory(List<CategoryInfo> categories) {
		Context context = getContext();
		if (context != null && categories != null && !categories.isEmpty()) {
			TableLayout section = getH2Section(R.StringRes.U);
			if (section != null) {
				List<CategoryInfo> sortedCategories = new ArrayList<>(categories);
				Collections.sort(sortedCategories, new DrivingCategoryComparator());
				ViewGroup categoryTable = (ViewGroup) LayoutInflater.from(context).inflate(R.LayoutRes.b, section, false);
				// These three TextViews belong to the inflated table itself, not to the rows, so
				// they are recoloured once before any row is added.
				if (resourcesConfiguration != null) {
					((TextView) categoryTable.findViewById(R.IdRes.n)).setTextColor(resourcesConfiguration.getTextColor(context));
					((TextView) categoryTable.findViewById(R.IdRes.u)).setTextColor(resourcesConfiguration.getTextColor(context));
					((TextView) categoryTable.findViewById(R.IdRes.r)).setTextColor(resourcesConfiguration.getTextColor(context));
				}
				for (CategoryInfo categoryInfo : sortedCategories) {
					Context rowContext = getContext();
					// The context is fetched again for each row. If it or the configuration is
					// missing, that row is silently left out and the loop moves on.
					if (rowContext != null && categoryTable != null && configuration != null) {
						if (categoryInfo == null) {
							LogUtils.e("nfc_data_result", "addDrivingCategory: categoryInfo == null");
							continue;
						}
						// Categories without any dates are not shown
						if (TextUtils.isEmpty(categoryInfo.getDateOfIssuance()) && TextUtils.isEmpty(categoryInfo.getDateOfExpiry())) {
							continue;
						}
						View row = LayoutInflater.from(rowContext).inflate(R.LayoutRes.a, categoryTable, false);
						ImageView categoryImage = (ImageView) row.findViewById(R.IdRes.h);
						TextView categoryText = (TextView) row.findViewById(R.IdRes.t);
						TextView issueDateText = (TextView) row.findViewById(R.IdRes.q);
						TextView expiryDateText = (TextView) row.findViewById(R.IdRes.o);
						// An unknown or null category gives image id 0, so the row is shown
						// without a category icon.
						categoryImage.setImageResource(getDrivingCategoryImageId(categoryInfo.getDrivingCategory()));
						categoryText.setText(categoryInfo.getDrivingCategory());
						issueDateText.setText(FormatUtils.formatDate(configuration, categoryInfo.getDateOfIssuance()));
						expiryDateText.setText(FormatUtils.formatDate(configuration, categoryInfo.getDateOfExpiry()));
						ResourcesConfiguration textColorConfiguration = resourcesConfiguration;
						if (textColorConfiguration != null) {
							categoryText.setTextColor(textColorConfiguration.getTextColor(rowContext));
							issueDateText.setTextColor(resourcesConfiguration.getTextColor(rowContext));
							expiryDateText.setTextColor(resourcesConfiguration.getTextColor(rowContext));
						}
						categoryTable.addView(row);
					}
				}
				// The table is added even if every row was skipped, in which case only its header
				// views are present.
				section.addView(categoryTable);
				addSectionIfHasContent(section);
			}
		}
	}

	/**
	 * Uppercases the category code with the default locale and maps it to a drawable. For example,
	 * "a2" becomes "A2" and shares the icon used for "A1". Null, "ALL" and any code not listed
	 * give 0, and a null code is also logged.
	 */
	private static int getDrivingCategoryImageId(String category) {
		if (category == null) {
			LogUtils.e("nfc_data_result", "getDrivingCategoryImageId: category == null");
			return 0;
		}
		switch (category.toUpperCase(Locale.getDefault())) {
			case "AM":
				return R.DrawableRes.d;
			case "A1":
			case "A2":
				return R.DrawableRes.a;
			case "A":
				return R.DrawableRes.e;
			case "B1":
				return R.DrawableRes.c;
			case "B":
				return R.DrawableRes.b;
			case "B+":
				return R.DrawableRes.f;
			case "C1":
				return R.DrawableRes.g;
			case "C":
				return R.DrawableRes.i;
			case "D1":
				return R.DrawableRes.k;
			case "D":
				return R.DrawableRes.m;
			case "BE":
				return R.DrawableRes.j;
			case "C1E":
				return R.DrawableRes.h;
			case "CE":
				return R.DrawableRes.o;
			case "D1E":
				return R.DrawableRes.n;
			case "DE":
				return R.DrawableRes.l;
			case "T":
				return R.DrawableRes.M;
			// "ALL" has no image of its own
			case "ALL":
			default:
				return 0;
		}
	}

	/**
	 * The section is shown when there is no NFC configuration or it enables showing the
	 * verification result, and only for sessions that are not of type LIGHT. The pair from
	 * NfcFinishedFragment.getVerificationResult carries a pass flag first and the text to show
	 * second.
	 */
	private void addVerificationSection(ReadIDSession readIDSession) {
		if ((nfcConfiguration == null || nfcConfiguration.isShowVerificationResultEnabled()) && readIDSession.getSessionType() != SessionType.LIGHT) {
			Pair<Boolean, String> combinedState = NfcFinishedFragment.getVerificationResult(getContext(), readIDSession);
			if (combinedState != null) {
				boolean doCheckOk = combinedState.first;
				String doCheckString = combinedState.second;

				// Verification
				TableLayout section = getH2Section(R.StringRes.aX);
				// A failed check marks both the section and its single row as warnings. The row is
				// marked by passing addText's return value straight to setWarning.
				setWarning(section, !doCheckOk);

				setWarning(addText(section, R.StringRes.bx, doCheckString, false, false), !doCheckOk);
				addSectionIfHasContent(section);
			}
		}
	}


	/**
	 * Infers the MRZ line length from the total length and cuts the string into whole lines.
	 * Lengths 90 to 92 give three 30-character lines, 72 or 73 give two 36-character lines, and 88
	 * or 89 give two 44-character lines. Any other length is returned as one element, and null
	 * returns null. Characters after the last whole line are not included: for example, 91
	 * characters give three lines covering the first 90.
	 */
	private static String[] splitMrzLines(String mrzString) {
		if (mrzString == null) {
			return null;
		}

		int lineLength = 36;
		if (mrzString.length() / 3 == 30) {
			lineLength = 30;
		} else if (mrzString.length() / 2 != 36) {
			if (mrzString.length() / 2 == 44) {
				lineLength = 44;
			} else {
				return new String[]{
						mrzString
				};
			}
		}
		// Integer division sets the number of lines, so 73 / 36 gives 2 lines covering characters
		// 0 to 71.
		String[] ret = new String[mrzString.length() / lineLength];
		for (int i = 0; i < ret.length; i++) {
			ret[i] = mrzString.substring(i * lineLength, (i + 1) * lineLength);
		}

		return ret;
	}

	/**
	 * Unlike the other content, the face image is added straight to tlContent rather than to an H2
	 * section. It is shown only when the NFC configuration enables it and the NFC result holds a
	 * face bitmap.
	 */
	private void addFaceImage() {
		if (nfcConfiguration != null && nfcConfiguration.isShowFaceImageEnabled()) {
			NFCResult nfcResult = ReadIDData.getResult(NFCResult.class);
			if (nfcResult != null) {
				Bitmap bitmap = nfcResult.getFaceImage();
				if (bitmap != null) {
					addImage(tlContent, bitmap, getResources().getDimension(R.DimenRes.e), 0.f, "transition_name_face_image", "nfc_face_image", NfcFinishedFragment.class);
				}
			}
		}
	}

	@Override
	public Class<? extends Fragment> getNextFragmentClass() {
		// This screen returns null here and for the next fragment's arguments and the back
		// fragment, so it names no next or back target.
		return null;
	}

	@Override
	public Bundle getNextFragmentArguments() {
		return null;
	}

	@Override
	public Class<? extends Fragment> getBackFragmentClass() {
		return null;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated without being attached to the container. initViews is then called
		// with index 0 before the view is returned, so all sections exist before the fragment is
		// shown.
		View view = inflater.inflate(R.LayoutRes.c, container, false);
		initViews(view, 0);
		return view;
	}

	@Override
	public void onResume() {
		// The start event is tracked before super.onResume is called.
		trackFragmentStartedEvent();
		super.onResume();
	}

	/**
	 * Orders CategoryInfo entries by the raw text of their driving category. Null entries, and
	 * entries with a null category, sort after all others. For example, "A", "A1", "A2", "AM",
	 * "B", "B+", "B1" and "BE" sort in that order, because '+' comes before digits and digits come
	 * before letters in compareTo.
	 */
	protected static final class DrivingCategoryComparator implements Comparator {

		@Override
		public final int compare(Object o1, Object o2) {
			CategoryInfo categoryInfo1 = (CategoryInfo) o1;
			CategoryInfo categoryInfo2 = (CategoryInfo) o2;

			if (categoryInfo1 == null && categoryInfo2 == null) {
				return 0;
			}

			if (categoryInfo1 == null) {
				return 1;
			}

			if (categoryInfo2 == null) {
				return -1;
			}

			String category1 = categoryInfo1.getDrivingCategory();
			String category2 = categoryInfo2.getDrivingCategory();
			if (category1 == null || category2 == null) {
				// If exactly one category is null, that entry sorts last. If both are null, the
				// two entries compare as equal.
				return category1 == null ? (category2 == null ? 0 : 1) : -1;
			}
			return category1.compareTo(category2);
		}
	}
}
