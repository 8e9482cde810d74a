/*
 * Declares the logging calls used by WLM code, mirroring java.util.logging but taking its own
 * level enum.
 */
package oracle.wlm.common.log;

public interface WLMLogger {
    
    /**
     * Eight levels named like the java.util.logging levels, from SEVERE down to FINEST, followed
     * by ALL.
     */
    enum WLMLogLevel {SEVERE, WARNING, INFO, CONFIG, FINE, FINER, FINEST, ALL}
    
    void log(WLMLogLevel level, String msg);
    
    void log(WLMLogLevel level, String msg, Object param1);
    
    void log(WLMLogLevel level, String msg, Object[] params);
    
    void log(WLMLogLevel level, String msg, Throwable thrown);
    
    void entering(String sourceClass,String sourceMethod,Object param);
    
    void entering(String sourceClass,String sourceMethod,Object[] params);
    
    void entering(String sourceClass,String sourceMethod);
    
    void exiting(String sourceClass,String sourceMethod);
    
    void exiting(String sourceClass,String sourceMethod,Object result);
    
    boolean isLoggable(WLMLogLevel level);
}
