package oracle.sysman.pp.racprov.ui.beans;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.eml.ecm.patch.ComponentUtil;

import org.apache.log4j.Category;

/**
 * The software (shiphomes) that the RAC provisioning wizard installs: the folder of the
 * deployment procedure's components for the selected hosts' platform (e.g. linux, solaris,
 * windows), under which the software library keeps them, and the clusterware, database and ASM
 * shiphomes (components of the library: their names and files). Where the wizard checks the
 * library (setData), a shiphome is found when the library holds its component in the platform's
 * folder (SHIPHOME_FOLDER/platform folder/name) with a file; while the clusterware's or the
 * database's is not found, the page can show its button to add them (getAddBtnRendered).
 */
public class SetupShiphomeBean
{
  private static final Category LOGGER = Category.getInstance(SetupShiphomeBean.class);

  /** The library's folder of the RAC provisioning components, one folder a platform beneath. */
  public static final String SHIPHOME_FOLDER = "Components/Oracle Components/RAC Provisioning/10.2.0.1.0";
  /** The components' names where the source page chose none. */
  public static final String DEFAULT_CRS_SHIPHOME = "Clusterware";
  public static final String DEFAULT_DB_SHIPHOME = "Database";

  private String m_platformDirectory;
  private String m_tableName;
  private String m_crsShiphomeName;
  private String m_crsShiphomeFileName;
  private String m_dbShiphomeName;
  private String m_dbShiphomeFileName;
  private String m_asmShiphomeName;
  private String m_asmShiphomeFileName;
  private boolean m_clusterShipHomeFound;
  private boolean m_dbShipHomeFound;
  private boolean m_checked;

  public SetupShiphomeBean(HttpServletRequest request)
  {
  }

  public String getPlatformDirectory()
  {
    return m_platformDirectory;
  }

  public void setPlatformDirectory(String platformDirectory)
  {
    m_platformDirectory = platformDirectory;
  }

  /** The name of the page's table of shiphomes. */
  public void setTableName(String tableName) { m_tableName = tableName; }
  public String getTableName() { return m_tableName; }

  public String getCrsShiphomeName() { return m_crsShiphomeName; }
  public void setCrsShiphomeName(String name) { m_crsShiphomeName = name; }
  public String getCRSShiphomeFileName() { return m_crsShiphomeFileName; }
  public void setCRSShiphomeFileName(String fileName) { m_crsShiphomeFileName = fileName; }

  public String getDbShiphomeName() { return m_dbShiphomeName; }
  public void setDbShiphomeName(String name) { m_dbShiphomeName = name; }
  public String getDBShiphomeFileName() { return m_dbShiphomeFileName; }
  public void setDBShiphomeFileName(String fileName) { m_dbShiphomeFileName = fileName; }

  public String getAsmShiphomeName() { return m_asmShiphomeName; }
  public void setAsmShiphomeName(String name) { m_asmShiphomeName = name; }
  public String getASMShiphomeFileName() { return m_asmShiphomeFileName; }
  public void setASMShiphomeFileName(String fileName) { m_asmShiphomeFileName = fileName; }

  public boolean getClusterShipHomeFound() { return m_clusterShipHomeFound; }
  public boolean getDBShipHomeFound() { return m_dbShipHomeFound; }

  /**
   * Whether the page offers to add the shiphomes: the library lacks the clusterware's or the
   * database's, and the check was asked for (doShipHomeCheck, always for the source page's choice).
   */
  public boolean getAddBtnRendered()
  {
    return m_checked && !(m_clusterShipHomeFound && m_dbShipHomeFound);
  }

  /**
   * The shiphomes of the platform's folder. Without a choice of the source page (srcSelBean null)
   * they are the components DEFAULT_CRS_SHIPHOME and DEFAULT_DB_SHIPHOME; the page offers to add
   * missing ones only where doShipHomeCheck.
   */
  public void setData(Connection conn, HttpServletRequest request, String pltfDir, boolean doShipHomeCheck,
                      SourceSelectionBean srcSelBean)
  {
    m_platformDirectory = pltfDir;
    if (srcSelBean == null)
    {
      m_crsShiphomeName = DEFAULT_CRS_SHIPHOME;
      m_dbShiphomeName = DEFAULT_DB_SHIPHOME;
    }
    m_checked = doShipHomeCheck;
    ComponentManager library = library(conn, request);
    m_clusterShipHomeFound = hasFile(library, pltfDir, m_crsShiphomeName);
    m_dbShipHomeFound = hasFile(library, pltfDir, m_dbShiphomeName);
  }

  /**
   * The images that the source page chose from the library (the clusterware's, the database's,
   * the ASM's where ASM is provisioned, in the folder of the clusterware's platform, pltfIdMap
   * mapping platform ids to folders); each found when the library holds it with a file.
   */
  public void setData(SourceSelectionBean srcSelBean, Connection conn, HttpServletRequest request, Map pltfIdMap)
  {
    m_platformDirectory = (String)pltfIdMap.get(srcSelBean.getCrsCompPltfId());
    m_crsShiphomeName = srcSelBean.getCrsShiphomeName();
    m_crsShiphomeFileName = srcSelBean.getCrsShiphomeFileName();
    m_dbShiphomeName = srcSelBean.getRacShiphomeName();
    m_dbShiphomeFileName = srcSelBean.getRacShiphomeFileName();
    if (!srcSelBean.getDontProvAsm())
    {
      m_asmShiphomeName = srcSelBean.getAsmShiphomeName();
      m_asmShiphomeFileName = srcSelBean.getAsmShiphomeFileName();
    }
    m_checked = true;
    ComponentManager library = library(conn, request);
    m_clusterShipHomeFound = hasFile(library, m_platformDirectory, m_crsShiphomeName);
    m_dbShipHomeFound = hasFile(library, m_platformDirectory, m_dbShiphomeName);
  }

  private static ComponentManager library(Connection conn, HttpServletRequest request)
  {
    new ComponentUtil(conn, LoginUtil.getUserName(request));
    return ComponentUtil.COMP_FACTORY.getComponentManager();
  }

  /** Whether the library holds the component of the name in the platform's folder, with a file. */
  private static boolean hasFile(ComponentManager library, String pltfDir, String name)
  {
    if (pltfDir == null || name == null)
      return false;
    String path = SHIPHOME_FOLDER + "/" + pltfDir + "/" + name;
    try (InputStream content = library.getComponent(library.getURNForPath(path)).getBinaryData())
    {
      return true;
    }
    catch (ComponentException | IOException e)
    {
      LOGGER.debug("SetupShiphomeBean : no shiphome " + path + ": " + e.getMessage());
      return false;
    }
  }
}
