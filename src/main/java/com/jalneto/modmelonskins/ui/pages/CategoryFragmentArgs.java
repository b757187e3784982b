/*
 * Wraps a raw map of navigation arguments and reads only its "category_id" key, giving typed
 * access plus equality, hashing and a printable form based on that one entry.
 */
package com.jalneto.modmelonskins.ui.pages;

import java.util.HashMap;

public final class CategoryFragmentArgs {
    public final HashMap arguments = new HashMap();

    public final String getCategoryId() {
        // Returns null when the key is absent or mapped to null; a non-String value makes this
        // cast throw ClassCastException.
        return (String) this.arguments.get("category_id");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CategoryFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CategoryFragmentArgs categoryFragmentArgs = (CategoryFragmentArgs) obj;
        // "category_id" mapped to null and an absent key are treated as unequal.
        if (this.arguments.containsKey("category_id") != categoryFragmentArgs.arguments.containsKey("category_id")) {
            return false;
        }
        // Reached only when both maps agree on whether the key is present, so two maps that both
        // lack it compare equal here.
        return getCategoryId() == null ? categoryFragmentArgs.getCategoryId() == null : getCategoryId().equals(categoryFragmentArgs.getCategoryId());
    }

    @Override
    public final int hashCode() {
        // A null or missing id hashes to 31 + 0 = 31.
        return 31 + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CategoryFragmentArgs{categoryId=" + getCategoryId() + "}";
    }
}
