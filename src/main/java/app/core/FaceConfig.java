package app.core;

/**
 * What a flow that uses the face (selfie) module configures (orig.
 * com.drabevik.identification.face.api.FaceModuleConfiguration): the backend endpoint of the face
 * scan, the flow name analytics events start with, and the service that initiates a scan.
 */
public interface FaceConfig {
    String getFlowName();

    String getEndpoint();

    InitiateFaceScanService getComponent(InitiateFaceScanServiceFactory initiateFaceScanServiceFactory);
}
