/*
 * Puts four name-to-int pairs into the map in argument order, so a repeated name keeps its later
 * value.
 */
package unnamed;

import java.util.HashMap;

public final class MapPutHelper {
    public static void putFour(int value1, HashMap hashMap, String name1, int value2, String name2, int value3, String name3, int value4, String name4) {
        hashMap.put(name1, value1);
        hashMap.put(name2, value2);
        hashMap.put(name3, value3);
        hashMap.put(name4, value4);
    }
}
