// ReadID SDK utility (the SDK is not served): a result that arrives later, such as a decoded or
// downloaded image. a(...) hands it to exactly one of the two callbacks; c() cancels, after which
// neither fires (the short names are those its implementations in the tree use).
package nl.galtatia.mrtd.util;

import app.core.ErrorCallback;
import app.core.ResultCallback2;

public interface Completable<T> {
    void a(ResultCallback2<T> resultCallback, ErrorCallback errorCallback);

    void c();
}
