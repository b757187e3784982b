package dialogs

/** Another name for the downloading dialog. */
typealias DownloadDialog = download.DownloadProgressDialog
