package app.core;

public abstract class ResultBinder extends ActivityBroadcastReceiver<Dashboard> {

    public ResultBinder(final Dashboard dashboard) {
        super(dashboard);
    }

    public abstract Transaction getResultModel();
}
