/*
 * Holds every setting the build wizard collects together with the pages that collect them; pages
 * write into it with setters and read each other's choices through its getters rather than calling
 * one another. BuildWizardStart fixes the page sequence from the launch node: a selection page and
 * two options pages, or for a maintenance script node only the second options page. The build
 * candidates chosen on the selection page feed isMVEnabledOnAnyDimension, which the first options
 * panel uses to force dimension-member deletion. Finishing replays the selection page's
 * onLeavePage so the candidates are pushed when Finish is pressed.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.Frame;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.connection.AwAttachmentManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.olapi.UMntScriptNode;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWPrimaryDimensionOrganization;
import oracle.olapi.metadata.deployment.PrimaryDimensionOrganization;

public class UBuildWizard extends Wizard
{
  /**
   * Passed to the selection page as its cubesInAW vector; the wizard creates it empty and does not
   * fill it itself.
   */
  private Vector m_dimInAW = new Vector();
  private WorkspaceDO m_workspaceDO = null;
  private String m_log = null;
  private BaseNode m_modelNode = null;
  private Vector m_buildCandidates = new Vector();
    
  private boolean m_deleteAttribute = false;
  private boolean m_deleteMeasure = false;
  private boolean m_deleteDimension = false;
  private boolean m_fullAggregate = true;
  private boolean m_buildSerial = true;
  private boolean m_buildParallel = false;
  /**
   * One process until the second options page stores the user's count.
   */
  private int m_numproc = 1;

  private boolean m_refreshOptions = false;
  private boolean m_refreshBuildtype = true;
  /**
   * Set from the objects chosen on the selection page and read back by the second options page.
   */
  private boolean m_procOptions = false;
  
  /**
   * Running now in the session is the default, which makes the second options page skip validating
   * and storing the process count and schedule time.
   */
  private boolean m_runNowInSession = true;
  private boolean m_runNowInQ = false;
  private boolean m_runScheduledInQ = false;
  
  private GregorianCalendar m_jobScheduleTime = null;
  private UBuildPageSelect m_buildPageSelect = null;
  private UBuildOptionsPage m_buildOptionsPage = null;
  private UBuildOptionsPage2 m_buildOptionsPage2 = null;
  /**
   * Starts empty; the second options page replaces it with the entered name plus ".sql", and only
   * when SQL generation is on.
   */
  private String m_SQLFileName = new String();
  private boolean m_generateSQL=false;

  public static final String AWCREATE_LOG_FILE_NAME = "AwmCreateAW.log";
  
  private boolean addDimensionsOfCubes = true;

  public UBuildWizard()
  {
    super(ResourceUtils.getString("BUILD_WIZARD.NAME"),  "wizard_aw_create_welcome", null);
  }

  public UBuildWizard(BaseNode node ,String title)
  {
    // Both node-taking constructors hand the node's data object to Wizard and then build the
    // pages; the no-argument constructor adds no pages.
    super(title,  "wizard_aw_create_welcome",node.getDataObject());
    BuildWizardStart(node);
  }
  

  public UBuildWizard(BaseNode node)
  {
    super(ResourceUtils.getString("BUILD_WIZARD.NAME"),  "wizard_aw_create_welcome",node.getDataObject());
    BuildWizardStart(node);
  }

  /**
   * The workspace is the node's own object when that is a WorkspaceDO, otherwise the workspace of
   * the UModelDO it holds; any other object type fails the cast.
   */
  private void BuildWizardStart(BaseNode modelNode)
  {
    m_modelNode = modelNode;
    
    if ( m_modelNode.getDataObject() instanceof WorkspaceDO )
      m_workspaceDO = (WorkspaceDO)m_modelNode.getDataObject();
    else 
      m_workspaceDO = ( (UModelDO)m_modelNode.getDataObject() ).getWorkspaceDO();

    // a maintenance script node only gets the second options page
    if(!(modelNode instanceof UMntScriptNode) )
    {
      // Launched from a folder, the selection page starts with no preset object; launched on a
      // single object, that object is preset and its dimensions are added by default.
      if ( UBuildWizardHelper.isInstanceOfAnyFolderNodesFromWhereBuildCanBeLaunched(m_modelNode) )
      {
        m_buildPageSelect = new UBuildPageSelect( m_workspaceDO,null,m_dimInAW,this );
        addPage( m_buildPageSelect );
      }
      else
      {
        UModelDO dataObject = (UModelDO)m_modelNode.getDataObject();
        setAddDimensionsOfCube(true);//If it is launched on Cube , then by default add the associated dimensions too.
        m_buildPageSelect = new UBuildPageSelect( m_workspaceDO, dataObject,m_dimInAW,this );
        addPage( m_buildPageSelect );
        
      }
      m_buildOptionsPage = new UBuildOptionsPage(this);
      addPage( m_buildOptionsPage );
      m_buildOptionsPage2 = new UBuildOptionsPage2(this);
      addPage( m_buildOptionsPage2 );
      setMustFinish(false);
    }
    else{
      // m_buildPageSelect and m_buildOptionsPage stay null on this branch, which wizardFinished
      // checks before calling the selection page.
      m_buildOptionsPage2 = new UBuildOptionsPage2(this);
      addPage( m_buildOptionsPage2 );
      setMustFinish(false);
    }
    setResizable(true);
   
  }

  public void refreshBuildCandidates(Vector vec)
  {   
    m_buildCandidates = vec;
  }
  
  public Vector getBuildCandidates()
  {   
    return  m_buildCandidates;
  }
  
  public WorkspaceDO getWorkspaceDO()
  {   
    return  m_workspaceDO;
  }

  public void setHelpID(String helpid)
  { 
    super.setHelpID(helpid);
  }


    public boolean showInDialog(Frame parent)
    {
          
        int analyticOption = 0;
        if(analyticOption ==1)
            return super.showInDialog(parent);
        else
            return super.showInDialog(parent);
          
   }

  
  public boolean getDeleteAttribute()
  {
    return m_deleteAttribute;
  }
  
 
  
  public boolean getFullAggregate()
  {
    return m_fullAggregate;
  }

  public void setFullAggregate(boolean fullAggregate)
  {
    m_fullAggregate = fullAggregate;
  }

  public void setBuildProcNumber(int numproc)
  {
    m_numproc = numproc;   
  }

  public int getBuildProcNumber()
  {
    return m_numproc; 
  }
  
  public boolean getnumofParallelProc()
  {
    return m_procOptions;
  }
  
  public void setnumofParallelProc(boolean numof)
  {
    m_procOptions = numof;
  }
  
  public void setDeleteAttribute(boolean deleteOnDelete)
  {
    m_deleteAttribute = deleteOnDelete;
  }
  
  public boolean getDeleteMeasure()
  {
    return m_deleteMeasure;
  }
  
  public void setDeleteMeasure(boolean deleteMeasure)
  {
    m_deleteMeasure = deleteMeasure;
  }
  
  public boolean getDeleteDimension()
  {
    return m_deleteDimension;
  }

  public void setDeleteDimension(boolean deleteDimension)
  {
    m_deleteDimension = deleteDimension;
  }

  public void setBuildSerial(boolean build)
  {
    m_buildSerial = build;
  }

  public boolean getBuildSerial()
  {
    return m_buildSerial;
  }

  public void setBuildParallel(boolean build)
  {
    m_buildParallel = build;
  }

  public boolean getBuildParallel()
  {
    return m_buildParallel;
  }
  
 public boolean getGenerateSQL()
 {
   return m_generateSQL;
 } 

 public void setGenerateSQL(boolean generate)
 {
   m_generateSQL = generate;
 }
 
  public String getSQLFileName()
  {
    return m_SQLFileName;
  }
  public void setSQLFileName(String fileName)
  {
     m_SQLFileName = fileName;
  }
  public boolean getRunNowInSession()
  {
    return m_runNowInSession;  
  }
  
  public void setRunNowInSession(boolean value)
  {       
    m_runNowInSession = value;  
  }
  public boolean getRunNowInQ()
  {
    return m_runNowInQ;
  }

  public void setRunNowInQ(boolean value)
  {
    m_runNowInQ = value;
  }
  public boolean getRunScheduledInQ()
  {
    return m_runScheduledInQ;
  }

  public void setRunScheduledInQ(boolean value)
  {
    m_runScheduledInQ = value;
  }

  public GregorianCalendar getJobScheduleTime()
  {
    return m_jobScheduleTime;
  }

  public void setJobScheduleTime(GregorianCalendar value)
  {
    m_jobScheduleTime = value;
  }

  public boolean getRefreshOptions()
  {
    return m_refreshOptions;  
  }
  
  public void setRefreshOptions(boolean value)
  {       
    m_refreshOptions = value;  
  }
  
  public boolean getBuildtype()
  {
    return m_refreshBuildtype;  
  }
  
  public void setBuildtype(boolean value)
  {       
    m_refreshBuildtype= value;  
  }
   
  
  public BaseNode getNode()
  {
    return m_modelNode;
  }
  
  /**
   * Resolves the workspace the same way as BuildWizardStart and asks AwAttachmentManager for its
   * DML attachment mode; UBuildOptionsPage2 compares the result with "ro" to pick its detach
   * prompt.
   */
  public String getAttachmentMode()
  {
    WorkspaceDO localRefDO = null;
    DataObject targetDO  = m_modelNode.getDataObject();
    if(targetDO instanceof WorkspaceDO)
      localRefDO = (WorkspaceDO)m_modelNode.getDataObject();
    else
      localRefDO = (( ((UModelDO)m_modelNode.getDataObject()).getWorkspaceDO() )); 
    
    return AwAttachmentManager.getInstance().getAttachmentModeDML(localRefDO, localRefDO.getQualifiedName());
  }
  
  public BaseNode getLaunchNode()
  {
    return m_modelNode;
  }
  

  
  public boolean getAddDimensionsOfCube()
  {
    return addDimensionsOfCubes;
  }

  public void setAddDimensionsOfCube(boolean value)
  {
    addDimensionsOfCubes = value;
  }
  
  /**
   * Calling the selection page's onLeavePage here pushes its captured objects and process flag to
   * the wizard on Finish; without a selection page nothing is done.
   */
  public void wizardFinished(WizardEvent evt)
  {
    if(m_buildPageSelect != null)
      m_buildPageSelect.onLeavePage();    
   }

  /**
   * Helper method used to check whether MV feature enabled on any of the dimensions among the build candidates
   * @return true if any dimension has an MV option other than NONE
   */
  public boolean isMVEnabledOnAnyDimension()
  {
    //If the MV feature is enabled on any dimension, the delete dimension checkbox has to be disabled and selected.
    UDimensionDO dimension = null;
    AWPrimaryDimensionOrganization dimOrg = null;
    UModelDO dObject = null;
    String dimensionAccessLayer = null;
    boolean isMVEnabled = false;
    // A candidate counts only if it is a UDimensionDO whose organization is an
    // AWPrimaryDimensionOrganization; a null MV option is read as "NONE", and any other value,
    // case ignored, sets the result. The continue keeps scanning, but once true the result stays
    // true: candidates of a cube, a dimension with "NONE" and one with any other option give true.
    for (int j = 0; j < m_buildCandidates.size(); j++)
    {
      dObject = (UModelDO)m_buildCandidates.elementAt(j);
      if ( dObject instanceof UDimensionDO )
      {
        dimension = (UDimensionDO)dObject;
        PrimaryDimensionOrganization primaryorg = dimension.getDimension().getOrganization();
        if( primaryorg instanceof AWPrimaryDimensionOrganization)
        {
          dimOrg = (AWPrimaryDimensionOrganization)primaryorg;
          dimensionAccessLayer = dimOrg.getMVOption();
          if(dimensionAccessLayer == null)
            dimensionAccessLayer = "NONE";
           
          if(dimensionAccessLayer.equalsIgnoreCase("NONE") == false)
          {
            isMVEnabled = true;
            continue;
          }
        }
      }
    }
    return  isMVEnabled;
  }
}
