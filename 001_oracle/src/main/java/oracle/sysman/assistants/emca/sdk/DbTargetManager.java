package oracle.sysman.assistants.emca.sdk;

import oracle.sysman.assistants.emca.exception.OMSValidationException;

/**
 * This interface is for DB target manager to perform user interaction, OMS authentication and DB target management.
 */
public interface DbTargetManager
{
    /**
     * This method is for checking whether the OMS input screen should be displayed or not for upgrade database target.
     *
     * @param sid database SID
     * @param oraHome Oracle home value
     * @param newOraHome Oracle home value for new installation
     * @param omsHost EM OMS host
     * @param omsPort EM OMS port
     * @return OMSAttributes OMS attributes
     */
    public OMSAttributes isShowOMSInputScreenForUpgradeDbTarget(String sid, String oraHome, String newOraHome, String omsHost, String omsPort);

    /**
     * This method is for checking whether the OMS input screen should be displayed or not for deleting database target.
     *
     * @param dbuniquename Database unique name
     * @param newoh Oracle home value
     * @return OMSAttributes OMS attributes
     */
    public OMSAttributes isShowOMSInputScreenForDeleteDbTarget(String dbuniquename, String newoh);

    /**
     * This method is for validating the OMSHost, OMSPort, OMSUserName, OMSPassword and Host.
     *
     * @param omsHost EM OMS host
     * @param omsPort EM OMS port
     * @param omsUser EM OMS user name
     * @param omsPwd EM OMS password
     * @param localHost local host name
     * @return boolean Should the user continue or not
     * @throws OMSValidationException if the OMS inputs are not valid
     */
    public boolean validateOMSInputs(String omsHost, String omsPort, String omsUser, String omsPwd, String localHost) throws OMSValidationException;

    /**
     * This method is for returning DB target param manager instance.
     *
     * @return ParamManager DB target param manager instance
     */
    public ParamManager getParamManagerInstance();

    /**
     * This method is for returning DatabaseKeyParam instance.
     *
     * @return DatabaseKeyParam instance
     */
    public DatabaseKeyParam getDatabaseKeyParamInstance();

    /**
     * This method is called by DB target manager to perform target management
     *
     * @param pm ParamManager instance
     * @throws Exception if the target management fails
     */
    public void perform(ParamManager pm) throws Exception;
}
