/*
 * Builds Java module-system data (finders, system module sets and module layers) from modules
 * stored as schema objects, each named "<module>///<entry>". Class initialization loads a saved
 * boot-module snapshot; startup then calls mainModules and systemModules, which find each root
 * module's module-info handle through the startup resolver and combine any saved module-data with
 * the boot snapshot into one SystemModules view. When saved data does not cover every root,
 * moduleFinder builds an RdbmsModuleFinder that walks requires clauses from the roots, parsing
 * module-info classes or deriving automatic descriptors from stored jars. ModuleReferenceImpl
 * objects are cached in a static boot map and in per-finder maps, and each opens a
 * ModuleReaderImpl that maps entry names to classes and resources. hotloadModule and
 * BootModules.saveAll resolve a configuration, record each reference's reads and persist the set
 * as shared data.
 */
package oracle.aurora.rdbms;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.module.Configuration;
import java.lang.module.FindException;
import java.lang.module.InvalidModuleDescriptorException;
import java.lang.module.ModuleDescriptor;
import java.lang.module.ModuleFinder;
import java.lang.module.ModuleReader;
import java.lang.module.ModuleReference;
import java.lang.module.ResolvedModule;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import jdk.internal.loader.ClassLoaders;
import compat.jdk.internal.module.IllegalAccessMaps;
import jdk.internal.module.ModuleHashes;
import jdk.internal.module.ModuleInfo;
import compat.jdk.internal.module.ModulePath;
import jdk.internal.module.ModuleResolution;
import jdk.internal.module.ModuleTarget;
import compat.jdk.internal.module.SystemModules;

import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;
import oracle.aurora.vm.OracleRuntime;
import oracle.aurora.vm.SeekableInputStream;
import oracle.aurora.vm.StreamFile;

/**
 * All behaviour is static; the nested finders and SystemModules types share the static caches
 * bootModuleNames and bootMRIs declared in this class, so a reference found by one finder for a
 * boot module is seen by every later finder.
 */
public final class Modules {
    public static final String MODULE_DELIM = "///";

    public static final int MODULE_DELIM_LEN = MODULE_DELIM.length();

    /**
     * Entry name of the class holding a module's descriptor; callers append it to "<module>///"
     * and mriFromHandle strips it again to recover the module name.
     */
    public static final String MODULE_INFO = "module-info";

    /**
     * Entry name of the shared-data object holding a saved SystemModulesImpl for a module;
     * rootSystemModules derives it from the module-info handle's name by swapping this suffix in.
     */
    public static final String MODULE_DATA = "module-data";

    /**
     * Module locations have the form JSERVER_PREFIX + schema + "/" + module + "///", for example
     * "jserver:/resource/schema/APP/m.x///"; ModuleReaderImpl and getSchemaName recover the schema
     * by reading up to the first slash after this prefix.
     */
    public static final String JSERVER_PREFIX = "jserver:/resource/schema/";

    public static final String JSERVER_JAR_PREFIX = "jar:jserver:/jar/schema/";

    public static final HashSet<String> bootModuleNames;

    static {
        // Static initializers run in textual order, so this set exists before bootSystemModules
        // and bootMRIs are built further down.
        bootModuleNames = Handle.bootModules();
    }

    /**
     * Boot modules are always looked up in this schema; BootModules.getSystemModules reads it
     * during class initialization, so this field must stay above the bootSystemModules
     * initializer.
     */
    public static final Schema SYS = Schema.lookup(Schema.SYSTEM_OWNER_NUMBER);

    public static final String SYS_NAME = SYS.name().toString();

    /**
     * Returns the shared set itself, not a copy, so a caller that changes it changes the boot-name
     * set used by every lookup in this class.
     */
    static Set<String> bootModules() {
        return bootModuleNames;
    }

    /**
     * Returns the startup root module names as a set, or null when startup info lists none.
     * Calling it first runs ensureStartupInfo, which installs the startup resolvers on the module
     * loader.
     */
    static Set<String> mainModules() {
        debug("Calling mainModules");
        Handle.StartupInfo startupInfo = ensureStartupInfo();
        String[] rootArray = startupInfo.modules();
        if (rootArray == null || rootArray.length == 0) {
            debug("mainModules() -> null");
            return null;
        }
        HashSet ret = new HashSet();
        // In compiler mode only the first root counts; startupFinder trims its roots the same way,
        // so both views agree on a single root.
        if (forCompiler) {
            ret.add(rootArray[0]);
        } else {
            for (int i = 0; i < rootArray.length; i++) {
                ret.add(rootArray[i]);
            }
        }
        debug("mainModules() -> %s", ret);
        return ret;
    }

    /**
     * Prints only when DEBUG is set; fmt uses String.format syntax and a newline follows. Calls
     * made while the static fields above DEBUG are still being initialized see its default of
     * false.
     */
    private static void debug(String fmt, Object... args) {
        if (DEBUG) {
            System.out.format(fmt, args);
            System.out.println();
        }
    }

    /**
     * Snapshot of the boot modules read from the "BootModules" shared data in SYS, or null when
     * that object is missing, invalid or cannot be accessed.
     */
    private static final SystemModulesImpl bootSystemModules;

    static {
        bootSystemModules = BootModules.getSystemModules();
    }

    /**
     * When a snapshot exists this is the snapshot's own map, since mrefMap returns the field, so
     * references added by findInSchema go into the snapshot's map. Otherwise an empty map is
     * filled lazily by findBootMRIs.
     */
    private static final HashMap<String, ModuleReferenceImpl> bootMRIs = (bootSystemModules == null)
        ? new HashMap()
        : bootSystemModules.mrefMap();

    private final static boolean forCompiler = Handle.resolveForCompiler();

    private final static boolean isResolveSession = Handle.isResolveSession();

    private static int ojvmTrace = OracleRuntime.ojvmTraceEvent();

    /**
     * Outside resolve and compiler sessions, the property is removed from the system properties
     * while it is read, so it is consulted once here and is gone for any later reader.
     */
    private static final String debugProp = (isResolveSession || forCompiler) ? null : (String) System.getProperties()
        .remove("oracle.aurora.module.debug");

    /**
     * Assigned after bootModuleNames, SYS and bootSystemModules, so debug output from code run by
     * those initializers is always suppressed.
     */
    private static boolean DEBUG = (isResolveSession || forCompiler) ? (ojvmTrace & 1) != 0
        : ((ojvmTrace & 0x10) != 0 || (debugProp != null ? Boolean.parseBoolean(debugProp) : false));

    /**
     * Returns the SystemModules to use at startup, or null so the caller falls back on a finder.
     * Null comes back in compiler or resolve sessions, without a boot snapshot, or when saved
     * module-data does not cover every root; in that last case the handles and references found so
     * far are parked in startupHandles and startupMRIs for startupFinder to reuse.
     */
    static SystemModules systemModules(String initialModule) {
        debug("Calling systemModules(%s)", initialModule);
        Handle.StartupInfo startupInfo = ensureStartupInfo();
        if (forCompiler || isResolveSession || bootSystemModules == null) {
            debug("systemModules() -> null %s %s", forCompiler, isResolveSession);
            return null;
        }
        String[] rootArray = startupInfo.modules();
        Resolver rootResolver = startupInfo.resolver();
        HashMap<String, ClassHandle> rootHandles = new HashMap();
        HashMap<String, ModuleReferenceImpl> rootMRIs = new HashMap();
        HashMap<String, SystemModulesImpl> rootImpls = new HashMap();
        // The three maps are filled as a side effect: root name to module-info handle, module name
        // to saved reference, and root name to the saved data that contributed at least one new
        // module.
        boolean allFound = rootSystemModules(rootArray, rootResolver, rootHandles, rootMRIs, rootImpls);
        if (!allFound) {
            startupHandles = rootHandles;
            startupMRIs = rootMRIs;
            if (DEBUG) {
                debug("systemModules(%s) -> null", initialModule);
                debug("startupHandles(%s) -> %s", initialModule, rootHandles);
                debug("startupMRIs(%s) -> %s", initialModule, rootMRIs);
            }
            return null;
        }
        // With allFound true this is reached only when the root array is empty, because a root
        // counts as found only once some saved module-data lists it and that data then lands in
        // rootImpls.
        if (rootImpls.size() == 0) {
            if (DEBUG)
                debug("systemModules() -> %s", bootSystemModules);
            return bootSystemModules;
        }
        // Slot 0 holds the boot snapshot and later slots follow root order, so the first root's
        // data wins when the aggregate's finder and reads map scan the slots in order.
        SystemModulesImpl[] impls = new SystemModulesImpl[rootImpls.size() + 1];
        impls[0] = bootSystemModules;
        int idx = 1;
        for (int i = 0; i < rootArray.length; i++) {
            String mname = rootArray[i];
            SystemModulesImpl impl = rootImpls.get(mname);
            if (impl != null) {
                impls[idx++] = impl;
            }
        }
        // Confirms the loop filled every slot, that is, each rootImpls entry was matched by a root
        // name.
        if (idx != impls.length) {
            throw new InternalError("system modules index botch " + idx + " != " + impls.length);
        }
        SystemModulesAggregate ret = new SystemModulesAggregate(impls);
        if (DEBUG)
            debug("systemModules(%s) -> %s", initialModule, ret);
        return ret;

    }

    private static String moduleOrJarPrefix(String name, String resolverPattern) {
        if (!resolverPattern.endsWith(MODULE_DELIM + "*")) {
            return name;
        } else {
            int endIndex = resolverPattern.length() - (MODULE_DELIM_LEN + 1);
            int jarPrefix = resolverPattern.lastIndexOf(MODULE_DELIM, endIndex - 1);
            int startIndex = (jarPrefix == -1) ? 0 : (jarPrefix + MODULE_DELIM_LEN);
            return resolverPattern.substring(startIndex, endIndex);
        }
    }

    /**
     * Scans resolver terms matching "<name>///" in order and looks up "<prefix>///module-info" in
     * each term's schema, where the prefix comes from moduleOrJarPrefix. The first handle with
     * status 1 wins; other statuses are logged and discarded and the scan resumes at the next
     * term. Terms with no schema are skipped, and null means no term produced a usable handle.
     */
    private static ClassHandle findModuleClassHandle(String name, Resolver resolver) {
        String rname = name + MODULE_DELIM;
        Schema trialOwner;
        int idx = 0;
        ClassHandle handle = null;
        while (true) {
            idx = findNameInResolver(rname, resolver, idx);
            if (idx == -1) {
                break;
            }
            ResolverTerm rterm = resolver.term(idx);
            trialOwner = rterm.schema();
            if (trialOwner != Schema.noSchema) {
                String prefix = moduleOrJarPrefix(name, rterm.pattern());
                String infoName = prefix + MODULE_DELIM + MODULE_INFO;
                handle = Handle.lookupClass(infoName, trialOwner, false);
                if (handle != null) {
                    // status 1 is usable, 5 is invalid (unresolved), anything else is not accessible
                    int status = handle.status();
                    if (status == 1) {
                        break;
                    } else if (status == 5) {
                        debug("Module %s in schema %s is invalid (unresolved) ", name, handle.schema().name()
                            .toString());
                        handle = null;
                    } else {
                        debug("Not authorized to access module %s in schema %s ", name, handle.schema().name()
                            .toString());
                        handle = null;
                    }
                }
            }
            // findNameInResolver searches from idx inclusive, so stepping past the current term
            // keeps the scan from matching it again.
            idx++;
        }
        return handle;
    }

    /**
     * For each non-boot root not already covered, finds its module-info handle and loads the saved
     * module-data beside it. Every module listed by that data and not yet seen goes into rootMRIs,
     * so for a shared dependency the first root's copy wins; the data is kept in rootImpls only if
     * it contributed at least one new module. Returns true only when every root name appears in
     * some loaded data.
     */
    private static boolean rootSystemModules(String[] roots, Resolver resolver, HashMap<String, ClassHandle> rootHandles,
            HashMap<String, ModuleReferenceImpl> rootMRIs, HashMap<String, SystemModulesImpl> rootImpls) {
        HashSet<String> foundModuleNames = new HashSet();
        for (int i = 0; i < roots.length; i++) {
            String name = roots[i];
            if (bootModuleNames.contains(name) || foundModuleNames.contains(name)) {
                continue;
            }
            ClassHandle handle = findModuleClassHandle(name, resolver);
            if (handle == null) {
                continue;
            }
            rootHandles.put(name, handle);
            Schema owner = handle.schema();
            String handleName = handle.name(true);
            // Replaces the trailing "module-info" of the handle name with "module-data", so
            // "m.x///module-info" becomes "m.x///module-data", the name under which hotloadModule
            // stores the saved set.
            String moduleDataName = handleName.substring(0, handleName.length() - MODULE_INFO.length()) + MODULE_DATA;
            SystemModulesImpl impl = BootModules.getSystemModules(moduleDataName, owner);
            if (impl != null) {
                boolean needImpl = false;
                ModuleReferenceImpl[] mriArray = impl.mriArray();
                for (int j = 0; j < mriArray.length; j++) {
                    ModuleReferenceImpl mri = mriArray[j];
                    String mriName = mri.descriptor().name();
                    if (!foundModuleNames.contains(mriName)) {
                        foundModuleNames.add(mriName);
                        rootMRIs.put(mriName, mri);
                        needImpl = true;
                    }
                }
                if (needImpl) {
                    rootImpls.put(name, impl);
                }
            }
        }
        // Boot roots skipped above are never added to foundModuleNames, so a boot module given as
        // a root makes this return false unless some saved data lists it.
        for (int i = 0; i < roots.length; i++) {
            String name = roots[i];
            if (!foundModuleNames.contains(name)) {
                return false;
            }
        }
        return true;
    }

    static SystemModules allSystemModules() {
        return null;
    }

    /**
     * The cast requires one of this class's SystemModules types; the result is a finder over the
     * stored references, not a fresh search.
     */
    static ModuleFinder moduleFinderOf(SystemModules systemModules) {
        AbstractSystemModulesImpl abstractSystemModules = (AbstractSystemModulesImpl) systemModules;
        return abstractSystemModules.finderFor();
    }

    private static ModuleFinder sysFinder = null;

    /**
     * Builds the startup finder on first use and keeps it for every later call.
     */
    static ModuleFinder moduleFinder() {
        if (sysFinder == null) {
            sysFinder = startupFinder();
        }
        return sysFinder;
    }

    private static Handle.StartupInfo startupInfo = null;

    /**
     * Fetches the startup module info once and caches it; a SchemaNotFoundException is rethrown
     * unchecked and leaves the cache empty, so a later call tries again. On first success it
     * installs the startup resolver on the module loader and then, if present, the added-modules
     * resolver, in that order.
     */
    private static Handle.StartupInfo ensureStartupInfo() {
        if (startupInfo != null) {
            return startupInfo;
        }
        try {
            startupInfo = Handle.startupModuleInfo();
        } catch (SchemaNotFoundException sex) {
            throw new RuntimeException(sex);
        }
        ClassLoaders.appClassLoader();
        OracleModuleClassLoader loader = (OracleModuleClassLoader) OracleClassLoader.getModuleLoader(null);
        Resolver moduleResolver = startupInfo.resolver();
        debug("Startup resolver: %s", moduleResolver);
        loader.setModuleResolver(moduleResolver);
        Resolver addedModulesResolver = startupInfo.addedModulesResolver();
        if (addedModulesResolver != null) {
            debug("Added resolver: %s", addedModulesResolver);
            loader.setModuleResolver(addedModulesResolver);
        }
        return startupInfo;
    }

    /**
     * Builds the finder for the startup roots and added roots, trimming roots to the first one in
     * compiler mode as mainModules does. It takes over the handles and references parked by
     * systemModules and clears the static fields, so that work is reused once; if systemModules
     * never parked anything both are null and the finder searches from scratch.
     */
    private static RdbmsModuleFinder startupFinder() {
        Handle.StartupInfo startupInfo = ensureStartupInfo();
        String[] roots = startupInfo.modules();
        if ((roots != null) && (roots.length > 1) && forCompiler) {
            roots = new String[] { roots[0] };
        }
        Resolver moduleResolver = startupInfo.resolver();
        String[] addedRoots = startupInfo.addedModules();
        Resolver addedResolver = startupInfo.addedModulesResolver();
        HashMap<String, ClassHandle> rootHandles = startupHandles;
        HashMap<String, ModuleReferenceImpl> rootMRIs = startupMRIs;
        startupHandles = null;
        startupMRIs = null;
        return (RdbmsModuleFinder) moduleFinderOf(roots, moduleResolver, addedRoots, addedResolver, rootHandles, rootMRIs, forCompiler);
    }

    static ModuleFinder moduleFinderOf(String[] roots, Resolver resolver) {
        return new RdbmsModuleFinder(roots, resolver);
    }

    static ModuleFinder moduleFinderOf(String[] roots, Resolver resolver, boolean findForCompiler) {
        return new RdbmsModuleFinder(roots, resolver, findForCompiler);
    }

    static ModuleFinder moduleFinderOf(String[] roots, Resolver resolver, String[] addedRoots, Resolver addedResolver,
            boolean findForCompiler) {
        return new RdbmsModuleFinder(roots, resolver, addedRoots, addedResolver, findForCompiler);
    }

    static ModuleFinder moduleFinderOf(String[] roots, Resolver resolver, String[] addedRoots, Resolver addedResolver,
            HashMap<String, ClassHandle> rootHandles, HashMap<String, ModuleReferenceImpl> rootMRIs,
            boolean findForCompiler) {
        return new RdbmsModuleFinder(roots, resolver, addedRoots, addedResolver, rootHandles, rootMRIs, findForCompiler);
    }

    static ModuleFinder moduleFinderOf(ArrayList rootHandles, boolean findForCompiler) {
        return new RdbmsModuleFinder(rootHandles, findForCompiler);
    }

    private static int findNameInResolver(String name, Resolver resolver, int startIdx) {
        int rlen = resolver.length();
        for (int i = startIdx; i < rlen; i++) {
            ResolverTerm rterm = resolver.term(i);
            String rpat = rterm.pattern();
            if (rpat.equals("*") || (rpat.startsWith(name) && rpat.endsWith(MODULE_DELIM + "*"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * ModuleFinder over modules stored in schemas. findAll walks the whole graph from the roots
     * once and caches it; after that, find answers only from the caches filled during the walk.
     */
    private static class RdbmsModuleFinder implements ModuleFinder {
        /**
         * Null until findAll completes; once set, findInSchema returns null for any name not
         * already cached instead of searching.
         */
        HashSet<ModuleReference> allModules = null;

        /**
         * Per-finder cache of non-boot references by module name; boot references go to the static
         * bootMRIs instead.
         */
        HashMap<String, ModuleReferenceImpl> nonBootMRIs = new HashMap();

        /**
         * When true, class lookups go through the compiler resolver relative to a referencing
         * handle, which lookupClass allows only in a resolve session; fillIn refuses to persist
         * references from such a finder.
         */
        boolean findForCompiler;

        String[] mainRoots;

        Resolver mainResolver;

        String[] addedRoots;

        Resolver addedRootsResolver;

        /**
         * Module-info handles parked by systemModules, used by findInSchema when a non-boot module
         * is asked for without a schema.
         */
        HashMap<String, ClassHandle> rootHandles;

        /**
         * Saved references parked by systemModules; findModule checks these before any schema
         * lookup.
         */
        HashMap<String, ModuleReferenceImpl> rootMRIs;

        /**
         * Identity map from each found non-boot reference to its module-info handle; findModule
         * passes that handle along with the module's requires so dependencies are looked up as
         * seen from the requiring module.
         */
        IdentityHashMap<ModuleReferenceImpl, ClassHandle> mriHandleMap = new IdentityHashMap();

        RdbmsModuleFinder(String[] roots, Resolver rootResolver) {
            this(roots, rootResolver, false);
        }

        RdbmsModuleFinder(String[] roots, Resolver rootResolver, boolean findForCompiler) {
            this(roots, rootResolver, null, null, findForCompiler);
        }

        RdbmsModuleFinder(String[] roots, Resolver rootResolver, String[] addedRoots, Resolver addedResolver,
                boolean findForCompiler) {
            this(roots, rootResolver, addedRoots, addedResolver, null, null, findForCompiler);
        }

        /**
         * Only stores its arguments; nothing is searched until find or findAll is called.
         */
        RdbmsModuleFinder(String[] roots, Resolver rootResolver, String[] addedRoots, Resolver addedResolver,
                HashMap<String, ClassHandle> rootHandles, HashMap<String, ModuleReferenceImpl> rootMRIs,
                boolean findForCompiler) {
            if (DEBUG) {
                debug(
                        "new RdbmsModuleFinder roots: %s resolver: %s addedRoots: %s addedResolver: %s rootHandles: %s rootMRIs: %s findForCompiler: %s",
                        Arrays.toString(roots), rootResolver, Arrays.toString(addedRoots), addedResolver, rootHandles,
                        rootMRIs, findForCompiler);

            }
            this.mainRoots = roots;
            this.mainResolver = rootResolver;
            this.addedRoots = addedRoots;
            this.addedRootsResolver = addedResolver;
            this.rootHandles = rootHandles;
            this.rootMRIs = rootMRIs;
            this.findForCompiler = findForCompiler;

        }

        /**
         * Builds the roots from module-info handles instead of names. Each handle must yield a
         * descriptor and must not be a boot module, and the reference is pre-cached with its
         * handle. mainResolver stays null, so dependencies are found through each requiring
         * module's handle resolver.
         */
        RdbmsModuleFinder(ArrayList<ClassHandle> handles, boolean findForCompiler) {
            debug("new RdbmsModuleFinder handles: %s findForCompiler: %s", handles, findForCompiler);

            this.findForCompiler = findForCompiler;
            ArrayList rootList = new ArrayList();
            Iterator it = handles.iterator();
            while (it.hasNext()) {
                ClassHandle handle = (ClassHandle) it.next();
                ModuleReferenceImpl mri = mriFromHandle(handle);
                if (mri == null) {
                    throw new FindException("Unable to find module from " + handle);
                }
                String moduleName = mri.descriptor().name();
                debug("Found root mri %s for handle %s", moduleName, handle);
                if (bootModuleNames.contains(moduleName)) {
                    throw new InternalError("Boot root handle? " + handle);
                }
                rootList.add(moduleName);
                nonBootMRIs.put(moduleName, mri);
                mriHandleMap.put(mri, handle);
            }
            mainRoots = (String[]) rootList.toArray(new String[rootList.size()]);
        }

        /**
         * In compiler mode the lookup is relative to refHandle and owner is ignored; that path
         * throws InternalError outside a resolve session. Otherwise the class is looked up by name
         * in owner.
         */
        private ClassHandle lookupClass(String name, Schema owner, ClassHandle refHandle) {
            if (findForCompiler) {
                if (!isResolveSession) {
                    throw new InternalError("No forCompiler refHandle for lookup of " + name + " in " + owner);
                }
                ClassHandle ret = Handle.lookupHandleForCompilerResolver(name, refHandle);
                if (ret == null) {
                    debug("lookup for compiler failed for %s", name);
                }
                return ret;
            }
            return Handle.lookupClass(name, owner, false);
        }

        /**
         * A name of the form "SCHEMA:module" is split at the first colon. findAll always runs
         * first, so the answer comes from the module graph; the schema part then only feeds the
         * DEBUG warning in findInSchema.
         */
        public java.util.Optional<ModuleReference> find(String name) {
            String schemaName = null;
            int schemaDelim = name.indexOf(':');
            if (schemaDelim != -1) {
                schemaName = name.substring(0, schemaDelim);
                name = name.substring(schemaDelim + 1);
            }
            if (allModules == null) {
                findAll();
            }
            ModuleReferenceImpl mri = findInSchema(name, schemaName, null, null);
            debug("RdbmsFinder %s -> %s", name, mri);

            return (mri != null) ? java.util.Optional.of(mri) : java.util.Optional.empty();
        }

        /**
         * Follows the service provider-configuration file format: text after '#' is dropped and
         * the rest trimmed, so a blank or comment-only line yields "" and the end of input yields
         * null.
         */
        private String nextLine(BufferedReader reader) throws IOException {
            String ln = reader.readLine();
            if (ln != null) {
                int ci = ln.indexOf('#');
                if (ci >= 0)
                    ln = ln.substring(0, ci);
                ln = ln.trim();
            }
            return ln;
        }

        private static final String JDBC_MODULE_NAME = "com.oracle.database.jdbc";

        private static final String SERVICES_PREFIX = "META-INF/services";

        private static final String JDBC_SERVICES_PREFIX = JDBC_MODULE_NAME + MODULE_DELIM + SERVICES_PREFIX;

        /**
         * Builds an automatic descriptor for the JDBC module from objects in SYS. All package
         * entries are fetched, including non-class ones, and then those holding no classes are
         * removed; the services entry is turned into provides clauses, one per service resource,
         * listing the provider class names read from that resource.
         */
        ModuleDescriptor buildJDBCAutomaticModule() {
            ModuleDescriptor.Builder builder = ModuleDescriptor.newAutomaticModule(JDBC_MODULE_NAME);
            Set<String> packages = dbPackages(JDBC_MODULE_NAME, SYS, false);
            debug("JDBC packages are: %s", packages);
            Iterator it = packages.iterator();
            /*
             * Packages without classes are culled out of the automatic
             * module package set.
             */
            while (it.hasNext()) {
                String name = (String) it.next();
                HashSet classes = Handle.classes(JDBC_MODULE_NAME + MODULE_DELIM + name, SYS);
                debug("JDBC classes in %s are: %s", name, classes);
                // A package that holds classes is kept as is and skips the services handling.
                if (!classes.isEmpty()) {
                    continue;
                }
                it.remove();
                // dbPackages keeps "META-INF/services" in its slash form because "META-INF" is not
                // a Java identifier, so the entry matches this constant by its raw name.
                if (name.equals(SERVICES_PREFIX)) {
                    /*
                     * Read the provider classes listed in each service
                     * resource and declare them as provides clauses.
                     */
                    HashSet resources = Handle.resources(JDBC_SERVICES_PREFIX, SYS);
                    debug("JDBC service resources are %s", resources);
                    Iterator rit = resources.iterator();
                    while (rit.hasNext()) {
                        ArrayList providerClasses = new ArrayList();
                        String resName = (String) rit.next();
                        ResourceHandle rh = ResourceHandle.lookupResource(JDBC_SERVICES_PREFIX + "/" + resName, SYS);
                        // The reader is opened as UTF-8, as the provider-configuration format
                        // requires. An IOException ends reading early, and whatever provider names
                        // were read before it are still declared.
                        try (InputStream is = rh.inputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
                            String cn;
                            while ((cn = nextLine(reader)) != null) {
                                if (cn.length() > 0) {
                                    debug("Adding JDBC service: %s = %s", resName, cn);
                                    providerClasses.add(cn);
                                }
                            }
                        } catch (IOException ioex) {
                        }
                        // ModuleDescriptor.Builder.provides rejects an empty provider list, so a
                        // resource listing no classes adds no clause.
                        if (!providerClasses.isEmpty()) {
                            builder.provides(resName, providerClasses);
                        }
                    }
                }
            }
            debug("JDBC class packages are: %s", packages);
            builder.packages(packages);
            return builder.build();
        }

        /**
         * Builds a reference from a module-info handle; the module name is the handle name minus
         * "///module-info", and the location is "jserver:/resource/schema/<schema>/<module>///".
         * The class bytes are parsed with hashes ignored, and the schema's class packages are
         * supplied whenever the parser asks for a package set. An InvalidModuleDescriptorException
         * on a stub class switches to deriving an automatic descriptor from the stored jar; any
         * other failure returns null.
         */
        ModuleReferenceImpl mriFromHandle(ClassHandle handle) {
            ModuleReferenceImpl mri = null;
            String handleName = handle.name(true);
            String jarOrModuleName = handleName.substring(0, handleName.length() - (MODULE_INFO.length() + MODULE_DELIM_LEN));
            Schema owner = handle.schema();
            String schemaName = owner.name().toString();
            ModuleDescriptor md = null;
            boolean tryAutomatic = false;
            ModuleResolution moduleResolution = null;
            ModuleTarget moduleTarget = null;
            String uristr = JSERVER_PREFIX + schemaName + "/" + jarOrModuleName + MODULE_DELIM;
            InputStream stream = null;
            try {
                // The compiler flag decides how the handle's stream is opened.
                stream = handle.inputStream(this.findForCompiler);
                ModuleInfo.Attributes attrs = ModuleInfo.readIgnoringHashes(java.nio.ByteBuffer.wrap(new BufferedInputStream(stream).readAllBytes()),
                    () -> dbPackages(jarOrModuleName, owner, true));
                md = attrs.descriptor();
                moduleResolution = attrs.moduleResolution();
                moduleTarget = attrs.target();
            } catch (Exception mrex) {
                /*
                 * Did it fail because it was an invalid module, or
                 * because it was an automatic module?
                 */
                if (mrex instanceof InvalidModuleDescriptorException && stream != null
                        && isAutomaticStub((SeekableInputStream) stream)) {
                    tryAutomatic = true;
                } else {
                    debug("Failed with %s when finding module-info for module %s in schema %s", mrex, jarOrModuleName,
                        schemaName);
                    return null;
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ioex) {
                    }
                }
            }
            if ((md == null) && tryAutomatic) {
                String jarName = handle.jarName();
                if (jarName != null) {
                    SeekableInputStream sis = null;
                    JarFile jf = null;
                    try {
                        // Opens the stored jar through a seekable stream wrapped as a
                        // multi-release JarFile for the running version inside a privileged
                        // action, then derives the descriptor as the module path would for a plain
                        // jar. Any failure is logged and leaves md null, so the method returns
                        // null.
                        sis = (SeekableInputStream) DbmsJava.getJarStream(jarName, owner, true);
                        StreamFile sf = new StreamFile(jarName, sis);
                        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                            public Object run() throws IOException {
                                return new JarFile(sf, true, JarFile.OPEN_READ, Runtime.version());
                            }
                        };
                        jf = (JarFile) AccessController.doPrivileged(action);
                        md = ((ModulePath) ModulePath.of(new Path[0])).deriveModuleDescriptor(jf);
                        Set<String> dbpkgs = dbPackages(jarOrModuleName, owner, true);
                        // When the schema holds class packages that the jar-derived descriptor
                        // lacks, the descriptor is rebuilt with the union of both package sets
                        // while keeping its provides, main class and version, so every package
                        // holding classes is part of the module.
                        if (!md.packages().containsAll(dbpkgs)) {
                            ModuleDescriptor.Builder mdBuilder = ModuleDescriptor.newAutomaticModule(md.name());
                            dbpkgs.addAll(md.packages());
                            mdBuilder.packages(dbpkgs);
                            Set<ModuleDescriptor.Provides> provides = md.provides();
                            Iterator it = provides.iterator();
                            while (it.hasNext()) {
                                ModuleDescriptor.Provides p = (ModuleDescriptor.Provides) it.next();
                                mdBuilder.provides(p);
                            }
                            if (md.mainClass().isPresent()) {
                                mdBuilder.mainClass(md.mainClass().get());
                            }
                            if (md.version().isPresent()) {
                                mdBuilder.version(md.version().get());
                            }
                            md = mdBuilder.build();
                        }
                        if (DEBUG) {
                            debug("created automatic md for %s: %s, packages %s", jarName, md, md.packages());
                        }
                    } catch (Exception e) {
                        debug("Error: %s occurred building automatic module for %s", e, jarName);
                    } finally {
                        if (jf != null) {
                            try {
                                jf.close();
                            } catch (IOException ioex) {
                            }
                        }
                        if (sis != null) {
                            try {
                                ((InputStream) sis).close();
                            } catch (IOException ioex) {
                            }
                        }
                    }
                }
            }
            if (md == null) {
                debug("No module %s found for", handle.name(true));
                return null;
            }
            // On the automatic path moduleTarget and moduleResolution are still null.
            URI moduleURI = URI.create(uristr);
            mri = new ModuleReferenceImpl(md, moduleURI, this, moduleTarget, moduleResolution);
            return mri;
        }

        /**
         * Core lookup. It checks the caches first, returns null on a miss once findAll has
         * finished, and otherwise searches: boot modules in SYS, with a synthesized descriptor for
         * JDBC; non-boot modules in the named schema, then among the parked root handles, then
         * through the resolver's matching terms. A found handle is turned into a reference by
         * mriFromHandle and cached by name, so the first schema a module is found in wins for the
         * rest of this finder's life.
         */
        ModuleReferenceImpl findInSchema(String name, String schemaName, Resolver resolver, ClassHandle refHandle) {
            String moduleName = name + MODULE_DELIM;
            String infoName = moduleName + MODULE_INFO;
            Schema owner = (schemaName == null) ? null : Schema.lookup(schemaName);
            ClassHandle handle = null;
            ModuleReferenceImpl mri = null;
            if (bootModuleNames.contains(name)) {
                mri = bootMRIs.get(name);
            } else {
                mri = nonBootMRIs.get(name);
            }
            // The cache is keyed by module name only; with DEBUG on, asking for a module from a
            // different schema than the cached one only logs a warning and still returns the
            // cached reference.
            if (mri != null) {
                if (DEBUG && (owner != null)) {
                    String mriSchemaName = mri.getSchemaName();
                    Schema mriOwner = Schema.lookup(mriSchemaName);
                    if (owner != mriOwner) {
                        ClassHandle h = lookupClass(infoName, owner, refHandle);
                        if (h == null || h.schema() != mriOwner) {
                            debug("Warning: module %s already found in schema %s, not in %s", name, mriOwner.name()
                                .toString(), schemaName);
                        }
                    }
                }
                return mri;
            }
            if (allModules != null) {
                return null;
            }
            // A boot module is always taken from SYS, whatever schema the caller named.
            if (bootModuleNames.contains(name)) {
                owner = SYS;
                schemaName = SYS_NAME;
                /*
                 * JDBC gets an automatic module descriptor.
                 */
                if (name.equals(JDBC_MODULE_NAME)) {
                    ModuleDescriptor md = buildJDBCAutomaticModule();
                    String uristr = JSERVER_PREFIX + schemaName + "/" + moduleName;
                    mri = new ModuleReferenceImpl(md, URI.create(uristr), this, null, null);
                } else {
                    handle = lookupClass(infoName, owner, refHandle);
                }
            } else {
                debug("findInSchema name: %s schema: %s resolver: %s", name, schemaName, resolver);
                if (owner != null) {
                    handle = lookupClass(infoName, owner, refHandle);
                    if (handle != null) {
                        int status = handle.status();
                        // In a resolve session an unresolved (status 5) module-info is accepted,
                        // so modules can be found while they are still being resolved.
                        if (status == 5) {
                            if (!isResolveSession) {
                                debug("Module %s in schema %s is invalid (unresolved) ", name, handle.schema().name()
                                    .toString());
                                handle = null;
                            }
                        } else if (status != 1) {
                            debug("Not authorized to access module %s in schema %s ", name, handle.schema().name()
                                .toString());
                            handle = null;
                        }
                    }
                } else {
                    // With no schema named, the handle parked by systemModules for this root is
                    // used before any resolver search.
                    if (rootHandles != null) {
                        handle = rootHandles.get(name);
                    }
                }
                if (handle == null) {
                    if (resolver != null) {
                        int idx = 0;
                        Schema trialOwner;
                        while (true) {
                            // The scan repeats findModuleClassHandle's loop but goes through this
                            // finder's lookupClass, so compiler lookups stay relative to
                            // refHandle, and it stops on an unresolved handle in a resolve
                            // session.
                            idx = findNameInResolver(moduleName, resolver, idx);
                            if (idx == -1) {
                                break;
                            }
                            ResolverTerm rterm = resolver.term(idx);
                            trialOwner = rterm.schema();
                            if (trialOwner != Schema.noSchema) {
                                String prefix = moduleOrJarPrefix(name, rterm.pattern());
                                String rinfoName = prefix + MODULE_DELIM + MODULE_INFO;
                                handle = lookupClass(rinfoName, trialOwner, refHandle);
                                if (handle != null) {
                                    int status = handle.status();
                                    if (status == 1) {
                                        break;
                                    } else if (status == 5) {
                                        if (isResolveSession)
                                            break;
                                        debug("Module %s in schema %s is invalid (unresolved) ", name, handle.schema()
                                            .name().toString());
                                        handle = null;
                                    } else {
                                        debug("Not authorized to access module %s in schema %s ", name, handle.schema()
                                            .name().toString());
                                        handle = null;
                                    }
                                }
                            }
                            idx++;
                        }
                    }
                }
            }
            // For the JDBC module mri is already built and handle is null; owner and schemaName
            // are updated here only for the log message below.
            if ((mri == null) && (handle != null)) {
                owner = handle.schema();
                schemaName = owner.name().toString();
                mri = mriFromHandle(handle);
            }
            if (mri == null) {
                if (schemaName != null)
                    debug("No module %s found in schema %s", name, schemaName);
                else if (resolver != null)
                    debug("No module %s found with %s", name, resolver);
                else
                    debug("No module %s found", name);
                return null;
            }
            // Boot references are cached in the static map, so every finder shares them; non-boot
            // ones stay per finder and are paired with their handle for dependency lookups. The
            // JDBC reference has no handle and is stored without one.
            if (bootModuleNames.contains(name)) {
                bootMRIs.put(name, mri);
            } else {
                nonBootMRIs.put(name, mri);
                mriHandleMap.put(mri, handle);
            }
            debug("findInSchema returned %s", mri);
            return mri;
        }

        /**
         * A non-empty bootMRIs, from the snapshot or from earlier lookups, is used as it stands.
         * Otherwise each boot module is looked up in SYS, and a missing one throws InternalError
         * instead of yielding a partial set.
         */
        private void findBootMRIs(HashSet<ModuleReferenceImpl> mrefs) {
            if (!bootMRIs.isEmpty()) {
                mrefs.addAll(bootMRIs.values());
                return;
            }
            Iterator iter = bootModuleNames.iterator();
            while (iter.hasNext()) {
                String moduleName = (String) iter.next();
                /*
                 * findInSchema will configure the bootMRIs map
                 */
                ModuleReferenceImpl mref = findInSchema(moduleName, SYS_NAME, null, null);
                if (mref == null) {
                    throw new InternalError("Unable to find boot module " + moduleName);
                }
                mrefs.add(mref);
            }
        }

        /**
         * Worklist walk: the roots are looked up with the root resolver, then each pending
         * required module with the handle of the module that required it. The work map holds one
         * pending entry per name, so a later requirer's handle replaces an earlier one. seen is
         * shared across calls, so modules found for the main roots are not searched again for the
         * added roots.
         */
        private void findModules(String[] rootNames, Resolver rootResolver, HashSet seen, HashSet ret) {
            HashMap work = new HashMap();
            for (int i = 0; i < rootNames.length; i++) {
                findModule(rootNames[i], null, null, rootResolver, seen, work, ret);
            }
            while (!work.isEmpty()) {
                Iterator it = work.entrySet().iterator();
                // HashMap iteration order is unspecified, so the order dependencies are processed
                // in, and which handle applies when two modules require the same name, follows the
                // map and not the requires order.
                Map.Entry entry = (Map.Entry) it.next();
                String mname = (String) entry.getKey();
                ClassHandle refHandle = (ClassHandle) entry.getValue();
                Resolver handleResolver = null;
                it.remove();
                // Dependencies are searched first through the requiring module's own resolver; an
                // ObjectTypeChangedException from the handle becomes an InternalError.
                if (refHandle != null) {
                    try {
                        handleResolver = refHandle.resolver();
                    } catch (ObjectTypeChangedException otce) {
                        throw new InternalError(otce);
                    }
                }
                findModule(mname, refHandle, handleResolver, rootResolver, seen, work, ret);
            }
        }

        /**
         * Looks up one module named "name" or "schema:name", once per base name: the name goes
         * into seen before the lookup, so a name that is not found is not tried again. Search
         * order is the parked startup references, then the requiring handle's resolver, then the
         * root resolver. A found module is added to ret and its requires are queued.
         */
        private void findModule(String mname, ClassHandle refHandle, Resolver handleResolver, Resolver rootResolver,
                HashSet seen, HashMap work, HashSet ret) {
            debug("findModule %s, refHandle %s handleResolver %s rootResolver %s", mname, refHandle, handleResolver,
                rootResolver);
            ModuleReferenceImpl mref = null;
            int schemaDelim = mname.indexOf(':');
            String baseName = (schemaDelim == -1) ? mname : mname.substring(schemaDelim + 1);
            String schemaName = (schemaDelim == -1) ? null : mname.substring(0, schemaDelim);
            if (!seen.contains(baseName)) {
                seen.add(baseName);
                if (rootMRIs != null) {
                    mref = rootMRIs.get(baseName);
                }
                if (mref == null) {
                    if (handleResolver != null) {
                        mref = findInSchema(baseName, schemaName, handleResolver, refHandle);
                    }
                    if (mref == null) {
                        mref = findInSchema(baseName, schemaName, rootResolver, null);
                    }
                }
                if (mref != null) {
                    ret.add(mref);
                    Set<ModuleDescriptor.Requires> requires = mref.descriptor().requires();
                    Iterator it = requires.iterator();
                    while (it.hasNext()) {
                        ModuleDescriptor.Requires mr = (ModuleDescriptor.Requires) it.next();
                        // Static requires are followed only in compiler or resolve sessions, since
                        // at run time a static dependence need not be present.
                        if (!(findForCompiler || isResolveSession)
                            && mr.modifiers().contains(ModuleDescriptor.Requires.Modifier.STATIC)) {
                            continue;
                        }
                        ClassHandle mriHandle = mriHandleMap.get(mref);
                        // Uses the found module's own handle when it has one; references without a
                        // handle (boot, JDBC or parked startup ones) pass on the handle that led
                        // to them.
                        ClassHandle workHandle = (mriHandle != null) ? mriHandle : refHandle;
                        debug("adding %s to work for %s", mr.name(), workHandle);
                        work.put(mr.name(), workHandle);
                    }
                }
            }
        }

        /**
         * Runs once and caches the result; later calls return the same mutable set. Boot
         * references come first, and seen starts with every boot name so boot modules are never
         * searched for again as dependencies; the main roots are walked before the added roots.
         */
        public Set<ModuleReference> findAll() {
            if (allModules != null) {
                return allModules;
            }
            HashSet ret = new HashSet();
            debug("bootModuleNames = %s", bootModuleNames);
            debug("bootMRIs = %s", bootMRIs);
            findBootMRIs(ret);
            HashSet seen = new HashSet(bootModuleNames);
            findModules(mainRoots, mainResolver, seen, ret);
            if (addedRoots != null) {
                findModules(addedRoots, addedRootsResolver, seen, ret);
            }
            allModules = ret;
            debug("All modules = %s", allModules);
            return ret;
        }

        /**
         * Fills in every non-boot reference from config, which records its reads and clears its
         * finder, then loads the module-info class and stores a SystemModulesImpl over this
         * finder's non-boot map as "<module>///module-data" in schema. No finder is passed, so the
         * saved open maps are empty.
         */
        void hotloadModule(String moduleName, Schema schema, ClassHandle h, Configuration config) throws Exception {
            String moduleDataName = moduleName + MODULE_DELIM + MODULE_DATA;
            ModuleReferenceImpl[] mriArray = new ModuleReferenceImpl[nonBootMRIs.size()];
            mriArray = nonBootMRIs.values().toArray(mriArray);
            for (int i = 0; i < mriArray.length; i++) {
                ModuleReferenceImpl mri = mriArray[i];
                mri.fillIn(config);
            }
            Class infoClass = h.loadClass();
            if (infoClass == null) {
                throw new ClassNotFoundException(moduleName + MODULE_DELIM + MODULE_DATA);
            }
            SystemModulesImpl systemModules = new SystemModulesImpl(nonBootMRIs, null, infoClass);
            try {
                BootModules.createSRO(moduleDataName, schema, systemModules);
            } catch (Exception ex) {
                throw new InternalError("Unexpected exception in SharedDataHandle.create(" + moduleDataName + ")", ex);
            }
        }
    }

    /**
     * Saves module data for one module-info. Status 5 reports the module invalid and status 4 is
     * reported as not found. The roots are the non-boot modules named in the handle's resolver;
     * they are resolved and bound on top of the boot layer's configuration with an empty
     * before-finder, so modules in the boot layer take precedence over this finder's. Every
     * exception raised inside the try, including the no-roots one, is rethrown wrapped in a
     * RuntimeException.
     */
    static ClassHandle hotloadModule(String moduleName, Schema schema) {
        debug("Hotloading module %s in %s", moduleName, schema);

        String moduleInfoName = moduleName + MODULE_DELIM + MODULE_INFO;
        ClassHandle h = Handle.lookupClass(moduleInfoName, schema);
        if (h == null) {
            throw new RuntimeException("Module info for " + moduleName + " not found in schema "
                + schema.name().toString());
        }
        int status = h.status();
        if (status == 5) {
            throw new RuntimeException("Module info for " + moduleName + " in schema " + schema.name().toString()
                + " is invalid");
        } else if (status == 4) {
            throw new RuntimeException("Module info for " + moduleName + " not found in schema "
                + schema.name().toString());
        }
        try {
            Resolver resolver = h.resolver();
            String[] roots = findRoots(resolver, true);
            if (roots == null || roots.length == 0) {
                throw new RuntimeException("Module " + moduleName + " in schema " + schema.name().toString()
                    + " has no non-boot roots, therefore it has " + " no module data to save");

            }
            RdbmsModuleFinder finder = (RdbmsModuleFinder) moduleFinderOf(roots, resolver, false);
            finder.findAll();
            ModuleLayer bootLayer = ModuleLayer.boot();
            Configuration parentConfig = bootLayer.configuration();
            ModuleFinder empty = ModuleFinder.of();
            HashSet rootSet = new HashSet(roots.length);
            for (int i = 0; i < roots.length; i++) {
                rootSet.add(roots[i]);
            }
            Configuration cf = parentConfig.resolveAndBind(empty, finder, rootSet);
            finder.hotloadModule(moduleName, schema, h, cf);
            return h;
        } catch (Exception ex) {
            if (DEBUG) {
                debug("Exception %s when hotloading %s in %s", ex, moduleInfoName, schema);
                ex.printStackTrace();
            }
            throw new RuntimeException("Exception when hotloading module " + moduleName + " in schema "
                + schema.name().toString(), ex);
        }
    }

    /**
     * Drops the saved module-data object; a missing or unauthorized handle throws instead of doing
     * nothing.
     */
    static void unhotloadModule(String moduleName, Schema schema) throws Exception {
        String moduleDataName = moduleName + MODULE_DELIM + MODULE_DATA;
        SharedDataHandle h = Handle.lookupSharedData(moduleDataName, schema);
        // An UNAUTHORIZED status is treated the same as a missing handle.
        if ((h == null) || (h.status() == Handle.UNAUTHORIZED)) {
            throw new RuntimeException("Module data for " + moduleName + " not found in schema " + schema.name()
                .toString());
        }
        h.drop();
    }

    /**
     * Reader over one module's stored entries. The location yields the schema and the
     * "<module>///" prefix; an entry name ending in ".class" maps to the class named by prefix
     * plus the name without its suffix, and any other name maps to a resource that, when the
     * schema is known, also needs execute privilege. list is always empty.
     */
    static class ModuleReaderImpl implements ModuleReader {
        private final URI moduleURI;

        private final ModuleFinder finder;

        private final RdbmsModuleFinder rdbmsFinder;

        private final String schemaName;

        private final Schema schema;

        private final String moduleName;

        private final boolean findForCompiler;

        private volatile boolean closed;

        ModuleReaderImpl(URI moduleURI, ModuleFinder finder) {
            this.moduleURI = moduleURI;
            this.finder = finder;
            if (finder instanceof RdbmsModuleFinder) {
                this.rdbmsFinder = (RdbmsModuleFinder) finder;
                this.findForCompiler = rdbmsFinder.findForCompiler;
            } else {
                this.rdbmsFinder = null;
                this.findForCompiler = false;
            }
            // For "jserver:/resource/schema/APP/m.x///" this yields schemaName "APP" and
            // moduleName "m.x///", so entry "p/C.class" later maps to class "m.x///p/C".
            String moduleURIString = moduleURI.toString();
            int jplen = JSERVER_PREFIX.length();
            int schemaDelim = moduleURIString.indexOf('/', jplen);
            this.schemaName = moduleURIString.substring(jplen, schemaDelim);
            this.schema = Schema.lookup(schemaName);
            this.moduleName = moduleURIString.substring(schemaDelim + 1);
        }

        /**
         * An ObjectTypeChangedException counts as lacking the privilege, so the resource is
         * treated as absent.
         */
        private boolean handleHasExecutePrivs(Handle h, Schema schema) {
            try {
                return h.hasExecutePrivilege(schema);
            } catch (ObjectTypeChangedException otchng) {
                return false;
            }
        }

        /**
         * Builds a "jserver" URL whose path is "/resource/schema/" plus the handle's own schema,
         * the "/<module>///" part of this reader's location and the handle's pure name. Any other
         * handle type, or a malformed URL, yields null, and find then reports the entry as absent.
         */
        private URL toURL(Handle h) {
            Schema schema = h.schema();
            URL ret = null;
            int type = h.type();
            String hString = null;
            String moduleURIString = moduleURI.toString();
            int moduleNameIndex = moduleURIString.indexOf('/', JSERVER_PREFIX.length());
            // only handle types 29 and 30 get a URL; type 29 gets the .class suffix
            if ((type == 29) || (type == 30)) {
                hString = "/resource/schema/" + schema.toString() + moduleURIString.substring(moduleNameIndex)
                    + h.pureName();
                if (h.type() == Handle.CLASS) {
                    hString = hString + ".class";
                }
            }
            if (hString != null) {
                try {
                    ret = new URL("jserver", null, hString);
                } catch (MalformedURLException mex) {
                }
            }
            OracleRuntime.nop(ret);
            return ret;
        }

        /**
         * close sets a volatile flag, so a reader closed on one thread is seen as closed here on
         * another; streams already returned stay usable.
         */
        private void ensureOpen() throws IOException {
            if (closed) {
                throw new IOException("ModuleReader is closed");
            }
        }

        /**
         * Status 1 passes; status 5 passes only in a resolve session; any other status is reported
         * as an authorization failure.
         */
        private void ensureValid(Handle h, String moduleName, String name, String schemaName) throws IOException {
            int status = h.status();
            if (status == 1)
                return;
            else if (status == 5) {
                if (!isResolveSession) {
                    throw new IOException("Object " + moduleName + MODULE_DELIM + name + " in schema " + schemaName
                        + " is invalid (unresolved)");
                }
            } else
                throw new IOException("Not authorized to access " + moduleName + MODULE_DELIM + name + " in schema "
                    + schemaName);

        }

        /**
         * Maps the entry to a handle as described for the class and returns a "jserver" URI for
         * it, or empty when the handle is missing, not privileged or gives no URL. An invalid or
         * inaccessible handle throws IOException instead of yielding empty.
         */
        public Optional<URI> find(String name) throws IOException {
            ensureOpen();
            Handle h;
            if (name.endsWith(".class")) {
                // Drops the six characters of ".class"; "p/C.class" becomes "m.x///p/C".
                String className = moduleName + name.substring(0, name.length() - 6);
                OracleRuntime.nop(className);
                h = findForCompiler ? (Handle) rdbmsFinder.lookupClass(className, schema, null) : Handle.lookupClass(
                    className, schema);
            } else {
                String resourceName = moduleName + name;
                OracleRuntime.nop(resourceName);
                h = Handle.lookupResource(resourceName, schema);
                if ((h != null) && (schema != null)) {
                    if (!handleHasExecutePrivs(h, schema)) {
                        h = null;
                    }
                }
            }
            OracleRuntime.nop(h);
            if (h != null) {
                ensureValid(h, moduleName, name, schemaName);
                URL url = toURL(h);
                if (url != null) {
                    try {
                        return Optional.of(url.toURI());
                    } catch (URISyntaxException uex) {
                        throw new IOException(h.name());
                    }
                }
            }
            return Optional.empty();
        }

        /**
         * Opens the entry's stream, which the caller must close; only class entries are opened
         * with the compiler flag.
         */
        public Optional<InputStream> open(String name) throws IOException {
            ensureOpen();
            Handle h;
            boolean forComp = false;
            if (name.endsWith(".class")) {
                String className = moduleName + name.substring(0, name.length() - 6);
                OracleRuntime.nop(className);
                h = findForCompiler ? (Handle) rdbmsFinder.lookupClass(className, schema, null) : Handle.lookupClass(
                    className, schema);
                forComp = findForCompiler;

            } else {
                String resourceName = moduleName + name;
                OracleRuntime.nop(resourceName);
                h = Handle.lookupResource(resourceName, schema);
                if ((h != null) && (schema != null)) {
                    if (!handleHasExecutePrivs(h, schema)) {
                        h = null;
                    }
                }
            }
            OracleRuntime.nop(h);
            if (h != null) {
                ensureValid(h, moduleName, name, schemaName);
                return Optional.of(h.inputStream(forComp));
            }
            return Optional.empty();
        }

        /**
         * Reads the whole entry into a buffer sized by available() with a single read; a count
         * different from that size throws IOException named after the handle. The stream is closed
         * whether or not the read succeeds.
         */
        public Optional<ByteBuffer> read(String name) throws IOException {
            ensureOpen();
            Handle h;
            boolean forComp = false;
            if (name.endsWith(".class")) {
                String className = moduleName + name.substring(0, name.length() - 6);
                OracleRuntime.nop(className);
                h = findForCompiler ? (Handle) rdbmsFinder.lookupClass(className, schema, null) : Handle.lookupClass(
                    className, schema);
                forComp = findForCompiler;
            } else {
                String resourceName = moduleName + name;
                OracleRuntime.nop(resourceName);
                h = Handle.lookupResource(resourceName, schema);
                if ((h != null) && (schema != null)) {
                    if (!handleHasExecutePrivs(h, schema)) {
                        h = null;
                    }
                }
            }
            OracleRuntime.nop(h);
            if (h != null) {
                ensureValid(h, moduleName, name, schemaName);
                InputStream stream = h.inputStream(forComp);
                try {
                    int len = stream.available();
                    byte[] bytes = new byte[len];
                    int nr = stream.read(bytes);
                    if (nr != len) {
                        throw new IOException(h.name());
                    }
                    return Optional.of(ByteBuffer.wrap(bytes));
                } finally {
                    stream.close();
                }
            }
            return Optional.empty();
        }

        public Stream<String> list() throws IOException {
            ensureOpen();
            return Stream.empty();
        }

        /**
         * Later find, open, read and list calls throw IOException; closing twice has no further
         * effect.
         */
        public void close() {
            closed = true;
        }
    }

    /**
     * Turns the module's package entries into package names. Empty names are skipped; with
     * classPackagesOnly, entries holding no classes are skipped too. The text after the last "///"
     * has slashes turned to dots and is kept when every segment is a Java identifier, so
     * "m.x///p/q" gives "p.q"; otherwise the slash form is kept only when classPackagesOnly is
     * false, as with "META-INF/services".
     */
    private static Set<String> dbPackages(String jarOrModuleName, Schema schema, boolean classPackagesOnly) {
        HashSet packages = Handle.packages(jarOrModuleName, schema);
        debug("packages for %s are %s", jarOrModuleName, packages);
        HashSet<String> ret = new HashSet(packages.size());
        Iterator it = packages.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            if (name.equals("")) {
                continue;
            }
            if (classPackagesOnly) {
                HashSet classes = Handle.classes(name, schema);
                if (classes.isEmpty()) {
                    continue;
                }
            }
            int idx = name.lastIndexOf(MODULE_DELIM);
            String pkgName = (idx == -1) ? name : name.substring(idx + MODULE_DELIM_LEN);
            String maybeTypeName = pkgName.replace('/', '.');
            if (isTypeName(maybeTypeName)) {
                ret.add(maybeTypeName);
                continue;
            }
            if (!classPackagesOnly) {
                ret.add(pkgName);
            }
        }
        debug("filtered%s packages for %s are %s", classPackagesOnly ? " class" : "", jarOrModuleName, ret);
        return ret;
    }

    static Set modulePackages(String moduleName, Schema schema, boolean classPackagesOnly) {
        return dbPackages(moduleName, schema, classPackagesOnly);
    }

    /**
     * Splits on dots and checks each segment, so "p..q", ".p" or "p." fail on their empty segment;
     * only characters are checked, so keywords are not rejected.
     */
    private static boolean isTypeName(String name) {
        int off = 0;
        int next;
        while ((next = name.indexOf('.', off)) != -1) {
            String id = name.substring(off, next);
            if (!isJavaIdentifier(id)) {
                return false;
            }
            off = next + 1;
        }
        String last = name.substring(off);
        return isJavaIdentifier(last);
    }

    /**
     * Walks code points rather than chars, so identifiers holding supplementary characters are
     * checked correctly; an empty sequence is not an identifier.
     */
    private static boolean isJavaIdentifier(CharSequence cs) {
        if (cs.length() == 0) {
            return false;
        }
        int cp, first = Character.codePointAt(cs, 0);
        if (!Character.isJavaIdentifierStart(first)) {
            return false;
        }
        for (int i = Character.charCount(first); i < cs.length(); i += Character.charCount(cp)) {
            cp = Character.codePointAt(cs, i);
            if (!Character.isJavaIdentifierPart(cp)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rewinds the stream to offset 0 and parses it as a class file; true only when it carries the
     * stub attribute named here. An IOException or ToolException during parsing yields false.
     */
    static boolean isAutomaticStub(SeekableInputStream stream) {
        try {
            stream.seek(0L);
            Dig dig = new Dig(new Raw.Class((InputStream) stream));
            Dig.Attribute attr = dig.getAttribute("aurora_automatic_module_stub");
            if (attr == null) {
                return false;
            }
            return true;
        } catch (IOException | ToolException e) {
            return false;
        }
    }

    /**
     * Any failure, including a null or non-seekable stream, yields false; the stream is closed by
     * try-with-resources.
     */
    static boolean isAutomaticModuleStub(Handle h) {
        try (InputStream is = h.inputStream()) {
            if (is == null || !(is instanceof SeekableInputStream)) {
                return false;
            }
            return isAutomaticStub((SeekableInputStream) is);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Module reference located at a jserver URI. It keeps its finder so open can build readers;
     * reads is null until fillIn records it. Equality and hashing use only the descriptor and
     * location.
     */
    static class ModuleReferenceImpl extends ModuleReference {
        private Set<String> reads;

        private ModuleFinder finder;

        private int hash;

        ModuleReferenceImpl(ModuleDescriptor descriptor, URI location, ModuleFinder finder, ModuleTarget moduleTarget,
                ModuleResolution moduleResolution) {
            super(descriptor, Objects.requireNonNull(location));
            /*
             * The finder is kept so that readers can be opened on the
             * contents of this reference; fillIn clears it again.
             */
            this.finder = finder;
        }

        /**
         * Builds a new reader on each call; after fillIn has cleared the finder, the reader works
         * as a non-compiler reader.
         */
        public ModuleReader open() {
            return new ModuleReaderImpl(location().orElse(null), finder);
        }

        /**
         * Takes the text between "/schema/" and the next slash, so
         * "jserver:/resource/schema/APP/m.x///" gives "APP"; the constructor rejects a null
         * location, so get() always finds one.
         */
        String getSchemaName() {
            String locationString = location().get().toString();
            int index1 = locationString.indexOf("/schema/") + 8;
            int index2 = locationString.indexOf('/', index1);
            return locationString.substring(index1, index2);
        }

        Set<String> reads() {
            return reads;
        }

        ModuleFinder finder() {
            return finder;
        }

        void setFinder(ModuleFinder finder) {
            this.finder = finder;
        }

        /**
         * Collects the names of the modules this one reads in cf into an immutable set; a module
         * missing from cf throws InternalError.
         */
        Set<String> readSet(Configuration cf) {
            String name = this.descriptor().name();
            Optional<ResolvedModule> rm = cf.findModule(name);
            if (!rm.isPresent()) {
                throw new InternalError("No resolved module for " + name);
            }
            Set<ResolvedModule> reads = rm.get().reads();
            String[] readArray = new String[reads.size()];
            int i = 0;
            /*
             * Copy each name into a fresh string
             */
            Iterator it = reads.iterator();
            String nm;
            while (it.hasNext()) {
                ResolvedModule read = (ResolvedModule) it.next();
                nm = read.name();
                nm = new String(nm.toCharArray());
                readArray[i++] = nm;
            }
            return Set.of(readArray);
        }

        /**
         * Prepares the reference for persisting: walks the descriptor's parts, records the reads
         * from cf, refuses a compiler-mode finder, then clears the finder and returns it so the
         * caller can put it back (saveAll does). The refusal happens after reads is set but before
         * the finder is cleared.
         */
        ModuleFinder fillIn(Configuration cf) {
            ModuleDescriptor md = this.descriptor();
            // Touch the descriptor contents
            md.hashCode();
            for (ModuleDescriptor.Requires req : md.requires()) {
                Iterator it = req.modifiers().iterator();
                if (it.hasNext()) {
                    it.next();
                }
            }
            for (ModuleDescriptor.Exports exp : md.exports()) {
                Iterator it = exp.modifiers().iterator();
                if (it.hasNext()) {
                    it.next();
                }
            }
            for (ModuleDescriptor.Opens op : md.opens()) {
                Iterator it = op.modifiers().iterator();
                if (it.hasNext()) {
                    it.next();
                }
            }
            Iterator usesIt = md.uses().iterator();
            if (usesIt.hasNext()) {
                usesIt.next();
            }
            Iterator providesIt = md.provides().iterator();
            if (providesIt.hasNext()) {
                providesIt.next();
            }
            reads = readSet(cf);
            ModuleFinder ret = finder;
            if (ret instanceof RdbmsModuleFinder && ((RdbmsModuleFinder) ret).findForCompiler) {
                throw new InternalError("Can't persist a forCompiler MRI");
            }
            finder = null;
            return ret;
        }

        /**
         * Caches the hash and uses 0 to mean not yet computed, so a computed hash of 0 is stored
         * as -1; otherwise a zero hash would be recomputed on every call.
         */
        public int hashCode() {
            int hc = hash;
            if (hc == 0) {
                hc = descriptor().hashCode();
                hc = 43 * hc + Objects.hashCode(location());
                if (hc == 0) {
                    hc = -1;
                }
                hash = hc;
            }
            return hc;
        }

        /**
         * Matches hashCode: two references with equal descriptors and locations are equal even
         * when they hold different finders or reads.
         */
        public boolean equals(Object ob) {
            if (!(ob instanceof ModuleReferenceImpl)) {
                return false;
            }
            ModuleReferenceImpl that = (ModuleReferenceImpl) ob;
            return Objects.equals(descriptor(), that.descriptor()) && Objects.equals(location(), that.location());
        }

        /**
         * Prints schema and module, for example "[ModuleRef APP.m.x]".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[ModuleRef ");
            sb.append(getSchemaName());
            sb.append(".");
            sb.append(descriptor().name());
            sb.append("]");
            return sb.toString();
        }

    }

    /**
     * Lets moduleFinderOf get a finder from either SystemModules form without knowing which it
     * holds.
     */
    abstract static class AbstractSystemModulesImpl {
        abstract ModuleFinder finderFor();
    }

    /**
     * Saved set of module references with its reads and open maps, built once in the constructor
     * and stored as shared data. Each reference must have gone through fillIn first, because
     * Map.entry rejects the null reads of a reference that has not. With no finder the open maps
     * are empty; with one, they are computed from it.
     */
    static class SystemModulesImpl extends AbstractSystemModulesImpl implements SystemModules {
        /**
         * The map passed in is kept, not copied; for the boot snapshot this same map is what
         * bootMRIs becomes.
         */
        private HashMap<String, ModuleReferenceImpl> mriMap;

        private ModuleReferenceImpl[] mriArray;

        private HashSet<ModuleReferenceImpl> mriSet;

        private Map<String, Set<String>> reads;

        private Map<String, Set<String>> concealedPackagesToOpen;

        private Map<String, Set<String>> exportedPackagesToOpen;

        private Class moduleInfo;

        SystemModulesImpl(HashMap<String, ModuleReferenceImpl> mriMap, RdbmsModuleFinder rdbmsFinder, Class infoClass) {
            this.mriMap = mriMap;
            mriArray = new ModuleReferenceImpl[mriMap.size()];
            mriArray = mriMap.values().toArray(mriArray);
            mriSet = new HashSet();
            mriSet.addAll(mriMap.values());
            mriSet.iterator();
            mriMap.entrySet();
            moduleInfo = infoClass;
            debug("Constructing system module impl from %s", mriMap);
            Map.Entry<String, Set<String>>[] readEntries = new Map.Entry[mriArray.length];
            for (int i = 0; i < mriArray.length; i++) {
                ModuleReferenceImpl mri = mriArray[i];
                debug("MRI for %s reads %s", mri.descriptor().name(), mri.reads());
                readEntries[i] = Map.entry(mri.descriptor().name(), mri.reads());
            }
            reads = Map.ofEntries(readEntries);
            reads.keySet();
            if (rdbmsFinder == null) {
                concealedPackagesToOpen = new HashMap();
                exportedPackagesToOpen = new HashMap();
            } else {
                IllegalAccessMaps illegals = IllegalAccessMaps.generate(rdbmsFinder);
                concealedPackagesToOpen = fillIn(illegals.concealedPackagesToOpen());
                exportedPackagesToOpen = fillIn(illegals.exportedPackagesToOpen());
            }
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[SystemModules");
            for (int i = 0; i < mriArray.length; i++) {
                sb.append(" ");
                sb.append(mriArray[i].descriptor().name());
            }
            sb.append("]");
            return sb.toString();
        }

        ModuleFinder finderFor() {
            return new SystemModulesImplFinder(this);
        }

        private Map<String, Set<String>> fillIn(Map<String, Set<String>> map) {
            map.keySet();
            Iterator it = map.values().iterator();
            Set<String> pkgs;
            while (it.hasNext()) {
                pkgs = (Set<String>) it.next();
                pkgs.iterator();
            }
            return map;
        }

        /**
         * Returns the live map, so a finder over this set sees references added later to bootMRIs.
         */
        private HashMap<String, ModuleReferenceImpl> mrefMap() {
            return mriMap;
        }

        private HashSet mrefSet() {
            return mriSet;
        }

        ModuleReferenceImpl[] mriArray() {
            return mriArray;
        }

        Map<String, Set<String>> reads() {
            return reads;
        }

        public boolean hasSplitPackages() {
            return false;
        }

        public boolean hasIncubatorModules() {
            return false;
        }

        public ModuleDescriptor[] moduleDescriptors() {
            debug("Calling moduleDescriptors()?");
            ModuleDescriptor[] descriptors = new ModuleDescriptor[mriArray.length];
            for (int i = 0; i < mriArray.length; i++) {
                descriptors[i] = mriArray[i].descriptor();
            }
            return descriptors;
        }

        public ModuleTarget[] moduleTargets() {
            throw new UnsupportedOperationException();
        }

        public ModuleHashes[] moduleHashes() {
            throw new UnsupportedOperationException();
        }

        public ModuleResolution[] moduleResolutions() {
            throw new UnsupportedOperationException();
        }

        public Map<String, Set<String>> moduleReads() {
            return reads;
        }

        public Map<String, Set<String>> concealedPackagesToOpen() {
            return concealedPackagesToOpen;
        }

        public Map<String, Set<String>> exportedPackagesToOpen() {
            return exportedPackagesToOpen;
        }

    }

    /**
     * Combines the boot snapshot in slot 0, the first root's data in slot 1 and any further roots'
     * data after them. Lookups scan the slots in order, so on a repeated module name the earliest
     * slot wins. At least two slots are required, since ensureSize and moduleDescriptors read slot
     * 1 directly; systemModules builds it only in that case.
     */
    static class SystemModulesAggregate extends AbstractSystemModulesImpl implements SystemModules {
        private SystemModulesImpl[] impls;

        /**
         * Module count cached by ensureSize; 0 means not yet computed.
         */
        private int size = 0;

        SystemModulesAggregate(SystemModulesImpl[] impls) {
            this.impls = impls;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("[SystemModulesAggregate ");
            for (int i = 0; i < impls.length; i++) {
                sb.append(impls[i]);
            }
            sb.append("]");
            return sb.toString();
        }

        ModuleFinder finderFor() {
            return new SystemModulesAggregateFinder(this);
        }

        SystemModulesImpl[] impls() {
            return impls;
        }

        /**
         * Counts every boot and slot-1 module plus each name from later slots not already counted.
         * With slot 1 holding {a, b} and slot 2 holding {b, c}, the count is the boot count plus 2
         * plus 1.
         */
        private int ensureSize() {
            if (size == 0) {
                ModuleReferenceImpl[] bootMRIs = impls[0].mriArray();
                ModuleReferenceImpl[] mainMRIs = impls[1].mriArray();
                int count = bootMRIs.length + mainMRIs.length;
                HashSet seen = new HashSet();
                for (int j = 0; j < mainMRIs.length; j++) {
                    seen.add(mainMRIs[j].descriptor().name());
                }
                for (int i = 2; i < impls.length; i++) {
                    ModuleReferenceImpl[] addedMRIs = impls[i].mriArray();
                    for (int j = 0; j < addedMRIs.length; j++) {
                        String name = addedMRIs[j].descriptor().name();
                        if (!seen.contains(name)) {
                            seen.add(name);
                            count++;
                        }
                    }
                }
                size = count;
            }
            return size;
        }

        public boolean hasSplitPackages() {
            return false;
        }

        public boolean hasIncubatorModules() {
            return false;
        }

        public ModuleTarget[] moduleTargets() {
            throw new UnsupportedOperationException();
        }

        public ModuleHashes[] moduleHashes() {
            throw new UnsupportedOperationException();
        }

        public ModuleResolution[] moduleResolutions() {
            throw new UnsupportedOperationException();
        }

        /**
         * Boot descriptors come first, then every slot-1 descriptor, then the descriptors of later
         * slots whose names are new, filling exactly the ensureSize count.
         */
        public ModuleDescriptor[] moduleDescriptors() {
            debug("Calling moduleDescriptors()?");
            int count = ensureSize();
            ModuleDescriptor[] ret = new ModuleDescriptor[count];
            ModuleDescriptor[] bootDescriptors = impls[0].moduleDescriptors();
            ModuleDescriptor[] mainDescriptors = impls[1].moduleDescriptors();
            System.arraycopy(bootDescriptors, 0, ret, 0, bootDescriptors.length);
            System.arraycopy(mainDescriptors, 0, ret, bootDescriptors.length, mainDescriptors.length);
            HashSet seen = new HashSet();
            for (int j = 0; j < mainDescriptors.length; j++) {
                seen.add(mainDescriptors[j].name());
            }
            int pos = bootDescriptors.length + mainDescriptors.length;
            for (int i = 2; i < impls.length; i++) {
                ModuleDescriptor[] addedDescriptors = impls[i].moduleDescriptors();
                for (int j = 0; j < addedDescriptors.length; j++) {
                    if (!seen.contains(addedDescriptors[j].name())) {
                        seen.add(addedDescriptors[j].name());
                        ret[pos] = addedDescriptors[j];
                        pos++;
                    }
                }
            }
            return ret;
        }

        /**
         * Only the boot snapshot's open maps are reported; the root slots were saved without a
         * finder, so theirs are empty.
         */
        public Map<String, Set<String>> concealedPackagesToOpen() {
            return impls[0].concealedPackagesToOpen();
        }

        public Map<String, Set<String>> exportedPackagesToOpen() {
            return impls[0].exportedPackagesToOpen();
        }

        /**
         * Read-only view over every slot's reads map, so nothing is merged up front. get and
         * containsKey answer from the earliest slot holding the key, matching the aggregate
         * finder, and size is the ensureSize count; put, remove and clear throw.
         */
        class ReadsMap extends AbstractMap implements Map {
            public int size() {
                return ensureSize();
            }

            public boolean containsKey(Object key) {
                for (int i = 0; i < impls.length; i++) {
                    if (impls[i].reads().containsKey(key)) {
                        return true;
                    }
                }
                return false;
            }

            public boolean containsValue(Object value) {
                for (int i = 0; i < impls.length; i++) {
                    if (impls[i].reads().containsValue(value)) {
                        return true;
                    }
                }
                return false;
            }

            public Set<String> get(Object key) {
                for (int i = 0; i < impls.length; i++) {
                    Set<String> ret = impls[i].reads().get(key);
                    if (ret != null) {
                        return ret;
                    }
                }
                return null;
            }

            public Set<String> keySet() {
                return new AbstractSet<String>() {

                    // The keys of entrySet's entries: a key already yielded from an earlier impl
                    // is skipped, matching get().
                    public Iterator<String> iterator() {
                        final Iterator<Map.Entry<String, Set<String>>> entries = ReadsMap.this.entrySet().iterator();
                        return new Iterator<String>() {
                            public boolean hasNext() {
                                return entries.hasNext();
                            }

                            public String next() {
                                return entries.next().getKey();
                            }
                        };
                    }

                    public int size() {
                        return ReadsMap.this.size();
                    }

                    public boolean isEmpty() {
                        return ReadsMap.this.isEmpty();
                    }

                    public boolean contains(Object k) {
                        return ReadsMap.this.containsKey(k);
                    }
                }

                ;
            }

            public Set<Map.Entry<String, Set<String>>> entrySet() {
                return new AbstractSet<Map.Entry<String, Set<String>>>() {
                    public Iterator<Map.Entry<String, Set<String>>> iterator() {
                        return new Iterator<Map.Entry<String, Set<String>>>() {
                            private int pos = 0;

                            // Slot 0's iterator is created when the entry iterator is built, so
                            // the aggregate must hold at least one slot.
                            private Iterator<Map.Entry<String, Set<String>>> it = nextIter();

                            private Iterator<Map.Entry<String, Set<String>>> nextIter() {
                                return impls[pos].reads().entrySet().iterator();
                            }

                            // Keys already yielded from an earlier impl are skipped, matching get().
                            private HashSet<String> seen = new HashSet();

                            // One-entry lookahead; hasNext fills it and next hands it out, so
                            // repeated hasNext calls do not skip entries.
                            private Map.Entry<String, Set<String>> pending = null;

                            public boolean hasNext() {
                                // Moves to the next slot whenever the current one runs out and
                                // stops after the last. With slot 0 holding {a} and slot 1 holding
                                // {b, a}, it yields a from slot 0 and then b.
                                while (pending == null) {
                                    while (!it.hasNext()) {
                                        if (pos == impls.length - 1)
                                            return false;
                                        pos++;
                                        it = nextIter();
                                    }
                                    Map.Entry<String, Set<String>> e = it.next();
                                    if (seen.add(e.getKey())) {
                                        pending = e;
                                    }
                                }
                                return true;
                            }

                            public Map.Entry<String, Set<String>> next() {
                                if (!hasNext()) {
                                    throw new NoSuchElementException();
                                }
                                Map.Entry<String, Set<String>> ret = pending;
                                pending = null;
                                return ret;
                            }
                        };
                    }

                    public int size() {
                        return ReadsMap.this.size();
                    }

                    public boolean isEmpty() {
                        return ReadsMap.this.isEmpty();
                    }

                    // An entry is contained only when its value equals what get returns for its
                    // key, so an entry shadowed by an earlier slot is not.
                    public boolean contains(Object o) {
                        if (!(o instanceof Map.Entry)) {
                            return false;
                        }
                        Map.Entry e = (Map.Entry) o;
                        Object key = e.getKey();
                        Object val = e.getValue();
                        if (!ReadsMap.this.containsKey(key)) {
                            return false;
                        }
                        Object candidate = ReadsMap.this.get(key);
                        return (candidate == null) ? (val == null) : candidate.equals(val);
                    }
                }
                        ;
            }

            public Object put(Object key, Object value) {
                throw new UnsupportedOperationException();
            }

            public Object remove(Object key) {
                throw new UnsupportedOperationException();
            }

            public void clear() {
                throw new UnsupportedOperationException();
            }

        }

        /**
         * Returns a fresh view on each call; since it reads the slots live, it needs no copying.
         */
        public Map<String, Set<String>> moduleReads() {
            Map<String, Set<String>> ret = new ReadsMap();
            debug("Agg reads %s", ret);
            return ret;
        }
    }

    /**
     * Finder over one saved set; findAll returns the set's own live set, not a copy.
     */
    static class SystemModulesImplFinder implements ModuleFinder {
        private SystemModulesImpl systemModules;

        SystemModulesImplFinder(SystemModules systemModules) {
            this.systemModules = (SystemModulesImpl) systemModules;
        }

        public Optional<ModuleReference> find(String name) {
            Objects.requireNonNull(name);
            ModuleReference mref = systemModules.mrefMap().get(name);
            debug("SysModFinder %s -> %s", name, mref);
            return Optional.ofNullable(mref);
        }

        public Set<ModuleReference> findAll() {
            debug("findAll %s", systemModules.mrefSet());
            return systemModules.mrefSet();
        }
    }

    /**
     * Finder over the aggregate; find returns the first slot holding the name, so the boot
     * snapshot wins, then the first root's data.
     */
    static class SystemModulesAggregateFinder implements ModuleFinder {
        private SystemModulesAggregate systemModules;

        SystemModulesAggregateFinder(SystemModules systemModules) {
            this.systemModules = (SystemModulesAggregate) systemModules;
        }

        public Optional<ModuleReference> find(String name) {
            Objects.requireNonNull(name);
            ModuleReference mref = null;
            SystemModulesImpl[] impls = systemModules.impls();
            for (int i = 0; i < impls.length; i++) {
                mref = impls[i].mrefMap().get(name);
                if (mref != null) {
                    break;
                }
            }
            debug("SysModAggFinder %s -> %s", name, mref);
            return Optional.ofNullable(mref);
        }

        /**
         * Builds the same selection as moduleDescriptors: all boot and slot-1 references, plus
         * references from later slots whose names are not in slot 1. The set is sized by the
         * ensureSize count.
         */
        public Set<ModuleReference> findAll() {
            debug("SysModAggFinder findAll %s", systemModules);
            HashSet ret = new HashSet(systemModules.ensureSize());
            SystemModulesImpl[] impls = systemModules.impls();
            Set<ModuleReference> bootSet = impls[0].mrefSet();
            Set<ModuleReference> mainSet = impls[1].mrefSet();
            ret.addAll(bootSet);
            ret.addAll(mainSet);
            HashSet seen = new HashSet();
            Iterator it = mainSet.iterator();
            while (it.hasNext()) {
                ModuleReferenceImpl mri = (ModuleReferenceImpl) it.next();
                String name = mri.descriptor().name();
                seen.add(name);
            }
            for (int i = 2; i < impls.length; i++) {
                Set<ModuleReference> addedSet = impls[i].mrefSet();
                Iterator it1 = addedSet.iterator();
                while (it1.hasNext()) {
                    ModuleReferenceImpl mri = (ModuleReferenceImpl) it1.next();
                    String name = mri.descriptor().name();
                    if (!seen.contains(name)) {
                        seen.add(name);
                        ret.add(mri);
                    }
                }
            }
            debug("returned %s", ret);
            return ret;
        }
    }

    public static final class BootModules {
        static final String BOOT_MODULE_SRO_NAME = "BootModules";

        /**
         * Runs during this class's static initialization to load the boot snapshot; an invalid or
         * unloadable object is reported on standard output and null is returned, so lookups fall
         * back to searching SYS.
         */
        static SystemModulesImpl getSystemModules() {
            SharedDataHandle sdh = Handle.lookupSharedData(BOOT_MODULE_SRO_NAME, SYS);
            if (sdh != null) {
                // Any status other than VALID is reported and ignored, and the result is then null.
                if (sdh.status() == Handle.VALID) {
                    try {
                        return (SystemModulesImpl) sdh.access();
                    } catch (ClassNotFoundException e) {
                        System.out.println("Boot module sdh 'not found'!!");
                        return null;
                    }
                } else {
                    System.out.println("BootModules sdh is invalid, ignoring");
                }
            }
            return null;
        }

        /**
         * Same lookup for a module's saved data, reporting problems only through debug; any status
         * other than VALID gives null.
         */
        static SystemModulesImpl getSystemModules(String moduleDataName, Schema schema) {
            SharedDataHandle sdh = Handle.lookupSharedData(moduleDataName, schema);
            if (sdh != null) {
                if (sdh.status() == Handle.VALID) {
                    try {
                        return (SystemModulesImpl) sdh.access();
                    } catch (ClassNotFoundException e) {
                        debug("Module data %s access failed", moduleDataName);
                        return null;
                    }
                }
                debug("Module data %s is invalid, ignoring", moduleDataName);
            }
            return null;
        }

        /**
         * Saves the current boot references as the "BootModules" snapshot. Each reference is
         * filled in against the boot layer's configuration, which detaches its finder; the first
         * detached finder supplies the open maps, so bootMRIs must hold at least one reference.
         * The finally block reattaches every finder whether or not the create succeeded, so the
         * references stay openable.
         */
        public static void saveAll() {
            Configuration bootConfig = ModuleLayer.boot().configuration();
            ModuleReferenceImpl[] mriArray = new ModuleReferenceImpl[bootMRIs.size()];
            mriArray = bootMRIs.values().toArray(mriArray);
            ModuleFinder[] finderArray = new ModuleFinder[bootMRIs.size()];
            for (int i = 0; i < mriArray.length; i++) {
                ModuleReferenceImpl mri = mriArray[i];
                finderArray[i] = mri.fillIn(bootConfig);
            }
            SystemModulesImpl systemModules = new SystemModulesImpl(bootMRIs, (RdbmsModuleFinder) finderArray[0], null);
            try {
                SharedDataHandle.create(BOOT_MODULE_SRO_NAME, SYS, systemModules, true, true, false, true);
            } catch (Exception ex) {
                String msg = "Unexpected exception " + ex + "in SharedDataHandle.create(" + BOOT_MODULE_SRO_NAME + ")";
                System.err.println(msg);
                ex.printStackTrace();
                InternalError err = new InternalError(msg);
                err.initCause(ex);
                throw err;

            } finally {
                for (int i = 0; i < mriArray.length; i++) {
                    ModuleReferenceImpl mri = mriArray[i];
                    mri.setFinder(finderArray[i]);
                }
            }
        }

        public static SharedDataHandle createSRO(String moduleDataName, Schema schema, SystemModulesImpl systemModules)
                throws Exception {
            return SharedDataHandle.create(moduleDataName, schema, systemModules, true, true, true, false);
        }

    }

    /*
     * Defines a new module layer for the startup modules on top of the
     * current layer, using the module class loader.
     */
    private static ModuleLayer currentModuleLayer;

    /**
     * Stacks a new layer over the last one this method made, or over the boot layer the first
     * time, using fresh startup info rather than the cached copy. The roots are resolved and bound
     * with an empty before-finder, so modules already in parent layers win, and every module is
     * mapped to the single module loader. After a layer is defined, the loader gets the startup
     * resolver and is given each resolved module's reference.
     */
    static ModuleLayer newModuleLayer() {
        OracleModuleClassLoader moduleLoader = (OracleModuleClassLoader) OracleClassLoader.getModuleLoader(null);
        ModuleLayer parent = (currentModuleLayer == null) ? ModuleLayer.boot() : currentModuleLayer;
        if (parent == null) {
            return null;
        }
        ModuleLayer newLayer = null;
        Configuration parentConfig = parent.configuration();
        ModuleFinder empty = ModuleFinder.of();
        Handle.StartupInfo startupInfo;
        try {
            startupInfo = Handle.startupModuleInfo();
        } catch (SchemaNotFoundException sex) {
            throw new RuntimeException(sex);
        }
        String[] roots = startupInfo.modules();
        Resolver resolver = startupInfo.resolver();
        debug("new module layer roots %s, resolver %s", roots, resolver);

        ModuleFinder finder = moduleFinderOf(roots, resolver);
        finder.findAll();
        HashSet rootSet = new HashSet(roots.length);
        for (int i = 0; i < roots.length; i++) {
            rootSet.add(roots[i]);
        }
        Configuration cf = parentConfig.resolveAndBind(empty, finder, rootSet);
        PrivilegedAction action = new PrivilegedAction() {
            public Object run() {
                return parent.defineModules(cf, mn -> moduleLoader);
            }
        };
        newLayer = (ModuleLayer) AccessController.doPrivileged(action);
        if (newLayer != null) {
            moduleLoader.setModuleResolver(resolver);
            currentModuleLayer = newLayer;
            Set<ResolvedModule> resolvedModules = cf.modules();
            Iterator it = resolvedModules.iterator();
            while (it.hasNext()) {
                ResolvedModule resolvedModule = (ResolvedModule) it.next();
                ModuleReference mref = resolvedModule.reference();
                moduleLoader.loadModule(mref);
            }
        }
        return newLayer;
    }

    private static String[] findRoots(Resolver resolver, boolean skipBoot) {
        HashSet seen = new HashSet();
        int rlen = resolver.length();
        for (int i = 0; i < rlen; i++) {
            ResolverTerm rterm = resolver.term(i);
            String pattern = rterm.pattern();
            if (!pattern.startsWith(MODULE_DELIM)) {
                int delimIdx = pattern.indexOf(MODULE_DELIM);
                if (delimIdx != -1) {
                    String moduleName = pattern.substring(0, delimIdx);
                    if (!skipBoot || !bootModuleNames.contains(moduleName)) {
                        seen.add(moduleName);
                    }
                }
            }
        }
        String[] roots = new String[seen.size()];
        roots = (String[]) seen.toArray(roots);
        return roots;
    }

    /**
     * Set by systemModules when it returns null and taken, then cleared, by startupFinder, so the
     * handles found during startup are reused exactly once.
     */
    private static HashMap<String, ClassHandle> startupHandles;

    /**
     * Parked startup references, handed to the startup finder and cleared alongside
     * startupHandles.
     */
    private static HashMap<String, ModuleReferenceImpl> startupMRIs;

}
