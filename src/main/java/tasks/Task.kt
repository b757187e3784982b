package tasks

/** A unit of work run once. */
interface Task {
    fun runTask()
}
