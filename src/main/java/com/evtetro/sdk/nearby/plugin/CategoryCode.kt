package com.evtetro.sdk.nearby.plugin

/**
 * A category of places, searched by its codes.
 */
class CategoryCode(val categoryName: String, val categoryCode: List<String>)
