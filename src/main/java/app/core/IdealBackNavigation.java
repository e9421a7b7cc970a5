package app.core;

/**
 * An iDEAL screen that handles the back key itself (oneapp.ideal.base.IdealBackNavigation): the host asks
 * shouldFinishFlow() (true: back leaves the whole iDEAL flow) and passes the key on to handleBack().
 */
public interface IdealBackNavigation {
    boolean shouldFinishFlow();

    void handleBack();
}
