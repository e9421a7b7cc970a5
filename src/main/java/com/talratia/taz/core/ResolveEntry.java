package com.talratia.taz.core;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Objects;

/**
 * Holds the name, package, process and priority of a resolved intent handler,
 * optionally taken from a {@link ResolveInfo}.
 */
public final class ResolveEntry {

    /**
     * The application package name that handles an Intent.
     */
    protected String packageName;

    /**
     * The process name that wants to receive this Intent.
     */
    protected String processName;

    /**
     * The component name of the handler.
     */
    protected String name;

    /**
     * The priority of the handler.
     */
    protected int priority;

    /**
     * Null for entries built with the no-argument constructor. getResolveInfo then returns null.
     */
    private ResolveInfo resolveInfo = null;

    /**
     * Creates an empty entry
     */
    public ResolveEntry() {
    }

    /**
     * Initialize the entry with data from a {@link ResolveInfo}
     *
     * @param resolveInfo the {@link ResolveInfo} instance to extract data from
     */
    public ResolveEntry(ResolveInfo resolveInfo) {

        // Throws before any field is set, so no partly filled entry is built from a null argument.
        Objects.requireNonNull(resolveInfo);
        this.resolveInfo = resolveInfo;

        ActivityInfo info = resolveInfo.activityInfo;

        // activityInfo can be null, for example for a service or provider match. Name, package and
        // process then stay null, while priority is still copied.
        if (info != null)
            this.name = info.name;
        if (info != null)
            this.packageName = info.packageName;
        if (info != null)
            this.processName = info.processName;

        this.priority = resolveInfo.priority;
    }

    /**
     * Returns {@link #priority}.
     *
     * @return the {@link #priority} of the handler
     */
    private int getPriority() {
        return priority;
    }

    /**
     * Returns {@link #packageName}
     *
     * @return the {@link #packageName} of the handler
     */
    private String getPackageName() {
        return packageName;
    }

    /**
     * Returns {@link #name}
     *
     * @return the {@link #name} of the handler
     */
    private String getName() {
        return name;
    }

    /**
     * Returns {@link #processName}
     *
     * @return the {@link #processName} of the handler
     */
    private String getProcessName() {
        return processName;
    }

    /**
     * Returns {@link #resolveInfo}
     *
     * @return the wrapped {@link ResolveInfo}, or null
     */
    private ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    /**
     * Sets {@link #processName}.
     *
     * @param processName the new process name
     */
    private void setProcessName(String processName) {
        this.processName = processName;
    }

    /**
     * Takes the package name from a {@link ResolveInfo} instance if it has
     * activity info; otherwise {@link #packageName} is left unchanged
     *
     * @param resolveInfo an instance of {@link ResolveInfo} or null
     */
    private void updatePackageName(ResolveInfo resolveInfo) {
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            packageName = resolveInfo.activityInfo.packageName;
        }
    }

    /**
     * Same rule as updatePackageName. A null argument or missing activity info leaves the process
     * name unchanged. The stored resolveInfo is not replaced.
     */
    private void updateProcessName(ResolveInfo resolveInfo) {
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            processName = resolveInfo.activityInfo.processName;
        }
    }

    /**
     * Leaves name unchanged when there is no activity info. The stored resolveInfo is not
     * replaced.
     */
    private void updateName(ResolveInfo resolveInfo) {
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            name = resolveInfo.activityInfo.name;
        }
    }

    /**
     * Needs only a non-null ResolveInfo, because priority does not come from activityInfo.
     */
    private void updatePriority(ResolveInfo resolveInfo) {
        if (resolveInfo != null) {
            priority = resolveInfo.priority;
        }
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final void setPriority(int priority) {
        // Any int is accepted. SmsLogParser stores a parsed line field here.
        this.priority = priority;
    }

    private void setName(String name) {
        this.name = name;
    }
}
