package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/forecasting/operation/ForecastingOperationFactoryImpl;",
        "Loneapp/forecasting/operation/ForecastingOperationFactory;",
        "Loneapp/forecasting/operation/ForecastingOperationType;", "operationType",
        "Loneapp/forecasting/operation/ForecastingOperation;", "forecastingOperationFrom",
        "(Loneapp/forecasting/operation/ForecastingOperationType;)Loneapp/forecasting/operation/ForecastingOperation;",
        "", "Loneapp/backend/model/Link;", "links", "", "createOperation", "(Ljava/util/List;)Ljava/util/List;",
        "<init>", "()V", "forecasting_release"}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J#\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00040\n2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u000f")
public final class ForecastingOperationFactoryImpl implements ForecastingOperationFactory {
   @Override
   public final List<ForecastingOperation> createOperation(List<? extends ApiLink> links) {
      Intrinsics.checkParameterIsNotNull(links, "links");
      Iterator<? extends ApiLink> iterator = links.iterator();
      Collection destination = (Collection)(new ArrayList());

      while(iterator.hasNext()) {
         ApiLink link = iterator.next();
         AbstractForecastingOperation operation = null;
         if (link.href != null) {
            String rel = link.rel;
            Intrinsics.checkExpressionValueIsNotNull(rel, "link.rel");
            ForecastingActionType actionType = ForecastingActionType.Companion.fromRel(rel);
            if (actionType != null) {
               switch(actionType) {
               case REVOKE:
                  operation = new RevokeOperation();
                  break;
               case REFUSE_DD:
                  operation = new RefuseDdOperation();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
               }
            }
         }

         if (operation != null) {
            destination.add(operation);
         }
      }

      return (List)(new ArrayList(destination));
   }
}
