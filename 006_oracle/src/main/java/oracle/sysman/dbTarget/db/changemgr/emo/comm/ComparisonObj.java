package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * An object in a version of a comparison, as the object list selects it: the comparison's GUID
 * (hexadecimal text), the object's type code, schema and name, and the comparison's version. It
 * is handed to the repository as a COMPARISON_OBJ_RECORD (CMCommandHandler.getComparisonObjsList).
 */
public class ComparisonObj
{
  private final String m_comparisonGuid;
  private final int m_objectType;
  private final String m_objectSchema;
  private final String m_objectName;
  private final int m_versionNumber;

  public ComparisonObj(String comparisonGuid, int objectType, String objectSchema, String objectName,
                       int versionNumber)
  {
    m_comparisonGuid = comparisonGuid;
    m_objectType = objectType;
    m_objectSchema = objectSchema;
    m_objectName = objectName;
    m_versionNumber = versionNumber;
  }

  public String getComparisonGuid()
  {
    return m_comparisonGuid;
  }

  public int getObjectType()
  {
    return m_objectType;
  }

  public String getObjectSchema()
  {
    return m_objectSchema;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public int getVersionNumber()
  {
    return m_versionNumber;
  }
}
