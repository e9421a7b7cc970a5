/*
 * OCR performer that never recognizes anything: every recognize call throws a RuntimeException
 * with a license error message.
 */
package app.core;

import net.syvodor.snap.process.OcrPerformer;
import net.syvodor.snap.process.OcrResult;

public final class UnlicensedOcrPerformer implements OcrPerformer {

    @Override
    public OcrResult recognize() {
       throw new RuntimeException("ScanbotSDK: ERROR - ScanbotSDK license is not valid or expired. OCR feature is available only in Scanbot SDK package 2");
    }
}
