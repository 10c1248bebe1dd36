/*
 * One wallpaper record; the null default gives database mapping a no-argument constructor.
 */
package com.synodex.mahakalmahadevwallpaper.data

data class Wallpapers(val link: String?=null)
