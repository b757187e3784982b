/*
 * Typed view over a raw argument map holding a "title" string and a "model" FullModModel, compared
 * by value.
 */
package com.jalneto.modmelonskins.ui.pages;

import com.jalneto.modmelonskins.models.FullModModel;

import java.util.HashMap;

public final class DownloadFragmentArgs {
    /**
     * Getters cast on read, so a wrong-typed value under either key throws ClassCastException; a
     * missing key reads as null.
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
        if (obj == null || DownloadFragmentArgs.class != obj.getClass()) {
            return false;
        }
        DownloadFragmentArgs downloadFragmentArgs = (DownloadFragmentArgs) obj;
        // Key presence is compared before values, so a map with "title" mapped to null is unequal
        // to one without a "title" key.
        if (this.arguments.containsKey("title") != downloadFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? downloadFragmentArgs.getTitle() != null : !getTitle().equals(downloadFragmentArgs.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("model") != downloadFragmentArgs.arguments.containsKey("model")) {
            return false;
        }
        return getModel() == null ? downloadFragmentArgs.getModel() == null : getModel().equals(downloadFragmentArgs.getModel());
    }

    @Override
    public final int hashCode() {
        // Missing and null values both hash to 0, which stays consistent with equals; with both
        // absent the result is 31 * 31 = 961.
        return ((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31 + (getModel() != null ? getModel().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DownloadFragmentArgs{title=" + getTitle() + ", model=" + getModel() + "}";
    }
}
