package result

/** The launcher of a permission request. */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<String>
