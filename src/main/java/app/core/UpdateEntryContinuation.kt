/*
 * Runs a contact update as a hand-built coroutine body: it finds the entry with the old first
 * name, adds a new one with the new names and the old last name, then removes the old entry.
 * invoke makes a fresh instance through create, which stores the scope, then runs invokeSuspend
 * once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class UpdateEntryContinuation(
	private val controller: AddressBookController,
	private val oldFirstName: String,
	private val newFirstName: String,
	private val newNickname: String,
	completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
	
	/**
	 * Never advanced here, so it stays 0; any other value makes invokeSuspend throw.
	 */
	var label: Int = 0
	
	private lateinit var scope: CoroutineScope
	
	// Adds a new entry carrying the old entry's last name, then removes the old entry.
	override fun invokeSuspend(result: Result<Any?>): Any? {
		if(label != 0)
			throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		if(result.isFailure)
			throw result.exceptionOrNull()!!
		// first throws NoSuchElementException when no contact matches; with duplicate first names,
		// the earliest listed one is used.
		val accWithOldName = controller.addressBookService.listContacts().first { it.firstName == oldFirstName }
		val newEntry = controller.addressBookService.addContact(newFirstName, newNickname, accWithOldName.lastName)
		// Removal by key comes after the add.
		controller.addressBookService.removeContact(accWithOldName.key)
		return newEntry
	}
	
	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
		(create(p1, p2) as UpdateEntryContinuation).invokeSuspend(Result.success(Unit))
	
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val continuation = UpdateEntryContinuation(controller, oldFirstName, newFirstName, newNickname, completion as Continuation<Any?>)
		continuation.scope = value as CoroutineScope
		return continuation as Continuation<Unit>
	}
}
