/*
 * Gives the package one shared native context and a set of thin wrappers over native calls.
 * getInstance creates the context on first use, or extends it later, asking the native layer to
 * initialise only the module bits that the static flags show are not yet done, and it records each
 * caller's reference object in a shared table. releaseInstance drops a reference, and
 * releaseInstance2 frees the native context and clears the flags once the table is empty. Each
 * wrapper fills a result object inside a native call held under srvmlibSync, then hands it to
 * checkResult, which turns a failed status into HASContextException.
 */
package oracle.ops.mgmt.has;

import java.util.Hashtable;

import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.has.resource.PrkhMsgID;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class HASContext
        implements Constants, PrkhMsgID
{
    /**
     * Bit flags that select native modules to initialise; they are ORed into one mask, and
     * PRSR_INIT_ALL (0x007F) is the OR of all seven.
     */
    public static final int PRSR_INIT_META   =   0x0001;
    public static final int PRSR_INIT_LSF    =   0x0002;
    public static final int PRSR_INIT_SCLS   =   0x0004;
    public static final int PRSR_INIT_SLTS   =   0x0008;
    public static final int PRSR_INIT_CLSS   =   0x0010;
    public static final int PRSR_INIT_CLSR   =   0x0020;
    public static final int PRSR_INIT_CLSCRS =   0x0040;
    public static final int PRSR_INIT_ALL    =   0x007F;

    /**
     * Records which modules the native layer has already initialised; getInstance and
     * releaseInstance2 touch these only under s_instanceLock, so repeated getInstance calls ask
     * only for modules not yet set up.
     */
    private static boolean    s_metaInit    = false;
    private static boolean    s_lsfInit     = false;
    private static boolean    s_sclsInit    = false;
    private static boolean    s_sltsInit    = false;
    private static boolean    s_clssInit    = false;
    private static boolean    s_clsrInit    = false;
    private static boolean    s_clscrsInit  = false;

    /**
     * Lock that serialises every native call in this class; it is package-visible, so other
     * classes in the package can share it.
     */
    static Object             srvmlibSync   = new Object();
    /**
     * The single shared context; it is null until the first successful getInstance and becomes
     * null again after releaseInstance2 frees it.
     */
    private static HASContext s_ctx;
    /**
     * Guards s_ctx, the init flags, the reference table and library loading; Java monitors are
     * reentrant, so the constructor's loadLibrary can take this lock again while getInstance
     * already holds it.
     */
    private static Object     s_instanceLock = new Object();
    /**
     * Maps each registered caller object to itself; its size is the count of live users, and
     * releaseInstance2 frees nothing while that count is above zero.
     */
    private static Hashtable  s_referenceTable;

    private MessageBundle m_rawMesgBdle   =
                   MessageBundle.getMessageBundle("Prkh");

    /**
     * Builds the context in a fixed order. The message package is set first because loadLibrary's
     * failure message comes from the bundle; then the library is loaded, SRVMContext is
     * initialised, and only then is the native context allocated with the module mask. Any failure
     * throws before getInstance can store the object.
     */
    private HASContext(int moduleInit) throws HASContextException
    {
        // Force CLSF initialisation
        int modInit = moduleInit | PRSR_INIT_LSF;

        Trace.out("moduleInit = " + moduleInit);
        m_rawMesgBdle.setPackage("oracle.ops.mgmt.has.resource");
        loadLibrary();
        try
        {
            SRVMContext ctx = SRVMContext.getInstance();
            ctx.init(true);
            Trace.out("Initialised SRVMContext");
        }
        catch (SRVMContextException sce)
        {
            Trace.out(sce.getMessage());
            // Rethrown with the same message, so callers deal with only one exception type.
            throw new HASContextException(sce.getMessage());
        }

        HASNativeResult result = new HASNativeResult();
        HASContextNative.allocHASContext(modInit, result);
        checkResult(result);
    }

    String getNLSMessage(String id)
    {
        return m_rawMesgBdle.getMessage(id, true);
    }

    String getNLSMessage(String id, String[] args)
    {
        return m_rawMesgBdle.getMessage(id, true, args);
    }

    /**
     * Returns 0 when no getInstance call has created the table yet.
     */
    int getReferenceCount()
    {
        if (s_referenceTable == null)
        {
            return 0;
        }
        else
        {
            return s_referenceTable.size();
        }
    } // end of getReferenceCount

    /**
     * Replaces the table shared by the whole class, not just by this object, so it also changes
     * the count that releaseInstance2 checks.
     */
    public void setReferenceTable(Hashtable ht)
    {
        s_referenceTable = ht;
    }

    public Hashtable getReferenceTable()
    {
        return s_referenceTable;
    }

    /**
     * Returns null before the first getInstance and after the context has been freed.
     */
    public static HASContext getContext()
    {
        return s_ctx;
    }

    /**
     * Checks two levels. If getStatus is false, the wrapper call itself failed; if getNativeResult
     * is false, the native operation reported a failure; if neither holds, the method returns
     * normally. A carried exception becomes the cause. Without one, the first case uses bundle
     * message 1002, and the second attaches the OS error code and string as a debug message.
     */
    public void checkResult(HASNativeResult result)
          throws HASContextException
    {
        if (result.getStatus() == false)
        {
            if (result.getException() == null)
            {
                throw new HASContextException(getNLSMessage("1002"));
            }
            else
            {
                throw new HASContextException(
                     NLSMessage.getInternalErrorMessage(), result.getException());
            }
        }
        else if (result.getNativeResult() == false)
        {
            if (result.getException() == null)
            {
                HASContextException hce = new HASContextException(
                                          NLSMessage.getInternalErrorMessage());
                hce.setDebugMessage("HAS Call Failed, no exception found. " +
                   "Result Data " + result.getOSErrCode() + ": " + result.getOSString());
                throw hce;
            }
            else
            {
                throw new HASContextException(
                      NLSMessage.getInternalErrorMessage(), result.getException());
            }
        }
    }

    /**
     * Ensures the library is loaded before the native call. The result is checked only after
     * leaving srvmlibSync, so the exception is built without holding the lock.
     */
    public void setCRSTraceLevel(int traceLevel)
        throws HASContextException
    {
        loadLibrary();
        HASNativeResult result = new HASNativeResult();

        synchronized(srvmlibSync) {
            HASContextNative.setCRSTraceLevel(result, traceLevel);
        }

        checkResult(result);
    }

    /**
     * Same steps as setCRSTraceLevel, but for the CSS trace level.
     */
    public void setCSSTraceLevel(int traceLevel)
        throws HASContextException
    {
        loadLibrary();
        HASNativeResult result = new HASNativeResult();

        synchronized(srvmlibSync) {
            HASContextNative.setCSSTraceLevel(result, traceLevel);
        }

        checkResult(result);
    }

    /**
     * Builds a new NativeSystem on each call and loads the library under s_instanceLock; a
     * NativeException is wrapped, with bundle message 1000 and the original exception as its
     * cause.
     */
    private void loadLibrary() throws HASContextException
    {
        SystemFactory factory = new SystemFactory();
        NativeSystem m_system = factory.CreateSystem();

        synchronized(s_instanceLock)
        {
            try
            {
                m_system.loadSRVMHASNativeLibrary();
            }
            catch (NativeException ne)
            {
                throw new HASContextException(getNLSMessage("1000"), ne);
            }
        }
    }

    /**
     * Works out the mask first. META and LSF are requested whenever their flags are unset, and
     * each other module only if the caller asked for it and it is not yet done. Example: a first
     * call with PRSR_INIT_CLSS (0x10) gives 0x13 and creates the context; a later call with 0x30
     * gives 0x20 and extends the existing one; a repeat of that call gives 0 and makes no native
     * call. The ref is registered in every case.
     */
    public static HASContext getInstance(int moduleInit, Object ref)
          throws UnsatisfiedLinkError, HASContextException
    {
        int localModuleInit =   0x0000;

        // Done under one lock so that it is a one go process.
        synchronized(s_instanceLock)
        {
            if (!s_metaInit)    localModuleInit |= PRSR_INIT_META;
            if (!s_lsfInit)     localModuleInit |= PRSR_INIT_LSF;
            if ((moduleInit & PRSR_INIT_SCLS) != 0)
            {
                if (!s_sclsInit)    localModuleInit |= PRSR_INIT_SCLS;
            }
            if ((moduleInit & PRSR_INIT_SLTS) != 0)
            {
                if (!s_sltsInit)    localModuleInit |= PRSR_INIT_SLTS;
            }
            if ((moduleInit & PRSR_INIT_CLSS) != 0)
            {
                if (!s_clssInit)    localModuleInit |= PRSR_INIT_CLSS;
            }
            if ((moduleInit & PRSR_INIT_CLSR) != 0)
            {
                if (!s_clsrInit)    localModuleInit |= PRSR_INIT_CLSR;
            }
            if ((moduleInit & PRSR_INIT_CLSCRS) != 0)
            {
                if (!s_clscrsInit)  localModuleInit |= PRSR_INIT_CLSCRS;
            }
            // The native step runs when there is no context yet or when some requested module is
            // still missing. If it throws, the flags below stay unset, so a later call asks for
            // the same modules again.
            if (s_ctx == null || localModuleInit != 0)
            {
                if (s_ctx == null)
                {
                    s_ctx = new HASContext(localModuleInit);
                }
                else
                {
                    // An existing context is extended in place by allocating only the missing
                    // modules.
                    HASNativeResult result = new HASNativeResult();
                    HASContextNative.allocHASContext(localModuleInit, result);
                    s_ctx.checkResult(result);
                }
                // Once HASContext has been sucessfully initialised
                // set the corresponding flags.

                if ((localModuleInit & HASContext.PRSR_INIT_META)   != 0)
                {
                    s_metaInit   = true;
                }
                if ((localModuleInit & HASContext.PRSR_INIT_LSF)    != 0)
                {
                    s_lsfInit    = true;
                }
                if ((localModuleInit & HASContext.PRSR_INIT_SCLS)   != 0)
                {
                    s_sclsInit   = true;
                }
                if ((localModuleInit & HASContext.PRSR_INIT_SLTS)   != 0)
                {
                    s_sltsInit   = true;
                }
                if ((localModuleInit & HASContext.PRSR_INIT_CLSS)   != 0)
                {
                    s_clssInit   = true;
                }
                if ((localModuleInit & HASContext.PRSR_INIT_CLSR)   != 0)
                {
                    s_clsrInit   = true;
                }
                if ((localModuleInit & HASContext.PRSR_INIT_CLSCRS) != 0)
                {
                    s_clscrsInit = true;
                }

            }
            // ref is both key and value, so registering the same object twice counts once, and a
            // null ref makes Hashtable throw NullPointerException.
            if (s_referenceTable == null)
            {
                s_referenceTable = new Hashtable();
            }
            s_referenceTable.put(ref, ref);
        }
        return s_ctx;

    }

    /**
     * Only removes the reference; the native context stays until releaseInstance2 runs with the
     * table empty. It must follow a getInstance call, which creates the table.
     */
    public void releaseInstance(Object ref) throws HASContextException
    {
        synchronized(s_instanceLock)
        {
            s_referenceTable.remove(ref);
        }
    }

    /**
     * Frees the native context only when no references remain and a context exists; otherwise it
     * does nothing. Callers drop their own reference with releaseInstance first.
     */
    public void releaseInstance2() throws HASContextException
    {
        synchronized(s_instanceLock)
        {
            if (s_referenceTable.size() == 0 && s_ctx != null)
            {
                // s_ctx is reset even if freeing fails, so that no stale
                // s_ctx remains when HASContext is re-initialized.

                try
                {
                    HASNativeResult result = new HASNativeResult();
                    HASContextNative.freeHASContext(result);

                    // Once HASContext has been sucessfully deinitialised
                    // reset the corresponding flags.

                    s_metaInit   = false;
                    s_lsfInit    = false;
                    s_sclsInit   = false;
                    s_sltsInit   = false;
                    s_clssInit   = false;
                    s_clsrInit   = false;
                    s_clscrsInit = false;
                }
                finally
                {
                    Trace.out("HAS Context released. Instance: " + s_referenceTable.size());
                    s_ctx = null;
                }
            }
        }
    }

    /**
     * Always reports false, without making any native check.
     */
    boolean isClusterAliasSupported()
    {
        return false;
    }

    /**
     * Like every wrapper below, this runs the native call under srvmlibSync, then runs checkResult
     * after the lock is released; the value is returned only if the check passes.
     */
    String getClusterName()
        throws HASContextException, ClusterUtilException
    {
        HASNativeResult result = new HASNativeResult();
        String clusterName = null;
        synchronized(srvmlibSync) {
            clusterName = ClusterUtilNative.getClusterName(result);
        }
        checkResult(result);
        return clusterName;
    }

    String[] listInterfacesEx()
        throws HASContextException, VIPException
    {
        // A VIPNativeResult is handed to checkResult, which takes a HASNativeResult, so it is a
        // subtype of that class.
        VIPNativeResult result = new VIPNativeResult();
        String[] interfaces = null;
        synchronized(srvmlibSync) {
            interfaces = VIPNative.listNetInterfacesEx(result);
        }
        checkResult(result);
        return interfaces;
    }

    String getNetMask(String interfName)
        throws HASContextException, VIPException
    {
        VIPNativeResult result = new VIPNativeResult();
        String netmask = null;
        synchronized(srvmlibSync) {
            netmask = VIPNative.getNetMask(result, interfName);
        }
        checkResult(result);
        return netmask;
    }

    int getHwType(String interfName)
        throws HASContextException, VIPException
    {
        VIPNativeResult result = new VIPNativeResult();
        int hwType = 0;
        synchronized(srvmlibSync) {
            hwType = VIPNative.getHwType(result, interfName);
        }
        checkResult(result);
        return hwType;
    }

    boolean isInfiniBandACLEnabled(String interfName)
        throws HASContextException, VIPException
    {
        VIPNativeResult result = new VIPNativeResult();
        boolean isIBACL = false;
        synchronized(srvmlibSync) {
            // The trim means a null interfName throws NullPointerException before the native call
            // is made.
            isIBACL = VIPNative.isInfiniBandACLEnabled(result, interfName.trim());
        }
        checkResult(result);

        return isIBACL;
    }

    String getOracleUser(String oraHome, String oraSID)
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        String user = null;
        synchronized(srvmlibSync) {
            user = UtilNative.getOracleUser(result, oraHome, oraSID);
        }
        checkResult(result);
        return user;
    }

    String getCurrentUser()
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        String user = null;
        synchronized(srvmlibSync) {
            user = UtilNative.getCurrentUser(result);
        }
        checkResult(result);

        return user;
    }

    String getCurrentUserPrimaryGroup()
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        String user = null;
        synchronized(srvmlibSync) {
            user = UtilNative.getCurrentUserPrimaryGroup(result);
        }
        checkResult(result);

        return user;
    }

    String getPrimaryGroup(String userName)
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        String user = null;
        synchronized(srvmlibSync) {
            user = UtilNative.getPrimaryGroup(result, userName);
        }
        checkResult(result);

        return user;
    }

    boolean isGroupMember(String userName, String groupName)
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        boolean isMbr = false;
        synchronized(srvmlibSync) {
            isMbr = UtilNative.isGroupMember(result, userName, groupName);
        }
        checkResult(result);

        return isMbr;
    }

    boolean hasHAPrivilege()
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        boolean hasPrivs = false;
        synchronized(srvmlibSync) {
            hasPrivs = UtilNative.hasHAPrivilege(result);
        }
        checkResult(result);

        return hasPrivs;
    }

    /**
     * Returns no value; success shows only as checkResult not throwing.
     */
    void becomeOracleUser(String oraHome, String oraSID)
        throws HASContextException, InsufficientPrivilegeException,
               UserNotFoundException, IllegalArgumentException
    {
        HASNativeResult result = new HASNativeResult();
        synchronized(srvmlibSync) {
            UtilNative.becomeOracleUser(result, oraHome, oraSID);
        }
        checkResult(result);
    }

    void becomeHAPrivilegedUser()
        throws HASContextException, InsufficientPrivilegeException
    {
        HASNativeResult result = new HASNativeResult();
        synchronized(srvmlibSync) {
          UtilNative.becomeHAPrivilegedUser(result);
        }
        checkResult(result);
    }

    String getCRSHome()
        throws HASContextException, UtilException, NotFoundException
    {
        HASNativeResult result = new HASNativeResult();
        String home = null;
        synchronized(srvmlibSync) {
            home = UtilNative.getCRSHome(result);
        }
        // Traced before checkResult, so the value is logged even when the call then fails.
        Trace.out(home);
        checkResult(result);
        return home;
    }

    String getOrabaseHome(String oracleHome)
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        String obaseHome = null;
        synchronized(srvmlibSync) {
            // The trim means a null oracleHome throws NullPointerException before any native call.
            obaseHome = UtilNative.getOrabaseHome(result, oracleHome.trim());
        }
        Trace.out(obaseHome);
        checkResult(result);
        return obaseHome;
    }

    /**
     * Holds srvmlibSync for the whole native call, however long it takes, so other wrappers in
     * this class wait on the same lock in the meantime.
     */
    void waitForNodeDownEvent()
        throws HASContextException, CLSREventException
    {
        HASNativeResult result = new HASNativeResult();
        synchronized(srvmlibSync) {
            CLSREventNative.waitForNodeDownEvent(result);
        }
        checkResult(result);
    }

    void postNodeDownEvent()
        throws HASContextException, CLSREventException
    {
        HASNativeResult result = new HASNativeResult();
        synchronized(srvmlibSync) {
            CLSREventNative.postNodeDownEvent(result);
        }
        checkResult(result);
    }

    boolean isUserValid(String userName)
        throws HASContextException, UtilException
    {
        HASNativeResult result = new HASNativeResult();
        boolean isUsr = false;
        synchronized(srvmlibSync) {
            isUsr = UtilNative.isUserValid(result, userName);
        }
        checkResult(result);
        return isUsr;
    }

}
