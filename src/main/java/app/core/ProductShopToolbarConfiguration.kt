package app.core

/**
 * oneapp.productshop.feature.controller.ToolbarConfiguration: the title and navigation icon a
 * product shop screen asks its host toolbar to show. Named apart from the inbox's and the orders'
 * ToolbarConfiguration, which share the flattened name.
 */
data class ProductShopToolbarConfiguration(
    @JvmField val title: String,
    @JvmField val homeIndicator: HomeIndicator
)
