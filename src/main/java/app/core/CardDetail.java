package app.core;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

/**
 * The identity document's issue date as the orchestrator's edit-issue-date screen shows it
 * (identification_orchestrator edit issue date layout, CardDetailBinding), and the screen's one-off
 * events for its fragment.
 */
public final class CardDetail extends BaseObservable {

    /** The saved issue date (dd-MM-yyyy), shown in the date field. */
    public final MutableLiveData<String> issueDate = new MutableLiveData<>();

    public final ConsentStateContainer.Events<Consumable<CardDetail.Events>> events = new ConsentStateContainer.Events<>();

    /** What the screen asks its fragment to do. */
    public abstract static class Events {
        private Events() {
        }

        /** The date field was tapped: let the user pick a date, starting at issueDate. */
        public static final class IssueDateChanged extends Events {
            public final String issueDate;

            public IssueDateChanged(String issueDate) {
                this.issueDate = issueDate;
            }
        }

        /** Leave the screen. */
        public static final class NavigateUp extends Events {
            public static final NavigateUp INSTANCE = new NavigateUp();

            private NavigateUp() {
            }
        }
    }
}
