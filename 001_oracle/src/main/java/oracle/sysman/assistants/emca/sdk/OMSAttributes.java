package oracle.sysman.assistants.emca.sdk;

/**
 * What the management service check found for an upgrade or deletion of a database target (the registration implementation's OMSAttributesImpl).
 */
public interface OMSAttributes
{
}
