/*
 * Empty marker type that ModFragmentBase casts its generated component to.
 */
package com.jalneto.modmelonskins.ui.pages;

public interface ModComponent {}
