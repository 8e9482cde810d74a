/*
 * Holds optional client settings (disk group, storage path, cluster name alias, client data, port
 * and HTTP port). Each one stays null until its setter runs. Every setter rejects null with a
 * GridHomeClientException that names the parameter. The storage path setter also rejects blank or
 * relative paths and normalizes the value it keeps. Getters return the last stored value without
 * further checks.
 */
package oracle.cluster.gridhome;

import java.io.File;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;

public class GridHomeClientArgs extends GridHomeArgs
{
  private DiskGroup m_dg = null;
  private String    m_storagePath = null;
  private String    m_clientData = null;
  private String    m_portNum = null;
  private String    m_clusternameAlias = null;
  private String    m_httpPortNum = null;
  
  public void setDiskGroup(
    DiskGroup dg
  ) throws GridHomeClientException
  {
    sureNotNull(dg, "dg");
    m_dg = dg;
  }
  
  public DiskGroup getDiskGroup()
  {
    return m_dg;
  }  
 
  public void setStoragePath(
    String storagePath
  ) throws GridHomeClientException
  {
    // Because of the trim, a value like "   " fails here with INVALID_PARAM_VALUE before the
    // absolute-path test is reached.
    if ((storagePath == null) || (storagePath.trim().length() == 0))
    {
      throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "storagePath");
    }
    
    // The absolute test runs on the untrimmed string. So " /u01/store", with a leading space, is
    // rejected with INVALID_STORAGE_PATH on Unix even though its trimmed form is absolute.
    if (! new File(storagePath).isAbsolute())
    {
      throw new GridHomeClientException(PrCgMsgID.INVALID_STORAGE_PATH, 
                                        storagePath);
    }    
    
    m_storagePath = storagePath.trim();
    // Only one trailing separator is removed. "/u01/store/" becomes "/u01/store", but
    // "/u01/store//" becomes "/u01/store/".
    if (m_storagePath.endsWith(File.separator))
    {
      m_storagePath = m_storagePath.substring(0, m_storagePath.length()-1);
    }    
  }
  
  public String getStoragePath()
  {
    return m_storagePath;
  }
  
  public void setClusternameAlias(
    String clusternameAlias
  ) throws GridHomeClientException
  {
    sureNotNull(clusternameAlias, "clusternameAlias");
    m_clusternameAlias = clusternameAlias;
  }
  
  public String getClusternameAlias()
  {
    return m_clusternameAlias;
  }
  
  public void setClientData(
    String clientData
  ) throws GridHomeClientException
  {
    sureNotNull(clientData, "clientData");
    m_clientData = clientData;
  }
  
  public String getClientData()
  {
    return m_clientData;
  }
  
  public void setPort(
    String portNum
  ) throws GridHomeClientException
  {
    sureNotNull(portNum, "portNum");
    m_portNum = portNum;
  }
  
  public String getPort() throws GridHomeClientException
  {
    return m_portNum;
  }
  
  /**
   * Sets the Http port number to access RHP Client data.
   * @param httpPortNum
   * @throws GridHomeClientException 
   */
  public void setHttpPort(
    String httpPortNum
  ) throws GridHomeClientException
  {
    sureNotNull(httpPortNum, "httpPortNum");
    m_httpPortNum = httpPortNum;
  }
  
  /**
   * Gets the Http port number to access RHP Client data.
   * @return Http port number
   * @throws GridHomeClientException 
   */
  public String getHttpPort() throws GridHomeClientException
  {
    return m_httpPortNum;
  }
  
  // make sure an object is not null
  private void sureNotNull(
    Object o,
    String name
  ) throws GridHomeClientException
  {
     // Only null is refused here. Empty or blank strings pass and are stored as given.
     if (o == null)
     {
       throw new GridHomeClientException(PrCcMsgID.PARAM_CANNOT_BE_NULL, name);
     }
  }    
}
