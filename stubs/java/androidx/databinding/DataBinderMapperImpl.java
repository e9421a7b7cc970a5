// Stands in for androidx.databinding:databinding-runtime, which no registry serves.
// (The data binding compiler generates this root mapper in the app module; DataBindingUtil
// creates it. It adds the app module's own mapper, which brings in every module's mapper
// through collectDependencies. The class is looked up by name so that this file compiles
// while the app's mapper is not yet in the build.)
package androidx.databinding;

/** The mapper DataBindingUtil asks: the app module's mapper and all its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.brarerix.mobile.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binding mapper " + APP_MAPPER, e);
        }
    }
}
