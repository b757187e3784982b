/*
 * Empty marker type that DownloadFragmentBase casts its generated component to.
 */
package com.jalneto.modmelonskins.ui.pages;

public interface DownloadComponent {}
