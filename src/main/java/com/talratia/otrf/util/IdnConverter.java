package com.talratia.otrf.util;

import java.net.IDN;

/*
 * Provides methods that convert IDNs to Unicode and vise-versa.
 */
public final class IdnConverter {

    /**
     * Converts an ascii url into a unicode url.
     * 
     * @param url
     *            The url to convert.
     * @return The converted url.
     */
    private static String toUnicodeUrl(final String url) {
        // split off the protocol
        String protocol = "";
        String in = url;
        int startHost = 0;
        String path = "";
        String host = "";
        String output = "";
        int startOfProtocol = url.indexOf("://");
        if (startOfProtocol > 0) {
            protocol = url.substring(0, startOfProtocol + 3);
            in = url.substring(startOfProtocol + 3);
        }

        startHost = in.indexOf("/");
        if (startHost > 0) {
            path = in.substring(startHost);
            host = in.substring(0, startHost);
        } else {
            host = in;
        }

        output = protocol + IDN.toUnicode(host) + path;
        return output;
    }

    /*
     * Converts a unicode url into an ascii url. If the host cannot be
     * converted, the url is returned as is.
     * 
     * @param url The url to convert.
     * 
     * @return In any case, the converted url.
     */
    private static String toAsciiUrl(final String url) {
        String protocol = "";
        String in = url;
        int startHost = 0;
        String path = "";
        String host = "";
        String output = "";

        int startOfProtocol = url.indexOf("://");
        if (startOfProtocol > 0) {
            protocol = url.substring(0, startOfProtocol + 3);
            in = url.substring(startOfProtocol + 3);
        }

        startHost = in.indexOf("/");
        if (startHost > 0) {
            path = in.substring(startHost);
            host = in.substring(0, startHost);
        } else {
            host = in;
        }

        try {
            output = protocol + IDN.toASCII(host) + path;
        } catch (IllegalArgumentException e) {
            output = protocol + host + path;
        }
        return output;
    }
}
