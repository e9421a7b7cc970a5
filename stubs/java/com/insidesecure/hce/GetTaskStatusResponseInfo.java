// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

/** A task-status answer: the response plus the status of the task asked about. */
public class GetTaskStatusResponseInfo extends NetworkOperationResponseInfo {
    public final String taskStatus;

    public GetTaskStatusResponseInfo(NetworkOperationResponseInfo info, String taskStatus) {
        super(info.operation, info.responseCode, info.messageBody, info.customData, info.headers, info.error, info.httpStatus);
        this.taskStatus = taskStatus;
    }
}
