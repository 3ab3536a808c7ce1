@file:JvmName("AboutViewModelKt")

package xyz.rentevan.frontline.views.about

const val DEEP_LINK = "deepLink"

const val DATA_UPDATE = "data_update"

const val APP_UPDATE = "app_update"
