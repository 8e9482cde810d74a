package oracle.cluster.util;

import oracle.cluster.impl.common.cnative.ClusterNative;
import oracle.cluster.impl.common.cnative.ClusterNativeException;
import oracle.cluster.impl.common.cnative.ClusterNativeResult;
import oracle.cluster.resources.PrCiMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.has.HASContext;
import oracle.ops.mgmt.has.HASContextException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;

/**
* 
* SRVMContext is a cross component singleton class.
* It initializes the CLSB layer using the CLSB init/term APIs.
*/

/*
 * The caller of SRVMContext init must always call the term method 
 * at the end of the operation.
 * 
 * Supported ptype (Process Type) categories:
 *  
 * CLI       - Command line interfaces
 * DAEMON    - Daemon processes that are not launched by CSS.
 * 
 * 
 */


/**
 * SRVMContext provides a way for clients to control the creation and destruction
 * of the bundles required for using SRVM functionalities
 */
public class SRVMContext 
{   
    ////////////////////////////////////////////////////////////////////
    //  PUBLIC INTERFACE
    ////////////////////////////////////////////////////////////////////

    public enum ProcType{CLI,DAEMON}; 
    
    /////////////////////////////////////////////////
    // cpin = CLSBPIN_NONE  - No flags set
    /////////////////////////////////////////////////
    public static int CLSBPIN_NONE = 0;

    public static int CLSBPIN_OCHADFNR = 0x1000;
    
    
    /**
     * Single shared instance, created lazily by getInstance under the class lock. All callers
     * share its init counter and token.
     */
    private static SRVMContext m_srvmcontext = null;
    
    
    /*
     * HASContext instance, created by initHasContext() and released
     * by termHASContext()
     */
    private static HASContext m_hasContext = null;

    /*
     * Context ref object will be used as a cookie, caller 
     * will not be able to read this ref object content
     */
    private Object  m_ref              = new Object();
    
    //CLSB_INIT
    private int     m_initTermCounter  = 0;
    /**
     * Token returned by CLSBInit2 and handed back to CLSBTerm. Zero means no CLSB layer is held,
     * so term() skips the native call.
     */
    private long    m_token            = 0;
    
    private SRVMContext()
    {   
    }
    
    /**
     * Get single instance of this class
     */
    public static synchronized SRVMContext getInstance() 
    {  
        // getInstance is synchronized on the class, so concurrent first calls cannot create two
        // instances.
        if (null == m_srvmcontext)
            m_srvmcontext = new SRVMContext();
        
        return m_srvmcontext;
        
    }
    
    
    /**
     * Destroy the OCR handle
     * @throws SRVMContextException if the termination fails

    */

    public void terminate() throws SRVMContextException 
    {  
        // Only the OCR handle is destroyed here. The init counter and the CLSB token are
        // untouched, so term() is still needed after every init.
        destroyOCR();
    }

    /**
     * Initiate SRVM Context by initializing the CLSB layer.
     * If CRS config is not found, it does not err out.
     * @throws SRVMContextException if the initialization fails
     */   
    public synchronized void init() throws SRVMContextException
    {
        // Defaults: CLI process type, component "SRVM", ADR off, passtrcb on, no CLSBPIN flags.
        init(ProcType.CLI,"SRVM",false,true, CLSBPIN_NONE);
    }

    /**
     * Initiate SRVM Context by initializing the CLSB layer.
     * If CRS config is not found, it does not err out.
     * @throws SRVMContextException if the initialization fails
     */   
    public synchronized void init(ProcType ptype,String component) throws SRVMContextException
    {
        init(ptype,component,false,true, CLSBPIN_NONE);      
    }  

    public synchronized void init(boolean ADROn) throws SRVMContextException
    {
        init(ProcType.CLI,"SRVM",ADROn,true, CLSBPIN_NONE);
    }
    
    public synchronized void init(boolean ADROn,boolean passtrcb) throws SRVMContextException
    {
        init(ProcType.CLI,"SRVM",ADROn,passtrcb, CLSBPIN_NONE);
    }

    /*
     * Initializes the HASContext, using the context ref object as a cookie.
     * No one should be able to read this reference object content.
     */
    public synchronized void initHasContext() throws SRVMContextException
    {
        // This value is passed unchanged to HASContext.getInstance. m_ref is the cookie that
        // termHASContext must hand back to releaseInstance.
        int moduleInit = 16;
        try
        {
            //Start of init the Has Context
            m_hasContext = HASContext.getInstance(moduleInit, m_ref);
           
        }
        catch(HASContextException hce)
        {   
            throw new SRVMContextException(hce);
        }

    }
    
    public synchronized void init(ProcType ptype,String component,boolean ADROn) throws SRVMContextException
    {
        init(ptype,component,ADROn,true,CLSBPIN_NONE);
    }   
    
    public synchronized void init(ProcType ptype,String component, int cpin) throws SRVMContextException
    {
        init(ptype,component,false,true,cpin);
    }   
    public synchronized void init(ProcType ptype,String component,boolean ADROn,boolean passtrcb) throws SRVMContextException
    {
        init(ptype,component,ADROn,passtrcb,CLSBPIN_NONE);
    }   
    
    /**
     * Every init must be paired with one term(). Only the first of nested calls initializes the
     * native layer, and only the matching last term() releases it.
     */
    public synchronized void init(ProcType ptype,String component,boolean ADROn,boolean passtrcb,int cpin) throws SRVMContextException
    {  
        // The null checks run before the counter is bumped, so a rejected call needs no matching
        // term().
        if (null == ptype)
            throw new SRVMContextException(PrCiMsgID.NULL_PARAM, "ProcType");
        
        if (null == component)
            throw new SRVMContextException(PrCiMsgID.NULL_PARAM, "component");
        
        /*
         * Allow only if this is a first task. it can be called multiple
         * times 
         */
        m_initTermCounter++;
        
        Trace.out("Performing SRVM Context init. Init Counter=" +  m_initTermCounter);
        
        // Nested calls return here without touching the native layer.
        if (m_initTermCounter > 1)
            return;
        
        /*
         * Load the Native NativeSystem library to avoid unsatisfied link error
         */
        NativeSystem ns = (new SystemFactory()).CreateSystem();
        
        try
        {
           // The native library must be loaded before Cluster.isCluster and CLSBInit2, which call
           // into it.
           ns.loadSRVMHASNativeLibrary();
           
           if  (!Cluster.isCluster())
           {
               // With no CRS configuration the counter goes back to zero, as if init were never
               // called. A later term() returns at once, and the next init tries again. m_token
               // stays 0.
               m_initTermCounter = 0;  
               
               Trace.out("No CRS configuration found");

               return;
               
           }  
        }
        catch(NativeException ne)
        {    m_initTermCounter=0; Trace.out("Received native exception: " +  ne.getMessage());
               // The counter has already been reset on this path, so a later init retries loading
               // the library.
               throw new SRVMContextException(ne);

        }
        
        
        try
        {
            Class cls = this.getClass();
            // The enum ordinal is what reaches the native side, so reordering ProcType constants
            // changes the value sent.
            m_token = ClusterNative.CLSBInit2(ptype.ordinal(),component,ADROn, new ClusterNativeResult(),
                      cls.getClassLoader(),passtrcb,cpin);
                
            Trace.out("SRVM Context init-ed"); 
        }
        catch(ClusterNativeException cne)
        {
           // A failure here leaves the counter at 1 and m_token at 0. A matching term() brings the
           // counter back to zero and skips CLSBTerm.
           String errMsg = cne.getMessage();
               Trace.out(errMsg);  
           // The native message is matched by substring. The two unset-environment cases get their
           // own message keys; anything else is wrapped as is.
           if (errMsg.contains("CLSB_INIT_ORABASE_NOTSET"))
              throw new SRVMContextException(PrCzMsgID.ORACLE_BASE_ENV_ERROR);
               else if (errMsg.contains("CLSB_INIT_ORAHOME_NOTSET"))
              throw new SRVMContextException(PrCzMsgID.ORACLE_HOME_ENV_ERROR);            
               else
              throw new SRVMContextException(cne);

        }
    }
    
    
    public synchronized void term() throws SRVMContextException 
    {   
        // term() without an outstanding init is a no-op, so the counter never goes below zero.
        if (m_initTermCounter == 0)
            return;
             
        /*
         * Disallow all but the last task
         */
        m_initTermCounter--;
        
        Trace.out("Performing SRVM Context Term. Term counter is " +  m_initTermCounter);
       
        // Only the term() that balances the first init reaches CLSBTerm.
        if (m_initTermCounter != 0)
            return;
       
        // m_token is still 0 when CLSBInit2 failed, so there is nothing to release.
        if (m_token == 0)
            return;

        try
        {
            /*m_token arg holds the token returned by the CLSB init call*/
            ClusterNative.CLSBTerm( new ClusterNativeResult(),m_token);
            // The token is cleared only after CLSBTerm succeeds. If CLSBTerm throws, the token is
            // kept but the counter is already zero.
            m_token = 0;
                Trace.out("SRVM Context terminated"); 
        }
        catch(ClusterNativeException cne)
        {
            throw new SRVMContextException(cne);
        }   
                    
    }
    
    /**
     * The handle is released with the same m_ref cookie used in initHasContext. Calling this with
     * no handle held does nothing.
     */
    public synchronized void termHASContext() throws SRVMContextException 
    {  
        
        try
        {
            if (m_hasContext != null)
            {   
                m_hasContext.releaseInstance(this.m_ref);
                m_hasContext = null;
                Trace.out("HAS Context terminated"); 
            }

        }
        catch(HASContextException e)
        {   
            throw new SRVMContextException(e);
        }
    }
        
    /*
     * destroy the ocr 
     */
    private void destroyOCR() throws SRVMContextException 
    {  
        // A failure is traced and rethrown wrapped in SRVMContextException.
        try {
            OCR ocr = OCR.init(7);
            ocr.destroy();
            Trace.out("OCR destroy successfull");
        } catch (OCRException e) {
            Trace.out("OCR destroy failed with exception " + e);
            throw new SRVMContextException(e);
        }
    }
    
   
}
