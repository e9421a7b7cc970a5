/*
 * Runnable that, when run, calls a with loader id 212 on the presenter's fragment loader manager,
 * then hands its result to the callback's onSuccess.
 */
package app.core;

final class LoaderRestartTask implements Runnable {

    final ProofResult result;

    final ProofLoaderCallback outer;

    LoaderRestartTask(ProofLoaderCallback outer, ProofResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public final void run() {
        outer.presenter.fragment.getLoaderManager().a(212);
        outer.callback.onSuccess(result);
    }
}
