package components

import dagger.hilt.internal.GeneratedComponentManager

/** An application that hands its component to the Hilt managers as getComponent(). */
interface ComponentSource : GeneratedComponentManager<Any> {
    fun getComponent(): Any

    override fun generatedComponent(): Any = getComponent()
}
