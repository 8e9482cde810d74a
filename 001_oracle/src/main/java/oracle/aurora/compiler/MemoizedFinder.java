package oracle.aurora.compiler;

import java.util.Hashtable;

/** A MemoizedFinder remembers all files having been found using a given class
 * finder.  Further calls for finding the same name will be satisfied by
 * using the corresponding remembered information.
 */
public class MemoizedFinder extends FwdFinder implements OjvmClassFinder {

    Hashtable cache;
    
    /**
     * Cache key. A kind of -1 marks lookups made without a kind, so find(name) and find(name,
     * kind) keep separate entries.
     */
    class Key {
	QName name;
	int kind;

	Key(QName name, int kind) {
	    this.name = name;
	    this.kind = kind;
	}

	/**
	 * Hashes only the name's text, which agrees with equals because QName equality compares that
	 * same text.
	 */
	public int hashCode() {
	    return name.toString().hashCode();
	}

	public boolean equals(Object other) {
	    if (other instanceof Key) {
		Key otherKey = (Key) other;
		return name.equals(otherKey.name) && kind == otherKey.kind;
	    }
	    else
	    	return false;
	}
    }

    public MemoizedFinder(OjvmClassFinder original) {
	super(original);
	cache = new Hashtable(31);
    }

    public ExternalEntity find(QName name) {
	Key key = new Key(name, -1);
	ExternalEntity file = (ExternalEntity) cache.get(key);
	if (file == null) {
	    file = farFinder.find(name);
	    // Only non-null results are cached, so a name that is not found is asked of farFinder
	    // again on every call.
	    if (file != null)
		cache.put(key, file);
	}
	return file;
    }

    public ExternalEntity find(QName name, int kind) {
	Key key = new Key(name, kind);
	ExternalEntity file = (ExternalEntity) cache.get(key);
	if (file == null) {
	    file = farFinder.find(name, kind);
	    if (file != null)
		cache.put(key, file);
	}
	return file;
    }

    public void close() {
	farFinder.close();
	cache = new Hashtable(31);
    }

    public String toString() {
	return "memoized " + farFinder.toString();
    }



}
