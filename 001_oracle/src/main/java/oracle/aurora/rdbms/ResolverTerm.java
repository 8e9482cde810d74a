/*
 * Pairs a class-name pattern with a schema, stored as schema.baseSchema(), and finds classes in
 * that schema for names the pattern matches. Equality and hashing use both the pattern and the
 * stored schema.
 */
package oracle.aurora.rdbms;

import oracle.sql.CHAR;

public final class ResolverTerm {
    private String pattern;
    private Schema schema;
	
    public ResolverTerm(String pattern, Schema schema)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	if (pattern == null) throw new InvalidResolverPatternException();
	if (schema == null) throw new SchemaNotFoundException();
	this.pattern = pattern;
	this.schema = schema.baseSchema();
    }

    public ResolverTerm(String pattern, CHAR schemaName)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	this(pattern,Schema.lookup(schemaName));
    }

    public ResolverTerm(String pattern, String schemaName)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	this(pattern,Schema.lookup(schemaName));
    }

    public String pattern() { return pattern; }

    public Schema schema() { return schema; }

    public String schemaName() { return schema.toString(); }

    public String toString() {
	return "ResolverTerm(" + pattern + " " + schema + ")";
    }

    public int hashCode() {
	return pattern.hashCode() ^ schema.hashCode();
    }

    public boolean equals(Object obj) {
	return (obj instanceof ResolverTerm &&
		pattern.equals(((ResolverTerm)obj).pattern()) &&
		schema.equals(((ResolverTerm)obj).schema()));
    }

    /**
     * Throws ClassNotFoundException both when the name does not match and when
     * DbmsJava.classForNameAndSchema returns null.
     */
    public Class lookup(String classname) throws ClassNotFoundException {
	Class theClass = null;
	if (match(classname)) theClass = DbmsJava.classForNameAndSchema(classname, schema);
	if (theClass == null)
	    throw new ClassNotFoundException(classname + " not found in " + schema);
	return theClass;
    }

    /**
     * "*" alone matches any name. A trailing "*" matches by prefix, so "com.acme.*" matches both
     * "com.acme.Util" and "com.acme.sub.Tool". Any other pattern needs an exact match.
     */
    public boolean match(String target) {
	return (pattern.endsWith("*") ?
		(pattern.length() == 1 ? true :
		 target.startsWith(pattern.substring(0,pattern.length() - 1))) :
		target.equals(pattern));
    }
}
