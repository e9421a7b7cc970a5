package app.core;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.Map;

import app.core.gn;

public abstract class ExceptionUiController {
    public INGMobileActivity activity;
    public Map<String, String> params;
    public gn dialog;

    public void onClick() {}
}
