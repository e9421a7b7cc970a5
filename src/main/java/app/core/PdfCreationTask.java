/*
 * Renders one PdfLayout into a PDF off the main thread and hands the resulting Uri to a
 * PdfListener in onPostExecute. generatePdf walks the layout's items from top to bottom. A HEADER
 * is drawn as stacked text lines, and a BODY as a shaded box with a bold title, wrapped Courier
 * lines and an optional icon. One PdfPageBuilder serves the whole run, and its yPosition is the
 * shared cursor that each item reads and moves down. The finished content stream is turned into
 * bytes and stored through PrintIntentHelper.saveTempPdf, whose Uri becomes the task result.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PdfCreationTask extends AsyncTask<PdfLayout, Void, Uri> {

    private final PrintIntentHelper writer;
    private final PdfListener listener;
    private final Context context;

    public interface PdfListener {
        void onPdfReady(Uri pdfResult);
    }

    /**
     * Only context is rejected when null; a null listener would fail in onPostExecute once a Uri
     * is produced.
     */
    public PdfCreationTask(Context context, PdfListener pdfListener, PrintIntentHelper writer) {
        if (context == null) {
            throw new IllegalArgumentException("Application cannot be null");
        }
        this.writer = writer;
        this.listener = pdfListener;
        this.context = context;
    }

    private Uri generatePdf(PdfLayout... layouts) {
        // A null first layout, or more than one layout, throws IllegalArgumentException.
        if (layouts[0] == null || layouts.length != 1) {
            throw new IllegalArgumentException("Parameter is null");
        }
        try {
            // A fresh builder per run, so no content or cursor position carries over between
            // tasks.
            PdfPageBuilder pageBuilder = new PdfPageBuilder();
            Context context = this.context;
            for (PreviewItem item : layouts[0].items) {
                if (item.kind == SectionType.HEADER) {
                    String title = item.title;
                    String[] tags = item.getTags();
                    // The primary colour is read once per header and reused for the title and for
                    // the third tag.
                    int primaryColor = context.getResources().getColor(
                            com.brarerix.mobile.module.printer.R.color.colorPrimary);
                    // Header baselines are fixed: the title at 777, the first tag at 736, and each
                    // further non-blank tag 15 lower than the previous line, e.g. 736, 721, 706.
                    pageBuilder.yPosition = 777;
                    pageBuilder.content.page.setColor(primaryColor);
                    pageBuilder.content.page.setFont("Type1", "Helvetica-Bold", "WinAnsiEncoding");
                    pageBuilder.content.page.addText(
                            71, pageBuilder.yPosition, 16, PdfContentStream.encodeText(title), "1 0 0 1"
                    );
                    // The first tag is printed whenever it is present, even if blank, with colour
                    // value 0 and still in the bold font set above.
                    if (tags.length > 0) {
                        pageBuilder.yPosition = 736;
                        pageBuilder.content.page.setColor(0);
                        pageBuilder.content.page.addText(
                                71,
                                pageBuilder.yPosition, 14, PdfContentStream.encodeText(tags[0]), "1 0 0 1"
                        );
                    }
                    // Only this branch switches to regular Helvetica, so if the second tag is
                    // missing or blank, the third tag is drawn in bold.
                    if (tags.length >= 2 && !TextKt.isBlank(tags[1])) {
                        pageBuilder.content.page.setFont("Type1", "Helvetica", "WinAnsiEncoding");
                        // A 13-unit line plus 2 of spacing gives a 15-unit step.
                        pageBuilder.yPosition -= 13;
                        pageBuilder.yPosition -= 2;
                        pageBuilder.content.page.addText(
                                71,
                                pageBuilder.yPosition, 13, PdfContentStream.encodeText(tags[1]), "1 0 0 1"
                        );
                    }
                    if (tags.length >= 3 && !TextKt.isBlank(tags[2])) {
                        pageBuilder.content.page.setColor(primaryColor);
                        pageBuilder.yPosition -= 13;
                        pageBuilder.yPosition -= 2;
                        pageBuilder.content.page.addText(
                                71,
                                pageBuilder.yPosition, 13, PdfContentStream.encodeText(tags[2]), "1 0 0 1"
                        );
                    }
                    // Whatever the tag count, body items following a header start from y 700.
                    pageBuilder.yPosition = 700;
                } else if (item.kind == SectionType.BODY) {
                    String body = item.title;
                    Bitmap icon = item.icon;
                    String[] tags1 = item.getTags();
                    int boxPadding = 10;
                    int boxTitleFontSize = 14;
                    int boxTextSpacer = 3;
                    int iconSize = 32;
                    int border = 1;
                    int oddTextHeight = 15;
                    int evenTextHeight = 13;
                    int boxBackgroundColor = 0xFFEFEFEF;
                    int boxTitleColor = 0xFF676767;
                    int border1 = 50;
                    int boxWidth = 495;
                    int textX = 113;
                    int iconX = 73;
                    // Every tag is wrapped to lines of at most 54 characters, and all lines are
                    // listed under one title.
                    List<String> lines = new ArrayList<>();
                    for (String tag : tags1) {
                        lines.addAll(PdfPageBuilder.wrapText(tag));
                    }
                    // Example with yPosition 700 and two wrapped lines: titleY = 700 - 10 - 14 + 3
                    // = 679, boxHeight = 2*15 + 10 + 14 + 10 = 64, and boxY = 700 - 64 = 636.
                    int titleY = pageBuilder.yPosition - boxPadding - boxTitleFontSize + boxTextSpacer;
                    int boxHeight = lines.size() * oddTextHeight + boxPadding + boxTitleFontSize + boxPadding;
                    int boxY = pageBuilder.yPosition - boxHeight;
                    pageBuilder.content.page.setColor(boxBackgroundColor);
                    // The background is painted first, so the title, lines and icon drawn after it
                    // appear on top.
                    pageBuilder.content.page.addRectangle(border1, boxY, boxWidth, boxHeight, false, true);
                    pageBuilder.content.page.setColor(boxTitleColor);
                    pageBuilder.content.page.setFont("Type1", "Helvetica-Bold", "WinAnsiEncoding");
                    pageBuilder.content.addText(textX, titleY, boxTitleFontSize, body, "1 0 0 1");
                    pageBuilder.content.page.setFont("Type1", "Courier", "WinAnsiEncoding");
                    // Lines step down 15 from the title; with titleY 679 they land at 664 and 649.
                    int yCursor = titleY - oddTextHeight;
                    for (String line : lines) {
                        pageBuilder.content.addText(textX, yCursor, evenTextHeight, line, "1 0 0 1");
                        yCursor -= oddTextHeight;
                    }
                    if (icon != null) {
                        int iconY;
                        // The choice uses the raw tag count, not the wrapped lines. Fewer than
                        // three tags centre the icon vertically, e.g. 636 + (64 - 32) / 2 = 652.
                        // Otherwise the icon is set at titleY - 21, so its top sits 11 above the
                        // title baseline.
                        if (tags1.length < 3) {
                            iconY = boxY + (boxHeight - iconSize) / 2;
                        } else {
                            iconY = titleY + boxTitleFontSize - boxTextSpacer - iconSize;
                        }
                        PdfContentStream content = pageBuilder.content;
                        content.page.addImage(iconX, iconY, iconSize, iconSize,
                                new PdfImage(content.document, icon), "");
                    }
                    // The cursor moves below the box plus a 1-unit gap; in the example the next
                    // box starts at 700 - 64 - 1 = 635.
                    pageBuilder.yPosition -= boxHeight;
                    pageBuilder.yPosition -= border;
                }
            }
            // The whole stream is serialised in memory before saving; 8192 is only the starting
            // buffer size.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
            pageBuilder.content.writeTo(baos);
            return PrintIntentHelper.saveTempPdf(context, ".pdf", baos.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("Failed to generate PDF", e);
        }
    }

    @Override
    protected final Uri doInBackground(PdfLayout[] objects) {
        return generatePdf(objects);
    }

    @Override
    protected final void onPostExecute(Uri uri) {
        // A null Uri is dropped, so the listener only receives real results.
        if (uri != null) {
            listener.onPdfReady(uri);
        }
    }
}
