package dialogs

/** The tree's name for the downloading dialog. */
typealias DownloadDialog = download.DownloadProgressDialog
