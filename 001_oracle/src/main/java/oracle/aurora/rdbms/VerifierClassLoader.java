/*
 * Verifies classes stored as schema handles by defining and linking them in private class loaders,
 * then writes the outcome back into the class bytes. Each root VerifierClass records the handles
 * its class references and the names it cannot match, and registers itself with a loader chosen by
 * schema and resolver, or with one shared module loader. The first verify() builds a module layer
 * once from every module-info handle seen outside the boot layer; later loads of referenced names
 * come back through loadReferencedClass, which creates more VerifierClass objects on demand.
 * getClassBytes then adds an error or optimization attribute, and getNextWarning or getNextError
 * hands out the recorded exception once.
 */
package oracle.aurora.rdbms;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.module.Configuration;
import java.lang.module.ModuleDescriptor;
import java.lang.module.ModuleFinder;
import java.lang.module.ModuleReference;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.stream.Collectors;

import oracle.aurora.util.classfile.Mutable;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.tools.ToolException;
import oracle.aurora.vm.OracleRuntime;

import sun.tools.java.RuntimeConstants;

class VerifierClassLoader extends ClassLoader
    implements RuntimeConstants {

    /**
     * Maps a dotted class name to the VerifierClass registered with this loader; each
     * VerifierClass constructor fills it through putClass, and loadReferencedClass(String, String)
     * reads it.
     */
    private HashMap                 nameMap = new HashMap();
    /**
     * Every per-schema loader made so far; assignClassLoader reuses an entry whose schema is the
     * same object and whose resolver is equal. The shared module loader is never added here.
     */
    private static ArrayList        loaderList = new ArrayList();
    /**
     * One shared loader for classes that live in modules; the module layer built in
     * constructModuleLayerIfNecessary maps every module to it.
     */
    private static VerifierClassLoader moduleLoader = makeModuleLoader();
    private Resolver                resolver;
    private Schema                  schema;
    /**
     * Set only while defineClass is defining a module-info, and restored in a finally block, so
     * that a lookup under the plain name "module-info" can find the VerifierClass being defined.
     */
    private VerifierClass           currentModuleInfoVerifierClass;
    /**
     * Set by prepare, which the first verify() runs; module roots added by constructors after that
     * point do not change the layer already built.
     */
    private static boolean          isPrepared = false;
    private static ModuleLayer      bootLayer = ModuleLayer.boot();
    private static Set<Module>      bootModules = bootLayer.modules();
    private static Set<String>      bootModuleNames = bootModules.stream()
                                                     .map(Module::getName)
                                                     .collect(Collectors.toSet());
    /**
     * Handles of module-info classes for modules not in the boot layer, gathered by addModule; the
     * contains check keeps each handle in the list once.
     */
    private static ArrayList        moduleRoots = new ArrayList();
    /**
     * Stays null until prepare runs, and also stays null when no module roots were found;
     * inModulePackage treats null as "no module packages".
     */
    private static ModuleLayer      moduleLayer = null;

    private static final String     MODULE_INFO_SUFFIX = "///module-info";
    private static int     ojvmTrace = OracleRuntime.ojvmTraceEvent();
    /**
     * Debug output is on only when the trace flags have the bit with value 2 set.
     */
    private static boolean          DEBUG = (ojvmTrace & 2) != 0;

    /**
     * State for one class being verified: its handle, the handles and names it references, the
     * loader that defines it, and the result (Class, exception, optimization data, bytes read).
     */
    static class VerifierClass {
        private ClassHandle handle;
        private Schema       _schema;
        private Resolver     _resolver;
        /**
         * Long name to handle for the class itself and every non-null referenced handle.
         */
        private HashMap      referencedHandles;
        /**
         * Dotted names the class refers to but for which neither a handle nor a matching pure name
         * exists; loading one of them fails with ClassNotFoundException.
         */
        private HashSet      losers;
        /**
         * Pure dotted name (or full long name for module-info) to long name; addNames uses it to
         * detect two handles that share one pure name.
         */
        private HashMap      pureNameHash;
	private boolean      derivedp;
        private Class cl;
        /**
         * Cleared by getNextWarning or getNextError once reported, while anyException keeps the
         * last one for ensureLoadError.
         */
        private Throwable exception;
        private Throwable anyException;
        /**
         * True when the failure came after the Class was obtained, that is while linking;
         * addException then sets the top bit of the error code.
         */
        private boolean   isLinkException;
        private int[]     optInfo;
        private byte[]    classBytes;
        private VerifierClassLoader loader;
        private String       longName;
        private String       dotName;
        private boolean      beingResolved;

        /**
         * Root constructor: it sets beingResolved, so loadClass defines this class from its own
         * bytes and routes every other name through loadReferencedClass. A failure anywhere in the
         * try block is recorded, not thrown, and verify() then returns 2 at once.
         */
        VerifierClass(String name, Schema schema, boolean derivedp) {
            this.handle = Handle.lookupClass(name, schema);
            this._schema = schema;
            this.derivedp = derivedp;
            referencedHandles = new HashMap();
            pureNameHash = new HashMap();
            losers = new HashSet();
            longName = handle.name(true);
            dotName = purifyName(handle);
            referencedHandles.put(longName, handle);
            pureNameHash.put(dotName, longName);
            beingResolved = true;
            try{
                _resolver = handle.resolver();
                // Module-info handles among the class and its references are collected before the
                // first verify(), since prepare reads moduleRoots only once.
                addModule(handle);
                ClassHandle[] handles = handle.referencedClassHandles();
                for (int i = 0; i < handles.length; i++) {
                    ClassHandle hand = handles[i];
                    if (hand != null){
                        // addNames throws VerifyError when two referenced handles share a pure
                        // name; the catch below records it as this class's exception.
                        String hname = addNames(hand);
                        referencedHandles.put(hname, hand);
                        addModule(hand);
                    }
                }
                String[] names = handle.referencedClassNames();
                for (int i = 0; i < names.length; i++) {
                    String refName = names[i];
                    if (refName != null){
                        // A name becomes a loser only when it matches no long name and its dotted
                        // form matches no pure name.
                        if ((referencedHandles.get(refName) == null) &&
                            (pureNameHash.get(dotName(refName)) == null)) {
                            losers.add(dotName(refName));
                        }
                    }
                }
                // Registering under dotName lets the loader's loadReferencedClass(String, String)
                // find this object when the class being defined refers to other names.
                loader = assignClassLoader(handle, _resolver);
                loader.putClass(dotName, this);
                if (DEBUG) {
                    debug("VerifierClass for %s (%s), referenced handles: %s",
                          name, longName, referencedHandles);
                }
            }
            catch (Throwable e) {
                noteException(e);
            }
        }

        /**
         * Constructor for classes reached through a reference, with the loader already chosen by
         * the caller. beingResolved stays false, so loadClass defines the class here only for
         * module packages and otherwise asks the handle; module roots and derivedp are not set.
         */
        private VerifierClass(ClassHandle handle, VerifierClassLoader loader) {
            this.handle = handle;
            this.loader = loader;
            this.longName = handle.name(true);
            referencedHandles = new HashMap();
            pureNameHash = new HashMap();
            losers = new HashSet();
            this.dotName = dotName(handle.pureName());
            loader.verifyClassPackage(longName);
            try {
                _resolver = handle.resolver();
                ClassHandle[] handles = handle.referencedClassHandles();
                for (int i = 0; i < handles.length; i++) {
                    ClassHandle hand = handles[i];
                    if (hand != null){
                        String hname = addNames(hand);
                        referencedHandles.put(hname, hand);
                    }
                }
                String[] names = handle.referencedClassNames();
                for (int i = 0; i < names.length; i++) {
                    String refName = names[i];
                    if (refName != null){
                        if ((referencedHandles.get(refName) == null) &&
                            (pureNameHash.get(dotName(refName)) == null)) {
                            losers.add(dotName(refName));
                        }
                    }
                }
                loader.putClass(dotName, this);
            }
            catch (Throwable e) {
                noteException(e);
            }
            if (DEBUG) {
                debug("VerifierClass for %s (%s), referenced handles: %s",
                      handle, longName, referencedHandles);
            }
        }

        /**
         * Returns 0 on success, 1 when bytes were read but defining or linking failed, and 2 when
         * nothing usable was read. A class marked derivedp whose stored bytes are empty also
         * counts as success.
         */
        int verify() {
            try {
                if (!isPrepared) {
                    prepare();
                }
                if (exception != null) {
                    return 2;
                }
                if (cl == null) {
                    // For a root object this reaches defineClass, because dotName is its own name.
                    setCl(loadClass(dotName));
                }
                if (cl == null && derivedp) {
                    return 0;
                }
                // Linking is done natively; a failure here is caught below with cl already set, so
                // it counts as a link exception.
                resolveClass0(cl);
                optInfo = getOptInfo();
                return 0;
            }
            catch (Throwable e) {
                noteException(e);
                // defineClass stores classBytes before calling defineClass, so bytes that were
                // read but would not define give 1; a read failure leaves classBytes null and
                // gives 2.
                if (cl == null) {
                    return (classBytes == null) ? 2 : 1;
                }
                else {
                    isLinkException = true;
                    return 1;
                }
            }
        }

        /**
         * Must be called before getNextWarning or getNextError, because those clear exception and
         * the error attribute would then be left out. When the class never defined, its bytes are
         * first cut down to a minimal class file so the error attribute can still be attached;
         * returns null when there is nothing to add.
         */
        byte[] getClassBytes() {
            if (classBytes == null) {
                return null;
            }
            if (exception != null) {
                if (cl == null) {
                    classBytes = fakeClassBytes();
                }
                return addException();
            }
            if (optInfo != null) {
                return addOptimizationInfo();
            }
            return null;
        }

        /**
         * Warnings and errors exclude each other: both depend on whether classBytes was read. Each
         * returns the recorded exception's text once and then null.
         */
        String getNextWarning() {
            if ((exception != null) && (classBytes != null)) {
                String ret = exception.toString();
                exception = null;
                return ret;
            }
            else {
                return null;
            }
        }

        String getNextError() {
            if ((exception != null) && (classBytes == null)) {
                String ret = exception.toString();
                exception = null;
                return ret;
            }
            else {
                return null;
            }
        }

        /**
         * Module-info handles are keyed by their full long name; every other handle is keyed by
         * its pure name in dotted form.
         */
        private String purifyName(Handle handle) {
            String handName = handle.name(true);
            if (handName.endsWith(MODULE_INFO_SUFFIX)) {
                return handName;
            }
            return dotName(handle.pureName());
        }

        /**
         * Returns the handle's long name after checking that no other long name has already
         * claimed the same pure name; the first handle to claim a pure name keeps it.
         */
        private String addNames(Handle hand) {
            String hname = hand.name(true);
            String pureName = purifyName(hand);
            String existingHname = (String)pureNameHash.get(pureName);
            if (existingHname != null) {
                if (!existingHname.equals(hname)) {
                    String msg = "Class " + _schema + "." + longName +
                        " refers to both " + existingHname +
                        " and " + hname;
                    throw new VerifyError(msg);
                }
            }
            else {
                pureNameHash.put(pureName, hname);
            }
            return hname;
        }

        private boolean resolverContainsModule(String moduleName)
                throws ObjectTypeChangedException {
            String modulePattern = moduleName + "///";
            String endPattern = "///*";
            Resolver resolver = handle.resolver();
            int rlen = resolver.length();
            for (int i = 0; i < rlen; i++) {
                ResolverTerm rterm = resolver.term(i);
                String rpat = rterm.pattern();
                if (rpat.startsWith(modulePattern) &&
                    rpat.endsWith(endPattern)) {
                    return true;
                }
            }
            return false;
        }

        // If we have a Handle named <ident>///module-info for a
        // module that is not in the boot layer, record it as a
        // module root
        private void addModule(ClassHandle handle)
                throws ObjectTypeChangedException {
            // The module name is the text before the last "///module-info", so "m///module-info"
            // gives "m"; the roots are shared across all VerifierClass objects.
            String hname = handle.name(true);
            int idx = hname.lastIndexOf(MODULE_INFO_SUFFIX);
            if (idx != -1) {
                String moduleName = hname.substring(0, idx);
                if (!bootModuleNames.contains(moduleName)) {
                    if (!moduleRoots.contains(handle)) {
                        if (DEBUG) {
                            debug("Adding module root %s", handle);
                        }
                        moduleRoots.add(handle);
                    }
                }
            }
        }

        private boolean beingResolved() {
            return beingResolved;
        }

        /**
         * Returns the cached Class once set. A root object defines its own name from bytes and
         * sends other names to loadReferencedClass. Other objects define their class only in a
         * module package, and only in the module loader under their own name; otherwise the handle
         * loads it, and ObjectTypeChangedException becomes ClassNotFoundException.
         */
        private Class loadClass(String name)
                throws ClassNotFoundException {
            if (DEBUG) {
                debug("loadClass for %s from %s, cl = %s",
                      name, handle, cl);
            }
            if (cl != null) {
                return cl;
            }

            if (beingResolved()) {
                if (dotName.equals(name)) {
                    setCl(defineClass());
                    return cl;
                } else {
                    return loadReferencedClass(name);
                }
            }

            // Classes in module packages are defined by the module loader
            if (inModulePackage(name)) {
                if (moduleLoader != loader) {
                    throw new InternalError("Bad vcl loader for " + name);
                }
                if (!dotName.equals(name)) {
                    throw new InternalError("Bad vcl name " + name +
                                            " ! = " + dotName);
                }
                setCl(defineClass());
                return cl;
            }

            try {
                cl = handle.loadClass();
                if (DEBUG) {
                    debug("loadClass for %s returned %s", handle, cl);
                }
            }
            catch (ObjectTypeChangedException e) {
                throw new ClassNotFoundException(null, e);
            }
            return cl;
        }

        private native void resolveClass0(Class cl);

        /**
         * Reads the whole stored class through available(); an empty stream for a derivedp class
         * returns null instead of failing. The field keeps the stripped copy, which getClassBytes
         * later extends.
         */
        private Class defineClass()
                throws ClassNotFoundException {
            byte[] classBytes;

            try (InputStream input = handle.inputStream(true)) {
                int size = input.available();
                if ((size == 0) && (derivedp)) {
                    return null;
                }
                classBytes = new byte[size];
                input.read(classBytes, 0, size);
            }
            catch (IOException e) {
                throw new ClassNotFoundException(dotName);
            }
            // Assigned before defining, so verify() can tell a class that was read but failed to
            // define (result 1) from one that could not be read (result 2).
            this.classBytes = stripAurora(classBytes);
            boolean isModuleInfo = dotName.endsWith(MODULE_INFO_SUFFIX);
            String defineName = isModuleInfo ? "module-info" : dotName;
            if (DEBUG) {
                debug("Defining class %s", defineName);
            }

            if (isModuleInfo) {
                // A module-info is defined under the plain name "module-info", so the loader field
                // points at this object during the call and is reset in the finally block. Another
                // module-info already in progress gives InternalError.
                VerifierClass currentInfo = loader.currentModuleInfoVerifierClass;
                if ((currentInfo != null) && (currentInfo != this)) {
                    throw new InternalError("Unexpected currentModuleInfoVerifierClass " +
                                            currentInfo.dotName + " != " + dotName);
                }
                loader.currentModuleInfoVerifierClass = this;
                try {
                    return loader.defineClass(defineName, classBytes, 0, classBytes.length);
                } finally {
                    loader.currentModuleInfoVerifierClass = currentInfo;
                }
            } else {
                return loader.defineClass(defineName, classBytes, 0, classBytes.length);
            } 
        }

        /**
         * Resolves a name used by this class. A name with a known pure name gets its recorded
         * handle; a loser fails with ClassNotFoundException. An unknown name is looked up through
         * the resolver, except in the module loader; with no handle the system class is used.
         * Otherwise the handle's loader is chosen and its existing or new VerifierClass loads it.
         */
        private Class loadReferencedClass(String name)
                throws ClassNotFoundException {

            ClassHandle ch = null;
            if (pureNameHash != null) {
                String handleName = (String)pureNameHash.get(name);
                if ((handleName != null) || losers.contains(name)) {
                    if (referencedHandles != null) {
                        ch = (ClassHandle)referencedHandles.get(handleName);
                        if ((ch == null) &&
                            (losers.contains(name))) {
                            ClassNotFoundException e =
                                new ClassNotFoundException(name);
                            if (DEBUG) {
                                debug("loadReferencedClass loser %s ===> null",
                                      name);
                            }
                            throw e;
                        }
                    }
                }
            }
            if (DEBUG) {
                debug("loadReferencedClass %s ===> %s", name, ch);
            }
            try {

                // If we don't know even the first thing
                // about a name appearing in a class file,
                // then this is more like Class.forName()
                // than the internal references we usually
                // handle.
                if ((ch == null) && (loader != moduleLoader)) {
                    ch = Handle.lookupClass(name, _resolver);
                }
                if (ch == null) {
                    if (DEBUG) {
                        debug("loadReferencedClass %s ===> null", name);
                    }
                    return loader.findSystemClass(name);
                }
                // This local loader is the referenced class's loader, not the field; it may differ
                // when the handle has another schema or resolver.
                VerifierClassLoader loader = assignClassLoader
                    (ch, ch.resolver());
                String chDotName = dotName(ch.pureName());
                VerifierClass vc = loader.getClass(chDotName);
                if (vc == null) {
                    vc = new VerifierClass(ch, loader);
                }
                return vc.loadClass(chDotName);
            }
            catch (Throwable e) {
                if (DEBUG) {
                    debug("Caught %s in loadReferencedClass %s, %s",
                          e, name, handle);
                    e.printStackTrace();
                }
                // Other throwables are wrapped so callers only ever see ClassNotFoundException.
                if (e instanceof ClassNotFoundException) {
                    throw (ClassNotFoundException)e;
                }
                throw new ClassNotFoundException(null, e);
            }
        }

        private String name() {
            return handle.name();
        }

        private String dotName() {
            return dotName(name());
        }

	/**
	 * Turns slashes into dots, so "a/b/C" becomes "a.b.C".
	 */
	private static String dotName(String str) {
	    return str.replace('/', '.');
	}

        /**
         * A null string, or a platform without UTF8, yields an empty array, so callers can always
         * read a length.
         */
        private static byte[] getUTF8Bytes(String str) {
            if (str == null) {
                return new byte[0];
            }
            try {
                return str.getBytes("UTF8");
            }
            catch (UnsupportedEncodingException e) {
                return new byte[0];
            }
        }

        /**
         * Builds a minimal class file from the read bytes: the 8 header bytes, then a Class entry
         * and its UTF8 name for each Class constant, then access flags, this, super and zero
         * counts. Each pair takes two pool slots, so the k-th class sits at index 2k-1; if this is
         * the second class constant, it becomes index 3, with its name at 4.
         */
        private byte[] fakeClassBytes() {
            int off = 8;
            int cplen = readu2(classBytes, off);
            off += 2;
            // cpinfo[i] describes pool index i+1; it holds UTF8 bytes or, for a Class entry, its
            // name index. Other entries leave it null.
            Object[] cpinfo = new Object[cplen - 1];
            // The fixed part: header, pool count, then access, this, super and the four member and
            // attribute counts, 24 bytes in all; each Class entry adds 6 plus its name length.
            int newlen = 8 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2;
            for (int i = 0;  i < cplen-1; i++) {
                switch (classBytes[off]) {
                case CONSTANT_UTF8:
                    int len = readu2(classBytes, off+1);
                    cpinfo[i] = new byte[len];
                    System.arraycopy(classBytes, off+3,
                                     cpinfo[i], 0, len);
                    off += 3 + len;
                    break;
                case CONSTANT_FIELD:
                case CONSTANT_METHOD:
                case CONSTANT_INTERFACEMETHOD:
                case CONSTANT_NAMEANDTYPE:
                case CONSTANT_INTEGER:
                case CONSTANT_FLOAT:
                case 17:
                case 18:
                    off += 5;
                    break;
                case CONSTANT_LONG:
                case CONSTANT_DOUBLE:
                    // Long and double entries take two pool slots, so the index skips one.
                    i++;
                    off += 9;
                    break;
                case CONSTANT_STRING:
                case 16:
                case 19:
                case 20:
                    off += 3;
                    break;
                case CONSTANT_CLASS:
                    cpinfo[i] = new Integer(readu2(classBytes, off+1));
                    newlen += 3;
                    off += 3;
                    break;
                case 15:
                    off += 4;
                    break;
                }
            }
            for (int i = 0;  i < cplen-1; i++) {
                if (cpinfo[i] instanceof Integer) {
                    byte[] utf =
                        (byte[])cpinfo[((Integer)cpinfo[i]).intValue() - 1];
                    newlen += 3 + utf.length;
                }
            }
            // After the pool loop, off points at the access flags, followed by the this and super
            // indexes.
            int access = readu2(classBytes, off);
            int selfidx = readu2(classBytes, off+2);
            int superidx = readu2(classBytes, off+4);
            int newidx = 1;
            int newself = 0;
            int newsuper = 0;
            byte[] fakes = new byte[newlen];
            System.arraycopy(classBytes, 0, fakes, 0, 8);
            int newoff = 10;
            for (int i = 0; i < cplen - 1; i++) {
                if (cpinfo[i] instanceof Integer) {
                    byte[] utf =
                        (byte[])cpinfo[((Integer)cpinfo[i]).intValue() - 1];
                    fakes[newoff] = (byte)CONSTANT_CLASS;
                    writeu2(fakes, newoff+1, newidx+1);
                    fakes[newoff+3] = (byte)CONSTANT_UTF8;
                    writeu2(fakes, newoff+4, utf.length);
                    System.arraycopy(utf, 0, fakes, newoff+6, utf.length);
                    if (i+1 == selfidx) {
                        newself = newidx;
                    }
                    if (i+1 == superidx) {
                        newsuper = newidx;
                    }
                    newoff += 6 + utf.length;
                    newidx += 2;
                }
            }
            // The pool count is one more than the number of entries, which equals the next free
            // index newidx.
            writeu2(fakes, 8, newidx);
            writeu2(fakes, newoff, access);
            // Both indexes must point at Class constants found in the pool; otherwise
            // InternalError.
            if (newself == 0) {
                throw new InternalError("self index botch");
            }
            writeu2(fakes, newoff+2, newself);
            if (newsuper == 0) {
                throw new InternalError("super index botch");
            }
            writeu2(fakes, newoff+4, newsuper);
            // The zero-filled tail after this and super supplies the interface, field, method and
            // attribute counts.
            byte[] ret = new byte[newoff + 8 + 2 + 2 + 2];
            System.arraycopy(fakes, 0, ret, 0, newoff + 8 + 2 + 2 + 2);
            return ret;
        }

        private static byte[] auroraOptInfo =
            getUTF8Bytes("aurora_opt_info");
        private static byte[] auroraDeferredError =
            getUTF8Bytes("aurora_deferred_error");
        /**
         * One-based pool index of the first marker UTF8 found by needsStripping, handed to
         * Mutable.stripAurora.
         */
        private int aurora_cp_index;

        /**
         * Lengths are compared first, so no byte beyond off+len is read.
         */
        private static boolean compareBytes(byte[] arr1, int off, int len,
                                            byte[] arr2)
        {
            if (len != arr2.length) {
                return false;
            }
            for (int i = 0; i < len; i++) {
                if (arr1[off + i] != arr2[i]) {
                    return false;
                }
            }
            return true;
        }


        private static boolean
            hasAuroraUTF(byte[] bytes, int off, int len)
        {
            return
                compareBytes(bytes, off, len, auroraOptInfo) ||
                compareBytes(bytes, off, len, auroraDeferredError);
        }

        /**
         * Walks the pool and stops at the first UTF8 equal to either marker name, recording its
         * one-based index (loop index plus one). Other tags are skipped by their fixed entry
         * sizes.
         */
        private boolean needsStripping(byte[] classBytes) {
            int off = 8;
            int cplen = readu2(classBytes, off);
            off += 2;
            for (int i = 0;  i < cplen-1; i++) {
                switch (classBytes[off]) {
                case CONSTANT_UTF8:
                    int len = readu2(classBytes, off+1);
                    if (hasAuroraUTF(classBytes, off+3, len)) {
                        aurora_cp_index = i + 1;
                        return true;
                    }
                    off += 3 + len;
                    break;
                case CONSTANT_FIELD:
                case CONSTANT_METHOD:
                case CONSTANT_INTERFACEMETHOD:
                case CONSTANT_NAMEANDTYPE:
                case CONSTANT_INTEGER:
                case CONSTANT_FLOAT:
                case 17:
                case 18:
                    off += 5;
                    break;
                case CONSTANT_LONG:
                case CONSTANT_DOUBLE:
                    i++;
                    off += 9;
                    break;
                case CONSTANT_STRING:
                case CONSTANT_CLASS:
                case 16:
                case 19:
                case 20:
                    off += 3;
                    break;
                case 15:
                    off += 4;
                    break;
                }
            }
            return false;
        }

        /**
         * Bytes without a marker come back unchanged; parse failures in the rewrite also return
         * the input unchanged.
         */
        private byte[] stripAurora(byte[] classBytes) {
            if (!needsStripping(classBytes)) {
                return classBytes;
            }
            try {
                Mutable m = new Mutable
                    (new Raw.Class(new ByteArrayInputStream(classBytes)));
                return m.stripAurora(aurora_cp_index);
            }
            catch (ToolException te) {
                return classBytes;
            }
            catch (IOException ex) {
                return classBytes;
            }
        }

        /**
         * Returns the offset just past the constant pool, where the access flags start.
         */
        private int skipCpool() {
            int off = 8;
            int cplen = readu2(classBytes, off);
            off += 2;
            for (int i = 1;  i < cplen; i++) {
                switch (classBytes[off]) {
                case CONSTANT_UTF8:
                    int len = readu2(classBytes, off+1);
                    off += 3 + len;
                    break;
                case CONSTANT_FIELD:
                case CONSTANT_METHOD:
                case CONSTANT_INTERFACEMETHOD:
                case CONSTANT_NAMEANDTYPE:
                case CONSTANT_INTEGER:
                case CONSTANT_FLOAT:
                case 17:
                case 18:
                    off += 5;
                    break;
                case CONSTANT_LONG:
                case CONSTANT_DOUBLE:
                    i++;
                    off += 9;
                    break;
                case CONSTANT_STRING:
                case CONSTANT_CLASS:
                case 16:
                case 19:
                case 20:
                    off += 3;
                    break;
                case 15:
                    off += 4;
                    break;
                }
            }
            return off;
        }

        /**
         * Each attribute is a 2-byte name index, a 4-byte length and its data; one attribute of
         * length 10 at start s ends at s+2+6+10 = s+18.
         */
        private int skipAttrs(int attrsStart) {
            int attrscount = readu2(classBytes, attrsStart);
            int off = attrsStart + 2;
            for (int i = 0; i < attrscount; i++) {
                int attrlen = readu4(classBytes, off+2);
                off += 4 + 2 + attrlen;
            }
            return off;
        }

        /**
         * Each field or method has three 2-byte values (access, name, descriptor) before its
         * attribute table.
         */
        private int skipMembers(int membersStart) {
            int membercount = readu2(classBytes, membersStart);
            int off = membersStart + 2;
            for (int i = 0; i < membercount; i++) {
                off = skipAttrs(off + 2 + 2 + 2);
            }
            return off;
        }

        /**
         * intfStart is passed as cpEnd+6, past access, this and super; the result skips the count
         * and 2 bytes per interface.
         */
        private int skipIntf(int intfStart) {
            int intfCount = readu2(classBytes, intfStart);
            return (2) + intfStart + (2 * intfCount);
        }

        /**
         * Writes the old 2-byte count plus one into the new bytes and returns the old count;
         * UnknownError when the count would pass 0xFFFF. addOptimizationInfo catches it,
         * addException does not.
         */
        private int incrLen(int oldOffset, byte[] newBytes, int newOffset) {
            int len = readu2(classBytes, oldOffset);
            if ((len + 1) > 0xFFFF) {
                throw new UnknownError();
            }
            writeu2(newBytes, newOffset, len+1);
            return len;
        }

        /**
         * Adds one UTF8 constant holding the attribute name at the end of the pool and one class
         * attribute at the end of the file. The size grows by 3 plus the name length, and by 6
         * plus the data length. Everything after the pool moves by adjust, so later offsets read
         * from the old bytes are written at offset+adjust.
         */
        private byte[] addAttribute(byte[] nameBytes, byte[] attrData) {
            byte[] newBytes =
                new byte[classBytes.length +
                         1 + 2 + nameBytes.length +
                         2 + 4 + attrData.length];
            int cpEnd = skipCpool();
            int intfEnd = skipIntf(cpEnd + 6);
            int fieldEnd = skipMembers(intfEnd);
            int methodEnd = skipMembers(fieldEnd);
            int attrEnd = skipAttrs(methodEnd);
            if (attrEnd != classBytes.length) {
                System.out.println("blew it");
            }
            System.arraycopy(classBytes, 0, newBytes, 0, cpEnd);

            // The new UTF8 takes index oldCplen: with a count of 20 the entries are 1 to 19, the
            // new one is 20 and the count becomes 21.
            int oldCplen = incrLen(8, newBytes, 8);
            newBytes[cpEnd] = CONSTANT_UTF8;
            writeu2(newBytes, cpEnd+1, nameBytes.length);
            System.arraycopy(nameBytes, 0, newBytes, cpEnd+1+2, nameBytes.length);
            int adjust = 3 + nameBytes.length;
            System.arraycopy(classBytes, cpEnd, newBytes,
                             cpEnd+adjust, classBytes.length - cpEnd);
            // The class attribute count follows the methods, at methodEnd in the old bytes.
            incrLen(methodEnd, newBytes, methodEnd+adjust);
            writeu2(newBytes, classBytes.length+adjust, oldCplen);
            writeu4(newBytes, classBytes.length+adjust+2, attrData.length);
            System.arraycopy(attrData, 0, newBytes,
                             classBytes.length+adjust+2+4, attrData.length);
            return newBytes;
        }

        /**
         * Attribute data is a 2-byte code, a 2-byte message length and the UTF8 message; a null
         * message gives length 0. The code comes from the native side, with the top bit set for
         * link failures.
         */
        private byte[] addException() {
            byte[] namearr = getUTF8Bytes(exception.getMessage());
            int exlen = 2 + 2 + namearr.length;
            byte[] attrBytes = new byte[exlen];
            short code = getExceptionCode(exception);
            if (isLinkException) {
                code |= 0x8000;
            }
            writeu2(attrBytes, 0, code);
            writeu2(attrBytes, 2, namearr.length);
            System.arraycopy(namearr, 0,
                             attrBytes, 2+2, namearr.length);
            return addAttribute(auroraDeferredError, attrBytes);
        }

        /**
         * Each int is written as 4 big-endian bytes, so {1, 2} becomes 8 bytes; when the constant
         * count would overflow, null is returned and no attribute is added.
         */
        private byte[] addOptimizationInfo() {
            try {
                byte[] attrBytes = new byte[optInfo.length * 4];
                for (int i = 0; i < optInfo.length; i++) {
                    writeu4(attrBytes, i<<2, optInfo[i]);
                }
                return addAttribute(auroraOptInfo, attrBytes);
            }
            catch (UnknownError e) {
                return null;
            }
        }

        /**
         * Big-endian unsigned read: bytes 0x01, 0x02 give 258.
         */
        private static int readu2(byte[] bytes, int offset) {
            return ((bytes[offset] & 0xFF) << 8) |
                (bytes[offset+1] & 0xFF);
        }

        private static int readu4(byte[] bytes, int offset) {
            return ((bytes[offset] & 0xFF) << 24) |
                ((bytes[offset+1] & 0xFF) << 16) |
                ((bytes[offset+2] & 0xFF) <<  8) |
                ((bytes[offset+3] & 0xFF));
        }

        /**
         * Keeps only the low 16 bits of val, high byte first.
         */
        private static void writeu2(byte[] bytes, int offset, int val) {
            bytes[offset] = (byte)(val >> 8);
            bytes[offset+1] = (byte)val;
        }

        private static void writeu4(byte[] bytes, int offset, int val) {
            bytes[offset] = (byte)(val >> 24);
            bytes[offset+1] = (byte)(val >> 16);
            bytes[offset+2] = (byte)(val >> 8);
            bytes[offset+3] = (byte)val;
        }

        /**
         * Records e in both fields and, if the class is already loaded, passes the message on
         * through ensureLoadError.
         */
        private void noteException(Throwable e) {
            if (e instanceof OutOfMemoryError) {
                // Out of memory errors are passed on, not recorded
                throw (OutOfMemoryError)e;
            }
            if (DEBUG) {
                debug("Noting exception %s", e);
                e.printStackTrace();
            }
            anyException = e;
            exception = e;
            ensureLoadError();
        }

        /**
         * Going through here makes sure an exception noted before the class was loaded still
         * reaches the native side.
         */
        private void setCl(Class c) {
            cl = c;
            ensureLoadError();
        }

        /**
         * If the native call throws, the finally block sets cl to null, since tcl was never
         * assigned; cl is kept only on success.
         */
        private void ensureLoadError() {
            if ((cl != null) && (anyException != null)) {
                Class tcl = null;
                try {
                    ensureLoadError(getUTF8Bytes(anyException.getMessage()));
                    tcl = cl;
                }
                finally {
                    cl = tcl;
                }
            }
        }

        private native int[] getOptInfo();
        private native short getExceptionCode(Throwable e);
        private native void ensureLoadError(byte[] bytes);
    }

    /**
     * Per-schema loader; the resolver is compared with equals when loaders are reused.
     */
    private VerifierClassLoader(Schema schema, Resolver resolver) {
        super();
        this.schema = schema;
        this.resolver = resolver;
    }

    private VerifierClassLoader() {
        super();
    }

    /**
     * The module loader is created inside a privileged action, since ClassLoader construction can
     * be subject to a security check.
     */
    private static VerifierClassLoader makeModuleLoader() {
        VerifierClassLoader loader = (VerifierClassLoader)AccessController.doPrivileged(
            new PrivilegedAction() {
                public Object run() {
                    return new VerifierClassLoader();
                }
            }
        );
        return loader;
    }

    private void putClass(String dotName, VerifierClass vc) {
        nameMap.put(dotName, vc);
    }

    private VerifierClass getClass(String dotName) {
        return (VerifierClass)nameMap.get(dotName);
    }

    private void verifyClassPackage(String longName) {
        if (this == moduleLoader) {
        }
    }

    /**
     * Standard delegation is blocked: every load must name the referring class and go through
     * loadReferencedClass.
     */
    protected Class loadClass(String name, boolean resolve)
            throws ClassNotFoundException {
        Error e = new InternalError("Should be calling loadReferencedClass");
        e.printStackTrace();
        throw e;
    }

    /**
     * refName is the referring class's dotted name, or "module-info" for the module-info being
     * defined; the matching VerifierClass resolves name for it, and an unknown refName gives
     * InternalError.
     */
    Class loadReferencedClass(String refName, String name)
            throws ClassNotFoundException {
        
        VerifierClass vc =
            "module-info".equals(refName) ?
            currentModuleInfoVerifierClass :
            (VerifierClass)nameMap.get(refName);
        if (vc == null) {
            throw new InternalError("No VerifierClass found for " + refName);
        }
        return vc.loadReferencedClass(name);
    }

    /**
     * The module loader is chosen when the class's long name contains "///" and some resolver
     * pattern contains "///" without starting with it. Otherwise a listed loader with the same
     * schema object and an equal resolver is reused, or a new one is made and remembered.
     */
    private static VerifierClassLoader assignClassLoader
        (Handle handle, Resolver resolver)
            throws Exception {
        Schema schema = handle.schema();
        String[] patterns = resolver.patterns();

        // If the name of this class contains a module,
        // and the resolver contains an internal (non-terminal)
        // reference to a module, then we'll try to use
        // the common module class loader.
        boolean hasModuleDelim = handle.name(true).indexOf("///") != -1;
        boolean needsModuleLoader = false;
        if (hasModuleDelim) {
            for (int i = 0; i < patterns.length; i++) {
                if ((patterns[i].indexOf("///") != -1) &&
                    (!patterns[i].startsWith("///"))) {
                    needsModuleLoader = true;
                    break;
                }
            }
        }
        if (needsModuleLoader) {
            return moduleLoader;
        }
        Iterator it = loaderList.iterator();
        while (it.hasNext()) {
            VerifierClassLoader loader = (VerifierClassLoader)it.next();
            if ((schema == loader.schema) && (resolver.equals(loader.resolver))) {
                return loader;
            }
        }
        VerifierClassLoader newLoader = (VerifierClassLoader)AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        return new VerifierClassLoader(schema, resolver);
                    }
                }
        );
        loaderList.add(newLoader);
        return newLoader;
    }

    /**
     * Runs once, from the first verify(); an exception leaves isPrepared false, so the next
     * verify() tries again.
     */
    private static void prepare()
        throws Exception
    {
        moduleLayer = constructModuleLayerIfNecessary();
        isPrepared = true;
    }

    /**
     * With module roots, resolves every module the finder holds against the boot configuration and
     * defines them in a child layer of the boot layer, all mapped to the module loader. Returns
     * null when there are no roots; errors are printed and rethrown to verify(), which records
     * them.
     */
    private static ModuleLayer constructModuleLayerIfNecessary()
        throws Exception
    {

        ModuleLayer newLayer = null;
        Configuration parentConfig = bootLayer.configuration();
        ModuleFinder empty = ModuleFinder.of();
        if (!moduleRoots.isEmpty()) {
            
            // Module roots have been added beyond the boot layer,
            // so construct a configuration and a new layer
            // for use in class loading
            if (DEBUG) {
                debug("New verifier module layer roots %s", moduleRoots);
            }
            ModuleFinder finder = Modules.moduleFinderOf(moduleRoots, true);
            try {
                Set<ModuleReference> mris = finder.findAll();
                Set<String> mriNames = mris.stream()
                    .map(ModuleReference::descriptor)
                    .map(ModuleDescriptor::name)
                    .collect(Collectors.toSet());
                if (DEBUG) {
                    debug("verifier found: %s", mriNames);
                }

                Configuration cf = parentConfig.resolveAndBind
                    (empty, finder, mriNames);
                
                PrivilegedAction action = new PrivilegedAction() {
                        public Object run() {
                            return bootLayer.defineModules
                                (cf, mn -> moduleLoader);
                        }
                    };
                newLayer = (ModuleLayer)AccessController.doPrivileged(action);
                if (DEBUG && newLayer == null) {
                    debug("Unable to construct module layer");
                }
                return newLayer;
            }
            catch (Exception e) {
                System.out.println("Caught " + e + " while creating module layer");
                e.printStackTrace();
                throw e;
            }
        }

        // Return null if no new module loader
        return null;
    }

    // If this is a package name for a module, then
    // it should be handled via the module loader.
    private static String pkgName(String name) {
        // "a.b.C" gives "a.b"; a name without a dot has no package and gives null.
        int idx = name.lastIndexOf('.');
        if (idx == -1) {
            return null;
        }
        return name.substring(0, idx);
    }

    /**
     * ModuleLayer.modules() lists only the new layer's own modules, so boot-layer packages are
     * never matched here.
     */
    private static boolean inModulePackage(String name) {
        if (moduleLayer == null) {
            return false;
        }
        String pkgName = pkgName(name);
        if (pkgName == null) {
            return false;
        }
        Set<Module> mods = moduleLayer.modules();
        for (Module mod : mods) {
            Set<String> packages = mod.getPackages();
            if (packages.contains(pkgName)) {
                if (DEBUG) {
                    debug("Name %s is in module %s", name, mod);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Prints the formatted message and a newline, and only when DEBUG is set.
     */
    private static void debug(String fmt, Object... args) {
        if (DEBUG) {
            System.out.format(fmt, args);
            System.out.println();
        }
    }
}
