package app.core

// Status of an A/B experiment; PageParameterFactory reports only the Active ones.
enum class ExperimentStatus {
    Active,
    Inactive
}
