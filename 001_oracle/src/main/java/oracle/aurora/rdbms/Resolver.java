/*
 * Represents a resolver as an ordered array of ResolverTerm pattern/schema pairs, built from a
 * parenthesized spec string, from parallel pattern and schema arrays, or through the static
 * factories. Each array path ends in init, which checks that the lengths match and builds one term
 * per index. Static state holds a lazily made default resolver and a startup resolver that every
 * setStartup call replaces. patterns and ownerNumbers turn the terms back into parallel arrays in
 * term order.
 */
package oracle.aurora.rdbms;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.CHAR;

public class Resolver {
    static private DefaultResolver defaultResolver;

    static private Resolver startupResolver;

    protected ResolverTerm[] terms;

    public Resolver(ResolverTerm[] terms) {
	this.terms = terms;
    }

    /**
     * Parses a spec such as "((com.acme.* SCOTT)(* PUBLIC))". Splitting on "(" skips empty pieces,
     * leaving "com.acme.* SCOTT)" and "* PUBLIC))". Closing parens then become spaces, leaving
     * exactly a pattern and a schema name for each term.
     */
    public Resolver(String spec)
	throws InvalidResolverPatternException,SchemaNotFoundException {
	Vector parsedSchemas = new Vector();
	Vector parsedPatterns = new Vector();
	StringTokenizer theTerms = new StringTokenizer(spec,"(");
	while (theTerms.hasMoreTokens()) {
	    String aTerm = theTerms.nextToken();
	    aTerm = aTerm.replace(')',' ');
	    StringTokenizer termTokens = new StringTokenizer(aTerm," ");
	    // A piece that holds only closing parens or spaces yields no tokens and is skipped rather
	    // than rejected.
	    if (termTokens.countTokens() == 0) continue;
	    if (termTokens.countTokens() != 2)
		throw new
		    InvalidResolverPatternException("Invalid resolver pattern: (" +
						   aTerm +
						   ")");
	    parsedPatterns.addElement(termTokens.nextToken());
	    String schemaString = termTokens.nextToken();
	    // Unquoted names are upper-cased only when OracleClassLoader.getSystemClassLoader()
	    // returns non-null. A name in double quotes keeps its case: the quote characters become
	    // spaces and are trimmed away.
	    if (schemaString.indexOf((int)'"') == -1) {
		if (OracleClassLoader.getSystemClassLoader() != null)
		    schemaString = schemaString.toUpperCase();
	    }
	    else {
		schemaString = schemaString.replace('"',' ').trim();
	    }
	    Schema schema = Schema.lookup(schemaString);
	    if (schema == null) throw new SchemaNotFoundException(schemaString);
	    parsedSchemas.addElement(schema);
	}
	String[] pats = new String[parsedPatterns.size()];
	parsedPatterns.copyInto(pats);		
	Schema[] schemes = new Schema[parsedSchemas.size()];
	parsedSchemas.copyInto(schemes);
	init(pats,schemes);
    }

    Resolver() {
    }

    private void init(String[] patterns, Schema[] schemas)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	// More schemas than patterns is reported as a bad pattern, and more patterns than schemas as a
	// missing schema. A null schema from a failed lookup is rejected later by the ResolverTerm
	// constructor.
	if (patterns.length < schemas.length) 
	    throw new InvalidResolverPatternException();
	else if (patterns.length > schemas.length) 
	    throw new SchemaNotFoundException();
	terms = new ResolverTerm[patterns.length];
	for (int i = 0; i < patterns.length; i++)
	    terms[i] = new ResolverTerm(patterns[i],schemas[i]);
    }

    public Resolver(String[] patterns, Schema[] schemas)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	init(patterns,schemas);
    }

    public Resolver(String[] patterns, CHAR[] schemaNames)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	Schema[] schemas = new Schema[schemaNames.length];
	for (int i = 0; i < schemas.length; i++)
	    schemas[i] = Schema.lookup(schemaNames[i]);			   
	init(patterns,schemas);
    }

    public Resolver(String[] patterns, String[] schemaNames)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	Schema[] schemas = new Schema[schemaNames.length];
	for (int i = 0; i < schemas.length; i++)
	    schemas[i] = Schema.lookup(schemaNames[i]);			    
	init(patterns,schemas);
    }

    /**
     * Replaces the shared startup resolver. startupResolver() returns null until one of these has
     * run.
     */
    static public Resolver setStartup(String[] patterns, String[] schemaNames)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	Schema[] schemas = new Schema[schemaNames.length];
	for (int i = 0; i < schemas.length; i++)
	    schemas[i] = Schema.lookup(schemaNames[i]);			    
	startupResolver = new Resolver(patterns,schemas);
	return startupResolver;
    }

    static public Resolver setStartup(String[] patterns, int[] schemaNumbers)
	throws SchemaNotFoundException,InvalidResolverPatternException {
	Schema[] schemas = new Schema[schemaNumbers.length];
	for (int i = 0; i < schemas.length; i++)
	    schemas[i] = Schema.lookup(schemaNumbers[i]);			    
	startupResolver = new Resolver(patterns,schemas);
	return startupResolver;
    }
	
    static public Resolver defaultResolver() {
	if (defaultResolver == null) defaultResolver = new DefaultResolver();
	return defaultResolver;
    }

    static public Resolver startupResolver() {
	return startupResolver;
    }

    public int length() { return terms.length; }

    public ResolverTerm term(int index) { return terms[index]; }

    String[] patterns() {
	String[] patterns = new String[terms.length];
	for (int i = 0; i < terms.length; i++)
	    patterns[i] = terms[i].pattern();
	return patterns;
    }

    int[] ownerNumbers() {
	int[] ownerNumbers = new int[terms.length];
	for (int i = 0; i < terms.length; i++)
	    ownerNumbers[i] = terms[i].schema().ownerNumber();
	return ownerNumbers;
    }

    public String toString() {
	String result = "Resolver(";
	for (int i = 0; i < terms.length; i++)
	    result += "(" + terms[i].pattern() + " " + terms[i].schema() + ")";
	return result + ")";
    }

    /**
     * XOR makes the hash independent of term order. It stays consistent with the order-sensitive
     * equals, because equal resolvers hold equal terms.
     */
    public int hashCode() {
	int result = 0;
	for (int i = 0; i < terms.length; i++)
	    result ^= terms[i].hashCode();
	return result;
    }

    public boolean equals(Object obj) {
	boolean result = false;
	if (obj instanceof Resolver) {
	    Resolver other = (Resolver)obj;
	    if (other.length() == length()) {
		result = true;
		for (int i = 0; i < terms.length; i++) {
		    if (!terms[i].equals(other.term(i))) {
			result = false;
			break;
		    }
		}
	    }
	}
	return result;
    }

    /**
     * Changes and returns this resolver rather than a new one, placing r's terms after the current
     * ones. r itself is left unchanged.
     */
    public Resolver concatenate(Resolver r) {
	ResolverTerm[] newTerms = new ResolverTerm[terms.length + r.terms.length];
	System.arraycopy(terms,0,newTerms,0,terms.length);
	System.arraycopy(r.terms,0,newTerms,terms.length,r.terms.length);
	terms = newTerms;
	return this;
    }
	
    static Resolver defaultCreateHandleResolver(Schema schema) {
	String jarname = DbmsJava.jarNameToPrepend();
	ResolverTerm[] terms = new ResolverTerm[jarname==null ? 2 : 3];
	// If a term constructor throws, the exception is dropped and that array slot stays null.
	try {
	    int idx = 0;
	    if (jarname != null)
		terms[idx++] = new ResolverTerm("///"+jarname+"///*", schema);
	    terms[idx++] = new ResolverTerm("*",schema);
	    terms[idx]   = new ResolverTerm("*",Schema.publicSchema);
	} catch (InvalidResolverPatternException e) {
	} catch (SchemaNotFoundException e) {
	}
	return new Resolver(terms);
    }
}
