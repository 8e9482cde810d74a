package oracle.sysman.emo.util.convert;

/**
 * A file of the database to convert (data, control, log or temp file): its name and its number
 * (file# or log group#; none for a control file).
 */
public class DatabaseFileItem
{
  private final String m_name;
  private final String m_id;

  public DatabaseFileItem(String name, String id)
  {
    m_name = name;
    m_id = id;
  }

  public String getName()
  {
    return m_name;
  }

  public String getId()
  {
    return m_id;
  }
}
