/*
 * Supplies the compiler with class lookup, a log and an error reporter, all backed by class
 * handles stored in database schemas. The FinderFactory's finder(source) returns a DbmsTopFinder
 * when source is null, which resolves names through the shared Resolver. For an
 * ExternalEntityClassHandle source it returns a DbmsFinder, which sees only that class, the
 * classes it references, and java/lang classes from the system schema. Both inner finders read the
 * outer forCompiler flag, so setForCompiler only affects entities created after it is called. The
 * log is made at construction, while the factory and reporter are created lazily and then reused.
 */
package oracle.aurora.rdbms;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Vector;

import oracle.aurora.compiler.ClassFinderBase;
import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.FinderFactory;
import oracle.aurora.compiler.OjvmClassFinder;
import oracle.aurora.compiler.QName;
import oracle.aurora.compiler.SimpleErrorReporter;
import oracle.aurora.compiler.TaggingErrorReporter;

public class DbmsCompilerInterface implements CompilerInterface
{
  Resolver resolver;
  PrintWriter log;
  FinderFactory factory;
  ErrorReporter errorReporter;
  
  // Passed on to every ExternalEntityClassHandle the finders create.
  boolean forCompiler;

  public DbmsCompilerInterface (Resolver resolver, OutputStream out)
  {
    this.resolver = resolver;
    // The second argument turns on auto flush, so each println reaches out right away even though
    // close does nothing here.
    log = new PrintWriter (new OutputStreamWriter (out), true /*auto flush*/);
  }

  private static final Resolver mkResolver (Schema baseSchema)
  {
    // The single term matches every name ("*") against baseSchema only; if building the term or
    // the resolver throws, r stays null and that null is what the constructor stores.
    Resolver r = null;
    try {
      ResolverTerm t = new ResolverTerm ("*", baseSchema);
      r = new Resolver (new ResolverTerm[] {t});
    } catch (InvalidResolverPatternException e) {
    } catch (SchemaNotFoundException e) {
    }
	return r;
  }
  public DbmsCompilerInterface (Schema baseSchema, OutputStream out)
  {
    this (mkResolver (baseSchema), out);
  }

  public DbmsCompilerInterface (OutputStream out)
  {
    this (Schema.currentSchema (), out);
  }

  public Writer getLog ()
  {
    return log;
  }

  public FinderFactory getFinderFactory ()
  {
    // Built on first call; later calls return the same factory.
    if (factory == null) 
      factory = new DbmsFinderFactory ();
    return factory;
  }

  public ErrorReporter getReporter ()
  {
    if (errorReporter == null) {
      // A SimpleErrorReporter on the auto-flushing log is wrapped in a TaggingErrorReporter with
      // four prefixes; the third is empty, so messages given that tag appear bare.
      errorReporter = new SimpleErrorReporter (getLog (), true);
      String arr[] =
	{
	  "Info: ",
	  "Warning: ",
	  "",
	  "ABORT: "
	};
      errorReporter = new TaggingErrorReporter (errorReporter, arr);
    }
    return errorReporter;
  }

  public Destination  getDestination (ExternalEntity source, QName name, int kind)
    throws FileNotFoundException
  {
    throw new FileNotFoundException ("DbmsCompilerInterface.getDestination not implemented");
  }

  public int interpretArg (String argv [], int argc, Vector sources)
  {
    // Returns argc unchanged and adds nothing to sources.
    return argc;
  }

  public void close ()
  {
  }

  static String libUnitName (QName className)
  {
    // Converts the dotted name to the slash form that handle names are compared with, e.g.
    // java.lang.String becomes java/lang/String.
    String name = className.getName ();
    name = name.replace ('.', '/');
    return name;
  }

  public void setForCompiler (boolean forCompiler)
  {
    this.forCompiler = forCompiler;
  }
  
    class DbmsFinderFactory implements FinderFactory
    {
	  public OjvmClassFinder finder (ExternalEntity source)
      {
		if (source == null) 
	  	  return new DbmsTopFinder ();
		else if (source instanceof ExternalEntityClassHandle)
	     return new DbmsFinder (((ExternalEntityClassHandle)source).getHandle ());
		else
	      return null;
      }
      
	  public void close ()
      {
      }
    }
    
    class DbmsFinder extends ClassFinderBase implements OjvmClassFinder
    {
      ClassHandle handle;
      
      ClassHandle referencedHandles[];

      DbmsFinder (ClassHandle handle)
      {
		this.handle = handle;
		try {
			// Fetched once here; find and getAllClasses search only this array. On
			// ObjectTypeChangedException the trace and message go to stderr and an empty array is
			// used, so the finder then sees only its own class and java/lang classes.
			referencedHandles = handle.referencedClassHandles(); 
		} catch (ObjectTypeChangedException ehe) {
			ehe.printStackTrace();
			System.err.println(ehe.getMessage());
			referencedHandles = new ClassHandle[0];
		}
      }

      public ExternalEntity find (QName className)
      {
		String name = libUnitName (className);
		ClassHandle found = null;

		// Search order: the class itself, then referenced handles (null entries skipped, first
		// match wins), then names under java/lang/ looked up in the system schema.
		if (name.equals (handle.name ()))
	  		found = handle;
		for (int x = 0; x < referencedHandles.length; x++) {
			if (found != null) 
				break;
			if (referencedHandles[x] != null && name.equals (referencedHandles[x].name ())) 
				found = referencedHandles[x];
		}
		if ((found == null) && name.startsWith ("java/lang/"))
		{
	  		found = Handle.lookupClass (name, Schema.systemSchema);
		}
		return (found != null) ? 
	  		new ExternalEntityClassHandle (found, className, forCompiler) : null;
      }

      public ExternalEntity find (QName className, int kind)
      {
		ExternalEntity result = null;
		// Only kind 1 is searched; any other kind yields null.
		if (kind == 1) 
	  		result = find (className);
		return result;
      }

		/**
		   @param packageName the name of the package, with the parts separated
		   with slashes.
		*/
	  private boolean packageNameMatches(String packageName, String className) 
	  {
		/*
		for classname to be in package packageName:
		- classname must start with packageName
		- classname[packageName.length] must be a '/'
		- classname must have no other '/'.
		*/
		int packageLen = packageName.length();
		// Example: packageName "a/b" (length 3) with "a/b/C" passes each check and matches, while
		// "a/b/c/D" fails because another '/' sits at index 5; the length check needs at least a
		// slash and one character.
		if (className.length() < packageLen+2) return false;
		if (!className.startsWith(packageName)) return false;
		if (className.charAt(packageLen) != '/') return false;
		if (className.indexOf('/', packageLen+1) != -1) return false;
		return true;
	  }
	  
      public String[] getAllClasses (String packageName, int kind)
      {
		// Lists referenced classes directly in packageName, never the finder's own class; any kind
		// other than 1 throws.
		if (kind != 1)
	  		throw new UnsupportedOperationException("getAllClasses unKind");
		ArrayList al = new ArrayList();
		for (int i = 0; i < referencedHandles.length; i++) {
			if (referencedHandles[i] != null) {
				String className = referencedHandles[i].name();
				if (packageNameMatches(packageName, className)) {
					al.add(className);
				}
			}
		}
		String[] ret = new String[al.size()];
		al.toArray(ret);
		return ret;
      }
      
      /**
       * Hash and equality follow the handle, so two finders over the same class compare equal.
       */
      public int hashCode ()
      {
		return handle.hashCode ();
      }
      
      public boolean equals (Object rhs)
      {
		if (rhs instanceof DbmsFinder)
	  		return handle.equals (((DbmsFinder)rhs).handle);
		else
	  		return super.equals (rhs);
      }
    }

    class DbmsTopFinder extends ClassFinderBase implements OjvmClassFinder
    {
      public ExternalEntity find (QName className)
      {
		String name = libUnitName (className);
		// A null handle from the resolver means the class is not found, and find returns null.
		ClassHandle h = Handle.lookupClass (name, resolver);
		return (h != null) ? 
	  		new ExternalEntityClassHandle (h, className, forCompiler) : null;
      }

      public ExternalEntity find (QName className, int kind)
      {
		ExternalEntity result = null;
		if (kind == 1) 
	  		result = find (className);
		return result;
      }
      
      public int hashCode ()
      {
		// Top finders are equal when their resolvers are equal.
		return resolver.hashCode ();
      }
      
      public boolean equals (Object rhs)
      {
		if (rhs instanceof DbmsTopFinder)
	  		return resolver.equals (((DbmsTopFinder)rhs).getResolver ());
		else
	  		return super.equals (rhs);
      }

      Resolver getResolver ()
      {
		return resolver;
      }
    }
}
