/*
 * Interface of single-letter methods over AppCompat's MenuBuilder, MenuItemImpl and
 * SubMenuBuilder. It also has methods that take or return Parcelable state, and a nested interface
 * c whose two methods each receive a MenuBuilder.
 */
package o;

import android.content.Context;
import android.os.Parcelable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuPresenter {

    int a();

    boolean a(MenuItemImpl value);

    void b(Context context, MenuBuilder owner);

    void b(MenuBuilder owner, boolean flag);

    void d(boolean flag);

    boolean d(MenuItemImpl value);

    boolean d(SubMenuBuilder value);

    void e(Parcelable state);

    void e(c listener);

    boolean e();

    Parcelable h();

    interface c {

        void b(MenuBuilder owner, boolean flag);

        boolean c(MenuBuilder owner);
    }
}
