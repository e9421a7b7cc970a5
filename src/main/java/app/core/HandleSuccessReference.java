/*
 * Wraps TpaLoginWrapperFragment.handleSuccess as a one-argument function object bound to a single
 * fragment, so a success event's User can pass through a generic Function1. The owner, name and
 * signature overrides describe that target method for reflection.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class HandleSuccessReference extends FunctionReference implements Function1 {
	@Override
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(TpaLoginWrapperFragment.class);
	}

	@Override
	public final String getSignature() {
		return "handleSuccess(Lcom/brarerix/msf/android/model/User;)V";
	}

	@Override
	public final String getName() {
		return "handleSuccess";
	}

	/**
	 * The untyped entry casts its argument to User, so an argument of any other type throws
	 * ClassCastException.
	 */
	@Override
	public final Object invoke(Object user) {
		this.invoke((User) user);
		return Unit.INSTANCE;
	}

	public final void invoke(User user) {
		((TpaLoginWrapperFragment) this.receiver).handleSuccess(user);
	}

	HandleSuccessReference(TpaLoginWrapperFragment fragment) {
		super(1, fragment);
	}
}
