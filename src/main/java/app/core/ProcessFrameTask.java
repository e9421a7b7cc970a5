/*
 * Analyzes one queued frame with the plain analyze call and hands the result to processFrame
 * flagged as preview, so each run that completes produces a capture and shuts down the owner's
 * executor. It does not touch the owner's busy flag or lastFrameTime.
 */
package app.core;

/**
 * Asynchronous background task for processing frame preview.
 */
public final class ProcessFrameTask implements Runnable {
  public final FrameProcessor owner;
  public final byte[] bytes;
  public final int left;
  public final int top;
  public final int orientation;
  public final int angle;

  public ProcessFrameTask(FrameProcessor owner, byte[] bytes, int left, int top, int orientation,
                          int angle) {
    this.owner = owner;
    this.bytes = bytes;
    this.left = left;
    this.top = top;
    this.orientation = orientation;
    this.angle = angle;
  }

  @Override
  public final void run() {
    FrameProcessor processor = owner;
    byte[] bytes = this.bytes;
    int left = this.left;
    int top = this.top;
    int orientation = this.orientation;
    int angle = this.angle;
    // No crop, capture side or busy guard is applied here; the result still passes through
    // processFrame for corner transformation and EventBus posting.
    AnalysisResult result = processor.scanner.analyze(bytes);

    // Quality is clamped to 0..100 and the maximum side to 300..5500; the front camera is used
    // only when its clamped setting equals 1.
    processor.processFrame(
            true,
            result,
            left,
            top,
            orientation,
            bytes,
            angle,
            processor.settings.getClampedInt("MiSnapImageQuality", 0, 100,
                    CaptureSettings.getDefaultValue("MiSnapImageQuality",
                            processor.settings.documentType)),
            processor.settings.getClampedInt("MiSnapMaxImageHeightAndWidth", 300, 5500,
                    CaptureSettings.getDefaultValue("MiSnapMaxImageHeightAndWidth",
                            processor.settings.documentType)),
            1 == processor.settings.getClampedInt("MiSnapUseFrontCamera",
                    0, 1,
                    CameraCaptureSettings.resolveValue("MiSnapUseFrontCamera",
                            processor.settings.documentType)));
  }
}
