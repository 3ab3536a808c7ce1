/*
 * Loads the home pages from DataRepository and turns each into a PageDetails whose items are
 * resolved by id. The result is cached in a companion-level list shared by every instance.
 * getGuideList returns the cache when it is non-empty. When the home page is null, it returns the
 * empty list without caching, so the next call tries again.
 */
package xyz.rentevan.frontline.views.guide

import xyz.rentevan.frontline.model.Page
import xyz.rentevan.frontline.repository.DataRepository
import xyz.rentevan.frontline.views.uimodels.ItemViewData
import xyz.rentevan.frontline.views.uimodels.PageDetails

class GuideListUseCaseImpl(
    private val dataRepository: DataRepository
) : GuideListUseCase {

    companion object {
        private var pageList: List<PageDetails> = listOf()
    }

    override suspend fun getGuideList(): List<PageDetails> {
        // An empty result can't be told apart from "not loaded", so an empty home page is fetched
        // again on every call.
        if(pageList.isNotEmpty()) {
            return pageList
        }
        val home = dataRepository.getHomePage() ?: return pageList
        pageList = mapPagesToItemViewDatas(home)
        return pageList
    }

    suspend fun mapPagesToItemViewDatas(pages: List<Page>): List<PageDetails> {
        val itemViewDataList = mutableListOf<PageDetails>()
        // Ids that getItem can't resolve stay as null entries, so items keeps the same length as
        // page.list; for example, ids [3, 7] with 7 missing give [item 3, null].
        pages.forEach { page ->
            val items = page.list.map { itemId ->
                dataRepository.getItem(itemId)?.let { item ->
                    ItemViewData(
                        item.id,
                        item.page_id,
                        item.title,
                        item.description,
                        item.icon_type,
                        item.icon,
                        item.media_type,
                        item.media,
                        null,
                        item.external_link_text
                    )
                }
            }
            itemViewDataList.add(
                PageDetails(
                    id = page.id,
                    title = page.title,
                    description = page.description,
                    iconType = page.icon_type,
                    icon = page.icon,
                    mediaType = page.media_type,
                    media = page.media,
                    items = items
                )
            )
        }
        return itemViewDataList
    }
}
