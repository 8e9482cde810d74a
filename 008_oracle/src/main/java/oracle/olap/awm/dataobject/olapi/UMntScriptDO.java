package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.syntax.BuildProcess;

/**
 * A maintenance script of a workspace: a build process kept under a name, run as it is.
 */
public class UMntScriptDO extends UModelDO
{
  private BuildProcess m_buildProcess;

  public UMntScriptDO(WorkspaceDO workspaceDO, String name, BuildProcess buildProcess)
  {
    super(workspaceDO, null);
    setName(name);
    m_buildProcess = buildProcess;
  }

  public String getID()
  {
    return getName();
  }

  public BuildProcess getBuildProcess()
  {
    return m_buildProcess;
  }
}
