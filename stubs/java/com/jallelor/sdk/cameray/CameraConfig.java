// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.cameray;

// The camera choice of a capture session: which camera API drives it and what the preview is set to.
public class CameraConfig {
    private final CameraApi api;
    private final PreviewSettings previewSettings;

    public CameraConfig(CameraApi api, PreviewSettings previewSettings) {
        this.api = api;
        this.previewSettings = previewSettings;
    }

    public CameraApi getApi() {
        return api;
    }

    public PreviewSettings getPreviewSettings() {
        return previewSettings;
    }

    public static class PreviewSettings {
        private final Size2 size;

        public PreviewSettings(Size2 size) {
            this.size = size;
        }

        public Size2 getSize() {
            return size;
        }
    }
}
