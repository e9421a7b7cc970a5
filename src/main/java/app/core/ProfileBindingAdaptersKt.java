package app.core;

import kotlin.Metadata;

@Metadata(
	mv = {1, 4, 2},
	d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a+\u0010\u0007\u001a\u00020\u0006*\u00020\u00002\u000e\u0010\u0003\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00012\u0006\u0010\u0005\u001a\u00020\u0004H\u0001\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"},
	d2 = {"Landroidx/recyclerview/widget/RecyclerView;", "", "Loneapp/sso/Profile;", "profiles", "Loneapp/sso/internal/login/LoginPresenter;", "presenter", "", "setProfiles", "(Landroidx/recyclerview/widget/RecyclerView;Ljava/util/List;Loneapp/sso/internal/login/LoginPresenter;)V", "sso_release"}
)
public final class ProfileBindingAdaptersKt {
}
