package oracle.cluster.impl.gridhome.apis.actions;

/**
 * The parameters of an action that carries the credentials of users of the machines it works on;
 * the REST service takes such an action only over a secure connection.
 */
public interface UserInfoParams
{
}
