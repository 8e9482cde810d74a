package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/** The standby creation wizard's texts of a new standby database (the base of DGCloneMsg_es, DGCloneMsg_ko). */
public class DGCloneMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"OVERVIEW_NEW_BS", "The standby database is created by a job of the management console. The standby database {0} will be"
                        + " created by the job {1} and added to the standby configuration."},
  };
}
