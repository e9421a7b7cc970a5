// Stand-in for firebase-iid's zzag (a request of MessengerIpcClient whose task carries the answer
// bundle), which no registry this build uses serves.
package com.google.firebase.iid;

import android.os.Bundle;

final class zzag extends zzae<Bundle> {
    zzag(int id, int what, Bundle data) {
        super(id, what, data);
    }
}
