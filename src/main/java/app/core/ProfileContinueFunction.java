package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
	mv = {1, 4, 2},
	d1 = {"\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0\u00a2\u0006\u0004\b\u0003\u0010\u0004"},
	d2 = {"Loneapp/sso/Profile;", "p1", "", "invoke", "(Loneapp/sso/Profile;)V", "<anonymous>"}
)
public final class ProfileContinueFunction extends FunctionReference implements Function1 {
	public ProfileContinueFunction(LoginPresenter2 presenter) {
		super(1, presenter, LoginPresenter2.class, "onContinue", "onContinue(Loneapp/sso/Profile;)V", 0);
	}

	@Override
	public final Object invoke(Object value) {
		Profile2 profile = (Profile2) value;
		Intrinsics.checkNotNullParameter(profile, "p1");
		((LoginPresenter2) this.receiver).onContinue(profile);
		return Unit.INSTANCE;
	}
}
