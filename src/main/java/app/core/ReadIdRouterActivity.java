/*
 * On first creation only, chooses between NFC chip reading and MRZ scanning from the globally
 * stored configurations, records the matching start event, and navigates to the chosen fragment. A
 * recreated activity with saved state does nothing here. NFC is chosen when there is no MRZ
 * configuration, or when an NFC configuration exists and an access key is set either in it or in
 * the global data. Otherwise the MRZ path runs. Each missing configuration or key ends in an
 * IllegalStateException.
 */
package app.core;

import android.os.Bundle;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.activities.BaseActivity;
import com.pelmelin.core.configuration.Configuration;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.MRZConfiguration;
import com.pelmelin.core.configuration.NFCConfiguration;
import com.pelmelin.core.events.MRZProcessStarted;
import com.pelmelin.core.events.NFCProcessStarted;
import com.pelmelin.core.interfaces.AnimationTopic;
import com.pelmelin.core.results.NFCAccessKey;
import com.pelmelin.core.utils.DocumentTypeUtils;
import com.pelmelin.core.utils.InstructionsUtils;
import com.pelmelin.core.utils.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class ReadIdRouterActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Class fragmentClass;
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MRZConfiguration mrzConfiguration = ReadIDData.getMRZConfiguration();
            NFCConfiguration nfcConfiguration = ReadIDData.getNFCConfiguration();
            // Example cases: MRZ and NFC both null throws below; MRZ set with NFC set but no key
            // anywhere goes to MRZ; MRZ null with NFC set goes to NFC, which then needs a key.
            if (mrzConfiguration == null || (nfcConfiguration != null && (nfcConfiguration.getNFCAccessKey() != null || ReadIDData.getNFCAccessKey() != null))) {
                if (nfcConfiguration == null) {
                    throw new IllegalStateException("MRZConfiguration or NFCConfiguration should not be null!");
                } else {
                    NFCConfiguration nfcConfiguration1 = ReadIDData.getNFCConfiguration();
                    if (nfcConfiguration1 == null) {
                        throw new IllegalStateException("NFCConfiguration should not be null!");
                    }
                    trackEvent(new NFCProcessStarted());
                    if (nfcConfiguration1.getNFCAccessKey() != null) {
                        // A key from the NFC configuration replaces the global one, while a global
                        // key is kept when the configuration has none.
                        ReadIDData.setNFCAccessKey(nfcConfiguration1.getNFCAccessKey());
                    }
                    // Document info from the NFC configuration only fills an empty slot and never
                    // replaces existing info.
                    if (ReadIDData.getDocumentInfo() == null) {
                        ReadIDData.setDocumentInfo(nfcConfiguration1.getDocumentInfo());
                    }
                    NFCAccessKey nfcAccessKey = ReadIDData.getNFCAccessKey();
                    if (nfcAccessKey != null) {
                        // The document type is parsed from the access key before the NFC fragment
                        // opens.
                        ReadIDData.setInternalDocumentType(DocumentTypeUtils.parse(nfcAccessKey.getDocumentType()));
                        goTo(ReflectionUtils.getFragmentClass(ReflectionUtils.NFCFragment.NFC), true, null, false);
                        return;
                    }
                    throw new IllegalStateException("NFC access key is not set!");
                }
            }

            trackEvent(new MRZProcessStarted());
            MRZConfiguration mrzConfiguration2 = ReadIDData.getMRZConfiguration();
            if (mrzConfiguration2 != null) {
                List shownDocumentTypeButtons = mrzConfiguration2.getShownDocumentTypeButtons();
                List allowedDocumentTypes = mrzConfiguration2.getAllowedDocumentTypes();
                // Examples: one shown button uses that type; no buttons with allowed [A, B] uses
                // A; two or more buttons, or no buttons and no allowed types, open document
                // selection.
                if (shownDocumentTypeButtons.size() == 1 || (shownDocumentTypeButtons.isEmpty() && !allowedDocumentTypes.isEmpty())) {
                    InternalDocumentType internalDocumentType;
                    if (shownDocumentTypeButtons.size() == 1) {
                        internalDocumentType = DocumentTypeUtils.parse((DocumentType) shownDocumentTypeButtons.get(0));
                    } else {
                        internalDocumentType = DocumentTypeUtils.parse((DocumentType) allowedDocumentTypes.get(0));
                    }
                    ReadIDData.setInternalDocumentType(internalDocumentType);
                    Configuration configuration = ReadIDData.getConfiguration();
                    try {
                        // Looked up by class name through reflection; an exception inside the
                        // invoked method arrives as an InvocationTargetException and is turned
                        // into an IllegalStateException.
                        AnimationTopic topic = ReflectionUtils.invokeStaticMethod("com.pelmelin.mrz.components.MRZAnimationTopic", "getInstance", AnimationTopic.class, null, null, true);
                        // Without a global configuration the instructions animation is skipped and
                        // the scanner opens directly.
                        if (configuration == null || !InstructionsUtils.shouldShowInstructions(this, configuration, topic, internalDocumentType)) {
                            fragmentClass = ReflectionUtils.getFragmentClass(ReflectionUtils.MRZFragment.MRZ);
                        } else {
                            fragmentClass = ReflectionUtils.getFragmentClass(ReflectionUtils.MRZFragment.MRZ_ANIMATION);
                        }
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException("Unable to get MRZ animation topic!");
                    }
                } else {
                    fragmentClass = ReflectionUtils.getFragmentClass(ReflectionUtils.MRZFragment.DOCUMENT_SELECTION);
                }

                goTo(fragmentClass, true, null, false);
                return;
            }

            // Reached only if the MRZ configuration read again at this point is null.
            throw new IllegalStateException("MRZConfiguration should not be null!");
        }
    }
}
