/*
 * Empty marker type that InfoFragmentBase casts its generated component to.
 */
package com.jalneto.modmelonskins.ui.pages;

public interface InfoComponent {}
