/*
 * Wraps a finder factory so that each source gets a MemoizedFinder that is reused across calls.
 * Sources map to their underlying finders, and those finders map to memoizing wrappers, so sources
 * whose finders are equal share one cache.
 */
package oracle.aurora.compiler;

import java.util.Enumeration;
import java.util.Hashtable;

/** Memoizes a ClassFinder for a given sourcefile. */
public class MemoizedFinderFactory implements FinderFactory {
    FinderFactory farFactory;
    Hashtable finderCache = new Hashtable(51);
    Hashtable memoizedCache = new Hashtable(51);
    OjvmClassFinder nullFinder;
    
    public MemoizedFinderFactory(FinderFactory farFactory) {
	this.farFactory = farFactory;
    }

    public OjvmClassFinder finder(ExternalEntity source) {
	OjvmClassFinder f;

	// Assumes that a null source always yields the same finder.
	if (source == null) {
	    // A Hashtable cannot hold a null key, so the finder for a null source is kept in its own
	    // field.
	    if (nullFinder == null) nullFinder = farFactory.finder(source);
	    f = nullFinder;
	}
	else {
	    f = (OjvmClassFinder) finderCache.get(source);
	    if (f == null) {
		f = farFactory.finder(source);
		finderCache.put(source, f);
	    }
	}

	MemoizedFinder m = (MemoizedFinder) memoizedCache.get(f);
	if (m == null) {
	    m = new MemoizedFinder(f);
	    memoizedCache.put(f, m);
	}
	return m;
    }

    public void close() {
	// Closes each finder cached per source, then the far factory.
	for (Enumeration finders = finderCache.elements(); finders.hasMoreElements();) {
	    OjvmClassFinder f = (OjvmClassFinder) finders.nextElement();
	    f.close();
	}
	farFactory.close();
    }
}
