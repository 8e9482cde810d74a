package oracle.sysman.has.serverGroups;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.has.BasicServer;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.has.util.ServerGroupsXMLParser;
import oracle.sysman.has.util.ServerXMLParser;

/**
 * The <code>ServerGroupsObject</code> is used by the View layer to interact
 * with the <code>ServerGroup</code>Table.
 *  
 */
public class ServerGroupsObject extends HASBaseObject
{
  ResourceBundle   m_sgBundle = null; // Stores references to resource bundles
  protected ServerGroupsTable m_sgTable;    // Stores server group table
  private Vector   m_sgList;            // Stores server groups list
  private Vector   m_selectedSGs;      // Stores the names of selected entries
  private Vector m_allServers = new Vector();
  private Vector m_allSGs = new Vector();
  private ChoiceBean m_overlappingGroupsCB = null;
  private ChoiceBean m_exclusiveGroupsCB = null;
  private boolean m_disableOverlappingGroups = false;
  private boolean m_disableExclusiveGroups = false;

  /**
   * The constructor for <code>ServerGroupsObject</code>.
   * 
   * @param pageInfo The page in which the operation was invoked
   * @param rb The resource bundle for the Server Groups
   */
  public ServerGroupsObject(PageInfo pageInfo, ResourceBundle rb)
  {
    super(pageInfo);
    m_sgBundle = rb;
  }
  
  public boolean getDisableOverlappingGroups()
  {
    return m_disableOverlappingGroups;
  }
  public boolean getDisableExclusiveGroups()
  {
    return m_disableExclusiveGroups;
  }
  /**
   * Returns a vector list of Strings of selected server groups.
   * 
   * @return Vector The vector containing selected server groups.
   */
  public Vector getSelectedSGs()
  {
    return m_selectedSGs;
  }

  /**
   * Sets the vector of selected server groups.
   * 
   * @param v The vector containing selected server groups. 
   */
  public void setSelectedSGs(Vector v)
  {
    m_selectedSGs = v;
  }

  /**
   * Returns the data source of the table.
   * 
   * @return The data source for the server group table.
   */
  public SimpleTableUIDataSource getTableDataSource()
  {
    return m_sgTable;
  }

  public ChoiceBean getOverlappingGroupsCB()
  {   
    return m_overlappingGroupsCB;
  }
  
  public void initializeOverlappingGroups()
  {
    Vector sgList = m_sgTable.getServerGroupsList();
    int size = sgList.size();
    // Maps each overlapping-groups value to the names of all server groups that share it. Groups
    // whose value is not a proper string are left out.
    Hashtable ogHT = new Hashtable();
    for ( int i=0; i<size; i++)
    {
      ServerGroup cur = (ServerGroup) sgList.elementAt(i);
      String key = cur.getOverlappingGroups();
      if ( HASUtil.isProperString( key ))
        if ( ogHT.containsKey(key) )
        {
          Vector v = (Vector) ogHT.get( key );
          v.add( cur.getName() );
        }
        else
        {
          Vector v = new Vector();
          v.add( cur.getName() );
          ogHT.put( key, v );
        }
    }

    // Hashtable enumeration order is unspecified, so the options are not in any fixed order.
    Enumeration keys = ogHT.keys();
    // When no group has an overlapping-groups value, the choice is still created but left empty
    // and disabled.
    m_disableOverlappingGroups = ogHT.isEmpty();
    m_overlappingGroupsCB = 
      new ChoiceBean( "existingOverlappingGroups" );
    while ( keys.hasMoreElements() )
    {
      String key = (String) keys.nextElement();
      StringBuffer sb = new StringBuffer("(");
      Vector v = (Vector) ogHT.get(key);
      size = v.size();
      for ( int i=0; i<size; i++ )
      {
        // Each name is followed by a comma, so once the text reaches 80 characters "..." goes in
        // before the last comma and the loop stops. For example, "(a,b," becomes "(a,b...,", and
        // the next step turns it into "(a,b...)".
        if ( sb.length() >= 80 )
        {
          sb.insert(sb.length() - 1, "...");
          break;
        }
        sb.append( v.elementAt(i) );
        sb.append(",");
      }
      // Every list in the table holds at least one name, so the last character is always a comma,
      // and it is replaced by the closing parenthesis. For example, names sg1 and sg2 under key k
      // give the option text "k (sg1,sg2)".
      sb.setCharAt(sb.length()-1, ')');
      String displayText = key + " " + sb.toString();
      m_overlappingGroupsCB.addIndexedChild( new OptionBean( displayText, key ));
    }
    m_overlappingGroupsCB.setDisabled( m_disableOverlappingGroups );
  }
  /**
   * initializeOverlappingGroups must run first, because the choice is null before it and after
   * resetOverlappingGroupsCB.
   */
  public void setSelectedOverlappingGroupsCB(AddSGBean bean)
  {
    String selectedValue = bean.getOverlappingGroups();
    if ( HASUtil.isProperString( selectedValue ))
      m_overlappingGroupsCB.setSelectedValue(selectedValue);
  }
  /**
   * initializeExclusiveGroups must run first, because the choice is null before it and after
   * resetExclusiveGroupsCB.
   */
  public void setSelectedExclusiveGroupsCB( AddSGBean bean )
  {
    String selectedValue = bean.getExclusiveGroups();
    if ( HASUtil.isProperString( selectedValue ))
      m_exclusiveGroupsCB.setSelectedValue(selectedValue);
  }

  public ChoiceBean getExclusiveGroupsCB()
  {
    return m_exclusiveGroupsCB;
  }
  /**
   * Builds the exclusive-groups choice the same way as initializeOverlappingGroups, with the same
   * grouping and the same 80-character truncation.
   */
  public void initializeExclusiveGroups()
  {
    Vector sgList = m_sgTable.getServerGroupsList();
    Hashtable egHT = new Hashtable();
    int size = sgList.size();
    for ( int i=0; i<size; i++)
    {
      ServerGroup cur = (ServerGroup) sgList.elementAt(i);
      String key = cur.getExclusiveGroups();
      if ( HASUtil.isProperString( key ))
        if ( egHT.containsKey(key) )
        {
          Vector v = (Vector) egHT.get( key );
          v.add( cur.getName() );
        }
        else
        {
          Vector v = new Vector();
          v.add( cur.getName() );
          egHT.put( key, v );
        }
    }

    m_disableExclusiveGroups = egHT.isEmpty();
    m_exclusiveGroupsCB = 
      new ChoiceBean( "existingExclusiveGroups" );

    Enumeration keys = egHT.keys();

    while ( keys.hasMoreElements() )
    {
      String key = (String) keys.nextElement();
      StringBuffer sb = new StringBuffer("(");
      Vector v = (Vector) egHT.get(key);
      size = v.size();
      for ( int i=0; i<size; i++ )
      {
        if ( sb.length() >= 80 )
        {
          sb.insert(sb.length() - 1, "...");
          break;
        }
        sb.append( v.elementAt(i) );
        sb.append(",");
      }
      sb.setCharAt(sb.length()-1, ')');
      String displayText = key + " " + sb.toString();
      m_exclusiveGroupsCB.addIndexedChild( new OptionBean( displayText, key ));
    }
    m_exclusiveGroupsCB.setDisabled( m_disableExclusiveGroups );
  }
  public Vector getAllServers()
  {
     return m_allServers;
  }

  public Vector getAllServerGroups()
  {
    return m_allSGs;
  }

  public void resetAllServerGroups()
  {
    m_allSGs = new Vector();
  }
  public void resetOverlappingGroupsCB()
  {
    m_overlappingGroupsCB = null;
  }
  public void resetExclusiveGroupsCB()
  {
    m_exclusiveGroupsCB = null;
  }
  public void initializeServers()
  {
    // Error state and results are cleared before the remote call, so the parser reads only this
    // operation's output.
    resetErrorMessage();
    m_remoteOpResults = new Hashtable();
    remoteOperation( "&hasadm_crs_hosts(); \n", true );
    ServerXMLParser      scp = new ServerXMLParser( m_xmlDocumentContents,
                                                m_remoteOpResults,
                                                    m_hasBundle,
                                                    "oracle.sysman.has.BasicServer" );
    scp.buildDOM();
    Vector allServers = new Vector();
    scp.populateTable(allServers);
    int size = allServers.size();
    m_allServers = new Vector(size);
    // Only the server names are kept, not the BasicServer objects.
    for ( int i=0; i<size; i++)
      m_allServers.add( ((BasicServer) allServers.elementAt(i)).getName());
  }
  /**
   * Appends to m_allSGs without clearing it, so resetAllServerGroups must come first to avoid
   * duplicate names.
   */
  public void initializeAllServerGroups()
  {
    Vector sgList = m_sgTable.getServerGroupsList();
    int size = sgList.size();
    for ( int i=0; i<size; i++)
    {
      m_allSGs.add( ((ServerGroup) sgList.elementAt(i)).getName());
    }
  }
  public ServerGroupsTable getServerGroupsTable()
  {
    // Created lazily; the table constructor reads the server group list, which runs the remote
    // listing on first use.
    if (m_sgTable == null)
      m_sgTable = new ServerGroupsTable(this, m_sgBundle, m_sdkBundle) ;
    return m_sgTable;
  }

  public void setServerGroupsTable(ServerGroupsTable t)
  {
    m_sgTable = t;
  }

  public void resetServerGroupsTable()
  {
    m_sgTable = null;
  }

  /**
   * Returns a list of all the server groups present in the cluster.
   * 
   * @return Vector The vector of server groups present in the cluster
   */
  protected Vector getServerGroupsList()
  {
    // The list is fetched once and then cached until initServerGroupsList runs again.
    if (m_sgList == null)
    {
      initServerGroupsList();
    }
    return m_sgList;
  }

  /**
   * Initializes the server groups list - invokes the remote operation on the
   * HAS chaperone that returns the XML output containing the server groups
   * list, which is stored in 
   * <code>m_remoteOpResults</code>.
   */
  public void initServerGroupsList()
  {
    // After a remote operation, its results are kept in m_remoteOpResults alongside this listing
    // instead of being discarded.
    if (!isInitAfterRemoteOp())
    {
      m_remoteOpResults = new Hashtable();
    }
    m_sgList = new Vector();
    remoteOperation( "&hasadm_crs_servergroups; \n", true );
    ServerGroupsXMLParser scp = new ServerGroupsXMLParser( m_xmlDocumentContents,
                                                       m_remoteOpResults ,
                                                       m_hasBundle);
    scp.buildDOM();
    scp.populateTable( m_sgList );
    // a table built on the previous list is built again, so that the page shows the new one
    if (m_sgTable != null)
      m_sgTable = new ServerGroupsTable(this, m_sgBundle, m_sdkBundle);
  }

  /**
   * Adds or edits the selected server group with crsctl, depending on the
   * current remote operation (ADD_SG or EDIT_SG) which is fetched using the
   * method <code>getRemoteOperation</code>.
   */
  public void addEditSG()
  {
    m_remoteOpResults = new Hashtable();
    String remoteOp = getRemoteOperation();
    // The first selected entry must be an AddSGBean. An empty selection throws here.
    AddSGBean sg = (AddSGBean)getSelectedSGs().elementAt(0);
    StringBuffer buf = new StringBuffer(getCRSHome());
    final String SPACE = " ";
    buf.append("/bin/crsctl ");
    // Any other operation adds neither a verb nor the attribute arguments below.
    if ( remoteOp.equals( "ADD_SG"))
      buf.append("add");
    else if ( remoteOp.equals("EDIT_SG"))
      buf.append("edit");

    buf.append(" servergroup ").append(quoteShellArg(sg.getServerGroupName()));
    if ( remoteOp.equals("ADD_SG") || remoteOp.equals("EDIT_SG"))
    {
      // crsctl reads these arguments by position, in this order: min size, max size, importance,
      // servers, parent groups, overlapping groups, exclusive groups. An empty value is passed as
      // an empty argument, and the extra spaces are dropped by the shell.
      buf.append(SPACE).append(quoteShellArg(sg.getMinSize())).append(SPACE);
      buf.append(SPACE).append(quoteShellArg(sg.getMaxSize())).append(SPACE);
      buf.append(SPACE).append(quoteShellArg(sg.getImportance())).append(SPACE);
      buf.append(SPACE).append(quoteShellArg(sg.getServers())).append(SPACE);
      buf.append(SPACE).append(quoteShellArg(sg.getSelectedParentGroups())).append(SPACE);
      buf.append(SPACE).append(quoteShellArg(sg.getOverlappingGroups())).append(SPACE);
      buf.append(SPACE).append(quoteShellArg(sg.getExclusiveGroups())).append(SPACE);
    }
    String command = buf.toString();
    if (m_logger.isDebugEnabled())
      m_logger.debug("ServerGroupsObject.addEditSG(): command = " + command);
    // Shell quoting is done first and script escaping last, so the quotes added for the shell also
    // survive inside the exec string.
    remoteOperation("exec('" + escapeForScriptString(command) + "'); \n");
  }

  /**
   * Removes the selected server groups.
   */
  public void removeSG()
  {
    m_remoteOpResults = new Hashtable();
    StringBuffer buf = new StringBuffer(getCRSHome());
    buf.append("/bin/crsctl remove servergroup ");
    // All selected groups are removed in one call, joined by commas into a single quoted argument.
    buf.append(quoteShellArg(
      HASUtil.getCommaSeparatedStringFromVector(getSelectedSGs())));
    String command = buf.toString();
    if (m_logger.isDebugEnabled())
      m_logger.debug("ServerGroupsObject.addEditSG(): command = " + command);
    remoteOperation("exec('" + escapeForScriptString(command) + "'); \n");
  }

  /**
   * Escapes backslashes and single quotes so that the text stays inside
   * the single-quoted string of the remote script.
   */
  private static String escapeForScriptString(String s)
  {
    // Backslashes are doubled before quotes are escaped; otherwise the backslash added before each
    // quote would be doubled too. For example, a'b becomes a\'b.
    return s.replace("\\", "\\\\").replace("'", "\\'");
  }

  /**
   * Wraps a value in single quotes so that the shell passes it to crsctl
   * as one literal argument; an empty value yields an empty argument.
   */
  private static String quoteShellArg(Object value)
  {
    // String.valueOf turns null into the text "null", which is then passed as a literal argument.
    String s = String.valueOf(value);
    if (s.length() == 0)
      return "''";
    // Each embedded quote closes the quoting, adds an escaped quote and reopens the quoting. For
    // example, it's becomes 'it'\''s'.
    return "'" + s.replace("'", "'\\''") + "'";
  }
}
