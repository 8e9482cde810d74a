/*
 * A CodeSource identified only by its Schema: equality, hashing and implies all compare the schema
 * alone, so the location URL, when present, plays no part in matching. The two-argument
 * constructor derives a location from the jar that holds the given class. Serialization carries
 * the schema by name and rebuilds it on read.
 */
package oracle.aurora.rdbms.security;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.cert.Certificate;

import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.vm.Id;

class SchemaCodeSource extends CodeSource implements Serializable
{
    /**
     * @param schema The schema that created this code source.
     */
    SchemaCodeSource(Schema schema)
    {
        super((URL)null, (Certificate[])null);
        this.schema = schema;
    }

    /**
     * Returns null when the class has no jar name or the URL is malformed; a jar whose name ends
     * in jcmFIPS.jar gets a fixed file URL instead of the per-schema jserver one.
     */
    private static URL jarURL(Schema schema, Class clazz)
    {
	try {
	    String jarName = DbmsJava.longName(DbmsJava.jarName(clazz));
	    return jarName == null ? null :
		jarName.endsWith("jcmFIPS.jar") ? new URL("file:jlib/jcmFIPS.jar") :
		new URL("jserver:/jar/schema/" + schema.toString() + "/" + jarName);
	} catch (MalformedURLException ex) {
	    // no usable location
	    return null;
	}
    }

    /**
     * @param schema The schema that created this code source.
     */	
    SchemaCodeSource(Schema schema, Class clazz)
    {
	super(jarURL(schema, clazz), (Certificate[])null);
	this.schema = schema;
    }
    
    public int hashCode()
    {
        return schema.hashCode();
    }


    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        
        // A CodeSource of any other class is unequal, so implies also returns false for it.
        if (!(obj instanceof SchemaCodeSource)) {
            return false;
        }
        
        return schema.equals(((SchemaCodeSource)obj).schema);
    }
    
    // One codesource per schema, so a codesource implies only the
    // codesource of the same schema.
    
    public boolean implies(CodeSource codeSource)
    {
        return equals(codeSource);
    }


    public String toString()
    {
        return schema.toString();
    }


    /**
     * The schema field is transient, so only its name is written, and readObject restores it
     * through Schema.lookup.
     */
    private synchronized void writeObject(ObjectOutputStream oos) throws IOException
    {
	oos.defaultWriteObject();
	oos.writeUTF(schema.toString()); // Write out just the name
    }

    private synchronized void readObject(ObjectInputStream ois)
         throws IOException, ClassNotFoundException
    {
	ois.defaultReadObject();
	String name = ois.readUTF();
	schema = Schema.lookup(name);
    }

    public Schema getSchema()
    { return schema; }

    public Id getUser()
    { return schema.getId(); }

    private transient Schema   schema;
    private transient Id       user; // unused
}
