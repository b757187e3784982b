package decoration

/**
 * List view types; adapters use the ordinals as view types, so the order is fixed.
 */
enum class ModPageItemType {
    NativeAd,
    Mod,
    Text,
    Image,
}
