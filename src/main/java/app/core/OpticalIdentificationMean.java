/*
 * Provides the optical identification mean. It checks that the device has a camera with autofocus,
 * starts an OpticalHostFragment configured from an OpticalMeansConfig, decides after a failure
 * whether to retry, block or stop, and creates the success screen. start and retry both go through
 * createOpticalFragment, which fills one lazily built host fragment, so every call returns the
 * same fragment instance with its arguments replaced. The analytics, flow name, exit callback and
 * backend handle passed to the constructor are shared by the host and success fragments.
 */
package app.core;

import android.content.Context;
import com.drabevik.identifcation.mean.api.IdentificationMean;
import com.drabevik.identifcation.mean.api.IdentificationMeanFailedReason;
import com.drabevik.identifcation.mean.api.IdentificationMeanFragment;
import com.drabevik.identifcation.mean.api.IdentificationMeanSuccessFragment;
import com.drabevik.identifcation.mean.api.MeanConfig;
import com.drabevik.identifcation.mean.api.MeanIdentifier;
import com.drabevik.identifcation.mean.api.RetryMeanStatus;
import android.os.Bundle;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OpticalIdentificationMean implements IdentificationMean {
    /**
     * Created on first use by OpticalHostFragmentFactory and then reused; Kotlin's lazy uses
     * synchronized initialization by default, so only one fragment is built.
     */
    private final Lazy<OpticalHostFragment> meanFragmentLazy;
    private final MeanIdentifier identifier = MeanIdentifier.Optical.INSTANCE;
    private final ContextHolder deviceCapabilities;
    final String flowName;
    final Function0<Unit> handleExit;
    final BackendCommunication backendCommunication;
    final Analytics analytics;

    /**
     * Writes the config and the retry reason into the shared fragment's arguments; any MeanConfig
     * that is not an OpticalMeansConfig throws a RuntimeException naming its simple class.
     */
    @NotNull
    private final OpticalHostFragment createOpticalFragment(@NotNull MeanConfig meanConfig, @Nullable MitekProcessingError previousError){
        if (meanConfig instanceof OpticalMeansConfig) {
            OpticalHostFragment fragment = meanFragmentLazy.getValue();
            OpticalMeansConfig config = (OpticalMeansConfig) meanConfig;
            Intrinsics.checkParameterIsNotNull(config, "config");
            // An existing arguments Bundle is reused, so keys set earlier survive and only config
            // and retryReason are overwritten.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
            }

            arguments.putParcelable("config", config);
            // On the first start this stores null; on a retry it holds the matched
            // MitekProcessingError.
            arguments.putSerializable("retryReason", previousError);
            fragment.setArguments(arguments);

            return fragment;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("Unsupported MeanConfig provided expected OpticalMeansConfig got ");
            builder.append(Reflection.getOrCreateKotlinClass(meanConfig.getClass()).getSimpleName());
            throw new RuntimeException(builder.toString());
        }
    }

    @NotNull
    @Override
    public MeanIdentifier getIdentifier() {
        return this.identifier;
    }

    @NotNull
    @Override
    public IdentificationMeanSuccessFragment startSuccessScreen() {
        // A new success fragment is created on each call, unlike the host fragment, which is
        // reused.
        return new OpticalSuccessFragment(this.analytics, this.flowName);
    }

    @NotNull
    @Override
    public RetryMeanStatus retry(@NotNull MeanConfig meanConfig, @NotNull IdentificationMeanFailedReason reason) {
        Intrinsics.checkParameterIsNotNull(meanConfig, "meanConfig");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        // Scans the enum in declaration order and stops at the first constant whose error code
        // equals the reason's code; for example, a code matching FRAUD_SUSPECTED ends with
        // Blocked, a code matching another constant with Retry, and an unknown code with NoRetry.
        MitekProcessingError[] errors = MitekProcessingError.values();
        MitekProcessingError matchedError = null;
        int index = 0;
        for (int i = errors.length; index < i; ++index) {
            MitekProcessingError error = errors[index];
            if (Intrinsics.areEqual(error.getErrorCode(), reason.errorCode)) {
                matchedError = error;
                break;
            }
        }

        RetryMeanStatus status;
        if (matchedError == null) {
            status = RetryMeanStatus.NoRetry.INSTANCE;
        } else {
            // a suspected fraud blocks the mean, any other known error allows another try
            switch (matchedError) {
                case FRAUD_SUSPECTED:
                    status = RetryMeanStatus.Blocked.INSTANCE;
                    break;
                default:
                    status = new RetryMeanStatus.Retry(this.createOpticalFragment(meanConfig, matchedError));
                    break;
            }
        }

        return status;
    }

    @Override
    public boolean isDeviceCompatible() {
        boolean compatible;
        // Both the camera and the camera autofocus system features must be present; a device with
        // a camera but no autofocus is reported as incompatible.
        if (this.deviceCapabilities.context.getPackageManager().hasSystemFeature("android.hardware.camera") && this.deviceCapabilities.context.getPackageManager().hasSystemFeature("android.hardware.camera.autofocus")) {
            compatible = true;
        } else {
            compatible = false;
        }

        return compatible;
    }

    @NotNull
    @Override
    public IdentificationMeanFragment start(@NotNull MeanConfig meanConfig) {
        Intrinsics.checkParameterIsNotNull(meanConfig, "meanConfig");
        return this.createOpticalFragment(meanConfig, null);
    }

    public OpticalIdentificationMean(@NotNull Context applicationContext, @NotNull BackendCommunication backendCommunication, @NotNull Analytics analytics, @NotNull String flowName, @NotNull Function0<Unit> handleExit) {
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
        Intrinsics.checkParameterIsNotNull(backendCommunication, "backendCommunication");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(flowName, "flowName");
        Intrinsics.checkParameterIsNotNull(handleExit, "handleExit");

        this.backendCommunication = backendCommunication;
        this.analytics = analytics;
        this.flowName = flowName;
        this.handleExit = handleExit;
        this.deviceCapabilities = new ContextHolder(applicationContext);
        // Only the factory is stored here; the host fragment itself is not built until
        // createOpticalFragment first reads the lazy value.
        this.meanFragmentLazy = LazyKt.lazy(new OpticalHostFragmentFactory());
    }

    /**
     * Zero-argument lambda used as the lazy initializer; it reads the outer instance's fields at
     * first access, not at construction.
     */
    final class OpticalHostFragmentFactory extends Lambda<OpticalHostFragment> implements Function0<OpticalHostFragment> {
        OpticalHostFragmentFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final OpticalHostFragment invoke() {
            return new OpticalHostFragment(OpticalIdentificationMean.this.analytics, OpticalIdentificationMean.this.flowName, OpticalIdentificationMean.this.handleExit, OpticalIdentificationMean.this.backendCommunication);
        }
    }
}
