/*
 * Searches the installer inventory for the home whose canonical location equals the clusterware
 * (CRS) home and records its location, name, local node and nodes. One constructor reads the local
 * inventory and the other reads a named remote node's inventory. Both temporarily set the OUI
 * location system property, open an inventory session, and in finally end the session and restore
 * the property. A matching home with a non-empty node list counts as a CRS home, otherwise as an
 * HA home, and the caller's homeType bit mask decides which kind is accepted. The accessors and
 * installs() expose what was recorded, and the static method checks a path against the local
 * inventory.
 */
package oracle.cluster.impl.install;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.install.Install;
import oracle.cluster.install.InstallException;
import oracle.cluster.install.InstallGroup;
import oracle.cluster.resources.PrCiMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiClusterInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiRemoteHome;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * The implementation of InstallGroup.
 *
 */
public class InstallGroupImpl implements InstallGroup
{
  /**
   * Home kinds are distinct powers of two so they combine as a mask; for example CRSHOME_TYPE |
   * HAHOME_TYPE = 6 accepts either kind.
   */
  protected static final int NOHOME_TYPE = 1;
  protected static final int CRSHOME_TYPE = 2;
  protected static final int HAHOME_TYPE = 4;
  protected static final int DBHOME_TYPE = 8;
  /**
   * Computed once when the class loads; it decides whether path comparison ignores case.
   */
  private static final boolean IS_UNIX_SYSTEM = new SystemFactory().CreateSystem().isUnixSystem();

  /**
   * Holds the kind of home that was accepted, or NOHOME_TYPE when no inventory home matched or
   * none was accepted.
   */
  private int m_homeTypeExist = NOHOME_TYPE;

  /**
   * System property key that each constructor points at the caller's location while its session is
   * open and then restores.
   */
  final static String OUI_LOC_PROPERTY = "oracle.installer.oui_loc";

  /**
   * Passed to indexOf, which treats it as plain text, so the dot needs no escaping.
   */
  final static String DOT_SEPARATOR = ".";

  protected boolean m_isLocal = false;

  protected String m_homeName = null;

  protected String m_homeLoc = null;
  
  /**
   * Stays null until a home is accepted; fetchNodelist returns it and installs() iterates it.
   */
  protected Node[] m_nodelist = null;

  /**
   * Local node as reported by the inventory entry that was accepted.
   */
  protected String m_localNode = null;

  /**
   * Constructor of InstallGroupImpl.
   *
   * @param ouiLoc
   * @throws InstallException
   */
  InstallGroupImpl(String compName, String ouiLoc, int homeType)
    throws InstallException
  {

    // Saved so the finally block can put back the caller's value, or clear the property if it had
    // none.
    String original_ouiLoc = null;
    OiicStandardInventorySession session = null;

    try
    {

      Trace.out("OUI_LOC_PROPERTY = " + OUI_LOC_PROPERTY);
      // This is to setup and use the passed-in oui loc
      original_ouiLoc = System.getProperty(OUI_LOC_PROPERTY);
      System.setProperty(OUI_LOC_PROPERTY, ouiLoc);

      session = new OiicStandardInventorySession(compName,
                                                 new Version().toString());

      session.initSession(2);

      // get install inventory
      OiiiInstallInventory inv =
        session.getInstallAreaControl().getInstallInventory();

      // get list of homes in this inventory
      Vector homes = inv.getHomes();

      // get our CRS home
      ClusterwareInfo cwInfo = new ClusterwareInfo();
      String crsHome = cwInfo.getCRSHome(new Version());
      // Canonical form resolves relative parts and links, so two spellings of one directory
      // compare equal.
      crsHome = (new File(crsHome)).getCanonicalPath();

      // go through a list and find the CRS home among the installed
      // bases
      for (int j = 0; j < homes.size(); j++)
      {

        String nodename = null;

        OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) homes.elementAt(j);

        String homeLocation = homeInfo.getLocation();
        homeLocation = (new File(homeLocation)).getCanonicalPath();

        // Canonical paths carry no trailing separator, so one is appended to both sides to give
        // them the same form. Example: "/u01/grid" and "/u01/grid/" both become "/u01/grid/".
        if(!homeLocation.endsWith(File.separator))
          homeLocation = homeLocation + File.separator;

        // crsHome is reassigned inside the loop, but after the first pass it already ends with a
        // separator, so this and the lowercasing below change nothing more.
        if (!crsHome.endsWith(File.separator))
          crsHome = crsHome + File.separator;

        // Off Unix, paths are compared in lower case so that differences in letter case do not
        // prevent a match.
        if (!IS_UNIX_SYSTEM)
        {
          homeLocation = homeLocation.toLowerCase();
          crsHome = crsHome.toLowerCase();
        }

        Trace.out("Comparing home location (found in the inventory of "+
                        "installed CRS homes): \""+homeLocation+
                        "\" with the CRS home \""+crsHome + "\"");

        // compare to see if this home has the same location
        if (homeLocation.equals(crsHome))
        {

          // use vector instead of array because there are public
          // OUI interface which returns generic Vector.
          Vector nodelistVect = homeInfo.getNodeList();

          ServerFactoryImpl factory = ServerFactoryImpl.getInstance();

          // A non-empty node list marks a clustered (CRS) home; a null or empty list marks a
          // single-node (HA) home.
          if (nodelistVect != null && nodelistVect.size() > 0)
          {

            // skip this home unless the caller asked for a CRS home
            if ( (homeType & CRSHOME_TYPE) <= 0 ) 
              continue;

            Trace.out("nodelist vector is not null");

            Trace.out("size of nodelist vector = " + nodelistVect.size());

            // Each node name is resolved through the server factory; a failure there surfaces as
            // ServerException and is wrapped below.
            m_nodelist = new Node[nodelistVect.size()];

            for (int i = 0; i < m_nodelist.length; i++)
            {
              nodename = (String) nodelistVect.elementAt(i);
              Trace.out("nodename[" + i + "]=" + nodename);
              m_nodelist[i] = factory.getNode(nodename, false);
            }

            m_homeTypeExist = CRSHOME_TYPE;

          }
          else
          {

            // skip this home unless the caller asked for an HA home
            if ( (homeType & HAHOME_TYPE) <= 0 ) 
              continue;

            Trace.out("nodelist vector is null");

            m_nodelist  = new Node[1];
            // An HA home is given only this host, under its short name from getLocalNode.
            m_nodelist[0] = factory.getNode(getLocalNode(), false);

            m_homeTypeExist = HAHOME_TYPE;

          }

          // The raw inventory location is stored, not the canonical, separator-terminated or
          // lowercased form used for the comparison.
          m_homeLoc = homeInfo.getLocation();
          Trace.out("Home location = " + m_homeLoc);

          m_homeName = homeInfo.getName();
          Trace.out("Home name = " + m_homeName);

          m_localNode = homeInfo.getLocalNode();
          Trace.out("local node + " + m_localNode);

          // The first accepted home wins, and later inventory entries are not examined.
          break;

        }
      }
    }
    catch (OiiiInventoryDoesNotExistException e)
    {
      Trace.out(e.getMessage());
      // Every failure maps to the same message, with the OUI location as its argument.
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  ouiLoc
                                 });
    }
    catch (OiitTargetLockNotAvailableException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  ouiLoc
                                 });
    }
    catch (NodeException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  ouiLoc
                                 });
    }
    catch (ServerException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  ouiLoc
                                 });
    }
    catch (UnknownHostException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  ouiLoc
                                 });
    }
    catch (IOException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  ouiLoc
                                 });
    }
    finally
    {
      // Runs on success and on every exception, so the session is always ended and the property
      // always restored.
      if (session != null)
      {
        session.endSession();
      }
      // restore the original value of oui loc
      if (original_ouiLoc != null)
      {
          System.setProperty(OUI_LOC_PROPERTY, original_ouiLoc);
      }
      else
      {
          // The property was unset before, so it is cleared rather than left holding the caller's
          // location.
          System.clearProperty(OUI_LOC_PROPERTY);
      }
    }

  }

  /**
   * Constructor of InstallGroupImpl. This is the remote home version of
   * this constructor
   *
   * @param ouiLoc
   * @throws InstallException
   */
  InstallGroupImpl(String compName, String ouiLoc, String nodename, int homeType)
    throws InstallException
  {

    String original_ouiLoc = null;
    OiicStandardInventorySession session = null;

    try
    {

      Trace.out("OUI_LOC_PROPERTY = " + OUI_LOC_PROPERTY);
      // This is to setup and use the passed-in oui loc
      original_ouiLoc = System.getProperty(OUI_LOC_PROPERTY);
      System.setProperty(OUI_LOC_PROPERTY, ouiLoc);

      session = new OiicStandardInventorySession(compName,
                                                 new Version().toString());

      session.initSession(0);

      OiiiClusterInstallInventory oClusterInstInv = new OiiiClusterInstallInventory();

      Trace.out("getting list of home locations on remote node");
      // Locations of the homes registered on the given remote node.
      List homeLocs = oClusterInstInv.getHomes(nodename);

      // With no list, the constructor returns with every field at its default; finally still ends
      // the session and restores the property.
      if (homeLocs == null)
      {
        Trace.out("homeLocs is null");
        return;
      }

      Trace.out("homeLocs size = " + homeLocs.size());

      // get CRS home
      ClusterwareInfo cwInfo = new ClusterwareInfo();
      String crsHome = cwInfo.getCRSHome(new Version());
      crsHome = (new File(crsHome)).getCanonicalPath();

      for (int j = 0; j < homeLocs.size(); j++)
      {

        // get remote home using the retrieved home location
        OiiiRemoteHome oRemoteHome =
          oClusterInstInv.getRemoteHome(nodename, (String)homeLocs.get(j));

        String homeLocation = oRemoteHome.getLocation();
        homeLocation = (new File(homeLocation)).getCanonicalPath();

        if(!homeLocation.endsWith(File.separator))
          homeLocation = homeLocation + File.separator;

        if (!crsHome.endsWith(File.separator))
          crsHome = crsHome + File.separator;

        if (!IS_UNIX_SYSTEM)
        {
          homeLocation = homeLocation.toLowerCase();
          crsHome = crsHome.toLowerCase();
        }

        Trace.out("Comparing home location (found in the inventory of "+
                        "remote installed homes): \""+homeLocation+
                        "\" with CRS home \""+crsHome + "\"");

        // let's compare to see if this home has the same
        // location
        if (homeLocation.equals(crsHome))
        {

          Trace.out("Some form of CRS home " + j + " found, home name = " +
            oRemoteHome.getName());

          List nodelist = oRemoteHome.getNodeList();

          ServerFactoryImpl factory = ServerFactoryImpl.getInstance();

          // Same classification as the local constructor: a non-empty node list means a CRS home.
          if (nodelist != null && nodelist.size() > 0) 
          {
            Trace.out("node list is not null");

            Trace.out("node list size = " + nodelist.size());
            Trace.out("nodelist[0] = " + (String)nodelist.get(0));

            // skip this home unless the caller asked for a CRS home
            if ( (homeType & CRSHOME_TYPE) <= 0 )
            {
              Trace.out("searching the next one");
              continue;
            }

            Trace.out("Found CRS Home");

            m_nodelist = new Node[nodelist.size()];

            for (int i = 0; i < nodelist.size(); i++)
            {
              String node = (String) nodelist.get(i);
              Trace.out("node name = " + node);
              m_nodelist[i] = factory.getNode(node, false);
            }

            m_homeTypeExist = CRSHOME_TYPE;

          }
          else
          {

            Trace.out("node list is null");

            // skip this home unless the caller asked for an HA home
            if ( (homeType & HAHOME_TYPE) <= 0 )
              continue;

            Trace.out("Found HA Home");


            m_nodelist = new Node[1];
            // For a remote HA home the requested node name is used, not the local host name.
            m_nodelist[0] = factory.getNode(nodename, false);

            m_homeTypeExist = HAHOME_TYPE;

          }
      
          // As in the local constructor, the raw location from the remote inventory is stored.
          m_homeLoc = oRemoteHome.getLocation();
          m_homeName = oRemoteHome.getName();

          m_localNode = oRemoteHome.getLocalNode();
          Trace.out("local node = " + m_localNode);

          break;

        }

      }

    }
    catch (NodeException e)
    {
      Trace.out(e.getMessage());
      // Remote failures use their own message, which names both the node and the OUI location.
      throw new InstallException(PrCiMsgID.GET_REMOTE_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  nodename, ouiLoc
                                 });
    }
    catch (ServerException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_REMOTE_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  nodename, ouiLoc
                                 });
    }
    catch (OiiiInventoryDoesNotExistException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_REMOTE_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  nodename, ouiLoc
                                 });
    }
    catch (OiitTargetLockNotAvailableException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_REMOTE_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  nodename, ouiLoc
                                 });
    }
    catch (IOException e)
    {
      Trace.out(e.getMessage());
      throw new InstallException(PrCiMsgID.GET_REMOTE_INSTALL_INFO_FAILED,
                                 e,
                                 new Object[]
                                 {
                                  nodename, ouiLoc
                                 });
    }
    finally
    {
      if (session != null)
      {
        session.endSession();
      }
      // restore the original value of oui loc
      if (original_ouiLoc != null)
      {
          System.setProperty(OUI_LOC_PROPERTY, original_ouiLoc);
      }
      else
      {
          System.clearProperty(OUI_LOC_PROPERTY);
      }
    }
  }

  /**
   * @see oracle.cluster.install.InstallGroup#fetchNodelist()
   */
  public Node[] fetchNodelist()
  {
    // Returns the internal array itself, which is null when no home was accepted.
    return (m_nodelist);
  }

  /**
   * @see oracle.cluster.install.InstallGroup#getDirectory()
   */
  public String getDirectory()
  {
    return (m_homeLoc);
  }

  /**
   * @see oracle.cluster.install.InstallGroup#hasNodelist()
   */
  public boolean hasNodelist()
  {
    return (m_isLocal);
  }

  /**
   * @see oracle.cluster.install.InstallGroup#installs()
   */
  public Map<Node, Install> installs()
  {
    // A new map is built on each call, with one fresh InstallImpl per node, all sharing the home
    // name. If no home was accepted, m_nodelist is null and the loop throws NullPointerException.
    Map<Node, Install> m =
      new HashMap<Node, Install>();

    for (Node node : m_nodelist)
    {
      m.put(node, new InstallImpl(node, m_homeName));
    }

    return m;
  }

  // Get the local host name without its domain part.
  private static String getLocalNode() throws UnknownHostException
   {
    // Cuts the host name at its first dot. Example: "host1.sub.dom" becomes "host1", and a name
    // with no dot is returned unchanged.
    String node = InetAddress.getLocalHost().getHostName();
    int index = node.indexOf(DOT_SEPARATOR);
    if (index != -1)
      node = node.substring(0, index);
    Trace.out("Local node of this host is " + node);
    return node;
  } 

  protected boolean isHomeTypeExist(int type)
  {
    // Bit test against the recorded kind. Example: with CRSHOME_TYPE (2) recorded, type 6 gives 2
    // > 0, true, and type 4 gives 0, false.
    return ((m_homeTypeExist & type) > 0);
  }

  /**
   * Static lookup in the local inventory under component name "opsm"; unlike the constructors it
   * leaves the OUI location property alone.
   */
  public static boolean isCurrentHomeAttachedInventory(String oHome) throws InstallException 
  {
    Vector homes = null;
    List<String> oracleHomeList = new ArrayList<String>();
    OiicStandardInventorySession session = null;
    try {
      session = new OiicStandardInventorySession("opsm",
          new Version().toString());

      session
          .initSession(2);

      // get install inventory
      OiiiInstallInventory inv = session.getInstallAreaControl()
          .getInstallInventory();

      // get list of homes in this inventory
      homes = inv.getHomes();
      for (int j = 0; j < homes.size(); j++)
      {
        OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) homes
            .elementAt(j);

        String homeLocation = homeInfo.getLocation();
        // Locations are collected as stored, without canonical form or case folding.
        oracleHomeList.add(homeLocation);
      }
    } catch (OiiiInventoryDoesNotExistException | IOException | OiitTargetLockNotAvailableException e) {
      throw new InstallException(e);
    } finally {
      if (session != null)
      {
        session.endSession();
      }
    }

    // True only if some listed location equals oHome exactly and case-sensitively; an empty
    // inventory or a null oHome gives false.
    return oracleHomeList.stream().filter(p->p.equals(oHome)).anyMatch(p->p.equals(oHome));
  }
 
}
