package oracle.install.asm.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * Contains ASM storage configuration information
 *
 */

@BeanDef("ASMSettings")
public class ASMSettings
{
  // centrallyManaged flag indicating that the storage is being managed
  // in a centralized storage environment or not
  private boolean centrallyManaged;
  
  /**
   * Null until set. Nothing is created by default.
   */
  private DiskGroupSettings diskGroupSettings;
  
  // bMigrateASM indicates that an existing ASM instance is migrated.
  // This flag defaults to false.
  private boolean  bMigrateASM = false;

  //Password for the SYSASM user
  private String sysasmPassword;
  
  //Privileged OS group name to use for the SYSASM privilege
  private String sysasmOSGroup;
  
  //Privileged OS group name to use for the SYSDBA privilege
  private String unixGroupNameDBA;
  
  //Privileged OS group name to use for the SYSOPER privilege
  private String unixGroupName;
  
  //Password for the asm monitor account
  private String asmMonitorPassword;
  // launchASMCA flag indicates user's intention for starting ASMCA
  private boolean launchASMCA;

  public ASMSettings()
  {
    
  }

  public boolean isCentrallyManaged()
  {
    return centrallyManaged;
  }

  public void setCentrallyManaged(boolean centrallyManaged)
  {
    this.centrallyManaged = centrallyManaged;
  }
  
  @PropertyDef("oracle_install_asm_DiskGroup")
  public DiskGroupSettings getDiskGroupSettings()
  {
    return diskGroupSettings;
  }

  public void setDiskGroupSettings(DiskGroupSettings diskGroup)
  {
    this.diskGroupSettings = diskGroup;
  }
  
  /**
   * Both password properties are marked persist=false and secure=true, unlike the group name
   * properties.
   */
  @PropertyDef(value="oracle_install_asm_SYSASMPassword",
               persist=false,
               secure=true)
  public String getSysasmPassword()
  {
    return sysasmPassword;
  }

  public void setSysasmPassword(String sysPassword)
  {
    this.sysasmPassword = sysPassword;
  }

  @PropertyDef("oracle_install_OSASM")
  public String getSysasmOSGroup()
  {
    return sysasmOSGroup;
  }

  public void setSysasmOSGroup(String asmAdminGroup)
  {
    this.sysasmOSGroup = asmAdminGroup;
  }

  /**
   * The dotted key reads and writes the same field as oracle_install_OSASM, so setting either one
   * changes both.
   */
  @PropertyDef("oracle.install.asm.OSASM")
  public String getSysasmOSGroup_BackwardCompatibile()
  {
    return getSysasmOSGroup();
  }

  public void setSysasmOSGroup_BackwardCompatibile(String asmAdminGroup)
  {
    setSysasmOSGroup(asmAdminGroup);
  }

  /**
   * OSDBA is stored in unixGroupNameDBA and OSOPER in unixGroupName. The field names do not follow
   * the property keys.
   */
  @PropertyDef(value="oracle_install_OSDBA", persist=true)
  public String getDbaGroupNameUsed()
  {
    return this.unixGroupNameDBA;
  }

  public void setDbaGroupNameUsed(String strVal)
  {
    this.unixGroupNameDBA = strVal;
  }


  @PropertyDef(value = "oracle_install_OSOPER", persist=true)
  public String getOperGroupNameUsed()
  {
    return this.unixGroupName;
  }

  public void setOperGroupNameUsed(String strVal)
  {
    this.unixGroupName = strVal;
  }

  @PropertyDef(value = "oracle_install_asm_MonitorPassword",
               persist = false,
               secure = true)
  public String getAsmMonitorPassword()
  {
    return asmMonitorPassword;
  }

  public void setAsmMonitorPassword(String asmMonitorPassword)
  {
    this.asmMonitorPassword = asmMonitorPassword;
  }

  @PropertyDef("oracle_install_asm_MigrateASM")
  public boolean getMigrateASM()
  {
    return this.bMigrateASM;
  }
 
  public void setMigrateASM(boolean bVal)
  {
    this.bMigrateASM = bVal;
  }
  
  /**
   * Marked persist=false, unlike the migration flag.
   */
  @PropertyDef(value="oracle_install_crs_LaunchASMCA", persist=false)
  public boolean isLaunchASMCA()
  {
    return launchASMCA;
  }
  
 public void setLaunchASMCA(boolean val)
  {
    this.launchASMCA = val;
  }
}
