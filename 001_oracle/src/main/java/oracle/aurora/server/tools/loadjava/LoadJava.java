package oracle.aurora.server.tools.loadjava;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.module.ModuleFinder;
import java.lang.module.ModuleReference;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.AccessControlException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.aurora.util.IOCopy;
import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.classfile.RawFactory;
import oracle.aurora.util.msg.Msg;

/**
 * The class that contains the <code>main</code> method for running
 * the loadjava tool.  This class contains the algorithm for
 * loading the specified Java files into the database.
 *
 * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions
 * @see oracle.aurora.server.tools.loadjava.Options
 * @see oracle.aurora.server.tools.loadjava.LoadJavaLog
 * @see oracle.aurora.server.tools.loadjava.DatabaseOptions
 * @see oracle.aurora.server.tools.loadjava.ClassifyFiles
 * @see oracle.aurora.server.tools.loadjava.JdbcOperations
 */
public class LoadJava implements LoadJavaConstants {

    private Msg mkMsg = MkMsg.mkMsg;

    /**
     * The object that classifies file names by type.
     * @see oracle.aurora.server.tools.loadjava.ClassifyFiles
     */
    private ClassifyFiles classifier;

    /**
     * This is the name of the jar entry holding per-entry options. It is read as options and never
     * loaded as a resource.
     */
    static final String optionsEntryName = "META-INF/loadjava-options";
    static final String MODULE_INFO = "module-info";
    static final String MODULE_INFO_NAME = "module-info.class";
    static final String MODULE_INFO_SOURCE_NAME = "module-info.java";

    private IOCopy ioCopy = new IOCopy();

    /**
     * The object that contains and manages the state.
     * @see oracle.aurora.server.tools.loadjava.LoadJavaState
     */
    private LoadJavaState state;

    /**
     * A variable to count the number of calls to
     * <code>usageErr</code>.
     */
    private int usageErrorCount;

    /**
     * A vector to hold the class and resource objects
     * already added to the list for loading.
     */
    private Vector schemaObjects;

    /**
     * A list to hold the deferred file names.
     */
    private ArrayList deferredFiles;

    /**
     * A variable to keep track of the jar file being processed.
     */
    private SchemaObject currentJar;
    
    /**
     * This sentinel keeps the initial state distinct from null, the value a finished top-level jar
     * leaves behind.
     */
    private String UNKNOWN_MODULE = "////UNKNOWN////";

    /**
     * A variable to keep track of the module name corresponding
     * to the jar file being processed.
     */
    private String currentModule = UNKNOWN_MODULE;

    /**
     * Counter for producing unique temp files for jars
     */
    private int tempFileSeq = 0;

    /**
     * Map of preprocessed module info file names (path names) to
     * module names
     */
    private HashMap<String,String> preProcessedModuleNames = new HashMap<String,String>();
    /**
     * Map of preprocessed jar file names (path names)
     * to module names (if jar file contains a module)
     */
    private HashMap<String,String> preProcessedJarNames = new HashMap<String,String>();

    /**
     * Constructor with explicit options, database and log.
     */
    LoadJava(LoadJavaOptions opts, DatabaseOptions database, LoadJavaLog log) 
        throws ToolsException {
        state = new LoadJavaState(opts, database, log);
        initialize();
    }

    /**
     * Constructor.
     */
    public LoadJava() {
        // Initialize the state, accept default arguments for some
        state = new LoadJavaState();
        // Failures are ignored here; parseArgs runs initialize again with the parsed options.
        try {
            initialize();
        } catch (oracle.aurora.server.tools.loadjava.ToolsException e) { }
    }

    /**
     * A null schema is not checked.
     */
    void checkUserExists(String schema) throws ToolsException {
        if ((schema != null) && !(state.getJdbc().userExists(schema))) {
            String e = mkMsg.m("schema {0} does not exist ", schema);
            err(e);
            throw new ToolsException(e);
        }
    }

    /**
     * Initialize local data.
     */
    void initialize() throws ToolsException {
        LoadJavaOptions ljOpts = getOpts();
        schemaObjects = new Vector();
        usageErrorCount = 0;
        classifier = null;

        // Start up the BTL
        if (ljOpts.getString("-btl") != null) {
            state.getJdbc().startBTL(ljOpts.getString("-btl"));
        }

        // Ensure the owning schema exists
        checkUserExists(ljOpts.getLoadSchema());
        checkUserExists(ljOpts.getTableSchema());
    }

    void reset() {
        if (state != null) {
            if (getOpts().getString("-btl") != null) {
                state.getJdbc().terminateBTL(getOpts().getString("-btl"));
            }
            state.resetStmts();
        }
    }

    private void print(String what, String[] argv) {
        System.out.print(what+":");
        for (int x = 0; x < argv.length; x++)
            System.out.print(" "+argv[x]);
        System.out.println();
    }
    
    public String[] parseArgs(String[] argv) throws ToolsException {
        Options.Args args = new Options.Args(argv);
        getState().parseArgs(args);
        // The thin driver forces -noserverside before initialize runs with the parsed options.
        if (getState().getDbs().getDriver().equals("thin")) {
            getOpts().set("-noserverside", "true");
        }
        // initialize runs again with the parsed options. It resets schemaObjects and the
        // classifier, and checks the schemas and -btl named on the command line.
        initialize();
        if (getOpts().getBoolean("-compat817")) {
            // arguments are not echoed in -compat817 mode
        } else if (getState().getLog().getOpts().getVerbose()) {
            StringBuffer m = new StringBuffer("arguments: ");
            for (int xArg = 0; xArg < args.length(); xArg++) {
                String astr = args.get(xArg);
                if (astr.startsWith("-u")) {
                    m.append("'").append(astr).append("' ");
                    // -u takes the next argument as its value, so the index skips past it after
                    // echoing it.
                    xArg++;
                    astr = args.get(xArg);
                    // Mask the password in username/password@database arguments.
                    astr = astr.replaceFirst("^([^/@]*)/([^@]*)(@)?","$1/***$3");
                    m.append("'").append(astr).append("' ");
                }
                else if (astr.equals("-P") || astr.equals("-password")) {
                    m.append("'").append(astr).append("' ");
                    // The value following -P or -password is never echoed.
                    xArg++;
                    m.append("'").append("***").append("' ");
                }
                else m.append("'").append(astr).append("' ");
            }
            msg(m.toString());
        }
        // -nativecompile turns on -resolve
        if (getOpts().getBoolean("-nativecompile")) {
            getOpts().set("-resolve", "true");
        }
        
        return args.unused();
    }

    public void command(String[] argv) throws ToolsException {
        String[] files;
        try {
            files = parseArgs(argv);
            for (int xFile = 0; xFile < files.length; xFile++) {
               
              // The empty check comes first, so charAt(0) is always in range.
              if (files[xFile].length() == 0) {
                usageErr(mkMsg.m("an empty argument was supplied"));
              }
              else if (files[xFile].charAt(0) == '-') {
                usageErr(mkMsg.m("unrecognized or badly formed option {0}",
                                   files[xFile]));
              }
            }
            // -help takes precedence over everything else, and any usage error means nothing is
            // loaded.
            if (getOpts().getBoolean("-help")) {
                err("loadjava: "+LoadJavaOptions.helpMessage());
            } else if ((files.length == 0) && !getOpts().getBoolean("-nousage")) {
                usageMessage();
            } else if (usageErrorCount > 0) {
                usageMessage();
            } else {
                try {
                    addFiles(files);
                    getOpts().setOptionFile(getState().getOptionFile());
                    process();
                    if (getState().getLog().getOpts().getVerbose()) getState().printStats();
                } catch (oracle.aurora.server.tools.loadjava.ToolsError ex) {
                    throw new ToolsException(ex.getMessage(), ex);
                } catch (oracle.aurora.server.tools.loadjava.SchemaObject.SchemaObjectError ex) {
                    throw new ToolsException(ex.getMessage(), ex);
                }
            }
        } finally {
            reset();
            if (getOpts().getBoolean("-install")) {
                getState().getJdbc().closeSysObjStmt();
            }
        }
    }

    /**
     * Access method.
     * @return an object for the state.
     * @see oracle.aurora.server.tools.loadjava.LoadJavaState
     */
    LoadJavaState getState() {
        return state;
    }

    /**
     * Access method.
     * @return an object for the options.
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions
     */
    public LoadJavaOptions getOpts() {
      return (LoadJavaOptions)getState().getOpts();
    }

    /**
     * Access method.
     * @return an object for the options.
     * @see oracle.aurora.server.tools.loadjava.Options
     */
    public Options getGenericOpts() { return getOpts(); }

    /**
     * Access method.
     * @return the file classifying action.
     * @see oracle.aurora.server.tools.loadjava.ClassifyFiles
     */
    ClassifyFiles getClassifier() {
        // The classifier is built lazily from the current options. initialize clears it so that
        // changed options take effect.
        if (classifier == null)
            classifier = new ClassifyFiles(getOpts());
        return classifier;
    }

    /**
     * Convenience methods.
     * <dl>
     * <dt> public void set(String <i>&lt;opt&gt;</i>)
     * <dd> Set the option to true.
     * <dt> public void set(String <i>&lt;opt&gt;</i>, Object <i>&lt;val&gt;</i>)
     * <dd> Set the option to have the given value.
     * </dl>
     * @param option a string for the option
     * @param value an object for the value
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions#set(String, Object)
     */
    public void set(String option) { set (option, Boolean.TRUE); }

    public void set(String option, Object value) {
        getState().set(option, value);
    }

    /**
     * Add a file to the database.
     * @param file the File to add.
     * @param preProcess a boolean, true to preprocess a file (for module names)
     * @see oracle.aurora.server.tools.loadjava.LoadJava#add(java.io.File,boolean)
     */
    public SchemaObject addFile(File file, boolean preProcess) {
        String name = file.getPath();
        int type = getClassifier().typeFromName(name);
	return addFile(file, type, name, getOpts(), preProcess);
    }

    /**
     * Add a file to the database.
     * The <code>type</code> MUST be jar (1002), source (28), class (29) or resource (30).
     * @param file the File to add.
     * @param type the kind of file, i.e. a class file.
     * @param name a String for the source name of the file.
     * @param opts the options object.
     * @param preProcess a boolean, true to preprocess a file (for module names)
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions
     */
    public SchemaObject addFile(File file,
	                        int type, String name,
				LoadJavaOptions opts,
	                        boolean preProcess) 
    {
        // WARNING: For any new types the type must be explicitly added to the
        // switch in addFile(File, InputStream, int, String, String, LoadJavaOptions, boolean)

        String sName = getClassifier().transformName(name);
        // Jars are opened by addJarFile itself; every other type gets a FileInputStream here.
        if (type == JARFILE) { // jar
            checkCancelled();
            // Use the per-file options when an option file or table is given
            if (opts.getBoolean("-optionfile") || 
                opts.getBoolean("-optiontable")) {
                // Per-file options are looked up by the transformed name, not by the path as
                // given.
                opts = new LoadJavaOptions(opts.getOptionsFor(sName));    
            } 
            return addJarFile(file, name, sName, opts, preProcess);
        } else {
            // Open the file create an input stream and call add.
            FileInputStream in = null;
            try {
                in = new java.io.FileInputStream(file);
            } catch(IOException ex) {
                return addError(ex, "opening file", file.getPath());
            }
            if (in != null) 
		// use file name for NameError
	        return addFile(file, in, type, name, sName, opts, preProcess);
            else
                return null; 
        }
    }

    /**
     * Add a file given an input stream to the database.
     * The <code>type</code> MUST be source (28), class (29) or resource (30).
     * @param file the File being added.
     * @param istr an InputStream object for the file.
     * @param type the kind of file, i.e. a class file.
     * @param name a String for the source name of the file.
     * @param sName a String for the translated named of the file (for nested jar
     * resources the name can not be miles long).
     * @param opts the options object.
     * @param preProcess a boolean, true to preprocess a file (for module names)
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions
     */
    public SchemaObject addFile(File file,
	                        InputStream istr,
				int type, String name, String sName,
				LoadJavaOptions opts,
	                        boolean preProcess) 
    {
        checkCancelled();
        try {
            istr = ioCopy.toBuffered(istr);
            if (opts.getBoolean("-optionfile") || 
                opts.getBoolean("-optiontable")) {
                opts = new LoadJavaOptions(opts.getOptionsFor(sName));    
            } 
            switch (type) {
            case SOURCE: // source
                return addSourceFile(istr, name, sName, opts, preProcess);
            case CLASS: // class
                return addClassFile(istr, name, sName, opts, preProcess);
            case RESOURCE: // resource
                return addObjectFile(RESOURCE, 
                                     istr, name, sName, opts, preProcess);
            default:
                ToolsException ex = new ToolsException("internal error");
                return addError(ex, "call to add(int, InputStream, String, LoadJavaOptions)",
                                "type is " + type + " which is unknown)");
            }
        } catch (oracle.aurora.server.tools.loadjava.SchemaObject.NameError namex) {
            if (namex.ex != null)
                err(namex.ex, mkMsg.m("determining classes contained in {0}", name));
            else
                err(mkMsg.m("The bytes of {0} appear to be badly formatted." +
                            "It was not possible to determine the name of the class", name));
            return add(SchemaObject.mkError(getState(), getOpts(), name, "creation"));
        } catch (oracle.aurora.server.tools.loadjava.SchemaObject.SchemaObjectError ex) {
            err(ex, mkMsg.m("creating {0} from {1}", SchemaObject.typeToString(type), name));
            return add(SchemaObject.mkError(getState(), getOpts(), name, "creation"));
        }
    
    }

    /**
     * Given a jar File, introspect and return the
     * module name, using Java 9+.
     * @param file the File to examine
     * @param rv Runtime.Version for this jar
     * @return module name
     */
    static String generateAutomaticModuleName(File file, Runtime.Version rv) 
        throws Exception 
    {

        Path path = file.toPath();
        // For a jar without module-info.class, ModuleFinder derives an automatic name from the
        // Automatic-Module-Name manifest attribute or from the file name. For example,
        // "my-lib-1.0.jar" becomes "my.lib".
        ModuleFinder mf = ModuleFinder.of(path);
        Set<ModuleReference> mrs = mf.findAll();
        if (mrs.size() > 1) {
            throw new InternalError("Ambiguous return from findAll " + mrs);
        }
        if (!mrs.isEmpty()) {
            ModuleReference mr = mrs.iterator().next();
            return mr.descriptor().name();
        }
        else throw new InternalError
            ("Unable to find a module in " + file);
    }

    /**
     * Process a jar entry
     */
    void addJarFileEntry(JarFile jf, JarEntry entry, LoadJavaOptions opts) 
        throws IOException
    {
        try (InputStream in = jf.getInputStream(entry)) {
            // Directories carry no content, and the options entry was already read by addJarFile,
            // so both are skipped. Each entry's stream is closed after use.
            if (!entry.isDirectory() &&
                !entry.getName().equals(optionsEntryName)) {
                add(in, entry.getName(), opts);
            }
        }
    } 

    /**
     * Add a stub for an automatic module to the schema
     */
    void addAutomaticModuleStub(LoadJavaOptions opts) {
        RawFactory factory = new RawFactory();
        factory.setThis("module-info");
        factory.setSuper("java/lang/Object");
        // mark the stub with a named attribute
        int stubIdx = factory.addConstant(1, 
                                          "aurora_automatic_module_stub");
        factory.add(new Raw.Attribute(stubIdx, new byte[0]));
        Raw.Class raw = factory.toRaw();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(baos);
        try {
            raw.output(dOut);
        } catch (Exception ex) {
            err(ex, mkMsg.m("internal error processing {0} in {1}", 
                                currentJar.getModuleName(), currentJar.getName()));
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // The stub goes through add under the name module-info.class, so it is classified and
        // loaded like a real module-info in this jar.
        add(bais, MODULE_INFO_NAME, opts);
    }

    /**
     * Pre-process a jar so we can effectively prepend its module
     * name to the names in it
     */
    private void preProcessJar(File file, String name, LoadJavaOptions opts) {
        SchemaObject tempJar;
        try {
            tempJar = SchemaObject.mk(JARFILE, getState(), opts,
                                      new FileInputStream(file), name);
            String canonicalName = tempJar.maybeCanonicalizeFilename(file);
            if (canonicalName != null) name = canonicalName;

            String moduleName = null;
            Runtime.Version rv = getState().getJDKVersion();
            try (JarFile jf = new JarFile(file, true, ZipFile.OPEN_READ, rv)) {
                // Search for module info (either .class or .java)
                JarEntry moduleEntry = jf.getJarEntry(MODULE_INFO_NAME);
                if (moduleEntry != null) {
                    moduleName = getModuleName(jf.getInputStream(moduleEntry));
                }
                else {
                    moduleEntry = jf.getJarEntry(MODULE_INFO_SOURCE_NAME);
                    if (moduleEntry != null) {
                        moduleName = getSourceModuleName(moduleEntry.getName(),
                                                         jf.getInputStream(moduleEntry),
                                                         opts);
                    }
                }
                if (moduleName == null &&
                    getOpts().getBoolean("-automatic")) {
                    // get automatic module name
                    moduleName = generateAutomaticModuleName(file, rv);
                }
                // A null module name is stored too, so every preprocessed jar has an entry.
                preProcessedJarNames.put(name, moduleName);
            }
        } catch (IOException ioex) {
            err(ioex, mkMsg.m("reading {0}", name));
        } catch (Exception ex) {
            err(ex, mkMsg.m("processing {0}", name));
        }
    }

    /**
     * Add a jar file to the database.
     * @param file the jar File.
     * @param originalName a String which was originally the
     * name of argument.
     * @param name a String for the name of the jar file.
     * @param opts the options object.
     * @param preProcess a boolean, true to preprocess a file (for module names)
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions
     */
    SchemaObject addJarFile(File file, String originalName, String name, LoadJavaOptions opts,
	                    boolean preProcess) {
        // In the preprocessing pass a jar only records its module name, and only under
        // -prependjarnames. Returning null makes processDeferredFiles load the jar from scratch in
        // the second pass.
        if (preProcess) {
            if (opts.getBoolean("-prependjarnames")) {
                preProcessJar(file, name, opts);
            }
            return null;
        }

        // The classifier and current jar are saved here and restored in finally, so nested jars
        // form a stack. Entries inside an inner jar see its options and module prefix, and the
        // outer jar resumes afterwards.
        ClassifyFiles oldClassifier = classifier;
        SchemaObject oldCurrentJar = currentJar;
        String moduleName = null;
        // Unless recursive jars are enabled and not switched off again, jars found inside this jar
        // are classified as resources and not expanded.
        if (!getOpts().getBoolean("-recursivejars") || getOpts().getBoolean("-norecursivejars")) {
            // Classify the files in this jar as jar resources and not jars
            LoadJavaOptions jarOpts = new LoadJavaOptions(getOpts());
            jarOpts.set("-jarasresource");
            classifier = new ClassifyFiles(jarOpts);
        }
        Runtime.Version rv = getState().getJDKVersion();
        SchemaObject newCurrentJar = null;
        try {
            // The JarFile is opened for the tool's JDK version so that versioned entries resolve
            // for that release. It is closed before the finally block restores the jar stack.
            try (JarFile jf = new JarFile(file, true, ZipFile.OPEN_READ, rv)) {
                JarEntry optionsEntry = jf.getJarEntry(optionsEntryName);
                boolean createdAutomaticModule = false;
                // The options entry is read before any entry is added, so its per-entry options
                // govern the whole jar. addJarFileEntry then skips it as content.
                if (optionsEntry != null) {
                    opts = new LoadJavaOptions(opts);
                    setOptionFileInOpts(opts, jf.getInputStream(optionsEntry));
                    opts.set("-optionfile", optionsEntryName);
                    classifier = new ClassifyFiles(opts);
                }
                // Search for module-info
                JarEntry moduleEntry = jf.getJarEntry(MODULE_INFO_NAME);
                if (moduleEntry != null) {
                    moduleName = getModuleName(jf.getInputStream(moduleEntry));
                }
                else {
                    moduleEntry = jf.getJarEntry(MODULE_INFO_SOURCE_NAME);
                    if (moduleEntry != null) {
                        moduleName = getSourceModuleName(moduleEntry.getName(),
                                                         jf.getInputStream(moduleEntry),
                                                         opts);
                    }
                }

                // Only with -automatic does a jar without module-info get a derived module name.
                // In that case a stub module-info is also added after the entries.
                if (moduleName == null &&
                    getOpts().getBoolean("-automatic")) {
                    // get automatic module name
                    moduleName = generateAutomaticModuleName(file, rv);
                    createdAutomaticModule = true;
                }

                // If the -jarsasdbobjects was specified or if the jar is really a module,
                // add it as an object type (and a BFILE) as well.
                boolean isModuleJar = (moduleName != null);
                // A jar object is created and pushed as the current jar only for -jarsasdbobjects
                // or a module jar. Otherwise entries are added loose, and currentJar stays the
                // enclosing jar.
                if (opts.getBoolean("-jarsasdbobjects") || isModuleJar) {
                    boolean foundDatabaseName = false;
                    // Unless -prependjarnames is given, a module already in the database reuses
                    // that jar's database name, so the reload targets the same object.
                    if (isModuleJar && !opts.getBoolean("-prependjarnames")) {
                        // it's a module jar, we're not turning off module names
                        String moduleJarName = getState().jarNameFromModule(moduleName);
                        if (moduleJarName != null) {
                            msg(mkMsg.m("searching: found existing database jar {0}"
                                        + " for module {1}", moduleJarName, moduleName));
                            name = moduleJarName;
                            foundDatabaseName = true;
                        }
                    }
                    newCurrentJar = SchemaObject.mk(JARFILE, getState(),
                                                    opts, new FileInputStream(file), name);
                    // The canonical file name is used only when no existing database name was
                    // found. It goes through transformName like other names.
                    if (!foundDatabaseName) {
                        String canonicalName = newCurrentJar.maybeCanonicalizeFilename(file);
                        if (canonicalName != null) {
                            canonicalName = getClassifier().transformName(canonicalName);
                            newCurrentJar = SchemaObject.mk(JARFILE, getState(),
                                                            opts, new FileInputStream(file), canonicalName);
                        }
                    }
                    newCurrentJar.setPrepend(isModuleJar ||
                                             opts.getBoolean("-prependjarnames"));
                    if (moduleName != null)
                        newCurrentJar.setModuleName(moduleName);
                    newCurrentJar.setNested(currentJar != null);
                    newCurrentJar.setAutomaticModule(createdAutomaticModule);
                    // add the jar
                    add(newCurrentJar);
                    currentJar = newCurrentJar; // push
                }
                // versionedStream yields each entry once, already resolved for the version the jar
                // was opened with.
                List<JarEntry> entries = 
                    jf.versionedStream().collect(Collectors.toList());
                for (JarEntry entry : entries) {
                    addJarFileEntry(jf, entry, opts);
                }
                // Reaching here means moduleName was set, so currentJar is this jar.
                // addAutomaticModuleStub relies on that for its error message.
                if (createdAutomaticModule) {
                    addAutomaticModuleStub(opts);
                }
            }
            return newCurrentJar;
        } catch(IOException ioex) {
            err(ioex,mkMsg.m("reading {0}", name));
            return null;
        } catch(Exception ex) {
            err(ex,mkMsg.m("processing {0}", name));
            return null;
        }
        finally {
            this.classifier = oldClassifier;
            // When no jar object was pushed, currentJar is still the enclosing jar here, so it
            // gets doneLoading followed by resumeLoading.
            if (currentJar != null) {
                if (!currentJar.skippedCreate()) {
                    currentJar.doneLoading();
                }
                // currentModule is cleared and then restored from the enclosing jar's prefix, so
                // objects after this jar do not inherit its module.
                currentModule = null;
            }
            currentJar = oldCurrentJar; // pop
            if (currentJar != null) {
                if (!currentJar.skippedCreate()) {
                    currentJar.resumeLoading();
                }
                currentModule = currentJar.getModulePrefix();
            }
        }
    }

    /**
     * Add an input stream to the database.
     * @param istr an InputStream object for the file.
     * @param name a String for the name of the file.
     * @see oracle.aurora.server.tools.loadjava.LoadJava#add(InputStream,String,LoadJavaOptions)
     */
    public SchemaObject add(InputStream istr, String name) {
        return add(istr, name, getOpts());
    }

    /**
     * Add an input stream to the database.
     * @param istr an InputStream object for the file.
     * @param name a String for the name of the file.
     * @param opts the LoadJavaOptions object to use
     */
    public SchemaObject add(InputStream istr, String name, LoadJavaOptions opts) {

        // Determine what kind of file.
        int type = getClassifier().typeFromName(name);
        return add(type, istr, name, opts);
    }

    /**
     * Add an input stream to the database.
     * The <code>type</code> MUST be source (28), class (29), resource (30) or jar (1002).
     * @param type the kind of file, i.e. a class file.
     * @param istr an InputStream object for the file.
     * @param name a String for the name of the file.
     * @param opts the LoadJavaOptions object to use
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions
     */
    public SchemaObject add(int type,
                            InputStream istr, String name, 
                            LoadJavaOptions opts) {
        checkCancelled();
        try {
            istr = ioCopy.toBuffered(istr);
            String sName = getClassifier().transformName(name);
            if (opts.getBoolean("-optionfile") || 
                opts.getBoolean("-optiontable")) {
                opts = new LoadJavaOptions(opts.getOptionsFor(sName));    
            }

            switch (type) {
            case SOURCE: // source
                return addSource(istr, sName, opts);
            case CLASS: // class
                return addClass(istr, sName, opts);
            case JARFILE: // jar
                return addJar(istr, sName, opts);
            case RESOURCE: // resource
                return addObject(RESOURCE, istr, sName, opts);
            default:
                ToolsException ex = new ToolsException("internal error");
                return addError(ex, "call to add(int, InputStream, String,"
				+ " LoadJavaOptions)",
                                "type is " + type + " which is unknown)");
            }
        } catch (oracle.aurora.server.tools.loadjava.SchemaObject.NameError namex) {
            if (namex.ex != null)
                err(namex.ex, mkMsg.m("determining classes contained in {0}", name));
            else
                err(mkMsg.m("The bytes of {0} appear to be badly formatted." +
                            "It was not possible to determine the name of the class", name));
            return add(SchemaObject.mkError(getState(), getOpts(), name, "creation"));
        } catch (oracle.aurora.server.tools.loadjava.SchemaObject.SchemaObjectError ex) {
            err(ex, mkMsg.m("creating {0} from {1}", SchemaObject.typeToString(type), name));
            return add(SchemaObject.mkError(getState(), getOpts(), name, "creation"));
        }
    }

    /**
     * Add an input stream to the database.
     * @param istr an InputStream object for the file.
     * @param name a String for the name of the file.
     * @param encoding a String for the character encoding.
     * @see oracle.aurora.server.tools.loadjava.LoadJava#add(InputStream, String)
     * @see oracle.aurora.server.tools.loadjava.LoadJava#set(String, Object)
     */
    public SchemaObject add(InputStream istr, String name, String encoding) {
       /* Use a copy of the options with the given encoding */
        LoadJavaOptions opts = new LoadJavaOptions(getOpts());
        opts.set("-encoding",encoding);
        return add(istr, name, opts);
    }

    /**
     * Add an input stream to the database.
     * The <code>type</code> MUST be resource (30).
     * @param type the kind of file, i.e. a class file.
     * @param istr an InputStream object for the file.
     * @param name a String for the name of the file.
     * @param opts a LoadJavaOptions object
     */
    SchemaObject addObject(int type, InputStream istr, String name,
                           LoadJavaOptions opts) {
        SchemaObject sObj = SchemaObject.mk(type, getState(), opts,
                                            istr, name);
        return add(sObj);
    }

    /** MUST BE a resource type */
    SchemaObject addObjectFile(int type, InputStream istr, 
                           String name, String transformedName,
                           LoadJavaOptions opts,
	                   boolean preProcess)
    {
        SchemaObject sObj = SchemaObject.mk(type, getState(), opts,
                                            istr, transformedName);
        if (preProcess)
            return sObj; // nothing to do
        else
            return add(sObj);
    }

    void measureMemory(String when) {
        Runtime r = Runtime.getRuntime();
        r.gc();
        r.gc();
        msg(when + ": memory contains " +
            (r.totalMemory() - r.freeMemory()) + " bytes");
    }

    /** Add a schema object to the current list of objects, and call process1. */
    SchemaObject add(SchemaObject sObject) {
        // If there's a containing jar, 
        // let the schema object know.
        if (currentJar != null)
            currentJar.noteContainedObject(sObject);

        LoadJavaOptions sOpts = sObject.getOpts();
        if (!sOpts.getBoolean("-noaction")) {
            try {
                // When jar names are prepended and no resolver is set,
                // give the object the map of preprocessed jar names.
                if (!preProcessedJarNames.isEmpty() && sOpts.getBoolean("-prependjarnames")) {
                    if (sOpts.getResolver() == null) {
                        sObject.setJarNames(preProcessedJarNames);
                    }
                }

                // process1 receives the module prefix left by the previous object, and the prefix
                // it leaves is carried to the next one. The prefix is carried forward on a
                // RuntimeException too, so one bad object does not reset it.
                sObject.process1(currentModule);
                currentModule = sObject.getModulePrefix();
            } catch (RuntimeException rex) {
                err(rex, mkMsg.m("processing {0}", sObject.toString()));
                currentModule = sObject.getModulePrefix();
            }
            schemaObjects.addElement(sObject);
        }
        // resetBytes is called on every object, whether or not it was kept.
        sObject.resetBytes();
        return sObject;
    }

    /** MUST BE a source type */
    SchemaObject addSource(InputStream istr, String name, LoadJavaOptions opts) {
        SchemaObject sObj =
            SchemaObject.mk(SOURCE, getState(), opts,
                            istr, name);
        getClassifier().isSourceFile(sObj.getName());

        return add(sObj);
    }

    /** MUST BE a source type */
    SchemaObject addSourceFile(InputStream istr, String name, String transformedName,
                               LoadJavaOptions opts, boolean preProcess)
    {
        SchemaObject sObj =
            SchemaObject.mk(SOURCE, getState(), opts,
                            istr, transformedName);
        getClassifier().isSourceFile(sObj.getName());
        if (preProcess) {
            String className = sObj.getName();
            // getRepeatableInputStream rereads bytes that mk already consumed. The map is keyed by
            // the path as given, which moduleNameFromPath later resolves.
            if (MODULE_INFO.equals(className)) {
                try {
                    istr = sObj.getRepeatableInputStream();
                    String sourceModuleName = 
                        getSourceModuleName(className, istr, opts);
                    preProcessedModuleNames.put(name, sourceModuleName);
                } catch (IOException e) {
                    return addError(e, "searching for module name", name);
                }
            }
            return sObj; // nothing else to do
        } else
            return add(sObj);
    }

    /** MUST BE a class type */
    SchemaObject addClass(InputStream istr, String name, LoadJavaOptions opts) {
        SchemaObject sObj =
            SchemaObject.mk(CLASS, getState(), opts,
                            istr, name);
        return add(sObj);
    }

    static String moduleNameFromPath(String name, HashMap preProcNames) {
        Iterator it = preProcNames.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            String moduleInfoPathName = (String)entry.getKey();
            String moduleName = (String)entry.getValue();
            Path moduleInfoPath = Path.of(moduleInfoPathName);
            Path moduleInfoParent = 
                moduleInfoPath.toAbsolutePath().getParent().normalize();
            Path namePath = Path.of(name).toAbsolutePath().normalize();
            Path nameParent = namePath.getParent();
            // Every ancestor of the file is compared with the directory holding the module-info.
            // So /m/module-info.class claims /m/A.class and /m/p/q/B.class but not /n/C.class.
            // Relative names are first resolved against the working directory. Entries are tried
            // in the map's iteration order, and the first match wins.
            while (nameParent != null) {
                if (nameParent.equals(moduleInfoParent)) {
                    return moduleName;
                }
                nameParent = nameParent.getParent();
            }
        }
        return null;
    }

    /**
     * Find the module name for a file from the directories of the
     * preprocessed module info files, or else from the -module option,
     * and set it in the SchemaObject.
     */
    void perhapsSetModuleName(String name, SchemaObject sObj) {

        String preProcessedModuleName = 
            moduleNameFromPath(name, preProcessedModuleNames);
        String specifiedModuleName = getOpts().getString("-module");

        // A module name found on disk overrides -module. A mismatch is reported, but loading
        // continues with the found name.
        if (preProcessedModuleName != null &&
             specifiedModuleName != null &&
            !preProcessedModuleName.equals(specifiedModuleName)) {
            err(mkMsg.m("specified module name {0} does not match found "+
                        "module name {1} when processing {2} ", 
                        specifiedModuleName, preProcessedModuleName, name));
        }
        if (preProcessedModuleName != null) {
            sObj.setModuleName(preProcessedModuleName);
        }
        else if (specifiedModuleName != null) {
            sObj.setModuleName(specifiedModuleName);
        }
    }
    
    /** MUST BE a class type */
    SchemaObject addClassFile(InputStream istr, String name, String transformedName,
                              LoadJavaOptions opts, boolean preProcess)
    {
        SchemaObject sObj = SchemaObject.mk(CLASS, getState(), opts,
                                            istr, transformedName);

        if (preProcess) {
            // Check to see if this is a moduleName class, if it is then
            // we need to find out what the modulename is so we can
            // prepend it to the name of the loaded classes
            String className = sObj.getName();
            if (MODULE_INFO.equals(className)) {
                try {
                    istr = sObj.getRepeatableInputStream();
                    preProcessedModuleNames.put(name, getModuleName(istr));
                } catch (IOException e) {
                    return addError(e, "searching for module name", name);
                }
            }

            return sObj; // nothing else to do
        } 
        else {
        
            return add(sObj);
        }
    }

    /**
     * Names are only collected here; loading happens in processDeferredFiles.
     */
    void addFileName(String name) {
        if (deferredFiles == null)
            deferredFiles = new ArrayList();
        deferredFiles.add(name);
    }

    /** Add a file to the database. */
    SchemaObject process(String name, boolean preProcess) {
        if (getClassifier().isURL(name)) {
            return add(name, preProcess);
        } else {
            File file = getClassifier().mkFile(name);  
            return add(file, preProcess);
        }
    }

    /** Process deferred files. */
    void processDeferredFiles() {

        boolean compatjdk8 = getOpts().getBoolean("-compatjdk8");

        // With no deferred files the count is 0 and both passes do nothing.
        int objCount = (deferredFiles == null) ? 0 : deferredFiles.size();
        // -compatjdk8 skips preprocessing, so every file is loaded in a single pass.
        ArrayList preProcessedObjects = (compatjdk8) ? null : new ArrayList(objCount);

        // perform a pre-processing step to get the module names
        if (!compatjdk8) {
            for (int i=0; i < objCount; i++) {
                if (i != preProcessedObjects.size()) 
                    throw new InternalError("preprocessing botch");
                // The first pass must see every deferred file before any is loaded. This way a
                // module-info listed after the classes it covers still gives them their module
                // name. Each slot holds the preprocessed object or null, which keeps index i
                // aligned with deferredFiles.
                preProcessedObjects.add(process((String)deferredFiles.get(i), true));
            }
        }

        if (deferredFiles != null) {
            for(int i = 0; i < objCount; i++) {
                SchemaObject preProcessedObject = null;
                if (preProcessedObjects != null) 
                    preProcessedObject = (SchemaObject)preProcessedObjects.get(i);
                // A preprocessed object already holds the file bytes and is added directly. A null
                // slot sends the name through the normal path again; this covers jars, URLs, empty
                // files and -compatjdk8.
                if (preProcessedObject != null) {
                    perhapsSetModuleName((String)deferredFiles.get(i),preProcessedObject);
                    add(preProcessedObject);
                }
                else {
                    String name = (String)deferredFiles.get(i);
                    process(name, false);
                }
            }
        }
        deferredFiles = null;
    }

    void addFiles(String[] names) {
        for(int xFile = 0; xFile < names.length; xFile++) 
        {
            // On Windows, names starting with two backslashes (UNC paths) are reported and
            // skipped, and the remaining names are still deferred.
            if (File.separatorChar == '\\' &&
                names[xFile].charAt(0) == '\\' && names[xFile].charAt(1) == '\\') {
              String msg = "Ignoring UNC path name: " + names[xFile];
              err(msg);
              continue;
            }
            addFileName(names[xFile]);
        }
    }

    SchemaObject addError(Exception ex, String when, String what) {
        err(ex, when + ": " + what);
        SchemaObject eObject = SchemaObject.mkError(getState(), getOpts(), what,
	                                            "opening file");
        return add(eObject);
    
    }

    /**
     * Add a url to the database, fetching the source by following the url.
     * @param url a String that specifies the url.
     * @param preProcess a boolean, true to preprocess a file (for module names)
     */
    SchemaObject add(String url, boolean preProcess) {
        // URLs are skipped in preprocessing and loaded in the second pass.
        if (preProcess) {
            // URLs are not preprocessed
            return null;
        }
        Options Opts = getOpts();
        InputStream in = null;
        URL u = null;
        Proxy proxy = null;
        URLConnection uc = null;
        try {
            u = new URL(url);
            if (Opts.getBoolean("-optionfile") || 
                Opts.getBoolean("-optiontable")) {
                Opts = Opts.getOptionsFor(url);
            }
            if (Opts.getBoolean("-proxy")) {
                String spec = Opts.getString("-proxy");
                // The -proxy value must be "host:port", split at the first colon; "h:8080" gives
                // host "h" and port 8080. A missing colon or a non-numeric port leaves this method
                // as an IllegalArgumentException, because neither is caught here.
                int index = spec.indexOf(':');
                if (index== -1)
                    throw new IllegalArgumentException("Proxy address incorrectly "+
                                                       " specified "+spec);
                String host = spec.substring(0,index);
                int port = Integer.parseInt(spec.substring(index+1));
                proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host,port));
                uc = u.openConnection(proxy);
            } else {
                uc = u.openConnection();
            }
            // Only connecting is bounded, at 3000 ms; reading has no timeout set here.
            uc.setConnectTimeout(3000);
            in = uc.getInputStream();
            // Only an explicit length of 0 counts as empty. A length of -1, meaning unknown, goes
            // on to load.
            if (uc.getContentLength() == 0) {
                warn(url+" is empty");
                return null;
            }
            return add(in, u.getPath());
        } catch(MalformedURLException mue) {
            return addError(mue, "malformed url", url);
        } catch(UnknownHostException uhe) {
            return addError(uhe, "host not found for url", u.toString());
        } catch(IOException ex) {
            return addError(ex, "opening url", u.toString());
        } catch(java.lang.SecurityException sex) {
            // A SecurityException aborts the whole run as a ToolsError instead of becoming an
            // error object.
            err(sex,  mkMsg.m("opening url {0}", u.toString()));
            if (sex instanceof AccessControlException)
                throw new ToolsError(u.toString()+ " access permissions failure.");
            else
                throw new ToolsError(mkMsg.m("opening url {0}", u.toString()));
        }
    }

    /**
     * Add an input stream to the database.
     * @param file a File object for the file.
     * @param preProcess a boolean, true to preprocess a file (for module names)
     */
    SchemaObject add(File file, boolean preProcess) {

        // An existing empty file is skipped with a warning. A missing file also has length 0, but
        // it falls through to FileNotFoundException and becomes an error object.
        if (file.length() == 0 && file.exists()) {
            warn(file.getPath() + " is empty");
            return null;
        }

        try {
            if (getOpts().getBoolean("-compatjdk8")) {
                FileInputStream in = new java.io.FileInputStream(file);
                if (preProcess) 
                    throw new InternalError("preProcess with -compatjdk8?");
                return add(in, file.getPath());
            }
            else {
                if (!file.exists()) throw new FileNotFoundException();
                return addFile(file, preProcess);
            }
        } catch(java.io.IOException ex) {
            return addError(ex, "opening file", file.getPath());
        } catch(java.lang.SecurityException sex) {
            // This needs to be really fatal ... check the exception type
            err(sex,  mkMsg.m("opening file {0}", file.getPath()));
            if (sex instanceof AccessControlException)
                throw new ToolsError(file.getPath() + " access permissions failure.");
            else
                throw new ToolsError(mkMsg.m("opening file {0}", file.getPath()));
        }
    }

    /** Set the option file in the provided opts object. */
    void setOptionFileInOpts(LoadJavaOptions opts, InputStream in)  
        throws IOException
    {
            OptionFile newOptionFile = new OptionFile(getState(), in);
            opts.setOptionFile(newOptionFile);
    }

    static String getModuleName(InputStream in) 
        throws IOException 
    {
        // Any failure while parsing, whether a malformed class or an unexpected pool entry type,
        // reaches callers as the same IOException.
        try {
            Dig dig = new Dig(new Raw.Class(in));
            Dig.Attribute attr = dig.getAttribute("Module");
            int nameIndex = 0;
            attr.getName();
            byte[] data = attr.getData();
            // module_name_index is an unsigned 16-bit value
            nameIndex = (((data[0] & 0xff) << 8) | (data[1] & 0xff));
            Dig.ConstantPool cp = dig.getClazz().getConstants();
            // module_name_index points at a CONSTANT_Module entry, and that entry's value is the
            // index of the UTF-8 name. The pool is therefore read twice: first for the Integer
            // index, then for the string.
            return
                (String)cp.get((Integer)cp.get(nameIndex));
        } 
        catch (Exception e ) { throw new IOException("Invalid module-info.class");}
    }

    static String getSourceModuleName(String name, InputStream in, LoadJavaOptions opts) 
        throws IOException 
    {
        String encoding = opts.getEncoding();
        try {
            SourceFileReader r = 
                new SourceFileReader(name,in,encoding);
            return r.getModuleName();
        } catch (Exception e) {
            throw new IOException("Invalid module-info.java");
        }
    }
    

    /** 
     * Copy a jar input stream into a temporary file and add it via
     * addJarFile, so the file based jar handling can be used.
     * The temporary file is deleted afterwards.
     */
    SchemaObject addTempJarFile(InputStream istr, String name, LoadJavaOptions opts) {
        Path tmpFile = null;
        try {
            // The counter plus createTempFile's own unique part keep the names of nested jar
            // copies distinct. The file is deleted in finally whether loading succeeded or not.
            tmpFile = Files.createTempFile("loadjava_"+
                                            tempFileSeq++ + "_", ".jar");
            Files.copy(istr, tmpFile, StandardCopyOption.REPLACE_EXISTING);
            // The copy is loaded with preProcess false, and the jar is named by the original name,
            // not the temp path.
            return addJarFile(tmpFile.toFile(), name, name, opts, false);
        }
        catch (Exception e) {
            // Any failure, including a failed copy, becomes an error object for the jar.
            return add(SchemaObject.mkError(getState(), getOpts(), name, "temp jar file creation"));
        }
        finally {
            if (tmpFile != null) {
                try {
                    Files.delete(tmpFile);
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Add an input stream from jar file to the database.
     * @param istr an InputStream object for the file.
     * @param name a String for the name of the jar file.
     * @param opts the options object.
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions
     */
    SchemaObject addJar(InputStream istr, String name, LoadJavaOptions opts) {

        boolean compatjdk8 = opts.getBoolean("-compatjdk8");

        // Unless -compatjdk8 is given, go through a temporary jar file.
        if (!compatjdk8) return addTempJarFile(istr, name, opts);

        ZipInputStream jar = new ZipInputStream(istr);

        ClassifyFiles oldClassifier = classifier;
        SchemaObject oldCurrentJar = currentJar;
        String moduleName = null;
        if (!getOpts().getBoolean("-recursivejars") || getOpts().getBoolean("-norecursivejars")) {
            // Classify the files in this jar as jar resources and not jars
            LoadJavaOptions jarOpts = new LoadJavaOptions(getOpts());
            jarOpts.set("-jarasresource");
            classifier = new ClassifyFiles(jarOpts);
        }
        if (getOpts().getBoolean("-automatic")) {
            warn("The -automatic option is ignored when -compatjdk8 is specified");
        }
        SchemaObject newCurrentJar = null;
        try {

            ZipEntry currentEntry = null;
            // Options are copied so that an options entry in this jar does not change the caller's
            // options.
            opts = new LoadJavaOptions(opts);
            int count = 0;
            if (opts.getBoolean("-jarsasdbobjects")) {
                newCurrentJar = SchemaObject.mk(JARFILE, 
                                                            getState(), opts,
                                                            istr, name);
                newCurrentJar.setPrepend(opts.getBoolean("-prependjarnames"));
                newCurrentJar.setNested(currentJar != null);
                add(newCurrentJar);
                currentJar = newCurrentJar; // push
                // SchemaObject.mk consumed istr, so the entries are read again from the jar
                // object's repeatable stream.
                jar = new ZipInputStream(currentJar.getRepeatableInputStream());
            }

            // List all the files in the jar; a truncated zip ends the
            // entries (see getNextEntry).
            currentEntry = getNextEntry(jar);
            while (currentEntry != null) {
                if (!currentEntry.isDirectory()) {
                    if (currentEntry.getName().equals(optionsEntryName)) {
                        setOptionFileInOpts(opts, jar);
                        opts.set("-optionfile", optionsEntryName);
                        classifier = new ClassifyFiles(opts);
                        // In a stream the options entry can come after other entries, and those
                        // were already added under the old options.
                        if (count > 0) {
                            warn("Processed "+optionsEntryName+" in "+name+
                                 " after some entries had already been processed. "+
                                 "Some options may not be effective ");
                        }
                    } else if (currentEntry.getName().equals(MODULE_INFO_NAME)) {
                        warn("Module info is ignored when -compatjdk8 is specified");
                    } else if (currentEntry.getName().startsWith("META-INF/versions/")) {
                        warn("Multi-release info is ignored when -compatjdk8 is specified");
                    } else {
                        count++;
                        String entryName = currentEntry.getName();
                        add(jar, entryName, opts);
                    }
                }
                jar.closeEntry();
                currentEntry = getNextEntry(jar);
            }
            if (count == 0) {
                // Warn the user
                warn("JarFile "+name+" has no entries");
            }
            return newCurrentJar;
        } catch(IOException ioex) {
            err(ioex,mkMsg.m("reading {0}", name));
            return null;
        }
        finally {
            this.classifier = oldClassifier;
            if (currentJar != null && !currentJar.skippedCreate()) {
                currentJar.doneLoading();
            }
            currentJar = oldCurrentJar; // pop
            if (currentJar != null && !currentJar.skippedCreate()) {
                currentJar.resumeLoading();
            }
        }
    } 

    /** Next zip entry, or null at the end or when the zip is truncated. */
    private ZipEntry getNextEntry(ZipInputStream jar) 
        throws IOException, ZipException 
    {
        ZipEntry entry;
        try {
            // A truncated zip surfaces as EOFException and ends the listing without an error.
            entry = jar.getNextEntry();
        } catch (EOFException eof) {
            entry = null;
        }
        return entry;
    }

    /** Create missing classes. */
    void createMissingClasses() {
        // Generated classes are added with generation turned off, so loading them cannot trigger
        // another round of generation. When classes are missing, -genmissingjar takes precedence
        // over -genmissing.
        LoadJavaOptions myOpts = new LoadJavaOptions(getOpts());
        myOpts.set("-genmissing", Boolean.FALSE);
        myOpts.unset("-genmissingjar");
        myOpts.set("-jarasresource", Boolean.FALSE);

        if (getOpts().getString("-genmissingjar") != null &&
            getState().getGenMissing().countMissing() > 0)
        {
            GenMissing gen = getState().getGenMissing();
            String jarName = getOpts().getString("-genmissingjar");
            try
            {
                msg(mkMsg.m("writing  : jar {0}", jarName));
                try (FileOutputStream out = new FileOutputStream(jarName);
                     ZipOutputStream jarFile = new ZipOutputStream(out)) {
                    gen.generateAll(jarFile);
                }
                // The generated jar is added with type JARFILE directly, bypassing the classifier.
                try (FileInputStream in = new FileInputStream(jarName)) {
                    add(JARFILE, in, jarName, myOpts);
                }
            }
            catch(java.io.IOException ioex)
            {
                err(ioex, mkMsg.m("generating {0}",  jarName));
            }
        }
        else if (getOpts().getBoolean("-genmissing")) {
            GenMissing gen = getState().getGenMissing();
            Iterator m = gen.missing();
            while (m.hasNext()) {
                String className = (String) m.next();
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                gen.generate(className, b);
                add(ioCopy.toInputStream(b.toByteArray()), 
                    className + ".class", myOpts);
            }
        }
    }

    /** Create wrappers, if necessary */
    void createWrappers() {
        Publish publish = getState().getPublish();
        publish.publishPackages();
    }

    /* Natively compile all the classes that were loaded */
    void doNativeCompile() {
        if (!getOpts().getBoolean("-nativecompile"))
            return;
        JdbcOperations jdbc = getState().getJdbc();
        boolean verbose = getState().getLog().getOpts().getVerbose();
        Iterator iter = schemaObjects.iterator();
        while (iter.hasNext()) {
            SchemaObject so = (SchemaObject)iter.next();
            // Only class objects (CLASS) are natively compiled.
            if (so.getType() != CLASS) {
                continue;
            }
            // the class name, perhaps qualified with the jar name
            String qname = so.getPerhapsJarQualifiedName();
            // A name such as a'b is written as 'a''b' in the call, and a null schema leaves out
            // the schema argument.
            String schema = so.getSchema();
            // quotes in the names are doubled for the SQL string literals
            String query = "DBMS_JAVA.COMPILE_CLASS(" +
                           ((schema == null) ? "" : "'"+schema.replace("'", "''")+"', ") +
                           "'"+(qname == null ? null : qname.replace("'", "''"))+"')";

            if (verbose) msg(mkMsg.m("natively compiling: {0}", so.toString()));
            Enumeration results =
                jdbc.executeSelect(query, "DUAL", "1 = 1",
                                   "natively compiling class");
            int num_compiled=0;
            if (results.hasMoreElements()) {
                Object result = results.nextElement();
                // The count is read from the first row when it is a BigDecimal; anything else
                // counts as 0.
                if (result instanceof BigDecimal) {
                    num_compiled = ((BigDecimal)result).intValue();
                }
            }
            getState().natively_compiled += num_compiled;
        }
    }

    /**
     * Processes the deferred files and the resulting schema objects,
     * commits, and reports any failures.
     */
    public void process() throws ToolsException {

        // First handle the deferred files.
        processDeferredFiles();

        // Next create any missing classes
        createMissingClasses();
        // create any wrappers
        createWrappers();

        // Loop through the schemaObjects and query the shortnames
        if (getState().getLoc() == CLIENT || getOpts().getBoolean("-noserverside") ) {
            msgIfTimed("Querying shortnames en masse");
            int nnameless = 0;
            SchemaObject head = null;
            Enumeration objs = schemaObjects.elements();
            while (objs.hasMoreElements()) {
                SchemaObject obj = (SchemaObject) objs.nextElement();
                if (!obj.shortnameKnown()) {
                    nnameless++;
                    // Objects without a known shortname are chained through next, in reverse
                    // order. The table is used only above 10 such objects, so 11 use it and 10 do
                    // not.
                    obj.next = head;
                    head = obj;
                }
            }
            // only use the shortname table when more than 10 shortnames
            // are needed
            if (nnameless > 10) {
                getState().populateShortnameTable(nnameless);
                getState().recordShortnames(head);
            }
        }

        msgIfTimed("Resolution and other processing");
        Enumeration objs = schemaObjects.elements();
        while (objs.hasMoreElements()) {
            checkCancelled();
            SchemaObject obj = (SchemaObject) objs.nextElement();
            try {
                // Every object finishes process2 before any starts process3. An error in one
                // object is reported, and the rest continue.
                obj.process2();
                if (obj.failure() != null) {
                    // if something failed, we don't leave an MD5 behind
                    obj.deleteMD5();
                }
            } catch (oracle.aurora.server.tools.loadjava.SchemaObject.SchemaObjectError nex) {
                err(nex, mkMsg.m("processing {0}", obj.toString()));
            }
        }

        msgIfTimed("Hotloading");
        Enumeration hotloadObjs = schemaObjects.elements();
        while (hotloadObjs.hasMoreElements()) {
            checkCancelled();
            SchemaObject obj = (SchemaObject) hotloadObjs.nextElement();
            try {
                obj.process3();
            } catch (oracle.aurora.server.tools.loadjava.SchemaObject.SchemaObjectError nex) {
                err(nex, mkMsg.m("processing {0}", obj.toString()));
            }
        }
        // Close the grant statements
        if (getOpts().getBoolean("-cleargrants"))
            getState().closeAllGrantStmts();
        // The commit follows both passes. Native compilation runs after the commit, and the
        // summary that follows throws if any object failed.
        getState().getJdbc().executeDDL("COMMIT", "committing changes");
        getState().setVerifier(true);

        // Carry out natively compile
        if (getOpts().getBoolean("-nativecompile"))
            doNativeCompile();

        // Statistics
        msgIfTimed("Error summary");
        boolean ok = summary();
        if (!ok) {
            throw new ToolsException("Failures occurred during processing");
        }
        msgIfTimed("Done");
    }

    public void cancel(String msg) {
        getState().setCancelled(msg);
    }

    void checkCancelled() {
        getState().checkCancelled();
    }

    public void finish() {
        reset();
    }
    public void processFinish() throws ToolsException {
        process();
    }

    /**
     * Displays summary messages in the form:
     * <PRE>
     * The following operations failed
     *     object: failure
     * </PRE>
     * @return true or false to indicate complete success
     */
    boolean summary() {
        boolean header = true;
        return summary(schemaObjects.elements(), header);
    }

    boolean summary(Enumeration objs, boolean header) {
        while (objs.hasMoreElements()) {
            SchemaObject obj = (SchemaObject) objs.nextElement();
            String failure = obj.failure();
            if (failure != null) {
                if (header) {
                    failErr(mkMsg.m("The following operations failed"));
                    header = false;
                }
                if (obj.getModuleName() != null) {
                    failErr("    "+obj+" (module " + obj.getModuleName() + "): "+failure);
                }
                else {
                    failErr("    "+obj+": "+failure);
                }
            }
        }
        // Returns true only when no failure was printed; the header flag doubles as the result.
        return header;
    }

    void msg(String msg) {
        getState().msg(msg);
    }

    void msgIfTimed(String msg) {
        if (getState().getLog().getOpts().getTime()) getState().msg(msg);
    }

    void err(Exception ex,String when) {
        getState().err(ex,when);
    }

    void err(String msg) {
        getState().err(msg);
    }

    void failErr(String msg) {
        getState().failErr(msg);
    }

    void warn(String msg) {
        getState().warn(msg);
    }

    void usageErr(String msg) {
        err(msg);
        // command consults this count and shows only the usage message when it is above 0.
        ++usageErrorCount;
    }

    void usageMessage() {
        err("loadjava: "+LoadJavaOptions.usageMessage());
    }

    public void setOutput(PrintWriter output) {
        getState().getLog().setWriter(output);
    }

    public void setLog(LoadJavaLog log) {
        getState().setLog(log);
    }

    public void setConnection(Connection conn) {
        getState().setConnection(conn);
    }

    public void setDatabase(DatabaseOptions db) {
        if (db != null) {
            getState().setDatabase(db);
        }
    }

    /**
     * Convenience methods.
     * <dl>
     * <dt> public void setBound(boolean b)
     * <dd> Set the -definers option.
     * <dt> public void setCreateSynonym(boolean b)
     * <dd> Set the -synonym option.
     * <dt> public void setDefiners(boolean b)
     * <dd> Set the -definers option.
     * <dt> public void setEncoding(String encoding)
     * <dd> Set the -encoding option.
     * <dt> public void setForceLoading(boolean b)
     * <dd> Set the -force option.
     * <dt> public void setResolve(boolean b)
     * <dd> Set the -resolve option.
     * <dt> public void setResolver(String resolver)
     * <dd> Set the -resolver option.
     * <dt> public void setSchema(String schema)
     * <dd> Set the -schema option.
     * <dt> public void setVerbose(boolean b)
     * <dd> Set the -verbose option.
     * </dl>
     * @see oracle.aurora.server.tools.loadjava.LoadJavaOptions#set(String, Object)
     */
    public void setBound(boolean b) {
        set("-definers", new Boolean(b));
    }

    public void setCreateSynonym(boolean createSyn) {
        set("-synonym", new Boolean(createSyn));
    }

    public void setDefiners(boolean b) {
        set("-definers", new Boolean(b));
    }

    public void setEncoding(String encoding) {
        set("-encoding",encoding);
    }

    public void setForceLoading(boolean forceLoading) {
        set("-force", new Boolean(forceLoading));
    }

    public void setResolve(boolean resolve) {
        set("-resolve", new Boolean(resolve));
    }

    public void setResolver(String resolver) {
        set("-resolver",resolver);
    }

    public void setSchema(String schema) {
        set("-schema",schema);
    }

    public void setVerbose(boolean verbose) {
        set("-verbose", new Boolean(verbose));
    }

    /**
     * Main routine.
     */
    public static void main(String[] argv) {
        try {
            LoadJava lj = new LoadJava();
            lj.command(argv);
        } catch (oracle.aurora.server.tools.loadjava.ToolsError ex) {
            // A ToolsError means the run was aborted; a ToolsException means it completed with
            // recorded errors.
            System.out.println("Aborting because of " + ex);
        } catch (oracle.aurora.server.tools.loadjava.ToolsException ex) {
            System.out.println("Completed with errors: " + ex.getMessage());
        }
    }

    void finalizer() {
        reset();
    }
}
