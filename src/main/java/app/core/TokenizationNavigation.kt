package app.core

/** Navigation out of the tokenization screens (oneapp.tokenization Navigation): close the flow. */
interface TokenizationNavigation {
    fun close()
}
