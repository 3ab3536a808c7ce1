/*
 * Wraps one Ktor HttpClient, whose JSON decoding skips unknown keys, around calls to a base URL
 * taken from a system property. initializeApps sends a GET with version and client headers and
 * decodes AyayPawData, getData requests the data endpoint and drops the body, and downloadFile
 * hands streaming to an extension that reports through a Flow.
 */
package xyz.rentevan.frontline.network

import io.ktor.client.HttpClient
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.get
import io.ktor.client.request.headers

import java.io.OutputStream

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

import xyz.rentevan.frontline.utils.DownloadResult
import xyz.rentevan.frontline.utils.downloadFile

class FirstAidApi {

    companion object {
        // The system property frontline.api.url points the app at another server.
        private val BASE_URL: String
            get() = System.getProperty("frontline.api.url", "https://api.service.example/api/ayaypaw")
        private const val APP_ENDPOINT = "/data"
    }

    private val httpClient = HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer(Json {
                ignoreUnknownKeys = true
            })
        }
    }

    suspend fun downloadFile(outputStream: OutputStream, fileURL: String): Flow<DownloadResult> {
        return httpClient.downloadFile(outputStream, fileURL)
    }

    suspend fun getData() {
        return httpClient.get<Unit>(BASE_URL + APP_ENDPOINT)
    }

    suspend fun initializeApps(): AyayPawData {
        return httpClient.get(BASE_URL) {
            headers {
                append("version", "1.0.1")
                append("client", "android")
            }
        }
    }
}
