/*
 * Answers lookups for exactly one class: find returns the stored entity only when the requested
 * QName has the same text, and the kind-checked variant first requires the entity to be of that
 * kind.
 */
package oracle.aurora.compiler;

/** A class finder to look for a specific class. */

public class SimpleFinder extends ClassFinderBase implements OjvmClassFinder {
    
    ExternalEntity ee;
    QName name;

    public SimpleFinder(QName name, ExternalEntity ee) {
	this.name = name;
	this.ee = ee;
    }

    public ExternalEntity find(QName name) {
	ExternalEntity result = null;
	if (this.name.equals(name)) result = ee;
	return result;
    }

    public ExternalEntity find(QName name, int kind) {
	ExternalEntity result = null;
	if (ee.isKind(kind)) result = find(name);
	return result;
    }
    
}
