/*
 * Declares a callback that receives a ResultMenu, and a nested Slot that holds, reports and
 * replaces one ResultItem.
 */
package app.core;

public interface ResultListener3 {

   void onResult(ResultMenu menu);

   public interface Slot {
      ResultItem getItem();

      boolean hasItem();

      void setItem(ResultItem item);
   }
}
