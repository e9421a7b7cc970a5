package app.core

/** Outcome of GetSuitableMeansUseCase: the means offered, or which kind of error stopped the request. */
sealed class MeansResult {
    class Success(@JvmField val means: List<Means>) : MeansResult()

    object GenericError : MeansResult()

    object NetworkError : MeansResult()
}
