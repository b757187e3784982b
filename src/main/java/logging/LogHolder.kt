/*
 * Acts as the root Tree. write reads the volatile treeArray snapshot, not the trees list, and
 * passes each call to every tree in it. The helper methods are shorthands for Tree's prepare, log
 * and logException.
 */
package logging

/** The root logger: forwards every call to the trees planted in MyApp.onCreate. */
object LogHolder : Tree() {
    @JvmField
    val trees = ArrayList<Tree>()

    @JvmField
    @Volatile
    var treeArray: Array<Tree> = emptyArray()

    @JvmField
    val instance: Tree = this

    val root: Tree get() = this
    val logger: Tree get() = this
    val tree: Tree get() = this

    override fun write(priority: Int, message: String?, t: Throwable?) {
        for (tree in treeArray) tree.write(priority, message, t)
    }

    fun beginLog() = prepare()

    fun logMessage(message: String) = log(message)

    fun logError(t: Throwable) = logException(t)
}
