/*
 * Declares a suspending lookup of a page's details by id, whose result may be null.
 */
package xyz.rentevan.frontline.views.details

import xyz.rentevan.frontline.views.uimodels.PageDetails

interface DetailsUseCase {
    suspend fun getPageDetails(pageId: Int): PageDetails?
}
