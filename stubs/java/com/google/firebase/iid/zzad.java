// Stand-in for firebase-iid's zzad (a one-way request of MessengerIpcClient: its task carries no
// answer), which no registry this build uses serves.
package com.google.firebase.iid;

import android.os.Bundle;

final class zzad extends zzae<Void> {
    zzad(int id, int what, Bundle data) {
        super(id, what, data);
    }
}
