package androidx.fragment.app

/** FragmentActivity under its scrambled name. */
typealias lkmNuKbkq = FragmentActivity
