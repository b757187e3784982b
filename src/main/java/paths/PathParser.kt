package paths

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

object PathParser {
  /** Reads the whole [buffer] as UTF-8 and parses it as a path, normalized when [normalize] is set. */
  @JvmStatic
  fun toPath(buffer: Buffer, normalize: Boolean): Path {
    return buffer.readUtf8().toPath(normalize)
  }
}
