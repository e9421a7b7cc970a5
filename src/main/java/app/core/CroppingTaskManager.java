package app.core;

public final class CroppingTaskManager {

}
