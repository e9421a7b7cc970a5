// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.codec;

final class CodecStrings {
    static final String AVC_MIME_TYPE = "video/avc";
    static final String HEVC_MIME_TYPE = "video/hevc";
    static final String VP9_MIME_TYPE = "video/x-vnd.on2.vp9";
    static final String VP8_MIME_TYPE = "video/x-vnd.on2.vp8";

    private CodecStrings() {
    }
}
