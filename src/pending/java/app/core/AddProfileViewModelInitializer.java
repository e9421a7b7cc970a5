package app.core;

import app.core.beZ;
import app.core.bgO;
import app.core.bhq;
import app.core.bhs;
import app.core.hC;
import app.core.hF;
import app.core.n;

@beZ(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewModel;", "invoke",
        "()Lcom/brarerix/mobile/enrollment/addprofile/AddProfileViewModel;", "<anonymous>"}, e = "")
final class AddProfileViewModelInitializer extends bhq implements bgO {
    final AddProfileActivity activity;

    AddProfileViewModelInitializer(AddProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object u_() {
        n owner = activity;
        AddProfileViewModelFactory factory = new AddProfileViewModelFactory(this);
        hC viewModel = new hF(owner.getViewModelStore(), factory).d(AddProfileViewModel.class);
        bhs.d(viewModel, "ViewModelProviders.of(\n \u2026   }\n).get(T::class.java)");
        return (AddProfileViewModel) viewModel;
    }
}
