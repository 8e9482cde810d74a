package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.bean.enums.BooleanType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Holds the Enterprise Manager choices: EM Express setup, Cloud Control registration and
 * deregistration with the OMS host, port and admin user, and whether EM or its repository already
 * exists. No setter validates its input.
 */
@BeanDef("EMConfigSettings")
@JsonIgnoreProperties({"propertyChangeSupport"})
public class EMConfigSettings extends Bean {
    
    // Starts as UNKNOWN rather than null, so an undecided choice can be told apart from an
    // explicit yes or no.
    private BooleanType configureEMDBExpress = BooleanType.UNKNOWN;
    private boolean registerEMCloudControl;
    // Ports are plain ints. They are 0 until a setter runs, and no range check is made.
    private int emDBExpressPort;
    private boolean emExpressPortAsGlobalPort;
    
    // Independent of registerEMCloudControl, and nothing here stops both flags from being set.
    private boolean deRegisterEMCloudControl;
    private String omsHost;
    private int omsPort;
    private String emAdminUserName;
    // The accessors for these two are named getIsEMConfigured and getIsExistingEMRepository. Bean
    // introspection and Jackson therefore see the properties as isEMConfigured and
    // isExistingEMRepository.
    private boolean isEMConfigured;
    private boolean isExistingEMRepository;

    public EMConfigSettings() {
        super();
    }

    /**
     * Returns user's decision of Configuring EM DB Express.
     * @return A BooleanType indicating the user's decision. 
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_isConfigureEMDBExpress")
    public BooleanType isConfigureEMDBExpress() {
        return configureEMDBExpress;
    }

    /**
     * Returns user's decision of Configuring EM DB Express.
     * @return A BooleanType indicating the user's decision.
     */
    public BooleanType getConfigureEMDBExpress() {
        return configureEMDBExpress;
    }

    /**
     * Sets user's decision of Configuring EM DB Express.
     * @param configureEMDBExpress
     */
    public void setConfigureEMDBExpress(BooleanType configureEMDBExpress) {
        this.configureEMDBExpress = configureEMDBExpress;
    }

    /**
     * Returns user's decision of Registering with EM Cloud Control.
     * @return true if the database is to be registered with EM Cloud Control.
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_isRegisterEMCloudControl")
    public boolean isRegisterEMCloudControl() {
        return registerEMCloudControl;
    }

    /**
     * Sets user's decision of Registering with EM Cloud Control.
     * @param registerEMCloudControl
     */
    public void setRegisterEMCloudControl(boolean registerEMCloudControl) {
        this.registerEMCloudControl = registerEMCloudControl;
    }

    /**
     * Returns OMS Host Name.
     * @return OMS Host Name in string format.
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_omsHost")
    public String getOmsHost() {
        return omsHost;
    }

    /**
     * Sets OMS Host Name.
     * @param omsHost
     */
    public void setOmsHost(String omsHost) {
        this.omsHost = omsHost;
    }

    /**
     * Returns OMS Port as integer value.
     * @return OMS Port number passed by user.
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_omsPort")
    public int getOmsPort() {
        return omsPort;
    }

    /**
     * Sets OMS Port.
     * @param omsPort
     */
    public void setOmsPort(int omsPort) {
        this.omsPort = omsPort;
    }

    /**
     * Returns EM Admin UserName.
     * @return EM Admin UserName as String.
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_emAdminUserName")
    public String getEmAdminUserName() {
        return emAdminUserName;
    }

    /**
     * Sets EM Admin UserName.
     * @param emAdminUserName
     */
    public void setEmAdminUserName(String emAdminUserName) {
        this.emAdminUserName = emAdminUserName;
    }

    /**
     * Returns EM DB Express port.
     * @return int
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_emDBExpressPort")
    public int getEMDBExpressPort() {
        return emDBExpressPort;
    }

    /**
     * Sets EM DB Express Port.
     * 
     */
    public void setEMDBExpressPort(int emExpressPort) {
        this.emDBExpressPort = emExpressPort;
    }
    
    /**
     * Returns user's decision of De-registering with EM Cloud Control.
     * @return true if the database is to be de-registered from EM Cloud Control.
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_isDeRegisterEMCloudControl")
    public boolean isDeRegisterEMCloudControl() {
        return deRegisterEMCloudControl;
    }

    /**
     * Sets user's decision of De-registering with EM Cloud Control.
     * @param deRegisterEMCloudControl
     */
    public void setDeRegisterEMCloudControl(boolean deRegisterEMCloudControl) {
        this.deRegisterEMCloudControl = deRegisterEMCloudControl;
    }
    
    /**
     * Return boolean value,to determnine whether EM is already configured.
     * @return boolean
     */
    public boolean getIsEMConfigured() {
        return isEMConfigured;
    }

    /**
     * Sets boolean value,to determnine whether EM is already configured.
     * @param isEMAlreadyConfigured 
     */
    public void setIsEMConfigured(boolean isEMAlreadyConfigured) {
        // Stores the caller's finding, and this bean does not check the EM state itself.
        this.isEMConfigured = isEMAlreadyConfigured;
    }

    /**
     * Return boolean value,to determnine whether there exists an EM Repository.
     * @return boolean
     */
    public boolean getIsExistingEMRepository() {
        return isExistingEMRepository;
    }

    /**
     * Sets boolean value,to determnine whether there exists an EM Repository.
     * @param isExistingEMRepo
     */
    public void setIsExistingEMRepository(boolean isExistingEMRepo) {
        this.isExistingEMRepository = isExistingEMRepo;
    }

    /**
     * true is EM DB Express port is same as global port.
     * @return
     */
    @PropertyDef("oracle_assistants_common_emconfigsettings_emExpressPortAsGlobalPort")
    public boolean isEmExpressPortAsGlobalPort() {
        // Reports only the stored flag, which is not compared with emDBExpressPort here.
        return emExpressPortAsGlobalPort;
    }

    /**
     * Sets boolean value. true if EM DB Express uses global port.
     * @param emExpressPortAsGlobalPort
     */
    public void setEmExpressPortAsGlobalPort(boolean emExpressPortAsGlobalPort) {
        this.emExpressPortAsGlobalPort = emExpressPortAsGlobalPort;
    }
}
