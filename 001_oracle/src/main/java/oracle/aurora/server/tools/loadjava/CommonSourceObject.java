/*
 * Works out which classes a source schema object defines and applies synonym, drop-synonym, revoke
 * and missing-class work to each of them. getSourceName parses the source with SourceFileReader,
 * chooses the schema name and records every name the reader reports in dependentNames.
 * getDependentNames calls sourceObject.getName() first so that lookup can run, and
 * getDependentClasses builds CLASS schema objects from those names once and caches them.
 * Publishing and class generation are not done from source; both only warn.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.sqljdecl.ParseException;
import oracle.aurora.util.msg.Msg;

// CommonSourceObject contains code shared by subtypes of
// SchemaObjects having sourceObject.

class CommonSourceObject
{
  private Msg mkMsg = MkMsg.mkMsg;

  private LoadJavaState state;         // from sourceObject

  Vector dependentNames;		// names found in sourceObject
  Vector dependentClasses;		// class objects for those names
  SchemaObject sourceObject;		// of which this is an instance
  boolean noNameReported;               // set after the first -compat817 parse failure

  // ctor
  CommonSourceObject (SchemaObject sourceObject)
  {
    this.state = sourceObject.getState();
    this.sourceObject = sourceObject;
  }

  // determine the schema name of a source file from its contents

  String getSourceName (String externalName, InputStream in, String encoding)
  {
    // Returned unchanged when in is null, or when parsing fails under -compat817.
    String name = externalName;		// default, no substitution
    if (in == null)
      return (name);

    try
    {
      SourceFileReader r = new SourceFileReader(externalName, in, encoding);

      // substitute any name if it were uncovered

      if (r.getFirstName() != null)
        name = r.getFirstName();

      // The match is a substring test, so for any package-info file the package name plus
      // "/package-info" replaces whatever first name the reader found.
      if (ispackageinfo(externalName))
      {
         name = r.getPackageName();
         name = name + "/package-info";
      }

      // remember the dependent names for subsequent work

      dependentNames = new Vector();
      // Rebuilt on each successful parse, so it holds only the names from the most recent read.
      Enumeration dnames = r.getNames();
      while (dnames.hasMoreElements())
        dependentNames.addElement(dnames.nextElement());
    }
    // under -compat817 a parse failure keeps the external name
    catch (IOException ex)
    {
      String msg = mkMsg.m("parsing to determine name of {0}", externalName);
      // An IOException always becomes a NameError, with or without -compat817.
      throw new SchemaObject.NameError(msg, ex, sourceObject);
    } catch (ParseException ex) {
      // Without -compat817 a parse failure stops naming by throwing NameError.
      if (!sourceObject.getOpts().getBoolean("-compat817"))
      {
        String msg = mkMsg.m("parsing to determine name of {0}", externalName);
        throw new SchemaObject.NameError(msg, ex, sourceObject);
      }
      else
        if (noNameReported)
          getState().err("Exception " + ex);
        noNameReported = true;
    }
    return name;
  }

  // Get Java module dependencies from source
  String getModuleName (String externalName, InputStream in, String encoding)
  {
    String moduleName = null;
    if (in == null)
      return (moduleName);

    try
    {
      // This is a separate parse from getSourceName, and any exception here becomes a NameError.
      SourceFileReader r = new SourceFileReader(externalName, in, encoding);
      moduleName = r.getModuleName();
    }
    catch (Exception ex) {
      String msg = mkMsg.m("parsing to determine name of {0}", externalName);
      throw new SchemaObject.NameError(msg, ex, sourceObject);
    }
    return (moduleName);
  }

  public boolean ispackageinfo(String name)
  {
     // True when "package-info" appears anywhere in the name, so "a/b/package-info.java" matches.
     if (name.lastIndexOf("package-info") != -1)
         return true;
     else
         return false;
  }

  // synonym for each class defined by the source
  public boolean synonym ()
  {
    // Every class is tried even after one fails; the result is false if any fails.
    Vector dependents = getDependentClasses();
    Enumeration classes = dependents.elements();
    boolean ok = true;
    while (classes.hasMoreElements()) {
      SchemaObject classObject = (SchemaObject) classes.nextElement();
      if (!classObject.synonym())
       ok = false;
    }
    return(ok);
  } 

  boolean dropSynonym ()
  {
    // Unlike synonym(), each drop goes straight through JdbcOperations rather than through the
    // class object.
    Vector dependents = getDependentClasses();
    Enumeration classes = dependents.elements();
    boolean ok = true;	
    while (classes.hasMoreElements()) {
      SchemaObject classObject = (SchemaObject) classes.nextElement();
      if (!getJdbc().dropSynonym(classObject))
        ok = false;
    }
    return(ok);
  }

  // force the name lookup first, which may record the dependent names

  Vector getDependentNames ()
  {
    // Called only for its side effect; the returned name is discarded.
    sourceObject.getName();

    // Callers get an empty Vector rather than null when nothing was recorded.
    if (dependentNames == null)		// -- storing upon discovery ..
      dependentNames = new Vector();

    return dependentNames;
  }

  Vector getDependentClasses ()
  {
    // Built only once, so names added to dependentNames later are not reflected.
    if (dependentClasses == null)
    {
      String jarname = sourceObject.getJarname();

      dependentClasses = new Vector();
      for (Enumeration classNames =(getDependentNames().elements());
	   classNames.hasMoreElements();)
      {
        String className = (String) classNames.nextElement();
        SchemaObject classObject = SchemaObject.mk(LoadJavaConstants.CLASS,
                                                   sourceObject.getState(),
  	                                           sourceObject.getOpts(),
	                                           null,
                                                   className);
        if (jarname != null)
        {
          // Each class object inherits the jar name of its source.
          classObject.setJarname(jarname, true);
        }

        dependentClasses.addElement(classObject);
      }
    }

    return dependentClasses;
  }

  boolean genMissing ()
  {
    String msg = mkMsg.m("classes not generated for references from source");

    // tell GenMissing about every class defined by the source

    getState().warn(msg);

    GenMissing genMissing = getState().getGenMissing();
    Enumeration names = getDependentClasses().elements();
    while (names.hasMoreElements())
    {
      SchemaObject classObject = (SchemaObject) names.nextElement();
      String name = classObject.getName();

      // Only names are handed over here, whereas the class-file path adds the class stream.
      genMissing.noteExists(name);
    }

    return true;
  }

  boolean addPublish ()
  {
    String msg = mkMsg.m("PL/SQL wrappers not generated for methods in source");

    getState().warn(msg);

    return true;
  }

  public boolean depend_revoke (String grantee)
  {
    boolean ok = true;
    Enumeration dependents = getDependentClasses().elements();
    while (dependents.hasMoreElements()) {
      SchemaObject dependent = (SchemaObject) dependents.nextElement();
      // revoke is evaluated before ok, so every dependent is revoked even after an earlier
      // failure.
      ok = dependent.revoke(grantee) && ok;
    }
    return(ok);
  }

  LoadJavaState getState () { return state; }
  JdbcOperations getJdbc () { return state.getJdbc(); }

}
