package app.core;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 4, 0},
   d2 = {"Lcom/drabevik/identification/orchestrator/internal/backend/poller/VerificationStateCheckerImpl;", "Lcom/drabevik/identification/orchestrator/internal/backend/poller/VerificationStateChecker;", "", "identificationRequestId", "Lcom/drabevik/identification/orchestrator/internal/backend/poller/VerificationStateChecker$NextActionAndFailedReason;", "checkNextAction", "(Ljava/lang/String;)Lcom/drabevik/identification/orchestrator/internal/backend/poller/VerificationStateChecker$NextActionAndFailedReason;", "Lcom/drabevik/identification/orchestrator/internal/backend/GetIdentificationDataService;", "service", "Lcom/drabevik/identification/orchestrator/internal/backend/GetIdentificationDataService;", "getService", "()Lcom/drabevik/identification/orchestrator/internal/backend/GetIdentificationDataService;", "<init>", "(Lcom/drabevik/identification/orchestrator/internal/backend/GetIdentificationDataService;)V", "identification-orchestrator_release"},
   d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\0\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0019\u0010\b\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u000e"
)
public final class VerificationStateCheckerImpl implements VerificationStateChecker {
   private final GetIdentificationDataService service;

   public VerificationStateCheckerImpl(GetIdentificationDataService service) {
      Intrinsics.checkNotNullParameter(service, "service");
      this.service = service;
   }

   @Override
   public final VerificationStateChecker.NextActionAndFailedReason checkNextAction(String identificationRequestId) {
      Intrinsics.checkNotNullParameter(identificationRequestId, "identificationRequestId");
      GetIdentificationDataResult result = this.service.getIdentificationData(identificationRequestId);
      VerificationStateChecker.NextActionAndFailedReason nextAction;
      if (result instanceof GetIdentificationDataResult.Success) {
         GetIdentificationDataResult.Success success = (GetIdentificationDataResult.Success)result;
         NextAction action = success.data.action;
         PayloadLink payload = success.data.payload;
         String value;
         if (payload != null) {
            value = payload.value;
         } else {
            value = null;
         }

         nextAction = new VerificationStateChecker.NextActionAndFailedReason(action, new ErrorMessage(value));
      } else {
         if (!(result instanceof GetIdentificationDataResult.BackendError) && !(result instanceof GetIdentificationDataResult.Failure)) {
            throw new NoWhenBranchMatchedException();
         }

         VerificationStateChecker.NextActionAndFailedReason.Companion companion = VerificationStateChecker.NextActionAndFailedReason.Companion;
         nextAction = VerificationStateChecker.NextActionAndFailedReason.empty();
      }

      return nextAction;
   }
}
