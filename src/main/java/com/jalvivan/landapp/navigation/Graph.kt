/*
 * Routes of the nested graphs; the splash navigates to home or web.
 */
package com.jalvivan.landapp.navigation

sealed class Graph(val route: String) {

    data object RootGraph : Graph(route = "root_graph")

    data object HomeGraph : Graph(route = "home_graph")

    data object WebGraph : Graph(route = "web_graph")
}
