/*
 * Looks up a goal code among three named website goals and adds the matching goal to a tracking
 * parameter. Each pair holds the goal name first and its code second, and the incoming string is
 * compared only with the codes.
 */
package app.core;

import com.webtrekk.webtrekksdk.TrackingParameter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WebtrekkGoalsKt {
    private static final Pair<String, String> GOAL_LEAD = new Pair<>("leadSuccess", "9");
    private static final Pair<String, String> GOAL_TOOL = new Pair<>("toolSuccess", "5");
    private static final Pair<String, String> GOAL_SERVICE = new Pair<>("serviceSuccess", "12");

    public static final void addWebsiteGoal(TrackingParameter $this$addWebsiteGoal, String goal) {
        // The comparison uses equals, so a null goal matches nothing and the parameter is left
        // unchanged. For example, "5" adds toolSuccess and "7" adds nothing.
        if (Intrinsics.areEqual((Object) goal, (Object) GOAL_LEAD.getSecond())) {
            AddGoalAction.addGoal($this$addWebsiteGoal, GOAL_LEAD);
            return;
        } else if (Intrinsics.areEqual((Object) goal, (Object) GOAL_TOOL.getSecond())) {
            AddGoalAction.addGoal($this$addWebsiteGoal, GOAL_TOOL);
            return;
        } else if (Intrinsics.areEqual((Object) goal, (Object) GOAL_SERVICE.getSecond())) {
            AddGoalAction.addGoal($this$addWebsiteGoal, GOAL_SERVICE);
            return;
        } else {
            return;
        }
    }
}
