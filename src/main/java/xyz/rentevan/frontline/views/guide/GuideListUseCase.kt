/*
 * Contract for loading the guide's pages and their items, suspending while loading.
 */
package xyz.rentevan.frontline.views.guide

import xyz.rentevan.frontline.views.uimodels.PageDetails

interface GuideListUseCase {
    suspend fun getGuideList(): List<PageDetails>
}
