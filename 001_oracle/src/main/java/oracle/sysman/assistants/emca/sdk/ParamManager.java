package oracle.sysman.assistants.emca.sdk;

/**
 * The parameters of a registration run: the databases (DatabaseKeyParam) and the management service to register them with (the implementation's ParamManagerImpl).
 */
public interface ParamManager
{
}
