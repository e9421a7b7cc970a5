/*
 * Contract for an instruction topic: it builds the instruction view, names the fragment classes to
 * move forward or back to, and supplies text, image and preference key per document type.
 */
package com.pelmelin.core.interfaces;

import android.content.Context;

import com.pelmelin.core.animations.InstructionView;
import com.pelmelin.core.configuration.InternalDocumentType;

import app.core.ApiMarker;
import androidx.fragment.app.Fragment;

@ApiMarker
public interface AnimationTopic {
    InstructionView getInstructionView(Context context);

    Class<? extends Fragment> goToPage();

    Class<? extends Fragment> goBackToPage();

    int getTextId(InternalDocumentType documentType);

    int getImageId(InternalDocumentType documentType);

    /**
     * InstructionsUtils stores and reads the understood-instructions flag under this key.
     */
    String getPreferencesKey(InternalDocumentType documentType);
}
