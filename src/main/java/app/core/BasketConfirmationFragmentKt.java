package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u001d\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Landroidx/fragment/app/FragmentActivity;", "activity", "Lcom/brarerix/mobile/module/basketapproval/dagger/BasketComponent;", "component", "Lcom/brarerix/mobile/module/basketapproval/fragment/BasketConfirmationFragment;", "basketConfirmationFragment", "(Landroidx/fragment/app/FragmentActivity;Lcom/brarerix/mobile/module/basketapproval/dagger/BasketComponent;)Lcom/brarerix/mobile/module/basketapproval/fragment/BasketConfirmationFragment;", "ING-Basket-Approval_release"})
public final class BasketConfirmationFragmentKt {

}
