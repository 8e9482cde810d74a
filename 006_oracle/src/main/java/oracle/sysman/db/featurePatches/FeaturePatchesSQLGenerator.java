package oracle.sysman.db.featurePatches;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The SQL of the feature patches page: the page changes nothing in the database (its patches are
 * applied by the patching procedure it leads to), so there are no statements to run.
 */
public class FeaturePatchesSQLGenerator implements EMObjectSQLGenerator
{
  private static final FeaturePatchesSQLGenerator s_instance = new FeaturePatchesSQLGenerator();

  public static FeaturePatchesSQLGenerator getInstance()
  {
    return s_instance;
  }

  public Vector getCreateSQLs(BaseAdminObject obj)
  {
    return new Vector();
  }

  public Vector getEditSQLs(BaseAdminObject obj)
  {
    return new Vector();
  }
}
