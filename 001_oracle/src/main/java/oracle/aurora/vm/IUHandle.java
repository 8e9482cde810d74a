package oracle.aurora.vm;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The kind constants SOURCE, CLASS and RESOURCE are numbered 1 to 3. JAR_SEPARATOR is the same
 * "///" as EnvironmentSpecific.MODULE_DELIM.
 */
public abstract class IUHandle 
{
    
    /** Analogous to loadClass */
	
    public abstract Class loadClass()
    throws ClassNotFoundException, EnvironmentException;

    /**
    * Returns the java resource input stream associated with the language element -- source, class, etc. -- 
    * referenced by the class handle).
    *
    * @returns the input stream of the corresponding java resource.
    */
    
    public abstract InputStream inputStream() throws IOException;
    
    protected long index;
    
    public abstract InputStream inputStream( boolean okIfJarResource ) 
    throws IOException;

    /**
    * Returns the resolver object associated with the class handle or null.
    */
    public abstract Object resolverObject();
    
    public abstract IUHandle sourceHandle( boolean build );
    
    // Returns a string representation
    public abstract String toString( String delimiterLessFullName );

    public abstract String name( boolean moduleName );    

    public static final int SOURCE = 1;
    public static final int CLASS = 2;
    public static final int RESOURCE = 3;

    public static final String JAR_SEPARATOR = "///";

    public String getModuleName() { 
        // Null by default, meaning no module name.
        return null;
    }

    public boolean isAutomaticModuleStub() {
        return false;
    }

    // Returns the package names of this module; none by default
    public Set<String> modulePackages(boolean classPackagesOnly) {
        // Returns a new empty set on each call, so callers may add to it without affecting others.
        return new HashSet<String>();
    }
}
