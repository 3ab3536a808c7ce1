/*
 * Loads page details through the use case on the view model's coroutine scope and publishes the
 * result, which may be null, wrapped in an Event that observers read through detailsReadyEvent.
 */
package xyz.rentevan.frontline.views.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import xyz.rentevan.frontline.utils.Event
import xyz.rentevan.frontline.utils.trigger
import xyz.rentevan.frontline.views.uimodels.PageDetails

class DetailsViewModel(private val detailsUseCase: DetailsUseCase) : ViewModel() {


    private var _detailsReady = MutableLiveData<Event<PageDetails?>>()
    var detailsReadyEvent: LiveData<Event<PageDetails?>> = _detailsReady

    fun loadDetailsPage(id: Int) {
        // The coroutine is cancelled when the view model is cleared, so a result that arrives
        // later is not posted.
        viewModelScope.launch {
            val details = detailsUseCase.getPageDetails(id)
            _detailsReady.trigger(details)
        }
    }
}
