package oracle.aurora.vm;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Stores locale-dependent objects under the caller class name, inside a table shared by all
 * instances with the same owner ID and prefix.
 */
public final class CachedLocaleData
		implements CachedLocales {
    private String name;
    private CLDSharedID sharedID;

    // Last used locale hashtable, cached to skip the lookup on
    // repeated access
    private static Locale cachedLocale;
    /**
     * These three fields form one cache entry and are always set or cleared together.
     */
    private static CLDSharedID cachedSharedID;
    private static Hashtable cachedLocaleObjects;
    
    public CachedLocaleData() {
	// The class returned by getCallerClass gives the key name and, through its owner ID, selects
	// the shared table.
	Class cl = CachedLocaleData.getCallerClass();
	name = cl.getName();
	int ownerID = EnvironmentSpecific.ownerID(cl);
	// Interning gives instances with equal owner and prefix one CLDSharedID object, so the
	// identity test in get usually succeeds.
	sharedID = new CLDSharedID(ownerID).intern(allSharedIDs);
    }

    public CachedLocaleData(String prefix) {
	Class cl = CachedLocaleData.getCallerClass();
	name = cl.getName();
	int ownerID = EnvironmentSpecific.ownerID(cl);
	sharedID = new CLDSharedID(ownerID, prefix).intern(allSharedIDs);
    }

    public CachedLocaleData(String prefix, String name) {
	Class cl = CachedLocaleData.getCallerClass();
	this.name = name;
	int ownerID = EnvironmentSpecific.ownerID(cl);
	sharedID = new CLDSharedID(ownerID, prefix).intern(allSharedIDs);
    }
	
    // Maps keys for locales to individual hashtables where locale-dependent
    // objects are cached.
    private static Hashtable cachedLocaleHashtables = new Hashtable(3);

    // Used for interning of CLDSharedIDs and for traversing
    // all CLDSharedIDs when performing save or remove operations
    private static Hashtable allSharedIDs = new Hashtable();

    // Returns a hashtable where data is stored for the specified locale.
    // If the second parameter is true then such a hashtable will be created
    // if it does not exist.
    private Hashtable getLocaleHashtable(Locale loc, boolean create) {
	// Only a found or newly created table replaces the one-entry cache; a miss leaves the previous
	// entry in place.
	Hashtable hash = sharedID.getRoot(loc, create, cachedLocaleHashtables);
	if (hash != null) {
	    // Can cache this hashtable directly
	    cachedLocale = loc;
	    cachedSharedID = sharedID;
	    cachedLocaleObjects = hash;
	}
	return hash;
    }

    // Called by instances of this class to get an object for a particular locale.
    public Object get(Locale loc) {
	Hashtable hash;
	// A null cachedLocale makes equals false, so the first call goes to the lookup; a null loc
	// throws NullPointerException.
	if (((loc == cachedLocale) || loc.equals(cachedLocale)) &&
	    ((sharedID == cachedSharedID) || sharedID.fastEquals(cachedSharedID))) {
	    // Take from per-locale hashtable cache
	    hash = cachedLocaleObjects;
	} else {
	    hash = getLocaleHashtable(loc, false);
	}
	// With create false, a missing table gives null rather than a new one.
	return (hash == null ? null : hash.get(name));
    }
    
    // Called by instances of this class to put an object for a particular locale.
    // Returns old object (if any).
    public Object put(Locale loc, Object obj) {
	Hashtable hash;
	if (((loc == cachedLocale) || loc.equals(cachedLocale)) &&
	    ((sharedID == cachedSharedID) || sharedID.fastEquals(cachedSharedID))) {
	    // Take from per-locale hashtable cache
	    hash = cachedLocaleObjects;
	} else {
	    hash = getLocaleHashtable(loc, true);
	}
	// Returns the object previously stored under this name for the locale, or null.
	return hash.put(name, obj);
    }

    // Clears out the cached Locale and Hashtable objects
    private static void clearCache() {
	cachedLocale = null;
	cachedSharedID = null;
	cachedLocaleObjects = null;
    }

    // Convenience functions to save or remove all hashtables on a
    // per-locale basis.

    // Saves the cached hashtables for the locale and drops them from the
    // cache if the save succeeded. Returns whether all save
    // operations succeeded.
    public static boolean saveAll(Locale loc) {
	boolean success = true;
	Enumeration keys = allSharedIDs.keys();
	while (keys.hasMoreElements()) {
	    CLDSharedID key = (CLDSharedID) keys.nextElement();
	    // Continues after a failure so every shared ID is tried; an ID with no cached table for
	    // the locale also counts as a failure.
	    if (!key.save(loc, cachedLocaleHashtables)) {
		success = false;
	    }
	}
	// Cleared even on failure, because saved tables have left cachedLocaleHashtables and the
	// one-entry cache may still point at one.
	clearCache();
	return success;
    }
    
    // Removes the shared hashtables for the locale. Returns whether all
    // removal operations succeeded.
    public static boolean removeAll(Locale loc) {
	boolean success = true;
	Enumeration keys = allSharedIDs.keys();
	while (keys.hasMoreElements()) {
	    CLDSharedID key = (CLDSharedID) keys.nextElement();
	    // Removes the shared data whether or not a table is cached.
	    if (!key.remove(loc, cachedLocaleHashtables)) {
		success = false;
	    }
	}
	clearCache();
	return success;
    }

    ////////////////////////////////////////////////////////////////////////
    // 
    // CLDSharedID class
    // Represents a ownerID+prefix.
    // Very very tightly bound to CachedLocaleData.
    //

    private static class CLDSharedID {
	String prefix;
	int ownerID; // Owner of the class that created the CachedLocaleData
	
	CLDSharedID(int ownerID, String prefix) {
	    this.ownerID = ownerID;
	    this.prefix = prefix;
	}
	
	CLDSharedID(int ownerID) {
	    this.ownerID = ownerID;
	}

	public int hashCode() {
	    // Must agree with fastEquals: equal owner and prefix give equal hashes.
	    return (prefix == null ? ownerID
				   : (prefix.hashCode() ^ ownerID));
	}
	
	public boolean fastEquals(CLDSharedID obj) {
	    if (this == obj) {
		return true;
	    }

	    // Fast compare of ownerID
	    if (ownerID != obj.ownerID)
		return false;

	    if (prefix == null && obj.prefix == null) {
		return true;
	    }

	    // A null prefix matches only another null prefix.
	    if (prefix != null && obj.prefix != null)
		return prefix.equals(obj.prefix);

	    return false;
	}
	
	public boolean equals(Object obj) {
	    if (this == obj) {
		return true;
	    }
	    if (!(obj instanceof CLDSharedID)) {
		return false;
	    }
	    
	    return fastEquals((CLDSharedID) obj);
	}

	// Returns the instance in the table that equals this one,
	// registering this one if there is none yet.
	public CLDSharedID intern(Hashtable tab) {
	    // The lookup uses equals, so a fresh instance finds the first registered one with the same
	    // owner and prefix.
	    CLDSharedID entry = (CLDSharedID) tab.get(this);
	    if (entry != null) {
		return entry;
	    }

	    tab.put(this, this);
	    return this;
	}

	// Returns a hashtable which is a relative root for locale-dependent
	// objects for the given locale. If the relative root does not exist
	// then it is created if the second parameter is true; otherwise this
	// method returns null.
	public Hashtable getRoot(Locale loc, boolean create, Hashtable cache) {
	    // A new key on every call; CLDKey compares by value, so it finds entries stored under
	    // earlier keys.
	    return new CLDKey(this, loc).getRoot(create, cache);
	}

	// Saves the hash table for (loc, sharedID), if any. Returns false
	// on failure.
	public boolean save(Locale loc, Hashtable cache) {
	    return new CLDKey(this, loc).save(cache);
	}

	// Removes the hash table for (loc, sharedID)
	public boolean remove(Locale loc, Hashtable cache) {
	    return new CLDKey(this, loc).remove(cache);
	}

	// Key class for cache
	private static class CLDKey {
	    CLDSharedID sharedID;
	    Locale loc;

	    CLDKey(CLDSharedID sharedID, Locale loc) {
		this.sharedID = sharedID;
		this.loc = loc;
	    }

	    public int hashCode() {
		return sharedID.hashCode() ^ loc.hashCode();
	    }

	    public boolean equals(Object obj) {
		if (this == obj) {
		    return true;
		}
		if (!(obj instanceof CLDKey)) {
		    return false;
		}
		
		CLDKey other = (CLDKey) obj;
		
		if (!sharedID.fastEquals(other.sharedID)) {
		    return false;
		}
		
		return loc.equals(other.loc);
	    }
	    
	    // Name of shared data for the given locale
	    private String sharedDataName(Locale loc) {
		// Prefix "fmt" with locale en_US gives "LocaleData_fmt_en_US"; no prefix gives
		// "LocaleData_en_US".
		String prefix = (sharedID.prefix == null ? "" : sharedID.prefix + "_");
		return "LocaleData_" + prefix + loc.toString();
	    }
	    
	    // Returns the root of the locale-dependent data for the
	    // given sharedID and locale.
	    public Hashtable getRoot(boolean create, Hashtable cache) {
		Hashtable hash = (Hashtable) cache.get(this);
		if (hash == null) {
		    // While isHotloadIniting is true, shared data is not consulted, so create yields a
		    // fresh empty table.
		    if (!EnvironmentSpecific.isHotloadIniting()) {
		      hash = EnvironmentSpecific.CLDKeyGetRoot(sharedDataName(loc), sharedID.ownerID);
		    }
		    if (hash == null && create) {
			hash = new Hashtable(7);
		    }
		    if (hash != null) {
			// Cache for later access
			cache.put(this, hash);
		    }
		}
		return hash;
	    }
	    
	    // Saves the cached hashtable as shared data
	    public boolean save(Hashtable cache) {
		boolean success = false;
		Hashtable hash = (Hashtable) cache.get(this);
		if (hash != null) {
		    success = EnvironmentSpecific.CLDKeySave(sharedDataName(loc), sharedID.ownerID, hash);
		    
		    // Don't remove if failed
		    if (success) {
			cache.remove(this);
		    }
		}
		return success;
	    }
	    
	    // Removes the shared data
	    public boolean remove(Hashtable cache) {
		// The cache entry is dropped only when the shared data removal succeeds.
		boolean success = EnvironmentSpecific.CLDKeyRemove(sharedDataName(loc), sharedID.ownerID);
		if (success) {
		    // Also remove from cache
		    cache.remove(this);
		}
		return success;
	    }
	}
    }

  static native Class getCallerClass();
}
