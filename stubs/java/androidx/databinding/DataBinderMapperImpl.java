// Stands in for androidx.databinding:databinding-runtime, which no registry serves.
// (The data binding compiler generates this root mapper in the app module; DataBindingUtil
// creates it. It adds the app module's own mapper, which brings in every module's mapper
// through collectDependencies.)
package androidx.databinding;

/** The mapper DataBindingUtil asks: the app module's mapper and all its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.brarerix.mobile.DataBinderMapperImpl());
    }
}
