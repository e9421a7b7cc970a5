/*
 * Hosts a LoginFragment as its decorated child and bridges it to a TpaLoginViewModel. onCreate
 * initializes the login library, and onCreateView wires the back and mobile-payments buttons to
 * view-state streams. onViewCreated observes view-state events and turns them into LoginEvents,
 * listener calls and updates to the child's PIN view. Child success events go through
 * HandleSuccessReference into handleSuccess, which fills the session data and posts loginSuccess.
 * Single-use Consumable events are claimed with a compare-and-set, so each one is acted on once.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brarerix.mobile.R;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TpaLoginWrapperFragment extends AbstractLoginFragment implements LoginErrorHandler {
	private String decoratedFragmentTag;
	private Analytics analytics;
	private OnLoginScreenButtonsClickListener onLoginScreenButtonsClickListener;
	/**
	 * Evaluated in each onCreateView to decide whether the mobile-payments button is shown.
	 */
	private Function0<Boolean> isMobilePaymentsSupportedProvider;
	/**
	 * Outgoing LoginEvents (failure and navigation), exposed read-only through getLoginEvent.
	 */
	private MutableLiveData<Consumable<LoginEvent>> loginEventData;
	/**
	 * Lazy delegate behind getLoginComponent; every caller gets the same view model instance from
	 * it.
	 */
	private Lazy viewModelDelegate;
	/**
	 * Read by ChildFragmentObserver; yields a string resource id for the PIN view message, or null
	 * for none.
	 */
	private Function0<Integer> loginTextProvider;
	private HashMap viewCache;

	protected final Function0<Integer> getLoginTextProvider() {
		return loginTextProvider;
	}

	public final TpaLoginViewModel getLoginComponent() {
		return (TpaLoginViewModel) viewModelDelegate.getValue();
	}

	/**
	 * Casts the decorated child; the cast fails if that child is not a LoginFragment, and the
	 * result is null if there is no child.
	 */
	public final LoginFragment getLoginFragment() {
		return (LoginFragment) super.getDecoratedFragment();
	}

	public final OnLoginScreenButtonsClickListener getOnLoginScreenButtonsClickListener() {
		return onLoginScreenButtonsClickListener;
	}

	public final MutableLiveData getLoginEventData() {
		return loginEventData;
	}

	/**
	 * Starts a new session: a random UUID as id, the injected clock's time as timestamp, and a
	 * 300-second timeout stored as 300000 ms. It then sets the channel type from the chosen
	 * agreement.
	 */
	protected final void handleSuccess(User user) {
		TpaLoginDependencies dependencies = getLoginComponent().dependencies;
		LoginSessionData loginData = dependencies.session.loginData;
		loginData.sessionId = UUID.randomUUID().toString();
		loginData.loginTimestamp = ((Number) dependencies.clock.invoke()).longValue();
		loginData.sessionTimeout = TimeUnit.SECONDS.toMillis(300L);
		// Use the first preferred agreement, or the first agreement when none is preferred
		Iterator iterator = user.agreements.iterator();
		Agreement agreement;
		// Example: agreements [A not preferred, B preferred] stop at B; [A, C] with neither
		// preferred exhaust the iterator and fall back to A; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		do {
			if (!iterator.hasNext()) {
				agreement = user.agreements.get(0);
				break;
			}
			agreement = (Agreement) iterator.next();
		} while (!agreement.preferred);
		AccountType2 agreementType = AccountType2.fromString(agreement.type);
		AccountType2 channelAgreementType = null;
		// Only PRIVATE and BUSINESS carry over; a null result or any other type leaves
		// channelAgreementType null.
		if (agreementType != null) {
			switch (agreementType) {
				case PRIVATE:
					channelAgreementType = AccountType2.PRIVATE;
					break;
				case BUSINESS:
					channelAgreementType = AccountType2.BUSINESS;
					break;
				default:
					break;
			}
		}
		loginData.channelAgreementType = channelAgreementType;
		// loginSuccess is posted only after every session field has been set.
		dependencies.viewState.loginSuccess.postValue(new Consumable<>(Unit.INSTANCE));
	}

	@Override
	public final void clearViewCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	@Override
	public final String getDecoratedFragmentTag() {
		return decoratedFragmentTag;
	}

	@Override
	public final void handleLoginError(Exception exception) {
		TpaLoginViewState viewState = getLoginComponent().dependencies.viewState;
		TpaLoginViewState.TpaLoginState state = viewState.state.getValue();
		if (state == null) {
			throw new NullPointerException();
		}
		viewState.state.postValue(TpaLoginViewState.TpaLoginState.copy(state, null, false, false, 4));
		viewState.errors.postValue(new Consumable<>(exception));
	}

	@Override
	public final LiveData<Consumable<LoginEvent>> getLoginEvent() {
		return loginEventData;
	}

	@Override
	public final Fragment createLoginFragment() {
		return new LoginFragment();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ActivityHost) {
			return;
		}
		throw new IllegalArgumentException("Failed requirement.");
	}

	@Override
	public final void onAttachFragment(Fragment childFragment) {
		super.onAttachFragment(childFragment);
		if (childFragment instanceof LoginFragment) {
			LoginFragment loginFragment = (LoginFragment) childFragment;
			loginFragment.getViewLifecycleOwnerLiveData().observe(this.getViewLifecycleOwner(), new ChildFragmentObserver(this, childFragment));
			LiveData successEvents = loginFragment.successEvents;
			LifecycleOwner owner = this.getViewLifecycleOwner();
			successEvents.observe(owner, new Observer() {
				@Override
				public final void onChanged(Object it) {
					Consumable event = (Consumable) it;
					Function1 action = new HandleSuccessReference(TpaLoginWrapperFragment.this);
					// Deliver each event only once
					if (event.consumed.compareAndSet(false, true)) {
						action.invoke(event.content);
					}
				}
			});
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationComponent2 applicationComponent = ComponentResolver.getComponent((Application) requireContext().getApplicationContext());
		ScheduledTasks scheduledTasks = applicationComponent.getScheduledTasks();
		if (scheduledTasks != null) {
			MobileSecurityClient securityClient = scheduledTasks.getMobileSecurityClient();
			Context applicationContext = requireContext().getApplicationContext();
			LoginConfiguration loginConfiguration = new LoginConfiguration(securityClient, this.analytics, applicationContext, new LoginExceptionHandler());
			LoginInitializer.initialize(new LoginInitializationAction(loginConfiguration));
		} else {
			throw new IllegalArgumentException("Required value was null.");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tpa_login_wrapper, container, false);
		View mobilePayments = view.findViewById(R.id.tpa_login_mobile_payments_button);
		view.findViewById(R.id.tpa_login_back_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				getLoginComponent().dependencies.viewState.backClicks.postValue(new Consumable<>(Unit.INSTANCE));
			}
		});
		mobilePayments.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				getLoginComponent().dependencies.viewState.mobilePaymentsClicks.postValue(new Consumable<>(Unit.INSTANCE));
			}
		});
		TpaLoginViewState viewState = getLoginComponent().dependencies.viewState;
		// The provider is read once here, so mobile-payments support stays fixed until the view is
		// recreated.
		boolean showMobilePayments = isMobilePaymentsSupportedProvider.invoke().booleanValue();
		TpaLoginViewState.TpaLoginState state = viewState.state.getValue();
		if (state == null) {
			throw new NullPointerException();
		}
		// Resets the info text and message visibility and records mobile-payments visibility; the
		// state must already be non-null.
		viewState.state.postValue(TpaLoginViewState.TpaLoginState.copy(state, null, false, showMobilePayments, 3));
		return view;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		final View mobilePayments = view.findViewById(R.id.tpa_login_mobile_payments_button);
		// Exceptions from the view model become LoginEvent.Failed on loginEventData.
		LiveData events = getLoginComponent().viewState.exceptions;
		LifecycleOwner owner = this.getViewLifecycleOwner();
		events.observe(owner, new Observer() {
			@Override
			public final void onChanged(Object it) {
				Consumable consumable = (Consumable) it;
				Function1 action = new Function1() {
					@Override
					public final Object invoke(Object value) {
						Exception exception = (Exception) value;
						getLoginEventData().postValue(new Consumable<>(new LoginEvent.Failed(exception)));
						return Unit.INSTANCE;
					}
				};
				if (consumable.consumed.compareAndSet(false, true)) {
					action.invoke(consumable.content);
				}
			}
		});
		// Back events become LoginEvent.Navigation for the host to handle.
		events = getLoginComponent().viewState.backEvents;
		owner = this.getViewLifecycleOwner();
		events.observe(owner, new Observer() {
			@Override
			public final void onChanged(Object it) {
				Consumable consumable = (Consumable) it;
				Function1 action = new Function1() {
					@Override
					public final Object invoke(Object value) {
						getLoginEventData().postValue(new Consumable<>(LoginEvent.Navigation.INSTANCE));
						return Unit.INSTANCE;
					}
				};
				if (consumable.consumed.compareAndSet(false, true)) {
					action.invoke(consumable.content);
				}
			}
		});
		// State changes are not Consumable. Every emission, including the latest value redelivered
		// to a recreated view, updates the PIN message and the mobile-payments visibility.
		events = getLoginComponent().viewState.stateChanges;
		owner = this.getViewLifecycleOwner();
		events.observe(owner, new Observer() {
			@Override
			public final void onChanged(Object it) {
				TpaLoginViewState.TpaLoginState state = (TpaLoginViewState.TpaLoginState) it;
				Fragment loginFragment = getLoginFragment();
				// The child or its view may not exist yet, so each step checks for null; the
				// visibility update below runs regardless.
				if (loginFragment != null) {
					View loginView = loginFragment.getView();
					if (loginView != null) {
						PinEntryView innerView = (PinEntryView) loginView.findViewById(R.id.pin_entry_view);
						if (innerView != null) {
							String message;
							// A null resource id leaves an empty message body.
							if (state.infoText != null) {
								message = getString(state.infoText.intValue());
							} else {
								message = "";
							}
							innerView.setMessageBody(message);
							innerView.setShowMessage(state.showMessage);
						}
					}
				}
				mobilePayments.setVisibility(state.showMobilePayments ? View.VISIBLE : View.GONE);
			}
		});
		// Navigate events call openNextStep on the click listener.
		events = getLoginComponent().viewState.navigateEvents;
		owner = this.getViewLifecycleOwner();
		events.observe(owner, new Observer() {
			@Override
			public final void onChanged(Object it) {
				Consumable consumable = (Consumable) it;
				Function1 action = new Function1() {
					@Override
					public final Object invoke(Object value) {
						getOnLoginScreenButtonsClickListener().openNextStep();
						return Unit.INSTANCE;
					}
				};
				if (consumable.consumed.compareAndSet(false, true)) {
					action.invoke(consumable.content);
				}
			}
		});
		// Clear-form events call clearForm on the same listener.
		events = getLoginComponent().viewState.clearFormEvents;
		owner = this.getViewLifecycleOwner();
		events.observe(owner, new Observer() {
			@Override
			public final void onChanged(Object it) {
				Consumable consumable = (Consumable) it;
				Function1 action = new Function1() {
					@Override
					public final Object invoke(Object value) {
						getOnLoginScreenButtonsClickListener().clearForm();
						return Unit.INSTANCE;
					}
				};
				if (consumable.consumed.compareAndSet(false, true)) {
					action.invoke(consumable.content);
				}
			}
		});
	}
}
