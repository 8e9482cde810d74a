package oracle.sysman.db.dg.crt;

import java.util.ResourceBundle;

import oracle.sysman.emSDK.svlt.PageInfo;

/** The processing of adding an existing standby database: the broker, then the console's status of the databases. */
public class CreateProcBeanExisting extends CreateProcBean
{
  public CreateProcBeanExisting(ResourceBundle bundle, PageInfo pageInfo, CreateConfigBean bean)
  {
    super(bundle, pageInfo, bean);
  }

  public String[] getSteps()
  {
    return new String[] {m_DGBundle.getString("CREATE_PROC_STEP_BROKER"), m_DGBundle.getString("CREATE_PROC_STEP_STATUS"),
                         m_DGBundle.getString("CREATE_PROC_STEP_DONE")};
  }
}
