package oracle.sysman.emSDK.adminObj.client;

/**
 * Base of the client side of an administration object: the object that a console page or tool
 * holds to act on one managed thing (a wallet, a directory entry, ...).
 */
public abstract class ClientObject
{
}
