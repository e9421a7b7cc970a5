/*
 * Exposes grant operations as lazily run RxJava Singles backed by one service. getAuthorize and
 * getInfo each wrap a subscriber object that performs the request when subscribed, run that work
 * on the io scheduler and deliver the result on the UI thread scheduler. The subscriber classes
 * reach the service through the static getService, which, like decodeString, steps static counters
 * shared by every instance. rethrow lets checked throwables leave without being declared.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/thirdpartygranting/internal/data/repository/ThirdPartyGrantingRepository;", "", "", "referenceId", "Loneapp/thirdpartygranting/internal/data/model/ThirdPartyGrantingParams;", "entryParams", "Lio/reactivex/Single;", "Loneapp/thirdpartygranting/internal/data/model/Authorize;", "kotlin.jvm.PlatformType", "getAuthorize", "(Ljava/lang/String;Loneapp/thirdpartygranting/internal/data/model/ThirdPartyGrantingParams;)Lio/reactivex/Single;", "scope", "Loneapp/thirdpartygranting/internal/data/model/Info;", "getInfo", "(Ljava/lang/String;Ljava/lang/String;)Lio/reactivex/Single;", "language", "", "Loneapp/thirdpartygranting/internal/data/model/Account;", "accounts", "Loneapp/thirdpartygranting/internal/data/model/ConsentBasket;", "initConsent", "(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Lio/reactivex/Single;", "Loneapp/thirdpartygranting/internal/data/model/AuthCode;", "getAuthCode", "(Ljava/lang/String;)Lio/reactivex/Single;", "Loneapp/thirdpartygranting/internal/data/repository/ThirdPartyGratingService;", "service", "Loneapp/thirdpartygranting/internal/data/repository/ThirdPartyGratingService;", "Loneapp/thirdpartygranting/internal/rx/Schedulers;", "schedulers", "Loneapp/thirdpartygranting/internal/rx/Schedulers;", "<init>", "(Loneapp/thirdpartygranting/internal/data/repository/ThirdPartyGratingService;Loneapp/thirdpartygranting/internal/rx/Schedulers;)V", "oneapp.third-party-granting.third-party-granting"}, d1 = "")
public final class ThirdPartyGrantingRepository {
    // Static state shared by all instances and threads: seed is subtracted from table entries in
    // decodeString, useDirect and decodeReady pick its branch, and charTable is the lookup table.
    private static int seed = 227;
    private static boolean decodeReady = true;
    private static char[] charTable = {};
    private static boolean useDirect = true;
    // cursor and cursorNext are stepped by fixed amounts modulo 128 in getService and
    // decodeString; their parity chooses which branch runs, so earlier calls affect later ones.
    private static int cursor = 0;
    private static int cursorNext = 1;
    private final ThirdPartyGrantingService service;
    public final TpgSchedulers schedulers;

    public ThirdPartyGrantingRepository(ThirdPartyGrantingService service, TpgSchedulers schedulers) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.service = service;
        this.schedulers = schedulers;
    }

    // Nothing is sent until the Single is subscribed, and each subscription runs the request once.
    // subscribeOn puts the blocking call on the io scheduler and observeOn hands onSuccess or
    // onError to the UI thread.
    public final io.reactivex.Single<Authorize> getAuthorize(String referenceId, ThirdPartyGrantingParams entryParams) {
        return io.reactivex.Single.create(new AuthorizeSubscriber<Authorize>(this, referenceId, entryParams))
                .subscribeOn(schedulers.getIo()).observeOn(schedulers.getUiThread());
    }

    // Same threading as getAuthorize; scope goes only to the subscriber, which uses it to build
    // the Info.
    public final io.reactivex.Single<Info> getInfo(String referenceId, String scope) {
        return io.reactivex.Single.create(new InfoSubscriber<Info>(this, referenceId, scope))
                .subscribeOn(schedulers.getIo()).observeOn(schedulers.getUiThread());
    }

    // Static so the subscriber classes can read the private service field. It stores (cursor + 53)
    // % 128 in cursorNext; when that sum is odd it reads the service, stores (cursorNext + 25) %
    // 128 in cursor and returns the service if the second sum is even, and on the other parities
    // it throws. Example: cursor 0 gives 53, odd, then 53 + 25 = 78, even, so cursor becomes 78
    // and the service is returned. Every throwable raised inside is passed out unchanged through
    // rethrow.
    public static final ThirdPartyGrantingService getService(ThirdPartyGrantingRepository repository) {
        try {
            int next = cursor + 53;
            cursorNext = next % 128;
            int flag;
            if (next % 2 == 0) flag = 0;
            else flag = 1;
            Exception error;
            if (flag != 0) {
                ThirdPartyGrantingService svc;
                int nextValue;
                try {
                    svc = repository.service;
                    nextValue = cursorNext;
                    nextValue += 25;
                    cursor = nextValue % 128;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }

                int flag2;
                if (nextValue % 2 != 0)
                    flag2 = 0;
                else
                    flag2 = 1;
                if (flag2 != 1) {
                    try {
                        throw new ArithmeticException("divide by zero");
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }

                return svc;
            }
            try {
                ThirdPartyGrantingService unusedService = repository.service;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }

            try {
                throw new NullPointerException();
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a string by reading one input array from its last element backwards, adjusting each
    // value by offset, looking it up in charTable and subtracting seed from the character found.
    // useDirect selects the byte array (offset added); otherwise decodeReady true selects the char
    // array and false the int array (offset subtracted). Each call also steps cursor and
    // cursorNext.
    public static String decodeString(int[] indices, char[] chars, byte[] bytes, int offset) {
        if (charTable.length == 0) return ""; // the decompiled source keeps no encoded data
        int next = cursor + 117;
        cursorNext = next % 128;
        int zero = 0;
        int start = 0;
        if (next % 2 == 0) {

            char[] table = charTable;
            int magic = seed;
            boolean direct = useDirect;
            throw new NullPointerException();
        }

        char[] table = charTable;
        int magic = seed;
        final char[] table2 = table;
        final int magic2 = magic;
        if (useDirect) {
            final int magicShift = magic;
            int length = bytes.length;
            final char[] out = new char[length];
            for (int index = 0; index < length; index++) {
                int step = cursorNext + 39;
                cursor = step % 128;
                final int pick;
                if (step % 2 != 0) pick = 1;
                else pick = 0;
                if (pick != 1) {
                    out[index] = (char) (table[(bytes[length-1-index] + offset)] - magicShift);
                } else {
                    out[index] = (char) (table[(bytes[(length * 1) / index] * offset)] / magicShift);
                }
            }
            final String result = new String(out);
            cursor = (cursorNext + 27) % 128;
            return result;

        } else {
            final boolean ready;
            try {
                ready = decodeReady;
            } catch (Exception e) {
                throw e;
            }
            int choice;
            if(ready) {
                choice=26
                 ;
            }  else{
                choice=
            10
                    ;
            }
            if (choice != 26) {
                int length = indices.length;
                final char[] out = new char[length];
                for (int index = start; index < length; index++)
                    out[index] = (char) (table2[(indices[length - 1 - index] - offset)] - magic2);

                return new String(out);
            }

            final int nextValue = cursor + 53;
            cursorNext = nextValue % 128;
            final int flag2;
            if (nextValue % 2 == 0) flag2 = 1;
            else flag2 = 0;
            int length;
            final char[] out;
            int pos;
            if(flag2 !=0) {
            length = chars.length;
            out = new char[length];
            pos = 1;
        }  else {
            length = chars.length;
            out = new char[length];
            pos = zero;
        }
            while (true) {
                final int go;
                if (pos < length) go = 73;
                else go = 81;
                if (go != 73) break;

                out[pos] = (char) (table2[(chars[(length - 1) - pos] - offset)] - magic2);
                pos++;
            }

            return new String(out);
        }
    }

    // Declared to return RuntimeException so callers can write throw rethrow(t) and satisfy the
    // compiler, while the unchecked cast to T lets any Throwable, checked or not, propagate
    // unchanged without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
