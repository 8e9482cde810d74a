package oracle.sysman.db.dg.crt;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;

/** The processing of a backup of the primary alone (for standby databases made later): its job, then done. */
public class CreateProcBeanBackup extends CreateProcBean
{
  public CreateProcBeanBackup(ResourceBundle bundle, PageInfo pageInfo, CreateConfigBean bean)
  {
    super(bundle, pageInfo, bean);
  }

  public String[] getSteps()
  {
    return new String[] {m_DGBundle.getString("CREATE_PROC_STEP_BACKUP"), m_DGBundle.getString("CREATE_PROC_STEP_DONE")};
  }
}
