// Stand-in for the database maker's JDBC driver: a namespace of an application session as the driver exchanges it with the database (its name, handler, ACL ids, time stamp, flag and attributes).
package oracle.jdbc.internal;

import java.sql.SQLException;

import oracle.sql.TIMESTAMPTZ;

public class XSNamespace
{
  private String namespaceName;
  private String namespaceHandler;
  private long[] aclIdList;
  private TIMESTAMPTZ timestamp;
  private long flag;
  private XSAttribute[] attributes = new XSAttribute[0];

  public static XSNamespace constructXSNamespace() throws SQLException
  {
    return new XSNamespace();
  }

  public void setNamespaceName(String namespaceName) throws SQLException
  {
    this.namespaceName = namespaceName;
  }

  public String getNamespaceName()
  {
    return namespaceName;
  }

  public void setNamespaceHandler(String namespaceHandler) throws SQLException
  {
    this.namespaceHandler = namespaceHandler;
  }

  public String getNamespaceHandler()
  {
    return namespaceHandler;
  }

  public void setACLIdList(long[] aclIdList) throws SQLException
  {
    this.aclIdList = aclIdList;
  }

  public long[] getACLIdList()
  {
    return aclIdList;
  }

  public void setTimestamp(TIMESTAMPTZ timestamp) throws SQLException
  {
    this.timestamp = timestamp;
  }

  public TIMESTAMPTZ getTimestamp()
  {
    return timestamp;
  }

  public void setFlag(long flag) throws SQLException
  {
    this.flag = flag;
  }

  public long getFlag()
  {
    return flag;
  }

  public void setAttributes(XSAttribute[] attributes) throws SQLException
  {
    this.attributes = attributes;
  }

  public XSAttribute[] getAttributes()
  {
    return attributes;
  }
}
