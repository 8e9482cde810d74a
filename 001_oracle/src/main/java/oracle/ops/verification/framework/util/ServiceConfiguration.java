package oracle.ops.verification.framework.util;

/**
 * What a node's service manager tells of a service that exists there.
 */
public enum ServiceConfiguration
{
  ServiceRunning;
}
