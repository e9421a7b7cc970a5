/*
 * Builds single-page PDF receipts for several kinds of account activity and returns them as bytes.
 * Each builder first switches the app's resources to the user's chosen language, then calls
 * drawHeader, then stacks sections with drawSection or drawRows, and finally serialises with
 * toBytes. The builders share a content stream and a vertical cursor. drawHeader resets the cursor
 * to fixed positions, and each section moves it further down the page. Long section lines are
 * wrapped at spaces. Icons are rendered from font glyphs into bitmaps and placed at the left of a
 * section.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.brarerix.mobile.INGApplication;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import com.brarerix.mobile.R;

/**
 * Subclasses share the layout helpers and must call them in order. drawHeader comes first because
 * it sets the cursor that every later section builds on. toBytes comes last. Nothing clears the
 * content stream, so each receipt object should build only one PDF.
 */
public abstract class PdfReceipt {
    /**
     * The single content stream that every drawing helper writes into for this receipt object.
     */
    private final PdfContentStream document = new PdfContentStream();
    /**
     * Top edge of the next block. drawHeader sets it to 700, and each drawSection lowers it by the
     * block's height plus one, so later blocks sit lower on the page.
     */
    private int cursorY;

    protected PdfReceipt() {
        // The compressed flag is set before anything is drawn, so it covers the whole document.
        document.compressed = true;
    }

    /**
     * The icon glyph is chosen from the transaction by TransactionTypeMapper and then drawn with
     * drawGlyphIcon, which can return null.
     */
    protected static Bitmap renderTransactionIcon(Context context, Transaction4 transaction) {
        return drawGlyphIcon(context, TransactionTypeMapper.getIconGlyph(transaction));
    }

    protected static Bitmap renderCardTransactionIcon(Context context, CreditCardTransaction card) {
        // For card transactions the icon spec also depends on whether the transaction is a
        // reservation.
        IconSpec spec = TransactionTypeMapper.getIconSpec(card, card.reservation);
        return drawGlyphIcon(context, spec.glyph);
    }

    /**
     * Splits text into lines of at most 54 characters, breaking at the last space that fits. A
     * null text gives an empty list, and an empty text gives one empty line.
     */
    private static List<String> wrapText(String text) {
        List<String> lines = new ArrayList<>(1);
        if (text == null) {
            return lines;
        }
        int length = text.length();
        int start = 0;
        // The loop only runs while more than 54 characters remain, so the last piece, which fits,
        // is added after the loop.
        while (length - start > 54) {
            // Leading spaces at the start of a new line are skipped one at a time, so wrapped
            // lines do not begin with a blank.
            if (text.charAt(start) == ' ') {
                start++;
                continue;
            }
            int limit = start + 54;
            // lastIndexOf searches backward from start + 54 inclusive. A space exactly at that
            // position therefore yields a full 54-character line, and the space itself is dropped.
            int breakIndex = text.lastIndexOf(' ', limit);
            if (breakIndex >= start) {
                lines.add(text.substring(start, breakIndex));
                start = breakIndex + 1;
            } else {
                // With no space in the window, a word longer than 54 characters is cut hard at 54
                // with no hyphen.
                lines.add(text.substring(start, limit));
                start = limit;
            }
        }
        lines.add(text.substring(start));
        return lines;
    }

    /**
     * Takes one of two formatting paths chosen by the currency code. The first uses
     * getCurrencyFormat and inserts a space after the first character of the result; the second
     * uses createCurrencyFormat.
     */
    protected static String formatAmount(Currency currency, BigDecimal amount) {
        if ("".contains(currency.getCurrencyCode())) {
            String formatted = CurrencyFormats.getCurrencyFormat(currency, true).format(amount);
            if (formatted.startsWith("")) {
                formatted = formatted.substring(0, 1) + " " + formatted.substring(1);
            }
            return formatted;
        }
        return CurrencyFormats.createCurrencyFormat(currency).format(amount);
    }

    /**
     * Applies the stored language preference to the application's resources, so later getString
     * calls in a builder return text in that language.
     */
    static void applyLanguage(INGApplication application) {
        PreferenceStore userPreferencesManager = application.userPreferencesManager;
        // Settings are loaded once and cached on the preference store; later calls reuse the
        // cached object.
        if (userPreferencesManager.userPreference == null) {
            userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
        }
        String language = userPreferencesManager.userPreference.language;
        // A blank language keeps the default locale. Otherwise the chosen language is combined
        // with the default locale's country.
        Locale locale = TextKt.isBlank(language) ? Locale.getDefault() : new Locale(language, Locale.getDefault().getCountry());
        Configuration config = new Configuration();
        config.locale = locale;
        Context context = application;
        // This changes the application's own resources, so the new locale stays in effect after
        // the receipt is built.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    /**
     * Draws one icon-font glyph into a fixed 268 by 268 ARGB bitmap. Any failure, including
     * loading the font, returns null instead of throwing.
     */
    private static Bitmap drawGlyphIcon(Context context, char glyph) {
        try {
            Drawable drawable = new FontIconDrawable(FontLoader.getIconFont(context), glyph);
            Bitmap bitmap = Bitmap.createBitmap(268, 268, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Rect bounds = new Rect(0, 0, 268, 268);
            // The background is filled before the glyph is drawn, so the icon has an opaque
            // backdrop rather than transparency.
            canvas.drawColor(-1052689);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Picks the status glyph. Status "0" uses one of two glyphs depending on whether the payment
     * runs once, and status "1" has its own glyph. Any other status is compared with the string
     * from PlannedPayment.decrypt and falls back to char 0 when it does not match.
     */
    protected static Bitmap iconForStatus(Context context, PlannedPayment payment) {
        char glyph;
        if ("0".equals(payment.status)) {
            glyph = (Flag.ONCE == payment.frequency) ? (char) 59680 : (char) 59684;
        } else if ("1".equals(payment.status)) {
            glyph = (char) 59768;
        } else {
            glyph = PlannedPayment.decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22)).intern().equals(payment.status) ? (char) 59766 : (char) 0;
        }
        return drawGlyphIcon(context, glyph);
    }

    /**
     * Draws the title in bold at y 777 (size 16) and the description at 736 (size 14). Optional
     * amount and subtitle lines follow 15 units apart at size 13. Example: with both present, the
     * amount sits at 721 and the subtitle at 706.
     */
    protected final void drawHeader(Context context, int titleResId, String description, String amount, String subtitle) {
        cursorY = 777;
        document.page.setColor(-40448);
        document.page.setFont("Type1", "Helvetica-Bold", "WinAnsiEncoding");
        PdfContentStream content = document;
        int y = cursorY;
        String title = context.getString(titleResId);
        // The text is encoded with encodeText before it is placed at x 71. The description below
        // is placed the same way.
        content.page.addText(71, y, 16, PdfContentStream.encodeText(title), "1 0 0 1");
        cursorY = 736;
        document.page.setColor(0);
        PdfContentStream content2 = document;
        int y2 = cursorY;
        content2.page.addText(71, y2, 14, PdfContentStream.encodeText(description), "1 0 0 1");
        // A blank amount is skipped without moving the cursor, so the subtitle then takes the 721
        // slot.
        if (!TextKt.isBlank(amount)) {
            // Only the amount switches to the regular font. The description keeps the bold font
            // set for the title.
            document.page.setFont("Type1", "Helvetica", "WinAnsiEncoding");
            cursorY -= 13;
            cursorY -= 2;
            document.page.addText(71, cursorY, 13, PdfContentStream.encodeText(amount), "1 0 0 1");
        }
        if (!TextKt.isBlank(subtitle)) {
            // The subtitle reuses the title's colour value, while the amount keeps the colour set
            // before the description.
            document.page.setColor(-40448);
            cursorY -= 13;
            cursorY -= 2;
            document.page.addText(71, cursorY, 13, PdfContentStream.encodeText(subtitle), "1 0 0 1");
        }
        // Sections always start at 700 whatever header lines were drawn, which leaves room for the
        // header's lowest possible line at 706.
        cursorY = 700;
    }

    /**
     * Draws a filled box holding a bold title, the wrapped lines in a monospaced font, and an
     * optional icon. Its height grows by 15 for each wrapped line.
     */
    protected final void drawSection(String title, Bitmap icon, String... lines) {
        List<String> wrappedLines = new ArrayList<>();
        for (String line : lines) {
            wrappedLines.addAll(wrapText(line));
        }
        // The title baseline sits 21 units below the block's top edge.
        int titleY = (cursorY - 10) - 14 + 3;
        int separator = 10;
        int lineHeight = 15;
        // Example: with cursorY 700 and two wrapped lines, blockHeight = 24 + 30 + 10 = 64 and the
        // box spans y 636 to 700.
        int blockHeight = 24 + (wrappedLines.size() * lineHeight) + separator;
        int ry = cursorY - blockHeight;
        document.page.setColor(-1052689);
        // The box is drawn first so that the text and icon added afterwards are painted on top of
        // it.
        document.page.addRectangle(50, ry, 495, blockHeight, false, true);
        document.page.setColor(-10000537);
        document.page.setFont("Type1", "Helvetica-Bold", "WinAnsiEncoding");
        document.addText(113, titleY, 14, title, "");
        document.page.setFont("Type1", "Courier", "WinAnsiEncoding");
        // Each following line sits 15 below the previous one. With the example values, the lines
        // fall at 664 and 649 under a title at 679.
        int correction = -15;
        int lineY = titleY + correction;
        for (String wrappedLine : wrappedLines) {
            document.addText(113, lineY, 13, wrappedLine, "");
            lineY += correction;
        }
        if (icon != null) {
            int iconY;
            // The test counts the arguments passed, not the wrapped lines. Fewer than three
            // arguments centres the icon vertically (636 + 16 = 652 in the example). Otherwise the
            // icon's top aligns with the top of the title text (658).
            if (lines.length < 3) {
                iconY = ry + (blockHeight - 32) / 2;
            } else {
                iconY = (titleY + 14 - 3) - 32;
            }
            document.page.addImage(73, iconY, 32, 32, new PdfImage(document.document, icon), "");
        }
        // The extra unit leaves a one-unit gap between consecutive boxes. In the example the next
        // block starts at 635.
        cursorY = (cursorY - blockHeight) - 1;
    }

    /**
     * Serialises the whole document into memory. The buffer starts at 8192 bytes and grows as
     * needed.
     */
    protected final byte[] toBytes() throws java.io.IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(8192);
        document.writeTo(stream);
        return stream.toByteArray();
    }

    /**
     * Implementations cast data to the type they expect, so passing another type throws
     * ClassCastException. isSaving selects the credit title instead of the deposit or debit title.
     */
    public abstract byte[] buildPdf(INGApplication app, Account account, Object obj, boolean isSaving) throws java.io.IOException;

    /**
     * A section without an icon. Each argument still goes through wrapText, so one row can take
     * several lines.
     */
    protected final void drawRows(String title, String... rows) {
        drawSection(title, null, rows);
    }

    /**
     * Builds the receipt for one occurrence of a planned payment, with header, beneficiary,
     * transfer details, amount, optional result, schedule and memo.
     */
    final static class TransactionPdf extends PdfReceipt {
        // State of the inserted branch checks
        private static int counter = 0;
        private static int shadowCounter = 1;
        // Parameters of the string decoder
        private static int cipherSalt = 0;
        private static char cipherKey = '\u4122';
        private static long cipherSeed;

        TransactionPdf() {}

        /**
         * Maps the payment frequency to one entry of the flags string array. WEEK gives index 1,
         * MONTH index 2 and YEAR index 5. For ONCE, QUARTER and HALF_YEAR the index depends on the
         * parity of the static counters. Any other value gives an empty label.
         */
        private static String frequencyLabel(Flag frequency, Context context) {
            String[] labels = context.getResources().getStringArray(R.array.flags);
            String label;
            if (frequency == Flag.ONCE) {
                int next = counter + 27;
                shadowCounter = next % 128;
                label = next % 2 == 0 ? labels[1] : labels[0];
            } else {
                boolean isWeek = frequency == Flag.WEEK;
                if (isWeek) {
                    label = labels[1];
                } else if (frequency == Flag.MONTH) {
                    label = labels[2];
                } else if (frequency == Flag.QUARTER) {
                    int next = counter + 53;
                    shadowCounter = next % 128;
                    label = next % 2 == 0 ? labels[4] : labels[3];
                } else if (frequency == Flag.HALF_YEAR) {
                    int next = shadowCounter + 5;
                    counter = next % 128;
                    label = next % 2 != 0 ? labels[3] : labels[4];
                } else if (frequency == Flag.YEAR) {
                    shadowCounter = (counter + 69) % 128;
                    label = labels[5];
                } else {
                    label = "";
                }
            }
            return label;
        }

        // Decodes an encoded string constant.
        private static String decrypt(int adjustment, char[] keyFragment, char xorMask, char[] saltFragment, char[] encodedChars) {
            shadowCounter = (counter + 99) % 128;
            // The key and salt arrays are cloned before being changed, so the caller's arrays are
            // left as they were. The result holds one char per encoded char.
            char[] key = (char[]) keyFragment.clone();
            char[] salt = (char[]) saltFragment.clone();
            key[0] = (char) (xorMask ^ key[0]);
            salt[2] = (char) (salt[2] + (char) adjustment);
            int length = encodedChars.length;
            char[] result = new char[length];
            counter = (shadowCounter + 27) % 128;
            int index = 0;
            while (index < length) {
                int next = counter + 93;
                shadowCounter = next % 128;
                if (next % 2 == 0) {
                    CharShuffle.shuffleStep(key, salt, index);
                    result[index] = (char) (int) (((encodedChars[index] ^ key[index / 2 / 3]) + cipherSeed) / cipherSalt * cipherKey);
                    index += 83;
                } else {
                    CharShuffle.shuffleStep(key, salt, index);
                    result[index] = (char) (int) (encodedChars[index] ^ key[(index + 3) % 4] ^ cipherSeed ^ cipherSalt ^ cipherKey);
                    index++;
                }
            }
            return new String(result);
        }

        /**
         * Deposits take their own path and return early. Every other type shares the rows after
         * the header, and only the header arguments differ by type.
         */
        @Override
        public final byte[] buildPdf(INGApplication app, Account destination, Object data, boolean isSaving) throws java.io.IOException {
            applyLanguage(app);
            String amount;
            // The data must be a PlannedPaymentOccurence; its payment holds the fields shown on
            // the receipt.
            PlannedPaymentOccurence occ = (PlannedPaymentOccurence) data;
            PlannedPayment payment = occ.payment;
            Context context = app;
            if (payment.type == TransactionType.DEPOSIT) {
                applyLanguage(app);
                int titleRes;
                if (isSaving) {
                    int next = counter + 89;
                    shadowCounter = next % 128;
                    titleRes = R.string.receiptpdf_title_credit;
                    if (next % 2 == 0) {
                        // Inserted check that always fails on this branch
                        throw new NullPointerException();
                    }
                } else {
                    titleRes = R.string.receiptpdf_title_deposit;
                }
                // The header title resource comes from the status: the decrypt-matched status
                // gives cancelled, "1" gives failed and anything else gives pending. The deposit
                // header passes an empty subtitle.
                String title = context.getString(titleRes);
                String accountName = destination.getFallbackName();
                int headerRes;
                if (PlannedPayment.decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22)).intern().equals(payment.status)) {
                    headerRes = R.string.transactions_result_cancelled;
                } else if ("1".equals(payment.status)) {
                    int next = shadowCounter + 121;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    headerRes = R.string.receiptpdf_status_failed;
                } else {
                    headerRes = R.string.receiptpdf_status_pending;
                }
                drawHeader(context, headerRes, title, accountName, new String());
                Bitmap icon = iconForStatus(context, payment);
                String receiptTitle = context.getString(R.string.receiptpdf_beneficiary);
                // The beneficiary's IBAN is shown with its digits grouped. When there is no IBAN,
                // the payment reference is shown instead.
                String iban = TextUtils.isEmpty(payment.iban) ? payment.reference : AccountFormatter.groupDigits(payment.iban);
                drawSection(receiptTitle, icon, payment.name, iban);
                String receiptTitle2 = context.getString(R.string.receiptpdf_transfer_details);
                String owner;
                // The counter party is named by its grouped IBAN when present, otherwise by its
                // name.
                if (TextUtils.isEmpty(payment.counterIban)) {
                    counter = (shadowCounter + 105) % 128;
                    owner = payment.counterName;
                } else {
                    owner = AccountFormatter.groupDigits(payment.counterIban);
                }
                drawRows(receiptTitle2, payment.description, owner);
                IsoDateFormat dateFormat = IsoDateFormat.getInstance();
                // The date text is built from the occurrence fields, with the zero-based month
                // shifted by one (month 0 becomes "1").
                String dateText = occ.year + "-" + (occ.month + 1) + "-" + occ.day;
                int metaState = KeyEvent.normalizeMetaState(0);
                char mask = (char) (TextUtils.indexOf("", '0') + 1);
                // The date text is parsed with the pattern from decrypt and the formatter's locale
                // and default zone; getTime then gives epoch milliseconds for DateUtils.
                long dt = IsoDateFormat.parseDate(dateText, decrypt(metaState, new char[]{}, mask, new char[]{}, new char[]{}).intern(), dateFormat.locale, IsoDateFormat.defaultZone).getTime();
                String format = DateUtils.formatDateTime(app, dt, 30);
                String receiptTitle3 = context.getString(R.string.receiptpdf_amount);
                // Currency.getInstance throws IllegalArgumentException for an unknown currency
                // code, which stops the receipt.
                amount = formatAmount(Currency.getInstance(payment.currencyCode), payment.amount);
                drawRows(receiptTitle3, amount);
                // The result row is added only for status "1" or the decrypt-matched status. Its
                // title depends on whether the payment completed, and the text comes from the
                // payment's result code.
                if ("1".equals(payment.status) ||
                        PlannedPayment.decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22)).intern().equals(payment.status)) {
                    drawRows(context.getString(payment.isCompleted() ? R.string.receiptpdf_result : R.string.receiptpdf_result_fail), ResultCodeResolver.resolveForCode(app, payment.resultCode));
                }
                Flag frequency = payment.frequency;
                String frequencyLabel = frequencyLabel(frequency, context);
                // Completed payments show only the frequency and execution date. Others also show
                // an end date for recurring schedules.
                if (payment.isCompleted()) {
                    drawRows(context.getString(R.string.receiptpdf_frequency), frequencyLabel);
                    drawRows(context.getString(R.string.receiptpdf_execution_date), format);
                } else {
                    counter = (shadowCounter + 101) % 128;
                    drawRows(context.getString(R.string.receiptpdf_frequency), frequencyLabel);
                    drawRows(context.getString(R.string.receiptpdf_execution_date), format);
                    if (frequency != Flag.ONCE) {
                        int next = shadowCounter + 7;
                        counter = next % 128;
                        if (next % 2 != 0) {
                            throw new ArithmeticException("divide by zero");
                        }
                        Calendar endDate = payment.endDate;
                        // A missing end date is shown with the no-end-date text instead of a
                        // formatted date.
                        String endDateText = endDate == null ? context.getString(R.string.payment_noenddate) : DateUtils.formatDateTime(app, endDate.getTimeInMillis(), 30);
                        drawRows(context.getString(R.string.receiptpdf_enddate), endDateText);
                    }
                }
                String memo = payment.memo;
                // A blank memo adds no section, so the page ends at the previous block.
                if (TextKt.isNotBlank(memo)) {
                    drawRows(context.getString(R.string.receiptpdf_memo), memo);
                }
                return toBytes();
            }
            // For non-deposit payments, isSaving chooses between the credit and debit titles.
            String title = context.getString(isSaving ? R.string.receiptpdf_title_credit : R.string.receiptpdf_title_debit);
            String accountName = destination.getFallbackName();
            String ibanText = AccountFormatter.formatAccount(destination, context);
            if (payment.type == TransactionType.DEPOSIT) {
                int headerRes;
                if (PlannedPayment.decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22)).intern().equals(payment.status)) {
                    headerRes = R.string.transactions_result_cancelled;
                } else if ("1".equals(payment.status)) {
                    headerRes = R.string.receiptpdf_status_failed;
                } else {
                    headerRes = R.string.receiptpdf_status_pending;
                }
                drawHeader(context, headerRes, title, accountName, new String());
            } else if (payment.type == TransactionType.WITHDRAW) {
                int headerRes;
                if (PlannedPayment.decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22)).intern().equals(payment.status)) {
                    headerRes = R.string.transactions_result_cancelled;
                } else if ("1".equals(payment.status)) {
                    counter = (shadowCounter + 67) % 128;
                    headerRes = R.string.receiptpdf_status_failed;
                } else {
                    headerRes = R.string.receiptpdf_status_pending;
                }
                drawHeader(context, headerRes, title, new String(), ibanText);
            } else {
                // All other types show both the account name and the formatted account number
                // under the header.
                int headerRes;
                if (PlannedPayment.decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22)).intern().equals(payment.status)) {
                    headerRes = R.string.transactions_result_cancelled;
                } else if ("1".equals(payment.status)) {
                    int next = shadowCounter + 69;
                    counter = next % 128;
                    if (next % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    headerRes = R.string.receiptpdf_status_failed;
                } else {
                    headerRes = R.string.receiptpdf_status_pending;
                }
                drawHeader(context, headerRes, title, accountName, ibanText);
            }
            // From here the rows match the deposit path: beneficiary with status icon, transfer
            // details, amount, optional result, schedule and memo.
            Bitmap icon2 = iconForStatus(context, payment);
            String receiptTitle4 = context.getString(R.string.receiptpdf_beneficiary);
            String iban2 = TextUtils.isEmpty(payment.iban) ? payment.reference : AccountFormatter.groupDigits(payment.iban);
            drawSection(receiptTitle4, icon2, payment.name, iban2);
            String receiptTitle5 = context.getString(R.string.receiptpdf_transfer_details);
            // As on the deposit path, the counter party falls back to its name when the counter
            // IBAN is empty.
            String owner2 = TextUtils.isEmpty(payment.counterIban) ? payment.counterName : AccountFormatter.groupDigits(payment.counterIban);
            drawRows(receiptTitle5, payment.description, owner2);
            IsoDateFormat dateFormat2 = IsoDateFormat.getInstance();
            String dateText2 = occ.year + "-" + (occ.month + 1) + "-" + occ.day;
            float minVolume = AudioTrack.getMinVolume();
            char mask2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            // The date is parsed the same way as on the deposit path, into epoch milliseconds for
            // DateUtils.formatDateTime.
            long dt2 = IsoDateFormat.parseDate(dateText2, decrypt(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, new char[]{}, mask2, new char[]{}, new char[]{}).intern(), dateFormat2.locale, IsoDateFormat.defaultZone).getTime();
            String format2 = DateUtils.formatDateTime(app, dt2, 30);
            String receiptTitle6 = context.getString(R.string.receiptpdf_amount);
            amount = formatAmount(Currency.getInstance(payment.currencyCode), payment.amount);
            drawRows(receiptTitle6, amount);
            // The result row has the same condition as on the deposit path: status "1" or the
            // decrypt-matched status.
            if ("1".equals(payment.status) ||
                    PlannedPayment.decrypt(new char[]{}, 1 - (android.os.Process.myPid() >> 22)).intern().equals(payment.status)) {
                drawRows(context.getString(payment.isCompleted() ? R.string.receiptpdf_result : R.string.receiptpdf_result_fail), ResultCodeResolver.resolveForCode(app, payment.resultCode));
            }
            Flag frequency2 = payment.frequency;
            String frequencyLabel2 = frequencyLabel(frequency2, context);
            if (payment.isCompleted()) {
                drawRows(context.getString(R.string.receiptpdf_frequency), frequencyLabel2);
                drawRows(context.getString(R.string.receiptpdf_execution_date), format2);
            } else {
                drawRows(context.getString(R.string.receiptpdf_frequency), frequencyLabel2);
                drawRows(context.getString(R.string.receiptpdf_execution_date), format2);
                // Only non-ONCE schedules get an end-date row; one-off payments have no end date
                // to show.
                if (frequency2 != Flag.ONCE) {
                    Calendar endDate = payment.endDate;
                    String endDateText = endDate == null ? context.getString(R.string.payment_noenddate) : DateUtils.formatDateTime(app, endDate.getTimeInMillis(), 30);
                    drawRows(context.getString(R.string.receiptpdf_enddate), endDateText);
                }
            }
            String memo2 = payment.memo;
            // The memo section is drawn the same way on both parity branches; only the counter
            // update differs.
            if (TextKt.isNotBlank(memo2)) {
                int next = counter + 21;
                shadowCounter = next % 128;
                if (next % 2 != 0) {
                    drawRows(context.getString(R.string.receiptpdf_memo), memo2);
                } else {
                    drawRows(context.getString(R.string.receiptpdf_memo), memo2);
                }
            }
            return toBytes();
        }
    }

    /**
     * Builds an invoice receipt from a Transaction4: header, specification details with a type
     * icon, date, amount, counter account and transaction type.
     */
    final static class InvoicePdf extends PdfReceipt {
        InvoicePdf() {}

        @Override
        public final byte[] buildPdf(INGApplication app, Account destination, Object data, boolean isSaving) throws java.io.IOException {
            applyLanguage(app);
            Transaction4 transaction = (Transaction4) data;
            Context context = app;
            // The header shows the invoice title, a credit or debit label from isSaving, the
            // account name, and the formatted account number as the subtitle.
            drawHeader(context, R.string.receiptpdf_invoice, context.getString(isSaving ? R.string.receiptpdf_title_credit : R.string.receiptpdf_title_debit), destination.getFallbackName(), AccountFormatter.formatAccount(destination, context));
            Bitmap icon = renderTransactionIcon(context, transaction);
            String receiptTitle = context.getString(R.string.receiptpdf_details);
            // The specification details are passed as the section lines, each wrapped at 54
            // characters. The icon may be null, in which case the section has no image.
            drawSection(receiptTitle, icon, TransactionExtensionsKt.getSpecificationDetails(transaction));
            String receiptTitle2 = context.getString(R.string.receiptpdf_date);
            String format = DateUtils.formatDateTime(app, TransactionExtensionsKt.getTransactionDate(transaction).getTime(), 30);
            drawRows(receiptTitle2, format);
            String receiptTitle3 = context.getString(R.string.receiptpdf_amount);
            String amount = formatAmount(transaction.amount.currency, transaction.amount.value);
            drawRows(receiptTitle3, amount);
            String receiptTitle4 = context.getString(R.string.receiptpdf_creditcard);
            // The counter account number is listed under the credit-card heading.
            String receiptTitle5 = TransactionExtensionsKt.getCounterAccountNumber(transaction);
            drawRows(receiptTitle4, receiptTitle5);
            String receiptTitle6 = context.getString(R.string.receiptpdf_typeoftransaction);
            String receiptTitle7 = TransactionTypeMapper.getLabel(context, TransactionExtensionsKt.getSubType(transaction));
            drawRows(receiptTitle6, receiptTitle7);
            return toBytes();
        }
    }

    /**
     * Builds a credit-card transaction receipt. Reservations are marked next to the amount, and
     * foreign-currency transactions get extra detail lines.
     */
    final static class ReservationPdf extends PdfReceipt {
        ReservationPdf() {}

        @Override
        public final byte[] buildPdf(INGApplication app, Account account, Object data, boolean isSaving) throws java.io.IOException {
            applyLanguage(app);
            CreditCardTransaction transaction = (CreditCardTransaction) data;
            Context context = app;
            // Here the header's first text is the account's default name, and the formatted
            // account number becomes the subtitle.
            drawHeader(context, R.string.receiptpdf_creditcard_title, account.resolveDefaultName(), account.getFallbackName(), AccountFormatter.formatAccount(account, context));
            Bitmap icon = renderCardTransactionIcon(context, transaction);
            String receiptTitle = context.getString(R.string.receiptpdf_description);
            String description = TransactionExtensionsKt.getDescription(transaction);
            drawSection(receiptTitle, icon, description);
            String receiptTitle2 = context.getString(R.string.receiptpdf_date);
            String format = DateUtils.formatDateTime(app, TransactionExtensionsKt.getTransactionDate(transaction).getTime(), 30);
            drawRows(receiptTitle2, format);
            String receiptTitle3 = context.getString(R.string.receiptpdf_amount);
            String amount = formatAmount(transaction.amount.currency, transaction.amount.value);
            String label = amount;
            // For reservations the reserved label is appended after a space, so the row reads as
            // the amount followed by that label.
            if (transaction.reservation) {
                label = amount + " " + context.getString(R.string.reserved);
            }
            drawRows(receiptTitle3, label);
            // Cards flagged as extra cards also list the account under the card-holder heading.
            if (TransactionExtensionsKt.isExtraCard(transaction)) {
                String receiptTitle4 = context.getString(R.string.receiptpdf_pas);
                String name = AccountFormatter.formatAccount(account, context);
                drawRows(receiptTitle4, name);
            }
            String defaultCurrency = TransactionExtensionsKt.getForeignCurrency(transaction);
            // The plain type row is used unless the subtype is CCardVreemdeValuta and a foreign
            // currency is known. In that case the foreign amount and rate replace it.
            if (TransactionExtensionsKt.getSubType(transaction) != TransactionCategory.CCardVreemdeValuta ||
                    TextUtils.isEmpty(defaultCurrency)) {
                String receiptTitle5 = context.getString(R.string.receiptpdf_typeoftransaction);
                String typeOfTransaction = TransactionExtensionsKt.getTypeOfTransaction(transaction);
                drawRows(receiptTitle5, typeOfTransaction);
            } else {
                String receiptTitle6 = context.getString(R.string.transactiondetail_foreignamount);
                // The foreign amount text is the currency followed by a space and the amount.
                String foreignValue = defaultCurrency + " " + TransactionExtensionsKt.getForeignAmount(transaction);
                String foreignRate = "" + TransactionExtensionsKt.getExchangeRate(transaction) + " " + defaultCurrency + ")";
                String receiptTitle7 = context.getString(R.string.receiptpdf_typeoftransaction);
                // Four arguments are passed, so the icon rule does not apply and the section grows
                // by at least three lines.
                drawRows(receiptTitle7, receiptTitle6, foreignValue, foreignRate);
            }
            return toBytes();
        }
    }

    /**
     * Builds a savings receipt: header, description with icon, date, amount, an optional
     * linked-account row for Inleg or Opname, and the subtype.
     */
    final static class SavingsPdf extends PdfReceipt {
        SavingsPdf() {}

        @Override
        public final byte[] buildPdf(INGApplication app, Account account, Object data, boolean isSaving) throws java.io.IOException {
            applyLanguage(app);
            DepositWithdrawTransaction transaction = (DepositWithdrawTransaction) data;
            Context context = app;
            drawHeader(context, R.string.savingstransaction_title, account.resolveDefaultName(), account.getFallbackName(), AccountFormatter.formatAccount(account, context));
            Bitmap icon = renderTransactionIcon(context, transaction);
            // A blank description falls back to the subtype string, so the first section always
            // has text when a subtype exists.
            String description = !TextKt.isBlank(TransactionExtensionsKt.getDescription(transaction)) ? TransactionExtensionsKt.getDescription(transaction) : TransactionExtensionsKt.getSubTypeString(transaction);
            String receiptTitle = context.getString(R.string.receiptpdf_budgetsaving);
            drawSection(receiptTitle, icon, description);
            String receiptTitle2 = context.getString(R.string.receiptpdf_date);
            String format = DateUtils.formatDateTime(app, TransactionExtensionsKt.getTransactionDate(transaction).getTime(), 30);
            drawRows(receiptTitle2, format);
            String receiptTitle3 = context.getString(R.string.receiptpdf_amount);
            String amount = formatAmount(transaction.amount.currency, transaction.amount.value);
            drawRows(receiptTitle3, amount);
            TransactionCategory trxSubType = TransactionExtensionsKt.getSubType(transaction);
            // Only Inleg and Opname show the parent account; other subtypes go straight to the
            // type row.
            if (trxSubType == TransactionCategory.Inleg || trxSubType == TransactionCategory.Opname) {
                // The heading is chosen from the amount's sign: below zero gives the from-to
                // heading, otherwise the to-account heading.
                String receiptTitle4 = context.getString(TransactionExtensionsKt.isAmountLessThanZero(transaction) ? R.string.receiptpdf_from_to_account : R.string.receiptpdf_to_account);
                String description2 = account.parent.getFallbackName();
                // In fallback format the parent's account number is shown as it is. Otherwise the
                // raw number is shown with its digits grouped.
                String raw = account.parent.isFallbackFormat() ? account.parent.accountNumber : AccountFormatter.groupDigits(account.parent.rawNumber);
                drawRows(receiptTitle4, description2, raw);
            }
            String receiptTitle5 = context.getString(R.string.receiptpdf_typeoftransaction);
            String subTypeString = TransactionExtensionsKt.getSubTypeString(transaction);
            drawRows(receiptTitle5, subTypeString);
            return toBytes();
        }
    }

    /**
     * Builds a loan receipt. For repayments and withdrawals, the parent account is added under a
     * heading that depends on the direction.
     */
    final static class LoanPdf extends PdfReceipt {
        LoanPdf() {}

        @Override
        public final byte[] buildPdf(INGApplication app, Account account, Object data, boolean isSaving) throws java.io.IOException {
            applyLanguage(app);
            LoanTransaction transaction = (LoanTransaction) data;
            Context context = app;
            // Unlike the other builders, the header's amount line uses the account's display name.
            drawHeader(context, R.string.receiptpdf_loan, account.resolveDefaultName(), account.getDisplayName(), AccountFormatter.formatAccount(account, context));
            Bitmap icon = renderTransactionIcon(context, transaction);
            String format = DateUtils.formatDateTime(app, TransactionExtensionsKt.getTransactionDate(transaction).getTime(), 30);
            String description = TransactionExtensionsKt.getDescription(transaction);
            // An empty description is replaced by a dash, so the details section always shows
            // visible text.
            if (TextUtils.isEmpty(description)) {
                description = "-";
            }
            String receiptTitle = context.getString(R.string.receiptpdf_details);
            drawSection(receiptTitle, icon, description);
            String receiptTitle2 = context.getString(R.string.receiptpdf_date);
            drawRows(receiptTitle2, format);
            String receiptTitle3 = context.getString(R.string.receiptpdf_amount);
            String amount = formatAmount(transaction.amount.currency, transaction.amount.value);
            drawRows(receiptTitle3, amount);
            TransactionCategory trxSubType = TransactionExtensionsKt.getTransactionSubtype(transaction);
            // Repayments use the to-account heading and withdrawals the from-to heading. Any other
            // subtype adds no account row.
            if (trxSubType == TransactionCategory.LoanRepayment) {
                String receiptTitle4 = context.getString(R.string.receiptpdf_to_account);
                String description2 = account.parent.getFallbackName();
                String raw = account.parent.isFallbackFormat() ? account.parent.accountNumber : AccountFormatter.groupDigits(account.parent.rawNumber);
                drawRows(receiptTitle4, description2, raw);
            } else if (trxSubType == TransactionCategory.LoanWithdrawal) {
                String receiptTitle5 = context.getString(R.string.receiptpdf_from_to_account);
                String description3 = account.parent.getFallbackName();
                String raw = account.parent.isFallbackFormat() ? account.parent.accountNumber : AccountFormatter.groupDigits(account.parent.rawNumber);
                drawRows(receiptTitle5, description3, raw);
            }
            return toBytes();
        }
    }
}
