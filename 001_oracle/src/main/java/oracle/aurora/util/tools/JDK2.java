package oracle.aurora.util.tools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The collection types of the Java 2 platform under names of their own, so that the tools'
 * code names them in one place.
 */
public class JDK2 {

    public interface Iterator extends java.util.Iterator {
    }

    public interface Comparator extends java.util.Comparator {
    }

    /** A hash map whose key set hands out JDK2 iterators. */
    public static class Map extends HashMap {
	public Set keySet () {
	    return new Set (super.keySet ());
	}
    }

    public static class Set extends HashSet {
	Set (java.util.Collection c) {
	    super (c);
	}

	public Iterator iterator () {
	    final java.util.Iterator it = super.iterator ();
	    return new Iterator () {
		public boolean hasNext () {
		    return it.hasNext ();
		}
		public Object next () {
		    return it.next ();
		}
	    };
	}
    }

    /** Sorts arrays in place, stably, in the order of its comparator. */
    public static class Sorter {
	public Sorter (Comparator c) {
	    this.c = c;
	}

	public void sort (Object[] array) {
	    Arrays.sort (array, c);
	}

	private Comparator c;
    }
}
