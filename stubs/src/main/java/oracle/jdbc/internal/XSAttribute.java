// Stand-in for the database maker's JDBC driver: an attribute of an application session's namespace as the driver exchanges it with the database (name, value and flag).
package oracle.jdbc.internal;

import java.sql.SQLException;

public class XSAttribute
{
  private String attributeName;
  private String attributeValue;
  private long flag;

  public static XSAttribute constructXSAttribute() throws SQLException
  {
    return new XSAttribute();
  }

  public void setAttributeName(String attributeName) throws SQLException
  {
    this.attributeName = attributeName;
  }

  public String getAttributeName()
  {
    return attributeName;
  }

  public void setAttributeValue(String attributeValue) throws SQLException
  {
    this.attributeValue = attributeValue;
  }

  public String getAttributeValue()
  {
    return attributeValue;
  }

  public void setFlag(long flag) throws SQLException
  {
    this.flag = flag;
  }

  public long getFlag()
  {
    return flag;
  }

  public String toString()
  {
    return "(" + attributeName + ", " + attributeValue + ")";
  }
}
