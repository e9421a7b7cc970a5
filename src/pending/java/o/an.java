package o;

import android.content.Context;
import android.os.Parcelable;
import androidx.appcompat.view.menu.MenuBuilder;

public interface an {

    int a();

    boolean a(al value);

    void b(Context context, MenuBuilder owner);

    void b(MenuBuilder owner, boolean flag);

    void d(boolean flag);

    boolean d(al value);

    boolean d(aw value);

    void e(Parcelable state);

    void e(c listener);

    boolean e();

    Parcelable h();

    interface c {

        void b(MenuBuilder owner, boolean flag);

        boolean c(MenuBuilder owner);
    }
}
