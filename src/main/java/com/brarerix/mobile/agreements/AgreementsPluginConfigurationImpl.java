/*
 * Gives the agreements plugin the repository held by the application's component, resolved through
 * the context's application context.
 */
package com.brarerix.mobile.agreements;

import android.app.Application;
import android.content.Context;

import app.core.AgreementsPluginConfiguration;
import app.core.ComponentResolver;
import app.core.Repository;

public final class AgreementsPluginConfigurationImpl implements AgreementsPluginConfiguration {
    @Override
    public final Repository getRepository(Context context) {
        return ComponentResolver.getComponent((Application) context.getApplicationContext()).getAgreementsRepository();
    }
}
