/*
 * Sets the transfer's agreementId from the agreement that AgreementFinder picks out of the
 * fragment's repository.
 */
package app.core

import com.brarerix.mobile.moneytransfer.MoneyTransferParameters

internal class MoneyTransferParamsInitializer(private val fragment: AgreementsFragment) : Function1<MoneyTransferParameters, Unit>
{
	override fun invoke(parameters: MoneyTransferParameters)
	{
		val agreementsRepository = this.fragment.appComponent.agreementsRepository
		val adviceAgreement = AgreementFinder.find(agreementsRepository)
		// The id is null when no agreement is found.
		parameters.agreementId = adviceAgreement?.id
	}
}
