/*
 * Three notification schedule states; @Keep stops shrinkers from renaming or removing them.
 */
package co.solvaza.rokuremote.objects;

import androidx.annotation.Keep;

@Keep
public enum ScheduleNotiType {
    None, First, Second
}
