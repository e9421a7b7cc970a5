/*
 * Relays the repository's pagination state to the presenter's view state as the refreshing
 * indicator; the presenter's start subscribes it.
 */
package app.core;

import io.reactivex.functions.Consumer;

final class PaginationStateObserver<T> implements Consumer {
   final MessageListPresenter presenter;

   @Override
   public final void accept(Object state) {
      InboxMessageDataSourceState paginationState = (InboxMessageDataSourceState) state;
      // Loading turns refreshing on; Loaded or Failed turns it off; any other state leaves it
      // unchanged.
      if (paginationState instanceof InboxMessageDataSourceState.Loading) {
         this.presenter.viewState.updateRefreshing(true);
      } else if (paginationState instanceof InboxMessageDataSourceState.Loaded || paginationState instanceof InboxMessageDataSourceState.Failed) {
         this.presenter.viewState.updateRefreshing(false);
      }

   }

   PaginationStateObserver(MessageListPresenter presenter) {
      this.presenter = presenter;
   }
}
