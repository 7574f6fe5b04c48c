/*
 * Immutable pair of a ColorType tag and an int colour value with value equality: two instances are
 * equal only when both the tag and the int match.
 */
package app.color;

import kotlin.jvm.internal.Intrinsics;

public final class ColorData {
   private final ColorType colorType;
   private final int color;

   public ColorData(ColorType colorType, int color) {
      super();
      Intrinsics.checkNotNullParameter(colorType, "colorType");
      this.colorType = colorType;
      this.color = color;
   }

   public final int getColor() {
      return this.color;
   }

   public final ColorType getColorType() {
      return this.colorType;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof ColorData)) {
         return false;
      } else {
         ColorData other = (ColorData)obj;
         // Enum constants are singletons, so a reference comparison is enough for the tag.
         if(this.colorType != other.colorType) {
            return false;
         } else {
            return this.color == other.color;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the tag hash and the int with the usual multiplier of 31, consistent with equals.
      return this.colorType.hashCode() * 31 + Integer.hashCode(this.color);
   }

   @Override
   public String toString() {
      return "ColorData(colorType=" + this.colorType + ", color=" + this.color + ")";
   }
}
