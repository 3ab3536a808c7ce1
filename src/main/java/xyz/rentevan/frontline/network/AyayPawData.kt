/*
 * Holder that kotlinx.serialization can encode and decode, carrying two URL strings, an integer
 * data version and an Info value.
 */
package xyz.rentevan.frontline.network

import kotlinx.serialization.Serializable

@Serializable
data class AyayPawData(
    val dataFileURL: String,
    val dataRESTURL: String,
    val dataVersion: Int,
    val info: Info
)
