/*
 * Prepares the settings for patching a CRS home. execute sets the Oracle base and fills empty ASM
 * admin group names. When the target home is already in the inventory, both come from that home;
 * otherwise they come from the active CRS home. transition again fills empty group names from the
 * active CRS home. When CRS is configured, it also selects the cluster's public nodes, compares
 * the patch levels of the active and target homes, and decides whether patching is rolling. Both
 * methods change the beans in the flow context, and transition ends by returning a "success"
 * route.
 */
package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.ivw.crs.validator.CRSValidationHelper;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.resource.StringResourceBundle;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;

public class GridPatchStartAction extends DefaultAction
{
  private static Logger logger = Logger.getLogger(GridPatchStartAction.class.getName());

	@Override
	public Route transition(FlowContext flowContext)
	{
		CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
		
		CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
		ASMSettings asmBean = crsSetupBean.getAsmSettings();

		InventoryInfo invInfo = InventoryInfo.getInstance();
		
		String targetOH = crsSetupBean.getCrsInstallSettings().getOracleHome();
		
		CRSInfo crsInfo = CRSInfo.getInstance();
		
		boolean isCRSConfigured = false;
		boolean isHAConfigured = false;
		
		// On failure the exception goes to ExceptionManager and both flags stay false, so node
		// selection and the rolling decision are skipped.
		try
		{
			isHAConfigured = crsInfo.isHAConfigured();
			isCRSConfigured = crsInfo.isCRSConfigured ();
		}
		catch(InstallException e)
		{
			logger.log (Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", e);
			ExceptionManager.handle(e);
		}

		String strCrsLoc = crsInfo.getCRSHome();
		HashMap<String, String> adminGroupsMap = crsInfo.getAdminGroups(strCrsLoc);
		
		// Each group from the map fills only a blank field; if the DBA group already holds a name,
		// SYSDBA from the map does not replace it.
		if (adminGroupsMap != null)
		{
			String sysdbaGroupFromMap = adminGroupsMap.get("SYSDBA");
			String sysoperGroupFromMap = adminGroupsMap.get("SYSOPER");
			String sysasmGroupFromMap = adminGroupsMap.get("SYSASM");
			
			if ((sysdbaGroupFromMap != null) && 
					 (asmBean.getDbaGroupNameUsed() == null || asmBean.getDbaGroupNameUsed().length() == 0)) 
			{ 
				asmBean.setDbaGroupNameUsed(sysdbaGroupFromMap);
			}

			if ((sysoperGroupFromMap != null) && 
					 (asmBean.getOperGroupNameUsed() == null || asmBean.getOperGroupNameUsed().length() == 0)) 
			{ 
				asmBean.setOperGroupNameUsed(sysoperGroupFromMap);
			}
			
			if ((sysasmGroupFromMap != null) && 
					 (asmBean.getSysasmOSGroup() == null || asmBean.getSysasmOSGroup().length() == 0)) 
			{ 
				asmBean.setSysasmOSGroup(sysasmGroupFromMap);
			}
		}

		if (isCRSConfigured)
		{
			List<String> strNodes = 
        crsBean.getClusterConfig().getPublicNodeNames(false);
				
			if (strNodes != null)
			{
				// The node names are copied into a new list before they are stored.
				crsBean.setNodesSelected(new ArrayList<String>(strNodes));
			}
			
			String sourceOH = crsSetupBean.getActiveCRSLocation();
			
			// check if patch set is already applied on CRS home
			boolean isSamePatch = false;
			
			// check if the applied patch set is same as the one in target home
			isSamePatch = 
				CRSValidationHelper.areSamePatchLevelHomes(sourceOH, targetOH);

			crsSetupBean.getCrsInstallSettings().setOracleHomeWithsamePatchLevel(isSamePatch);
				
			// Homes at the same patch level are marked rolling without any check of the remote
			// nodes.
			if (isSamePatch)
			{
				 crsBean.setRolling(true);
			}
			else
			{
				try
				{
					List<String> nodes = new ArrayList<String>();
					
					// Flex clusters check only the active hub nodes; other clusters check all
					// public node names.
					if (crsInfo.isFlexCluster())
					{
						nodes = crsInfo.getActiveHubNodes();
					}
					else
					{
						// get the nodes on the cluster for which patching should be
						// done and check whether CRS is running on any of them
						nodes = crsBean.getClusterConfig().getPublicNodeNames(false);
					}
					
					// This version belongs to the CRS home recorded in the inventory, not to the
					// target home.
					Version version = invInfo.getProductVersion(invInfo.getCRSHome());
					
					boolean isRolling = false;
	
					// remove local node from the list
					String strLocalHostName = 
						MachineInfo.getInstance().getLocalMachineName();

					// Matching ignores case, so with nodes [NODE1, node2] and local host "node1",
					// index 0 is removed and only node2 is checked.
					int localIndex = StringUtils.indexOfIgnoreCase(nodes, strLocalHostName);
					if (localIndex >= 0)
					{
						nodes.remove(localIndex);
					}

					// At 10.2.0.0.0 or later, as judged by compareTo with argument 4, patching is
					// rolling only if CRS runs on a remaining node; earlier versions are set
					// rolling unconditionally.
					if (version.compareTo(
							Version.parseVersion("10.2.0.0.0"), 4) >= 0)
					{
						try
						{	  			      
							isRolling = 
								CRSValidationHelper.getInstance().
									isCRSRunningOnAnyNode(
										nodes,
										crsBean.isIgnoreUnreachableNodes());
						}
						catch(InstallException e)
						{
							/*  Extra details customization - start */
							logger.log (Level.INFO, "Exception occurred while checking if " +
									"CRS is running on the remote nodes of the cluster.");

							// If the remote check fails, a validation error is raised through
							// ExceptionManager, and rolling is then set to false because isRolling
							// keeps its initial value.
							ValidationException ve = new ValidationException(
									CRSErrorCode.INSTALL_CRS_UPGRADE_REMOTE_NODE_CRS_STACK_NOT_RUNNING, new Object[0]);

							PlainContent content = new PlainContent("");
							String message = e.getMessage();
							// An empty or null exception message leaves the extra details as empty
							// plain content; otherwise the message is converted to HTML under a
							// localized "Additional Information:" title.
							if (message != null && !message.isEmpty())
							{
								Resource resource = Application.getInstance().
										getResource(StringResourceBundle.class.getName());
								content.setContentType(ContentType.HTML);
								content.setTitle(
									resource.getString("ErrorMessage.extraDetails.message", "Additional Information:", new Object[0]));
								content.setContent(StringUtils.textToHtml(message) + "<br>");                    
							}

							ve.getErrorInfo().setExtraDetails(content);
								
							ExceptionManager.handle(ve);

							/*  Extra details customization - end */
						}
						crsBean.setRolling(isRolling);
					}
					else
					{
						crsBean.setRolling(true);
					}
				}
				catch(Exception e)
				{
					logger.log (Level.SEVERE, e.getMessage(), e);
				}
			}
		}
		return new Route("success");
	}

	@Override
	public void execute(FlowContext flowContext)
	{
		// Runs the default action's behavior before the patch-specific base and group setup.
		super.execute(flowContext);
		CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
	
		CRSInstallSettings crsBean = crsSetupBean.getCrsInstallSettings();
		ASMSettings asmBean = crsSetupBean.getAsmSettings();

		InventoryInfo invInfo = InventoryInfo.getInstance();
		
		String targetOH = crsSetupBean.getCrsInstallSettings().getOracleHome();
		
		CRSInfo crsInfo = CRSInfo.getInstance();

		String strCrsLoc = crsInfo.getCRSHome();
		// A target home already in the inventory supplies its own base, which overrides any base
		// set earlier.
		if (invInfo.isHomeWithLocationExist(targetOH))
		{
			String baseForInstalledHome = invInfo.getBaseForLocation(targetOH);
			
			crsBean.setOracleBase(baseForInstalledHome);
			
			logger.log(Level.INFO, "Oracle base overrode to " + baseForInstalledHome);
			
			// Populating the groups(SYSDBA,SYSOPER,SYSASM) from the existing installation .
			setGroupsForPatching(asmBean, targetOH);
		}
		else
		{	  
			// The base is derived from the active CRS home only when none is set yet; this lookup
			// uses the driver's InventoryInfo class, not the library one.
			if(crsBean.getOracleBase() == null || crsBean.getOracleBase().isEmpty())
			{
				crsBean.setOracleBase(oracle.install.driver.oui.InventoryInfo.getInstance().getBaseForLocation(strCrsLoc));
			}
			// Populating the groups(SYSDBA,SYSOPER,SYSASM) from the existing installation .
			setGroupsForPatching(asmBean, strCrsLoc);
		}
	}
	
  /**
   * Fills each blank ASM group name (DBA, OPER, SYSASM) from the admin groups of crsHome; names
   * already set are kept, and a null map changes nothing.
   */
  public void setGroupsForPatching(ASMSettings asmBean, String crsHome)
  {
     CRSInfo crsInfo = CRSInfo.getInstance();

     // Get the names of the SYSDBA, SYSOPER and SYSASM groups 
	 HashMap<String, String> adminGroupsMap = crsInfo.getAdminGroups(crsHome);
		
	 if (adminGroupsMap != null)
	 {
	   String sysdbaGroupFromMap = adminGroupsMap.get("SYSDBA");
	   String sysoperGroupFromMap = adminGroupsMap.get("SYSOPER");
	   String sysasmGroupFromMap = adminGroupsMap.get("SYSASM");
			
	   if ((sysdbaGroupFromMap != null) && 
	       (asmBean.getDbaGroupNameUsed() == null || 
	        asmBean.getDbaGroupNameUsed().length() == 0)) 
	   { 
	     asmBean.setDbaGroupNameUsed(sysdbaGroupFromMap);
       }

       if ((sysoperGroupFromMap != null) && 
           (asmBean.getOperGroupNameUsed() == null || 
            asmBean.getOperGroupNameUsed().length() == 0)
          ) 
	   { 
         asmBean.setOperGroupNameUsed(sysoperGroupFromMap);
       }

       if ((sysasmGroupFromMap != null) && 
           (asmBean.getSysasmOSGroup() == null || 
            asmBean.getSysasmOSGroup().length() == 0)
          )
       { 
          asmBean.setSysasmOSGroup(sysasmGroupFromMap);
       }

     }
  }
}
