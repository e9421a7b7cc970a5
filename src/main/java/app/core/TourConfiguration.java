package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.brarerix.mobile.INGApplication;

import com.brarerix.mobile.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/tour/TourConfiguration;", "", "Lcom/brarerix/mobile/INGApplication;", "app", "", "shouldShowTour", "(Lcom/brarerix/mobile/INGApplication;)Z", "", "Lcom/brarerix/mobile/tour/model/TourStep;", "Lcom/brarerix/mobile/tour/TourSteps;", "isTablet", "isThereNewContentForDevice", "(Ljava/util/List;Z)Z", "isNewTourImageForQualifiedDevice", "(Lcom/brarerix/mobile/tour/model/TourStep;Z)Z", "isQualifyingDevice", "Lcom/brarerix/mobile/model/UserPreference;", "isNewVersion", "(Lcom/brarerix/mobile/model/UserPreference;)Z", "hasNewTourStep", "(Z)Z", "getCompatibleSteps", "(Z)Ljava/util/List;", "TOUR_CONTENTS", "Ljava/util/List;", "<init>", "()V", "Sample-App_productionRelease"}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u000b\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J%\u0010\u000b\u001a\u00020\u0004*\f\u0012\u0004\u0012\u00020\b0\u0007j\u0002`\t2\u0006\u0010\n\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001b\u0010\r\u001a\u00020\u0004*\u00020\b2\u0006\u0010\n\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001b\u0010\u000f\u001a\u00020\u0004*\u00020\b2\u0006\u0010\n\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u000f\u0010\u000eJ\u0013\u0010\u0011\u001a\u00020\u0004*\u00020\u0010H\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0013\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u0004H\u0007\u00a2\u0006\u0004\b\u0013\u0010\u0014J\u001f\u0010\u0015\u001a\f\u0012\u0004\u0012\u00020\b0\u0007j\u0002`\t2\u0006\u0010\n\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0015\u0010\u0016R \u0010\u0017\u001a\f\u0012\u0004\u0012\u00020\b0\u0007j\u0002`\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001b")
public final class TourConfiguration {

    private static int lengthOffset = 0;
    private static int charOffset = 0;
    private static final List<TourStep> TOUR_CONTENTS;
    private static int indexOffset = 0;
    public static final TourConfiguration INSTANCE;
    private static short[] shortTable;
    private static byte[] byteTable;
    // Counters mixed into the branch checks below.
    private static int branchCounter = 1;
    private static int branchState;

    static {
        initDecoder();
        INSTANCE = new TourConfiguration();
        TourStep[] steps = new TourStep[5];
        steps[0] = new TourStep(R.drawable.tour_image_1, R.string.tour_step_1_caption, R.string.tour_step_1_footer);
        steps[1] = new TourStep(R.drawable.tour_image_2, R.string.tour_step_2_caption, R.string.tour_step_2_footer);
        steps[2] = new TourStep(R.drawable.tour_image_3, R.string.tour_step_3_caption, R.string.tour_step_3_footer);
        steps[3] = new TourStep(R.drawable.tour_image_4, R.string.tour_step_4_caption, R.string.tour_step_4_footer);
        steps[4] = new TourStep(R.drawable.tour_image_5, R.string.tour_step_5_caption, R.string.tour_step_5_footer);
        List<TourStep> list = Arrays.asList(steps);
        branchState = (branchCounter + 69) % 128;
        TOUR_CONTENTS = list;
        branchState = (branchCounter + 29) % 128;
    }

    private TourConfiguration() {
    }

    public static List<TourStep> getCompatibleSteps(boolean isTablet) {
        List<TourStep> steps = TOUR_CONTENTS;
        ArrayList<TourStep> list = new ArrayList<>();
        for (TourStep tourStep : steps) {
            branchCounter = (branchState + 41) % 128;
            boolean compatible;
            if (isTablet && tourStep.hiddenOnTablet) {
                compatible = false;
                branchCounter = (branchState + 51) % 128;
            } else {
                compatible = true;
            }
            if (compatible) {
                list.add(tourStep);
            }
        }
        return list;
    }

    // Decodes an encoded string constant from the byte or short table.
    private static String decode(byte xorKey, int encodedLength, short addend, int firstChar, int position) {
        StringBuilder builder = new StringBuilder();
        int length = encodedLength + lengthOffset;
        int readLength;
        if (length == -1) {
            int next = branchState + 35;
            branchCounter = next % 128;
            readLength = next % 2 == 0 ? 0 : 1;
        } else {
            branchCounter = (branchState + 33) % 128;
            readLength = 0;
        }
        if (readLength != 0) {
            if (byteTable != null) {
                length = (byte) (byteTable[indexOffset + position] + lengthOffset);
            } else {
                length = (short) (shortTable[indexOffset + position] + lengthOffset);
            }
        }
        if (length > 0) {
            int next = branchCounter + 9;
            branchState = next % 128;
            int start;
            if (next % 2 != 0) {
                start = (position >> length >>> 4) * indexOffset;
            } else {
                start = position + length - 2 + indexOffset;
            }
            int cursor = start + readLength;
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[cursor] + addend);
                } else {
                    step = (short) (shortTable[cursor] + addend);
                }
                cursor--;
                current = (char) (current + (step ^ xorKey));
                builder.append(current);
            }
        }
        return builder.toString();
    }

    public static final boolean shouldShowTour(INGApplication iNGApplication) {
        int i = branchCounter + 101;
        branchState = i % 128;
        boolean z = true;
        List<TourStep> list;
        boolean isTablet;
        if (i % 2 != 0) {
            list = TOUR_CONTENTS;
            isTablet = (iNGApplication.getResources().getConfiguration().screenLayout & 0x6a) > 4;
        } else {
            list = TOUR_CONTENTS;
            isTablet = (iNGApplication.getResources().getConfiguration().screenLayout & 0xf) > 3;
        }
        boolean hasNewContent = false;
        if (!list.isEmpty()) {
            for (TourStep tourStep : list) {
                if (tourStep.isNewContent) {
                    boolean qualifies;
                    if (isTablet && tourStep.hiddenOnTablet) {
                        branchCounter = (branchState + 37) % 128;
                        qualifies = false;
                    } else {
                        qualifies = true;
                    }
                    if (qualifies) {
                        int check = branchState + 105;
                        branchCounter = check % 128;
                        if (check % 2 != 0) {
                            hasNewContent = true;
                            break;
                        }
                    }
                }
            }
        } else {
            branchCounter = (branchState + 5) % 128;
        }
        if (hasNewContent) {
            ApplicationComponent applicationComponent = iNGApplication.getApplicationComponent();
            PreferenceStore preferencesManager = applicationComponent.getAppSettings();
            if (preferencesManager.userPreference == null) {
                preferencesManager.userPreference = PreferenceStore.loadSettings(preferencesManager.getPreferences());
            }
            UserPreference userPreference = preferencesManager.userPreference;
            String str = userPreference.tourState;
            byte key = (byte) (-20 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            int length = TextUtils.getCapsMode("", 0, 0) - 23;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            if (!TextUtils.equals(str,
                    decode(key, length, (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36),
                            (android.os.Process.myPid() >> 22) + 1949663206, 2036194910 - KeyEvent.normalizeMetaState(0))
                            .intern())) {
                return z;
            }
        }
        branchCounter = (branchState + 105) % 128;
        z = false;
        return z;
    }

    static void initDecoder() {
        indexOffset = -2036194910;
        lengthOffset = 22;
        charOffset = -1949663156;
        byteTable = new byte[]{-11, -55, -19, -55, -21, -57, -61, -20, -18, -55, -19};
    }
}
