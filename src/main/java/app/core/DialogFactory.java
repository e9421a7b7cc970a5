package app.core;

/** Dialogs shared by the orders and transaction screens. */
public final class DialogFactory {
    public static final AccountNameDialogs accountNameDialogs = new AccountNameDialogs();
    public static final AccountNameDialogs Companion = accountNameDialogs;

    private DialogFactory() {
    }

    /** The edit-payee-name dialog (id, current name, account number), under the names its callers use. */
    public static final class AccountNameDialogs {
        private AccountNameDialogs() {
        }

        public static EditAccountNameDialogFragment create(String id, String name, String accountNumber) {
            return EditAccountNameDialogFragment.newInstance(id, name, accountNumber);
        }

        public static EditAccountNameDialogFragment newInstance(String id, String name, String accountNumber) {
            return create(id, name, accountNumber);
        }

        public static EditAccountNameDialogFragment newDialog(String id, String name, String accountNumber) {
            return create(id, name, accountNumber);
        }
    }
}
