package app.core

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.brarerix.mobile.R
import com.brarerix.mobile.app.activities.INGMobileActivity

/**
 * The welcome conversation's host (oneapp.nl.activation.welcome), opened by the onboarding when its
 * identification is still to be done: it shows the step that the welcome navigation asks for,
 * starting with the Dutch-passport question; an appointment answer opens the appointment screen of
 * that type, and the finished steps go on to the onboarding's verification step.
 */
class WelcomeActivity : INGMobileActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.content })
        val model = WelcomeFeatureModelProvider.get(this)
        val navigation = model.component.navigation()
        navigation.view.observe(this, Observer { event ->
            when (val content = event?.content) {
                is NavigationDispatcher3.NavigateTo -> if (event.consumed.compareAndSet(false, true)) showStep(content.step, navigation)
                is NavigateBackEvent -> if (event.consumed.compareAndSet(false, true)) onBackPressed()
            }
        })
        model.appointmentEvent.observe(this, ConsumableObserver<AppointmentType> { type ->
            startActivity(Intent(this, AppointmentActivity::class.java).putExtra(AppointmentActivity.messageKey, type))
        })
        model.continueEvent.observe(this, ConsumableObserver<Unit> {
            startActivity(Intent(this, AppComponent.instance.navigation().faceVerificationActivity()))
            finish()
        })
        if (savedInstanceState == null) {
            showStep(DutchPassportFragment::class.java, navigation)
        }
    }

    private fun showStep(step: Class<out Fragment>, navigation: NavigationDispatcher3) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.content, step, null)
        if (supportFragmentManager.findFragmentById(R.id.content) != null) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
        // The new step is in place before the arrival is posted, so it (not the old one) shows itself.
        supportFragmentManager.executePendingTransactions()
        navigation.direction.value = Consumable(Direction.FORWARD)
    }
}
