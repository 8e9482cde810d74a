package oracle.assistants.common.bean.enums;

/**
 * How the database reaches the directory (the init parameter LDAP_DIRECTORY_ACCESS): not at all,
 * with a password, or over SSL.
 */
public enum LDAPAccessType {
    NONE,
    PASSWORD,
    SSL
}
