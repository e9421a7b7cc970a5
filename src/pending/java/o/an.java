package o;

import android.content.Context;
import android.os.Parcelable;

public interface an {

    int a();

    boolean a(al value);

    void b(Context context, am owner);

    void b(am owner, boolean flag);

    void d(boolean flag);

    boolean d(al value);

    boolean d(aw value);

    void e(Parcelable state);

    void e(c listener);

    boolean e();

    Parcelable h();

    interface c {

        void b(am owner, boolean flag);

        boolean c(am owner);
    }
}
