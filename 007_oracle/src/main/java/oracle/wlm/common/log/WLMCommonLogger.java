/*
 * Routes WLM logging calls through java.util.logging under a given logger name. Records go to the
 * handler already attached to that named logger or, if it has none, to a rotating UTF-8 file
 * handler with an ODL formatter. Subclasses supply the file name pattern and two switches. One
 * switch turns on source class and method output in the formatter. The other adds a file output to
 * the SRVM trace logger, but only when an existing handler is reused. Each log call finds its
 * caller on the stack and passes the class, and the method with its line number, to logp after a
 * prepareToLog hook.
 */
package oracle.wlm.common.log;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.jwc.tomcat.logging.ODLFormatter;
import oracle.cluster.logger.FileOutput;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.ops.mgmt.trace.Trace;

public abstract class WLMCommonLogger extends Logger implements WLMLogger {
    private static final String DBWLM_STDOUT_TRC="qosmserver_stdout.trc";
    /**
     * 100*1024*1024 = 104,857,600 bytes per SRVM trace file, rotated across TRACE_FILE_NUMBER (10)
     * files.
     */
    private static final int TRACE_LIMIT_100_MB=100*1024*1024;
    private static final int TRACE_FILE_NUMBER=10;
    private static final boolean TRACE_APPEND=true;
    private static final boolean TRACE_PREV_SESSION=false;
    /**
     * The file handler built when no handler exists rotates at 250*1024*1024 = 262,144,000 bytes
     * across 30 files.
     */
    private static final int TEST_HANDER_LIMIT=250*1024*1024;
    private static final int TEST_HANDER_NUMBER=30;
    /**
     * The registered logger with the same name; only its level and handlers are read here, while
     * records are published through this instance.
     */
    protected Logger m_logger;
    
    protected Handler m_handler;
    
    /**
     * Order matters: m_handler must be set before setupClassAndMethodTracing reads its formatter.
     * The abstract hooks are called from this constructor, so they run before any subclass field
     * initializers.
     */
    protected WLMCommonLogger(String logName) {
        super(logName,null);
        m_logger=Logger.getLogger(logName);
        Level parentLevel=m_logger.getLevel();
        // Starts from the named logger's level; createOutOfContainerHandler replaces it when it
        // builds a file handler.
        setLevel(parentLevel);
        // Turning off parent handlers keeps each record from also reaching the parent chain's
        // handlers.
        setUseParentHandlers(false);
        m_handler=createHandler();
        this.addHandler(m_handler);
        setupClassAndMethodTracing();
    }
    
    private Handler createHandler() {
        
        Handler[]  hndls=m_logger.getHandlers();
        //If the named logger already has a handler, reuse it; otherwise create a file handler
        Handler ret;
        if(hndls==null||hndls.length==0||hndls[0]==null){
            ret=createOutOfContainerHandler();
        } else {
            ret=hndls[0];
            // SRVM tracing is set up only on this branch, when a handler is reused, never when a
            // file handler is created.
            setupSRVMTrace();
        }
        return ret;
    }
    
    protected abstract boolean isClassAndMethodTraceEnabled();
    
    protected abstract boolean isSRVMTraceEnabled();
    
    private void setupClassAndMethodTracing() {
        
        if(isClassAndMethodTraceEnabled()) {
            // The handler's formatter must be an ODLFormatter or null; the file handler built
            // below always uses one.
            ODLFormatter formatter=(ODLFormatter)m_handler.getFormatter();
            if(formatter!=null){
                formatter.setUseSourceClassAndMethod(true);
            }
        }
    }
    
    /**
     * @return the logger directory
     */
    protected String getQosLoggingDir() {
        // Builds ORACLE_BASE/crsdata/HAS_HOSTNAME/qos/logs with the platform separator, e.g.
        // /u01/base/crsdata/node1/qos/logs on Unix.
        StringBuilder tmp = new StringBuilder(System.getenv("ORACLE_BASE"));
        tmp.append(File.separator).append("crsdata");
        tmp.append(File.separator).append(System.getenv("HAS_HOSTNAME"));
        tmp.append(File.separator).append("qos");
        tmp.append(File.separator).append("logs");
        return tmp.toString();
    }
    
    private Handler createOutOfContainerHandler() {
        // The property is the logger name plus .logging.level, e.g. wlm.server.logging.level.
        // Level.parse accepts names like FINE or numbers like 500, and throws
        // IllegalArgumentException, outside the try block, for anything else.
        String loggingLevel=System.getProperty(this.getName()+".logging.level");
        Level level=null;
        level=(loggingLevel==null)?Level.INFO:Level.parse(loggingLevel);
        FileHandler fh=null;
        ODLFormatter formatter=new ODLFormatter();
        try {
            fh=new FileHandler(getLogNamingPattern(),TEST_HANDER_LIMIT,TEST_HANDER_NUMBER);
            this.setLevel(level);
            fh.setFormatter(formatter);
            fh.setEncoding("UTF-8");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
        return fh;
        
    }
    
    protected abstract String getLogNamingPattern();
    
    private void setupSRVMTrace() {
        
        // Adds a rotating file output at CATALINA_BASE/logs/qosmserver_stdout.trc to the trace
        // logger only when both the subclass switch and Trace.isTraceEnabled() are true.
        if(isSRVMTraceEnabled()&&Trace.isTraceEnabled()) {
            String catalinaBase=System.getenv("CATALINA_BASE");
            StringBuilder traceFileName=new StringBuilder(catalinaBase);
            traceFileName.append(File.separator).append("logs");
            traceFileName.append(File.separator).append(DBWLM_STDOUT_TRC);
            TraceLoggerFactory.getInstance();
            TraceLogger tlogger=TraceLoggerFactory.getTraceLogger();
            FileOutput fout=new FileOutput(traceFileName.toString(),TRACE_LIMIT_100_MB,TRACE_FILE_NUMBER,TRACE_APPEND,TRACE_PREV_SESSION);
            tlogger.addOutput(fout);
        }
    }
    
    /**
     * Runs before every log, entering and exiting call; subclasses may override it.
     */
    protected void prepareToLog() {
        /*NO-OP*/
    }
    
    @Override
    public void log(WLMLogLevel wllevel,String msg) {
        prepareToLog();
        // getCallerStack must be called directly from this method so that stack index 2 is the
        // code that called log.
        StackTraceElement caller=getCallerStack();
        super.logp(convertLogLevel(wllevel),caller.getClassName(),getCallerMethodName(caller),msg);
    }
    
    @Override
    public void log(WLMLogLevel wllevel,String msg,java.lang.Object param1) {
        prepareToLog();
        StackTraceElement caller=getCallerStack();
        super.logp(convertLogLevel(wllevel),caller.getClassName(),getCallerMethodName(caller),msg,param1);
    }
    
    @Override
    public void log(WLMLogLevel wllevel,String msg,java.lang.Object[] params) {
        prepareToLog();
        StackTraceElement caller=getCallerStack();
        super.logp(convertLogLevel(wllevel),caller.getClassName(),getCallerMethodName(caller),msg,params);
    }
    
    @Override
    public void log(WLMLogLevel wllevel,String msg,java.lang.Throwable thrown) {
        prepareToLog();
        StackTraceElement caller=getCallerStack();
        super.logp(convertLogLevel(wllevel),caller.getClassName(),getCallerMethodName(caller),msg,thrown);
    }
    
    /**
     * The entering and exiting overrides only add the prepareToLog hook; class and method come
     * from the arguments, not from the stack.
     */
    @Override
    public void entering(String sourceClass,String sourceMethod,Object param) {
        prepareToLog();
        super.entering(sourceClass,sourceMethod,param);
    }
    
    @Override
    public void entering(String sourceClass,String sourceMethod,Object[] params) {
        prepareToLog();
        super.entering(sourceClass,sourceMethod,params);
    }
    
    @Override
    public void entering(String sourceClass,String sourceMethod) {
        prepareToLog();
        super.entering(sourceClass,sourceMethod);
    }
    
    @Override
    public void exiting(String sourceClass,String sourceMethod) {
        prepareToLog();
        super.exiting(sourceClass,sourceMethod);
    }
    
    @Override
    public void exiting(String sourceClass,String sourceMethod,Object result) {
        prepareToLog();
        super.exiting(sourceClass,sourceMethod,result);
    }
    
    /**
     * Checked against this logger's level after mapping, so a FINE message is dropped while the
     * level is INFO.
     */
    @Override
    public boolean isLoggable(WLMLogLevel wllevel) {
        return super.isLoggable(convertLogLevel(wllevel));
    }

    private String getCallerMethodName(StackTraceElement caller) {
        String callerName=caller.getMethodName();
        //Method names such as <init> and <clinit> contain '<',
        //which is escaped so the formatted output stays valid XML
        callerName=callerName.replace("<","&lt;");
        return callerName+":"+caller.getLineNumber();
    }
    
    /**
     * Maps each WLMLogLevel to the java.util.logging level of the same name; the default branch is
     * not reached by any of the eight current constants.
     */
    private static Level convertLogLevel(WLMLogLevel wllevel) {
        Level jlevel=Level.INFO;
        switch(wllevel){
            case SEVERE:
                jlevel=Level.SEVERE;
                break;
            case WARNING:
                jlevel=Level.WARNING;
                break;
            case INFO:
                jlevel=Level.INFO;
                break;
            case CONFIG:
                jlevel=Level.CONFIG;
                break;
            case FINE:
                jlevel=Level.FINE;
                break;
            case FINER:
                jlevel=Level.FINER;
                break;
            case FINEST:
                jlevel=Level.FINEST;
                break;
            case ALL:
                jlevel=Level.ALL;
                break;
            default:
                jlevel=Level.INFO;
        }
        return jlevel;
    }
    
    /**
     * When the trace has two frames or fewer, the first frame is returned in place of the caller.
     */
    private StackTraceElement getCallerStack() {
        StackTraceElement[] elements=(new Throwable()).getStackTrace();
        //Index 0 is this method, index 1 the logging method that called it,
        //index 2 the code that invoked the logging method
        return (elements.length>2)?elements[2]:elements[0];
    }
}
