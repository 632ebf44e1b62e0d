/*
 * Runnable that runs up to two notification passes over one list of privacy-profile listeners.
 * Each flag, fixed at construction, selects one pass.
 */
package privacy;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManager;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileManagerChangedListener;

import java.util.ArrayList;

public final class PrivacyNotifier implements Runnable
{
	public final ArrayList<PrivacyProfileManagerChangedListener> listeners;

	// when set, a() is called on every listener
	public final boolean notifyChanged;

	// when set, f() is called on every listener
	public final boolean notifyReset;

	/**
	 * Argument order is flag, list, flag; swapping the two booleans still compiles but swaps the
	 * passes.
	 */
	public PrivacyNotifier(final boolean notifyChanged, final ArrayList<PrivacyProfileManagerChangedListener> listeners, final boolean notifyReset)
	{
		this.notifyChanged = notifyChanged;
		this.listeners = listeners;
		this.notifyReset = notifyReset;
	}

	public void run()
	{
		final ClassLoggerApi i = PrivacyProfileManager.i;

		// All a() calls finish before any f() call. With both flags set, each listener is visited
		// twice; with neither set, run does nothing.
		if (notifyChanged)
		{
			// Iterates the live list, so changing it during run makes the iterator throw
			// ConcurrentModificationException.
			for (final PrivacyProfileManagerChangedListener listener : this.listeners) {
				listener.a();
			}
		}

		if (this.notifyReset) {
			for (final PrivacyProfileManagerChangedListener listener2 : this.listeners) {
				listener2.f();
			}
		}
	}
}
