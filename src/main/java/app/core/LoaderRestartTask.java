/*
 * Runnable that destroys loader 212, the one SectionLoaderPresenter.attachView starts, then hands
 * the stored result to the outer callback's onSuccess.
 */
package app.core;

final class LoaderRestartTask implements Runnable {

    final ErrorMessage2 result;

    final ProofLoaderCallback outer;

    LoaderRestartTask(ProofLoaderCallback outer, ErrorMessage2 result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public final void run() {
        outer.presenter.fragment.getLoaderManager().destroyLoader(212);
        outer.callback.onSuccess(result);
    }
}
