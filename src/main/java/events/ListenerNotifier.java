/*
 * Runnable that delivers a change notification to a list of listeners captured at construction.
 * The constructor chosen fixes mode, and mode decides how run treats the list.
 */
package events;

import com.inmobi.media.M2;
import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.core.storage.prefs.internal.StoragePrefs;
import com.kochava.core.storage.prefs.internal.StoragePrefsChangedListener;
import com.kochava.tracker.session.internal.SessionManager;
import com.kochava.tracker.session.internal.SessionManagerChangedListener;

import java.util.ArrayList;

public final class ListenerNotifier implements Runnable
{
	// 0: storage prefs listeners, 1: session manager listeners, otherwise the list goes to M2
	public final int mode;
	/**
	 * Raw type because the element type differs per mode. run casts it back according to mode, so
	 * it must hold the listener type matching that mode.
	 */
	public final ArrayList items;
	
	public ListenerNotifier( final StoragePrefs prefs, final ArrayList<StoragePrefsChangedListener> listeners, final String tag )
	{
		this.mode = 0;
		this.items = listeners;
	}
	
	/**
	 * The only way to get mode 2, which hands the whole list to M2.a instead of iterating over it.
	 */
	public ListenerNotifier( final ArrayList listeners )
	{
		this.mode = 2;
		this.items = listeners;
	}
	
	/**
	 * The boolean only tells this overload apart from the single-list constructor; its value does
	 * not affect mode.
	 */
	public ListenerNotifier( final ArrayList<SessionManagerChangedListener> listeners, final boolean b )
	{
		this.mode = 1;
		this.items = listeners;
	}
	
	public final void run() {
		switch( this.mode ) {
			case 0 : {
				// Iterates the list as given; if the list is changed while this loop runs, the
				// ArrayList iterator throws ConcurrentModificationException.
				for ( final StoragePrefsChangedListener storagePrefsChangedListener2 : ( ArrayList<StoragePrefsChangedListener> ) this.items ) {
					storagePrefsChangedListener2.a();
				}
				break;
			}
			case 1 : {
				final ClassLoggerApi j = SessionManager.j;
				for ( final SessionManagerChangedListener sessionManagerChangedListener : ( ArrayList<SessionManagerChangedListener> ) this.items ) {
					sessionManagerChangedListener.e();
				}
				break;
			}
			default : {
				M2.a( this.items );
				break;
			}
		}
	}
}
