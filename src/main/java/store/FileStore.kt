package store

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/** A data store kept in one file; the paths of open stores are tracked so a file is opened once. */
class FileStore(val file: File) {
    val stateFlow = MutableStateFlow<Any?>(null)

    fun resolveFile(): File = file.canonicalFile

    companion object {
        @JvmField
        val activeFilesLock = Any()

        @JvmField
        val activeFiles = mutableSetOf<String>()
    }
}
