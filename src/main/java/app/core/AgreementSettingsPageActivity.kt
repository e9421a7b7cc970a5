/*
 * Hosts the agreement settings screen: onCreateSecure inflates the layout, makes the toolbar the
 * action bar with back navigation, and adds an AgreementSettingsPageFragment only on a fresh
 * start. When that fragment attaches, the activity looks up the agreement by the UUID from the
 * launch intent and injects it, along with the repository, an analytics listener and an action
 * handler. A later result for request code 1881 pushes a new alias into the fragment's account
 * card view.
 */
package app.core

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGSecureActivity
import androidx.appcompat.widget.Toolbar
import app.core.AgreementFeature.AgreementSettingsFragmentFactory
import java.util.UUID

class AgreementSettingsPageActivity : INGSecureActivity() {
    companion object;

    override fun getAnalyticsPageName(): Int = R.string.agreement_settings_page_name

    /**
     * Read lazily from the launch intent; it is null if the extra is missing or not a UUID, and
     * that null is passed on to the agreement lookup.
     */
    private val agreementUUID: UUID? by lazy { intent.getSerializableExtra("ARG_AGREEMENT_UUID") as? UUID }

    private val agreement_settingspage_toolbar: Toolbar get() = findViewById(R.id.agreement_settingspage_toolbar)

    private lateinit var repository: Repository
    private lateinit var selectedAgreement: Agreement

    override fun onCreateSecure(savedInstanceState: Bundle?) {
        super.onCreateSecure(savedInstanceState)
        setContentView(R.layout.activity_agreement_settingspage)

        setSupportActionBar(agreement_settingspage_toolbar)
        agreement_settingspage_toolbar.setNavigationOnClickListener { onBackPressed() }

        // On restore the fragment manager re-creates the existing fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_agreement_settinspage_container, AgreementSettingsPageFragment())
                .commit()
        }
    }

    override fun createFragmentFactory(savedInstanceState: Bundle?): FragmentFactory {
        val agreementDependencies = DependencyGraphHolder.getDependencies(this)
        return AgreementSettingsFragmentFactory(agreementDependencies)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and results without data are ignored.
        if (resultCode == RESULT_OK && requestCode == 1881 && data != null) {
            // A missing extra is handled like an empty alias.
            val newAlias = data.getStringExtra("NEW_ALIAS") ?: ""
            // The container must hold an AgreementSettingsPageFragment here, or the cast throws
            // ClassCastException.
            val agreementSettingsPageFragment = supportFragmentManager.findFragmentById(R.id.activity_agreement_settinspage_container) as AgreementSettingsPageFragment

            // An empty alias falls back to the holder name, if there is one
            if (newAlias.isEmpty() && !agreementSettingsPageFragment.agreement.holderName.isNullOrBlank()) {
                agreementSettingsPageFragment.binding.agreements2AspPaymentAccountCardView.setAlias(agreementSettingsPageFragment.agreement.holderName)
            } else {
                agreementSettingsPageFragment.binding.agreements2AspPaymentAccountCardView.setAlias(newAlias)
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is AgreementSettingsPageFragment) {
            repository = ComponentResolver.getComponent(this).agreementsRepository
            // If no agreement matches, nothing is injected into the fragment.
            AgreementFinder.findAgreement(repository, agreementUUID)?.let { agreement ->
                selectedAgreement = agreement
                fragment.apply {
                    isBusiness = initNavigation()
                    this.agreement = selectedAgreement
                    // The qualified this is needed because inside apply a bare repository refers
                    // to the fragment's own property.
                    this.repository = this@AgreementSettingsPageActivity.repository
                    listener = AgreementSettingPageAnalyticsImpl(ComponentResolver.getComponent(this@AgreementSettingsPageActivity).analytics(), resources)
                    aspActions = AgreementSettingsListener(this@AgreementSettingsPageActivity, initNavigation())
                }
            }
        }
    }
}
