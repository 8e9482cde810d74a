package oracle.aurora.compiler;

/** A FwdFinder is a class finder that provides forwarding services
 * to another class finder.  Typically, this is useful in instances
 * where we want to add functionality or shortcuts to an existing
 * ClassFinder.
 * @see MemoizedFinder
 */
public class FwdFinder implements OjvmClassFinder {
    protected OjvmClassFinder farFinder;

    public FwdFinder(OjvmClassFinder farFinder) {
	this.farFinder = farFinder;
    }

    public ExternalEntity find(QName name) {
	return farFinder.find(name);
    }
    
    public ExternalEntity find(QName name, int kind) {
	return farFinder.find(name, kind);
    }

    public boolean isPotentialSource(ExternalEntity source, QName className) {
	return farFinder.isPotentialSource(source, className);
    }

    public boolean packageExists(String packageName) {
	return farFinder.packageExists(packageName);
    }

    public String[] getAllClasses(String packageName, int kind) {
	return farFinder.getAllClasses(packageName, kind);
    }

    public String[] getAllPackages(String packageName) {
	return farFinder.getAllPackages(packageName);
    }

    public void close() {
	farFinder.close();
    }

    public int hashCode() {
	return farFinder.hashCode();
    }

    /**
     * Equal to another forwarder wrapping an equal finder, and also to whatever the wrapped finder
     * considers equal. hashCode forwards as well, so the two stay consistent.
     */
    public boolean equals(Object rhs) {
	if (rhs == this) return true;
	if (rhs instanceof FwdFinder
	    && farFinder.equals(((FwdFinder)rhs).farFinder)) return true;
	return farFinder.equals(rhs);
    }

}
