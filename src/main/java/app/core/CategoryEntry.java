package app.core;

/**
 * Gson form of one service of a service-hub category group: its id and name, its title text key,
 * image key, destination and accessibility text key.
 */
public final class CategoryEntry {
    public String id;
    public String name;
    public String title;
    public String imageKey;
    public String destination;
    public String accessibility;
}
