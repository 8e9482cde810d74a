// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the software library kept in the repository (table MGMT_SWLIB_ENTITIES of the stand-in database).
package oracle.sysman.emgc.provision.component;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.UrnException;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.emgc.provision.context.ProvisionContextException;
import oracle.sysman.emgc.provision.context.ProvisioningRequest;

/**
 * Finds the library's entities (components and directives) by their path in the library's
 * folders ("Components/.../Kfod"), by URN, or by type, name and properties, in
 * the repository of the current thread's context (ProvisioningRequest).
 */
public class ComponentManager
{
  ComponentManager()
  {
  }

  static Connection connection() throws ComponentException
  {
    ProvisionContext ctx = ProvisioningRequest.getContext();
    if (ctx == null)
      throw new ComponentException("No provisioning context: the software library's repository is unknown");
    try
    {
      return ctx.getRepositoryConnection();
    }
    catch (ProvisionContextException e)
    {
      throw new ComponentException("No repository: " + e.getMessage(), e);
    }
  }

  /** The URN of the entity at the path; ComponentException when the library has none there. */
  public URN getURNForPath(String path) throws ComponentException
  {
    String urn = value("SELECT URN FROM MGMT_SWLIB_ENTITIES WHERE PATH = ?", path);
    if (urn == null)
      throw new ComponentException("The software library has no entity at " + path);
    try
    {
      return URN.fromString(urn);
    }
    catch (UrnException e)
    {
      throw new ComponentException(e.getMessage(), e);
    }
  }

  /** The entity of the URN; ComponentException when the library has none. */
  public Component getComponent(URN urn) throws ComponentException
  {
    String path = value("SELECT PATH FROM MGMT_SWLIB_ENTITIES WHERE URN = ?", urn.toString());
    if (path == null)
      throw new ComponentException("The software library has no entity " + urn);
    return new Component(urn, path);
  }

  /**
   * The components of the type ("Any" all) whose name (the last part of the path) matches the
   * pattern ('*' any text, "Any" all) and whose properties (MGMT_SWLIB_ENTITY_PROPS) have the values given; a value
   * "Any" (or null) matches all. A summary gives the component's ProductName and Release
   * properties.
   */
  public ComponentSummary[] findComponents(String type, String namePattern, String[] propNames, String[] propValues)
    throws ComponentException
  {
    StringBuffer sql = new StringBuffer(
      "SELECT E.URN, E.PATH, (SELECT P.PROPERTY_VALUE FROM MGMT_SWLIB_ENTITY_PROPS P WHERE P.URN = E.URN "
      + "AND P.PROPERTY_NAME = 'ProductName'), (SELECT P.PROPERTY_VALUE FROM MGMT_SWLIB_ENTITY_PROPS P "
      + "WHERE P.URN = E.URN AND P.PROPERTY_NAME = 'Release') FROM MGMT_SWLIB_ENTITIES E WHERE 1 = 1");
    java.util.List args = new java.util.ArrayList();
    if (type != null && !type.equals("Any"))
    {
      sql.append(" AND E.ENTITY_TYPE = ?");
      args.add(type);
    }
    for (int i = 0; i < propNames.length; i++)
    {
      if (propValues[i] == null || propValues[i].equals("Any"))
        continue;
      sql.append(" AND EXISTS (SELECT 1 FROM MGMT_SWLIB_ENTITY_PROPS P WHERE P.URN = E.URN AND P.PROPERTY_NAME = ? "
                 + "AND P.PROPERTY_VALUE = ?)");
      args.add(propNames[i]);
      args.add(propValues[i]);
    }
    sql.append(" ORDER BY E.PATH");
    java.util.List found = new java.util.ArrayList();
    try (PreparedStatement ps = connection().prepareStatement(sql.toString()))
    {
      for (int i = 0; i < args.size(); i++)
        ps.setString(i + 1, (String)args.get(i));
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          String path = rs.getString(2);
          String name = path.substring(path.lastIndexOf('/') + 1);
          if (namePattern != null && !namePattern.equals("Any")
              && !name.matches(java.util.regex.Pattern.quote(namePattern).replace("*", "\\E.*\\Q")))
            continue;
          found.add(new ComponentSummary(URN.fromString(rs.getString(1)), name, rs.getString(3), rs.getString(4)));
        }
      }
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot read the software library: " + e.getMessage(), e);
    }
    catch (UrnException e)
    {
      throw new ComponentException(e.getMessage(), e);
    }
    return (ComponentSummary[])found.toArray(new ComponentSummary[found.size()]);
  }

  /**
   * Adds a component of the type at the path (its folders, then its name), with its description,
   * properties (MGMT_SWLIB_ENTITY_PROPS, type STRING) and file: the content is kept under the
   * component's name in the library's first archive location.
   */
  public Component createComponent(String path, String type, String description, String[] propNames,
                                   String[] propValues, java.io.InputStream content)
    throws ComponentException
  {
    String name = path.substring(path.lastIndexOf('/') + 1);
    String location = value("SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME LIKE ? ORDER BY PARAMETER_NAME",
                            "swlib.location.%");
    if (location == null)
      throw new ComponentException("The software library has no archive location");
    String urn = "oracle:defaultService:em:provisioning:1:cmp:COMP_Component:" + type + ":"
                 + java.util.UUID.randomUUID().toString().replace("-", "").toUpperCase() + ":0.1";
    try
    {
      java.nio.file.Files.copy(content, new java.io.File(location, name).toPath(),
                               java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      Connection conn = connection();
      try (PreparedStatement ps = conn.prepareStatement(
             "INSERT INTO MGMT_SWLIB_ENTITIES (URN, PATH, ENTITY_TYPE, DESCRIPTION, FILENAME) VALUES (?, ?, ?, ?, ?)"))
      {
        ps.setString(1, urn);
        ps.setString(2, path);
        ps.setString(3, type);
        ps.setString(4, description);
        ps.setString(5, name);
        ps.executeUpdate();
      }
      try (PreparedStatement ps = conn.prepareStatement(
             "INSERT INTO MGMT_SWLIB_ENTITY_PROPS (URN, PROPERTY_NAME, PROPERTY_TYPE, PROPERTY_VALUE) VALUES (?, ?, 'STRING', ?)"))
      {
        for (int i = 0; i < propNames.length; i++)
        {
          ps.setString(1, urn);
          ps.setString(2, propNames[i]);
          ps.setString(3, propValues[i]);
          ps.executeUpdate();
        }
      }
      if (!conn.getAutoCommit())
        conn.commit();
      return new Component(URN.fromString(urn), path);
    }
    catch (java.io.IOException | SQLException | UrnException e)
    {
      throw new ComponentException("Cannot add " + path + " to the software library: " + e.getMessage(), e);
    }
  }

  /** Removes the component of the URN (its properties, its row) from the library. */
  public void deleteComponent(URN urn) throws ComponentException
  {
    try
    {
      Connection conn = connection();
      for (String sql : new String[] {"DELETE FROM MGMT_SWLIB_ENTITY_PROPS WHERE URN = ?",
                                      "DELETE FROM MGMT_SWLIB_ENTITIES WHERE URN = ?"})
        try (PreparedStatement ps = conn.prepareStatement(sql))
        {
          ps.setString(1, urn.toString());
          ps.executeUpdate();
        }
      if (!conn.getAutoCommit())
        conn.commit();
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot remove " + urn + " from the software library: " + e.getMessage(), e);
    }
  }

  static String value(String sql, String arg) throws ComponentException
  {
    try (PreparedStatement ps = connection().prepareStatement(sql))
    {
      ps.setString(1, arg);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot read the software library: " + e.getMessage(), e);
    }
  }
}
