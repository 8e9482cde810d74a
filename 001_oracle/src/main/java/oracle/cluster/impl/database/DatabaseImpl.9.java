/*
 * Manages a cluster database resource's dual-instance state, which runs the database from an old
 * and a new home side by side, and starts the database and its services. All state lives in
 * attributes of the inherited m_crsResource. getOldCurrentDBInstances reads the per-node instance
 * names back from these attributes. internalModifyForDualInst and setDualInstState build new
 * attribute values from those maps, and generateNewInstanceNames with getNextAvailableID derives
 * fresh instance names when none are configured. The start and startServices overloads check their
 * arguments, then pass them to startHelper or internalStartServices. Cluster failures are rethrown
 * as DatabaseException.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.StartInProgressException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads and writes go through the inherited m_crsResource attributes and the inherited m_name, so
 * a method's result reflects the resource as last fetched or updated.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
  /**
   * Appends to the caller's list ral the attributes for a dual-instance change and writes nothing
   * itself; the caller must apply ral. NONE adds nothing, and asking for TRANSFER while the
   * resource is already in TRANSFER is rejected before any attribute is built.
   */
  private void internalModifyForDualInst(DualInstState dualInstState, DatabaseOptionalArgs dbArgs, List<ResourceAttribute> ral)
    throws DatabaseException
  {
    if (dualInstState == DualInstState.NONE)
    {
      return;
    }

    // if transfer is already set and modify is called again without revert
    // throw DatabaseException
    if (dualInstState == DualInstState.TRANSFER &&
      (getDualInstState() == DualInstState.TRANSFER))
    {
      Trace.out("Database was already modified for transfer");

      throw new DatabaseException(PrCzMsgID.DB_ALREADY_IN_TRANSFER, getUserAssignedName());
    }

    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

      String instName, instNameOld;
      // Non-RACOneNode databases get per-node new and old instance-name attributes plus degree 2;
      // RACOneNode databases get single cluster-wide new and old names with no degree change.
      if (databaseType() != DatabaseType.RACOneNode)
      {
        Map<String, String> currentInst = getCurrentDBInstances();

        Trace.out("currentInst: " + currentInst);

        // The instances running now always become the old names, so after the change each node
        // carries both its current name and its chosen new name.
        Map<String, String> oldInstMap = currentInst;

        Map<String, Node> instNodeMap = dbArgs.getInstNodeMap();

        Map<String, String> oldInst = getOldDBInstances();

        Map<String, String> newInstMap = new HashMap<String, String>(0);

        // New names come from the first source that applies: caller-supplied instance-to-node
        // pairs, then old names already stored on the resource, then names generated from the
        // database's own instance list (TRANSFER only). In any other case newInstMap stays empty
        // and only old names are written.
        if (instNodeMap != null)
        {
          // Use the supplied instance name to node mappings
          if (instNodeMap.size() == oldInstMap.size())
          {
            for (String inst: instNodeMap.keySet())
            {
              // The map is inverted here into node name to instance name, the same shape as the
              // current and old maps, so all three feed the same per-node loops below.
              newInstMap.put(instNodeMap.get(inst).getName(), inst);
            }
          }
          else
          {
            Trace.out("New instance names don't match current instance names");
          }
        }
        else if (!oldInst.isEmpty())
        {
          Trace.out("oldInst: " + oldInst);
          Trace.out("Old instances already configured, listDBInst not required ");
          // the configured old instances become the new instances
          newInstMap = oldInst;
        }
        else if (dualInstState == DualInstState.TRANSFER)
        {
          DBInstanceInfo dbinfo = listDBInstances();

          Trace.out("listDBInst instances: " + dbinfo);

          List<List<String>> genInstNames = generateNewInstanceNames(dbinfo, currentInst);

          Trace.out("genInstNames: " + genInstNames);

          newInstMap = getNewInstancesForTransfer(genInstNames);

          // Runs with the generated new names and the current names still in hand, before the
          // loops below turn them into attributes.
          checkUpdateDBSPFile(dbinfo, newInstMap, oldInstMap);
        }
        else
        {
          Trace.out("Dual inst revert, no old instances. Should never happen.");
        }

        String attrName = ResourceType.Database.USR_ORA_INST_NAME.name();
        String nodeName;

        // One per-node attribute for each node; a node missing from newInstMap simply gets no
        // new-name attribute.
        for (Map.Entry<String, String> entry: newInstMap.entrySet())
        {
          nodeName = entry.getKey();
          instName = entry.getValue();
          Trace.out("instName %s, node %s", instName, nodeName);
          ral.add(cf.create(ResourceType.getPerXName(attrName, nodeName), instName));
        }

        attrName = ResourceType.Database.USR_ORA_INST_NAME_OLD.name();

        for (Map.Entry<String, String> entry: oldInstMap.entrySet())
        {
          nodeName = entry.getKey();
          instName = entry.getValue();
          Trace.out("instName %s, node %s", instName, nodeName);
          ral.add(cf.create(ResourceType.getPerXName(attrName, nodeName), instName));
        }

        // set dual inst state
        ral.add(cf.create(ResourceType.Database.DUAL_INST_STATE.name(), dualInstState.toString()));

        // set degree 2 for dual instance db
        ral.add(cf.create(ResourceLiterals.DEGREE_ATTR_NAME.toString(), ResourceLiterals.DEGREE_ID_2.toString()));
      }
      else // RACOneNode database
      {
        Trace.out("For RACOneNode database");
        String regInstName = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME.name()).getValue();

        String regInstNameOld = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME_OLD.name()).getValue();

        String instName_tmp = "";
        String instNameOld_tmp = "";

        // With no old name stored, the new name is the registered name with a trailing 1 and 2
        // swapped: orcl_1 becomes orcl_2 and orcl_2 becomes orcl_1. A name ending in neither keeps
        // the empty string.
        if (regInstNameOld.isEmpty())
        {
          if (regInstName.endsWith("1"))
          {
            instName_tmp = regInstName.substring(0, regInstName.length() - 1) + "2";
          }
          else if (regInstName.endsWith("2"))
          {
            instName_tmp = regInstName.substring(0, regInstName.length() - 1) + "1";
          }
        }
        else
        {
          // With an old name stored, the two names trade places: registered orcl_2 and old orcl_1
          // give new orcl_1 and old orcl_2.
          instName_tmp = regInstNameOld;
        }

        instNameOld_tmp = regInstName;
        instName = instName_tmp;
        instNameOld = instNameOld_tmp;

        ral.add(cf.create(ResourceType.Database.USR_ORA_INST_NAME.name(), instName));
        ral.add(cf.create(ResourceType.Database.USR_ORA_INST_NAME_OLD.name(), instNameOld));

        // set dual inst state
        ral.add(cf.create(ResourceType.Database.DUAL_INST_STATE.name(), dualInstState.toString()));
      }
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
    catch (NodeException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * Returns true only when both an old home and at least one old per-node instance name are
   * stored; null, empty home or empty instance map give false.
   */
  @Override
  public boolean isOldHomeInstancesConfigured() throws DatabaseException
  {
    String oldHome = getOldOracleHome();

    Map<String, String> oldInstances = getOldDBInstances();

    Trace.out("Old home : " + oldHome);

    Trace.out("Old instances: " + oldInstances);

    if (oldHome == null || oldHome.isEmpty() || oldInstances.isEmpty())
    {
      Trace.out("There is not old instances old home, returning false");

      return false;
    }

    Trace.out("Old home and old instances configured, returning true");

    return true;
  }

  /**
   * REVERT changes only the cluster-wide DUAL_INST_STATE value. Every other state also rewrites
   * one per-node DUAL_INST_STATE attribute for each admin-configured node, in a single update.
   */
  @Override
  public void setDualInstState(DualInstState instState) throws DatabaseException
  {
    try
    {
      Trace.out("Set DUAL_INST_STATE = " + instState.toString());

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

      if (instState == DualInstState.REVERT)
      {
        Trace.out("for revert, only update dualInstState");

        m_crsResource.update(cf.create(ResourceType.Database.DUAL_INST_STATE.name(), instState.toString()));

        return;
      }

      List<String> nodeList = getAdminDBConfiguredNodes();

      //Map< key(nodeName), value(per-X DUAL_INST_STATE attribute name)>
      Map<String, String> perXNameMap = new HashMap<String, String>();

      for (String nodeName : nodeList)
      {
        perXNameMap.put(nodeName, ResourceType.getPerXName(ResourceType.Database.DUAL_INST_STATE.name(), nodeName));
      }

      Integer len = perXNameMap.size();

      Trace.out("Set per-X attrs:" + perXNameMap);

      // Slot 0 holds the cluster-wide value and slots 1..len the per-node values, so with three
      // nodes the array has four entries and count ends at 4.
      ResourceAttribute[] attrs = new ResourceAttribute[len + 1];

      String attrName = ResourceType.Database.DUAL_INST_STATE.name();

      attrs[0] = cf.create(attrName, instState.toString());

      int count = 1;

      // For TRANSFER, each per-node value pairs degree 1 with the old home and old instance and
      // degree 2 with the new home and current instance, joined by a comma.
      if (instState == DualInstState.TRANSFER)
      {
        String oh = getOracleHome();
        String ohOld = getOldOracleHome();

        if (databaseType() == DatabaseType.RACOneNode)
        {
          // RACOneNode databases have one registered name pair, so every node gets the same value
          // built from the cluster-wide new and old names.
          String regInstName = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME.name()).getValue();

          String regInstNameOld = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME_OLD.name()).getValue();

          for (String nodeName : perXNameMap.keySet())
          {
            String perXAttrName = perXNameMap.get(nodeName);

            String perXAttrValue = ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_1.toString() +
              ResourceLiterals.HOME_STR.toString() + ohOld + ResourceLiterals.INST_STR.toString() + regInstNameOld + "," +
              ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_2.toString() + ResourceLiterals.HOME_STR.toString() + oh +
              ResourceLiterals.INST_STR.toString() + regInstName;

            attrs[count] = cf.create(perXAttrName, perXAttrValue);

            count++;
          }
        }
        else
        {
          Map<String, String> nodeInstMap = getCurrentDBInstances();

          Map<String, String> nodeOldInstMap = getOldDBInstances();

          for (String nodeName : perXNameMap.keySet())
          {
            String perXAttrName = perXNameMap.get(nodeName);

            // Per-node names are looked up by node, so a node absent from either map puts the text
            // null into its value.
            String perXAttrValue = ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_1.toString() +
              ResourceLiterals.HOME_STR.toString() + ohOld + ResourceLiterals.INST_STR.toString() + nodeOldInstMap.get(nodeName) + "," +
              ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_2.toString() + ResourceLiterals.HOME_STR.toString() + oh +
              ResourceLiterals.INST_STR.toString() + nodeInstMap.get(nodeName);

            attrs[count] = cf.create(perXAttrName, perXAttrValue);

            count++;
          }
        }
      }
      else
      {
        // otherwise clear all per-X attributes of DUAL_INST_STATE
        for (String perXAttrName : perXNameMap.values())
        {
          attrs[count] = cf.create(perXAttrName, "");

          count++;
        }
      }

      if (count > 0)
      {
        m_crsResource.update(true, attrs);
      }
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * Converts the stored DUAL_INST_STATE text through DualInstState.getEnumMember; a cluster read
   * failure becomes DatabaseException.
   */
  @Override
  public DualInstState getDualInstState() throws DatabaseException
  {
    try
    {
      ResourceAttribute dualInstAttr = m_crsResource.getAttribute(ResourceType.Database.DUAL_INST_STATE.name());

      return DualInstState.getEnumMember(dualInstAttr.getValue());
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /*
  * Return true when old home and old instances are configured and some instance
  * is still running from the old home.
  */
  @Override
  public boolean inTransfer() throws DatabaseException
  {
    try
    {
      // If old home or old instances are not configured
      // do not need to check for running instances
      if (!isOldHomeInstancesConfigured())
      {
        Trace.out("Old instances and old home are not set, returning false");

        return false;
      }

      // Only the last-server attribute is requested for each running instance; the keys of the
      // result are what decide the answer.
      List<String> attrList = new ArrayList<String>(Arrays.asList(ResourceLiterals.CRS_LAST_SERVER.toString()));

      // Returns a map of maps, key: instance name, value: a map of instance attributes
      Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);

      Trace.out("Running instances from old home : " + instsInOldHome);

      // With an old setup present but nothing running from the old home, the transfer is treated
      // as done and false is returned.
      if (instsInOldHome.isEmpty())
      {
        return false;
      }
    }
    catch (DatabaseException | InvalidArgsException e)
    {
      Trace.out("Exception caught: " + e.getClass().getSimpleName());

      throw new DatabaseException(e);
    }

    Trace.out("Instances running from the old home, transfer is not finished");

    return true;
  }

  /**
   * Expects the three parallel lists from generateNewInstanceNames (ids, names, nodes) and reads
   * them by the same index. It returns node to instance name; ids are only traced, and a repeated
   * node keeps its last name.
   */
  private Map<String, String> getNewInstancesForTransfer(List<List<String>> newInstances) throws DatabaseException
  {
    String instName, nodeName, id;

    Map<String, String> instMap = new HashMap<String, String>();

    // Null or empty input yields an empty map, which internalModifyForDualInst turns into no
    // new-name attributes.
    if (newInstances == null || newInstances.isEmpty())
    {
      return instMap;
    }

    for (int i = 0; i < newInstances.get(0).size(); i++)
    {
      id = newInstances.get(0).get(i);
      instName = newInstances.get(1).get(i);
      nodeName = newInstances.get(2).get(i);

      Trace.out("Id %s, instName %s, node %s", id, instName, nodeName);

      instMap.put(nodeName, instName);
    }

    return instMap;
  }

  /**
   * Reads the same DUAL_INST_STATE attribute as getDualInstState and also traces the message of
   * any cluster failure.
   */
  public DualInstState getInstState() throws DatabaseException
  {
    try
    {
      String attrName = ResourceType.Database.DUAL_INST_STATE.name();

      String instState = m_crsResource.getAttribute(attrName).getValue();

      return DualInstState.getEnumMember(instState);
    }
    catch (CRSException ce)
    {
      Trace.out("Exception: " + ce.getMessage());

      throw new DatabaseException(ce);
    }
  }

  /**
   * Current names come from the USR_ORA_INST_NAME per-node attributes.
   */
  private Map<String, String> getCurrentDBInstances() throws DatabaseException
  {
    return getOldCurrentDBInstances(false);
  }

  /**
   * Old names come from the USR_ORA_INST_NAME_OLD per-node attributes; the map is empty when none
   * are stored.
   */
  public Map<String, String> getOldDBInstances() throws DatabaseException
  {
    return getOldCurrentDBInstances(true);
  }

  /**
   * Scans every resource attribute, keeps those whose name starts with the chosen per-server
   * prefix, and maps the text between the first '(' and the first ')' to the attribute value. With
   * the prefix followed by node1) and value orcl_1, the result holds node1 mapped to orcl_1.
   */
  private Map<String, String> getOldCurrentDBInstances(boolean getOldInst) throws DatabaseException
  {
    Map<String, String> instancesMap = new HashMap<String, String>();

    String instPrefix;

    if (getOldInst)
    {
      instPrefix = ResourceType.Database.USR_ORA_INST_NAME_OLD.name() + ResourceLiterals.AT.toString() +
        ResourceLiterals.SERVERNAME.toString() + "(";
    }
    else
    {
      instPrefix = ResourceType.Database.USR_ORA_INST_NAME.name() + ResourceLiterals.AT.toString() +
        ResourceLiterals.SERVERNAME.toString() + "(";
    }

    Trace.out("instPrefix: " + instPrefix);

    try
    {
      Trace.out("Got resource attributes for database %s", m_name);

      String nodeName, instanceName;

      for (ResourceAttribute ra : m_crsResource.getAttributes())
      {
        if (ra.getName().startsWith(instPrefix))
        {
          instanceName = ra.getValue();

          int from = ra.getName().indexOf('(');
          int to = ra.getName().indexOf(')');
          // An attribute whose name lacks either parenthesis is skipped instead of failing.
          if (from >= 0 && to >= 0)
          {
            nodeName = ra.getName().substring(from + 1, to);

            Trace.out("node %s, instance %s", nodeName, instanceName);

            instancesMap.put(nodeName, instanceName);
          }
        }
      }
    }
    catch (CRSException e)
    {
      Trace.out("Exception: " + e.getMessage());

      throw new DatabaseException(e);
    }

    Trace.out("instancesMap: " + instancesMap);

    return instancesMap;
  }

  //-------------------------------------------------------------------------
  // Function:
  //    Generates a list of possible instance names and their associated ids
  //    and associates them with the hosts
  //    It takes current instance names and builds new ones by appending
  //    the next free instance id. Suppose, instance ids are 1 and 8 and
  //    their names are orcl_1 and orcl_8.
  //    Then we generate orcl_1_2 for instance 1 and orcl_8_3 for instance 8.
  // Parameters:
  //    1) dbinfo - database information (used to extract instance info)
  //    2) createdInstances - a map associating hosts
  //    with their instance names
  // Returns:
  //    three lists: new ids, new instance names and their nodes
  // Exception:
  //    DatabaseException
  //    the database exception is thrown if the DB information can't be
  //    obtained or other DB related errors happen
  private List<List<String>> generateNewInstanceNames(DBInstanceInfo dbinfo, Map<String, String> createdInstances)
    throws DatabaseException
  {
    int currentInstances = dbinfo.getInstancesMap().size();

    int maxInstances = dbinfo.getMaxInstance();

    String newInstance = "";

    Integer nextId = null;

    Trace.out("Current number of instances: " + currentInstances);

    // leave room for 10 ids beyond the max instance number
    maxInstances += 10;

    Trace.out("Max instance number: " + maxInstances);

    ArrayList<String> newInstances = new ArrayList<String>();

    List<String> newIDs = new ArrayList<String>();

    List<String> nodes = new ArrayList<String>();

    List<String> curInstances = new ArrayList<String>();
    List<String> curIDs = new ArrayList<String>();
    List<String> curNodes = new ArrayList<String>();

    HashSet<Integer> ids = new HashSet<Integer>();

    Map<Integer, String> idinstMap = dbinfo.getInstancesMap();

    ArrayList<List<String>> result = new ArrayList<List<String>>();

    if (createdInstances != null && !createdInstances.isEmpty())
    {
      // Check all current DB instances and fetch their ids
      for (Map.Entry<String, String> cinst : createdInstances.entrySet())
      {
        String nodeName = cinst.getKey();

        String instanceName = cinst.getValue();


        Integer id = null;

        if (idinstMap != null)
        {
          // The id comes from the database's own id-to-name map, matched without regard to case;
          // if several ids match, the last one iterated wins.
          for (Map.Entry<Integer, String> entRegInDB : idinstMap.entrySet())
          {
            String instRegInDB = entRegInDB.getValue();

            if (instRegInDB.equalsIgnoreCase(instanceName))
            {
              id = entRegInDB.getKey();
            }
          }
        }

        // An instance the database does not list gets its id from its name. A name without
        // underscores uses its trailing digits (orcl3 gives 3, orcl gives 1); otherwise the last
        // underscore-separated part is parsed (orcl_db_4 gives 4).
        if (id == null)
        {
          // Form instance names SID_ID
          String[] sid = instanceName.split("_");

          if (sid.length == 1)
          {
            // Collect the trailing digits, from the end of the string backwards
            int i = instanceName.length() - 1;
            String idstr = "";
            while (Character.isDigit(instanceName.charAt(i)))
            {
              idstr = instanceName.charAt(i) + idstr;
              i--;
            }
            if (idstr.isEmpty())
            {
              id = 1;
            }
            else
            {
              Trace.out("idstr: " + idstr);
              id = Integer.parseInt(idstr);
            }
          }
          else
          {
            // Skip SID_ part and find ids
            id = Integer.parseInt(sid[sid.length - 1]);
          }
        }


        // For finding list differences
        ids.add(id);
        curIDs.add(String.valueOf(id));
        curInstances.add(instanceName);
        curNodes.add(nodeName);

        // Update a number of available ids
        currentInstances--;
      }
    }

    Trace.out("Result: " + result);

    // Sorting the names makes ids go out in name order. With ids {1,8} and maximum 8, orcl_1 gets
    // 2 and orcl_8 gets 3, whatever order the nodes were iterated in.
    Collections.sort(curInstances);

    Trace.out("sorted curInstances: " + curInstances);
    Trace.out("curIDs: " + curIDs);
    Trace.out("curNodes: " + curNodes);

    for (String inst : curInstances)
    {
      // Names are matched to nodes without regard to case, so every node carrying a matching name
      // gets an entry in the output lists.
      for (Map.Entry<String, String> entry : createdInstances.entrySet())
      {
        String node = entry.getKey();
        String name = entry.getValue();
        if (name.equalsIgnoreCase(inst))
        {
          Trace.out("node:" + node);
          Trace.out("name:" + name);

          // RAC One Node db alternates between instance ids 1 and 2
          if (databaseType().equals(DatabaseType.RACOneNode))
          {
            // Only names with exactly one underscore are handled: orcl_1 gives orcl_1_2 with id 2,
            // and orcl_2 gives orcl_2_1 with id 1. Other names reuse the previous newInstance and
            // nextId.
            String[] elements = inst.split("_");
            if (elements.length == 2)
            {
              if (Integer.parseInt(elements[1]) == 1)
              {
                newInstance = inst + "_2";
                nextId = 2;
              }
              else if (Integer.parseInt(elements[1]) == 2)
              {
                newInstance = inst + "_1";
                nextId = 1;
              }

              Trace.out("For RACOne node db, new instance name is " + newInstance);
            }
          }
          else
          {
            // Finding the next available id
            nextId = getNextAvailableID(ids, maxInstances);
            Trace.out("nextId:" + nextId);
            newInstance = name + "_" + nextId;
          }

          Trace.out("newInstance:" + newInstance);

          newIDs.add(String.valueOf(nextId));

          newInstances.add(newInstance);

          nodes.add(node);
        }
      }
    }

    // The three lists are always returned in the order ids, names, nodes, and they have equal
    // length, which getNewInstancesForTransfer relies on.
    result.add(newIDs);
    result.add(newInstances);
    result.add(nodes);

    return result;
  }

  //-------------------------------------------------------
  // Function:
  //    Returns first missing number of a certain sequence and adds it
  //    to the sequence
  // Parameters:
  //    set - the sequence to be searched
  //    maxId - the highest id to consider
  // Returns:
  //    next available id, or null if all ids up to maxId are taken
  private Integer getNextAvailableID(HashSet<Integer> set, Integer maxId)
  {
    // Scans from 1 up to maxId and both returns and stores the first absent number. With {1,8} and
    // maxId 18, the calls give 2 and then 3; with every number taken, it returns null and the set
    // is unchanged.
    Trace.out("Set: " + set);

    Integer next = null;

    for (int i = 1; i <= maxId; i++)
    {
      if (!set.contains(i))
      {
        set.add(i);
        next = i;

        break;
      }
    }

    return next;
  }

  /**
   * Same as the checkWarning variant with false, except that a start already in progress is only
   * traced and the call returns normally.
   */
  @Override
  public void start(StartOptions[] startupOptions)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    try
    {
      start(startupOptions, false);
    }
    catch (StartInProgressException e)
    {
      // only traced here
      Trace.out(e.getMessage());
    }
  }


  @Override
  public void start(StartOptions[] startupOptions, boolean checkWarning)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException, StartInProgressException
  {
    // Requires at least one start option; the concurrency overloads accept none.
    if (startupOptions == null || startupOptions.length == 0)
    {
      throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions", startupOptions);
    }

    startHelper(null, startupOptions, null, checkWarning);
  }

  /**
   * Same as the three-argument form with checkWarning false, tracing and dropping
   * StartInProgressException.
   */
  @Override
  public void start(StartOptions[] startupOptions, int concurrency)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    try
    {
      start(startupOptions, concurrency, false);
    }
    catch (StartInProgressException e)
    {
      // only traced here
      Trace.out(e.getMessage());
    }
  }

  @Override
  public void start(StartOptions[] startupOptions, int concurrency, boolean checkWarning)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException, StartInProgressException
  {
    // Zero passes this check but startHelper treats it as not given, so no START_CONCURRENCY
    // attribute is sent.
    if (concurrency < 0)
    {
      throw new DatabaseException(PrCcMsgID.INVALID_VALUE_FOR_PARAM,
        "startconcurrency", concurrency);
    }

    startHelper(null, startupOptions, concurrency, checkWarning);
  }

  /**
   * spList is not read here. Options and concurrency become start attributes, and with neither
   * present the resource is started without attributes.
   */
  void startHelper(List<ServerPool> spList, StartOptions[] startupOptions, Integer concurrency,
    boolean checkWarning)
    throws AlreadyRunningException,
    CompositeOperationException, StartInProgressException, DatabaseException
  {
    try
    {
      if (startupOptions != null)
      {
        // A FAR_SYNC database may be started with other options but never with OPEN; this check
        // runs before any attribute is built.
        if (getDBRole() == DBRole.FAR_SYNC && Arrays.asList(startupOptions).contains(StartOptions.OPEN))
        {
          Trace.out("Database " + getUserAssignedName() + " cannot be started with OPEN option");
          throw new DatabaseException(PrCdMsgID.FARSYNC_CANNOT_OPEN, getUserAssignedName());
        }
      }

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

      // Form the list, add startupOptions and concurrency if supplied.
      List<ResourceAttribute> startAttrs = new ArrayList<ResourceAttribute>();
      if (startupOptions != null && startupOptions.length != 0)
      {
        // All options go into one USR_ORA_OPEN_MODE value, joined by single spaces.
        startAttrs.add(cf.create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
          Utils.getEnumString(startupOptions, String.valueOf(" "))));
      }
      if (concurrency != null && concurrency != 0)
      {
        startAttrs.add(cf.create(ResourceType.ClusterResource.START_CONCURRENCY.name(), concurrency.toString()));
      }

      ResourceAttribute[] resAttrArr = startAttrs.toArray(new ResourceAttribute[startAttrs.size()]);

      if (resAttrArr.length != 0)
      {
        // Start with the collected start attributes
        m_crsResource.start(resAttrArr, checkWarning);
      }
      else
      {
        // Start without start attributes
        m_crsResource.start(true, checkWarning);
      }
    }
    catch (DatabaseException e)
    {
      throw new DatabaseException(PrCdMsgID.FAILED_TO_START_DB, e, getUserAssignedName());
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.FAILED_TO_START_DB, e, getUserAssignedName());
    }
  }

  /**
   * Starts the services without the global flag.
   */
  @Override
  public void startServices(List<Service> services)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    startServices(services, false);
  }


  @Override
  public void startServices(List<Service> services, boolean global)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    // A null or empty list is rejected before any ServiceArgs is built.
    if (services == null || services.size() == 0)
    {
      throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "services", services);
    }
    ServiceArgs args = new ServiceArgs();
    try
    {
      // The only setting placed in ServiceArgs; an error from setting it is rethrown as
      // DatabaseException.
      args.setGlobal(global);
    }
    catch (ServiceException e)
    {
      throw new DatabaseException(e);
    }
    // No server pool and no instance are given, so the selection is left to internalStartServices.
    internalStartServices(services, null, null, args);
  }

  /**
   * Delegates to the three-argument overload with false as the last argument, the same default the
   * two-argument list form uses.
   */
  @Override
  public void startServices(List<Service> services, DatabaseInstance instance)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    startServices(services, instance, false);
  }

}
