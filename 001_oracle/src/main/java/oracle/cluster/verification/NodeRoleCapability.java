/*
 * Six named node role capability values that carry no data of their own.
 */
package oracle.cluster.verification;

public enum NodeRoleCapability
{
  ALL, HUB, HUB_CAPABLE, HUB_ACTIVE, RIM, AUTO;
}
