package ads

/** The function that every [FunctionWrapper] stands for: making a new wrapper. */
object DelegateReference {
    val instance: Function<*> = ::FunctionWrapper
}
