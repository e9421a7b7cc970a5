/*
 * Loads dashboard pages off the main thread and merges them into shared ClubConfig state, then
 * hands the result to the dispatcher's listeners. The order is set by AsyncTask: onPreExecute
 * announces loading, doInBackground calls loadPages, and onPostExecute delivers the list and
 * announces the change again. The SessionMode decides whether the state is reset, extended with
 * older pages, or filled only when empty.
 */
package app.core;

import android.os.AsyncTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PageLoadTask extends AsyncTask<Void, Void, List<Dashboard>>
{
    /**
     * Shared state that loadPages changes from the background thread.
     */
    private final ClubConfig state;

    private final PageLoader pageLoader;

    private final CommandDispatcher controller;

    final CommandDispatcher.SessionMode loadType;

    PageLoadTask( final ClubComponents app,
                  final CommandDispatcher.SessionMode loadType )
    {
        this.state = app.apiClient;
        this.pageLoader = app.dataSource;
        this.controller = app.dispatcher;
        this.loadType = loadType;
    }

    @Override
    protected final List<Dashboard> doInBackground( final Void... voids )
    {
        return this.loadPages();
    }

    @Override
    protected final void onPreExecute()
    {
        this.controller.notifyLoadingStateChanged();
    }

    @Override
    protected final void onPostExecute( final List<Dashboard> dashboardCollection )
    {
        final CommandDispatcher dispatcher = this.controller;
        // Notify a snapshot of the registered callbacks
        final Set<CommandDispatcher.Listener> callbacks = new HashSet<>( dispatcher.callbacks.keySet() );
        synchronized ( dispatcher.callbacks )
        {
            for ( final CommandDispatcher.Listener callback : callbacks )
            {
                callback.onDashboardsLoaded( dashboardCollection );
            }
        }
        this.controller.notifyLoadingStateChanged();
    }

    private List<Dashboard> loadPages()
    {
        try
        {
            // The page is fetched before clear(), so if loadPage throws ApiException the old
            // dashboards stay. If the task is cancelled, page1 is null and the state is cleared
            // with nothing added.
            if ( this.loadType == CommandDispatcher.SessionMode.REFRESH )
            {
                final DashboardPage page1 = isCancelled() ? null : this.pageLoader.loadPage( null );
                this.state.clear();
                this.applyPage( page1 );
            }
            else if ( this.loadType == CommandDispatcher.SessionMode.MORE
                    && this.state.getPreviousPagesLink() != null )
            {
                final String previousPagesLink = this.state.getPreviousPagesLink();
                final DashboardPage nextPage = isCancelled() ? null : this.pageLoader.loadPage( previousPagesLink );
                this.applyPage( nextPage );
            }
            else if ( this.loadType == CommandDispatcher.SessionMode.DEFAULT
                    && this.state.getDashboards().isEmpty() )
            {
                final DashboardPage page = isCancelled() ? null : this.pageLoader.loadPage( null );
                this.applyPage( page );
            }
            return this.state.getDashboards();
        }
        catch ( final ApiException e )
        {
            // Any ApiException produces an empty list for the listeners, whatever dashboards the
            // state still holds.
            return Collections.emptyList();
        }
    }

    private void applyPage( final DashboardPage page )
    {
        // Skips a null or cancelled page. Otherwise it replaces the link, status, label and total,
        // and appends the page's dashboards after the ones already stored.
        if ( !isCancelled() && page != null )
        {
            this.state.setPreviousPagesLink( page.previousPagesLink );
            this.state.setStatus( page.status );
            this.state.setActionLabel( page.actionLabel );
            this.state.setTotalActions( page.totalActions );
            for ( final Dashboard dashboard : page.dashboards )
            {
                this.state.addDashboard( dashboard );
            }
        }
    }
}
