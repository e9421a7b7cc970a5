package app.core;

import java.net.URL;

/**
 * Mutable static server settings. url and name stay null and enabled stays false until assigned.
 */
public final class ServerConfig2 {
    public static URL url;
    public static boolean enabled;
    public static String name;
}
