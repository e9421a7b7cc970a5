package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.brarerix.mobile.R

/**
 * The onboarding profile section's place-of-birth step (BirthPlaceRule, once the house number is
 * known), missing from the first commit and written plainly: the view model comes from
 * PlaceOfBirthFactoryKt; the confirmed place of birth is stored and handed to the section
 * (OnboardingFragment, tagged "SectionTag"), which submits the profile.
 */
class PlaceOfBirthFragment : BaseFlowFragment(), PlaceOfBirthContract.View {
    private lateinit var field: EditText
    private lateinit var model: PlaceOfBirthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.instance.analytics().trackOnboardingPlaceOfBirthPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        field = EditText(requireContext()).also { it.setHint(R.string.onboarding_place_of_birth_hint); column.addView(it) }
        column.addView(Button(requireContext()).apply {
            id = R.id.onboarding_place_of_birth_next
            setText(R.string.onboarding_place_of_birth_next)
            setOnClickListener { model.presenter.onPlaceOfBirthConfirmed(field.text.toString()) }
        })
        return column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val section = requireFragmentManager().findFragmentByTag("SectionTag") as PlaceOfBirthContract.ProcessCallback
        model = PlaceOfBirthFactoryKt.obtainViewModel(this, StoreCustomerDataInteractor(), section,
            AppComponent.instance.modelSource().getUserProfile(), this)
    }

    override fun showPlaceOfBirth(placeOfBirth: String) {
        field.setText(placeOfBirth)
    }
}
