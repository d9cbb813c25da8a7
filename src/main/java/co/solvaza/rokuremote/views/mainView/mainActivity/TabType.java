/*
 * Enumerates the main screen's tabs, each with a fixed integer code from 0 to 6. The companion's
 * fromValue maps a possibly null integer back to a tab by scanning every constant.
 */
package co.solvaza.rokuremote.views.mainView.mainActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DefaultConstructorMarker;

public enum TabType {
   REMOTE(0),
   CAST(1),
   CHANNEL(2),
   YOUTUBE(3),
   CAST_IMAGE(4),
   CAST_VIDEO(5),
   CAST_MUSIC(6);

   /**
    * Single shared instance through which fromValue is called.
    */
   public static final TabType.Companion companion = new TabType.Companion((DefaultConstructorMarker)null);
   /**
    * Codes match declaration order, e.g. CAST_VIDEO is 5.
    */
   public final int type;

   private TabType(int type) {
      this.type = type;
   }

   public final int getType() {
      return this.type;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      // Falls back to REMOTE when no tab has the given type.
      @NotNull
      public final TabType fromValue(@Nullable Integer value) {
         TabType[] types;
         int length = (types = values()).length;

         TabType found = null;
         int index;
         // The linear scan stops at the first tab whose code equals value, and a null value never
         // matches. For example, fromValue(5) returns CAST_VIDEO, while fromValue(null) and
         // fromValue(9) both leave found null.
         for(index = 0; index < length; ++index) {
            TabType candidate = types[index];
            int candidateType = candidate.getType();
            int matches;
            if (value != null && candidateType == value) {
               matches = 1;
            } else {
               matches = 0;
            }

            if (matches != 0) {
               found = candidate;
               break;
            }
         }

         TabType type = found;
         if (found == null) {
            type = TabType.REMOTE;
         }

         return type;
      }
   }
}
