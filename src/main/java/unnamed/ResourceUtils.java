/*
 * Makes a readable label for a resource id and falls back to "#" with the id when no Resources is
 * given. getIdString lets NotFoundException propagate, while getIdStringQuietly catches it and
 * returns that same fallback instead.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.Nullable;

public class ResourceUtils {
    /**
     * Builds "@package:type/entry" for a resource id; the package part is left out
     * for ids in the app's own 0x7f package.
     */
    public static String getIdString(@Nullable Resources resources, int resId) throws Resources.NotFoundException {
        if(resources == null) return IntSuffix.appendAndBuild(resId, StringBuilderStarter.start("#"));

        String pkgName = "";
        String separator = "";

        // The top byte is the package id: 0x7f010001 >>> 24 is 0x7f, so no package or colon is
        // written, while 0x02000001 gives "@pkg:type/entry".
        if((resId >>> 24) != 0x7F) {
            pkgName = resources.getResourcePackageName(resId);
            separator = ":";
        }

        String typeName = resources.getResourceTypeName(resId);
        String entryName = resources.getResourceEntryName(resId);

        // The builder's capacity is worked out from the part lengths before anything is appended.
        int prefixLength = pkgName.length() + 1;
        int capacity = LengthAdder.addLength(typeName, separator.length() + prefixLength, 1);
        StringBuilder builder = new StringBuilder(entryName.length() + capacity);

        FourAppender.appendAll(builder, "@", pkgName, separator, typeName);
        return TwoAppender.appendAndBuild(builder, "/", entryName);
    }

    public static String getIdStringQuietly(Object owner, @Nullable Resources resources, int resId) {
        try {
            return getIdString(resources, resId);
        } catch (Resources.NotFoundException e) {
            return IntSuffix.appendAndBuild(resId, StringBuilderStarter.start("#"));
        }
    }
}
