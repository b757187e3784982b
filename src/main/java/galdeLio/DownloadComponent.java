package galdeLio;

/**
 * Marker type only. DownloadFragmentBase casts its component to this before injecting.
 */
public interface DownloadComponent {}
