package app.core;

import com.brarerix.mobile.module.idin.backend.idin.IDinExceptionHandler;
import com.brarerix.mobile.module.idin.dagger.IDinModule;
import com.brarerix.mobile.module.idin.navigation.IDinNavigation;
import com.brarerix.mobile.module.idin.view.IDinAgeVerificationFragment;
import com.brarerix.mobile.module.idin.view.IDinConfirmationFragment;
import com.brarerix.mobile.module.idin.view.IDinEditValueFragment;
import com.brarerix.mobile.module.idin.view.IDinLoginFragment;
import com.brarerix.mobile.module.idin.view.IDinRegistrationFragment;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/idin/dagger/IDinComponent;", "", "Lcom/brarerix/mobile/module/idin/IDinPresenter;", "presenter", "()Lcom/brarerix/mobile/module/idin/IDinPresenter;", "Lcom/brarerix/mobile/module/idin/ViewState;", "viewState", "()Lcom/brarerix/mobile/module/idin/ViewState;", "Loneapp/exceptions/manager/ExceptionManager;", "exceptionManager", "()Loneapp/exceptions/manager/ExceptionManager;", "Lcom/brarerix/mobile/module/idin/backend/idin/IDinExceptionHandler;", "iDinExceptionHandler", "()Lcom/brarerix/mobile/module/idin/backend/idin/IDinExceptionHandler;", "Lcom/brarerix/mobile/module/idin/IDinFeatureModel;", "iDinFeatureModel", "", "inject", "(Lcom/brarerix/mobile/module/idin/IDinFeatureModel;)V", "Lcom/brarerix/mobile/module/idin/view/IDinLoginFragment;", "iDinLoginFragment", "(Lcom/brarerix/mobile/module/idin/view/IDinLoginFragment;)V", "Lcom/brarerix/mobile/module/idin/view/IDinAgeVerificationFragment;", "iDinAgeVerificationFragment", "(Lcom/brarerix/mobile/module/idin/view/IDinAgeVerificationFragment;)V", "Lcom/brarerix/mobile/module/idin/view/IDinConfirmationFragment;", "iDinConfirmationFragment", "(Lcom/brarerix/mobile/module/idin/view/IDinConfirmationFragment;)V", "Lcom/brarerix/mobile/module/idin/view/IDinRegistrationFragment;", "iDinRegistrationFragment", "(Lcom/brarerix/mobile/module/idin/view/IDinRegistrationFragment;)V", "Lcom/brarerix/mobile/module/idin/view/IDinEditValueFragment;", "iDinEditValueFragment", "(Lcom/brarerix/mobile/module/idin/view/IDinEditValueFragment;)V", "Lcom/brarerix/mobile/module/idin/navigation/IDinNavigation;", "iDinNavigation", "(Lcom/brarerix/mobile/module/idin/navigation/IDinNavigation;)V", "Builder", "ExampleBank-iDIN_release"}, d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\bg\u0018\u00002\u00020\u0001:\u0001%J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0005H&\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u000f\u0010\t\u001a\u00020\bH&\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\f\u001a\u00020\u000bH&\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u000f\u001a\u00020\u000eH&\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0014\u001a\u00020\u0013H&\u00a2\u0006\u0004\b\u0011\u0010\u0015J\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0017\u001a\u00020\u0016H&\u00a2\u0006\u0004\b\u0011\u0010\u0018J\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u001a\u001a\u00020\u0019H&\u00a2\u0006\u0004\b\u0011\u0010\u001bJ\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u001d\u001a\u00020\u001cH&\u00a2\u0006\u0004\b\u0011\u0010\u001eJ\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010 \u001a\u00020\u001fH&\u00a2\u0006\u0004\b\u0011\u0010!J\u0017\u0010\u0011\u001a\u00020\u00102\u0006\u0010#\u001a\u00020\"H&\u00a2\u0006\u0004\b\u0011\u0010$\u00a8\u0006&")
public interface IDinComponent {
    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/idin/dagger/IDinComponent$Builder;", "", "Lcom/brarerix/mobile/module/idin/dagger/IDinModule;", "module", "iDinModule", "(Lcom/brarerix/mobile/module/idin/dagger/IDinModule;)Lcom/brarerix/mobile/module/idin/dagger/IDinComponent$Builder;", "Lcom/brarerix/mobile/module/idin/dagger/IDinComponent;", "build", "()Lcom/brarerix/mobile/module/idin/dagger/IDinComponent;", "ExampleBank-iDIN_release"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\bg\u0018\u00002\u00020\u0001J\u0017\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0006H&\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t")
    public interface Builder {
        Builder iDinModule(IDinModule module);

        IDinComponent build();
    }

    IDinExceptionHandler iDinExceptionHandler();

    ExceptionManager exceptionManager();

    IDinPresenter presenter();

    ViewState viewState();

    void inject(IDinAgeVerificationFragment iDinAgeVerificationFragment);

    void inject(IDinConfirmationFragment iDinConfirmationFragment);

    void inject(IDinEditValueFragment iDinEditValueFragment);

    void inject(IDinLoginFragment iDinLoginFragment);

    void inject(IDinNavigation iDinNavigation);

    void inject(IDinRegistrationFragment iDinRegistrationFragment);
}
