package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.enums.LDAPAccessType;
import oracle.assistants.common.util.DSRegistrationHelper;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Bean to represent properties related to LDAP .
 *
 */
@BeanDef("DSRegistrationSettings")
@JsonIgnoreProperties({"propertyChangeSupport"})
public class DSRegistrationSettings extends Bean {
    
    // Registration flags and the strings below are held in this bean. LDAP access type,
    // admin-privilege authentication and SSL configuration are not fields: they are read from and
    // written to the init parameter collection through DSRegistrationHelper.
    private boolean registerWithDS;
    // Registration and unregistration are separate flags, and nothing here stops both from being
    // true.
    private boolean unregisterWithDS;
    private String directoryServiceType;
    private String dbCommonName;
    private String userDN;
    // Only the one-argument constructor sets this. With the no-argument constructor it stays null,
    // so the delegated getters return null or false and the delegated setters do nothing.
    private InitParamCollection initParamCollection;
    private String dirServiceUser;
    private String certificateFileLocation;
    // This is a plain flag with no link to the collection. It defaults to false and is carried as
    // set.
    private boolean regenerateDBPassword;
    private String directoryServiceWalletLocation;


    // This allows creation without a collection. The collection stays null, so the delegated
    // properties cannot hold values.
    public DSRegistrationSettings() {}

    // The collection reference is stored as passed. Delegated setters therefore change the
    // caller's collection, and every other holder of it sees the change.
    public DSRegistrationSettings(InitParamCollection initParamCollection) {
        this.initParamCollection = initParamCollection;
    }

    @PropertyDef("oracle_assistants_common_registerWithDS")
    public boolean isRegisterWithDS() {
        return registerWithDS;
    }

    /**
     * Indicates if the database needs to be registered with the directory service.
     * 
     * @param registerWithDS
     */
    public void setRegisterWithDS(boolean registerWithDS) {
        this.registerWithDS = registerWithDS;
    }

    @PropertyDef("oracle_assistants_common_unregisterWithDS")
    public boolean isUnregisterWithDS() {
        return unregisterWithDS;
    }

    /**
     * Indicates if the database needs to be unregistered with the directory service.
     * 
     * @param unregisterWithDS
     */
    public void setUnregisterWithDS(boolean unregisterWithDS) {
        this.unregisterWithDS = unregisterWithDS;
    }

    /**
     * Returns the Directory Service being used.
     * 
     * @return
     */
    public String getDirectoryServiceType() {
        return directoryServiceType;
    }

    /**
     * Sets the Directory Service being used.
     * 
     * @param directoryServiceType
     */
    public void setDirectoryServiceType(String directoryServiceType) {
        this.directoryServiceType = directoryServiceType;
    }

    /**
     * Returns the common name of the database entry.
     * 
     * @return
     */
    @PropertyDef("oracle_assistants_common_dsregistration_cnString")
    public String getDBCommonName() {
        return dbCommonName;
    }

    /**
     * Sets the common name of the database entry.
     * 
     * @param dbCommonName
     */
    public void setDBCommonName(String dbCommonName) {
        this.dbCommonName = dbCommonName;
    }

    /**
     * Returns the user distinguished name.
     * 
     * @return
     */
    @PropertyDef("oracle_assistants_common_dsregistration_userDN")
    public String getUserDN() {
        return userDN;
    }

    /**
     * Sets the user distinguished name.
     * 
     * @param userDN
     */
    public void setUserDN(String userDN) {
        this.userDN = userDN;
    }

    /**
     * Returns the Server User's distinguished name.
     * 
     * @return
     */
    @PropertyDef("oracle_assistants_common_dsiconfiguration_dirServiceUser")
    public String getDirServiceUser() {
        return dirServiceUser;
    }

    /**
     * Sets the Server User's distinguished name.
     * 
     * @param dirServiceUser
     */
    public void setDirServiceUser(String dirServiceUser) {
        this.dirServiceUser = dirServiceUser;
    }

    /**
     * Returns the LDAP Access Type.
     * 
     * @return
     */
    @PropertyDef("oracle_assistants_common_dsiconfiguration_ldapAccessType")
    public LDAPAccessType getLDAPAccessType() {
        // Returns null, not a default type, when there is no collection to read from.
        if (this.initParamCollection != null) {
            return DSRegistrationHelper.getInstance().getLDAPDirectoryAccess(initParamCollection);
        }

        return null;
    }

    /**
     * Sets the LDAP Access Type.
     * 
     * @param ldapAccessType
     */
    public void setLDAPAccessType(LDAPAccessType ldapAccessType) {
        // Without a collection the value is dropped rather than kept, so a later getLDAPAccessType
        // still returns null.
        if (this.initParamCollection != null) {
            DSRegistrationHelper.getInstance().setLDAPDirectoryAccess(ldapAccessType, this.initParamCollection);
        }
    }

    /**
     * Return's true if LDAP Allows Authentication With Admin Privileges.
     * 
     * @return
     */
    @PropertyDef("oracle_assistants_common_dsiconfiguration_allowAuthWithAdminPrivileges")
    public boolean isAllowAuthWithAdminPrivileges() {
        // Defaults to false when there is no collection.
        boolean isSysAuthAllowed = false;

        if (this.initParamCollection != null) {
            isSysAuthAllowed = DSRegistrationHelper.getInstance().isLDAPSysauthAllowed(initParamCollection);
        }
        return isSysAuthAllowed;
    }

    /**
     * Sets the LDAP Allow Authentication With Admin Privileges.
     * 
     * @param allowAuthWithAdminPrivileges
     */
    public void setAllowAuthWithAdminPrivileges(boolean allowAuthWithAdminPrivileges) {
        // Writes straight into the collection, and the bean keeps no copy of the flag.
        if (this.initParamCollection != null) {
            DSRegistrationHelper.getInstance()
                    .setLDAPSysauthAllowed(allowAuthWithAdminPrivileges, this.initParamCollection);
        }
    }

    /**
     * Returns true if configure ssl for Directory Service Integration is enabled.
     *
     * @param enableSSL
     * 
     */
    public boolean isConfigureSSLForDirServiceIntg(boolean enableSSL) {
        boolean isConfigureSSLForDirServiceIntgEnabled = false;
        
        // The result comes only from the collection, and is false when there is none.
        if (this.initParamCollection != null) {
            isConfigureSSLForDirServiceIntgEnabled = DSRegistrationHelper.getInstance().isConfigureSSLForDirServiceIntg(initParamCollection); 
        }
        
        return isConfigureSSLForDirServiceIntgEnabled;
    }

    /**
     * Sets the configure ssl for Directory Service Integration is enabled boolean.
     *
     * @param enableSSL
     * 
     */
    public void setConfigureSSLForDirServiceIntg(boolean enableSSL) {
        // Ignored without a collection, like the other delegated setters.
        if (this.initParamCollection != null) {
            DSRegistrationHelper.getInstance().setConfigureSSLForDirServiceIntg(enableSSL,this.initParamCollection);
        }
    }

    /**
     * Returns the certificate file location.
     *
     * @return certificateFileLocation
     * 
     */
    @PropertyDef("oracle_assistants_common_dsiconfiguration_certificateFileLocation")
    public String getCertificateFileLocation() {
        return certificateFileLocation;
    }

    /**
     * Sets the certificate file location.
     *
     * @param certificateFileLocation
     * 
     */
    public void setCertificateFileLocation(String certificateFileLocation) {
        this.certificateFileLocation = certificateFileLocation;
    }

    /**
     * Returns a boolean of regenerateDBPassword property.
     *
     * @return
     */
    @PropertyDef("oracle_assistants_common_dsregistration_regenerateDBPassword")
    public boolean isRegenerateDBPassword() {
        return regenerateDBPassword;
    }

    /**
     * Sets the regenerateDBPassword property.
     *
     * @param regenerateDBPassword
     */
    public void setRegenerateDBPassword(boolean regenerateDBPassword) {
        this.regenerateDBPassword = regenerateDBPassword;
    }

    /**
     * Returns the Directory service wallet directory.
     *
     * @return
     */
    @PropertyDef("oracle_assistants_common_dsregistration_directoryServiceWalletLocation")
    public String getDirectoryServiceWalletLocation() {
        return directoryServiceWalletLocation;
    }

    /**
     * Sets the Directory service wallet directory.
     *
     * @param directoryServiceWalletLocation
     * 
     */
    public void setDirectoryServiceWalletLocation(String directoryServiceWalletLocation) {
        this.directoryServiceWalletLocation = directoryServiceWalletLocation;
    }
}
