/*
 * Holds three observable LiveData channels shared across the app: a loading flag, a title held as
 * an Integer, and one-shot navigation events wrapped in Consumable. Both public constructors end
 * in the private one.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

public final class ApplicationDelegate {
   public final MutableLiveData<Consumable<Navigation>> appNavigation;
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData<Integer> title;

   private ApplicationDelegate(MutableLiveData<Boolean> isLoading, MutableLiveData<Integer> title, MutableLiveData<Consumable<Navigation>> appNavigation) {
      this.isLoading = isLoading;
      this.title = title;
      this.appNavigation = appNavigation;
   }

   public ApplicationDelegate() {
      this((byte)0);
   }

   /**
    * The byte value is ignored; it only routes construction to three fresh LiveData objects that
    * start with no value set.
    */
   public ApplicationDelegate(byte marker) {
      this(new MutableLiveData<Boolean>(), new MutableLiveData<Integer>(), new MutableLiveData<Consumable<Navigation>>());
   }
}
