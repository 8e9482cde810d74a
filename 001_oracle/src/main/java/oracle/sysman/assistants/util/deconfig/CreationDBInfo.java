package oracle.sysman.assistants.util.deconfig;

/**
 * What a deconfiguration knows of how a database was created: the kinds of storage its files are
 * on, as its properties name them (STORAGE_TYPE.&lt;database&gt;).
 */
public class CreationDBInfo
{
  /** files on raw devices, listed in the database's raw mapping file */
  public static final String DB_STORAGE_TYPE_RAW = "RAW";

  /** files in ASM disk groups */
  public static final String DB_STORAGE_TYPE_ASM = "ASM";

  private CreationDBInfo()
  {
  }
}
