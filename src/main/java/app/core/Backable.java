package app.core;

import kotlin.Metadata;

// oneapp.nl.enrollment.common.Backable: a screen of the enrollment flow that handles the back key itself.
@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/common/Backable;", "", "onBackPressed", ""}, d1 = "")
public interface Backable {
    boolean onBackPressed();
}
