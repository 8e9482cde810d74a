package oracle.opatch.system.automation.jaxb;

/**
 * Where the SQL of a command comes from.
 */
public enum SqlCommandType {
    INLINE_SOURCE,
    SCRIPT_IN_ORACLE_HOME,
    SCRIPT_IN_CLONED_ORACLE_HOME
}
