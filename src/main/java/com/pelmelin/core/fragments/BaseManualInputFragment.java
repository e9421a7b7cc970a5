/*
 * Lets the user type the access key for reading a document's NFC chip in place of a scanned one: a
 * document number with birth and expiry dates, a 30-character MRZ for driver's licenses, or a CAN.
 * initViews wires the fields, adds two tabs when the manual PACE CAN preference is on, and
 * prefills the fields from the key already held in ReadIDData. Every field shares one TextWatcher,
 * so each edit runs date checks, focus moves and the next-button update. Pressing next calls
 * storeMRZData through getNextFragmentArguments: it writes the new key to ReadIDData, clears the
 * session's OCR and VIZ data and records that the key was typed by hand.
 */
package com.pelmelin.core.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmelin.nfc.R;
import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.configuration.DateFormat;
import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.results.CANNFCAccessKey;
import com.pelmelin.core.results.EDLNFCAccessKey;
import com.pelmelin.core.results.ICAONFCAccessKey;
import com.pelmelin.core.results.NFCAccessKey;
import com.pelmelin.core.utils.DocumentTypeUtils;
import com.pelmelin.core.utils.FormatUtils;

import nl.galtatia.logging.android.RemoteLogger;
import nl.galtatia.mrtd.model.MRZOCR;
import nl.galtatia.mrtd.model.ReadIDSession;

import app.core.ApiMarker;
import app.core.MrzOcrData;
import app.core.SessionLogger;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base; subclasses supply the next screen through getNextFragmentClass, which the next
 * button uses. initViews must run before any text or click callback, because those callbacks read
 * the view fields it assigns.
 */
@ApiMarker
public abstract class BaseManualInputFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    private EditText etDocumentNumber;
    private EditText etDateOfBirth;
    private Button btnXDateOfBirth;
    private EditText etDateOfExpiry;
    private EditText etMRZ;
    private EditText etCAN;
    /**
     * Resource string that stands for an unknown date part. It replaces '<' in prefilled dates and
     * is appended by the X button, and the date checks in isValid skip any group that starts with
     * it.
     */
    private String filler;
    /** The next button of the current layout; set in initViews, before the fields are filled. */
    private View nextButton;

    /**
     * Starts from a stored preference, but onTabSelected then overwrites it, so after initViews it
     * means "the CAN tab is selected". setButtonState and storeMRZData branch on it.
     */
    private boolean isPaceCanInput = false;
    private final int DATE_OF_BIRTH_MAX_LENGTH = 6;
    private final int DATE_OF_EXPIRY_MAX_LENGTH = 6;
    /**
     * setFocus and setButtonState both compare against this length, so the keyboard hides and the
     * DL key counts as complete only at exactly 30 characters.
     */
    private final int MRZ_MAX_LENGTH = 30;

    @Override
    public void initViews(View v, int titleRes) {
        // Without both configurations nothing is wired and every view field stays null, although
        // onCreateView still returns the inflated view.
        if (configuration == null || resourcesConfiguration == null) {
            return;
        }

        super.initViews(v, titleRes);

        isPaceCanInput = false; // By default set to false

        Context context = getContext();

        TabLayout tabLayout = v.findViewById(R.h.p);

        if (context != null) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The tabs below are created only when this preference is true; the tab layout's
            // colours are set only when a Context is present.
            isPaceCanInput = defaultSharedPreferences.getBoolean("boolean_setting_manual_input_for_pace_can_enabled", false);

            if (resourcesConfiguration != null) {
                tabLayout.setSelectedTabIndicatorColor(resourcesConfiguration.getTabIndicatorColor(context));
                tabLayout.setTabTextColors(resourcesConfiguration.getTabTextState(context));
                tabLayout.setBackgroundColor(resourcesConfiguration.getBackgroundColor(context));
            }
        }

        // Tabs and their listener are added only while the layout has no tabs, so running
        // initViews again on the same view neither duplicates tabs nor adds a second listener. Tab
        // 0 is the key-data tab and tab 1 the CAN tab.
        if (isPaceCanInput && tabLayout.getTabCount() == 0) {

            if (internalDocumentType == InternalDocumentType.DRIVERS_LICENSE) {
                TabLayout.Tab firstTab = tabLayout.newTab();
                // The tab's parent supplies the Resources for its label, so a detached tab stops
                // here instead of failing on a null parent.
                if (firstTab.parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout.addTab(firstTab.setText(firstTab.parent.getResources().getText(R.g.k)));

                TabLayout.Tab secondTab = tabLayout.newTab();
                if (secondTab.parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout.addTab(secondTab.setText(secondTab.parent.getResources().getText(R.g.h)));

            } else {
                TabLayout.Tab firstTab = tabLayout.newTab();
                if (firstTab.parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout.addTab(firstTab.setText(firstTab.parent.getResources().getText(R.g.i)));

                TabLayout.Tab secondTab = tabLayout.newTab();
                if (secondTab.parent == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout.addTab(secondTab.setText(secondTab.parent.getResources().getText(R.g.b)));
            }

            TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    BaseManualInputFragment.this.onTabSelected(v, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
            // addOnTabSelectedListener adds a listener only once.
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }

        // With the preference off the tabs are hidden, and the screen behaves as if tab 0 were
        // chosen.
        tabLayout.setVisibility(isPaceCanInput ? View.VISIBLE : View.GONE);

        filler = getString(R.g.v);

        etDocumentNumber = v.findViewById(R.h.j);
        etDocumentNumber.addTextChangedListener(this);

        TextView tvEnterDateOfBirth = v.findViewById(R.h.v);
        tvEnterDateOfBirth.setText(getString(R.g.f, configuration.getDateFormat().name()));
        etDateOfBirth = v.findViewById(R.h.e);
        etDateOfBirth.setHint(configuration.getDateFormat().name());
        etDateOfBirth.addTextChangedListener(this);


        btnXDateOfBirth = v.findViewById(R.h.d);
        btnXDateOfBirth.setOnClickListener(this);

        TextView tvEnterDateOfExpiry = v.findViewById(R.h.C);
        tvEnterDateOfExpiry.setText(getString(R.g.j, configuration.getDateFormat().name()));
        etDateOfExpiry = v.findViewById(R.h.c);
        etDateOfExpiry.setHint(configuration.getDateFormat().name());
        etDateOfExpiry.addTextChangedListener(this);

        etMRZ = v.findViewById(R.h.f);
        etMRZ.addTextChangedListener(this);

        etCAN = v.findViewById(R.h.a);
        etCAN.addTextChangedListener(this);

        TextView tvDocumentNumberLabel = v.findViewById(R.h.z);
        TextView tvDateOfBirthLabel = v.findViewById(R.h.w);
        TextView tvDateOfExpiryLabel = v.findViewById(R.h.A);
        TextView tvCANInputLabel = v.findViewById(R.h.u);

        if (context != null) {
            tvDocumentNumberLabel.setTextColor(resourcesConfiguration.getTextColor(context));
            tvEnterDateOfBirth.setTextColor(resourcesConfiguration.getTextColor(context));
            tvEnterDateOfExpiry.setTextColor(resourcesConfiguration.getTextColor(context));
            tvDateOfExpiryLabel.setTextColor(resourcesConfiguration.getTextColor(context));
            tvDateOfBirthLabel.setTextColor(resourcesConfiguration.getTextColor(context));
            tvCANInputLabel.setTextColor(resourcesConfiguration.getTextColor(context));

            btnXDateOfBirth.setBackground(resourcesConfiguration.getSecondaryButtonBackground(context));
            btnXDateOfBirth.setTextColor(resourcesConfiguration.getSecondaryButtonTextState(context));
        }

        // Builds a copy of the document number's filters with AllCaps added, so typed letters
        // become upper case.
        InputFilter[] filters = etDocumentNumber.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, newFilters, 0, filters.length);
        newFilters[filters.length] = new InputFilter.AllCaps();

        etDocumentNumber.setFilters(newFilters);
        // The MRZ and CAN fields receive this same array, which replaces whatever filters they
        // had.
        etMRZ.setFilters(newFilters);
        etCAN.setFilters(newFilters);

        View btnNext = v.findViewById(R.h.b);
        nextButton = btnNext;
        // Stores the entered key (getNextFragmentArguments) and goes on to the next screen.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                trackFragmentButtonSucceededEvent();
                nextTo(getNextFragmentClass(), getNextFragmentArguments(), false);
            }
        });

        // Starts disabled; onTabSelected below and later edits decide through setButtonState when
        // it is enabled.
        btnNext.setEnabled(false);

        NFCAccessKey nfcAccessKey = ReadIDData.getNFCAccessKey();

        // A stored CAN key reopens the CAN tab, and any other key opens tab 0. Without tabs,
        // getTabAt returns null and onTabSelected falls back to the tab-0 layout.
        boolean isCANTab = nfcAccessKey instanceof CANNFCAccessKey;

        TabLayout.Tab tabToSelect;
        if (isCANTab) {
            tabToSelect = tabLayout.getTabAt(1);
        } else {
            tabToSelect = tabLayout.getTabAt(0);
        }

        if (tabToSelect != null) {
            if (tabToSelect.parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tabToSelect.parent.selectTab(tabToSelect);
        }

        // Runs even when selectTab already fired the listener, because without tabs no listener
        // exists. This call sets isPaceCanInput, the visible fields, focus and the button state.
        onTabSelected(v, tabToSelect);

        if (isCANTab) {
            CANNFCAccessKey canAccessKey = (CANNFCAccessKey) nfcAccessKey;

            etDocumentNumber.setText(null);
            etDateOfBirth.setText(null);
            etDateOfExpiry.setText(null);
            etMRZ.setText(null);
            etCAN.setText(canAccessKey.getCAN());

        } else if (nfcAccessKey instanceof EDLNFCAccessKey) {
            EDLNFCAccessKey edlNFCAccessKey = (EDLNFCAccessKey) nfcAccessKey;

            etDocumentNumber.setText(null);
            etDateOfBirth.setText(null);
            etDateOfExpiry.setText(null);
            etMRZ.setText(edlNFCAccessKey.getMRZ());
            etCAN.setText(null);


        } else if (nfcAccessKey instanceof ICAONFCAccessKey) {
            ICAONFCAccessKey icaoNFCAccessKey = (ICAONFCAccessKey) nfcAccessKey;

            etDocumentNumber.setText(icaoNFCAccessKey.getDocumentNumber());
            // The stored ICAO dates are YYMMDD with '<' for unknown digits; setDate reorders them
            // into the configured format after '<' becomes the filler.
            setDate(etDateOfBirth, icaoNFCAccessKey.getDateOfBirth().replace("<", filler));
            setDate(etDateOfExpiry, icaoNFCAccessKey.getDateOfExpiry().replace("<", filler));
            etMRZ.setText(null);
            etCAN.setText(null);

        } else {
            etDocumentNumber.setText(null);
            etDateOfBirth.setText(null);
            etDateOfExpiry.setText(null);
            etMRZ.setText(null);
            etCAN.setText(null);
        }
    }

    /**
     * Inflates the layout and wires it straight away, so all view fields are set before the
     * fragment returns its view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.i.d, container, false);
        initViews(v, R.g.l);
        return v;
    }

    /**
     * Saving the key here is a side effect of the next-button click, so ReadIDData is updated
     * before the next fragment is created.
     */
    @Override
    public Bundle getNextFragmentArguments() {
        storeMRZData();
        return getFragmentArguments();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by all five fields. When isValid has just trimmed a bad digit it returns false, so
     * focus and button state are left alone for that keystroke.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (isValid()) {
            setFocus();
            setButtonState();
        }
    }

    /**
     * Checks only the focused field, and only when it is one of the date fields; any other focus,
     * no focus or no view counts as valid. A bad month or day digit is cut off along with
     * everything after it.
     */
    private boolean isValid() {

        View v = getView();

        if (v == null) {
            return true;
        }

        View editText = v.findFocus();

        if (editText == null) {
            return true;
        }

        EditText editTextToValidate = null;

        if (editText == etDateOfBirth) {
            editTextToValidate = etDateOfBirth;
        } else if (editText == etDateOfExpiry) {
            editTextToValidate = etDateOfExpiry;
        }

        if (editTextToValidate == null) {
            // The editText is not the one causing the error being checked
            return true;
        }

        String input = editTextToValidate.getText().toString();
        // Splits the text into two-character groups, with a short last group. For example "123"
        // gives ["12", "3"] and "1" gives ["1"].
        String[] lengths = new String[(input.length() + 2 - 1) / 2];
        for (int i = 0; i < input.length(); i += 2) {
            lengths[i / 2] = input.substring(i, Math.min(input.length(), i + 2));
        }

        String title = editTextToValidate.getHint().toString();

        // The hint is the date format's name, so the position of 'M' divided by 2 gives the
        // month's group. DDMMYY gives 2/2 = 1, YYMMDD gives 1 and MMDDYY gives 0.
        int month = title.indexOf('M') / 2;
        if (lengths.length > month) {
            // Example with DDMMYY: typing "152" gives month group "2", whose first digit is above
            // 1, so the text is cut at 1*2 = 2 and becomes "15". A second digit above 2 after a
            // leading "1" is cut at month*2+1. getNumericValue gives letters values of 10 and up,
            // so they are cut as well.
            if (!lengths[month].startsWith(filler) && Character.getNumericValue(lengths[month].charAt(0)) > 1) {
                //First char of month is greater than 1: error
                removeCharsFrom(editTextToValidate, month * 2);
                return false;
            } else if (lengths[month].length() == 2 && !lengths[month].endsWith(filler) && lengths[month].startsWith("1") && Character.getNumericValue(lengths[month].charAt(1)) > 2) {
                //First char of month is 1, last char of month greater than 2: error
                removeCharsFrom(editTextToValidate, month * 2 + 1);
                return false;
            }
        }

        // The same check for the day group: DDMMYY gives group 0, YYMMDD group 2 and MMDDYY group
        // 1. A first digit above 3, or a second digit above 1 after a leading "3", is removed.
        int day = title.indexOf('D') / 2;
        if (lengths.length > day) {
            if (!lengths[day].startsWith(filler) && Character.getNumericValue(lengths[day].charAt(0)) > 3) {
                //First char of day is greater than 3: error
                removeCharsFrom(editTextToValidate, day * 2);
                return false;
            } else if (lengths[day].length() == 2 && !lengths[day].endsWith(filler) && lengths[day].startsWith("3") && Character.getNumericValue(lengths[day].charAt(1)) > 1) {
                //First char of day is 3, last char of day greater than 1: error
                removeCharsFrom(editTextToValidate, day * 2 + 1);
                return false;
            }
        }
        return true;
    }

    /**
     * The X button marks the rest of the birth date as unknown by appending the filler, but only
     * while the result still fits in six characters; a full date is left as it is.
     */
    @Override
    public void onClick(View v) {
        if (v == btnXDateOfBirth && etDateOfBirth != null) {
            etDateOfBirth.requestFocus();
            // Focusing first makes the birth field the one that isValid and setFocus examine when
            // setText fires afterTextChanged.
            String filledInDate = etDateOfBirth.getText().toString() + filler;
            if (filledInDate.length() <= DATE_OF_BIRTH_MAX_LENGTH) {
                etDateOfBirth.setText(filledInDate);
                etDateOfBirth.setSelection(filledInDate.length());
            }
        }
    }

    /**
     * The watcher is detached while the text is replaced, so the change does not run
     * afterTextChanged and isValid again. The cursor goes to the new end. Callers pass an index
     * that is at most the text length.
     */
    private void removeCharsFrom(EditText editText, int index) {
        String input = editText.getText().toString();
        if (input.length() > 0) {
            editText.removeTextChangedListener(this);
            editText.setText(input.substring(0, index));
            editText.setSelection(index);
            editText.addTextChangedListener(this);
        }
    }

    /**
     * When a field fills up, focus moves on: a full birth date moves it to the expiry field, and a
     * full expiry date or a 30-character MRZ hides the soft keyboard. The returned result is not
     * used by afterTextChanged.
     */
    private boolean setFocus() {
        View v = getView();
        if (v != null) {
            View editText = v.findFocus();
            if (editText != null) {
                if (editText == etDateOfBirth && etDateOfBirth.getText().length() == DATE_OF_BIRTH_MAX_LENGTH) {
                    return etDateOfExpiry.requestFocus();
                } else if (((editText == etDateOfExpiry && etDateOfExpiry.getText().length() == DATE_OF_EXPIRY_MAX_LENGTH) || (editText == etMRZ && etMRZ.getText().length() == MRZ_MAX_LENGTH))) {
                    Context context = getActivity();
                    if (context != null) {
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            return imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        }
                    }
                }
            }
        }
        return false;
    }

    /** Enables or disables the screen's next button (the submit button of the layout). */
    protected void setButtonEnabled(boolean enabled) {
        if (nextButton != null) {
            nextButton.setEnabled(enabled);
        }
    }

    /**
     * In CAN mode any non-empty CAN enables next. Otherwise, since && binds tighter than ||, next
     * is enabled by a 30-character MRZ on a driver's license or by a non-empty document number
     * with both dates at six characters.
     */
    private void setButtonState() {
        if (isPaceCanInput) {
            if (etCAN.length() > 0) {
                setButtonEnabled(true);
            } else {
                setButtonEnabled(false);
            }
        } else if (internalDocumentType == InternalDocumentType.DRIVERS_LICENSE && etMRZ.length() == MRZ_MAX_LENGTH
                || etDocumentNumber.length() > 0
                && etDateOfBirth.getText().length() == DATE_OF_BIRTH_MAX_LENGTH
                && etDateOfExpiry.getText().length() == DATE_OF_EXPIRY_MAX_LENGTH) {
            setButtonEnabled(true);
        } else {
            setButtonEnabled(false);
        }
    }

    /**
     * Converts a YYMMDD string into the configured order using the same two-character grouping as
     * isValid. For example "850317" becomes "170385" for DDMMYY and "031785" for MMDDYY.
     */
    private void setDate(TextView editText, String input) {
        String output = "";
        String[] lengths = new String[(input.length() + 2 - 1) / 2];
        for (int i = 0; i < input.length(); i += 2) {
            lengths[i / 2] = input.substring(i, Math.min(input.length(), i + 2));
        }

        // Input that does not split into exactly three groups (five or six characters), a null
        // configuration or any other format leaves the field empty.
        if (lengths.length == 3 && configuration != null) {
            DateFormat dateFormat = configuration.getDateFormat();
            switch (dateFormat) {
                case YYMMDD:
                    output = lengths[0] + lengths[1] + lengths[2];
                    break;
                case DDMMYY:
                    output = lengths[2] + lengths[1] + lengths[0];
                    break;
                case MMDDYY:
                    output = lengths[1] + lengths[2] + lengths[0];
                    break;
            }
        }

        editText.setText(output);
    }

    /**
     * Shows the field group for the chosen tab and keeps isPaceCanInput in step with it. A null
     * tab or tab 0 counts as the key-data tab, where a driver's license shows the MRZ fields and
     * any other type shows the document number and date fields.
     */
    private void onTabSelected(View v, TabLayout.Tab tab) {

        if (v == null) {
            return;
        }

        View cardviewTwo = v.findViewById(R.h.n);
        View otherDocumentInfo = v.findViewById(R.h.t);
        View cannfcinfofields = v.findViewById(R.h.r);

        // Any tab other than the first one is the CAN input tab
        if (tab != null && tab.getPosition() != 0) {
            TextView customTabLabel = v.findViewById(R.h.u);

            if (internalDocumentType == InternalDocumentType.DRIVERS_LICENSE) {
                customTabLabel.setText(R.g.c);
            } else {
                customTabLabel.setText(R.g.d);
            }
            // From here on setButtonState and storeMRZData use the CAN rules.
            isPaceCanInput = true;

            cardviewTwo.setVisibility(View.GONE);
            otherDocumentInfo.setVisibility(View.GONE);
            cannfcinfofields.setVisibility(View.VISIBLE);

            etCAN.requestFocus();
        } else {
            isPaceCanInput = false;

            if (internalDocumentType == InternalDocumentType.DRIVERS_LICENSE) {
                cardviewTwo.setVisibility(View.GONE);
                otherDocumentInfo.setVisibility(View.VISIBLE);
                cannfcinfofields.setVisibility(View.GONE);
                etMRZ.requestFocus();
            } else {
                cardviewTwo.setVisibility(View.VISIBLE);
                otherDocumentInfo.setVisibility(View.GONE);
                cannfcinfofields.setVisibility(View.GONE);
                etDocumentNumber.requestFocus();
            }
        }

        setButtonState();
    }

    /**
     * Stores the key that matches the current mode in ReadIDData. A type without a chip, or a null
     * configuration in the ICAO case, stores a null key and so clears the earlier one.
     * DocumentInfo is set only for driver's licenses and is null in every other case.
     */
    public void storeMRZData() {
        NFCAccessKey nfcAccessKey = null;
        DocumentInfo documentInfo = null;

        if (internalDocumentType != null && internalDocumentType.hasNFCChip()) {

            if (isPaceCanInput) {
                String CAN = etCAN.getText().toString();
                nfcAccessKey = new CANNFCAccessKey(CAN, DocumentTypeUtils.parse(internalDocumentType));

            } else if (internalDocumentType == InternalDocumentType.DRIVERS_LICENSE) {
                String mrz = etMRZ.getText().toString();
                nfcAccessKey = new EDLNFCAccessKey(mrz);

                // The three substring calls need at least six MRZ characters, or they throw
                // StringIndexOutOfBoundsException.
                documentInfo = new DocumentInfo(mrz.substring(0, 2),
                        mrz.substring(2, 5),
                        mrz.substring(5, 6)
                );

            } else if (configuration != null) {
                DateFormat dateFormat = configuration.getDateFormat();

                String documentNumber = etDocumentNumber.getText().toString();
                // The dates were typed in the configured order, and the ICAO key takes them
                // converted to YYMMDD.
                String dateOfBirth = FormatUtils.formatDateToYYMMDD(dateFormat, etDateOfBirth.getText().toString());
                String dateOfExpiry = FormatUtils.formatDateToYYMMDD(dateFormat, etDateOfExpiry.getText().toString());

                nfcAccessKey = new ICAONFCAccessKey(documentNumber, dateOfBirth, dateOfExpiry, DocumentTypeUtils.parse(internalDocumentType));
            }
        }

        ReadIDData.setNFCAccessKey(nfcAccessKey);
        ReadIDData.setDocumentInfo(documentInfo);

        // Manual input replaces any OCR and VIZ session data
        ReadIDSession readIDSession = ReadIDData.getReadIDSession();

        if (readIDSession != null) {
            readIDSession.setOCRSession(null);
            readIDSession.setVIZSession(null);
        }

        Context context = getContext();

        // The remote log entry records that the key was entered by hand; it is skipped when the
        // fragment has no Context.
        if (context != null) {
            SessionLogger sessionLogger = RemoteLogger.getInstance(context, readIDSession);
            MrzOcrData mrzOcrData = new MrzOcrData();
            mrzOcrData.manualkeyUsed = Boolean.TRUE;
            sessionLogger.logMrzOcr(mrzOcrData);
        }

        // Mark the MRZ OCR session as manually keyed
        if (readIDSession != null) {
            // The new MRZOCR object replaces any earlier one on the session, and it carries only
            // the manual-key flag.
            MRZOCR mrzocrSession = new MRZOCR();
            mrzocrSession.setManualkeyUsed(true);
            readIDSession.setMrzOCR(mrzocrSession);
        }
    }

}
