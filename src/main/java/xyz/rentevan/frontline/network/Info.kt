/*
 * Serializable pair of version strings, decoded from JSON by property name.
 */
package xyz.rentevan.frontline.network

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val iOSVersion: String,
    val androidLatestVersion: String
)
