package com.pelmelin.core;

import com.pelmelin.core.configuration.Configuration;
import com.pelmelin.core.configuration.DocumentInfo;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.MRZConfiguration;
import com.pelmelin.core.configuration.NFCConfiguration;
import com.pelmelin.core.configuration.ResourcesConfiguration;
import com.pelmelin.core.results.BaseResult;
import com.pelmelin.core.results.ErrorCode;
import com.pelmelin.core.results.NFCAccessKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.galtatia.mrtd.model.ReadIDSession;

/**
 * The state of one ReadID flow, shared by its screens: the configurations it runs with, the
 * document chosen and its access key, the session, the results (one per result class) and the
 * errors met. clearAllData forgets what the flow collected; when the flow ends (true) also the
 * configurations and document type it ran with. The task ID is cleared by its callers only.
 */
public final class ReadIDData {
    private static Configuration configuration;
    private static MRZConfiguration mrzConfiguration;
    private static NFCConfiguration nfcConfiguration;
    private static ResourcesConfiguration resourcesConfiguration;
    private static InternalDocumentType internalDocumentType;
    private static DocumentInfo documentInfo;
    private static NFCAccessKey nfcAccessKey;
    private static ReadIDSession readIDSession;
    private static final Map<Class<?>, BaseResult> results = new HashMap<>();
    private static final List<ErrorCode> errors = new ArrayList<>();
    private static boolean chipRead;
    private static String taskId;

    private ReadIDData() {
    }

    public static synchronized void clearAllData(boolean flowEnded) {
        if (flowEnded) {
            configuration = null;
            mrzConfiguration = null;
            nfcConfiguration = null;
            resourcesConfiguration = null;
            internalDocumentType = null;
        }
        documentInfo = null;
        nfcAccessKey = null;
        readIDSession = null;
        results.clear();
        errors.clear();
        chipRead = false;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    /** Sets the configurations a flow runs with, before its ReadIdRouterActivity is started. */
    public static void setConfigurations(Configuration config, MRZConfiguration mrzConfig, NFCConfiguration nfcConfig,
                                         ResourcesConfiguration resourcesConfig) {
        configuration = config;
        mrzConfiguration = mrzConfig;
        nfcConfiguration = nfcConfig;
        resourcesConfiguration = resourcesConfig;
    }

    public static MRZConfiguration getMRZConfiguration() {
        return mrzConfiguration;
    }

    public static NFCConfiguration getNFCConfiguration() {
        return nfcConfiguration;
    }

    public static ResourcesConfiguration getResourcesConfiguration() {
        return resourcesConfiguration;
    }

    public static InternalDocumentType getInternalDocumentType() {
        return internalDocumentType;
    }

    public static void setInternalDocumentType(InternalDocumentType type) {
        internalDocumentType = type;
    }

    public static DocumentInfo getDocumentInfo() {
        return documentInfo;
    }

    public static void setDocumentInfo(DocumentInfo info) {
        documentInfo = info;
    }

    public static NFCAccessKey getNFCAccessKey() {
        return nfcAccessKey;
    }

    public static void setNFCAccessKey(NFCAccessKey accessKey) {
        nfcAccessKey = accessKey;
    }

    public static ReadIDSession getReadIDSession() {
        return readIDSession;
    }

    public static void setReadIDSession(ReadIDSession session) {
        readIDSession = session;
    }

    /** Keeps the result under its class, replacing an earlier result of that class. */
    public static synchronized void setResult(BaseResult result) {
        results.put(result.getClass(), result);
    }

    public static synchronized <T extends BaseResult> T getResult(Class<T> type) {
        return type.cast(results.get(type));
    }

    /** The errors met so far; callers clear it on a retry. */
    public static List<ErrorCode> getErrors() {
        return errors;
    }

    /** Replaces the errors met so far with this one. */
    public static synchronized void setError(ErrorCode error) {
        errors.clear();
        errors.add(error);
    }

    public static synchronized void addError(ErrorCode error) {
        errors.add(error);
    }

    public static boolean isChipRead() {
        return chipRead;
    }

    public static void setChipRead(boolean read) {
        chipRead = read;
    }

    public static String getTaskId() {
        return taskId;
    }

    public static void setTaskId(String id) {
        taskId = id;
    }
}
