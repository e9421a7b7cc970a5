package app.core;

import android.content.res.Resources;

import com.webtrekk.webtrekksdk.TrackingParameter;

/**
 * The app's form tracking parameters (AnalyticsFormTrackingModule provides it): the page
 * parameters of the form step's page name; the form id is sent as the form name. The class is
 * missing from the first commit.
 */
public final class FormParameterFactory implements ParameterFactory2 {
    private final ParameterFactory pageParameters;

    public FormParameterFactory(PageParameterFactory pageFactory, Resources resources) {
        this.pageParameters = new TrackingParameterFactoryImpl(pageFactory, resources);
    }

    @Override
    public TrackingParameter createParameter(String pageName) {
        return pageParameters.createForPage(pageName);
    }

    @Override
    public String toFormName(String product) {
        return product;
    }
}
