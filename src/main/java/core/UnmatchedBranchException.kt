package core

/** Thrown by a `when` that met a value none of its branches handles. */
class UnmatchedBranchException(code: Int) : NoWhenBranchMatchedException()
