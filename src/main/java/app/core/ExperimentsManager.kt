package app.core

// Holds the A/B experiments of the running app by name; analytics reports the active ones.
class ExperimentsManager {
    val experiments: MutableMap<String, Experiment> = LinkedHashMap()
}
