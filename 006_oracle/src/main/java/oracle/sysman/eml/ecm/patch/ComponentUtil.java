package oracle.sysman.eml.ecm.patch;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.emgc.provision.context.ProvisionContextException;
import oracle.sysman.emgc.provision.context.ProvisioningRequest;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Access to the software library for a console user: makes the user's repository connection the
 * library's context for the current thread.
 */
public class ComponentUtil
{
  public static final ComponentManagerFactory COMP_FACTORY = ComponentManagerFactory.getInstance();

  private final String m_user;

  public ComponentUtil(final Connection conn, String user)
  {
    m_user = user;
    ProvisioningRequest.setContext(new ProvisionContext()
    {
      private Connection m_conn = conn;

      /**
       * The caller's connection; once the caller has closed it, a new one to the same repository
       * as the same user.
       */
      public Connection getRepositoryConnection() throws ProvisionContextException
      {
        try
        {
          if (m_conn != null && m_conn.isClosed() && m_conn instanceof EMConnection)
          {
            EMConnection em = (EMConnection)m_conn;
            Properties info = new Properties();
            info.put("user", em.getUsername());
            info.put("password", em.getPassword());
            m_conn = DriverManager.getConnection("jdbc:oracle:thin:@" + em.getConnectionDescriptor(), info);
          }
        }
        catch (SQLException e)
        {
          throw new ProvisionContextException("No repository connection: " + e.getMessage());
        }
        return m_conn;
      }
    });
  }

  public String getUser()
  {
    return m_user;
  }

  /**
   * The library's components of the type, name ('*' any text) and software update properties (the
   * patch number, product type, family, release, platform, language and product ids, as kept in
   * the library's properties PatchNumber, ProductType, ProductFamily, Release, Platform,
   * Language, Product); "Any" matches every value.
   */
  public ComponentSummary[] findComponents(String type, String name, String patchNumber, String productType,
                                           String productFamily, String release, String platform,
                                           String language, String product)
    throws ComponentException
  {
    return COMP_FACTORY.getComponentManager().findComponents(type, name,
      new String[] {"PatchNumber", "ProductType", "ProductFamily", "Release", "Platform", "Language", "Product"},
      new String[] {patchNumber, productType, productFamily, release, platform, language, product});
  }

  /**
   * Adds a software update to the library, in the folder Components/parentCategory: its generic
   * properties are, in order, the library's PatchNumber, ProductType, ProductFamily, Release,
   * Platform, Language and Product; the named ones (name, value) are kept as given, and the patch
   * number as its ProductName.
   */
  public Component createComponent(String name, String type, String description, String parentCategory,
                                   String[] genericProps, String[][] namedProps, String patchNumber,
                                   InputStream content)
    throws ComponentException
  {
    String[] generic = {"PatchNumber", "ProductType", "ProductFamily", "Release", "Platform", "Language", "Product"};
    String[] names = new String[generic.length + namedProps.length + 1];
    String[] values = new String[names.length];
    for (int i = 0; i < generic.length; i++)
    {
      names[i] = generic[i];
      values[i] = genericProps[i];
    }
    for (int i = 0; i < namedProps.length; i++)
    {
      names[generic.length + i] = namedProps[i][0];
      values[generic.length + i] = namedProps[i][1];
    }
    names[names.length - 1] = "ProductName";
    values[values.length - 1] = patchNumber;
    return COMP_FACTORY.getComponentManager().createComponent("Components/" + parentCategory + "/" + name, type,
                                                              description, names, values, content);
  }

  /** The components of the summaries. */
  public Component[] getComponentsFromSummary(ComponentSummary[] summaries) throws ComponentException
  {
    Component[] comps = new Component[summaries.length];
    for (int i = 0; i < summaries.length; i++)
      comps[i] = COMP_FACTORY.getComponentManager().getComponent(summaries[i].getUrn());
    return comps;
  }
}
