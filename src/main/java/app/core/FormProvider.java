package app.core;

/**
 * An activity that hands the analytics plugin its form tracking.
 */
public interface FormProvider {
    FormTracking getDependencies();
}
