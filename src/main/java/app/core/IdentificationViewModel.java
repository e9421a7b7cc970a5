package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Values of the enrollment identification login form (enrollment_identification__login,
 * IdentificationFormBindingImpl): the account type chooses which field container shows (private or
 * business), the two fields hold what the user typed.
 */
public final class IdentificationViewModel extends ViewModel {

    public final MutableLiveData<AccountType2> accountType = new MutableLiveData<>(AccountType2.PRIVATE);

    public final MutableLiveData<String> firstFieldValue = new MutableLiveData<>("");

    public final MutableLiveData<String> secondFieldValue = new MutableLiveData<>("");
}
