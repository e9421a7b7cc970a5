/*
 * Lists the video codecs, each with a short encoder name, a MIME type and an integer priority, and
 * resolves a codec from either string. A static set of all MIME types backs the membership check.
 */
package com.jallelor.sdk.codec;

import java.util.HashSet;
import java.util.Set;

public enum VideoCodec {
    AVC("h264", CodecStrings.AVC_MIME_TYPE, 2),
    HEVC("h265", CodecStrings.HEVC_MIME_TYPE, 1),
    VP9("vp9", CodecStrings.VP9_MIME_TYPE, 3),
    VP8("vp8", CodecStrings.VP8_MIME_TYPE, 4);
    
    private static Set<String> nameSet;
    public final String encoderName;
    public final int priority;
    public final String mimeType;

    // Collects the MIME types of all codecs for isSupportedMimeType
    static {
        // Enum constants are built before this block runs, so values() already returns all four
        // codecs here.
        HashSet mimeTypes;
        mimeTypes = new HashSet();
        nameSet = mimeTypes;
        VideoCodec[] codecs = values();
        int length = codecs.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else {
                mimeTypes.add(codecs[i].mimeType);
                i++;
            }
        }
    }

    private VideoCodec(String en, String mt, int p) {
        encoderName = en;
        mimeType = mt;
        priority = p;
    }

    /**
     * Null or empty names default to AVC; otherwise the name must equal an encoderName exactly,
     * case included, so "h265" gives HEVC while "H265" throws IllegalArgumentException.
     */
    public static VideoCodec fromName(String name) {
        if (name == null || name.isEmpty()) {
            return AVC;
        }
        VideoCodec[] codecs = values();
        int length = codecs.length;
        int i = 0;
        while (i < length) {
            VideoCodec cod = codecs[i];
            if (!cod.encoderName.equals(name)) {
                i++;
            } else {
                return cod;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(" is incorrect encoder name");
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * A null or unknown type gives false here rather than an exception.
     */
    public static boolean isSupportedMimeType(String mt) {
        return nameSet.contains(mt);
    }

    /**
     * Unlike fromName there is no default: a type equal to no codec's mimeType throws
     * IllegalArgumentException, so isSupportedMimeType can be checked first.
     */
    public static VideoCodec fromMimeType(String mt) {
        VideoCodec[] codecs = values();
        int length = codecs.length;
        int i = 0;
        while (i < length) {
            VideoCodec cod = codecs[i];
            if (!cod.mimeType.equals(mt)) {
                i++;
            } else {
                return cod;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(mt);
        sb.append(" is incorrect encoder name");
        throw new IllegalArgumentException(sb.toString());
    }
}
