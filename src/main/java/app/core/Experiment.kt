package app.core

// One A/B experiment the user takes part in: its short alias, name, the variant value and status.
data class Experiment(
    val alias: String,
    val name: String,
    val value: String,
    val status: ExperimentStatus
)
