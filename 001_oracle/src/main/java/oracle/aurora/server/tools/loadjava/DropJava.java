/*
 * Drops Java sources, classes, resources and jars from a database schema, given file paths, URLs
 * or database object names. command parses the arguments into DropJavaOptions and the shared
 * LoadJavaState, then sends each name through dropNames, or through dropAll for list mode. Local
 * files are classified and read, jars are walked entry by entry, URLs are streamed, and names with
 * no file behind them are looked up in the database under several object types. Each item becomes
 * a SchemaObject handed to drop(SchemaObject). While a jar is processed, the classifier and
 * currentJar fields are swapped and then restored, so the jar's entries are recorded on the jar
 * instead of being dropped one at a time.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import oracle.aurora.util.IOCopy;
import oracle.aurora.util.msg.Msg;

public class DropJava implements LoadJavaConstants {
  private Msg mkMsg = MkMsg.mkMsg;
  private IOCopy ioCopy = new IOCopy();
  
  /**
   * Incremented only by usageErr and cleared by initialize; any nonzero count makes command print
   * the usage text instead of dropping anything.
   */
  private int usageErrorCount = 0;
  /**
   * Maps names to object types and schema names. It is replaced while a jar with its own options
   * is processed and restored in a finally block. Several methods read the field directly, so
   * initialize or getClassifier must have set it first.
   */
  private ClassifyFiles classifier;
  
  private LoadJavaState state;
  /**
   * The jar whose contents are currently being dropped, or null at top level. While it is set,
   * drop(SchemaObject) records objects on it and does not drop them individually.
   */
  private SchemaObject currentJar;

  // store module names found by preprocessing (for use when actually dropping)
  private HashMap preProcessedModuleNames = new HashMap();

  private HashSet preProcessedJarNames = new HashSet();
  
  public DropJava () {
    this(new DropJavaOptions());
  }
  public DropJava (DropJavaOptions opts) {
    this(opts, null, null);
  }
  /**
   * The database and log go into the state before initialize, because the schema existence checks
   * query through that state. A ToolsException from initialize stops here, after checkUserExists
   * has already reported it through err.
   */
  public DropJava (DropJavaOptions opts, DatabaseOptions database, LoadJavaLog log) {
    try {
      getState().setDatabase(database);
      getState().setLog(log);
      initialize(opts);
    } catch (ToolsException e) {}
  }
  /**
   * Clears the usage error count, builds the classifier, and checks that the load and table
   * schemas exist; reading those schemas goes through a LoadJavaOptions built from the drop
   * options.
   */
  void initialize (DropJavaOptions opts) throws ToolsException {
    usageErrorCount = 0;
    classifier = new ClassifyFiles(opts);
    LoadJavaOptions ljOpts = new LoadJavaOptions(opts);
    checkUserExists(ljOpts.getLoadSchema());
    checkUserExists(ljOpts.getTableSchema());
  }
  
  /**
   * A null schema means none was requested, so no check is made. A missing one is logged and then
   * thrown.
   */
  void checkUserExists (String schema) throws ToolsException {
    if (schema != null && !getState().getJdbc().userExists(schema)) {
      String e =
        mkMsg.m("schema {0} does not exist ", schema);
      err(e);
      throw new ToolsException(e);
    }
  }
  
  /**
   * Called from command's finally block to release the state's prepared statements; does nothing
   * if no state was ever created.
   */
  void reset () {
    if (state != null) state.resetStmts();
  }
  LoadJavaState getState () {
    if (state == null) {
      state = new LoadJavaState();
    }
    return state;
  }
  ClassifyFiles getClassifier () {
    if (classifier == null) classifier = new ClassifyFiles(getOpts());
    return classifier;
  }
  void err (Exception ex, String when) { getState().err(ex, when); }
  void err (String msg) { getState().err(msg); }
  void msg (String what) { getState().msg(what); }
  void warn (String what) { getState().warn(what); }
  /**
   * Casts the state's options, so the state must hold a DropJavaOptions.
   */
  public DropJavaOptions getOpts() { return (DropJavaOptions)getState().getOpts(); }
  public Options getGenericOpts() { return getOpts(); }
  
  /**
   * Sets DropJava-specific options
   *
   * @param option
   */
  public void set (String option) {
    set(option, Boolean.TRUE);
  }
  /**
   * Sets DropJava-specific options
   *
   * @param option
   * @param value
   */
  public void set (String option, Object value) {
    getOpts().set(option, value);
  }
  /**
   * Sets the target for messages to be printed to.
   * @param output to use for messages
   */
  public void setOutput(PrintWriter output) {
    // Requires that the state already has a log; the writer is set on that log.
    getState().getLog().setWriter(output);
  }
  public void setLog (LoadJavaLog log) { getState().setLog(log); }
  public void setConnection (Connection conn) {
    getState().setConnection(conn);
  }
  public void setDatabase (DatabaseOptions db) {
    // A null database is ignored, so any database already set on the state is kept.
    if (db != null) {
      getState().setDatabase(db);
    }
  }  
  /**
   * Resolves one name: URLs are streamed, existing local files are dropped from their content, and
   * anything else is treated as a database name through dropAll. Opts, possibly narrowed per name,
   * only supplies the proxy setting; the opts argument is what later drops use.
   */
  void dropName (String name, DropJavaOptions opts) {
    if (opts == null) opts = getOpts();
    Options Opts = getOpts();
    // With an option file or option table, per-name options replace the global ones for this name.
    if (getOpts().getBoolean("-optionfile") || getOpts().getBoolean("-optiontable")) {
      Opts = getOpts().getOptionsFor(name);
    }
    if (getClassifier().isURL(name)) {
      // Drop the contents of a URL
      InputStream in = null;
      URL u = null;
      Proxy proxy = null; 
      URLConnection uc = null;
      try {
        u = new URL(name);
        if (Opts.getBoolean("-proxy")) {
          // The proxy spec is split at its first colon, e.g. "h:8080" gives host "h" and port
          // 8080. A spec without a colon throws IllegalArgumentException, which none of the catch
          // clauses below handle.
          String spec = Opts.getString("-proxy");
          int index = spec.indexOf(':');
          if (index == -1) {
            throw new IllegalArgumentException(
              "Proxy address incorrectly  specified " + spec);
          }
          String host = spec.substring(0, index);
          int port = Integer.parseInt(spec.substring(index + 1));
          proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
          uc = u.openConnection(proxy);
        } else {
          uc = u.openConnection();
        }
        // 3000 ms bounds only the connect step, not the later reads from the stream.
        uc.setConnectTimeout(3000);
        in = uc.getInputStream();
        // Zero means the server reported an empty body. An unknown length (-1) still goes to drop.
        if (uc.getContentLength() == 0) {
          warn(name + " is empty");
        } else {
          // The URL path serves as the name, so the type comes from its extension; a path ending
          // in ".jar" leads to dropJar over the stream.
          drop(in, u.getPath(), opts);
        }
      } catch (MalformedURLException mue) {
        err(mue, "malformed url: " + name);
      } catch (UnknownHostException uhe) {
        err(uhe, "host not found for url " + u.toString());
      } catch (java.io.IOException ex) {
        err(ex, "opening url " + u.toString());
      } finally {
        if (in != null) {
          try { in.close(); } catch (java.io.IOException e) {}
        }
      }
    } else {
      // Not a URL.
      File file = getClassifier().mkFile(name);
      boolean exists = false;
      try {
        exists = file.exists();
      } catch (java.lang.SecurityException e) {}
      if (exists) {
        drop(file, opts);
      } else {
        dropAll(classifier.transformName(name), opts);
      }
    }
  }
  /**
   * A module name found during preprocessing takes precedence over the -module option. The option
   * applies only when preprocessing found nothing for this name.
   */
  void perhapsSetModuleName (String name, SchemaObject sObj) {
    // handle explicit module name and preProcessed module name
    String preProcessedModuleName = 
      LoadJava.moduleNameFromPath(name, preProcessedModuleNames);
    String specifiedModuleName = getOpts().getString("-module");
    
    
    // A conflict is reported, but the preprocessed name still wins below.
    if (preProcessedModuleName != null && specifiedModuleName != null &&
        !preProcessedModuleName.equals(specifiedModuleName)) {
      err(mkMsg.m("specified module name {0} does not match found module " +
                  "name {1} when processing {2} ", 
                  specifiedModuleName, preProcessedModuleName, name));
    }
    
    if (preProcessedModuleName != null) {
      sObj.setModuleName(preProcessedModuleName);
    } else if (specifiedModuleName != null) {
      sObj.setModuleName(specifiedModuleName);
    } 
  }
  /**
   * Works in two passes. The first reads readable non-jar local files and records module names
   * from module-info files. The second drops every name, using the objects built in the first pass
   * where there are any, so each name is dropped with the module name known.
   */
  void dropNames (String[] names, DropJavaOptions opts) {
    // filter out UNC names
    ArrayList nameList;
    {
      nameList = new ArrayList(names.length);
      for (int xName = 0; xName < names.length; xName++) {
        // Only where the separator is a backslash: names starting with two backslashes are
        // reported and left out of both passes.
        if (java.io.File.separatorChar == '\\' && 
            names[xName].charAt(0) == '\\' && names[xName].charAt(1) == '\\') {
          String msg = "Ignoring UNC path name: " + names[xName]; 
          err(msg);
        }
        else {
          nameList.add(names[xName]);
        }
      }
    }
    
    // first, preprocess for module info
    ArrayList preProcessedObjects = new ArrayList(nameList.size());
    // Keeps each preprocessed object's open FileInputStream so the second pass can close it after
    // the object is dropped.
    HashMap preProcessedStreams = new HashMap();
    // Adds exactly one slot per name so that indexes line up with nameList in the second pass. A
    // null slot (URL, missing file, jar, or open failure) sends that name through dropName later.
    for (int i = 0; i < nameList.size(); i++) {
      String name = (String) nameList.get(i);
      SchemaObject sObj = null;

      if (!getClassifier().isURL(name)) {
        File file = getClassifier().mkFile(name);
        boolean exists = false;
        try {
          exists = file.exists();
        } catch (java.lang.SecurityException e) {}
        if (!exists) {
          preProcessedObjects.add(sObj);
          continue;
        }

        String sName = getClassifier().transformName(name);
        int type = getClassifier().typeFromName(name);

        // for non-jars, search for a module name
        // if content is available as an input stream.

        if (type != JARFILE) {
          InputStream in = null;
          FileInputStream fin = null;
          try {
            fin = new FileInputStream(file);
            in = fin;
          } catch (java.io.IOException ex) {
            err(ex, mkMsg.m("opening file {0}", file.getPath()));
          }
          if (in == null) {
            preProcessedObjects.add(sObj);
            continue;
          }
          // Per-name options are looked up by the transformed schema name, not the raw path.
          Options myOpts = opts;
          if (opts.getBoolean("-optionfile") || opts.getBoolean("-optiontable")) {
            myOpts = opts.getOptionsFor(sName);
          }
          // The object is built now, and its stream stays open until the second pass drops it.
          sObj = SchemaObject.mk(type, getState(), new LoadJavaOptions(myOpts), 
                                 in, sName);
          preProcessedStreams.put(sObj, fin);

          String className = sObj.getName();

          // A compiled module-info yields its module name from its bytes. The name is stored under
          // the raw command-line name, the same key perhapsSetModuleName looks up later.
          if (type == CLASS && "module-info".equals(className)) {
            try {
              InputStream istr = sObj.getRepeatableInputStream();
              preProcessedModuleNames.put
                (name, LoadJava.getModuleName(istr));
            } catch (java.io.IOException e) {
              err(e, mkMsg.m("searching for module name in {0}", className));
            }          
          }
          // A source module-info is parsed for its module name with the same per-name options.
          if (type == SOURCE && "module-info".equals(className)) {
            try {
              InputStream istr = sObj.getRepeatableInputStream();
              preProcessedModuleNames.put
                (name, LoadJava.getSourceModuleName
                 (className, istr, new LoadJavaOptions(myOpts)));
            } catch (java.io.IOException e) {
              err(e, mkMsg.m("searching for module name in {0}", className));
            }          
          }
        } // end non-jar case
      } // end non-URL case
      // Reached with a non-null object only for readable non-jar files; jars stay null here and go
      // through dropName.
      preProcessedObjects.add(sObj);
    } // end preprocess loop

    for (int i = 0; i < nameList.size(); i++) {
      String name = (String)nameList.get(i);
      SchemaObject preProcessedObject = null;
      if (preProcessedObjects != null) {
        preProcessedObject = (SchemaObject) preProcessedObjects.get(i);
      }

      if (preProcessedObject != null) {
        // non-jar case
        perhapsSetModuleName(name, preProcessedObject);
        // Dropped before the stream is closed, because the object was built over that stream.
        drop(preProcessedObject);
        try { ((InputStream) preProcessedStreams.get(preProcessedObject)).close(); } catch (IOException e) {}
      } 
      else {
        // URLs, jars and names without a local file are resolved here, one at a time, in
        // command-line order.
        dropName(name, opts);
      }
    }
  }
  
  public void dropFile (File file, DropJavaOptions opts) {
    String name = file.getPath();
    int type = getClassifier().typeFromName(name);
    dropFile(file, type, name, opts);
  }
  public void dropFile (File file, int type, String name, DropJavaOptions opts) {
    getClassifier().transformName(name);
    // Jars are opened as JarFile for random access; other types are streamed from a
    // FileInputStream.
    if (type == JARFILE) {
      dropJarFile(file, name, opts);
    } else {
      InputStream in = null;
      FileInputStream fin = null;
      try {
        fin = new FileInputStream(file);
        in = fin;
      } catch (java.io.IOException ex) {
        err(ex, mkMsg.m("opening file {0}", file.getPath()));
        // If the file cannot be opened, the name is looked up in the database instead.
        dropAll(classifier.transformName(file.getPath()), opts);
      }
      if (in != null) {
        try {
          drop(type, in, name, opts);
        } finally {
          try { in.close(); } catch (java.io.IOException e) {}
        }
      }
    }
  }
  /**
   * Skips directories and the jar's options entry. With -jdkready a null stream is passed, so the
   * object is identified by name alone; the entry stream is still opened and closed by the try.
   */
  void dropJarFileEntry (JarFile jf, JarEntry entry, DropJavaOptions opts)
      throws IOException {
    try (InputStream in = jf.getInputStream(entry)) {
      if (!entry.isDirectory() && !entry.getName().equals("META-INF/loadjava-options")) {
        if(getOpts().getBoolean("-jdkready")){
          drop(null, entry.getName(), opts);
        } else {
          drop(in, entry.getName(), opts);
        }
      }
    }
  }
  /**
   * Drops a content-less module-info.class, used when the jar's module name was generated by
   * -automatic.
   */
  void dropAutomaticModuleStub (DropJavaOptions opts) {
    drop(null, "module-info.class", opts);
  }
  /**
   * Drops a local jar. The jar object itself is dropped when it is nested or already in the
   * database, and every versioned entry is then dropped as a resource. The classifier and
   * currentJar are saved and restored, so a jar inside a jar returns its caller's state unchanged.
   */
  void dropJarFile (File file, String name, DropJavaOptions opts) {
    ClassifyFiles oldClassifier = classifier;
    SchemaObject oldCurrentJar = currentJar;

    // are we changing modules?
    String oldModuleName = 
      currentJar == null ? null : currentJar.getModuleName();

    // module name, null if not in one 
    String moduleName = null;

    // -recursivejars is only warned about and has no other effect here; every entry is still
    // treated as a resource.
    if (getOpts().getBoolean("-recursivejars") &&
        !getOpts().getBoolean("-norecursivejars")) {
      warn("Ignoring deprecated -recursivejars option. "+
           "Use -compatjdk8 if this functionality is needed (however, "+
           "use of -compatjdk8 will cause the -automatic option and "+
           "multi-release and module jar info to be ignored)");
    }

    // always resolve jar contents as-is and deal with them as resources
    opts = new DropJavaOptions(opts);

    // Per-jar options are taken from the option file or table using the jar's name.
    if (opts.getBoolean("-optionfile") || opts.getBoolean("-optiontable")) {
      opts = (DropJavaOptions) opts.getOptionsFor(name);
    }
    String oen = "META-INF/loadjava-options";
    // Set on the copy so that jars inside this jar are dropped as RESOURCE by drop(int, ...).
    opts.set("-jarasresource");
    // The JarFile is opened for the state's JDK version, so multi-release entries resolve as that
    // runtime would see them.
    Runtime.Version rv = getState().getJDKVersion();
    try (JarFile jf = new JarFile(file, true, ZipFile.OPEN_READ, rv)) {
      // look for options first
      JarEntry optionsEntry = jf.getJarEntry(oen);
      boolean createdAutomaticModule = false;

      // An options entry inside the jar overrides options for the rest of this jar. The new
      // classifier lasts until the finally block restores the old one.
      if (optionsEntry != null) {
        setOptionFileInOpts(opts, jf.getInputStream(optionsEntry));
        opts.set("-optionfile", oen);
        classifier = new ClassifyFiles(opts);
      } 
      
      // look for module
      JarEntry moduleEntry = jf.getJarEntry("module-info.class");
      // module-info.class takes precedence; module-info.java is consulted only when there is no
      // class.
      if (moduleEntry != null) {
        moduleName = LoadJava.getModuleName(jf.getInputStream(moduleEntry));
      } else {
        moduleEntry = jf.getJarEntry("module-info.java");
        if (moduleEntry != null) {
          moduleName = LoadJava.getSourceModuleName
            (moduleEntry.getName(),
             jf.getInputStream(moduleEntry),
             new LoadJavaOptions(opts));
        }
      }
      // -automatic is read from the global options, not the per-jar copy, and applies only when
      // the jar declares no module.
      if (moduleName == null && getOpts().getBoolean("-automatic")) {
        moduleName = LoadJava.generateAutomaticModuleName(file, rv);
        createdAutomaticModule = true;
      }

      boolean isModuleJar = moduleName != null;

      
      // is the jar itself recorded as a Java resource?
      if (opts.getBoolean("-jarsasdbobjects") || isModuleJar) {
        boolean foundDatabaseName = false;
        // For a module jar the database is searched for the jar already registered under that
        // module, and that stored name replaces the file name unless -prependjarnames is set.
        if (isModuleJar && !opts.getBoolean("-prependjarnames")) {
          // Search db objects for the same module name
          String moduleJarName = getState().jarNameFromModule(moduleName);
          if (moduleJarName != null) {
            msg(mkMsg.m("dropping: found database jar {0} for module {1}",
                        moduleJarName, moduleName));
            name = moduleJarName;
            foundDatabaseName = true;
          }
        }
        FileInputStream jarIn = new FileInputStream(file);
        SchemaObject newCurrentJar = SchemaObject.mk(JARFILE, getState(), 
                                                     new LoadJavaOptions(opts),
                                                     jarIn,
                                                     name);
        // The jar object is rebuilt under the canonicalized name only when it was not matched by
        // module and canonicalization returned a name; the first stream is closed before a fresh
        // one is opened.
        if (!foundDatabaseName) {
          // canonicalize the file name, if you can, to what you would
          // get from a canonical path name.  But otherwise don't if
          // the user specified the filename
          String canonicalName = newCurrentJar.maybeCanonicalizeFilename(file);
          if (canonicalName != null) {
            jarIn.close();
            canonicalName = getClassifier().transformName(canonicalName);
            newCurrentJar = SchemaObject.mk
              (JARFILE, 
               getState(), 
               new LoadJavaOptions(opts),
               new FileInputStream(file),
               canonicalName);
          }
        }
        // Module jars always use prepended names, whatever -prependjarnames says.
        newCurrentJar.setPrepend(isModuleJar || opts.getBoolean("-prependjarnames"));
        if (moduleName != null) {
          newCurrentJar.setModuleName(moduleName);
        }
        newCurrentJar.setNested(currentJar != null);
        newCurrentJar.setAutomaticModule(createdAutomaticModule);
        // MISSING: not found in the database
        boolean jarExistsAsServerObject = currentJar == null && newCurrentJar.status() != MISSING;
        if (jarExistsAsServerObject || currentJar != null) {
          drop(newCurrentJar);
          currentJar = newCurrentJar;
        }
      }
      // versionedStream gives the entries as the selected version sees them; they are collected to
      // a list before any are dropped.
      List<JarEntry> entries = jf.versionedStream().collect(Collectors.toList());
      for (JarEntry entry : entries) {
        dropJarFileEntry(jf, entry, opts);
      }
      // The stub is dropped after the entries, while currentJar still refers to this jar if it was
      // set above.
      if (createdAutomaticModule) {
        dropAutomaticModuleStub(opts);
      }
    } catch (IOException ioex) {
      err(ioex, mkMsg.m("reading {0}", name));
    } catch (Exception ex) {
      err(ex, mkMsg.m("processing {0}", name));
    } 
    finally {
      // Restores the caller's classifier even after an exception.
      classifier = oldClassifier;
      // When the module differs from the enclosing jar's, the enclosing jar resumes its drop, or
      // at top level the jar set here finishes its drop. Two null names count as equal, so a
      // non-module top-level jar gets no finishDrop call here.
      if (moduleName != oldModuleName) {
        if (oldCurrentJar != null) {
          oldCurrentJar.resumeDrop();
        } else if (currentJar != null) {
          currentJar.finishDrop();
        }
      }
      currentJar = oldCurrentJar;
    }
  }
  /**
   * With -compatjdk8 the whole file is streamed by path, so jars take dropJar's stream route.
   * Otherwise dropFile is used, and a missing file raises the same exception FileInputStream
   * would.
   */
  void drop (File file, DropJavaOptions opts) {
    try {
      if (getOpts().getBoolean("-compatjdk8")){
        FileInputStream in = new FileInputStream(file);
        try {
          drop(in, file.getPath(), opts);
        } finally {
          try { in.close(); } catch (java.io.IOException e) {}
        }
      } else {
        if (!file.exists()) {
          // match behavior of FileInputStream
          throw new FileNotFoundException();
        }
        dropFile(file, opts);
      }
    } catch (java.io.IOException ex) {
      err(ex, mkMsg.m("opening file {0}", file.toString()));
      // Any open failure falls back to looking the transformed name up in the database.
      dropAll(classifier.transformName(file.getPath()), opts);
    }
  }
  void drop (InputStream in, String name, DropJavaOptions opts) {
    // Uses the classifier field directly, so inside a jar the jar's own classifier decides the
    // type.
    int type = classifier.typeFromName(name);
    drop(type, in, name, opts);
  }
  void drop (int type, InputStream in, String name, DropJavaOptions opts) {
    // A jar is dropped as a resource (type RESOURCE) when -jarasresource is set or the database
    // already holds a JAVA RESOURCE by that name. Types other than SOURCE, CLASS, RESOURCE and
    // JARFILE are ignored without a message.
    if (type == JARFILE && 
        (opts.getBoolean("-jarasresource") || jarIsResource(name))) {
      type = RESOURCE;
    }
    
    in = ioCopy.toBuffered(in);
    // dropJar later calls mark and reset on the stream prepared just above.
    switch (type) {
    case SOURCE:
    case CLASS:
    case RESOURCE:
      {
        Options Opts = opts;
        String sName = classifier.transformName(name);
        if (opts.getBoolean("-optionfile") || opts.getBoolean("-optiontable")) {
          Opts = opts.getOptionsFor(sName);
        }
        SchemaObject object = SchemaObject.mk(type, getState(), new LoadJavaOptions(Opts), 
                                              in, sName);
        // The global -module option sets the module on every object dropped from a stream,
        // overriding nothing found earlier because these objects are newly built.
        String specifiedModuleName = getOpts().getString("-module");
        if (specifiedModuleName != null) {
          object.setModuleName(specifiedModuleName);
        }
        drop(object);
      }
      break;
    case JARFILE:
      dropJar(in, name, opts);
      break;
    default:
      break;
    }
  }
  /**
   * Reports and drops one object and returns whether the drop counts as success. Inside a jar the
   * object is only recorded on the jar and counted as dropped.
   */
  boolean drop (SchemaObject object) {
    // System objects under -install are skipped and reported as success, with no message.
    if (object.getOpts().getBoolean("-install") && object.isSysObj()) {
      return true;
    }
    if (currentJar != null) currentJar.noteContainedObject(object);
    if (object.getModuleName() == null) {
      msg(mkMsg.m("dropping: {0}", object.toString()));
    } else {
      msg(mkMsg.m("dropping: {0} (module {1})",
                  object.toString(), object.getModuleName()));
    }

    if (object.getOpts().getString("-publish") != null) object.addPublish();
    
    // Unless the MD5 table is obsolete, the object's MD5 row is deleted and committed before the
    // drop.
    if (!getState().MD5TableIsObsolete()) {
      object.deleteMD5();

      getState().getJdbc().executeDDL("COMMIT", "commiting MD5 table for " + object);
    }
    boolean ok;
    // A top-level object missing from the database counts as success and only warns. Inside a jar
    // even a missing object goes on to the synonym step.
    if (object.status() == MISSING && currentJar == null) {
      ok = true;
      warn("not found: " + object);
    } else {
      if (currentJar == null) {
        ok = object.drop();
      } else {
        ok = true;
      }
      // With -synonym, each synonym drop is announced with a wording that depends on the object
      // type, and only after a successful drop.
      if (object.getOpts().getBoolean("-synonym") && ok) {
        if (object.getType() == CLASS || object.getType() == RESOURCE) {
          msg(mkMsg.m("dropping: synonym for {0}", object.toString()));
        }
        if (object.getType() == SOURCE) {
          msg(mkMsg.m("dropping: dependent class synonym for {0}", object.toString()));
        }
        object.dropSynonym();
      }
    }
    return ok;
  }
  /**
   * Parses an OptionFile from the stream and installs it in opts; the caller must leave the stream
   * positioned at the options content.
   */
  void setOptionFileInOpts(DropJavaOptions opts, InputStream in) throws IOException{
    OptionFile newOptionFile = new OptionFile(getState(), in);
    opts.setOptionFile(newOptionFile);
  }

  /**
   * Drops a jar read from a stream, for example a URL. It reads the stream twice, first for the
   * options and the module name, then for the entries. It uses the same rules as dropJarFile for
   * dropping the jar object and restoring state, but looks at module-info.class only.
   */
  void dropJar (InputStream in, String name, DropJavaOptions opts) {
    
    ZipInputStream jar = new ZipInputStream(in);
    ClassifyFiles oldClassifier = classifier;
    SchemaObject oldCurrentJar = currentJar;

    // are we changing modules?
    String oldModuleName = 
      currentJar == null ? null : currentJar.getModuleName();

    // module name, null if not in one 
    String moduleName = null;
        
    // Unless -recursivejars is set, jars found inside this jar are classified as resources.
    if (!getOpts().getBoolean("-recursivejars")) {
      // Treat what would otherwise be jar(s) as resources unless the
      // user explicitly specified -recursiveJars.
      LoadJavaOptions jarOpts = new LoadJavaOptions(getOpts());
      jarOpts.set("-jarasresource");
      classifier = new ClassifyFiles(jarOpts);        
    }
    if (getOpts().getBoolean("-automatic")) {
      warn("The -automatic option is ignored when the input arg is a URL");
    }
    
    
    try {
      opts = new DropJavaOptions(opts);
      if (opts.getBoolean("-optionfile") || opts.getBoolean("-optiontable")) {
        opts = (DropJavaOptions) opts.getOptionsFor(name);
      }
      String oen = "META-INF/loadjava-options";
      // look for the options file and module info.
      ZipEntry testEntry;
      // Marking with no practical limit lets reset return to the jar's start after the scan; a
      // fresh ZipInputStream is then built over the rewound stream.
      in.mark(Integer.MAX_VALUE);
      for (testEntry = getNextEntry(jar); testEntry != null; 
           testEntry = getNextEntry(jar)) {
        if (!testEntry.isDirectory()) {
          if (testEntry.getName().equals(oen)) {
            // The zip stream is positioned at this entry, so the option file is read from the
            // entry's content only.
            setOptionFileInOpts(opts, jar);
            opts.set("-optionfile", oen);
            classifier = new ClassifyFiles(opts);
          }
          else if (testEntry.getName().equals("module-info.class")) {
            moduleName = LoadJava.getModuleName(jar);
          }
          else if (testEntry.getName().startsWith("META-INF/versions/")) {
            warn("Multi-release info is ignored when the input arg is a URL");
          }
        }
        // closeEntry skips any unread content so the next getNextEntry starts at the following
        // header.
        jar.closeEntry();
      }
      in.reset();
      jar = new ZipInputStream(in);
      
      boolean isModuleJar = moduleName != null;

      // is the jar itself recorded as a Java resource?
      SchemaObject newCurrentJar = 
        SchemaObject.mk(JARFILE, getState(), new LoadJavaOptions(opts), in, name);

      // Unlike dropJarFile, -prependjarnames is read from the global options here.
      newCurrentJar.setPrepend(isModuleJar || getOpts().getBoolean("-prependjarnames"));
      
      if (moduleName != null) {
        newCurrentJar.setModuleName(moduleName);
      }
      boolean nested = currentJar != null;
      newCurrentJar.setNested(nested);
      // MISSING: not found in the database
      boolean jarExistsAsServerObject = !nested && newCurrentJar.status() != MISSING;
      if (jarExistsAsServerObject || nested) {
        drop(newCurrentJar);
        currentJar = newCurrentJar;
      }

      ZipEntry currentEntry;
      for (currentEntry = getNextEntry(jar); currentEntry != null; 
          currentEntry = getNextEntry(jar)) {
        if (!currentEntry.isDirectory() && !currentEntry.getName().equals(oen)) {
          if(getOpts().getBoolean("-jdkready")){
            drop(null, currentEntry.getName(), opts);
          } else {
            // Passing the zip stream lets each entry's object read up to the end of that entry
            // only.
            drop(jar, currentEntry.getName(), opts);
          }
        }
        jar.closeEntry();
      }
    } catch (IOException ioex) {
      err(ioex, mkMsg.m("reading {0}", name));
    } finally {
      classifier = oldClassifier;
      if (moduleName != oldModuleName) {
        if (oldCurrentJar != null) {
          oldCurrentJar.resumeDrop();
        } else if (currentJar != null) {
          currentJar.finishDrop();
        }
      }
      currentJar = oldCurrentJar;
    }
  }
  private ZipEntry getNextEntry(ZipInputStream jar) throws IOException, ZipException{
    // an EOF while reading the next entry is treated as the end of the entries
    ZipEntry entry;
    try {
      entry = jar.getNextEntry();
    }
    catch (EOFException eof) {
      entry = null;
    }
    return entry;   
  }
  
  /**
   * Builds a content-less object for the name and type, and drops it only if the database has it.
   * Returns false when it is missing, otherwise drop's result.
   */
  boolean tryDrop (int type, String name, DropJavaOptions opts) {
    SchemaObject object = SchemaObject.mk(type, getState(), new LoadJavaOptions(opts), null, name);
    String specifiedModuleName = getOpts().getString("-module");
    if (specifiedModuleName != null) {
        object.setModuleName(specifiedModuleName);
    }
    boolean done = false;
    // MISSING: not found in the database
    if (object.status() != MISSING) {
      done = drop(object);
    }
    return done;
  }
  /**
   * Looks a name up by type. For "a.b.C", SOURCE is tried first, CLASS only if no source was
   * dropped, then RESOURCE and JARFILE always. If nothing matched, "a/b/C" is tried as CLASS and
   * SOURCE. If that also fails, an error object for "a.b.C" is dropped so the failure is reported.
   */
  boolean dropAll (String name, DropJavaOptions opts) {
    boolean found = false;
    found = tryDrop(SOURCE, name, opts) || found;
    if (!found) {
      found = tryDrop(CLASS, name, opts) || found;
    }
    found = tryDrop(RESOURCE, name, opts) || found;
    found = tryDrop(JARFILE, name, opts) || found;
    if (found) return true;
    String slashName = name.replace('.', '/');
    if (!name.equals(slashName)) {
      found = tryDrop(CLASS, slashName, opts);
      found = tryDrop(SOURCE, slashName, opts) || found;
    }
    if (!found) {
      // drop something, so that failures will be generated
      if (!name.equals(slashName)) {
        // For the slash form, only the MD5 entry of an error object is removed; the report comes
        // from the dotted name below.
        SchemaObject.mkError(getState(), new LoadJavaOptions(opts), slashName, "looking up").deleteMD5();
      }
      drop(SchemaObject.mkError(getState(), new LoadJavaOptions(getOpts()), name, "looking up"));
    }
    return found;
  }
  /**
   * Parses arguments, and reports empty arguments and leftover options as usage errors. It then
   * prints help or usage, or drops the names in list mode or normal mode. Package publications are
   * removed last, and the state's statements are always reset.
   */
  public void command (String[] argv) throws ToolsException {
    try {
      Options.Args args = new Options.Args(argv);
      DropJavaOptions djOpts = new DropJavaOptions();
      djOpts.parseArgs(args);
      getState().parseArgs(args, djOpts);
      initialize(djOpts);
      // Arguments not consumed as options are the names to drop.
      String[] files = args.unused();

      // Report usage errors against bad names or options
      for (int xFile = 0; xFile < files.length; xFile++) {
        if (files[xFile].length() == 0) {
          usageErr(mkMsg.m("an empty argument was supplied"));
        } else if (files[xFile].charAt(0) == '-') {
          usageErr(mkMsg.m("unrecognized or badly formed option {0}", files[xFile]));
        }
      }
      // -help wins over everything; no arguments prints usage unless -nousage or -listfile is set;
      // any usage error also prints usage.
      if (getOpts().getBoolean("-help")) {
        err("dropjava: " + DropJavaOptions.helpMessage());
      } else if (files.length == 0 && !getOpts().getBoolean("-nousage") && !getOpts().getBoolean("-listfile")) {
        usageMessage();
      } else if (usageErrorCount > 0) {
        usageMessage();
      } else {
        try {
          getOpts().setOptionFile(getState().getOptionFile());
          // In list mode every name is a database name: jars are refused with a warning, and the
          // rest go straight to dropAll without reading files.
          if (getOpts().getBoolean("-l") || getOpts().getBoolean("-listfile")) {
            if (getOpts().getBoolean("-listfile")) {
              files = processList(getOpts().getString("-listfile"));
            }
            for (int i = 0; i < files.length; i++) {
              if (getClassifier().isJarFile(files[i])) {
                getState().warn("-list does not support dropping jars");
              } else {
                dropAll(classifier.transformName(files[i]), getOpts());
              }
            }
          } else {
            dropNames(files, getOpts());
          }
          // Runs after every name has been handled, so publication cleanup sees all of the drops.
          getState().getPublish().dropPackages();
        } catch (ToolsError ex) {
          // Both error kinds thrown while dropping are rethrown as ToolsException with the
          // original as cause.
          throw new ToolsException(ex.getMessage(), ex);
        } catch (SchemaObject.SchemaObjectError ex) {
          throw new ToolsException(ex.getMessage(), ex);
        }
      }
    } finally {
      reset();
    }
  }
  void usageErr (String msg) { err(msg);  usageErrorCount++; }
  void usageMessage () { err("dropjava: " + DropJavaOptions.usageMessage()); }

  /**
   * Returns one name per line of the list file, trimmed, so blank lines become empty names. A read
   * failure is logged and rethrown as ToolsException.
   */
  String[] processList (String name) throws ToolsException {
    Vector lstrings = new Vector();
    try (BufferedReader lf =
	new BufferedReader(new InputStreamReader(new FileInputStream(name)))) {
      String line;
      while ((line = lf.readLine()) != null) lstrings.addElement(line.trim());
    } catch (java.io.IOException ioe) {
      err(ioe, "while reading listfile " + name);
      throw new ToolsException(ioe);
    }
    String strings[] = new String[lstrings.size()];
    lstrings.copyInto(strings);
    return strings;
  }
  /**
   * Maps the jar's long name to its short database name, falling back to the given name. Returns
   * true only if USER_OBJECTS has a JAVA RESOURCE with that short name. SQL errors are reported
   * and leave the result false.
   */
  boolean jarIsResource(String name) {
    String shortname = null;
    boolean result = false;
    PreparedStatement pstmt = null;
    try {
      pstmt = getState().getShortFromLongnameStmt();
      pstmt.setString(1, name);
      ResultSet rs = pstmt.executeQuery();
      if (rs.next()) {
        shortname = rs.getString(1);
      }      
    } catch ( SQLException e) {
      // report, then fall back to the given name
      err(e, mkMsg.m("computing shortname of {0}", name));
    }
    if (shortname == null) {
       shortname = name;
    }
    Enumeration rs = null;
     try {
      // Single quotes in the name are doubled so that it fits inside the quoted SQL literal.
      rs = getState().getJdbc().executeSelect("OBJECT_NAME", "USER_OBJECTS", 
                                   "OBJECT_NAME = '" + shortname.replace("'", "''") + 
                                   "' AND OBJECT_TYPE = 'JAVA RESOURCE'");
      if (rs.hasMoreElements()) {
        result = true;
      } 
    } catch (SQLException sqe) {
       err(sqe, mkMsg.m("Error while checking object type {0}", shortname));
    }  
    return result;
  }

  
}
