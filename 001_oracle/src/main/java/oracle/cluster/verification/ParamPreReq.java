/*
 * Marker interface with no methods, implemented by the ParamPreReq parameter classes.
 */
package oracle.cluster.verification;

public interface ParamPreReq
{
}
