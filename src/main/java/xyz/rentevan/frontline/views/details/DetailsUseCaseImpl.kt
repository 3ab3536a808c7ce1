/*
 * Builds the PageDetails view model for one page from the repository. It returns null if the page
 * is missing; otherwise it looks up each item id in the page's list and copies that item's fields
 * into an ItemViewData.
 */
package xyz.rentevan.frontline.views.details

import xyz.rentevan.frontline.repository.DataRepository
import xyz.rentevan.frontline.views.uimodels.ItemViewData
import xyz.rentevan.frontline.views.uimodels.PageDetails

class DetailsUseCaseImpl(private val dataRepository: DataRepository) : DetailsUseCase {

    override suspend fun getPageDetails(pageId: Int): PageDetails? {
        val page = dataRepository.getPageDetails(pageId) ?: return null
        // Items keep the order of page.list, and an id the repository cannot find becomes a null
        // entry, so the list stays the same length.
        val items = page.list.map { itemId ->
            dataRepository.getItem(itemId)?.let {
                ItemViewData(
                    it.id, it.page_id, it.title, it.description, it.icon_type,
                    it.icon, it.media_type, it.media, null, it.external_link_text
                )
            }
        }

        return PageDetails(
            pageId, page.title, page.description, page.icon_type, page.icon,
            page.media_type, page.media, items
        )
    }
}
