package app.core;

/** MatrixRemoteApiService for Rx streams, its calls run one at a time on the Matrix API thread. */
public final class RxMatrixRemoteApiService {
    public final MatrixRemoteApiService matrixRemoteApiService;
    public final SingleThreadMatrixApiScheduler singleThreadMatrixApiScheduler;

    public RxMatrixRemoteApiService(MatrixRemoteApiService matrixRemoteApiService, SingleThreadMatrixApiScheduler singleThreadMatrixApiScheduler) {
        this.matrixRemoteApiService = matrixRemoteApiService;
        this.singleThreadMatrixApiScheduler = singleThreadMatrixApiScheduler;
    }
}
