/*
 * Holds one product's detail content as thirteen public final fields, set once by the constructor
 * and never changed here. Equality, hashing and text output cover all thirteen fields in
 * declaration order. Nulls are allowed in every reference field and are treated consistently: two
 * nulls are equal, a null hashes to 0, and a null prints as "null". Because equals and hashCode
 * read the same fields, equal instances always produce equal hash codes.
 */
package app.core;

import java.util.List;
import java.util.Objects;

/**
     * Container class for a product's details like header, unique selling points and product interest.
     */
    public final class ProductDetail {
        public final String name;
        public final String subTitle;
        public final Header2 header;
        public final Link.CallToAction productAction;
        /**
         * The constructor stores the list reference it receives as is, so later changes to the
         * caller's list change this object's equality and hash code.
         */
        public final List<String> uniqueSellingPoints;
        public final InfoItem description;
        public final List<Paragraph> genericInformation;
        public final List<Paragraph> interestInformation;
        public final ExtendedInfo extendedInfo;
        public final ConditionsUsp conditionUsps;
        public final ProductInterest productInterest;
        public final ConditionTerms conditionsTerms;
        /**
         * This is the only primitive field. In hashCode it contributes 1 or 0.
         */
        public final boolean hasLegalRequirements;
    
        /**
         * No argument is validated, so any reference argument may be null.
         */
        public ProductDetail(
          String name,
          String subTitle,
          Header2 header,
          Link.CallToAction productAction,
          List<String> uniqueSellingPoints,
          InfoItem description,
          List<Paragraph> genericInformation,
          List<Paragraph> interestInformation,
          ExtendedInfo extendedInfo,
          ConditionsUsp conditionUsps,
          ProductInterest productInterest,
          ConditionTerms conditionsTerms,
          boolean hasLegalRequirements
        ) {
          super(); 
          this.name = name;
          this.subTitle = subTitle;
          this.header = header;
          this.productAction = productAction;
          this.uniqueSellingPoints = uniqueSellingPoints;
          this.description = description;
          this.genericInformation = genericInformation;
          this.interestInformation = interestInformation;
          this.extendedInfo = extendedInfo;
          this.conditionUsps = conditionUsps;
          this.productInterest = productInterest;
          this.conditionsTerms = conditionsTerms;
          this.hasLegalRequirements = hasLegalRequirements;
        }
    
      /**
       * Returns true at once when both references are the same object. It returns false for null
       * or for any object that is not a ProductDetail. Otherwise it compares every field with
       * Objects.equals, and the boolean with ==.
       */
      @Override public final boolean equals(Object other) {
        boolean result = false;
        if(this != other) {
          boolean same;
          if(other instanceof ProductDetail) {
            boolean nameEqual = Objects.equals(this.name, ((ProductDetail)other).name);
            // This starts as false and is only computed when the names match, so a name mismatch
            // skips the remaining comparisons.
            boolean subTitleEqual = false;
            if(nameEqual) {
              subTitleEqual = Objects.equals(this.subTitle, ((ProductDetail)other).subTitle);
            }
    
            // The && chain short-circuits, so the first differing field stops the comparison
            // without reading the later fields.
            if(subTitleEqual && Objects.equals(this.header, ((ProductDetail)other).header) && Objects.equals(this.productAction, ((ProductDetail)other).productAction) && Objects.equals(this.uniqueSellingPoints, ((ProductDetail)other).uniqueSellingPoints) && Objects.equals(this.description, ((ProductDetail)other).description) && Objects.equals(this.genericInformation, ((ProductDetail)other).genericInformation) && Objects.equals(this.interestInformation, ((ProductDetail)other).interestInformation) && Objects.equals(this.extendedInfo, ((ProductDetail)other).extendedInfo)) {
              if(Objects.equals(this.conditionUsps, ((ProductDetail)other).conditionUsps) && Objects.equals(this.productInterest, ((ProductDetail)other).productInterest) && Objects.equals(this.conditionsTerms, ((ProductDetail)other).conditionsTerms) && this.hasLegalRequirements == ((ProductDetail)other).hasLegalRequirements) {
                same = true;
              } else {
                same = false;
              }
            } else {
              same = false;
            }
          } else {
            same = false;
          }
    
          // At this point result is still false, so a mismatch returns false.
          if(!same) {
            return result;
          }
        }
    
        // This is reached either through the identity shortcut or after every field has matched.
        result = true;
        return result;
      }

      /**
       * Folds each field's hash using multiplier 31. It uses the same thirteen fields as equals,
       * so it stays consistent with it.
       */
      @Override public final int hashCode() {
        int productActionHash;
        byte legalHash;
        // This is preset to 0, so the null case for conditionsTerms needs no else branch, unlike
        // the other fields.
        int conditionsTermsHash = 0;
        String text = this.name;
        int nameHash;
        if(text != null) {
          nameHash = text.hashCode();
        } else {
          nameHash = 0;
        }
    
        text = this.subTitle;
        int subTitleHash;
        if(text != null) {
          subTitleHash = text.hashCode();
        } else {
          subTitleHash = 0;
        }
    
        Header2 headerValue = this.header;
        int headerHash;
        if(headerValue != null) {
          headerHash = headerValue.hashCode();
        } else {
          headerHash = 0;
        }
    
        Link.CallToAction action = this.productAction;
        if(action != null) {
          productActionHash = action.hashCode();
        } else {
          productActionHash = 0;
        }
    
        // List.hashCode depends on the elements and their order. Two lists with the same elements
        // in the same order therefore hash alike even if they are different list objects.
        List list = this.uniqueSellingPoints;
        int sellingPointsHash;
        if(list != null) {
          sellingPointsHash = list.hashCode();
        } else {
          sellingPointsHash = 0;
        }
    
        InfoItem descriptionValue = this.description;
        int descriptionHash;
        if(descriptionValue != null) {
          descriptionHash = descriptionValue.hashCode();
        } else {
          descriptionHash = 0;
        }
    
        list = this.genericInformation;
        int genericHash;
        if(list != null) {
          genericHash = list.hashCode();
        } else {
          genericHash = 0;
        }
    
        list = this.interestInformation;
        int interestHash;
        if(list != null) {
          interestHash = list.hashCode();
        } else {
          interestHash = 0;
        }
    
        ExtendedInfo extendedValue = this.extendedInfo;
        int extendedHash;
        if(extendedValue != null) {
          extendedHash = extendedValue.hashCode();
        } else {
          extendedHash = 0;
        }
    
        ConditionsUsp uspValue = this.conditionUsps;
        int uspHash;
        if(uspValue != null) {
          uspHash = uspValue.hashCode();
        } else {
          uspHash = 0;
        }
    
        ProductInterest interestValue = this.productInterest;
        int productInterestHash;
        if(interestValue != null) {
          productInterestHash = interestValue.hashCode();
        } else {
          productInterestHash = 0;
        }
    
        ConditionTerms termsValue = this.conditionsTerms;
        if(termsValue != null) {
          conditionsTermsHash = termsValue.hashCode();
        }
    
        // The flag maps to 1 or 0 here, rather than to the values Boolean.hashCode would give.
        boolean legal = this.hasLegalRequirements;
        if(legal) {
          legalHash = 1;
        } else {
          legalHash = 0;
        }
    
        // Horner-style folding gives name a weight of 31^12 and the legal flag a weight of 1. For
        // example, with every reference field null, the result is 1 when hasLegalRequirements is
        // true and 0 when it is false. Larger values overflow and wrap silently in int arithmetic,
        // which hashing tolerates.
        return (
          ((
              (
                (
                  (
                    (
                      (
                        (
                          (
                            (nameHash * 31 + subTitleHash)
                            * 31 + headerHash
                          )
                          * 31 + productActionHash
                        )
                        * 31 + sellingPointsHash
                      )
                      * 31 + descriptionHash
                    )
                    * 31 + genericHash
                  )
                  * 31 + interestHash
                )
                * 31 + extendedHash
              )
              * 31 + uspHash
            )
            * 31 + productInterestHash
          )
          * 31 + conditionsTermsHash
        )
        * 31
        + legalHash;
      }
    
      /**
       * Produces text of the form "ProductDetail(name=..., subTitle=..., ...)" in declaration
       * order. Null fields appear as "null", and lists and nested objects appear through their own
       * toString.
       */
      @Override public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductDetail(name=");
        builder.append(this.name);
        builder.append(", subTitle=");
        builder.append(this.subTitle);
        builder.append(", header=");
        builder.append(this.header);
        builder.append(", productAction=");
        builder.append(this.productAction);
        builder.append(", uniqueSellingPoints=");
        builder.append(this.uniqueSellingPoints);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", genericInformation=");
        builder.append(this.genericInformation);
        builder.append(", interestInformation=");
        builder.append(this.interestInformation);
        builder.append(", extendedInfo=");
        builder.append(this.extendedInfo);
        builder.append(", conditionUsps=");
        builder.append(this.conditionUsps);
        builder.append(", productInterest=");
        builder.append(this.productInterest);
        builder.append(", conditionsTerms=");
        builder.append(this.conditionsTerms);
        builder.append(", hasLegalRequirements=");
        builder.append(this.hasLegalRequirements);
        // The closing parenthesis matches the one opened in the first append.
        builder.append(')');
        return builder.toString();
      }
    }
