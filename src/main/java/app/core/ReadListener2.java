/*
 * Callback interface through which a document read reports access-control status, session start,
 * progress and finish, per-step and percentage progress, tag discovery, errors, the detected
 * document type and completion; implementers receive ReadState values and ReadIDSession objects as
 * the read advances.
 */
package app.core;

import android.nfc.Tag;

import nl.galtatia.mrtd.model.AccessControlStatus;
import nl.galtatia.mrtd.model.DocumentType;
import nl.galtatia.mrtd.model.ReadIDSession;

public interface ReadListener2 {

    void onAccessControlStatus(AccessControlStatus perfStatus, ReadState state);

    void onSessionStarted(final ReadIDSession session);

    void onSessionProgress(final ReadIDSession session, ReadState state);

    void onStepProgress(int index, ReadState progress);

    void onProgress(int ps);

    void onTagDiscovered(final Tag tag);

    void onSessionFinished(ReadIDSession session, ReadState state);

    void onError2(ReadState error);

    void onPercent(int percent);

    void onProgressRange(int idx, int percent, int percent1);

    void onDocumentType(DocumentType versionId2);

    void onCompleted();
}
