/*
 * String JSON element that emits its raw content between single quotes, copied as is.
 */
package app.json2;

import androidx.constraintlayout.core.parser.CLElement;

public class JsonString extends CLElement {
   public JsonString(char[] content) {
      super(content);
   }

   public static CLElement allocate(char[] content) {
      return new JsonString(content);
   }

   protected String toFormattedJSON(int indent, int forceIndent) {
      StringBuilder builder = new StringBuilder();
      this.addIndent(builder, indent);
      // Indentation comes first, then the quoted content. toJSON below produces the same text
      // without the indent.
      builder.append("'");
      builder.append(this.content());
      builder.append("'");
      return builder.toString();
   }

   protected String toJSON() {
      StringBuilder builder = new StringBuilder();
      builder.append("'");
      builder.append(this.content());
      builder.append("'");
      return builder.toString();
   }
}
