/*
 * Numeric JSON element on top of CLElement that parses its character content lazily and caches the
 * result as a float. It prints whole values without a fraction, for example 3.0 as "3" and 3.5 as
 * "3.5".
 */
package app.json2;

import androidx.constraintlayout.core.parser.CLElement;

public class JsonNumber extends CLElement {
   // NaN marks a value that has not been parsed from the content yet
   float value;

   public JsonNumber(char[] content) {
      super(content);
      this.value = Float.NaN;
   }

   public static CLElement allocate(char[] content) {
      return new JsonNumber(content);
   }

   public float getFloat() {
      if (Float.isNaN(this.value)) {
         // Parsed only on the first call, and later calls reuse the cached float.
         this.value = Float.parseFloat(this.content());
      }

      return this.value;
   }

   public int getInt() {
      if (Float.isNaN(this.value)) {
         // Integer.parseInt throws NumberFormatException on content such as "1.5". If getFloat has
         // already cached 1.5, this skips parsing and truncates the value to 1.
         this.value = (float)Integer.parseInt(this.content());
      }

      return (int)this.value;
   }

   public boolean isInt() {
      float number = this.getFloat();
      // True when truncation loses nothing, for example 2.0 gives true and 2.5 gives false.
      return (float)((int)number) == number;
   }

   public void putValue(float value) {
      // Overwrites the cache, and passing NaN makes the next getter parse the content again.
      this.value = value;
   }

   protected String toFormattedJSON(int indent, int forceIndent) {
      StringBuilder builder = new StringBuilder();
      this.addIndent(builder, indent);
      float number = this.getFloat();
      int whole = (int)number;
      if ((float)whole == number) {
         builder.append(whole);
         return builder.toString();
      } else {
         builder.append(number);
         return builder.toString();
      }
   }

   protected String toJSON() {
      float number = this.getFloat();
      int whole = (int)number;
      if ((float)whole == number) {
         StringBuilder builder = new StringBuilder();
         builder.append("");
         builder.append(whole);
         return builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("");
         builder.append(number);
         return builder.toString();
      }
   }

   public JsonNumber(float value) {
      super(null);
      this.value = value;
   }
}
