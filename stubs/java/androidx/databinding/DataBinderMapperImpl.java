// Stands in for androidx.databinding:databinding-runtime, which no registry serves.
// (The data binding compiler generates this root mapper in the app module; DataBindingUtil
// creates it. It adds the app module's own mapper, which brings in every module's mapper
// through collectDependencies. The classes are looked up by name so that this file compiles
// while the app's mapper is not yet in the build; until it is, the module mappers that the
// app's mapper names are added one by one, those that are in the build.)
package androidx.databinding;

/** The mapper DataBindingUtil asks: the app module's mapper and all its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.brarerix.mobile.DataBinderMapperImpl";
    static final String[] MODULES = {"androidx.databinding.library.baseAdapters",
            "com.brarerix.mobile.module.basketapproval", "com.brarerix.mobile.module.bbl",
            "com.brarerix.mobile.module.biometrics", "com.brarerix.mobile.module.core",
            "com.brarerix.mobile.module.idin", "com.brarerix.mobile.module.login",
            "com.brarerix.mobile.module.loginnl", "com.brarerix.mobile.module.onboarding",
            "com.brarerix.mobile.module.paymentrequest", "com.drabevik.identification.common",
            "com.drabevik.identification.face", "com.drabevik.identification.nfc",
            "com.drabevik.identification.orchestrator", "oneapp.agreements2", "oneapp.authenticatedcall",
            "oneapp.basketapproval.basket", "oneapp.common", "oneapp.compositeadapter", "oneapp.feedback",
            "oneapp.ideal", "oneapp.inbox", "oneapp.mitek.optical", "oneapp.nl.enrollment.activation",
            "oneapp.nl.enrollment.identification", "oneapp.nl.enrollment.integration",
            "oneapp.nl.enrollment.registration", "oneapp.orders", "oneapp.pis", "oneapp.productshop",
            "oneapp.sso", "oneapp.thirdpartygranting", "oneapp.tpa.consent", "tpa.design.theme"};

    DataBinderMapperImpl() {
        try {
            addMapper(mapper(APP_MAPPER));
        } catch (ClassNotFoundException e) {
            for (String module : MODULES) {
                try {
                    addMapper(mapper(module + ".DataBinderMapperImpl"));
                } catch (ClassNotFoundException notInBuild) {
                    // this module's mapper is not in the build yet
                }
            }
        }
    }

    private static DataBinderMapper mapper(String name) throws ClassNotFoundException {
        try {
            return (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw e;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binding mapper " + name, e);
        }
    }
}
