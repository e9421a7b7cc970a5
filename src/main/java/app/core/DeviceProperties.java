package app.core;

/**
 * The android.os.Build values the device identifier is built from (DeviceIdentifier.buildDeviceId):
 * read once through BuildInfo; the CPU ABI comes from DeviceBuildFactory, which logs its fallback.
 */
public final class DeviceProperties {
    public final String device;
    public final String display;
    public final String product;
    public final String type;
    public final String tags;
    public final String cpuAbi;
    public final String host;
    public final String board;
    public final String id;
    public final String model;

    public DeviceProperties(ErrorReporting errorReporting) {
        this.device = BuildInfo.getDevice();
        this.display = BuildInfo.getDisplay();
        this.product = BuildInfo.getProduct();
        this.type = BuildInfo.getType();
        this.tags = BuildInfo.getTags();
        this.cpuAbi = DeviceBuildFactory.getCpuAbi(errorReporting);
        this.host = BuildInfo.getHost();
        this.board = BuildInfo.getBoard();
        this.id = BuildInfo.getId();
        this.model = BuildInfo.getModel();
    }
}
