package oracle.cluster.common;

/**
 * Receives the messages of a command tool run on another node for the wrapper actions of the
 * provisioning hub.
 */
public interface RemoteListener
{
}
