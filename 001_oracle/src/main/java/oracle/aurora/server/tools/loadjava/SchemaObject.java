/*
 * Models one item that the loader puts into a database schema: a Java source, class, resource or
 * jar. It drives each item through three passes. process1 decides from force, -install and MD5
 * digests whether to create the item, then creates it. process2 applies grants, resolves the item
 * and creates synonyms. process3 hotloads or unhotloads module data for a module-info object.
 * Effective options are computed lazily per object name and can be overridden by a private copy.
 * Resolver text is assembled from several options, module and jar names, and is cached. The
 * content bytes are read once from the input stream and kept until reset.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.security.AccessController;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.aurora.util.IOCopy;
import oracle.aurora.util.msg.Msg;
import oracle.sql.BLOB;

abstract class SchemaObject implements LoadJavaConstants
{
  /**
   * Every user-facing text below goes through mkMsg.m, with {0}, {1} placeholders filled from the
   * later arguments.
   */
  private Msg mkMsg                    = MkMsg.mkMsg;
  private LoadJavaState      state;
  /**
   * originalOpts is the option set passed in. opts is the effective set, filled lazily by getOpts
   * and cleared by setOpts. privateOpts, once created by getPrivateOpts, is a per-object copy that
   * later recalculations are layered onto.
   */
  private LoadJavaOptions    originalOpts;
  private LoadJavaOptions    privateOpts;
  private LoadJavaOptions    opts;
  /**
   * Captured once in the constructor from the options passed in, so getSchema is not changed by
   * later option swaps.
   */
  private String             optsSchemaName;  // the schema specified when created
  protected int              type;            // kind of object (source, class, resource or jar)
  /**
   * bytes caches the content after the first getBytes. in is handed out only once, because
   * getInputStream clears it.
   */
  private byte[]             bytes;
  private InputStream        in;              // read bytes from this stream
  private static IOCopy      ioCopy = new IOCopy();
  private String             externalName;    // foo.jar#name or just name
  /**
   * Set when create() returns false or throws SchemaObjectError. process2 then skips grants,
   * resolve and synonyms, and failure() reports a creation failure.
   */
  protected boolean          createFailed;
  /**
   * True when process1 did not call create(), either because of -resolveonly or because the
   * content was judged identical.
   */
  private boolean            skippedCreate;
  /**
   * Set by doCreate when -install meets an existing system object. It suppresses the "identical"
   * message in process1 and synonym creation in process2.
   */
  private boolean            would_replace = false;
  /**
   * True once the object is known to exist in the schema, because it was created or found
   * identical. failure() then does not blame creation.
   */
  protected boolean          known_not_missing = false;
  private static final String failureMsgInitializer = "unset";
  /**
   * failure() compares failureMsg by identity with the sentinel to know whether it has computed a
   * result yet; the computed result may legitimately be null.
   */
  protected String           failureMsg = failureMsgInitializer; 
  /**
   * Comma-separated names of later steps that failed, such as "grant, create synonym". failure()
   * falls back to this list.
   */
  protected String           otherFailures;
  // May be null (indicating that this is not from a jar file)
  protected String           jarname;
  protected String           path;
  // jar name handed on to contained objects
  protected String           fullJarname;
  // whether contained objects record the jar name
  protected boolean          prependName;
  // set for nested members
  protected boolean          nested;
  // Does this module come from an automatic module
  protected boolean          automaticModule;
  // name of the module this object belongs to, if any
  protected String           moduleName;
  // cached resolver terms
  protected String           resolverTerms;
  // jar names used for resolver creation
  protected HashMap          preProcessedJarNames;
  protected String           schema;

  SchemaObject next;

  static final String MODULE_DELIM = "///";

  private static final boolean RELATIVIZE_JAR_NAMES = false;

  String getJarname()
  {
    return jarname;
  }

  /**
   * Only stores the stream; nothing is read until getBytes or getInputStream. The load schema is
   * read from the passed options before setOpts clears any derived option state, so the effective
   * set is computed on the first getOpts.
   */
  SchemaObject(LoadJavaState state,
               LoadJavaOptions opts,
               int type, 
               InputStream in, 
               String externalName)
  {
    this.type = type;
    this.in   = in;
    this.state = state;
    optsSchemaName = opts.getLoadSchema();
    this.externalName = externalName;
    setOpts(opts);
  }

  // API for the convenience of schema object subclasses

  abstract Enumeration allGrants();
  /**
   * These operations are supplied by the server-side or client-side subclass picked in the factory
   * methods below; this class only decides when to call them.
   */
  abstract boolean deleteMD5();
  abstract boolean updateMD5(boolean ok);
  abstract boolean create();
  abstract int status();
  abstract boolean useEbcdicShortening(); 
  abstract boolean resolve();
  abstract boolean drop();
  abstract boolean definer(boolean isDefiner);
  abstract boolean resolver(String resolverSpec);
  abstract boolean revoke(String grantee);
  abstract boolean grant(String grantees);
  abstract boolean synonym();
  abstract boolean dropSynonym();
  abstract String ensureSchema();

  abstract String jarNameFromModule(String moduleName, String schema);
  abstract void hotloadModule(String moduleName, String schema);
  abstract void unhotloadModule(String moduleName, String schema);
  abstract int hotloadDataStatus(String moduleName, String schema);

  /**
   * Qualifies the name with ///. Without -prependjarnames a module name wins. With the flag, the
   * jar name wins and the module name is the fallback. Example: module m, jar a.jar, name p.B
   * gives m///p.B without the flag and a.jar///p.B with it; with neither module nor jar the name
   * is unchanged.
   */
  String getPerhapsJarQualifiedName()
  {
    String perhapsQualifiedName = getName();

    if (moduleName != null && !getOpts().getBoolean("-prependjarnames"))
    {
      perhapsQualifiedName = moduleName + MODULE_DELIM + perhapsQualifiedName;
    }
    else
    {
      if (jarname != null) 
      {
        perhapsQualifiedName = jarname + MODULE_DELIM + perhapsQualifiedName;
      }
      else if (moduleName != null)
      {
        perhapsQualifiedName = moduleName + MODULE_DELIM + perhapsQualifiedName;
      }
    }

    return perhapsQualifiedName;
  }

  /**
   * Null for objects outside a module. Otherwise it is the jar name when -prependjarnames is on
   * and a jar name is set, else the module name. process1, process3 and maybeDropHotloadedData use
   * it as the module key.
   */
  String getModulePrefix()
  {
    return moduleName == null ? null :
                 (getOpts().getBoolean("-prependjarnames") && jarname!=null? jarname : moduleName);
  }

  String jarNameFromModule(String moduleName)
  {
    // Uses ensureSchema, so the schema is settled by the subclass before the lookup.
    return jarNameFromModule(moduleName, ensureSchema());
  }

  /**
   * Default hooks: the base class always reports the short name as known and ignores setShortname.
   * Subclasses may override both.
   */
  boolean shortnameKnown() { return true; }

  void setShortname(String s) { }
  abstract String getShortname();

  // Instances know their name they can return name qualified by schema
  abstract String getName(); // e.g., "com.oracle.Foo" 

  abstract byte[] getOldMD5();

  abstract boolean genMissing();
  abstract boolean addPublish();
  abstract boolean isSysObj();

  abstract String maybeEnquote(String name);

  private String maybeUpcase(String value)
  {
    // Through upperCaseUser, a schema written in double quotes keeps its case and any other schema
    // is upper-cased.
    return upperCaseUser(value);
  }

  private File canonicalizeFilename(File file)
  {
    // Returns the normalized path only when it resolves to the same canonical file as the original
    // path. Path.normalize drops .. segments textually, while getCanonicalPath follows symbolic
    // links, so the two can disagree. In that case, or on an IOException, the method returns null.
    Path path = file.toPath();
    Path normalPath = path.normalize();
    try {
      String canonicalPath = file.getCanonicalPath();
      if (!canonicalPath.equals(normalPath.toFile().getCanonicalPath()))
      {
        return null;
      }
    } catch (IOException e) {
      return null;
    }
    return normalPath.toFile();
  }

  String maybeCanonicalizeFilename(final File file)
  {
    // Returns null under -compatjdk8, and when status() is anything other than 3, so
    // canonicalization is attempted only in that one status.
    boolean compatjdk8 = getOpts().getBoolean("-compatjdk8");
    if (compatjdk8)
      return null;

    if (status() != 3)
    {
      return null;
    }

    PrivilegedAction action = new PrivilegedAction() {
      @Override
      public Object run()
      {
        return canonicalizeFilename(file);
      }
    };

    // The file system checks run inside AccessController.doPrivileged, so they use this code's own
    // permissions rather than those of its callers. The result is the normalized path string or
    // null.
    File canonFile =  (File) AccessController.doPrivileged(action);
    return (canonFile != null) ? canonFile.getPath() : null;
  }

  private static Pattern modulePattern = Pattern.compile("\\(\"?(?<module>[\\S&&[^\"]]+)///\\*\"?\\s+\"?(?<schema>[\\S&&[^\"]]+)\"?\\)");
  private static Pattern moduleJarPattern = Pattern.compile("\\(\"?(?<module>[\\S&&[^\"]]+)///(?<jar>[\\S&&[^\"]]+)///\\*\"?\\s+\"?(?<schema>[\\S&&[^\"]]+)\"?\\)");

  // Extract the names and schemas from the provide resolver terms.  This code needs
  // to allow for any syntax that CREATE JAVA RESOLVER allow.  It is also important
  // to know which resolver expressions are already there and which have been added
  // by the loadjava tool.
  private static Pattern nameTermPattern = Pattern.compile("\\s*\\(\\s*(?<nameterm>\\S+)\\s+(?<schematerm>\\S+)\\s*\\)");

  /**
   * Keeps only the (name schema) pairs found in the text and drops anything between them. Each
   * name goes through maybeEnquote and each schema is upper-cased unless quoted. Pairs are joined
   * by single spaces. Example: (p.* app) (* public) becomes (<enquoted p.*> APP) (<enquoted *>
   * PUBLIC). With no pair the empty literal is returned, which callers treat as a parse failure.
   */
  private String enquoteTerms(String resolverTerms)
  {
    Matcher m = nameTermPattern.matcher(resolverTerms);
    String res = "";

    while (m.find())
    {
      // No space goes before the first pair; res is still the initial empty literal until a pair
      // has been appended.
      if (res != "")  res += " ";

      res += "("; 
      res += maybeEnquote(m.group("nameterm")); 
      res += " "; 
      res += maybeUpcase(m.group("schematerm")); 
      res += ")"; 
    }

    return res;
  }

  /**
   * Maps each jar name to its module name, or to null. getResolverTerms reads this map only on its
   * first successful call, because the result is cached, so the map must be set before then.
   */
  void setJarNames(HashMap jarNames)
  {
    preProcessedJarNames = jarNames;
  }

  /**
   * Fallback lookup used when no -resolver is given: every name in the given schema, then every
   * name in PUBLIC, each part passed through maybeEnquote.
   */
  private String defaultTerms(String schema)
  {
    return 
      "("     + 
      maybeEnquote("*")   + " " +
      maybeEnquote(schema) + 
      ") ("   + 
      maybeEnquote("*")   + " " + 
      maybeEnquote("PUBLIC")+ 
      ")";
  }

  /**
   * Wraps the non-empty terms in one outer pair of parentheses, separated by spaces. Example: ("",
   * "(a APP)", "(* APP) (* PUBLIC)", "") gives ((a APP) (* APP) (* PUBLIC)). ret still being the
   * initial "(" literal marks that no term has been added yet.
   */
  private String concatenateTerms(String... terms)
  {
    String ret = "(";

    for (String term : terms)
    {
      if (term != "")
      {
        if (ret != "(")  ret += " ";
        ret += term;
      }
    }

    ret += ")";

    return ret;
  }

  private boolean termMatches(Matcher m, String moduleName, String schemaName)
  {
    // Scans every match in the text. The module name is compared case-sensitively. With schemaName
    // null (used for -resolver terms) any schema except the literal - counts; otherwise the schema
    // is compared ignoring case.
    while (m.find())
    {
      String mod = m.group("module");
      String sch = m.group("schema");

      if (moduleName.equals(mod) &&
          (schemaName == null ? !sch.equals("-") : schemaName.equalsIgnoreCase(sch)))
          return true;
    }

    return false;
  }

  private boolean termMatches(Matcher m, String moduleName, String jarName, String schemaName)
  {
    // Same scan as above, but the jar part must also match exactly.
    while (m.find())
    {
      String mod = m.group("module");
      String jar = m.group("jar");
      String sch = m.group("schema");

      if (moduleName.equals(mod) && 
          jarName.equals(jar) &&
          (schemaName == null ? !sch.equals("-") : schemaName.equalsIgnoreCase(sch)))
          return true;
    }

    return false;
  }

  /**
   * Reports whether a term for this module already exists: in the -resolver terms with any schema
   * other than -, or in the prepend or append terms for the given schema. Callers use it to avoid
   * adding a duplicate term. optionTerms is null when no -resolver was parsed, whereas prepend and
   * append terms default to "".
   */
  private boolean inResolverTerms(String moduleName, 
                                  String schemaName, 
                                  String optionTerms,
                                  String prependTerms,
                                  String appendTerms)
  {
    if (optionTerms != null && 
        termMatches(modulePattern.matcher(optionTerms), moduleName, null))
    {
      return true;
    }

    if (termMatches(modulePattern.matcher(prependTerms), moduleName, schemaName) ||
        termMatches(modulePattern.matcher(appendTerms),  moduleName, schemaName))
    {
      return true;
    }

    return false;
  }

  /**
   * Jar-qualified version of the check above, used when names carry a jar part.
   */
  private boolean inResolverTerms(String moduleName, 
                                  String jarName,
                                  String schemaName, 
                                  String optionTerms,
                                  String prependTerms,
                                  String appendTerms)
  {
    if (optionTerms != null &&
        termMatches(moduleJarPattern.matcher(optionTerms), moduleName, jarName, null))
    {
      return true;
    }

    if (termMatches(moduleJarPattern.matcher(prependTerms), moduleName, jarName, schemaName) ||
        termMatches(moduleJarPattern.matcher(appendTerms),  moduleName, jarName, schemaName))
    {
      return true;
    }

    return false;
 }

  /**
   * Builds the complete resolver text and caches it in resolverTerms. After the first non-null
   * result, later calls return the cache whatever schema they pass.
   */
  String getResolverTerms(String schema)
  {
    if (resolverTerms != null)  return resolverTerms;

    String optionTerms = null;
    String prependTerms = "";
    String appendTerms = "";
    String moduleTerms = "";

    String resolverSpec = getOpts().getResolver();
    String prependResolverSpec = getOpts().getPrependResolver();
    String appendResolverSpec = getOpts().getAppendResolver();
    String[] addModules = getOpts().getAddModules();

    // Resolver spec.  Can't just assume the given spec referrs to this
    // class.
    if (resolverSpec != null)
    {
      // Only the text between the first '(' and the last ')' is parsed. For a spec like ((p.* APP)
      // (* PUBLIC)) the outer parentheses are removed and the inner pairs are kept.
      int firstRightParen = resolverSpec.indexOf('(');
      int lastLeftParen = resolverSpec.lastIndexOf(')');

      String terms = "";

      if (firstRightParen != -1 && lastLeftParen != -1) 
      {
        terms = enquoteTerms(resolverSpec.substring(firstRightParen+1, lastLeftParen));
      }     
      
      // A spec with no recognisable pair is reported as an error and otherwise ignored.
      // optionTerms stays null, so the default terms are used later.
      if (terms == "")
      {
        err(mkMsg.m("Unable to parse -resolver spec {0}", resolverSpec));
      }
      else
      {
        optionTerms = terms;
      }
    }

    if (prependResolverSpec != null)
    {
      int firstRightParen = prependResolverSpec.indexOf('(');
      int lastLeftParen = prependResolverSpec.lastIndexOf(')');

      if (firstRightParen != -1 && lastLeftParen != -1)
      {
        prependTerms = enquoteTerms(prependResolverSpec.substring(firstRightParen+1, lastLeftParen));
      }     

      // On a parse failure prependTerms stays "", so nothing is prepended and the duplicate checks
      // treat it as empty.
      if (prependTerms == "")
      {
        err(mkMsg.m("Unable to parse -prepend-resolver spec {0}", prependResolverSpec));
      }
    }

    if (appendResolverSpec != null)
    {
      int firstRightParen = appendResolverSpec.indexOf('(');
      int lastLeftParen = appendResolverSpec.lastIndexOf(')');

      if (firstRightParen != -1 && lastLeftParen != -1)
      {
        appendTerms = enquoteTerms(appendResolverSpec.substring(firstRightParen+1, lastLeftParen));
      }     

      if (appendTerms == "")
      {
        err(mkMsg.m("Unable to parse -append-resolver spec {0}", appendResolverSpec));
      }
    }

    // check the object's own module first
    if (moduleName != null)
    {
      if (getOpts().getBoolean("-prependjarnames") && jarname != null)
      {
        if (!inResolverTerms(moduleName, jarname, schema, optionTerms, prependTerms, appendTerms))
        {
          moduleTerms += "(" +  maybeEnquote(moduleName + MODULE_DELIM + jarname + MODULE_DELIM + "*") +
            " " + maybeEnquote(schema) + ")";
        }
        if (!inResolverTerms(moduleName, jarname, "PUBLIC", optionTerms, prependTerms, appendTerms))
        {
          moduleTerms += " (" + maybeEnquote(moduleName+MODULE_DELIM+jarname+MODULE_DELIM+"*") +
            " " + maybeEnquote("PUBLIC") + ")";
        }
      }
      else
      {
        if (!inResolverTerms(moduleName, schema, optionTerms, prependTerms, appendTerms))
        {
          moduleTerms += "(" +  maybeEnquote(moduleName+MODULE_DELIM+"*") +
            " "    + maybeEnquote(schema) +
            ")";
        }
        if (!inResolverTerms(moduleName, "PUBLIC", optionTerms, prependTerms, appendTerms))
        {
          moduleTerms += " (" + maybeEnquote(moduleName+MODULE_DELIM+"*") +
            " "   + maybeEnquote("PUBLIC") +
            ")";
        }
      }
    }

    // If most of the resolver was specified in -resolver, then don't
    // add any -jarNames contibuted jar names.
    if (preProcessedJarNames != null && resolverSpec == null)
    {
      // Each entry pairs a jar name with its module name or null. The object's own jar is left
      // out.
      Iterator it = preProcessedJarNames.entrySet().iterator();

      while (it.hasNext())
      {
        Map.Entry entry = (Map.Entry)it.next();
  
        String jName = (String) entry.getKey();
        String jarModName = (String) entry.getValue();

        // A name starting with '/' gets ROOT prefixed before it is compared and used, so
        // /lib/a.jar becomes ROOT/lib/a.jar.
        if (jName.charAt(0) == '/')
         jName = "ROOT" + jName;

        if (!jName.equals(jarname))
        {
          if (jarModName != null)
          {
            // check if the jar moduleName already present in the prepend or append terms
            if (!inResolverTerms(jarModName, jName, schema, optionTerms, prependTerms, appendTerms))
            {
              moduleTerms += " (" + maybeEnquote(jarModName+MODULE_DELIM+jName+MODULE_DELIM+"*") +
                " "   + maybeEnquote(schema) +
                ")";
            }
            if (!inResolverTerms(jarModName, jName, "PUBLIC", optionTerms, prependTerms, appendTerms))
            {
              moduleTerms += " (" + maybeEnquote(jarModName+MODULE_DELIM+jName+MODULE_DELIM+"*") +
                " "   + maybeEnquote("PUBLIC") +
                ")";
            }
          }
          else
          {
            moduleTerms += " (" + maybeEnquote(MODULE_DELIM+jName+MODULE_DELIM+"*") +
              " "  + maybeEnquote(schema) +
              ") (" + 
              maybeEnquote(MODULE_DELIM+jName+MODULE_DELIM+"*") + " " + 
              maybeEnquote("PUBLIC") +
              ")";
          }
        }
      }
    }

    // Contributing module(s) defined via -add-modules
    if (addModules != null)
    {
      // Each -add-modules entry is either a module name or schema:module.
      for (String addModule : addModules)
      {
        int schemaDelim = addModule.indexOf(':');

        if (schemaDelim == -1)
        {
          // No schema provided, use the schema used for this creation
          if (!inResolverTerms(addModule, schema, optionTerms, prependTerms, appendTerms))
          {
            moduleTerms += " (" + maybeEnquote(addModule+MODULE_DELIM+"*") +
              " " + maybeEnquote(schema) + ")";
          }
          if (!inResolverTerms(addModule, "PUBLIC", optionTerms, prependTerms, appendTerms))
          {
            moduleTerms += " (" + maybeEnquote(addModule+MODULE_DELIM+"*") +
              " " + maybeEnquote("PUBLIC") + ")";
          }
        }
        else
        {
          // The entry is split at the first colon: LIB:m2 gives schema LIB and module m2. Only a
          // term for that schema is added, with no PUBLIC term.
          String addSchema = addModule.substring(0, schemaDelim);
          addModule = addModule.substring(schemaDelim + 1);
 
          if (!inResolverTerms(addModule, addSchema, optionTerms, prependTerms, appendTerms))
          {
            moduleTerms += " (" + maybeEnquote(addModule+MODULE_DELIM+"*") +
              " " + maybeEnquote(addSchema) + ")";
          }
        }
      }
    }

    // Nothing to add
    if (moduleTerms == "" && optionTerms == null && prependTerms == "" && appendTerms == "")
    {
      // Null is returned without being cached, so a later call builds the terms again.
      return null;
    }

    // We break the resolver spec into prepend, default, and append terms.
    // If a resolve spec was provided (e.g. by the user), it trumps
    // all other resolver terms, except resolver options specified for
    // the class.
    if (optionTerms != null)
    {
      resolverTerms = concatenateTerms(prependTerms, optionTerms, moduleTerms, appendTerms);
    }
    else
    {
      // The default pair is built from ensureSchema(), not from the schema argument. It goes after
      // the module terms and before the appended terms.
      resolverTerms = concatenateTerms(prependTerms, moduleTerms, defaultTerms(ensureSchema()), appendTerms);
    }

    return resolverTerms;
  }

  boolean skippedCreate()
  {
    return skippedCreate;
  }

  /**
   * Returns true when create() should run. Under force it returns true unless -install meets a
   * system object. Otherwise the stored and new MD5 digests are compared when the state has no
   * script set. With the script set, everything is created except system objects under -install,
   * which are skipped without a message.
   */
  boolean doCreate()
  {
    boolean result = true;
    if (getOpts().getForce())
    {
      /* If -install is being used and the oracle scripts are
       * specified, then identify existing objects as system objects. */
      if (getOpts().getBoolean("-install") && isSysObj())
      {
        would_replace = true;
        result = false;
        known_not_missing = true;
      }
    }
    else // not force
    {
      // Without the oracle scripts, compare MD5 digests to decide
      // whether the object has changed.
      if (!getState().oracleScriptSet())
      {
        // When no digest is stored, result stays true and the object is created.
        byte[] oldMD5 = getOldMD5(); // incurs SQL query
        if (oldMD5 != null)
        {
          byte[] newMD5 = getNewMD5(); 
          if (newMD5 != null)
          {
            result = false;
            // Compares all 16 bytes of the digest; the first difference means the content changed.
            // Example: equal digests leave result false, which marks the object known_not_missing
            // and makes process1 report it as identical.
            for (int i = 0; i < 16; i++)
            {
              if (newMD5[i] != oldMD5[i])
              {
                // A changed system object under -install is still not recreated; it is only
                // flagged as would_replace.
                if (getOpts().getBoolean("-install") && isSysObj())
                {
                  would_replace = true;
                  result = false;
                  break;
                }
                result = true;
                break;
              }
            }
          }
          if (!result) // identical
          {
            known_not_missing = true;
          }
        }
      }
      else
      {
        if (getOpts().getBoolean("-install") && isSysObj())
        {
          // silently skip
          would_replace = true;
          result = false;
          known_not_missing = true;
        }
      }
    }
    return result;
  }

  /**
   * First pass. It returns true when the object was created or judged identical. Under
   * -resolveonly it returns false but sets skippedCreate, so no errors are reported and process2
   * can still resolve the object.
   */
  boolean process1(String currentModule)
  {
    boolean ok = false;
    // The prefixes are compared by reference. When they differ, setModule is called before
    // anything is created for this object.
    if (currentModule != getModulePrefix())
      setModule();
    try
    {
      if (type != JARFILE)
      {
        // Module objects only get a warning here. For other objects genMissing still runs after
        // the deprecation warning.
        if (getOpts().getGenMissing())
        {
          if (moduleName != null)
          {
            String msg = "The genmissing option is not supported for module-resident classes.  Use -append-resolver ((* -)) instead.";
            getState().warn(msg);
          }
          else
          {
            String msg = "The genmissing option is deprecated. Use -append-resolver ((* -)) instead.";
            getState().warn(msg);
            genMissing();
          }
        }
        if (getOpts().getString("-publish") != null)
        {
          addPublish();
        }
        if (getOpts().getBoolean("-resolveonly"))
        {
          if (getVerbose()) 
          {
            if (moduleName == null)
              msg(mkMsg.m("skipping create: {0}", getName()));
            else
              msg(mkMsg.m("skipping create: {0} (module {1})", getName(), moduleName));
          }
          skippedCreate = true; 
          // Under -resolveonly every non-jar type is counted in ld_skipped, not in the per-type
          // counters used for identical objects.
          state.ld_skipped++;
        }
        else if (doCreate())
        {
          // Module objects, and runs with -add-modules, need a settled schema before
          // getResolverTerms runs in this method or in later passes.
          if (getModuleName() != null || getOpts().getAddModules() != null)
          {
            ensureSchema();  // Ensure that all ClientSchemaObjects have
                             // their schemas for -resolver processing
          }

          if (getVerbose())
          {
            // Terms are printed only when the state asks for it and there are terms to show.
            // getResolverTerms caches its result, so the repeated calls are cheap after the first.
            if (getState().shouldPrintResolver() && getResolverTerms(ensureSchema()) != null)
            {
              if (moduleName == null)
                msg(mkMsg.m("creating : {0} with resolver {1}", toString(), getResolverTerms(ensureSchema())));
              else
                msg(mkMsg.m("creating : {0} (module {1}) with resolver {2}", toString(), moduleName, getResolverTerms(ensureSchema())));
            }
            else
            {
              if (moduleName == null)
                msg(mkMsg.m("creating : {0}", toString()));
              else
                msg(mkMsg.m("creating : {0} (module {1})", toString(), moduleName));
            }
          }
          // createFailed is read later by process2 and failure(). The per-type counters are raised
          // only on success; the jar type is counted in its own branch.
          createFailed = !create();
          if (!createFailed)
          {
            ok = true;
            known_not_missing = true;
            switch (type)
            {
              case CLASS:          state.ld_classes++; 
                                   break;
              case RESOURCE:       state.ld_resources++; 
                                   break;
              case SOURCE:         state.ld_sources++; 
                                   break;
            }
          }
          // updateMD5 is called whether or not creation succeeded, and ok tells it which case
          // applies.
          updateMD5(ok);
          // With -andresolve, errors recorded for the object are shown right after creation.
          // process2 then skips that report before resolving.
          if (getOpts().getBoolean("-andresolve"))
            reportErrors();
        }
        else
        {
          // Identical content counts as success. The "identical" message is not printed for
          // objects flagged would_replace.
          ok = true;
          if (getVerbose() && !would_replace)
          {
            if (moduleName == null)
              msg(mkMsg.m("identical: {0}", getName()));
            else
              msg(mkMsg.m("identical: {0} (module {1})", getName(), moduleName));
          }
          skippedCreate = true;
          if (type == CLASS)         state.ld_skipped++;
          else if (type == SOURCE)   state.ld_skipped_ss++;
          else if (type == RESOURCE) state.ld_skipped_rs++;
        }
      }
      else // jar
      {
        if (doCreate())
        {
          if (getVerbose())
          {
            // For jars the verbose wording depends on status(): 3 prints "creating", any other
            // status prints "recreating".
            int status = status();
            if (moduleName == null)
              if (status != 3)
                msg(mkMsg.m("recreating: {0}", toString()));
              else
                msg(mkMsg.m("creating : {0}", toString()));
            else
              if (status != 3)
                msg(mkMsg.m("recreating: {0} (module {1})", toString(), moduleName));
              else
                msg(mkMsg.m("creating : {0} (module {1})", toString(), moduleName));
          }
          createFailed = !create();
          if (!createFailed)
          {
            ok = true;
            known_not_missing = true;
            state.ld_jar++;
          }
        }
        else
        {
          ok = true;
          if (getVerbose())
          {
            if (moduleName == null)
              msg(mkMsg.m("identical: {0}", getName()));
            else
              msg(mkMsg.m("identical: {0} (module {1})", getName(), moduleName));
          }
          skippedCreate = true;
          state.ld_skipped_js++;
        }
      }
    }
    catch (SchemaObjectError nex)
    {
      // A SchemaObjectError is logged and counted, and marks the creation as failed. Processing
      // goes on with the next object.
      err(nex, mkMsg.m("processing {0}", getExternalName()));
      createFailed = true;
      state.errors++;
    }
    catch (ConnectionError err) // don't recover
    {
      // A ConnectionError is counted and then rethrown, ending the pass. Other runtime exceptions
      // are printed and logged, but createFailed is left unchanged.
      state.errors++;
      throw err;
    }
    catch (RuntimeException rex)
    {
      state.errors++;
      rex.printStackTrace();
      err(rex, mkMsg.m("processing {0}", getExternalName()));
    }
    if (!ok && !skippedCreate)
    {
      // After a failed create, this object's errors are shown. With -stoponerror the whole error
      // table is listed too (only when this object had errors), and the run is cancelled.
      int errCount = reportErrors();
      if (getOpts().getBoolean("-stoponerror"))
      {
        if (errCount > 0)
          reportAllErrors();
        state.setCancelled(mkMsg.m(moduleName==null?mkMsg.m("errors creating {0}", toString()):
                                          mkMsg.m("errors creating {0} (module {1})", toString(), moduleName)));
        state.errors++;
      }
    }
    return ok;
  }

  void clearAllGrants()
  {
    // Revokes each grantee returned by allGrants; a null enumeration means there is nothing to
    // revoke.
    Enumeration grantees = allGrants();
    if (grantees != null)
    {
      while (grantees.hasMoreElements())
      {
        String grantee = (String)grantees.nextElement();
        revoke(grantee);
      }
    }
  }

  boolean process2()
  {
    // Second pass, run after process1. Jars return true immediately. Under -compatjdk8 the
    // option-file settings are applied again before anything else.
    if (type == JARFILE) 
      return true;
    if (getOpts().getBoolean("-compatjdk8"))
      fixupOptionFile();
    String grantees = getOpts().getGrantees();
    boolean ok = true;
    try
    {
      // Nothing is done when creation failed or -noaction is set; ok then stays true.
      if (!createFailed && !getOpts().getBoolean("-noaction"))
      {
        if (getOpts().getBoolean("-cleargrants"))
        {
          clearAllGrants();
        }
        if (grantees != null)
        {
          if (getVerbose())
            msg(mkMsg.m("granting : execute on {0} to {1}", toString(), grantees));
          boolean grantOK = grant(grantees);
          ok = grantOK && ok;
          if (!grantOK)
            otherFailures = ((otherFailures==null)?"":(otherFailures+", ")) + "grant";
        }
        if (getOpts().getBoolean("-resolve") || getOpts().getBoolean("-resolveonly"))
        {
          int valid = status();
          // Only INVALID is resolved. VALID objects are skipped and other statuses are ignored.
          switch (valid)
          {
            case VALID:        // VALID means it doesn't have to be resolved
                               if (getVerbose())
                                 if (moduleName == null) 
                                   msg(mkMsg.m("skipping : {0}", toString()));
                                 else
                                   msg(mkMsg.m("skipping : {0} (module {1})", toString(), moduleName));
                               // An object that is already valid still reports its stored
                               // messages. With -stoponerror any error cancels the run.
                               int errCount = reportErrors();
                               if (errCount > 0 && getOpts().getBoolean("-stoponerror"))
                               {
                                 reportAllErrors();
                                 state.setCancelled(moduleName==null?mkMsg.m("errors resolving {0}", toString()):
                                                                     mkMsg.m("errors resolving {0} (module {1})", toString(), moduleName));
                                 state.errors++;
                               }
                               break;
            case INVALID:        int errCount2 = 0;
                                 // The verifier is switched on unless -noverify is set, just
                                 // before resolving.
                                 getState().setVerifier(!getOpts().getBoolean("-noverify"));
                                 // Creation errors are checked here only if create() ran and
                                 // -andresolve did not already report them. Any such error makes
                                 // ok false, so resolve() is not attempted.
                                 if (!skippedCreate)
                                   if (!getOpts().getBoolean("-andresolve"))
                                   {
                                     errCount2 = reportErrors();
                                     ok = ok && errCount2 == 0;
                                   }
                                 if (ok) 
                                 {
                                   if (getVerbose()) 
                                   {

                                     // Passes the cached field, which is still null unless
                                     // getResolverTerms has run for this object.
                                     getState().maybePrintResolver(resolverTerms);

                                     if (moduleName == null) 
                                       msg(mkMsg.m("resolving: {0}", toString()));
                                     else
                                       msg(mkMsg.m("resolving: {0} (module {1})", toString(), moduleName));
                                   }

                                   // resolve() comes before && ok, so it always runs once this
                                   // branch is reached; its errors are then counted for the
                                   // -stoponerror check.
                                   ok = resolve() && ok;
                                   errCount2 = reportErrors();
                                 }
                                 if (errCount2 > 0 && getOpts().getBoolean("-stoponerror"))
                                 {
                                   reportAllErrors();
                                   state.setCancelled(moduleName==null?mkMsg.m("errors resolving {0}", toString()):
                                                                       mkMsg.m("errors resolving {0} (module {1})", toString(), moduleName));
                                   state.errors++;
                                 }
                                 break;
          }
        }
        // Synonyms are skipped for objects flagged would_replace, and a failure counts as an
        // error.
        if (getOpts().getCreateSynonym() && !would_replace)
        {
          boolean synOK = synonym();
          ok = synOK && ok;
          if (!synOK)
          {
            otherFailures = ((otherFailures==null)?"":(otherFailures+", ")) + "create synonym";
            state.errors++;
          }
        }
      }
    }
    catch (ConnectionError cex) // since we're not ready to return -- don't recover
    {
      // ConnectionError is counted and rethrown. Any other runtime exception is logged and makes
      // the result false.
      state.errors++;
      throw cex;
    }
    catch (RuntimeException rex)
    {
      state.errors++;
      err(rex, mkMsg.m("processing {0}", toString()));
      ok = false;
    }
    return ok;
  }

  /**
   * Third pass, which acts only on the module-info object of a module. With hotload, it hotloads
   * when status() is VALID and either the object was just created or hotloadDataStatus is not 1.
   * Without hotload, after a fresh create it unhotloads unless hotloadDataStatus is 3.
   */
  boolean process3()
  {
    if (type == JARFILE) 
      return true;
    boolean hotload = getOpts().getHotload();
    boolean ok = true;
    try
    {
      if (moduleName != null && getName().equals("module-info"))
      {
        String prefix = getModulePrefix();
        String schema = ensureSchema();

        if (hotload)
        {
          if (status() == VALID &&
              (!skippedCreate ||
               hotloadDataStatus(prefix, schema) != 1))
          {
            msg(mkMsg.m("hotloading: module {0}", prefix));
            hotloadModule(prefix, schema);
          }
        }
        else if (!skippedCreate)
        {
          int status = hotloadDataStatus(prefix, schema);
          if (status != 3)
          {
            msg(mkMsg.m("unhotloading: module {0}", prefix));
            unhotloadModule(prefix, schema);
          }
        }
      }
    }
    catch (ConnectionError cex) // since we're not ready to return -- don't recover
    {
      state.errors++;
      throw cex;
    }
    catch (RuntimeException rex)
    {
      state.errors++;
      err(rex, mkMsg.m("processing {0}", toString()));
      ok = false;
    }
    return ok;
  }

  String getExternalName()
  {
    return externalName;
  }

  String getSchema()
  {
    return optsSchemaName;
  }

  int getType()
  {
    return type;
  }

  /**
   * Reads the stream once and caches the bytes. getInputStream clears the stream, so later calls
   * return the cache. On an IOException the error is logged and null is returned, and every later
   * call also returns null because the stream is already gone.
   */
  final byte[] getBytes()
  {
    if (bytes == null)
    {
      InputStream in = getInputStream();
      if (in != null)
      {
        try
        {
          bytes = ioCopy.toBytes(in);
        }
        catch (IOException ioex)
        {
          getLog().err(ioex, mkMsg.m("processing {0}", getName()));
        }
      }
    }
    return bytes;
  }

  /**
   * Hands out the original stream once. Later calls build a new stream over the cached bytes if
   * there are any, else return null. Whoever takes the original stream consumes the content.
   */
  final InputStream getInputStream()
  {
    InputStream iStream = in;
    if (iStream == null && bytes != null)
    {
      iStream = ioCopy.toInputStream(bytes, getExternalName());
    }
    in = null;
    return iStream;
  }

  /**
   * Forces the bytes to be read and wraps them in a fresh stream each time. The MD5 is computed
   * from this stream, so the content stays available for loading.
   */
  InputStream getRepeatableInputStream()
  {
    InputStream result = null;
    byte[] bytes = getBytes();
    if (bytes != null)
    {
      result = ioCopy.toInputStream(bytes, getExternalName());
    }
    return result;
  }

  byte[] getNewMD5()
  {
    try
    {
      // An IOException is logged and rethrown as ToolsError, which aborts doCreate.
      return MD5OfStream(getRepeatableInputStream());
    }
    catch (IOException ioex)
    {
      err(ioex, mkMsg.m("computing MD5 of {0}", getName()));
      throw new ToolsError(ioex.toString());
    }
  }

  /**
   * Jar objects keep their bytes. For other objects both the cache and the stream are dropped, so
   * a later getBytes returns null. doneLoading and finalize call this.
   */
  void resetBytes()
  {
    if (type == JARFILE) return;
    bytes = null;
    if (in != null)
      {
        in = null;
      }
  }

  String getNameForMD5Table()
  {
    String name = getName();
    // Names of 700 characters or more are replaced by the short name. A null result raises
    // ToolsError.
    if (name.length() >= 700)
    {
      name = getShortname();
    }
    if (name == null)
    {
      throw new ToolsError("getNameForMD5 failed");
    }
    return name;
  }

  LoadJavaOptions getOptsForName(String name)
  {
    // Derives the options for the given name from the original set. When a private copy exists,
    // the result of privateOpts.clone applied to the fresh set is returned instead, so the private
    // settings carry over.
    LoadJavaOptions opts = new LoadJavaOptions(originalOpts.getOptionsFor(name));
    if (privateOpts != null) opts = (LoadJavaOptions)privateOpts.clone(opts);
    return opts;
  }

  LoadJavaOptions getOpts()
  {
    // Computed on first use and kept until setOpts. With -optionfile or -optiontable the per-name
    // options depend on getName(), so the subclass must be able to name the object by then.
    if (opts == null)
    {
      opts = originalOpts;
      if (opts.getBoolean("-optionfile") || opts.getBoolean("-optiontable"))
        opts = getOptsForName(getName());
    }
    return opts;
  }

  void setOpts(LoadJavaOptions newOpts)
  {
    originalOpts = newOpts;
    privateOpts = null;
    opts = null;
  }

  LoadJavaOptions getPrivateOpts()
  {
    // Creates the per-object copy once and makes it the effective set, so changes made through
    // set(String) affect only this object.
    if (privateOpts == null)
    {
      privateOpts = new LoadJavaOptions(opts);
      opts = privateOpts;
    }
    return opts;
  }

  void recalculateOpts()
  {
    // Unlike getOpts, this always derives per-name options, whether or not -optionfile is set, and
    // keeps a private copy layered on top.
    LoadJavaOptions myOpts = new LoadJavaOptions(originalOpts.getOptionsFor(getName()));
    if (privateOpts != null)
    {
      privateOpts = (LoadJavaOptions)privateOpts.clone(myOpts);
      opts = privateOpts;
    }
    else
      opts = myOpts;
  }

  // Re-applies the per-object options from the option file and
  // adjusts definer, resolver and -andresolve settings accordingly.
  void fixupOptionFile()
  {
    // The old options are captured before recalculating so that only the differences are applied.
    // A definer change calls definer(), and a changed resolver calls resolver() only when a new
    // spec exists.
    LoadJavaOptions oldOpts = getOpts();
    recalculateOpts();
    LoadJavaOptions newOpts = getOpts();
    getOpts().getBoolean("-resolveonly");
    boolean oldDefiner = oldOpts.getDefiners(), newDefiner = newOpts.getDefiners();
    boolean doDefiner = oldDefiner != newDefiner;
    if (doDefiner)
    {
      definer(newDefiner);
    }
    String oldResolver = oldOpts.getResolver(), newResolver = newOpts.getResolver();
    boolean doResolver = false;
    // Example: old spec null, new spec ((* APP)) sets doResolver. A spec going from set to null
    // also sets it, but then the null check below skips the resolver() call.
    if (oldResolver != null && !oldResolver.equals(newResolver))
      doResolver = true;
    else if (oldResolver == null && newResolver != null)
      doResolver = true;
    if (doResolver && newResolver != null)
    {
      resolver(newResolver);
    }
    boolean oldAndResolve = oldOpts.getBoolean("-andresolve");
    boolean newAndResolve = newOpts.getBoolean("-andresolve");
    // Creation has already happened, so a newly enabled -andresolve is turned into -resolve in the
    // private copy and -andresolve is switched off.
    if (newAndResolve && !oldAndResolve)
    {
      getPrivateOpts().set("-resolve", Boolean.TRUE);
      getPrivateOpts().set("-andresolve", Boolean.FALSE);
    }
    // When the recalculated options carry -noaction, the object created in process1 is dropped.
    if (newOpts.getBoolean("-noaction"))
    {
      if (getVerbose())
        msg(mkMsg.m("dropping : {0} (it was created by mistake)", toString()));
      drop();
    }
  }

  void set(String option)
  {
    // Written to the private copy, so other objects sharing the original set are unaffected.
    getPrivateOpts().set(option);
  }

  void set(String option, Object value)
  {
    // Written to the effective set, which is the shared original set unless a private copy or
    // per-name set is in use.
    getOpts().set(option, value);
  }

  JdbcOperations getHelper()
  {
    return getJdbc();
  }

  boolean isWarnMessage(String msg)
  {
    // Asks the log whether the message carries code 29552. doUserErrorMessage hides those messages
    // under -nowarn.
    return getLog().checkCode(msg, 29552);
  }

  // true if message should be reported to user
  boolean doUserErrorMessage(String msg)
  {
    return !getOpts().getBoolean("-nowarn")
           || !isWarnMessage(msg);
  }

  // Report all relevant entries in the error table
  // Since this is done upon encountering an error, it's ok to err()
  // rather than msg()
  int reportAllErrors()
  {
    String when = mkMsg.m("reporting all errors");
    err(mkMsg.m("all errors in error table:"));
    Connection conn = getConnection();
    int count = 0;
    Statement stmt = null;
    ResultSet rset = null;
    try
    {
      stmt = conn.createStatement();
      String schema = getSchema();
      String viewExpression = "user_errors";
      // With a load schema, errors are read from all_errors for that owner (upper-cased unless
      // quoted); without one, from user_errors.
      if (schema != null)
      {
        viewExpression = "all_errors where owner = " 
                         + JdbcOperations.singleQuote(upperCaseUser(schema));
      }
      String prefix = "select nvl(longname, name), text from javasnm, ";
      // An outer join with javasnm on short = name lets nvl show the long Java name wherever one
      // is recorded, and the short name otherwise.
      rset = stmt.executeQuery("select nvl(longname, name), text from   "
                               + "(select name, text from "
                               + viewExpression
                               + ")"
                               + ", javasnm "
                               + " where short(+)=name");
      // Every row is printed and counted; unlike reportErrors, no -nowarn filtering is applied
      // here.
      while (rset.next())
      {
        err("    "+rset.getString(1)+": "+rset.getString(2));
        count++;
      }
    }
    catch (SQLException e) { err(e, when); }
    finally{ closeStatement(stmt, when); }
    return count;
  }

  // report only errors for this object
  int reportErrors()
  {
    // Errors are read for the short name, because that is what the error views store.
    getConnection();
    String name = getName();
    String when = mkMsg.m("retrieving errors for {0}", name);
    int count = 0;

    PreparedStatement  stmt   = null;
    ResultSet          rset   = null;

    try
    {
      String schema = getSchema();
      if (schema == null)
      {
        // Prepared statements are taken from the state and reused. Parameter 1 is the short name
        // and parameter 2, when present, is the upper-cased schema.
        stmt   = getState().getReportErrorsStmt1();
      }
      else
      {
        stmt = getState().getReportErrorsStmt2();
        stmt.setString(2, upperCaseUser(schema));
      }
      stmt.setString(1, getShortname());
      rset = stmt.executeQuery();

      // The heading line is printed before the first reported error. Under -compat817 the heading
      // is left out, because firstMsg starts out false.
      boolean firstMsg = !getOpts().getBoolean("-compat817");

      while (rset.next())
      {
        // Only messages that pass the -nowarn filter are printed and counted.
        if (doUserErrorMessage(rset.getString(1)))
        {
          if (firstMsg)
          {
            firstMsg = false;
            err(mkMsg.m("errors   : {0}", toString()));
          }
          err("    "+rset.getString(1));
          count++;
        }
      }
    }
    catch (SQLException e) { err(e, when); }
    return count;
  }

  String upperCaseUser(String username)
  {
    String r;
    // Null, empty and double-quoted names are returned unchanged; any other name is upper-cased
    // with the default locale. Example: app becomes APP, while "app" in quotes stays as it is.
    if (username == null || username.length() <= 0 || username.charAt(0) == '"')
      r = username;
    else
      r = username.toUpperCase();
    return r;
  }

  Connection getConnection()
  {
    return state.getConnection();
  }

  LoadJavaLog getLog()
  {
    return state.getLog();
  }

  void msg(String msg)
  {
    getState().msg(msg);
  }

  void err(Exception ex,  String when)
  {
    getState().err(ex, when);
  }

  void err(String msg)
  {
    getState().err(msg);
  }

  byte[] MD5OfStream(InputStream in)
    throws IOException
  {
    try
    {
      MessageDigest md = MessageDigest.getInstance("MD5");
      byte[] buf = new byte[4000];
      // Reads in 4000-byte chunks and stops when read returns 0 or -1. A missing MD5 provider is
      // turned into an IOException.
      int count = in.read(buf);
      while (count > 0)
      {
        md.update(buf, 0, count);
        count = in.read(buf);
      }
      return md.digest();
    }
    catch (NoSuchAlgorithmException ex)
    {
      throw new IOException("got " + ex + " while attempting to compute MD5 ");
    }
  }

  String lobTable(String schema)
  {
    return getOpts().lobTable(schema);
  }

  String usingClause()
  {
    // Builds text like "sharing=metadata using blob LOB from <table> where name = '<name>'". The
    // prefix appears only with -sharing. The table schema comes from -tableschema when set,
    // otherwise from getSchema.
    String schema = opts.getBoolean("-tableschema")?  opts.getTableSchema():  getSchema();
    return  (opts.getBoolean("-sharing")?  "sharing=metadata "
                                          : "")
           + "using blob LOB from "
           + lobTable(schema)
           + " where name = "
           + JdbcOperations.singleQuote(state.NameForLobTable);
  }

  /**
   * Writes the whole content into the state's load BLOB from offset 1 and commits. A missing BLOB
   * gives false. A zero-length class is rejected. Null bytes still commit and return true. An
   * SQLException is logged and gives false.
   */
  boolean load()
  {
    String what = mkMsg.m("loading {0}", toString());
    boolean ok = false;
    try
    {
      msg("loading  : " + this);
      String schema = opts.getBoolean("-tableschema")?  opts.getTableSchema():  getSchema();
      BLOB blob = state.getLoadLOB(schema);  // pass in schema
      if (blob != null)
      {
        byte[] bytes = getBytes();
        if (bytes != null)
        {
          if (type == CLASS && bytes.length == 0)
          {
            err("zero length class file"); 
            return false;
          }
          blob.putBytes(1L, bytes, bytes.length);
        }
        getConnection().commit();
        ok = true;
      }
    }
    catch (SQLException e) { err(e, what);}
    return ok;
  }

  String failure()
  {
    // Computed once, on the first call. The result is null when nothing failed.
    if (failureMsg == failureMsgInitializer)
      {
        failureMsg = null;
        // Under createFailed the result is always "creation (createFailed)", whatever the resolve
        // options say.
        if (createFailed)
        {
          failureMsg = "creation (createFailed)";
        }
        else if (!(getOpts().getBoolean("-resolve") || getOpts().getBoolean("-resolveonly") || getOpts().getBoolean("-andresolve"))
                 || getOpts().getBoolean("-unresolvedok"))
        {
          // When no resolve was requested, or -unresolvedok is set, only a creation failure can be
          // reported. That needs an object not known to exist, no -noaction, and status() equal to
          // 3.
          if (!known_not_missing && 
              !getOpts().getBoolean("-noaction") &&
              status() == 3)
            failureMsg = "creation";
        }
        else
        {
          // When resolving was requested, status 0 is reported as "resolution" and status 3 as
          // "creation" (unless -noaction is set).
          int s = status();
          if (s == 0)
            failureMsg = "resolution";
          else if (s == 3)
            if (!getOpts().getBoolean("-noaction"))
              failureMsg = "creation";
        }
        // If neither check applies, the list of later failed steps is used; it is null when every
        // step succeeded.
        if (failureMsg == null)
          failureMsg = otherFailures;
      }
      return failureMsg;
  }

  boolean executeDDL(String ddl, String what)
  {
    return getJdbc().executeDDL(ddl, what);
  }

  void closeStatement(Statement stmt, String what)
  {
    getJdbc().closeStatement(stmt, what);
  }

  @Override
  public void finalize()
  {
    // Drops the cached content of non-jar objects when the object is collected.
    resetBytes();
  }

  public static String typeToString(int type)
  {
    String kind;
    switch (type)
    {
      case CLASS:          kind = "class"; break;
      case RESOURCE:       kind = "resource"; break;
      case SOURCE:         kind = "source"; break;
      case JARFILE:        kind = "jar"; break;
      // An unknown type gives the empty string, so toString then starts with a space.
      default:             kind = "";
    }
    return kind;
  }

  @Override
  public String toString()
  {
    // Gives text like "class APP.p.Foo". When getName throws NameError, the external name is shown
    // instead, as "contained in <external name>".
    String kind = typeToString(getType());
    String name;
    try {
       name = getName(); 
       if (getSchema() != null)
         name = getSchema() + "." + getName();
    } 
    catch (SchemaObject.NameError ex)
    {
       name = "contained in " + getExternalName();
    }
    return kind + " " + name;
  }

  /**
   * Keeps the underlying exception in its own field rather than as the exception cause, together
   * with the object being processed.
   */
  static class SchemaObjectError extends RuntimeException
  {
    SchemaObject object;
    Exception ex; // chained

    SchemaObjectError(String msg, Exception ex, SchemaObject object)
    {
      super(msg);
      this.ex = ex;
      this.object = object;
    }
  }

  /**
   * Raised when an object cannot be named. toString catches this subtype to fall back to the
   * external name.
   */
  static class NameError extends SchemaObjectError
  {
    NameError(String msg, Exception ex, SchemaObject object)
    {
      super(msg, ex, object);
    }
  }

  void setModuleName(String mname)
  {
    moduleName = mname;
  }

  String getModuleName()
  {
    return moduleName;
  }

  abstract String getJDKVersion();
  abstract boolean setModule();
  abstract boolean unsetModule();
  abstract void endLoading();
  abstract void resumeLoading();
  abstract void finishDrop();
  abstract void resumeDrop();

  void setPrepend(boolean prependValue)
  {
    prependName = prependValue;
  }

  void setNested(boolean nestedValue)
  {
    nested = nestedValue;
  }

  void setAutomaticModule(boolean autoValue)
  {
    automaticModule = autoValue;
  }

  void setJarname(String jn, boolean prepend)
  {
    // The jar name is stored only when prepend is true and is cleared to null otherwise. Qualified
    // names and resolver terms then ignore the jar.
    jarname = prepend? jn: null;
  }

  void noteContainedObject(SchemaObject sObject)
  {
    // Passes this jar's full name and prepend setting to an object taken from it. Module name and
    // automatic-module flag are passed on only to contained objects that are not jars.
    sObject.setJarname(fullJarname, prependName);
    if (sObject.type != JARFILE)
    {
      sObject.setModuleName(moduleName);
      sObject.setAutomaticModule(automaticModule);
    }
  }

  void doneLoading()
  {
    // Loading is ended before the cached bytes are released.
    endLoading();
    resetBytes();
  }

  protected boolean checkStartLoadingStatus(int status, String schema, String msg)
  {
    // Only SUCCESS returns true. Every other status is logged as a creation error, with an unknown
    // status shown by its number.
    switch(status)
    {
      case JAR_LOADING_RETURN_STATUS_SUCCESS:  return true;
      case JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA:  err(mkMsg.m("creating {0},\ninvalid schema {1}", toString(), schema)); break;
      case JAR_LOADING_RETURN_STATUS_ALREADY_LOADING:  err(mkMsg.m("creating {0},\njar loading already in progress", toString())); break;
      case JAR_LOADING_RETURN_STATUS_RDBMS_ERROR:  err(mkMsg.m("creating {0},\n{1}", toString(), msg)); break;
      default: err(mkMsg.m("creating {0},\nunknown status {1}", toString(), status)); break;
    }
    return false;
  }

  protected void checkEndLoadingStatus(int status, String msg)
  {
    // Logs an error for any status except SUCCESS; the caller gets no result.
    switch(status)
    {
      case JAR_LOADING_RETURN_STATUS_SUCCESS: break;
      case JAR_LOADING_RETURN_STATUS_RDBMS_ERROR: err(mkMsg.m("creating {0},\n{1}", toString(), msg)); break;
      case JAR_LOADING_RETURN_STATUS_NOT_LOADING: err(mkMsg.m("creating {0},\njar loading not in progress", toString())); break;
      default: err(mkMsg.m("creating {0},\nunknown status {1}", toString(), status)); break;
    }
  }

  protected void checkResumeLoadingStatus(int status, String schema, String msg)
  {
    // Like the start check, but it also reports an unknown jar, and it returns nothing.
    switch(status)
    {
      case JAR_LOADING_RETURN_STATUS_SUCCESS:  break;
      case JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA:  err(mkMsg.m("creating {0},\ninvalid schema {1}", toString(), schema)); break;
      case JAR_LOADING_RETURN_STATUS_RDBMS_ERROR:  err(mkMsg.m("creating {0},\n{1}", toString(), msg)); break;
      case JAR_LOADING_RETURN_STATUS_UNKNOWN_JAR:  err(mkMsg.m("creating {0},\njar not found after recursion", toString())); break;
      default: err(mkMsg.m("creating {0},\nunknown status {1}", toString(), status)); break;
    }
  }

  void maybeDropHotloadedData()
  {
    // Applies only to module objects that are jars or module-info. Data is unhotloaded when
    // hotloadDataStatus is 1 or 0.
    if (moduleName == null) return;
    if (type != JARFILE &&
        !"module-info".equals(getName())) return;
    int status = hotloadDataStatus(getModulePrefix(), ensureSchema());
    if (status == 1 || status == 0)
    {
      msg(mkMsg.m("unhotloading: module {0}", getModulePrefix()));
      unhotloadModule(getModulePrefix(), ensureSchema());
    }
  }

  protected boolean checkDropStatus(int status, String msg)
  {
    // Only SUCCESS returns true; other statuses are logged as drop errors.
    switch(status)
    {
      case JAR_LOADING_RETURN_STATUS_SUCCESS:  return true;
      case JAR_LOADING_RETURN_STATUS_RDBMS_ERROR:  err(mkMsg.m("dropping {0},\n{1}", toString(), msg)); break;
      case JAR_LOADING_RETURN_STATUS_UNKNOWN_JAR:  err(mkMsg.m("dropping {0},\nunknown jar", toString())); break;
      default: err(mkMsg.m("dropping {0},\nunknown status {1}", toString(), status)); break;
    }
    return false;
  }

  protected int checkStatusStatus(int status, String msg)
  {
    // Success maps to VALID and every other status to MISSING. An unknown jar is logged only under
    // -jarasdbobjects, so without that option the lookup fails without a message.
    switch(status)
    {
      case JAR_LOADING_RETURN_STATUS_SUCCESS:  return VALID;
      case JAR_LOADING_RETURN_STATUS_RDBMS_ERROR:  err(mkMsg.m("getting status of {0},\n{1}", toString(), msg)); break;
      case JAR_LOADING_RETURN_STATUS_UNKNOWN_JAR:  if (getOpts().getBoolean("-jarasdbobjects"))
                 err(mkMsg.m("getting status of {0},\nunknown jar", toString())); break;
      default: err(mkMsg.m("getting status of {0},\nunknown status {1}", toString(), status)); break;
    }
    return MISSING;
  }

  protected boolean checkSetModuleStatus(int status)
  {
    // Only status 0 counts as success.
    return (status == 0);
  }

  LoadJavaState getState()
  {
    return state;
  }

  JdbcOperations getJdbc()
  {
    return state.getJdbc();
  }

  boolean getVerbose()
  {
    // Reads the verbose flag from the log's options, not from this object's effective options.
    return state.getLog().getOpts().getVerbose();
  }

  protected static SchemaObject mkError(LoadJavaState state,
                                        LoadJavaOptions opts,
                                        String externalName,
                                        String msg)
  {
    return new ErrorSchemaObject(state, opts, externalName, msg);
  }

  protected static SchemaObject mkClass(LoadJavaState state,
                                        LoadJavaOptions opts,
                                        InputStream in,
                                        String externalName)
  {
    // A server-side object is made when the state's location is not CLIENT and -noserverside is
    // off; otherwise a client-side object is made. The three factory methods below follow the same
    // rule.
    if (state.getLoc() != CLIENT &&
        !opts.getBoolean("-noserverside"))
    {
      return new ServerSchemaObject   (state, opts, CLASS, in, externalName);
    }
    else
    {
      return new ClientSchemaObject   (state, opts, CLASS, in, externalName);
    }
  }

  protected static SchemaObject mkResource(LoadJavaState state, 
                                           LoadJavaOptions opts,
                                           InputStream in,
                                           String externalName)
  {
    if (state.getLoc() != CLIENT &&
        !opts.getBoolean("-noserverside"))
    {
      return new ServerSchemaObject   (state, opts, RESOURCE, in, externalName);
    }
    else
    {
      return new ClientSchemaObject   (state, opts, RESOURCE, in, externalName);
    }
  }

  protected static SchemaObject mkSource(LoadJavaState state, 
                                         LoadJavaOptions opts,
                                         InputStream in,
                                         String externalName)
  {
    if (state.getLoc() != CLIENT &&
        !opts.getBoolean("-noserverside"))
    {
      return new ServerSchemaObject   (state, opts, SOURCE, in, externalName);
    }
    else
    {
      return new ClientSchemaObject   (state, opts, SOURCE, in, externalName);
    }
  }

  protected static SchemaObject mkJar(LoadJavaState state, 
                                      LoadJavaOptions opts,
                                      InputStream in,
                                      String externalName)
  {
    if (state.getLoc() != CLIENT &&
        !opts.getBoolean("-noserverside"))
    {
      return new ServerSchemaObject   (state, opts, JARFILE, in, externalName);
    }
    else
    {
      return new ClientSchemaObject   (state, opts, JARFILE, in, externalName);
    }
  }

  protected static SchemaObject mk(int type,
                                   LoadJavaState state, 
                                   LoadJavaOptions opts,
                                   InputStream in,
                                   String externalName)
  {
    // Dispatches on the type constant; any other value gives null.
    switch (type)
    {
      case SOURCE:         return mkSource(state, opts, in, externalName);
      case CLASS:          return mkClass(state, opts, in, externalName);
      case RESOURCE:       return mkResource(state, opts, in, externalName);
      case JARFILE:        return mkJar(state, opts, in, externalName);
    }
    return null;
  }

}
