package oracle.ops.verification.framework.util;

/**
 * A caching utility to store fairly constant information.
 *
 */
public interface CvuCache 
{

}
