/*
 * Placeholder analyzer that does no frame analysis. Loading always succeeds, release and side
 * changes do nothing, busy-guarded analysis returns a new AnalysisResult(1), and a direct analyze
 * call throws UnsupportedOperationException.
 */
package app.core;

import android.content.Context;

import org.json.JSONObject;

public final class NoAnalyzer extends MiSnapAnalyzer
{
    public NoAnalyzer(Context context, JSONObject params, int captureSide)
    {
        super(context, params, captureSide, true);
    }

    @Override
    final public AnalysisResult analyze(byte[] frame)
    {
        throw new UnsupportedOperationException("NoAnalyzer doesn't support onManualPictureTaken()");
    }

    @Override
    final public void setCaptureSide(int captureSide)
    {

    }

    @Override
    final public boolean load()
    {
        return true;
    }

    @Override
    final public void release()
    {

    }

    @Override
    final public AnalysisResult analyzeWithBusyGuard(byte[] frame, int width, int height, int orientation)
    {
        return new AnalysisResult(1);
    }
}
