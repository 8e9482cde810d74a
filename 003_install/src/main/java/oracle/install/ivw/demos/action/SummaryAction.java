/*
 * Fills the shared summary singleton, shown before installation, from the examples install
 * settings and central inventory beans in the flow context. It clears the summary, then adds a
 * global settings category with disk usage, source location, install type, Oracle base and Oracle
 * home. When no inventory exists yet, it also adds an inventory category with the location and,
 * off Windows, the group. Disk usage compares the staged database size with the free space of the
 * nearest existing folder on the Oracle home path, and the row is left out if either size cannot
 * be read.
 */
package oracle.install.ivw.demos.action;

import java.io.File;
import java.text.DecimalFormat;

import oracle.install.commons.base.interview.common.action.AbstractSummaryAction;
import oracle.install.commons.base.summary.Category;
import oracle.install.commons.base.summary.Percentage;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.base.summary.Variable;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.demos.bean.DemosInstallSettings;
import oracle.install.ivw.demos.resource.DemosDialogLabelResID;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.StageSizeInfo;

/**
 * This class initializes the Summary Page. Collects the data from Beans and
 * puts that data in the Summary.Variable POJO.
 */
public class SummaryAction extends AbstractSummaryAction
{
  /**
   * Formats gigabytes with up to two fraction digits and no trailing zeros, so 2.5 stays 2.5 and
   * 3.0 becomes 3; only values of at least 1 GB reach it.
   */
  private static final DecimalFormat DISK_SPACE_FORMATTER = new DecimalFormat(".##");

  @Override
  protected void buildSummary(FlowContext flowContext)
  {     
    long reqSpace;
    String description;
    int requiredPercentage;

    DemosInstallSettings  installSettings = flowContext.getBean(DemosInstallSettings.class);
    CentralInventorySettings  cenInv  = flowContext.getBean(CentralInventorySettings.class);

    Application application = Application.getInstance();
    Resource resource = application.getResource(DemosDialogLabelResID.class.getName());

    Summary summary = Summary.getInstance();
    // Cleared first because the singleton is shared and would otherwise keep categories from an
    // earlier build.
    summary.clear();
    summary.setTitle("Summary");
    summary.setDescription(application.getName());

    //Populate global settings category.
    description = 
      resource.getString("INSTALL_DEMOS_SUMMARY_GLOBAL_SETTING_CATEGORY", "Global settings.");
    Category globalSettingsCategory = new Category("GlobalSettings", description);
    summary.addCategory(globalSettingsCategory);
    
    //check if space available
    try
    {
    	// Both sizes are in megabytes. An InstallException from either lookup skips the whole disk
    	// space row, and the other rows are still added.
    	reqSpace = /* Mb */StageSizeInfo.getSize("DB");
    	// The Oracle home may not exist yet, so free space is measured on its nearest existing
    	// ancestor directory.
    	String oracleHomeFolder = getLastExistingParent(installSettings.getOracleHome());
    	long freeSpace = /* Mb */PartitionInfoUnix.getPartitionFreeSpace(oracleHomeFolder);
    	// This is the share of free space the install takes, held at 100 when free space does not
    	// exceed the requirement. For example, 2000 MB required of 8000 MB free gives round(25.0)
    	// = 25.
    	requiredPercentage = 100;
    	if (freeSpace > reqSpace)
    		requiredPercentage = (int) Math.round((100 * reqSpace / (double) freeSpace));
    	
    	// Free space is shown as available and the staged size as required; for example, 8000 MB
    	// reads as 7.81 GB.
    	String stringTotalSpace = readableSpace(freeSpace);
    	String stringReqSpace = readableSpace(reqSpace);
    	
    	String message = resource.getString("INSTALL_DEMOS_SUMMARY_DISK_SPACE_REQUIRED",
    			"required {0} available {1}", stringReqSpace, stringTotalSpace);
    	
    	description = resource.getString(
    			"INSTALL_DEMOS_SUMMARY_DISK_SPACE", "Disk space");
    	globalSettingsCategory.addVariable(new Variable("requiredPercentage", description,
    			new Percentage(requiredPercentage, message)));
    }
    catch(InstallException e)
    {
    	// Disk space information is optional on the summary
    }
    
    // The setup driver's load sets this from the oracle.installer.sourceLoc system property.
    String fromLoc =installSettings.getProductDescriptorLocation();

    description = resource.getString("INSTALL_DEMOS_SUMMARY_TITLE_SOURCE_LOC", "Source location");
    Variable sourceVar = new Variable("Source", description, fromLoc);
    globalSettingsCategory.addVariable(sourceVar);

    description = resource.getString("INSTALL_DEMOS_SUMMARY_TYPE_LABEL", "Installation Type:");
    String installTypeString = resource.getString("INSTALL_DEMOS_SUMMARY_TYPE", "Oracle Database Examples");
    Variable installType = new Variable("installType", description, installTypeString);
    globalSettingsCategory.addVariable(installType);

    description = resource.getString("INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_BASE", "Oracle Base:");
    Variable oracleBaseVar = new Variable("OracleBase", description, installSettings.getOracleBase());
    globalSettingsCategory.addVariable(oracleBaseVar);

    description = resource.getString("INSTALL_DEMOS_SUMMARY_TITLE_ORACLE_HOME", "Oracle Home name:");
    Variable oracleHomevar = new Variable("OracleHome", description, installSettings.getOracleHome());
    globalSettingsCategory.addVariable(oracleHomevar);

    //Inventory info to be shown if prior inventory is not available
    if (!InventoryInfo.getInstance().isInventoryExist())
    {
      description =
          resource.getString("INSTALL_DEMOS_SUMMARY_INVENTORY_CATEGORY", "Inventory information");
      Category inventoryDetail = new Category("inventoryDetail", description);
      summary.addCategory(inventoryDetail);

      description =
          resource.getString("INSTALL_DEMOS_SUMMARY_INVENTORY_LOCATION", "Inventory location.");
      Variable invLoc = new Variable("invLoc", description, cenInv.getInventoryLocation());
      inventoryDetail.addVariable(invLoc);
      
      // Group ownership is shown only on non-Windows platforms; on Windows the category holds just
      // the location.
      if (!PlatformInfo.getInstance().isWindows())
        {
          description =
              resource.getString("INSTALL_CLIENT_SUMMARY_OPER_GROUP", "oraInventory group");
          Variable groupVarOper =
            new Variable("oper", description, cenInv.getGroupOwnership());
          inventoryDetail.addVariable(groupVarOper);
        }
    }
  }
  
  /**
   * Turns a megabyte count into text. Below 1024 it stays in MB, so 512 gives 512 MB; otherwise it
   * is divided by 1024 and formatted, so 1536 gives 1.5 GB.
   */
  private String readableSpace(long space)
  {
    String stringSpace = "";
    if (space < (float)1024)
    {
      stringSpace = space + " MB";
    }
    else if (space >= (float)1024)
    {
      stringSpace = DISK_SPACE_FORMATTER.format(space / (float)1024);
      stringSpace += " GB";
    }
    return stringSpace;
  }
  
  /**
   * Walks up the path until it names an existing directory, and returns that path. An existing
   * regular file also moves up to its parent. A relative name with no parent, such as x, continues
   * from the parent of its absolute form.
   */
  public static String getLastExistingParent(String inputPath)
  {
    File f = new File(inputPath);
    if (f.exists() && f.isDirectory())
    {
      return inputPath;
    }
    else
    {
      String parent = f.getParent();
      return getLastExistingParent(parent != null ? parent : f.getAbsoluteFile().getParent());
    }
  }
}
