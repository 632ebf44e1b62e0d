/*
 * Maps any throwable to a failure Resource through createResource's exception classification.
 */
package com.tordara.lib_network.resource

internal class OriginalResourceErrorMapper : (Throwable) -> Resource<*> {
  override fun invoke(throwable: Throwable): Resource<*> {
        return throwable.createResource<Any?>()
    }
}
