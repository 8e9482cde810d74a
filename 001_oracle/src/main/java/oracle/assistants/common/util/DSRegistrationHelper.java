package oracle.assistants.common.util;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.enums.LDAPAccessType;

/**
 * Reads and writes the directory parameters of a database's initialization parameters: how it
 * reaches the directory (LDAP_DIRECTORY_ACCESS: NONE, PASSWORD or SSL; SSL is the directory service
 * integration over SSL) and whether administrators may sign on through it (LDAP_DIRECTORY_SYSAUTH:
 * YES or NO).
 */
public class DSRegistrationHelper {

    public static final String LDAP_DIRECTORY_ACCESS = "ldap_directory_access";
    public static final String LDAP_DIRECTORY_SYSAUTH = "ldap_directory_sysauth";

    private static final DSRegistrationHelper INSTANCE = new DSRegistrationHelper();

    private DSRegistrationHelper() {
    }

    public static DSRegistrationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @return the access set, NONE when none is
     * @throws IllegalArgumentException for a value that is none of NONE, PASSWORD, SSL
     */
    public LDAPAccessType getLDAPDirectoryAccess(InitParamCollection params) {
        String value = params.getValue(LDAP_DIRECTORY_ACCESS);
        return (value == null) ? LDAPAccessType.NONE : LDAPAccessType.valueOf(value.trim().toUpperCase());
    }

    public void setLDAPDirectoryAccess(LDAPAccessType access, InitParamCollection params) {
        params.setValue(LDAP_DIRECTORY_ACCESS, access.name());
    }

    public boolean isLDAPSysauthAllowed(InitParamCollection params) {
        return "YES".equalsIgnoreCase(params.getValue(LDAP_DIRECTORY_SYSAUTH));
    }

    public void setLDAPSysauthAllowed(boolean allowed, InitParamCollection params) {
        params.setValue(LDAP_DIRECTORY_SYSAUTH, allowed ? "YES" : "NO");
    }

    public boolean isConfigureSSLForDirServiceIntg(InitParamCollection params) {
        return getLDAPDirectoryAccess(params) == LDAPAccessType.SSL;
    }

    /** SSL for the directory service integration: access SSL, or PASSWORD when SSL is turned off */
    public void setConfigureSSLForDirServiceIntg(boolean enableSSL, InitParamCollection params) {
        if (enableSSL) {
            setLDAPDirectoryAccess(LDAPAccessType.SSL, params);
        } else if (isConfigureSSLForDirServiceIntg(params)) {
            setLDAPDirectoryAccess(LDAPAccessType.PASSWORD, params);
        }
    }
}
