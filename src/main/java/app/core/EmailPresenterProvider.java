package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/orangeclub/email/OrangeClubEmailPresenterProvider;", "", "Lcom/brarerix/mobile/module/orangeclub/email/OrangeClubEmailPresenter;", "createEmailPresenter", "()Lcom/brarerix/mobile/module/orangeclub/email/OrangeClubEmailPresenter;", "app-OrangeClub_release"}, d1 = {"\u0000\u0010\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&¢\u0006\u0004\b\u0003\u0010\u0004¨\u0006\u0005"})
public interface EmailPresenterProvider {
    EmailPresenterImpl createEmailPresenter();
}
