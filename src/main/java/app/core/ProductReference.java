/*
 * Serializable reference to a product, holding an Account or a Contact depending on which
 * constructor built it. Two references are equal when they are the same class and share a non-null
 * equal Account or a non-null equal Contact. hashCode combines both keys with a 31-based scheme.
 */
package app.core;

import java.io.Serializable;

public class ProductReference implements Serializable
{
    Account primaryKey ;

    Contact secondaryKey;

    public ProductReference(Account primaryKey)
    {
        this.primaryKey = primaryKey;
    }

    public ProductReference(Contact secondaryKey)
    {
        this.secondaryKey = secondaryKey;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        if(obj instanceof ProductReference)
        {
            ProductReference other = (ProductReference) obj;

            // A reference built from an Account never equals one built from a Contact, because
            // each check needs the key non-null on both sides.
            if(this.primaryKey != null && other.primaryKey != null && this.primaryKey.equals(other.primaryKey)){
                return true;
            }

            if(this.secondaryKey != null && other.secondaryKey != null && this.secondaryKey.equals(other.secondaryKey)){
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With both keys null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ((secondaryKey == null) ? 0 : secondaryKey.hashCode());
        result = prime * result + ((primaryKey == null) ? 0 : primaryKey.hashCode());
        return result;
    }
}
