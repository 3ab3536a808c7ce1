/*
 * Extension helpers for fragments, the Ktor HTTP client and LiveData. The download streams a
 * response body into a caller-supplied OutputStream inside a cold Flow, so nothing is fetched
 * until the flow is collected. It emits percent progress, then Success, or a single Error. The
 * LiveData helpers post values wrapped in Event and observe them on the fragment's lifecycle.
 */
package xyz.rentevan.frontline.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.io.OutputStream
import kotlin.math.roundToInt

fun <T: Any> Fragment.autoCleared() = AutoClearedValue<T>(this)

suspend fun HttpClient.downloadFile(stream: OutputStream, downloadUrl: String): Flow<DownloadResult> {
    return flow {
        try {
            val response: HttpResponse = this@downloadFile.get(downloadUrl)

            if (response.status.isSuccess()) {
                // A missing Content-Length becomes 0, which turns off progress reports but still
                // copies the whole body.
                val total = response.contentLength() ?: 0L
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                val channel = response.content
                var offset = 0L
                // Progress is emitted after every read when the size is known, including the final empty one
                do {
                    val bytesRead = channel.readAvailable(buffer, 0, buffer.size)
                    if (bytesRead > 0) {
                        withContext(Dispatchers.IO) {
                            stream.write(buffer, 0, bytesRead)
                        }
                        offset += bytesRead
                    }
                    if (total > 0) {
                        // For example, 250 of 1000 bytes gives 25; coerceIn keeps the value within
                        // 0..100 if more bytes arrive than were declared.
                        val progress = (offset * 100f / total).roundToInt().coerceIn(0, 100)
                        emit(DownloadResult.Progress(progress))
                    }
                } while (bytesRead > 0)

                // The stream is closed before Success is emitted, so a collector that sees Success
                // gets an already closed stream.
                withContext(Dispatchers.IO) {
                    stream.close()
                }
                emit(DownloadResult.Success)
            } else {
                emit(DownloadResult.Error("File not downloaded"))
            }
        } catch (e: TimeoutCancellationException) {
            emit(DownloadResult.Error("Connection Timed Out", e))
        } catch (t: Throwable) {
            t.printStackTrace()
            emit(DownloadResult.Error("Failed to connect"))
        }
    }
}

fun <T> Fragment.observeEvent(liveData: LiveData<Event<T>>, observer: (T) -> Unit) {
    // The observer runs only when contentIfNotHandled returns non-null.
    liveData.observe(this::getLifecycle) { it.contentIfNotHandled?.let(observer) }
}

fun <T> Fragment.observeModel(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this::getLifecycle, observer)
}

fun MutableLiveData<Event<Unit>>.trigger() {
    // postValue can be called from any thread, and LiveData delivers the value on the main thread.
    postValue(Event(Unit))
}

fun <T> MutableLiveData<Event<T>>.trigger(t: T) {
    postValue(Event(t))
}
