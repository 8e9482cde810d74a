package oracle.sysman.db.adm.sec.olsoid;

/**
 * Names shared by the label security data label pages and beans.
 */
public interface DataLabelConstants
{
  /** The request parameter that names a data label by its tag. */
  public static final String NUM_TAG = "numTag";
}
