// Stand-in for the ReadID NFC SDK's read-progress callbacks (the SDK's chip reading core is not
// served by any registry): what a chip read session reports, step by step, to its task.
package app.core;

import java.util.Map;

import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.VerificationStatus;

public interface ReadEvents {

    /** Overall progress, 0..100. */
    void onProgress(int percentage);

    void onDocumentStart(DocumentType documentType);

    void onAccessControlStart();

    void onAccessControlFinished(AccessControlStatus status, ChunkInfo chunkInfo);

    /**
     * EF.COM and EF.SOD are read; dataGroupCount data groups follow. comFile is the parsed COM
     * (JMRTD COMFile for ICAO, ComFile for eDL), sodFile the parsed SOD (JMRTD SODFile); the byte
     * arrays are their raw contents.
     */
    void onLdsStarted(int dataGroupCount, byte[] rawCom, Object comFile, byte[] rawSod, Object sodFile,
            AccessControlStatus accessControlStatus, VerificationStatus verificationStatus);

    void onDGProgress(int dataGroup, int bytesRead, int totalBytes);

    /** dgFile is the parsed data group (null when parsing failed), raw its bytes. */
    void onDGFinished(int dataGroup, Object dgFile, byte[] raw, ChunkInfo chunkInfo);

    void onLDSFinished(Map<Integer, DataGroupValue<Object>> dataGroups, ChunkInfo chunkInfo);

    void onVerificationStart();

    void onVerificationFinished(VerificationStatus status, ChunkInfo chunkInfo);

    void onDocumentFinished(Map<Integer, DataGroupValue<Object>> dataGroups, ChunkInfo chunkInfo);
}
