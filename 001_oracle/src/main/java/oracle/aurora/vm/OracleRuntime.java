package oracle.aurora.vm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Facts and services of the Java VM that the code runs in.  Inside the database the VM gives
 * them; elsewhere they come from the JVM that runs the code: it is no JIT process, its memory
 * limit is the JVM's, and the trace level is the system property oracle.aurora.ojvm.trace.
 */
public class OracleRuntime {

    private static long maxMemorySize = Runtime.getRuntime().maxMemory();
    private static boolean nonStandardSecurityProperties;

    /** Does nothing with the object; a call keeps the value alive up to that point. */
    public static void nop(Object o) {
    }

    /** The level of the VM's trace event, 0 when tracing is off. */
    public static int ojvmTraceEvent() {
	return Integer.getInteger("oracle.aurora.ojvm.trace", 0).intValue();
    }

    /** Whether this process compiles methods natively for the VM. */
    public static boolean isJITProcess() {
	return false;
    }

    /** The memory limit of the session: at most what the JVM may use. */
    public static long getMaxMemorySize() {
	return maxMemorySize;
    }

    public static void setMaxMemorySize(long size) {
	maxMemorySize = Math.min(size, Runtime.getRuntime().maxMemory());
    }

    /** Notes that the security properties were set other than by the standard file. */
    public static void noteNonStandardSecurityProperties() {
	nonStandardSecurityProperties = true;
    }

    public static boolean hasNonStandardSecurityProperties() {
	return nonStandardSecurityProperties;
    }

    /** The MD5 digest of the bytes. */
    public static byte[] computeMD5(byte[] bytes) {
	try {
	    return MessageDigest.getInstance("MD5").digest(bytes);
	} catch (NoSuchAlgorithmException e) {
	    throw new InternalError(e.toString());
	}
    }
}
