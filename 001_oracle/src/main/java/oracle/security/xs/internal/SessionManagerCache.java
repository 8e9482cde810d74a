/*
 * Keeps a process-wide map from id to session manager, with writes taken under the shared XSLock
 * write lock and reads under its read lock. A lookup of an id that was never put fails with
 * XSException rather than returning null.
 */
package oracle.security.xs.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import oracle.security.xs.XSException;
import oracle.security.xs.XSSessionManager;
import oracle.security.xs.cache.XSLock;

final class SessionManagerCache
{
	private static final Lock r = XSLock.getReadLock();
	private static final Lock w = XSLock.getWriteLock();

	private static Map<String, XSSessionManager> cache =
		new HashMap<String, XSSessionManager>();

	static void put(String id, XSSessionManager manager)
	{
		try {
			w.lock();
			cache.put(id, manager);
		} finally {
			w.unlock();
		}
	}

	static XSSessionManager get(String id) throws XSException
	{
		try {
			r.lock();
			XSSessionManager m = cache.get(id);
			// A missing id and an id explicitly put with a null manager both land here, because
			// HashMap.get returns null for both.
			if (m == null)
			{
				throw new XSException("The session manager cannot be null.");
			}
			return m;
		} finally {
			r.unlock();
		}
	}
}
