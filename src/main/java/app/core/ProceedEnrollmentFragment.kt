/*
 * Shows an enrollment screen that switches among a progress panel, an error panel and a relaunch
 * panel according to view-model state, and turns navigation events into opening a link or closing
 * the flow. The view model is built lazily; onViewCreated wires the retry and dismiss buttons on
 * both panels, then observes state and navigation events for the life of the view. On resume, a
 * flag on the view model's presenter decides whether to dismiss (pull flow) or show the relaunch
 * panel, and is then reset. View lookups go through a cache that is cleared when the view is
 * destroyed.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.Analytics
import app.core.ActionButton
import oneapp.tokenization.R
import app.core.TokenizationRepository
import app.core.TokenizationNavigation
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentNavEvent.Dismiss
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentNavEvent.OpenLink
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentViewState.Error
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentViewState.Loading
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentViewState.Relaunch
import app.core.DispatcherProvider
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentNavEvent
import oneapp.tokenization.ui.internal.proceedenrollment.ProceedEnrollmentViewState

public class ProceedEnrollmentFragment(
  private val navigation: TokenizationNavigation,
  repository: TokenizationRepository,
  dispatcherProvider: DispatcherProvider,
  private val analytics: Analytics
) : Fragment(R.layout.tok__fragment_proceed_enrollment) {

  /**
   * Built on first access, which happens in onViewCreated; repository and dispatcherProvider are
   * only passed to the initializer and are not kept as fields.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, ProceedEnrollmentViewModelInitializer(this, repository, dispatcherProvider))
      .get(ProceedEnrollmentViewModel::class.java)
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A null bundle means first creation, so the page is tracked once and not again after
    // recreation from saved state.
    if (savedInstanceState == null) {
      analytics.trackPage(R.string.tok__proceed_enrollment_analytics_screen)
    }

    setupToolbar(R.id.tok__proceed_enrollment_toolbar, R.string.tok__proceed_enrollment_title, true)

    // The !! requires the layout to contain this panel; retry and dismiss each dispatch an action
    // and log an event against the same screen name.
    findCachedView(R.id.tok__proceed_enrollment_error)!!.apply {
      findViewById<ActionButton>(R.id.tok__error_with_retry_primary_button).setOnClickListener {
        viewModel.dispatch(RetryEnrollmentAction)
        analytics.trackEvent(R.string.tok__proceed_enrollment_analytics_retry, R.string.tok__proceed_enrollment_analytics_screen)
      }

      findViewById<ActionButton>(R.id.tok__error_with_retry_secondary_button).setOnClickListener {
        viewModel.dispatch(DismissEnrollmentAction)
        analytics.trackEvent(R.string.tok__proceed_enrollment_analytics_dismiss, R.string.tok__proceed_enrollment_analytics_screen)
      }
    }

    // The relaunch panel uses the same ids as the error panel, so its title, body and button
    // labels are overwritten here.
    findCachedView(R.id.tok__proceed_enrollment_relaunch)!!.apply {

      findViewById<TextView>(R.id.tok__error_with_retry_title).text =
        getString(R.string.tok__proceed_enrollment_relaunch_title)

      // Throws IllegalArgumentException if the fragment was created without a MERCHANT_NAME
      // argument.
      val merchantName = requireNotNull(arguments?.getString("MERCHANT_NAME"))

      findViewById<TextView>(R.id.tok__error_with_retry_body).text =
        getString(R.string.tok__proceed_enrollment_relaunch_body, merchantName)

      findViewById<ActionButton>(R.id.tok__error_with_retry_primary_button).also { actionButton ->
        actionButton.text = getString(R.string.tok__proceed_enrollment_relaunch_primary_button)
        actionButton.setOnClickListener {
          viewModel.dispatch(RetryEnrollmentAction)
          analytics.trackEvent(R.string.tok__proceed_enrollment_analytics_retry, R.string.tok__proceed_enrollment_analytics_screen)
        }
      }

      findViewById<ActionButton>(R.id.tok__error_with_retry_secondary_button).also { actionButton ->
        actionButton.text = getString(R.string.tok__proceed_enrollment_relaunch_secondary_button)
        actionButton.setOnClickListener {
          viewModel.dispatch(DismissEnrollmentAction)
          analytics.trackEvent(R.string.tok__proceed_enrollment_analytics_dismiss, R.string.tok__proceed_enrollment_analytics_screen)
        }
      }
    }

    viewModel.view.state.observe(
      viewLifecycleOwner,
      Observer { state -> updateUI(state) }
    )

    viewModel.view.navigate.observe(
      viewLifecycleOwner,
      ConsumableObserver { navEvent -> navigateTo(navEvent) }
    )
  }

  override fun onResume() {
    super.onResume()

    val presenter = viewModel.presenter
    // The flag is handled once and cleared below, so a later resume does nothing until the flag is
    // set again.
    if (presenter.shouldUpdateViewStateOnResume) {
      if (presenter.isPullFlow) {
        presenter.viewStateContainer.sendNavEvent(Dismiss)
      } else {
        (presenter.viewStateContainer.state as MutableLiveData<ProceedEnrollmentViewState>).postValue(Relaunch)
      }
      presenter.shouldUpdateViewStateOnResume = false
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the cache keeps views from a destroyed hierarchy from being returned after the view
    // is recreated.
    viewCache?.clear()
  }

  /**
   * Each state makes exactly one of the three panels visible and hides the other two.
   */
  private fun updateUI(state: ProceedEnrollmentViewState): Unit = when (state) {
    is Loading -> {
      findCachedView(R.id.tok__proceed_enrollment)!!.visibility = View.VISIBLE
      findCachedView(R.id.tok__proceed_enrollment_error)!!.visibility = View.GONE
      findCachedView(R.id.tok__proceed_enrollment_relaunch)!!.visibility = View.GONE
    }
    is Error -> {
      findCachedView(R.id.tok__proceed_enrollment)!!.visibility = View.GONE
      findCachedView(R.id.tok__proceed_enrollment_error)!!.visibility = View.VISIBLE
      findCachedView(R.id.tok__proceed_enrollment_relaunch)!!.visibility = View.GONE
    }
    is Relaunch -> {
      findCachedView(R.id.tok__proceed_enrollment)!!.visibility = View.GONE
      findCachedView(R.id.tok__proceed_enrollment_error)!!.visibility = View.GONE
      findCachedView(R.id.tok__proceed_enrollment_relaunch)!!.visibility = View.VISIBLE
    }
  }

  private fun navigateTo(navEvent: ProceedEnrollmentNavEvent): Unit = when (navEvent) {
    is OpenLink -> {
      val openDefault = Uri.parse(navEvent.appLink)
      // webLink is optional; when it is null there is no fallback.
      val openBackup = navEvent.webLink?.let { Uri.parse(it) }

      // Try the merchant app first, then fall back to the web link.
      try {
        startActivity(Intent(Intent.ACTION_VIEW, openDefault))
      } catch (e: ActivityNotFoundException) {
        // When no activity handles the app link, the web link is tried; if it is missing or also
        // unhandled, Error is posted so the error panel appears.
        if (openBackup != null) {
          try {
            startActivity(Intent(Intent.ACTION_VIEW, openBackup))
          } catch (e: ActivityNotFoundException) {
            (viewModel.presenter.viewStateContainer.state as MutableLiveData<ProceedEnrollmentViewState>).postValue(Error)
          }
        } else {
          (viewModel.presenter.viewStateContainer.state as MutableLiveData<ProceedEnrollmentViewState>).postValue(Error)
        }
      }
    }
    // Dismiss leaves the screen through navigation.close().
    Dismiss -> navigation.close()
  }

  /**
   * Stays null until the first lookup after each view creation.
   */
  private var viewCache: HashMap<Int, View>? = null

  // Looks views up once and keeps them until the view is destroyed.
  private fun findCachedView(viewId: Int): View? {
    // The map is created on demand. A null lookup result is not stored, so that id is searched
    // again next time, and null is returned when the fragment has no view.
    return (viewCache ?: HashMap<Int, View>().also { viewCache = it }).let {
      it[viewId] ?: view?.findViewById<View>(viewId)?.also { viewById -> it[viewId] = viewById }
    }
  }
}
