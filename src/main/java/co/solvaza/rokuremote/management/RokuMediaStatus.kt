/*
 * Holds a single MediaStatus value and, unlike the event classes here, is not a tracking event.
 */
package co.solvaza.rokuremote.management

import androidx.annotation.Keep

import unnamed.MediaStatus

@Keep
class RokuMediaStatus(val mediaStatus: MediaStatus)
