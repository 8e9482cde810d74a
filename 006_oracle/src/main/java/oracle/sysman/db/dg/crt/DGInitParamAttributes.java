package oracle.sysman.db.dg.crt;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;

/**
 * The parameters a standby database gets in place of its primary's: the primary's database name,
 * standby files managed automatically, the primary as the server it fetches missing logs from, the
 * logs archived to the standby's archive directory (or its recovery area), and its own unique name
 * (setSpName).
 */
public class DGInitParamAttributes extends InitParamAttributes
{
  public DGInitParamAttributes(DGCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    if (!StandbyUtil.checkEmpty(cloneAttr.getInitDBName()))
      modify("db_name", cloneAttr.getInitDBName());
    modify("standby_file_management", "AUTO");
    modify("fal_server", cloneAttr.getSrcTNSAddr());
    String dir = cloneAttr.getArchLogRestoreDir();
    modify("log_archive_dest_1", "LOCATION=" + ("REC_AREA".equals(dir) ? "USE_DB_RECOVERY_FILE_DEST" : dir));
  }

  /** The standby's unique name. */
  public void setSpName(String name)
  {
    modify("db_unique_name", name);
  }
}
