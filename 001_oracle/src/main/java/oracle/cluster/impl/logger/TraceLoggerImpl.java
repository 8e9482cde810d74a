/*
 * Routes trace messages either straight to the inherited log outputs, when tracing is on, or into
 * an in-memory diagnostic buffer that is dumped to a per-session trace file only when the current
 * call stack shows a relevant exception. Every write funnels into writeInternal, which checks the
 * level, walks the current stack to decide whether to drop, buffer or print, and builds a prefix
 * from UID, context, thread, time, level and caller frame. Most state is static and so shared by
 * all instances: trace and diagnostic flags, native trace flags, package skip and buffer lists,
 * and two concurrent queues. Enabling tracing stops diagnostics and disabling it starts them
 * again, so through these methods the two modes exclude each other. Settings can also come from a
 * configuration file, optionally re-read on a timer.
 */
package oracle.cluster.impl.logger;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.common.cnative.ClusterNative;
import oracle.cluster.logger.FileOutput;
import oracle.cluster.logger.SRVLevel;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.InvalidPathException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Output writing and the level check come from SRVLoggerImpl; this class decides what reaches them
 * and in what form.
 */
public class TraceLoggerImpl extends SRVLoggerImpl implements TraceLogger {
	
	/**
	 * Holds the Throwable most recently created by writeInternal, used only to capture the
	 * caller's stack.
	 */
	private static Throwable s_thTrace = null;
	
	/**
	 * Fully qualified class names, compared exactly, of stack frames passed over when choosing the
	 * caller frame shown in the prefix; filled per instance by addClassesNPkgs and addClassToSkip.
	 */
	private List m_skipClassList = new ArrayList();
	
	private static final String FILE_SEPARATOR = System.getProperty("file.separator");
	
	private static String s_currentProcessID = ManagementFactory.getRuntimeMXBean().getName(); // name represents the running JVM name

	/**
	 * True means messages go directly to outputs; when false and s_bDiagEnabled is true, messages
	 * may be buffered instead.
	 */
	private static boolean s_bTraceEnabled = false;
	/**
	 * Read from the TRACING.ENABLED system property at class load and consumed by the first
	 * no-argument constructor, which clears it.
	 */
	private static boolean s_bTraceSetupNeeded = false;

	
	/**
	 * Native trace kinds that were explicitly requested; disableNativeDiagBuffering uses them to
	 * tell requested flags apart from ones switched on for other reasons.
	 */
	private static enum NTFlags {
		Native,
		JNI, 
		NativeCSS,
		NativeOCR,
		NativeCRS
	};

	/**
	 * The boolean flags below hold the effective state; this set records which kinds were
	 * requested, so they survive when diagnostics stop.
	 */
	private static EnumSet<NTFlags> apiTraceSet = EnumSet.noneOf(NTFlags.class);
	
	private static boolean s_bNativeTraceEnabled = false;
	
	private static boolean s_bJNITraceEnabled = false;
	
	private static boolean s_bNativeCSSTraceEnabled = false;
	
	private static boolean s_bNativeOCRTraceEnabled = false;
	
    private static boolean s_bNativeCRSTraceEnabled = false;
	
    /**
     * Minor (non-major) buffered messages in arrival order, so the oldest can be evicted; the same
     * objects are also held in s_DiagDataQueue.
     */
    private static Queue<TraceMessageData> s_MinorMsgQueue = new ConcurrentLinkedQueue<TraceMessageData>();

	/**
	 * Every buffered message in arrival order, drained by writeDiagnosticLog.
	 */
	private static Queue<TraceMessageData> s_DiagDataQueue = new ConcurrentLinkedQueue<TraceMessageData>();

	private static boolean s_bDiagEnabled = false;
	
	private static boolean s_bDiagFileReady = false;

	private static boolean s_isTimestampUTC = false;
	
	private static boolean s_isPrintLevel = false;
	
	private static boolean s_isPackageIncluded = false;
	
	/**
	 * Number of entries in s_MinorMsgQueue, changed only under the class lock in bufferedWrite and
	 * reset after a dump.
	 */
	private static int s_minorCnt = 0;
	
    /**
     * Cap for buffered minor messages: when a new one brings the count to 300 the oldest is
     * evicted, so at most 299 remain after each add.
     */
    private static final int MAX_MINOR_ALLOWED = 300;
    
    /**
     * Substrings matched case-insensitively against class names; static, so each construction
     * appends again, and the duplicates do not change match results.
     */
    private static List<String> m_pkgToBufferList = new ArrayList<String>();

    private static List<String> m_pkgToSkipList = new ArrayList<String>();
 
    private final Object m_syncObject = new Object();
    
	/**
	 * Directory for diagnostic dumps, set by setDiagnosticsLogPath or by the first successful
	 * getDiagnosticsFile and reused afterwards.
	 */
	private static String s_sessionDiagFilePath = null;

	private static final String MAJOR_EVENT_TAG = "[MAJOR EVENT] ";

	/**
	 * Created lazily on the first setUID; threads started later by a thread inherit its value.
	 */
	private static InheritableThreadLocal<Integer> s_uid = null;
	
	private static InheritableThreadLocal<String> s_contextID = null;
	
	/**
	 * Process-wide fallback UID returned when the calling thread has none; 0 means no UID tag is
	 * printed.
	 */
	private static int s_uid_helper = 0;
	
	private static final String DOT = ".";
    
    /**
     * Class-load time with hour field kk (1 to 24), fixed for the process, so all dumps in one JVM
     * go to the same srvm-<stamp>.trc file.
     */
    private static final String s_timeStamp = new SimpleDateFormat("yyyyMMdd_kkmmss").format(new Date());

    /**
     * One formatter per thread because SimpleDateFormat keeps mutable state; the pattern's leading
     * and trailing spaces pad the value inside its brackets.
     */
    private static ThreadLocal<SimpleDateFormat> s_dateFormat = new ThreadLocal<SimpleDateFormat>()
    { 
        @Override
        protected SimpleDateFormat initialValue() 
        { 
            return new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss.SSS z ");
        }
    };  
    
    private static String UTC_STR = "UTC";
    
    private Timer m_fileTimer = null;
    
    private File m_configFile=null;
    
    /**
     * Period in milliseconds between configuration file checks, so 5000 means every five seconds.
     */
    private static int s_fileTimerInterval = 5000;
    
    /**
     * Last levels accepted by HASContextInjector; both start at 1 and change only when the setter
     * got a non-null result.
     */
    private int m_CRSTraceLevel=1;
    
    private int m_CSSTraceLevel=1;
    
    static {
   		// Boolean.getBoolean is true only when the property equals "true", ignoring case; native
   		// and JNI requests are also recorded in apiTraceSet.
   		s_bTraceSetupNeeded = Boolean.getBoolean("TRACING.ENABLED");
    		
		s_bNativeTraceEnabled = Boolean.getBoolean("NATIVETRACING.ENABLED");
		if (s_bNativeTraceEnabled)
			apiTraceSet.add(NTFlags.Native);
		
		s_bJNITraceEnabled = Boolean.getBoolean("JNITRACING.ENABLED");
		if (s_bJNITraceEnabled)
			apiTraceSet.add(NTFlags.JNI);
    }
    
	/**
	 * Registers this instance with Trace, then picks one of three paths: tracing and native
	 * requested enables native trace, tracing not requested starts diagnostics, tracing requested
	 * without native does neither.
	 */
	public TraceLoggerImpl() {
		Trace.setTraceLogger(this);		
    	
    	if (s_bTraceSetupNeeded && s_bNativeTraceEnabled)
    		enableNativeTrace();
    	else if (!s_bTraceSetupNeeded)
    		startDiagnostics();
    	
    	addClassesNPkgs();
    	
    	// Clearing the setup flag sends later no-argument instances down the startDiagnostics
    	// branch, which returns at once while tracing is on.
    	if (s_bTraceSetupNeeded)
    	{
    		s_bTraceEnabled = true;
    		s_bTraceSetupNeeded = false;
    	}
	}
	
	/**
	 * Does not register with Trace or start diagnostics; whether tracing is enabled is decided by
	 * the parsed file.
	 */
	public TraceLoggerImpl (String configFile) throws InvalidPathException
	{
    	 addClassesNPkgs();
		 parseSRVMLogger(configFile, false);
	}

	@Override
	public boolean isTraceEnabled() {
		return s_bTraceEnabled;
	}
	@Override
	public boolean isNativeTraceEnabled() {
		return s_bNativeTraceEnabled;
	}
    @Override
	public boolean isJNITraceEnabled() {
		return s_bJNITraceEnabled;
	}
    @Override
	public boolean isCRSNativeTraceEnabled() {
		return s_bNativeCRSTraceEnabled;
	}
	
	public boolean isDiagEnabled() {
		return s_bDiagEnabled;
	}
	
	public boolean isTimestampUTC() {
        return s_isTimestampUTC;
    }

    /**
     * Returns the calling thread's own formatter instance.
     */
    public SimpleDateFormat getDateFormat()
    {
        if (s_dateFormat==null || s_dateFormat.get()==null)
        {
            return null;
        }
        else
        {
            return s_dateFormat.get();
        }
    }
    
	public boolean isPrintLevel() {
		return s_isPrintLevel;
	}

    /**
     * Returns the live list, so changes made through it affect frame skipping.
     */
    public List getskipClassList()
    {
        return m_skipClassList;
    }
	
	public boolean isPackageIncluded() {
		return s_isPackageIncluded;
	}	
	
    @Override
	public void traceEnabled(boolean bState)   {
    	s_bTraceEnabled = bState;
    	Trace.internalTraceEnabled (bState);
    	Trace.internalSetTraceLevel(5);
    	
    	if (bState) {
    		stopDiagnostics();
    		Trace.setTraceLogger();//Re-enable after diagnostics is stopped
    	} else {    		
    		startDiagnostics();
    	}
 	
	}
    @Override
	public void nativeTraceEnabled(boolean bState)   {
    	// No-op when the state is unchanged; while diagnostics are active, enabling changes only
    	// s_bNativeTraceEnabled because enableNativeTrace returns early.
    	if (s_bNativeTraceEnabled == bState)
    		return;

    	s_bNativeTraceEnabled = bState;
    	if (bState) {
    		enableNativeTrace();
    	} else {
    	    	// Disabling clears all five effective flags and all five requested kinds,
    	    	// including CSS and CRS tracing enabled on their own.
    	    	s_bNativeTraceEnabled       = false;
    	    	s_bNativeCSSTraceEnabled    = false;
    	    	s_bNativeCRSTraceEnabled    = false;
    	    	s_bNativeOCRTraceEnabled    = false;
    	    	s_bJNITraceEnabled          = false;
    	    	apiTraceSet.remove(NTFlags.Native);
    	    	apiTraceSet.remove(NTFlags.JNI);
    	    	apiTraceSet.remove(NTFlags.NativeCRS);
    	    	apiTraceSet.remove(NTFlags.NativeOCR);
    	    	apiTraceSet.remove(NTFlags.NativeCSS);
    	}
	}
    @Override
	public void JNITraceEnabled(boolean bState)   {
    	if (s_bJNITraceEnabled == bState)
    		return;
		if (bState)
			apiTraceSet.add(NTFlags.JNI);
		else
			apiTraceSet.remove(NTFlags.JNI);
		s_bJNITraceEnabled = bState;
	}
    @Override
	public void CSSTraceEnabled(boolean bState)   {
    	if (s_bNativeCSSTraceEnabled == bState)
    		return;

		// Enabling CSS also forces native and JNI tracing on and records them as requested;
		// disabling removes only CSS and leaves native and JNI as they are.
		if (bState) {
			s_bNativeTraceEnabled = true;
			apiTraceSet.add(NTFlags.Native);
			s_bJNITraceEnabled = true;
			apiTraceSet.add(NTFlags.JNI);
			s_bNativeCSSTraceEnabled = true;
			apiTraceSet.add(NTFlags.NativeCSS);
			NativeSystem ns = new SystemFactory().CreateSystem();
			try {
				ns.loadSRVMHASNativeLibrary();
			} catch (NativeException ne) {
				// Returns before setupCSSNativeTrace; the flags set above stay as they are.
				return;
			}
			ClusterNative.setupCSSNativeTrace();
		} else {
			ClusterNative.unsetupCSSNativeTrace();
			s_bNativeCSSTraceEnabled = false;
			apiTraceSet.remove(NTFlags.NativeCSS);
		}
	}
    @Override
	public void CRSTraceEnabled(boolean bState)   {
    	if (s_bNativeCRSTraceEnabled == bState)
    		return;
    	
    	// Only flags and the requested set change here; no native call is made for CRS in this
    	// method.
    	if (bState) {
			s_bNativeTraceEnabled = true;
    		s_bNativeCRSTraceEnabled = true;
        	s_bJNITraceEnabled = true;
        	
    	    apiTraceSet.add(NTFlags.Native);
    	    apiTraceSet.add(NTFlags.JNI);
    		apiTraceSet.add(NTFlags.NativeCRS);
    	} else {
    	    apiTraceSet.remove(NTFlags.NativeCRS);
    	    s_bNativeCRSTraceEnabled = false;
    	}
	}
    @Override
	public void OCRTraceEnabled(boolean bState) throws Exception  {
		throw new Exception ("Not Implemented");
	}
    
    // This is tracing enabled, not Diag enabled
    private static void enableNativeTrace() {
            
    	// Leaves flags and the requested set unchanged while diagnostics are on.
    	if(s_bDiagEnabled) {
    	    return;
    	}
        
    	apiTraceSet.add(NTFlags.Native);
    	apiTraceSet.add(NTFlags.JNI);
    	apiTraceSet.add(NTFlags.NativeCRS);
    	apiTraceSet.add(NTFlags.NativeOCR);
    	apiTraceSet.add(NTFlags.NativeCSS);
        setupNativeTracing();
    }

    // This is used to setup native traces for either Diags or Tracing
	private static void setupNativeTracing() {
    	s_bNativeCSSTraceEnabled = true;
    	s_bNativeTraceEnabled = true;
        s_bNativeCRSTraceEnabled = true;        
        s_bNativeOCRTraceEnabled = true;
        s_bJNITraceEnabled = true;
        
    	NativeSystem ns = new SystemFactory().CreateSystem();
        try {
            ns.loadSRVMHASNativeLibrary();
        	ClusterNative.setupCSSNativeTrace();
        } catch (NativeException e) {
            // Ignore
        }
	}
	
    @Override
	public void traceLoggerEnabled(boolean bState)   {
    	s_bTraceEnabled = bState;
     	if (bState) {
    		stopDiagnostics();
    	} else {
    		startDiagnostics();
    	}
	}
    
    @Override
    public void write(String msg, boolean noHeader) {
        // Messages without an explicit level are logged at DEBUG_LEVEL.
        writeInternal(SRVLevel.DEBUG_LEVEL, msg, noHeader);
    }

    @Override
	public void write (String msg) {
		writeInternal (SRVLevel.DEBUG_LEVEL, msg,false);
	}
    @Override
    public void write (Exception exp)
    {
        // With tracing on, the base class writes the exception; otherwise its stack trace text
        // goes through writeInternal so it can be buffered for diagnostics, and a null exception
        // is ignored.
        if (s_bTraceEnabled)
        {
            super.write(exp);
        }
        else if (exp!=null)
        {
            StringWriter sw = new StringWriter();
            exp.printStackTrace(new PrintWriter(sw));
            String exceptionAsString = sw.toString();
            writeInternal(SRVLevel.DEBUG_LEVEL,exceptionAsString,false);
        }
    }
    @Override
	public void write (boolean isMajor, String msg)
	{
		write(isMajor, msg, false);
	}

	@Override
	public void write (boolean isMajor, String msg, boolean noHeader)
	{
		// The major tag lets bufferedWrite keep these messages out of minor eviction; empty or
		// null major messages are dropped, while non-major ones are passed on unchanged.
		StringBuilder sb = new StringBuilder();
		
		if(!isMajor) {
			writeInternal (SRVLevel.DEBUG_LEVEL, msg, noHeader);
		} else {
			if (msg == null || "".equals(msg)) {
				// Info message is null/empty nothing to print
				return;
			} else {
				// Caller has provided a valid Info message. Give 
				// it a unique identification
				sb.append(MAJOR_EVENT_TAG).append(msg);
				writeInternal (SRVLevel.DEBUG_LEVEL, sb.toString(), noHeader);
			}
		}
	}
	
    @Override
	public void write (Level level, String msg) {
		writeInternal (level, msg, false);
	}
    @Override
	public void write (Level level, String msg, boolean noHeader) {
		writeInternal (level, msg, noHeader);
	}
	
    /**
     * Steps run in a fixed order: level check, stack capture, drop-or-buffer decision, prefix
     * building, then dispatch to the buffer or the outputs.
     */
    protected void writeInternal (Level level, String msg, boolean noHeader) {
        
        if (!isLoggable(level)) {
            return;
        }

        int currentUID = 0;
        boolean isBuffered = false;
        String className = null;
        
        // The captured stack starts with this method, followed by the write wrappers and any Trace
        // frames, which the skip list and package scans account for.
        s_thTrace  = new Throwable ();        
        StackTraceElement[] elements = s_thTrace.getStackTrace();
        if (elements.length == 0) {
            return;
        }
        StackTraceElement stElem;

        if  (!s_bTraceEnabled) {
            if (!s_bDiagEnabled) {
                return;
            }
                
            // Scans from the outermost frame inward and stops before frame 0, this method; the
            // first frame in a skipped package drops the message, the first in a buffered package
            // buffers it, and the skip check wins when one frame matches both.
            for (int i = elements.length - 1; i > 0; i--) {
                
                if (isSRVMSkippedPkg(elements[i].getClassName())) { // We don't care about the message, if it is from SKIP-pkg
                    return;
                }
                if (isSRVMBufferedPkg(elements[i].getClassName())) {
                    isBuffered = true; // We care about message, buffer it
                    break;
                }
            }   
        }
        
		// Parsed as (tracing on and header wanted) or buffered, so buffered messages always get a
		// prefix even when noHeader is true.
		if (s_bTraceEnabled && !noHeader || isBuffered) {		    
		    StringBuilder tracePrefix = new StringBuilder ();
            String datetime = null;
			// UTC mode prints Instant's ISO-8601 text ending in Z; otherwise the thread's local
			// formatter with zone name is used.
			if (s_isTimestampUTC)
			{
			    Timestamp timestamp = new Timestamp(System.currentTimeMillis());
			    Instant instant = timestamp.toInstant();
			    datetime = instant.toString();
			}
			else
			{
				datetime = s_dateFormat.get().format(new Date());
			}
			//Append UID if it is set
			currentUID = getUID (); //Unique ID
			if (currentUID != 0) {
			    tracePrefix.append ("[UID:" + currentUID + "] ");
			}
			
			//Append Current thread name 
            String threadName = Thread.currentThread ().getName ();            
            String currentCtx = getContextID ();
            // The context tag is printed only when it differs from the thread name, so the same
            // name is not shown twice.
            if (currentCtx != null && !(currentCtx.equals (threadName))) {
                tracePrefix.append("["+ currentCtx + "] "); 
            }
            
            tracePrefix.append ("["+Thread.currentThread().getName()  +"] [" + datetime +"] ");
            
            //append Level 
            if (s_isPrintLevel)
            {
            	// A level whose name is X_LEVEL prints as [X]; names without that suffix print
            	// unchanged.
            	String levelStr = level.toString();
            	if(levelStr != null){
            		// trim _LEVEL suffix
            		int suffIx = levelStr.indexOf("_LEVEL");
            		if(suffIx != -1)
            			levelStr = levelStr.substring(0,suffIx);
            		tracePrefix.append ("["+ levelStr +"] ");
            	}
            }
            
			// Skips leading frames whose class is on the skip list; for frames [TraceLoggerImpl,
			// TraceLoggerImpl, Trace, Foo] the index ends at 3, and if every frame is skipped the
			// last one is used.
			int numFramesToSkip = 0;
			while (numFramesToSkip < elements.length && m_skipClassList.contains(elements[numFramesToSkip].
                                                                               getClassName())) 
            {
				numFramesToSkip++;
			}
			if (numFramesToSkip == elements.length) {
				numFramesToSkip--;
			}
			stElem = elements[numFramesToSkip];
			
			// The source file name takes priority, so a nested class prints under its file's name.
			className = extractClassName(stElem);
			// Prefix the abbreviated package name when package output is enabled
			if (s_isPackageIncluded){
				className = getShortPackageName(stElem, className);
			}
			// Native frames print Native instead of method:line.
			tracePrefix.append ("["+className+"." + (stElem.isNativeMethod()?"Native":(stElem.getMethodName()+":"+ stElem.getLineNumber ()))+ "]  " );
			msg = (tracePrefix.append (msg)).toString();
		}
		
		// Buffered messages go only to the queues, never to outputs; when no prefix was built,
		// currentUID is still 0, so the per-UID lookup uses key 0.
		if (isBuffered) {
		    bufferedWrite (level, msg);
		} else {
			if (s_uidOutputMap != null && s_uidOutputMap.get(currentUID) != null) {
				super.write (level, msg, currentUID); //Log to the file corresponding to the Unique ID
			} else if (s_bTraceEnabled) {
			super.write (level, msg); //Write to all the files	
			}
		}
	}

	/**
	 * Writes directly to the base outputs with none of writeInternal's checks or prefixing.
	 */
	protected void writeTrace(Level level,String msg) {
		super.write (level, msg); 	
	}
	
    public static void diagnosticsEnabled(boolean state)
    {
        // Static and shared by all instances; unlike startDiagnostics and stopDiagnostics it
        // leaves level and native flags untouched.
        s_bDiagEnabled = state;
    }
	
	@Override
    public boolean logDiagnosticMessages() {
        
	    // Only in diagnostics mode is the stack examined: false means nothing relevant was found,
	    // true means a dump was attempted; all other modes return true without writing.
	    if (!s_bTraceEnabled && s_bDiagEnabled) {
	        if (!isLoggingNeeded()) {
	            return false;
	        }           
            writeDiagnosticLog();
            return true;
	    }
	    return true;
	}
	
	/**
	 * Class-level locking stops concurrent dumps from interleaving; output is appended and rotates
	 * at 10485760 bytes (10 x 1024 x 1024) per file, with up to 10 files.
	 */
	private synchronized static void writeDiagnosticLog() {
	    boolean isAppend = true;
	    boolean isSavePreviousLog = false;
	    int maxLogOutputSize = 10 * 1024 *1024;
	    int maxLogOutputFiles = 10;
	    String DIAG_MARKER = "-----------------------------";
	    
        String sessionDiagFile = getDiagnosticsFile();
    
        // No-op when nothing is buffered, diagnostics are off, or no dump path could be found.
        if (s_DiagDataQueue.isEmpty() || !s_bDiagEnabled || sessionDiagFile == null) {
            return;
        }
      
        DateFormat sdf = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss.SSS z ");
        String diagDumpTimeStamp = sdf.format(new Date());
            
        FileOutput fout = null;
        try {
            
            fout = new FileOutput(sessionDiagFile, maxLogOutputSize, maxLogOutputFiles, isAppend, isSavePreviousLog);
            TraceMessageData data = null;
            
            LogRecord lr = new LogRecord (SRVLevel.INFORMATION_LEVEL, DIAG_MARKER + " Diagnostic Message START "+diagDumpTimeStamp + DIAG_MARKER);
            fout.print(lr);
            // Keeps polling until the queue looks empty, so messages added during the drain can
            // also be written.
            do {
            
                data = s_DiagDataQueue.poll();
                
                if (data != null) {
                    lr = new LogRecord(data.getLevel(), data.getMessage());
                    fout.print(lr);
                }
                
            } while (!s_DiagDataQueue.isEmpty());
            
            lr = new LogRecord (SRVLevel.INFORMATION_LEVEL, "Relevant Stack Frame :");
            fout.print(lr);
            
            // A fresh Throwable records the stack at the point where the dump was triggered.
            StringWriter st = new StringWriter();
            new Throwable().printStackTrace (new PrintWriter(st));
            lr = new LogRecord (SRVLevel.INFORMATION_LEVEL, st.toString());
            fout.print(lr);
            
            lr = new LogRecord (SRVLevel.INFORMATION_LEVEL, DIAG_MARKER + " Diagnostic Message  END"+diagDumpTimeStamp + DIAG_MARKER);
            fout.print(lr);
            
            // The minor entries were drained with the main queue, so the shadow queue and counter
            // are reset to match; without the reset, eviction would start too early.
            s_MinorMsgQueue.clear();
            s_minorCnt = 0;
            fout.flush();
            
        } catch (Exception e) {
            // Ignore
            
        } finally {
            if (fout != null) {
                fout.close();
            }
        }
	}
	
    //  We want to catch entire exception flow, if nested exceptions happen
    private static int getLastExceptionFrame(StackTraceElement[] elements) {

        // Walks from the innermost frame outward, ignoring this logger's own frames, and keeps the
        // outermost frame DiagnosticsUtil.isExceptionSerious accepts. Any other class ending in
        // Exception, or a logger frame after a serious frame, returns -1.
        int interestedFrame = -1;
        for (int i = 0; i < elements.length; i++) {
            
            String fullClassName = elements[i].getClassName();
            
            if (!fullClassName.contains("TraceLoggerImpl")) { // Don't analyze frames if it is 
                                                              // within the Logger itself
                if (DiagnosticsUtil.isExceptionSerious(fullClassName)) {
                  // Exception going down-the-stack
                  interestedFrame = i;
                  
                } else if (fullClassName.endsWith("Exception")) {
                 // exception is going UP-the-Stack, nested exception CASE, we are secondary-Exceptions
                 // no need to further investigate
                    return -1;
                }
                
            } else if (interestedFrame != -1) {
                // RETHROW after Exception CASE, we are secondary-Exceptions no need to
                // further investigate
                return -1;
            }
        }

        return interestedFrame;
    }
    
	/**
	 * These settings are static, so they apply to all instances at once.
	 */
	@Override
	public void setTimestampUTC (boolean isUTC){
		s_isTimestampUTC = isUTC;
	}
	
	@Override
	public void setPrintLevel (boolean isPrint){
		s_isPrintLevel = isPrint;
	}
	
	@Override
	public void setPackageIncluded (boolean isPackageIncluded){
		s_isPackageIncluded = isPackageIncluded;
	}
	
	@Override
	public void setContextID (String contextId){
	    // The holder is created on first use; the value is set only for the current thread and
	    // threads it starts later.
	    if (s_contextID == null) {
	        s_contextID = new InheritableThreadLocal ();
	    }
	    s_contextID.set (contextId);
	}
	
	@Override
	public String getContextID (){
        if (s_contextID != null && s_contextID.get () != null) {
            return s_contextID.get ();
        } else {
            return null;
        }
    }
	
	@Override
	public void setUID (int uid){
	    if (s_uid == null) {
	        s_uid = new InheritableThreadLocal ();
	    }
        s_uid.set(uid);
	}
	
	@Override
	public void setHelperUID (int uid){
	    s_uid_helper = uid;
	}

	@Override
	public int getUID (){
	    // The thread's own UID wins: a thread that set 7 gets 7 while the helper is 3, and a
	    // thread that never set one gets 3.
	    if (s_uid != null && s_uid.get() != null) {
	        return s_uid.get().intValue();
	    } else {
	        return s_uid_helper;
	    }
	}

	public static boolean isLoggingNeeded()
	{
	    String curExceptionName = null;
	    
	    Throwable steTrace = new Throwable ();        
        StackTraceElement[] elements = steTrace.getStackTrace();
        // Stacks with fewer than four frames are treated as having nothing to report.
        if (elements.length < 4) {
            return false;
        }
        
	    int srvmExpFrame = getLastExceptionFrame(elements);
        if (srvmExpFrame == -1) {
            return false;
        }
        
	    curExceptionName = elements[srvmExpFrame].getClassName();
	    // Keeps the simple name; with no dot, lastIndexOf gives -1 and the whole name is kept.
	    curExceptionName = curExceptionName.substring (curExceptionName.lastIndexOf('.') + 1);
        // Any skipped-package frame outward of the exception frame suppresses the dump.
        for (int k = elements.length -1; k > srvmExpFrame; k--) {

            if (isSRVMSkippedPkg(elements[k].getClassName())) {
                return false; // skipped Package ONLY logging should NOT happen
            }
        }               

        // Walks outward from the exception frame: a frame outside buffered packages ends the walk
        // with true, and reaching the outermost frame gives false. For frames [FooException,
        // buffered method declaring throws FooException, unrelated method], the second frame
        // passes the declaration check and the third returns true.
        for (int i = (srvmExpFrame + 1); i < elements.length; i++)
		{
		    String fClassName = elements[i].getClassName();
		    
		    if (!isSRVMBufferedPkg(fClassName)) // coming out of the framework
		    {
		        return true; // Recovering from other package exception, logging should happen
		    }

		    // A serious exception frame replaces the simple name that later frames must declare.
		    if (DiagnosticsUtil.isExceptionSerious(fClassName))
		    {
		        curExceptionName = fClassName.substring (fClassName.lastIndexOf('.') + 1);
		        // if we hit another serious exception, switch the exception to watch out for
		    }
		    else
		    {
		        if (!isCallerExceptionTypeSame(elements[i], curExceptionName))
		        {
		            return false; // we are rethrowing the SRVM framework exception, logging shouldn't happen
		        }
		    }
		}
	    return false;
	}
	
	/**
	 * Case-insensitive substring match, so an entry can match anywhere in the class name; returns
	 * on the first hit and gives false for an empty list.
	 */
	protected static boolean isSRVMSkippedPkg (String fullClassName) {
	    
	    boolean isSkipped = false;	        

	    for (String pkg: m_pkgToSkipList) {

	    	isSkipped = fullClassName.toLowerCase().contains(pkg.toLowerCase());	        	        
	        if (isSkipped) {
	            return isSkipped;
	        }
	    }
	    
	    return isSkipped;
	}
	
    /**
     * Uses the same case-insensitive substring rule as isSRVMSkippedPkg, applied to the buffered
     * package list.
     */
    protected static boolean isSRVMBufferedPkg (String fullClassName)
	{
	    boolean isMonitored = false;	         
	    for (String bufferedpkg: m_pkgToBufferList) {
	     
	    	isMonitored = fullClassName.toLowerCase().contains(bufferedpkg.toLowerCase());     
	        if (isMonitored) {
	            return isMonitored;
	        }
	    }
 
	    return isMonitored;
	}
	
	private void stopDiagnostics()
	{
	    // Buffered queues are not cleared; only the flag is dropped and unrequested native flags
	    // are turned off.
	    s_bDiagEnabled = false;
	    disableNativeDiagBuffering();
	}
	
	private void startDiagnostics()
	{
	    // Does nothing while tracing is on; otherwise the base logger and Trace are both set to
	    // debug level, since convertToTraceLevel maps DEBUG_LEVEL to 5.
	    if (s_bTraceEnabled) 
	    {
	        return;
	    }
	    
	    super.setLevel (SRVLevel.DEBUG_LEVEL);
	    Trace.internalSetTraceLevel(convertToTraceLevel(SRVLevel.DEBUG_LEVEL));
        JNITraceEnabled(true);	    
	    s_bDiagEnabled = true;
	}
 
	/**
	 * Each effective flag whose kind is missing from the requested set is turned off; for example,
	 * after CRSTraceEnabled(true) the NativeCRS entry keeps s_bNativeCRSTraceEnabled on.
	 */
	private static void disableNativeDiagBuffering()
	{
	
	    if (!apiTraceSet.contains (NTFlags.Native))	{
            s_bNativeTraceEnabled 	    = false;
	    }
        if (!apiTraceSet.contains (NTFlags.NativeCRS)) {
            s_bNativeCRSTraceEnabled    = false;
        }
        if (!apiTraceSet.contains (NTFlags.NativeOCR)) {
            s_bNativeOCRTraceEnabled    = false;
        }
        if (!apiTraceSet.contains (NTFlags.NativeCSS)) {
            s_bNativeCSSTraceEnabled    = false;
        }
        if (!apiTraceSet.contains (NTFlags.JNI)) {
            s_bJNITraceEnabled          = false;
        }
	}

	/**
	 * Returns the cached directory plus file name when one exists; otherwise it derives a
	 * directory, checks or creates it, and caches it only on success. Any failure returns null, so
	 * the caller skips the dump.
	 */
	private static String getDiagnosticsFile()
	{
        String baseDir = null;
        String logDir = null;
        String localNode = null;
        
        if (s_sessionDiagFilePath != null)
        {
            return (s_sessionDiagFilePath + FILE_SEPARATOR + "srvm-"+ s_timeStamp +".trc");
        }
        
	    ClusterwareInfo cwi = new ClusterwareInfo();
	    try
	    {
	        baseDir = cwi.getCRSHomeOracleBase (new Version());
	    }
	    catch (Exception e)
	    {
	        // Go with other options to dump the diagnostic information
	    }
	    
	   	// Without a ClusterwareInfo base directory, the installer scratch path property is used;
	   	// if it is also unset, null is returned.
	   	if (baseDir == null)
	       {
	    		logDir = System.getProperty("oracle.installer.scratchPath");
	    }
	    else
	     {
	        try
            {
                localNode = Utils.getLocalNodeName();
            } catch (UnknownHostException e)
            {
                return null;
            }
	        
	    	// <oracle base>/crsdata/<node>/trace/srvm
	    	logDir = baseDir + File.separator + "crsdata" + File.separator + localNode + File.separator + "trace" + FILE_SEPARATOR+"srvm";
	    }
	
	    if (logDir == null)
	    {
	        return null;
	    }
	
	    // Check if directory already exist? If not? create one 
	    ClusterCmd cmd = new ClusterCmd ();
	    File fLogDir = new File (logDir);
	    try
	    {
	        if (fLogDir.exists())
	        {
	            if (!cmd.isDirWritable(logDir))
	            {
	                return null;
	            }
	        }
	        else
	        {
	            // In the scratch-path branch the node name has not been looked up yet, but
	            // directory creation needs it.
	            if (localNode == null) {
	                localNode = Utils.getLocalNodeName();
	            }
	            String nodeList[] = {localNode};
	            if (!cmd.createDirWithPermissionsOnNodes(nodeList, logDir, "775"))
	            {
	                return null;
                }
	        }
	    }
        
	    catch (Exception e)
	    {
	        return null;
	    }
	
	    s_sessionDiagFilePath = logDir;
	    
	    return (s_sessionDiagFilePath + FILE_SEPARATOR + "srvm-"+ s_timeStamp +".trc");
	}
	
    @Override
    public void setDiagnosticsLogPath (String pathName) throws InvalidPathException
    {
        // Checks run in order: null or empty, not a directory, not writable; security and cluster
        // exceptions are rethrown as InvalidPathException.
        if (pathName == null || "".equals (pathName)) 
        {
            throw new InvalidPathException (MessageBundle.getMessageBundle("Prkc").getMessage
                                            ("1179", true, new String[]{"pathName"}));
            
        }
        
        File dirPath = new File(pathName);       
		ClusterCmd cmd = new ClusterCmd();
        
        try 
        {
            if (!dirPath.isDirectory())
            {
                throw new InvalidPathException(MessageBundle.getMessageBundle("Prkc").getMessage("1152", true, 
                                                                                                 new String[] {pathName}));
            }
            
            else if (!cmd.isDirWritable(pathName))
            {
                MessageBundle.getMessageBundle(PrCgMsgID.facility);
                throw new InvalidPathException(MessageBundle.getMessage(PrCgMsgID.NON_WRITABLE_PATH, true, pathName));
            }
        } 
        catch (SecurityException se) 
        {
            throw new InvalidPathException(se.getMessage());
        } 
        catch (ClusterException ce) 
        {
            throw new InvalidPathException(ce.getMessage());
        }
        
        // The canonical path is preferred, falling back to the absolute path on IOException; later
        // dumps use srvm-<s_timeStamp>.trc inside this directory.
        String actualPath;
        try
        {
            actualPath = dirPath.getCanonicalPath();
        }
        catch (IOException e)
        {
            actualPath = dirPath.getAbsolutePath();
        }
        
        s_sessionDiagFilePath = actualPath;
    }
	
	
	// Find the first declared method with the caller's name and return true if it
	// declares an exception whose simple name matches curExceptionName
	private static boolean isCallerExceptionTypeSame (StackTraceElement element, String curExceptionName)
	{
		// if any error happens, lets not break anything, lets return from here
	    try
	    {
	        // getDeclaredMethods has no defined order, so with overloads the method tested can
	        // vary; constructors and inherited methods are not included, so such frames give
	        // false, as does a class that cannot be loaded.
	        String callingMethod = element.getMethodName();

	        Class callerClass = Class.forName(element.getClassName());
	        
	        Method [] allMethods  = callerClass.getDeclaredMethods ();
	        
    	    for (Method m : allMethods)
            {
                if (m.getName().equals(callingMethod))
                {
                    Class<?>[] xType = m.getExceptionTypes();
                    for (int i = 0; i < xType.length; i++) {
                        
                        String xName = xType[i].getName(); // returns full name, let's get the simple name
                        xName = xName.substring(xName.lastIndexOf('.') + 1);
                        
                        // if only the exception are SAME, only then we need to proceed further
                        if (curExceptionName.equals(xName)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
	    }
	    
	    catch (Throwable anyErrorOrException)
	    {
	        // unknown exception, so let's assume the throws aren't one and the same and return "FALSE"
	    }
	    return false;
	}

	private void bufferedWrite(Level level, String msg)
    {
        // The message is trimmed before storing; major messages go only into the main queue and
        // are never evicted.
        TraceMessageData msgData = new TraceMessageData (level, (msg.trim()));
        
        //  write major events to Log and store in queue but minor events should only be stored 
		if(msg.contains(MAJOR_EVENT_TAG)) {
			s_DiagDataQueue.add(msgData);
		} else {

			// Under the class lock, a minor message joins both queues; at the cap the oldest minor
			// entry is polled and removed from the main queue through equals, so a count of 299
			// becomes 300 and drops back to 299.
			synchronized (TraceLoggerImpl.class) 
			{
				s_minorCnt++;
	
				s_DiagDataQueue.add(msgData);
				s_MinorMsgQueue.add(msgData);
	            if (s_minorCnt >= MAX_MINOR_ALLOWED)
	            {

					msgData = s_MinorMsgQueue.poll();
					if (msgData != null)
	                {
	                	 s_DiagDataQueue.remove(msgData);
	                }
	                s_minorCnt--;
				}
			}
		}
	}
	
    /**
     * No duplicate check; the list is static, so the entry applies to every instance.
     */
    public void addPackageToSkip (String pkgName)
    {
        m_pkgToSkipList.add(pkgName);
    }
    
    public void addPkgToBufferMessages (String pkgName)
    {
        m_pkgToBufferList.add(pkgName);
    }

    @Override
    public void addClassToSkip (String className){
        m_skipClassList.add (className);
    }
    
    /**
     * Prefers the source file name minus its extension, so Foo.java gives Foo; without one it
     * takes the text after the last dot, so a.b.Foo$Inner gives Foo$Inner, and a name with no dot
     * gives an empty string.
     */
    protected static String extractClassName (StackTraceElement ste) {
    	
    	String className = ste.getFileName ();
    	
    	if  (className != null) {
    		 
    		 int jIx = className.indexOf(DOT);
    		 if (jIx != -1){
    			 className = className.substring(0,jIx);      
    		 }
    		 
    	 } else {
    		 
    		 String packageString = ste.getClassName ();    		 
    		 int clazzIx = packageString.lastIndexOf(DOT);
    		 if (clazzIx != -1 && clazzIx+1 < packageString.length()){
        			 className = packageString.substring(clazzIx+1);          			 
        	 } else {    			 
        		 className = "";
        	 }    		 
    	 }
    	
    	return className;
    }

	/**
	 * Cuts the class name at the first occurrence of className, then keeps the first letter of
	 * each package segment: a.cluster.impl.Foo with Foo becomes a.cluster.impl. and then
	 * a.c.i.Foo.
	 */
	protected static String getShortPackageName (StackTraceElement ste, String className){
				
		String packageString = ste.getClassName ();
		
		int cIx = packageString.indexOf(className);
		if(cIx != -1) packageString = packageString.substring(0,cIx);
		
		int wrdIx = 0;
		int dotIx = 0;

		StringBuilder shortPackage = new StringBuilder(); 
		
		while((dotIx = packageString.indexOf(DOT,wrdIx)) >= 0) {	

			if (wrdIx + 1 < packageString.length()) {
				shortPackage.append(packageString.substring(wrdIx, wrdIx + 1));
				shortPackage.append(DOT);
				wrdIx = dotIx + 1;
			}
		}			
		return	shortPackage.append(className).toString();	
	}
	
	@Override
	public int convertToTraceLevel(SRVLevel loggerLevel)
	{
	    // Compares integer values, so any level sharing an int value with a listed one maps the
	    // same way; unmatched levels give 5.
	    int level = 5;
	    int intValue = loggerLevel.intValue();
	    
	    if (intValue == SRVLevel.CODE_TRACE.intValue())
	    {
	        level = 1;
	    }
	    else if (intValue == SRVLevel.ENTRY_EXIT.intValue())
	    {
	        level = 2;
	    }
	    else if (intValue == SRVLevel.DEVELOPER_LEVEL.intValue())
	    {
	        level = 3;
	    }
	    else if (intValue == SRVLevel.ADMIN_LEVEL.intValue())
	    {
	        level = 4;
	    }
	    else if (intValue == SRVLevel.DEBUG_LEVEL.intValue())
	    {
	        level = 5;
	    }
	    else if (intValue == SRVLevel.INFORMATION_LEVEL.intValue())
	    {
	        level = 8;
	    }
	    else if (intValue == SRVLevel.WARNING_LEVEL.intValue())
	    {
	        level = 12;
	    }
	    else if (intValue == SRVLevel.ERROR_LEVEL.intValue())
	    {
	        level = 15;
	    }
	    else if (intValue == SRVLevel.CRITICAL_LEVEL.intValue())
	    {
	        level = 16;
	    }
	    
	    return level;
	}
	
    /**
     * Inverse of convertToTraceLevel for the nine listed values; any other number, such as 0 or 6,
     * gives DEBUG_LEVEL.
     */
    private SRVLevel convertToSRVLevel(int level)
    {
        if (level == 1) 
        {
            return SRVLevel.CODE_TRACE;
        }
        if (level == 2) 
        {
            return SRVLevel.ENTRY_EXIT;
        }
        if (level == 3) 
        {
            return SRVLevel.DEVELOPER_LEVEL;
        }
        if (level == 4) 
        {
            return SRVLevel.ADMIN_LEVEL;
        }
        if (level == 5) 
        {
            return SRVLevel.DEBUG_LEVEL;
        }
        if (level == 8) 
        {
            return SRVLevel.INFORMATION_LEVEL;
        }
        if (level == 12) 
        {
            return SRVLevel.WARNING_LEVEL;
        }
        if (level == 15)
        {
            return SRVLevel.ERROR_LEVEL;
        }
        if (level == 16) 
        {
            return SRVLevel.CRITICAL_LEVEL;
        }
        
        return SRVLevel.DEBUG_LEVEL;
    }

	@Override
	public void setLevel (int level)
	{
	    // For example, 12 becomes WARNING_LEVEL, and the overload then passes 12 back to Trace.
	    setLevel(convertToSRVLevel(level));
	}

    @Override
    public void setCRSTraceLevel (int traceLevel)
    {
        // A null result means the level was not applied, so the stored value is kept;
        // NoClassDefFoundError, raised when supporting classes are missing at runtime, is logged
        // instead of propagated.
        try 
        {
            HASContextInjector hc = new HASContextInjector(this);
            Integer ret = hc.setCRSTraceLevel(traceLevel);
            
            if (ret != null) 
            {
                m_CRSTraceLevel = traceLevel;
            }
        }
        catch (NoClassDefFoundError e)
        {            
            write ("HASContext cannot be found. This is a lightweight TraceLogger: " + e.getMessage());
        } 
    }

    @Override
    public void setCSSTraceLevel (int traceLevel)
    {
        // Follows the same pattern as setCRSTraceLevel, but for the CSS level.
        try
        {
            HASContextInjector hc = new HASContextInjector(this);
            Integer ret = hc.setCSSTraceLevel(traceLevel);
            
            if (ret != null)
            {
                m_CSSTraceLevel = traceLevel;
            }
        }
        catch (NoClassDefFoundError e)
        {            
            write ("HASContext cannot be found. This is a lightweight TraceLogger: " + e.getMessage());
        } 
    }
	
    @Override
    public int getCRSTraceLevel ()
    {
        return m_CRSTraceLevel;
    }
    
    @Override
    public int getCSSTraceLevel ()
    {
        return m_CSSTraceLevel;
    }
    
	@Override
	public void setLevel (SRVLevel level)
	{
	    // set the logger level
	    super.setLevel(level);
	    // Keeps Trace's internal level in step with the logger; traceLoggerSetLevel changes only
	    // the base logger.
	    Trace.internalSetTraceLevel(convertToTraceLevel(level));

	}

	@Override
	public void traceLoggerSetLevel(SRVLevel level)
	{
	    super.setLevel(level);
	}

	private void addClassesNPkgs()
	{
	    
        //TRACE
        addClassToSkip("oracle.ops.mgmt.trace.Trace");
        // Skipping the logger classes themselves makes the prefix show the real caller rather than
        // a logging frame.
        addClassToSkip("oracle.cluster.impl.logger.TraceLoggerImpl");
        addClassToSkip("oracle.cluster.impl.logger.JsonLoggerImpl");
        addClassToSkip("oracle.cluster.impl.logger.SRVLoggerImpl");

        //PACKAGE
        addPkgToBufferMessages("oracle.ops.mgmt");
        addPkgToBufferMessages("oracle.cluster");
        
        addPackageToSkip ("oracle.ops.opsctl");
	}
	
	@Override
	public void setConfigFile(String configFile) throws InvalidPathException 
	{
		parseSRVMLogger(configFile, false);
	}
	
	protected void parseSRVMLogger(String configFile, boolean isPollingThread) throws InvalidPathException {
		// Without archive settings, the defaults give one file with size limit 0.
		int count = 1;
		int maxSize = 0;
		ArchivePolicyEnum archPolicy = null;
		
		SRVMLoggerBean logBean = new SRVMLoggerBean();			
		logBean.parseFile(configFile);
		
		// Parse the archive settings
		if(logBean.isArchive() != null && logBean.isArchive()){
			if(logBean.getAchivedPolicy() != null){
				archPolicy = logBean.getAchivedPolicy();
			}
			if(logBean.getArchivedMaxSize() != null){
				maxSize = logBean.getArchivedMaxSize();
			}
			if(logBean.getArchivedCount() != null){
				count = logBean.getArchivedCount();
			}
		} 
		
	    // Only the exact string UTC selects UTC timestamps.
	    if(UTC_STR.equals(logBean.getTimeZone())){
	        setTimestampUTC(true);
	    } else {
	        setTimestampUTC(false);
	    }
		
		// A polling re-read skips this block, so repeated timer parses do not add outputs; level,
		// package and timestamp settings still apply on every parse.
		if(logBean.getLogFile() != null && !isPollingThread){ 
			traceLoggerEnabled(true);
			
            FileOutput fo = null;
			if(ArchivePolicyEnum.DATE.equals(archPolicy)){

			    ZoneId zoneId;
			    if(s_isTimestampUTC){
			        // Offset zero matches the UTC timestamps written in that mode.
			        zoneId = ZoneId.of("+0");
			    } else {
			        zoneId = ZoneId.systemDefault();
			    }			    
				fo = new FileOutput(logBean.getLogFile(), 0, 1, true, false, null, true, zoneId);
			}
			// SIZE, or no archive policy: the defaults above give one file without a size limit.
			if(!ArchivePolicyEnum.DATE.equals(archPolicy)){
				fo = new FileOutput(logBean.getLogFile(), maxSize, count, true);
			}
			if(fo != null){				
			    addOutput(fo);
			    traceLoggerEnabled(true);
			}
		}
		// traceLoggerSetLevel
		if(logBean.getLogLevel() != null){ 						
			// An unrecognised level name gives null and is ignored.
			SRVLevel lvl = SRVLevel.getLevel(logBean.getLogLevel());
			if(lvl != null){
				traceLoggerSetLevel(lvl);
			}
		}
		// setPackageIncluded
		if(logBean.isPackageIncluded() != null && logBean.isPackageIncluded()) {
			setPackageIncluded(true);
		} else {
			setPackageIncluded(false);			
		}
        //Check for dynamicUpdate option
        if(logBean.isDynamicUpdate() != null && logBean.isDynamicUpdate()) {
			// The timer is daemon, so it does not keep the JVM alive; it starts once with no
			// initial delay and repeats every s_fileTimerInterval milliseconds, and turning the
			// option off cancels and purges it.
			if (m_fileTimer == null) {
				m_fileTimer = new Timer("JSONFileUpdater",true);
	            m_fileTimer.scheduleAtFixedRate(new ConfigFileWatcher(configFile,this), 0L,s_fileTimerInterval);
			}
        } else {
            if (m_fileTimer != null) {
                m_fileTimer.cancel();
                m_fileTimer.purge();
                m_fileTimer = null;
            }
        }
	}

}
