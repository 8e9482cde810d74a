/*
 * Identifies a Java class by the Id of its owning schema plus its class name, using the policy
 * table's IdManager to resolve schema names, numbers and class owners. Constructors take a Class,
 * a textual form, or an explicit schema and name. Resolution failures surface as exceptions during
 * construction. unparse writes the numeric "number:class" form that parse reads back, and equality
 * and hashing use the schema and the class name together.
 */
package oracle.aurora.rdbms.security;

import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdManager;
import oracle.aurora.vm.IdNotFoundException;

/** A TypeDescriptor names a Java class by its owning schema and class name.
 *  Errors in resolving the schema are reported via exceptions when a TypeDescriptor
 *  is created.
 */
  
class TypeDescriptor {
    private Id schema;
    private String className;
    //Up pointer is needed to get the Manager.
    private PolicyTable table;
    /**
     * Taken from the table at construction; every lookup in init and parse goes through it.
     */
    private IdManager manager;

    TypeDescriptor(PolicyTable table, Class clazz) throws IdNotFoundException { 
   	this.table = table;
	manager = table.getManager();
	className = clazz.getName();
        // The schema is the owner that the manager reports for the loaded class, not one given by
        // the caller.
        schema = manager.owner(clazz);
    }

    TypeDescriptor(PolicyTable table, String t) throws IdNotFoundException, ClassNotFoundException {
	this.table = table;
	manager = table.getManager();
        parse(t);
    }

    TypeDescriptor(PolicyTable table, String schemaName, String className) throws IdNotFoundException {
	this.table = table;
	manager = table.getManager();
        init(schemaName, className);
    }

    void init(String schemaName, String className) throws IdNotFoundException {
        schema = manager.getId(schemaName);
        this.className = className;
    }

    TypeDescriptor(PolicyTable table, Id schema, String className) {
	this.table = table;
	manager = table.getManager();
        init(schema, className);
    }

    TypeDescriptor(PolicyTable table, long number, String className) throws IdNotFoundException {
	this.table = table;
	manager = table.getManager();
        init(manager.getId(number), className);
    }

    void init(Id schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    String getName() {
	return className;
    }

    long getSchemaNumber() {
        return schema.getNumber();
    }

    Id getSchema() {
        return schema;
    }

    Class classForName() throws ClassNotFoundException {
        return getSchema().lookupClass(className);
    }

    /**
     * Three forms are accepted. With a colon and a leading digit, as in "42:pkg.Cls", the prefix
     * is the schema number 42. With a colon otherwise, as in "OWNER:pkg.Cls", the prefix is
     * resolved as a schema name. With no colon, the whole string is loaded with Class.forName and
     * its owner becomes the schema.
     */
    void parse(String t) throws IdNotFoundException, ClassNotFoundException, IllegalArgumentException {
	if (t == null) {
	    throw new IllegalArgumentException("Null type supplied");
	}
	String cName;
	long sNumber;
        int xColon = t.indexOf(":");
        if (xColon > 0 && Character.isDigit (t.charAt(0))) {
	    cName = t.substring(xColon+1);
	    // Integer.parseInt throws NumberFormatException for a prefix such as "4x", and it also
	    // rejects numbers outside the int range even though sNumber is a long.
	    sNumber = Integer.parseInt(t.substring(0,xColon));
        } else if (xColon >= 0) {
	    cName = t.substring(xColon+1);
	    String ownerName = t.substring(0,xColon);
	    Id owner = manager.getId(ownerName);
            sNumber = owner.getNumber();
	} else {
	    Class typeClass = Class.forName(t);
	    Id owner = manager.owner(typeClass);
	    cName = t;
	    sNumber = owner.getNumber();
	}
	className = cName;
	// Every branch ends by turning a number back into an Id, so the name form goes from name to
	// number to Id.
	schema = manager.getId(sNumber);
    }

    public String toString() {
	return schema + ":" + className;
    }

    /**
     * Unlike toString, which prints the Id itself, this gives the numeric form that parse's first
     * branch reads.
     */
    String unparse() {
        return schema.getNumber() + ":" + className;
    }

    public int hashCode() {
	return schema.hashCode() + className.hashCode();
    }

    public boolean equals(Object rhs) {
	boolean result = false;
	if (rhs instanceof TypeDescriptor) {
	    TypeDescriptor rhsT = (TypeDescriptor)rhs;
	    result = (schema.equals(rhsT.schema)) && (className.equals(rhsT.className));
	}
	return result;
    }
}
