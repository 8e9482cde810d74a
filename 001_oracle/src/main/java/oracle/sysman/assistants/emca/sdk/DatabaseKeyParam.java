package oracle.sysman.assistants.emca.sdk;

/**
 * The settings of one database to register (the implementation's DatabaseKeyParamImpl).
 */
public interface DatabaseKeyParam
{
}
