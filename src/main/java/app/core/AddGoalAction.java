/*
 * Adds one website goal to a tracking parameter as an ECOM entry, passing the pair's first element
 * and then its second element to add. The same step can be called as a static method or through
 * the shared two-argument function object.
 */
package app.core;

import com.webtrekk.webtrekksdk.TrackingParameter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddGoalAction extends Lambda implements Function2 {
    public static final AddGoalAction INSTANCE = new AddGoalAction();

    AddGoalAction() {
        // The arity of 2 matches the two arguments that invoke receives.
        super(2);
    }

    public static void addGoal(TrackingParameter $this$addGoal, Pair<String, String> goal) {
        Intrinsics.checkNotNullParameter($this$addGoal, "$this$addGoal");
        Intrinsics.checkNotNullParameter(goal, "goal");
        $this$addGoal.add(TrackingParameter.Parameter.ECOM, goal.getFirst(), goal.getSecond());
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        addGoal((TrackingParameter) p1, (Pair) p2);
        return Unit.INSTANCE;
    }
}
