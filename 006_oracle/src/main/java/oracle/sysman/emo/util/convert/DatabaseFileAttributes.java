package oracle.sysman.emo.util.convert;

/**
 * The files of the database to convert, by kind, as the convert job takes them: the names (or
 * numbers) of each kind joined by ":::"; null for a kind that has none.
 */
public class DatabaseFileAttributes
{
  /** What the convert job's array parameters are joined with. */
  public static final String SEPARATOR = ":::";

  private final ConvertAttributes m_convertAttr;
  private DatabaseFileItem[] m_datafiles;
  private DatabaseFileItem[] m_controlfiles;
  private DatabaseFileItem[] m_logfiles;
  private DatabaseFileItem[] m_tempfiles;

  public DatabaseFileAttributes(ConvertAttributes convertAttr)
  {
    m_convertAttr = convertAttr;
  }

  public void setDatafiles(DatabaseFileItem[] files) { m_datafiles = files; }
  public void setControlfiles(DatabaseFileItem[] files) { m_controlfiles = files; }
  public void setLogfiles(DatabaseFileItem[] files) { m_logfiles = files; }
  public void setTempfiles(DatabaseFileItem[] files) { m_tempfiles = files; }

  public String getDatafileNames() { return join(m_datafiles, false); }
  public String getDatafileIDs() { return join(m_datafiles, true); }
  public String getControlFileNames() { return join(m_controlfiles, false); }
  public String getLogFileNames() { return join(m_logfiles, false); }
  public String getLogGroupNums() { return join(m_logfiles, true); }
  public String getTempFileNames() { return join(m_tempfiles, false); }
  public String getTempFileIDs() { return join(m_tempfiles, true); }

  private static String join(DatabaseFileItem[] files, boolean ids)
  {
    if (files == null || files.length == 0)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < files.length; i++)
    {
      if (i > 0)
        sb.append(SEPARATOR);
      sb.append(ids ? files[i].getId() : files[i].getName());
    }
    return sb.toString();
  }
}
