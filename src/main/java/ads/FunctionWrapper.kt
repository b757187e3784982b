/*
 * Function adapter whose equality and hash both come from the shared DelegateReference.instance,
 * so any two wrappers compare equal and hash alike.
 */
package ads

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper : FunctionAdapter {
    override fun equals(obj: Any?): Boolean {
        return obj is FunctionWrapper && obj is FunctionAdapter &&
            DelegateReference.instance == obj.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return DelegateReference.instance.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return DelegateReference.instance
    }
}
