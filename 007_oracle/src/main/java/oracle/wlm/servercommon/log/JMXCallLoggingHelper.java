package oracle.wlm.servercommon.log;

import java.lang.reflect.Array;

import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/**
 * Utility class for logging JMX calls
 */
public final class JMXCallLoggingHelper {
    private static final String LINE_SEP = System.lineSeparator();

    
    /**
     * Constructor
     */
    private JMXCallLoggingHelper() {
        //To prevent instantiation 
    }
    
    /**
     * Logs a JMX call and its arguments
     * 
     * @param operation Name of the operation which is called
     * @param arguments Names of the arguments that the operation takes
     * @param values Values of the respective argumnets
     * @return String representation of the JMX call to be logged
     */
    public static String logJMXCall(String operation, String[] arguments, Object[] values) {
        
        // Names and values are paired by index, so unequal lengths throw before any output is
        // built. A null array throws a NullPointerException here.
        if (arguments.length != values.length) {
            throw new WLMUncheckedInternalErrorException("Wlmf-3016");
        }
        
        StringBuilder sb = new StringBuilder();

        // The output is XML-like, with one element per argument named after that argument. Names
        // and values are inserted as given, without escaping.
        sb.append(LINE_SEP).append("<JMXCall>").append(LINE_SEP);
        sb.append("  <operation>").append(operation).append("</operation>");
        sb.append(LINE_SEP);
        
        for (int i = 0; i < arguments.length; i++) {
            sb.append("  <").append(arguments[i]).append(">");
            if (values[i] == null) {
                sb.append("null");
            }
            else if (values[i].getClass().isArray()) {
                for (int j = 0; j < Array.getLength(values[i]); j++) {
                    if (j > 0) {
                        sb.append(", ");
                    }
                    if (Array.get(values[i], j) == null) {
                        sb.append("null");
                    }
                    else {
                        sb.append(Array.get(values[i], j));
                    }
                }
            }
            else {
                sb.append(values[i]);
            }
            sb.append("</").append(arguments[i]).append(">").append(LINE_SEP);
        }
        sb.append("</JMXCall>").append(LINE_SEP);
        
        return sb.toString();
    }
    
    /**
     * Logs return value of a JMX call
     * 
     * @param operation Name of the JMX operation
     * @param isVoid True iff the operation retuns void
     * @param returnValue Whatever the operation returns
     * @return  String representation of the JMX return to be logged
     */
    public static String logJMXReturn(String operation, boolean isVoid, Object returnValue) {
        StringBuilder sb = new StringBuilder();

        sb.append(LINE_SEP).append("<JMXCallReturn>").append(LINE_SEP);
        sb.append("  <operation>").append(operation).append("</operation>");
        sb.append(LINE_SEP);
       
        // A void operation gets no returnValue element at all. This keeps it distinct from a
        // non-void call that returned null, which prints "null".
        if (!isVoid) {
            sb.append("  <returnValue>");
            if (returnValue == null) {
                sb.append("null");
            }
            else if (returnValue.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(returnValue); i++) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    if (Array.get(returnValue, i) == null) {
                        sb.append("null");
                    }
                    else {
                        sb.append(Array.get(returnValue, i));
                    }
                }
            }
            else {
                sb.append(returnValue);
            }
            sb.append("</returnValue>").append(LINE_SEP);
        }
        
        sb.append("</JMXCallReturn>").append(LINE_SEP);
        
        return sb.toString();
    }

}
