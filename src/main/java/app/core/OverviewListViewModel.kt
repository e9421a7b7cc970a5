package app.core

import androidx.lifecycle.ViewModel

/** Keeps the overview list's presenter across configuration changes. */
class OverviewListViewModel(@JvmField val presenter: OverviewListPresenter) : ViewModel()
