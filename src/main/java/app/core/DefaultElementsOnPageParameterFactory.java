package app.core;

import android.content.res.Resources;

import com.webtrekk.webtrekksdk.TrackingParameter;

import java.util.List;

/**
 * The app's elements-on-page parameters: the page parameters of the tracked page, the element type
 * as action name and each element's name as a page parameter, numbered from 1. The class is
 * missing from the first commit.
 */
public final class DefaultElementsOnPageParameterFactory implements ElementsOnPageParameterFactory {
    private final ParameterFactory pageParameters;

    public DefaultElementsOnPageParameterFactory(PageParameterFactory pageParameterFactory, Resources resources) {
        this.pageParameters = new TrackingParameterFactoryImpl(pageParameterFactory, resources);
    }

    @Override
    public TrackingParameter createParameter(String pageName, String elementType, List<Element> elements) {
        TrackingParameter parameter = pageParameters.createForPage(pageName);
        parameter.add(TrackingParameter.Parameter.ACTION_NAME, elementType);
        for (int i = 0; i < elements.size(); i++) {
            parameter.add(TrackingParameter.Parameter.PAGE, String.valueOf(i + 1), elements.get(i).name);
        }
        return parameter;
    }
}
