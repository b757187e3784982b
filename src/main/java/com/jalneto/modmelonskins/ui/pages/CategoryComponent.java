/*
 * Empty marker type that CategoryFragmentBase casts its generated component to.
 */
package com.jalneto.modmelonskins.ui.pages;

public interface CategoryComponent {}
