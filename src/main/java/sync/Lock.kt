package sync

/** The semaphore a task releases when its work is done. */
typealias Lock = java.util.concurrent.Semaphore
