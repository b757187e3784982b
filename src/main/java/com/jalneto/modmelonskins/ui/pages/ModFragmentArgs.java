/*
 * Typed view over a raw argument map with a "title" string and a "model" FullModModel, compared by
 * value.
 */
package com.jalneto.modmelonskins.ui.pages;

import com.jalneto.modmelonskins.models.FullModModel;

import java.util.HashMap;

public final class ModFragmentArgs {
    /**
     * A missing key reads as null; a value of the wrong type under either key throws
     * ClassCastException on read.
     */
    public final HashMap arguments = new HashMap();

    public final FullModModel getModel() {
        return (FullModModel) this.arguments.get("model");
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ModFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ModFragmentArgs modFragmentArgs = (ModFragmentArgs) obj;
        // Key presence counts, so "title" mapped to null differs from no "title" key at all.
        if (this.arguments.containsKey("title") != modFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? modFragmentArgs.getTitle() != null : !getTitle().equals(modFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("model") != modFragmentArgs.arguments.containsKey("model")) {
            return false;
        }
        return getModel() == null ? modFragmentArgs.getModel() == null : getModel().equals(modFragmentArgs.getModel());
    }

    @Override
    public final int hashCode() {
        // Absent and null values both add 0, consistent with equals; both absent gives (0 + 31) *
        // 31 + 0 = 961.
        return ((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31 + (getModel() != null ? getModel().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ModFragmentArgs{title=" + getTitle() + ", model=" + getModel() + "}";
    }
}
