/*
 * Holds one table chart as Gson reads it from JSON: rows of cells plus headers, footers, links,
 * explanations and three text fields. Equality, hashing and printing cover all nine fields, and
 * any field may be null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TableChart {
   /**
    * Each inner list is one row of cells; the annotation ties the field to its JSON key.
    */
   @SerializedName("data")
   public List<List<TableCell>> data;
   @SerializedName("headers")
   public List<Header> headers;
   @SerializedName("footers")
   public List<TableFooter> footers;
   /**
    * The JSON key carries a leading underscore, so the annotation is needed to map it onto this
    * field.
    */
   @SerializedName("_links")
   public Links links;
   @SerializedName("explanations")
   public List<Explanation> explanations;
   /**
    * This field and the other two private strings have no accessors here; Gson fills them by
    * reflection.
    */
   @SerializedName("axisExplanation")
   private String axisExplanation;
   @SerializedName("title")
   public String title;
   @SerializedName("variant")
   private String variant;
   @SerializedName("displayType")
   private String displayType;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TableChart) {
            TableChart otherChart = (TableChart)other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so lists
            // match only if they hold equal elements in the same order.
            if (Intrinsics.areEqual(this.links, otherChart.links) && Intrinsics.areEqual(this.title, otherChart.title) && Intrinsics.areEqual(this.axisExplanation, otherChart.axisExplanation) && Intrinsics.areEqual(this.displayType, otherChart.displayType) && Intrinsics.areEqual(this.variant, otherChart.variant) && Intrinsics.areEqual(this.headers, otherChart.headers) && Intrinsics.areEqual(this.footers, otherChart.footers) && Intrinsics.areEqual(this.explanations, otherChart.explanations) && Intrinsics.areEqual(this.data, otherChart.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each null field adds 0 to the hash, just as equals treats two nulls as a match.
      Links linksValue = this.links;
      int dataHash = 0;
      int linksHash;
      if (linksValue != null) {
         linksHash = linksValue.hashCode();
      } else {
         linksHash = 0;
      }

      String text = this.title;
      int titleHash;
      if (text != null) {
         titleHash = text.hashCode();
      } else {
         titleHash = 0;
      }

      text = this.axisExplanation;
      int axisExplanationHash;
      if (text != null) {
         axisExplanationHash = text.hashCode();
      } else {
         axisExplanationHash = 0;
      }

      text = this.displayType;
      int displayTypeHash;
      if (text != null) {
         displayTypeHash = text.hashCode();
      } else {
         displayTypeHash = 0;
      }

      text = this.variant;
      int variantHash;
      if (text != null) {
         variantHash = text.hashCode();
      } else {
         variantHash = 0;
      }

      List list = this.headers;
      int headersHash;
      if (list != null) {
         headersHash = list.hashCode();
      } else {
         headersHash = 0;
      }

      list = this.footers;
      int footersHash;
      if (list != null) {
         footersHash = list.hashCode();
      } else {
         footersHash = 0;
      }

      list = this.explanations;
      int explanationsHash;
      if (list != null) {
         explanationsHash = list.hashCode();
      } else {
         explanationsHash = 0;
      }

      list = this.data;
      if (list != null) {
         dataHash = list.hashCode();
      }

      // Combines the nine hashes with multiplier 31 in the same field order equals checks, so
      // equal charts hash alike. For example, with only title "a" set (hash 97), the result is 97
      // times 31 to the seventh power, wrapping on int overflow.
      return (((((((linksHash * 31 + titleHash) * 31 + axisExplanationHash) * 31 + displayTypeHash) * 31 + variantHash) * 31 + headersHash) * 31 + footersHash) * 31 + explanationsHash) * 31 + dataHash;
   }

   @Override
   public final String toString() {
      // Null fields print as "null", and lists print through their own toString.
      return "TableChart(links=" + this.links + ", title=" + this.title + ", axisExplanation=" + this.axisExplanation + ", displayType=" + this.displayType + ", variant=" + this.variant + ", headers=" + this.headers + ", footers=" + this.footers + ", explanations=" + this.explanations + ", data=" + this.data + ")";
   }
}
