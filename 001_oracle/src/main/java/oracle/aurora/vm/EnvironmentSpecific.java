/*
 * Forwards each public static call to one environment-specific subclass instance, which is found
 * lazily by reflection and cached in impl. The name of that subclass is built from a system
 * property. When no implementation can be loaded, each facade method returns a fixed default, such
 * as null, -1, false, true, an empty string or its input unchanged, so callers still run. A few
 * results are cached in static fields after the first lookup. Static bootstrap and hotload flags
 * are also kept here, and the connect checks do nothing until setDoneBootStrap has been called.
 */
package oracle.aurora.vm;

import java.io.IOException;
import java.io.InputStream;
import java.lang.module.ModuleFinder;
import java.lang.reflect.Member;
import java.net.URL;
import java.net.URLStreamHandler;
import java.security.Permission;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;

import jdk.internal.loader.Resource;
import compat.jdk.internal.module.SystemModules;
import compat.jdk.internal.reflect.Reflection;

import sun.net.www.protocol.jar.Handler;
import sun.reflect.misc.ReflectUtil;
import compat.sun.security.provider.PolicyFile;

public abstract class EnvironmentSpecific 
{
    /**
     * Holds the single loaded implementation. Once it is non-null, impl() returns it without
     * another reflective lookup.
     */
    protected static EnvironmentSpecific impl;

    /**
     * Stays false until setDoneBootStrap runs. getInBootStrap returns its negation, and both
     * checkConnect overloads skip their checks while it is false.
     */
    private static boolean donebootstrapping = false;
    private static boolean hotloadSaving = false;
    private static boolean hotloadIniting = false;

    public static Object dontCopyConstructor = null;

    public static final String MODULE_DELIM = "///";
    /**
     * Derived from MODULE_DELIM so the two cannot drift apart; for "///" it is 3.
     */
    public static final int MODULE_DELIM_LEN = MODULE_DELIM.length();

    /**
     * Loads the implementation on first use and returns null if loading fails. A failed load
     * leaves impl null, so every later facade call re-reads the property and repeats the
     * reflective lookup.
     */
    private static EnvironmentSpecific impl()
    {
    	if ( impl == null )
    	{
    		// When the property is unset, the placeholder default becomes the environment segment
    		// of the class name that safeForName looks up.
    		environmentName = System.getProperty( "oracle.aurora.vm.environment.name", "oracle.aurora.vm.environment.name_PROPERTY_NOT_SET" );

    	    // load the implementation for the configured environment, if any
            if ( impl == null )
                impl = (EnvironmentSpecific) safeNewInstance( "EnvironmentSpecificImpl" );
    	}
        return impl;
    }

    /**
     * Written by impl() before each load attempt and read by safeForName when it builds the class
     * name.
     */
    public static String environmentName;

    /**
     * Prefixes "oracle.aurora." and the environment name. For example, environment "x" with
     * "EnvironmentSpecificImpl" looks up "oracle.aurora.x.EnvironmentSpecificImpl". A missing
     * class yields null instead of an exception, and Class.forName also initializes the class it
     * finds.
     */
    private static Class safeForName( String className )
    {
        try {
            return Class.forName( "oracle.aurora." + environmentName + "." + className );
        } catch( ClassNotFoundException e ) {
            return null;
        }
    }

    /**
     * Creates an instance with the class's no-argument constructor through Class.newInstance. A
     * missing class, an inaccessible constructor or an abstract class all give null, while
     * exceptions thrown by the constructor itself are not caught here.
     */
    private static Object safeNewInstance( String className )
    {
        Class c = safeForName( className );
        if ( c != null ) {
            try {
                return c.newInstance();
            } catch ( IllegalAccessException _e ) {
            } catch ( InstantiationException _e ) {
            }
            return null;
        }
        return null;
    }

    /**
    * Returns a representation of an encoding appropriate for this JVM.
    */
    protected String normalizeFileEncodingImpl( String unnormalized )
    {
        return unnormalized;
    }

    /**
    * Returns a representation of an encoding appropriate for this JVM.
    */
    public static String normalizeFileEncoding( String unnormalized )
    {
        // Without an implementation the input is returned unchanged, and the base
        // normalizeFileEncodingImpl does the same, so only a subclass override changes the value.
        String result = unnormalized;
        if( impl() != null )
            result = impl.normalizeFileEncodingImpl( unnormalized );
        return result;
    }

    //
    // Return the IUHandle for the named element, or null when no
    // environment implementation is available.
    //

    protected abstract IUHandle lookupIUHandleImpl( String fullName, int schIndicator, Class referencingClass, Object loader );

    /**
     * Returns null when no environment implementation loads; otherwise the implementation's result
     * is returned as is.
     */
    public static IUHandle lookupIUHandle( String fullName, int schIndicator, Class referencingClass, Object loader )
    {
        return impl() == null
        ? null
        : impl.lookupIUHandleImpl( fullName, schIndicator, referencingClass, loader );
    }

    /**
     * Same lookup as the four-argument form, but passes a null loader to the implementation.
     */
    public static IUHandle lookupIUHandle( String fullName, int schIndicator, Class referencingClass )
    {
        return impl() == null
        ? null
        : impl.lookupIUHandleImpl( fullName, schIndicator, referencingClass, null );
    }


    protected abstract int lookupIUHandleForCompilerImpl( String fullName, boolean byName, boolean p, IUHandle heaphandle, IUHandle[] found );

    /**
     * Returns -1 when no implementation is available. Otherwise the int result and the found array
     * are whatever the implementation produces.
     */
    public static int lookupIUHandleForCompiler( String fullName, boolean byName, boolean p, IUHandle heaphandle, IUHandle[] found )
    {
        return impl() == null
        ? -1
        : impl.lookupIUHandleForCompilerImpl( fullName, byName, p, heaphandle, found );
    }

    /**
    * Find the classnames contained within the package name.
    * 
    * @param heaphandle the heaphandle of the loader that has the package
    * @param packageName the fully-qualified name of the package to search
    * @return the class names within the package
    */
    protected String[] visibleClassNamesImpl( IUHandle heaphandle, String packageName )
    {
        return null;
    }

    /**
    * Find the classnames contained within the package name.
    * 
    * @param heaphandle the heaphandle of the loader that has the package
    * @param packageName the fully-qualified name of the package to search
    * @return the class names within the package
    */
    public static String[] visibleClassNames( IUHandle heaphandle, String packageName )
    {
        return impl() == null
        ? null
        : impl.visibleClassNamesImpl( heaphandle, packageName );
    }

    // sentinel meaning the security manager has not been looked up yet
    private static final Object theUninitializedSecurityManager = "notyet";
    /**
     * Starts as the sentinel string and is replaced by the first securityManager() call.
     */
    private static Object theSecurityManager = theUninitializedSecurityManager;

    protected abstract SecurityManager securityManagerImpl();

    public static SecurityManager securityManager()
    {
        // This is a reference comparison against the sentinel object. Even a null result from the
        // implementation replaces the sentinel, so null is cached and the lookup is never retried.
        if (theSecurityManager == theUninitializedSecurityManager)
        theSecurityManager = 
        impl() == null ? null : impl.securityManagerImpl();
        
        // The sentinel is always replaced before this cast, so only null or the implementation's
        // SecurityManager is returned.
        return (SecurityManager) theSecurityManager;
    }
    
    protected Policy getPolicyTableImpl( Policy p )
    {
        return p;
    }

    public static Policy getPolicyTable( Policy p )
    {
        // Without an implementation the given policy is passed back unchanged.
        return impl() == null ? p : impl.getPolicyTableImpl( p );
    }

    protected void setStaticPermissionFlagImpl( Policy p )
    {
        // Sets the static-permissions flag to true only when the policy is a PolicyFile whose
        // isBoot() is true. A null or any other Policy type clears the flag.
        compat.java.security.ProtectionDomain.setStaticPermissionsFlag(   
            p != null
            && p instanceof PolicyFile
            && ((PolicyFile) p).isBoot()
        );
    }

    public static void setStaticPermissionFlag( Policy p )
    {
        // The default flag logic above runs only when an implementation instance exists; with
        // none, this method does nothing.
        if ( impl() != null )
        impl.setStaticPermissionFlagImpl( p );
    }

    protected void checkCanDebugImpl() { }

    public static void checkCanDebug()
    {
        if ( impl() != null )
        impl.checkCanDebugImpl();
    }

    protected InputStream sourceInputStreamImpl( Class cl )
    throws IOException 
    {
        // The base version always throws. The static facade returns null when no implementation
        // exists, so callers must handle both a null stream and an IOException.
        throw new IOException( "sourceInputStream not implemented" );
    }

    public static InputStream sourceInputStream( Class cl )
    throws IOException 
    {
        return impl() == null
        ? null
        : impl.sourceInputStreamImpl( cl );
    }

    protected Locale getDefaultLocaleImpl()
    {
        return null;
    }

    public static Locale getDefaultLocale()
    {
        return impl() == null
        ? null
        : impl.getDefaultLocaleImpl();
    }

    protected void setDefaultLocaleImpl( Locale locale )
    { }

    public static void setDefaultLocale( Locale locale )
    {
        if ( impl() != null )
        impl.setDefaultLocaleImpl( locale );
    }

    protected String[] bootstrapResourceClassPathImpl() { return null; }
    private static String[] thebootstrapResourceClassPath;
    
    public static String[] bootstrapResourceClassPath() {
        // Only a non-null result is cached. Unlike securityManager, a null answer is asked for
        // again on every call.
        if ( thebootstrapResourceClassPath == null )
            thebootstrapResourceClassPath = 
                impl() == null
                ? null
                : impl.bootstrapResourceClassPathImpl();
        return thebootstrapResourceClassPath;
    }
    
    protected String[] systemResourceClassPathImpl() { return null; }
    private static String[] theSystemResourceClassPath;

    public static String[] systemResourceClassPath() {
        // Caches the same way as bootstrapResourceClassPath: a null result is re-queried on the
        // next call.
        if ( theSystemResourceClassPath == null )
            theSystemResourceClassPath = 
            impl() == null
            ? null
            : impl.systemResourceClassPathImpl();
        return theSystemResourceClassPath;
    }

    protected Class classFromURLResourceImpl( Resource res ) 
    throws ClassNotFoundException
        { return null; }
    
    public static Class classFromURLResource( Resource res ) 
    throws ClassNotFoundException {
        return impl() == null
        ? null 
        : impl.classFromURLResourceImpl( res );
    }
    
    protected ClassLoader assignClassLoaderImpl( Class c )
    {
        return null;
    }

    private static ClassLoader assignClassLoader( Class c )
    {
        return impl() == null
        ? null
        : impl.assignClassLoaderImpl( c );
    }

    protected ClassLoader getSystemClassLoaderImpl(
        ClassLoader currentSystemClassLoader,
        ClassLoader currentExtClassLoader,
        URL[] urls
    ) { return null; }

    public static ClassLoader getSystemClassLoader( 
        ClassLoader currentSystemClassLoader,
        ClassLoader currentExtClassLoader,
        URL[] urls
    ) {
        return impl() == null
        ? null
        : impl.getSystemClassLoaderImpl( currentSystemClassLoader, currentExtClassLoader, urls );
    }

    protected abstract ClassLoader makeClassLoaderImpl(
        int handle,
        String[] resolverURLS,
        int[] handles
    );

    private static 
    ClassLoader makeClassLoader(
        int handle,
        String[] resolverURLS,
        int[] handles
    ) {
        return impl() == null
        ? null
        : impl.makeClassLoaderImpl( handle, resolverURLS, handles );
    }

    protected boolean isJitLoaderImpl( ClassLoader l )
    {
        return false;
    }

    public static boolean isJitLoader( ClassLoader l )
    {
        return impl() == null
        ? false
        : impl.isJitLoaderImpl( l );
    }

    protected ClassLoader getDefaultClassLoaderImpl()
    { 
        return null; 
    }
    
    public static ClassLoader getDefaultClassLoader() 
    { 
        return impl() == null
        ? null
        : impl.getDefaultClassLoaderImpl();
    }
    
    protected Class ownerProtectionDomainImpl() 
    { 
        return null; 
    }
    
    public static Class ownerProtectionDomain() 
    { 
        return impl() == null
        ? null
        : impl.ownerProtectionDomainImpl();
    }
    
    protected Class fabricateProtectionDomainImpl() 
    { 
        return null; 
    }
    
    public static Class fabricateProtectionDomain() 
    { 
        return impl() == null
        ? null
        : impl.fabricateProtectionDomainImpl();
    }
    
    protected String instructionsForImpl( ProtectionDomain pd, Permission p, boolean isDebug )
    {
        return null;
    }

    public static String instructionsFor( ProtectionDomain pd, Permission p, boolean isDebug )
    {
        return impl() == null
        ? null
        : impl.instructionsForImpl( pd, p, isDebug );
    }

	protected Class classForNameAndSchemaImpl( String className, String schemaName )
	throws ClassNotFoundException 
    {
        // The base version ignores the schema name and resolves by class name alone.
        return ReflectUtil.forName( className );
    }

    public static 
    Class classForNameAndSchema( String className, String schemaName ) 
    throws ClassNotFoundException 
    {
        // Without an implementation this returns null instead of throwing ClassNotFoundException,
        // so callers must check for null as well as catch.
        return impl() == null
        ? null
        : impl.classForNameAndSchemaImpl( className, schemaName );
    }

	protected Class classForNameAndSchemaImpl( String className, int schemaIndicator )
	throws ClassNotFoundException 
    {
        // The schema indicator is ignored by the base version.
        return ReflectUtil.forName( className );
    }

    public static
    Class classForNameAndSchema( String className, int schemaIndicator ) 
    throws ClassNotFoundException
    {
        return impl() == null
        ? null
        : impl.classForNameAndSchemaImpl( className, schemaIndicator );
    }

    public static final int LoginSchema = -3;
    public static final int CurrentSchema = -2;
    public static final int PublicSchema = 1;
    
    protected Class classForNameAndSchemaImpl(
        String className, 
        int schemaIndicator, 
        int idForBootstrapSchema 
    )
    throws ClassNotFoundException 
    {
        // Both the schema indicator and the bootstrap schema id are ignored here; only the class
        // name is used.
        return ReflectUtil.forName( className );
    }

    public static Class classForNameAndSchema(
        String className, 
        int schemaIndicator, 
        int idForBootstrapSchema 
    ) 
    throws ClassNotFoundException 
    {
        return impl() == null
        ? null
        : impl.classForNameAndSchemaImpl( className, schemaIndicator, idForBootstrapSchema );
    }

    protected int ownerIDImpl( Class cl )
    {
        return -1;
    }

    public static int ownerID( Class cl )
    {
        // -1 means no owner id, both when no implementation exists and in the base ownerIDImpl.
        return impl() == null
        ? -1
        : impl.ownerIDImpl( cl );
    }

    protected String ownerImpl( Class cl )
    {
        return "";
    }

    public static String owner( Class cl )
    {
        // The empty string is the default owner both without an implementation and in the base
        // ownerImpl.
        return impl() == null
        ? ""
        : impl.ownerImpl( cl );
    }

    protected Hashtable CLDKeyGetRootImpl( String key, int schemaID )
    {
        return null;
    }

    public static Hashtable CLDKeyGetRoot( String key, int schemaID ) 
    {
        return impl() == null
        ? null
        : impl.CLDKeyGetRootImpl( key, schemaID );
    }

    protected boolean CLDKeySaveImpl( String key, int schemaID, Hashtable stylesheet )
    {
        return true;
    }

    public static boolean CLDKeySave( String key, int schemaID, Hashtable stylesheet )
    {
        // Reports success (true) when no implementation exists, and the base CLDKeySaveImpl also
        // returns true, so a save is never reported as failed by default.
        return impl() == null
        ? true
        : impl.CLDKeySaveImpl( key, schemaID, stylesheet );
    }

    protected boolean CLDKeyRemoveImpl( String key, int schemaID )
    {
        return true;
    }

    public static boolean CLDKeyRemove( String key, int schemaID )
    {
        // Like CLDKeySave, this defaults to true in both the missing-implementation and base
        // cases.
        return impl() == null
        ? true
        : impl.CLDKeyRemoveImpl( key, schemaID );
    }

    protected IUHandle getMethodToJitImpl( 
        int methodNumber,  
        int[] methodIndices,
        Member[] methodObjects
    ) { return null; }

    public static 
    IUHandle getMethodToJit( 
        int methodNumber,
        int[] methodIndices,
        Member[] methodObjects
    ) {
        return impl() == null
        ? null
        : impl.getMethodToJitImpl( methodNumber, methodIndices, methodObjects );
    }

    protected void populateURLHandlersImpl( Hashtable h )
    { }

    public static void populateURLHandlers( Hashtable h )
    {
        if ( impl() != null )
        impl.populateURLHandlersImpl( h );
    }

    protected void initForHotLoadingImpl()
    { }
    
    public static void initForHotLoading()
    {
        if ( impl() != null )
        impl.initForHotLoadingImpl();
    }

    protected void initializeOracleDriverImpl()
    { }
    
    public static void initializeOracleDriver()
    { 
        if ( impl() != null )
        impl.initializeOracleDriverImpl();
    }
    
    protected String rjbcNormalizeImpl( String dotted )
    { 
        return dotted;
    }

    public static String rjbcNormalize( String dotted )
    { 
        // The dotted name passes through unchanged unless a subclass overrides rjbcNormalizeImpl.
        return impl() != null
        ? impl.rjbcNormalizeImpl( dotted )
        : dotted;
    }

    protected boolean initSecurityFromResourceImpl()
    { return false; }

    public static boolean initSecurityFromResource()
    { 
        return impl() != null
        ? impl.initSecurityFromResourceImpl()
        : false;
    }

    /**
     * Reads impl directly rather than through impl(), so the implementation must already have been
     * loaded by an earlier facade call.
     */
    public static CachedLocales getCachedLocales()
    { return impl.cachedLocalesData(); }

    public static CachedLocales getCachedLocales( String l )
    { return impl.cachedLocalesData( l ); }

    public static CachedLocales getCachedLocales(
        String bundleName, 
        String locale
    ) { return impl.cachedLocalesData( bundleName, locale ); }
    
    public abstract CachedLocales cachedLocalesData();
    public abstract CachedLocales cachedLocalesData( String bundleName );
    public abstract CachedLocales cachedLocalesData( 
        String bundleName, String locale
    ); 

    /**
     * True from class load until setDoneBootStrap is called, and true again after the first
     * unsetOnceDoneBootStrap.
     */
    public static boolean getInBootStrap() { return !donebootstrapping; }

    // hide the bootstrap and hotload state from reflection
    static {
        // The listed names must match the field names declared in this class exactly; renaming one
        // of those fields drops it from the filter.
        Reflection.registerFieldsToFilter( EnvironmentSpecific.class,
            new String[] { "hotloadSaving", "hotloadIniting", "donebootstrapping", "unsetOnceDoneBootStrapCount" } );
    }

    /**
     * Counts calls to unsetOnceDoneBootStrap, so only the first call has any effect.
     */
    private static int unsetOnceDoneBootStrapCount = 0;

    public static void unsetOnceDoneBootStrap() { 
        // This is a post-increment compare. The first call sees 0 < 1 and resets donebootstrapping
        // to false; the second sees 1 and later calls see larger values, so they change nothing.
        if ( unsetOnceDoneBootStrapCount++ < 1 )
            donebootstrapping = false;
    }

    /**
     * This can be undone once by unsetOnceDoneBootStrap and then set again here.
     */
    public static void setDoneBootStrap() 
        { donebootstrapping = true; }

    /**
     * The hotload flags are plain static booleans that are read and written only through these
     * accessors; nothing else in this class consults them.
     */
    public static boolean isHotloadIniting() 
        { return hotloadIniting; }

    public static void setHotloadIniting( boolean val ) 
        { hotloadIniting = val; }

    public static boolean isHotloadSaving() 
        { return hotloadSaving; }

    public static void setHotloadSaving( boolean val ) 
        { hotloadSaving = val; }
        
    protected abstract URL getPerhapsTransformedURLImpl(
        Resource res,
        boolean mustBeBootstrap
    );

    public static URL getPerhapsTransformedURL(
        Resource res,
        boolean mustBeBootstrap
    ) {
        // Without an implementation this falls back to the resource's own URL, so res must be
        // non-null on that path.
        return impl() == null
            ? res.getURL()
            : impl.getPerhapsTransformedURLImpl(
                res,
                mustBeBootstrap
            );
    }

    protected VMClassHandle internalHandleImpl( 
        ClassLoader l,
        String s,
        int schID, 
        String moduleName
    ) { return null; }

    public static VMClassHandle internalHandle(
        ClassLoader l, 
        String s,
        int schID,
        String moduleName
    ) {
        return impl() == null
        ? null
        : impl.internalHandleImpl( l, s, schID, moduleName );
    }

    protected String currentSchemaImpl() { return null; }

    public static String currentSchema() {
        return impl() == null
        ? null
        : impl.currentSchemaImpl();
    }
    
    public static void startJMX() {
        // Passes nulls for the port, ssl and auth settings.
        startJMX( null, null, null );
    }

    public static void startJMX( String port ) {
        // Like the other startJMX forms, this calls impl directly, so an earlier facade call must
        // have loaded the implementation.
        impl._startJMX( port, null, null );
    }

    public static void startJMX( String port, String ssl, String auth ) {
        impl._startJMX( port, ssl, auth );
    }

    public abstract void _startJMX( String port, String ssl, String auth );

    protected abstract void setPerhapsNonStandardPropsImpl( boolean scOrig );

    public static void setPerhapsNonStandardProps( boolean scOrig ) {
        // Tests the field instead of calling impl(), so this never triggers loading. If no
        // implementation is loaded yet, the call does nothing.
        if ( impl != null )
        impl.setPerhapsNonStandardPropsImpl( scOrig );
    }
    
    protected int databaseCharSetIDImpl() {
        return -1;
    }

    public static int databaseCharSetID() {
        // -1 is returned when no implementation is available and by the base
        // databaseCharSetIDImpl.
        return
        impl() == null
        ? -1
        : impl.databaseCharSetIDImpl();
    }

    protected String convertToStringImpl( 
        byte[] inputBytes,
        int inputBytesCharSetID
    ) { return null; }

    public static String convertToString( 
        byte[] inputBytes,
        int inputBytesCharSetID
    ) {
        return
        impl() == null 
        ? null
        : impl.convertToStringImpl( inputBytes, inputBytesCharSetID );
    }

    protected byte[] convertToCharBytesImpl( 
        String inputString,
        int outputCharSetID
    ) { return null; }

    public static byte[] convertToCharBytes( 
        String inputString,
        int outputCharSetID
    ) {
        return 
        impl() == null 
        ? null
        : impl.convertToCharBytesImpl( inputString, outputCharSetID );
    }

    protected int convertCharBytesInToCharArrayImpl(
        byte[] inputBytes,
        int startIndex,
        int[] countInOut,
        char[] outputChars,
        int outputOffset,
        int length,
        int characterSet
    ) { return -1; }

    public static int convertCharBytesInToCharArray(
        byte[] inputBytes,
        int startIndex,
        int[] countInOut,
        char[] outputChars,
        int outputOffset,
        int length,
        int characterSet
    ) {
        // -1 is the default result both without an implementation and in the base
        // convertCharBytesInToCharArrayImpl.
        return 
        impl() == null
        ? -1
        : impl.convertCharBytesInToCharArrayImpl( inputBytes, startIndex, countInOut, outputChars, outputOffset, length, characterSet );
    }

    protected byte[] convertBetweenCharSetsBytesImpl(
        byte[] inputChar,
        int origCharset,
        int destCharset
    ) { return null; }

    public static byte[] convertBetweenCharSetsBytes(
        byte[] inputChar,
        int origCharset,
        int destCharset
    ) {
        return 
        impl() == null
        ? null
        : impl.convertBetweenCharSetsBytesImpl( inputChar, origCharset, destCharset );
    }

    protected Set bootModulesImpl() {
        return null;
    }

    public static Set bootModules() {
        return impl() == null ? null : impl.bootModulesImpl();
    }

    protected Set<String> mainModulesImpl() {
        return null;
    }

    public static Set<String> mainModules() {
        return impl() == null ? null : impl.mainModulesImpl();
    }

    protected ModuleFinder moduleFinderImpl() {
        return null;
    }

    public static ModuleFinder moduleFinder() {
        return impl() == null ? null : impl.moduleFinderImpl();
    }
 
    protected ModuleFinder moduleFinderOfImpl( SystemModules moduleDescriptors ) {
        // The base version always throws, so a subclass whose callers use moduleFinderOf must
        // override it. Without any implementation, the facade returns null instead.
        throw new InternalError("moduleFinderOfImpl");
    }

    public static ModuleFinder moduleFinderOf( SystemModules moduleDescriptors ) {
        return impl() == null ? null : impl.moduleFinderOfImpl( moduleDescriptors );
    }

    protected ModuleFinder moduleFinderImpl( String[] roots, Object resolver, boolean includeStatic ) {
        return null;
    }

    public static ModuleFinder moduleFinder( String[] roots, Object resolver, boolean includeStatic ) {
        return impl() == null ? null : impl.moduleFinderImpl( roots, resolver, includeStatic );
    }

    protected SystemModules systemModulesImpl( String rootModuleName ) {
        return null;
    }

    public static SystemModules systemModules( String rootModuleName ) {
        return impl() == null ? null : impl.systemModulesImpl( rootModuleName );
    }

    protected SystemModules allSystemModulesImpl() {
        return null;
    }

    public static SystemModules allSystemModules() {
        return impl() == null ? null : impl.allSystemModulesImpl();
    }

    protected void saveAllBootModulesImpl() { }
    
    public static void saveAllBootModules() {
        if ( impl() != null )
        impl.saveAllBootModulesImpl();
    }

    protected abstract boolean isBootModuleImpl( String name );

    public static boolean isBootModule( String name ) {
        // Without an implementation every module name counts as a boot module.
        return impl() != null ? impl.isBootModuleImpl( name ) : true;
    }

    protected abstract ClassLoader moduleLoaderImpl( String moduleName );

    public static ClassLoader moduleLoader( String moduleName ) {
        // Null means no loader could be named because no implementation is present.
        return impl() != null ? impl.moduleLoaderImpl( moduleName ) : null;
    }

    protected abstract URL defaultPolicyURLImpl();
    
    public static URL defaultPolicyURL() 
    { return impl() != null ? impl.defaultPolicyURLImpl() : null; }

    protected abstract String getUserNameImpl();

    public static String getUserName() {
        return impl() != null ? impl.getUserNameImpl() : null;
    }

    protected abstract void checkConnectImpl( 
        URL u,
        URLStreamHandler uhsp,
        boolean maybehandle
    );

    public static void checkConnect(
        URL u,
        URLStreamHandler uhsp
    ) { 
        if ( impl() != null &&
             donebootstrapping ) {
            impl.checkConnectImpl( u, uhsp, uhsp instanceof Handler );
        }
    }

    protected abstract void checkConnectImpl(
        String host,
        int port,
        int option
    );

    public static void checkConnect(
        String host,
        int port,
        int option
    ) { 
        // Like the URL form, this runs only after setDoneBootStrap and only when an implementation
        // exists.
        if ( impl() != null &&
             donebootstrapping )
            impl.checkConnectImpl(
                host, port, option );
    }

    protected abstract boolean checkNetworkLockdownImpl(
        String hostname, int port, short op
    );

    public static boolean checkNetworkLockdown(
        String hostname, int port, short op
    ) {
        // Returns false when no implementation exists; otherwise the implementation decides from
        // the host, port and op.
        if ( impl() != null ) {
            return impl.checkNetworkLockdownImpl( hostname, port, op );
        }
        return false;
    }
}
