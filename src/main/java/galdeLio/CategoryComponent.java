package galdeLio;

/**
 * Marker type only. CategoryFragmentBase casts its component to this before injecting.
 */
public interface CategoryComponent {}
