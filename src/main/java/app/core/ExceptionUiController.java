/*
 * Base for dialog button actions; callers set the three public fields before onClick, which does
 * nothing by default.
 */
package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Map;

import androidx.fragment.app.DialogFragment;

public abstract class ExceptionUiController {
    public INGMobileActivity activity;
    public Map<String, String> params;
    public DialogFragment dialog;

    public void onClick() {}
}
