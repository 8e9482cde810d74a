package oracle.sysman.assistants.util.attributes;

/**
 * What identifies a database to the assistants' utilities (its name, unique name, domain and
 * SID); rconfig's DBInstance is one. No caller asks it through this type yet.
 */
public interface DBIdentificationAttributes
{
}
