/*
 * Collects ad components, some from an ad loader built from a dependency container and some from
 * the container directly, and passes them to a caller-supplied factory whose result execute
 * returns. Property initializers run in declaration order during construction, except the lazy
 * state reference, which is first read when execute runs.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * get is invoked anew on every execute call, so the factory it returns may differ between calls.
 */
internal class AdCoordinator(
    adType: AdType2,
    private val get: () -> (
        AdCache,
        AdRequester,
        EventTracker,
        AtomicReference<*>,
        ScheduledExecutorService,
        AdRenderer,
        ViewTracker,
        ImpressionTracker,
        Any?
    ) -> Any?,
    private val mediation: Mediation?,
    private val dependencyContainer: DependencyContainer = DependencyContainer
) {
    private val loader: AdLoader by lazy {
        AdLoader(
            dependencyContainer.d(),
            dependencyContainer.a(),
            adType,
            dependencyContainer.l(),
            dependencyContainer.j(),
            mediation,
            dependencyContainer.h(),
            dependencyContainer.b()
        )
    }

    /**
     * Reading loader here forces its lazy initializer during construction, so AdLoader is built
     * before any component declared below.
     */
    private val cache: AdCache = loader.b()
    private val requestFactory: AdRequester = loader.c()
    private val eventTracker: EventTracker = dependencyContainer.d().c()
    private val state: AtomicReference<*> by lazy { dependencyContainer.a().b() }
    private val executor: ScheduledExecutorService = dependencyContainer.g().b()
    private val tracker: ViewTracker = dependencyContainer.a().k()
    private val impressionTracker: ImpressionTracker = dependencyContainer.d().a()
    private val renderer: AdRenderer = AdDependencies(dependencyContainer.d()).a()

    // Hands the shared components to the factory supplied by [get] and returns what it builds.
    fun execute(): Any? = get()(
        cache,
        requestFactory,
        eventTracker,
        state,
        executor,
        renderer,
        tracker,
        impressionTracker,
        dependencyContainer.b().a()
    )
}
