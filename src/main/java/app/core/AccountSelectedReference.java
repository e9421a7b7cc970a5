/*
 * Adapts a ConsentViewModel's account-selection handler into a one-argument Kotlin function that
 * AccountsAdapter can call, while the reflection methods report the handler's owner, name and JVM
 * signature. When invoked with a tapped account, it flips or forces that account's selected flag
 * depending on whether the loaded configuration allows multiple accounts. It then reissues the
 * loaded consent state so observers redraw.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import oneapp.thirdpartygranting.R;

final class AccountSelectedReference extends FunctionReference implements Function1 {
    AccountSelectedReference(ConsentViewModel receiver) {
        super(1, receiver);
    }

    @Override  // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ConsentViewModel.class);
    }

    @Override  // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "onAccountSelected(Loneapp/thirdpartygranting/internal/data/model/Account;)V";
    }

    @Override  // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "onAccountSelected";
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Account5 account = (Account5) p1;
        ConsentViewModel receiverFromLifeCycle = (ConsentViewModel) this.receiver;
        Object viewKey = receiverFromLifeCycle.selectorState.state.getValue();
        if (!(viewKey instanceof ConsentState.ConsentLoaded)) {
            viewKey = null;
        }
        ConsentState.ConsentLoaded consentState = (ConsentState.ConsentLoaded) viewKey;
        if (consentState != null) {
            Info consentInfo = consentState.info;
            // In multi-select mode only the tapped account is flipped, so a selected account
            // becomes unselected; the others keep their flags.
            if (consentInfo.accountSelection.configuration.allowsMultiple) {
                account.selected.set(!account.selected.get());
            }
            else {
                // Single selection: select this account and deselect all others.
                account.selected.set(true);
                // Accounts are matched by number value, not identity. Tapping number A in [A, B,
                // C] leaves [B, C] here, and both are then cleared.
                ArrayList<Account5> disAccounts = new ArrayList<>();
                Iterator<Account5> clear = consentInfo.accountSelection.accounts.iterator();
                while (clear.hasNext()) {
                    Account5 obj = clear.next();
                    if (!Intrinsics.areEqual(obj.number.value, account.number.value)) {
                        disAccounts.add(obj);
                    }
                }
                Iterator<Account5> it2 = disAccounts.iterator();
                while (it2.hasNext()) {
                    Account5 it = it2.next();
                    if (it.selected.get()) {
                        it.selected.set(false);
                    }
                }
            }
            // A new ConsentLoaded wraps the same Info whose flags were changed in place, so the
            // state holder gets a fresh value together with the accounts message resource.
            receiverFromLifeCycle.selectorState.setState(new ConsentState.ConsentLoaded(consentInfo), R.string.tpg__accounts_message);
        }
        return Unit.INSTANCE;
    }
}
