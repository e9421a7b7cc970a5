/*
 * Runs a model-producing factory through a LoaderManager loader and hands the result to a
 * callback. onCreateLoader builds a FlowLoader that calls the factory's create off the main
 * thread. onLoadFinished destroys the loader, hides progress, then routes the model: error-free
 * models go to onData, while errored ones go to a navigator whose result may clear the session
 * token, log out, reset the model source, or start an intent and finish the activity. In all other
 * cases onResult is posted to the main thread. The public showProgress and redirectOnLoad flags
 * are read at each callback.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.app.LoaderManager;
import androidx.appcompat.app.AppCompatActivity;

public class ActivityLoaderHelper<T extends BaseModel> implements LoaderManager.LoaderCallbacks {

	interface ResultCallback<T> {
		void onResult(T data);
		void onData(T data);

	}

	public interface LoaderFactory<T> {
		T create(Activity activity);
	}

	public interface FullCallback<T> extends ResultCallback<T>, LoaderFactory<T> {

	}

	/**
	 * Ignores both calls. It is built from the raw interface type, which is why unchecked warnings
	 * are suppressed.
	 */
	@SuppressWarnings("unchecked")
	public static final ResultCallback<BaseModel> NO_OP_CALLBACKS = new ResultCallback() {
		@Override
		public final void onResult(Object object) {
		}

		@Override
		public final void onData(Object object) {

		}
	};

	private final FlowHost host;
	final ResultCallback<T> callback;
	private RedirectResolver navigator;
	private final LoaderFactory<T> loaderFactory;
	public boolean redirectOnLoad;
	public boolean showProgress;

	/**
	 * Loads again every time it is started, through forceLoad, and cancels on stop or reset, so a
	 * cached result is never delivered on restart.
	 */
	static final class FlowLoader<T> extends AsyncTaskLoader<T> {

		private final LoaderFactory<T> factory;
		private final FlowHost host;

		FlowLoader(FlowHost flowHost, LoaderFactory<T> loaderFactory) {
			super(flowHost.getActivity());
			host = flowHost;
			factory = loaderFactory;
		}

		@Override
		public final T loadInBackground() {
			return factory.create(host.getActivity());
		}

		@Override
		public final void deliverResult(T data) {
			// Drops a result that arrives after reset, so a reset loader never reaches the
			// callbacks.
			if (isReset()) {
				return;
			}
			super.deliverResult(data);
		}

		@Override
		public final void onReset() {
			super.onReset();
			cancelLoad();
		}

		@Override
		public final void onStartLoading() {
			forceLoad();
		}

		@Override
		public final void onStopLoading() {
			cancelLoad();
		}
	}

	private ActivityLoaderHelper(FlowHost fragmentHost, LoaderFactory<T> loaderFactory, ResultCallback<T> resultCallback) {
		host = fragmentHost;
		this.loaderFactory = loaderFactory;
		callback = resultCallback;
	}

	/**
	 * One object serves as both the factory and the result callback.
	 */
	public ActivityLoaderHelper(FlowHost fragmentHost, FullCallback<T> fullCallback) {
		this(fragmentHost, fullCallback, fullCallback);
	}

	@Override
	public final Loader onCreateLoader(int id, Bundle args) {
		// Progress is shown when the loader is created and hidden when it finishes or is reset.
		if (showProgress) {
			host.showProgress();
		}
		return new FlowLoader<>(host, loaderFactory);
	}

	@Override
	public final void onLoaderReset(Loader loader) {
		if (showProgress) {
			host.hideProgress();
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onLoadFinished(Loader loader, Object data) {
		boolean loadFinishedHandled = false;
		final T model = (T) data;

		// Removing the loader by id means a later activity start creates a fresh loader instead of
		// redelivering this result.
		if (loader != null) {
			((FragmentActivity) host.getActivity()).getSupportLoaderManager().destroyLoader(loader.getId());
		}

		if (showProgress) {
			host.hideProgress();
		}

		// A null model skips navigation entirely, and onResult(null) is called synchronously.
		if (model == null) {
			callback.onResult(null);
			return;
		}

		boolean hasException = model.error != null;
		if (hasException) {
			AppCompatActivity activity = host.getActivity();

			// Created on the first error only, then reused for later loads.
			if (navigator == null) {
				navigator = new FlowNavigator(AppComponent.instance.navigation().navigationFactory());
			}

			NavigationResult navigationResult = navigator.navigate(activity, model.error);
			if (navigationResult.clearSession) {
				SessionHolder3.getInstance().token = null;
			}

			if (navigationResult.logout) {
				AppComponent.instance.services().logout(activity);
			}

			if (navigationResult.resetFlow) {
				// Marks the load as handled, so onResult is not posted after a flow reset.
				loadFinishedHandled = true;
				AppComponent.instance.modelSource().reset();
			}


			// redirectOnLoad forces the redirect even when the navigation result does not ask to
			// finish.
			boolean finish = redirectOnLoad || navigationResult.finishActivity;
			if (finish) {
				activity.startActivity(navigationResult.intent);
				activity.finish();
				loadFinishedHandled = true;
			}

			// Posted to the main looper, so it runs after this method returns. For example, when
			// only clearSession is set, the token is cleared now and onResult runs later.
			if (!loadFinishedHandled) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public final void run() {
						callback.onResult(model);
					}
				});
			}
		} else {
			callback.onData(model);
		}
	}
}
