package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/servicehub/data/ServiceItem;", "", "<init>", "()V",
        "Loneapp/servicehub/data/SelfService;", "Loneapp/servicehub/data/CustomView;", "servicehub_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0002\u0004\u0005\u00a8\u0006\u0006")
public abstract class ServiceItem {
    private ServiceItem() {
    }

    public ServiceItem(byte marker) {
        this();
    }
}
