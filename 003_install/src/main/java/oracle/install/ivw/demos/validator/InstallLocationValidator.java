package oracle.install.ivw.demos.validator;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.validator.BaseInstallLocationValidator;
import oracle.install.ivw.demos.bean.DemosInstallSettings;
import oracle.install.ivw.demos.resource.DemosErrorCode;
import oracle.install.library.util.CompatibilityMatrix;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.StageSizeInfo;

/**
 * Runs the base location checks, then adds a compatible-home check and a free-disk-space check.
 * All problems are collected as status messages rather than thrown.
 */
public class InstallLocationValidator extends BaseInstallLocationValidator
{
    public InstallLocationValidator()
    {
        super();
    }
    
    /**
     * Validates the installation location selected in the bean.
     * 
     * @param flowContext the flow context holding the install settings
     */
    @Override
    public void validate(FlowContext flowContext)
            throws ValidationException
    {
    	super.validate(flowContext);
    	// This is the base validator's own list, so errors added below are reported together with
    	// those from super.validate.
    	StatusMessages<ValidationStatusMessage> errorMessages = super.getValidationStatusMessages();
    			    	
    	InstallSettings installSettings = flowContext.getBean(DemosInstallSettings.class);
    	
    	//Check for correct DB HOME
        String oraHome = installSettings.getOracleHome();
        errorMessages.addAll(this.validateForNonDBHome(oraHome));
        
        try
        {
	        // Validate for disk space requirements
			long requiredSize = StageSizeInfo.getSize("DB");        
			
			// A negative result means the Oracle home lacks the required free space. The required
			// size is passed as the message argument.
			if (GenericValidation.validateForFreeSpace(requiredSize, installSettings.getOracleHome()) < 0)
			{
				errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,
		                                              new Object[]{requiredSize}));
			}
	        
        } catch (InstallException e)
        {
        	// A failed size lookup or space check is reported with its own error code and no
        	// arguments. It does not abort validation.
        	errorMessages.add(new ValidationStatusMessage(e.getErrorCode(),
                    new Object[]{}));
            
        }
    }
    
    /**
     * Get demos install settings for the installation
     * @param flowContext the flow context holding the install settings
     * @return the install settings bean
     */
    public InstallSettings getInstallSettings(FlowContext flowContext)
    {        
        return flowContext.getBean(
                            DemosInstallSettings.class);
    }
    
	/**
	 * Validating for non DB home
	 * 
	 * @param homeLoc the Oracle home location to check
	 * @return the error messages, empty if the home is compatible
	 */
	public StatusMessages<ValidationStatusMessage> validateForNonDBHome(
			String homeLoc) 
	{
		StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
		InventoryInfo.getInstance();

		// A home that is not compatible, or whose check fails, is rejected.
		boolean is11204DB = true;
		try 
		{
			if (!CompatibilityMatrix.getInstance().isCompatibleHome(homeLoc,
					"NONE")) 
			{
				is11204DB = false;
			}
		} catch (Exception ex) 
		{
			is11204DB = false;
		}
		if (!is11204DB) 
		{
			// The rejected home path is passed as the message argument.
			errorMessages.add(new ValidationStatusMessage(
					DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME,
					new Object[]{homeLoc}));
		} 
		
		return errorMessages;
	}

}
