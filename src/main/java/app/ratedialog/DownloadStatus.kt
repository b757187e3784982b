package app.ratedialog

/** The states a download goes through, as downloadFile publishes them. */
enum class DownloadStatus {
    Downloading,
    Completed,
    Failed,
}
