package nl.galtatia.ocr.engine.mrz.icao;

import nl.galtatia.ocr.engine.mrz.MRZDataFactory;
import nl.galtatia.ocr.engine.mrz.MachineReadableZone;

import app.core.ApiMarker;

/**
 * Creates {@link MRVBData} from a two-line machine readable zone of 36 characters per line
 * whose first line starts with the visa document code.
 */
@ApiMarker
public final class MRVBDataFactory implements MRZDataFactory<MRVBData> {

	private static final String DOCUMENT_CODE = "V";
	private static final int LINE_COUNT = 2;
	private static final int LINE_WIDTH = 36;

	@Override
	public final boolean canCreate(final MachineReadableZone mrz)
	{
		return (mrz.getLineCount() == LINE_COUNT) && (mrz.getLineWidth() == LINE_WIDTH)
			&& mrz.getLines()[0].startsWith(DOCUMENT_CODE);
	}

	@Override
	public final MRVBData create(final MachineReadableZone mrz) {
		// Defaults to verifying, which is passed to MRVBData as strict.
		return create(mrz, true);
	}

	@Override
	public final MRVBData create(final MachineReadableZone mrz, final boolean verify) {
		// A zone that canCreate rejects raises IllegalArgumentException, so this never returns
		// null.
		if (canCreate(mrz)) {
			return new MRVBData(mrz, verify);
		}

		throw new IllegalArgumentException(MRZDataFactory.ILLEGAL_ARGUMENT_EXCEPTION_MESSAGE);
	}

}
