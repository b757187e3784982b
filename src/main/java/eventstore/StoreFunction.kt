package eventstore

/** A step applied to the store's database, returning its result. */
interface StoreFunction {
    fun apply(input: Any?): Any?
}
