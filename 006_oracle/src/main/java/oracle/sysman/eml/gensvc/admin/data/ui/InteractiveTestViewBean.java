package oracle.sysman.eml.gensvc.admin.data.ui;

/**
 * The interactive test page (gensvc/admin/gensvcInteractiveTest), where a test being set up is
 * run once: the page properties that hand it the test's transaction data and the version of the
 * service type's metadata.
 */
public class InteractiveTestViewBean
{
  /** The page property with the test's transaction data (TransactionData). */
  public static final String TEST_DATA = "testData";
  /** The page property with the version of the service type's metadata (Version). */
  public static final String TYPE_META_VER = "typeMetaVer";
}
