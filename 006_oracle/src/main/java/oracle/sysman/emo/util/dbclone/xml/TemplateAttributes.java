package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

/**
 * What the template of a kept backup set tells of it (written with the backup by the backup job):
 * its common attributes, the source database's name and DBID and the kind of clone the backup was
 * made for (the clone purpose), and the log files the new database gets, each a String[] of group
 * number, file name, size in bytes, member file name and status.
 */
public class TemplateAttributes
{
  public CommonAttributes commAttr = new CommonAttributes();
  public ArrayList logFileList = new ArrayList();

  /** The attributes every template has. */
  public static class CommonAttributes
  {
    public String dbName;
    public String dbID;
    public String backupType;
  }
}
