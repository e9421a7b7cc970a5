package app.core;

import android.graphics.Color;
import android.view.ViewConfiguration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PushViewModel extends PresenterViewModel<PushPresenter, Unit> {
    public PushViewModel(final PushPresenter presenter) {
        super(presenter, Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
    }
    
    public static final class Factory implements ViewModelProvider.Factory
    {
        private final PushSettingsPresenter feature;
        private final SaeIdentificationService service;
        private final SaeIdentificationAnalytics analytics;
        private final String id;
        
        @Override
        public final <T extends ViewModel> T create(final Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            final PushViewModel vm = new PushViewModel(new PushPresenter(this.feature, new PushUseCase(this.service), this.analytics, this.id));
            counter = (state + 81) % 128;
            return (T)vm;
        }
        
        public Factory(final PushSettingsPresenter feature, final SaeIdentificationService service, final SaeIdentificationAnalytics analytics, final String id) {
            Intrinsics.checkNotNullParameter(feature, "feature");
            Intrinsics.checkNotNullParameter(service, "service");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(id, decode(new char[]{}, 2 - Color.argb(0, 0, 0, 0), (byte)((ViewConfiguration.getJumpTapTimeout() >> 16) + 77)).intern());
            this.feature = feature;
            this.service = service;
            this.analytics = analytics;
            this.id = id;
        }
        
        private static int counter = 1;
        private static int state = 0;
        private static char key = '\u0002';
        private static char[] charTable = new char[]{};
        
        // Decodes an obfuscated string constant by character pairs against the char table.
        private static String decode(char[] input, int keySeed, byte multiplier) {
            counter = (state + 71) % 128;
            final char[] keysT = Factory.charTable;
            final char keyCharT = Factory.key;
            final char[] chars = new char[keySeed];
            int i = keySeed;
            if (keySeed % 2 != 0) {
                --i;
                chars[i] = (char)(input[i] - multiplier);
            }
            if (i > 1) {
                int charPos1 = 0;
                while (charPos1 < i) {
                    counter = (state + 115) % 128;
                    final char Chr1 = input[charPos1];
                    final char Chr2 = input[charPos1 + 1];
                    if (Chr1 == Chr2) {
                        chars[charPos1] = (char)(Chr1 - multiplier);
                        chars[charPos1 + 1] = (char)(Chr2 - multiplier);
                        state = (counter + 111) % 128;
                    }
                    else {
                        final int Chr1Row = ModularMath.divide(Chr1, keyCharT);
                        final int Chr1Col = ModularMath.modulo(Chr1, keyCharT);
                        final int Chr2Row = ModularMath.divide(Chr2, keyCharT);
                        final int Chr2Col = ModularMath.modulo(Chr2, keyCharT);
                        if (Chr1Col == Chr2Col) {
                            final int pos1;
                            final int pos2;
                            try {
                                pos1 = ModularMath.flatIndex(ModularMath.previousIndex(Chr1Row, keyCharT), Chr1Col, keyCharT);
                                pos2 = ModularMath.flatIndex(ModularMath.previousIndex(Chr2Row, keyCharT), Chr2Col, keyCharT);
                            }
                            catch (final Exception exc) {
                                throw exc;
                            }
                            chars[charPos1] = (char)keysT[pos1];
                            chars[charPos1 + 1] = (char)keysT[pos2];
                        }
                        else {
                            int n2;
                            if (Chr1Row == Chr2Row) {
                                n2 = 39;
                            }
                            else {
                                n2 = 62;
                            }
                            if (n2 != 62) {
                                final int pos1 = ModularMath.flatIndex(Chr1Row, ModularMath.previousIndex(Chr1Col, keyCharT), keyCharT);
                                final int pos2 = ModularMath.flatIndex(Chr2Row, ModularMath.previousIndex(Chr2Col, keyCharT), keyCharT);
                                chars[charPos1] = (char)keysT[pos1];
                                chars[charPos1 + 1] = (char)keysT[pos2];
                                counter = (state + 121) % 128;
                            }
                            else {
                                final int pos1 = ModularMath.flatIndex(Chr1Row, Chr2Col, keyCharT);
                                final int pos2 = ModularMath.flatIndex(Chr2Row, Chr1Col, keyCharT);
                                chars[charPos1] = (char)keysT[pos1];
                                chars[charPos1 + 1] = (char)keysT[pos2];
                            }
                        }
                    }
                    charPos1 += 2;
                }
            }
            return new String(chars);
        }
    }
}
