package oracle.cluster.impl.checkpoints;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import oracle.cluster.checkpoints.CheckPoint;
import oracle.cluster.checkpoints.CheckPointConstants;
import oracle.cluster.checkpoints.CheckPointException;
import oracle.cluster.checkpoints.CheckPointFactory;
import oracle.cluster.checkpoints.CheckPointSession;
import oracle.cluster.checkpoints.DownNodesException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * The checkpoints of one checkpoint file: read from it when it exists, written back to it by
 * CheckPointWriter on save. On close the file is also copied to the other nodes of the session.
 * A fault registered for a checkpoint (by name, with a phase CheckPointConstants.S_I_BEFORE,
 * S_I_POST, S_I_POSTCOMMIT or S_I_POSTTRANSFER) makes the save or close fail at that phase, so
 * that a rerun after a failure can be tried.
 */
public class CheckPointSessionImpl implements CheckPointSession
{
  private final String m_file;
  private final String[] m_nodeList;
  private final List<CheckPoint> m_checkPoints = new ArrayList<CheckPoint>();
  private final HashMap<String, Integer> m_faults = new HashMap<String, Integer>();

  /**
   * @param file the checkpoint file
   * @param nodeList the nodes the file is copied to on close, or null
   * @throws CheckPointException if the file exists and cannot be read
   */
  public CheckPointSessionImpl(String file, String[] nodeList) throws CheckPointException
  {
    m_file = file;
    m_nodeList = nodeList;
    if (new File(file).exists())
    {
      Element root = readXML(file);
      readCheckPoints(root, null);
    }
  }

  public String getCheckPointFile()
  {
    return m_file;
  }

  public void saveCheckPointSession() throws CheckPointException
  {
    checkFault(CheckPointConstants.S_I_BEFORE);
    new CheckPointWriter(m_file).updateObjects(new Vector(m_checkPoints));
    Trace.out("Checkpoint: saved " + m_checkPoints.size() + " checkpoints to " + m_file);
    checkFault(CheckPointConstants.S_I_POST);
    checkFault(CheckPointConstants.S_I_POSTCOMMIT);
  }

  /**
   * Saves the session and copies its file (and its index) to the other nodes of the session.
   *
   * @throws DownNodesException if it could not be copied to some of them
   */
  public void closeCheckPointSession() throws CheckPointException, DownNodesException
  {
    saveCheckPointSession();
    if (m_nodeList == null)
      return;

    // the index beside the file (if the session is one of an index) goes with it, so that the
    // nodes find the session in their index
    File index = new File(new File(m_file).getParentFile(), CheckPointConstants.S_INDEXFILE);
    List<String> failed = new ArrayList<String>();
    ClusterCmd clusterCmd = new ClusterCmd();
    for (String node : m_nodeList)
    {
      if (isLocalNode(node))
        continue;
      try
      {
        Trace.out("Checkpoint: copying " + m_file + " to " + node);
        clusterCmd.copyFileToNode(m_file, node, m_file);
        if (index.exists())
          clusterCmd.copyFileToNode(index.getPath(), node, index.getPath());
      }
      catch (ClusterException ce)
      {
        Trace.out("Checkpoint: copy to " + node + " failed: " + ce.getMessage());
        failed.add(node);
      }
    }
    checkFault(CheckPointConstants.S_I_POSTTRANSFER);
    if (!failed.isEmpty())
    {
      throw new DownNodesException("The checkpoint file " + m_file +
                                   " could not be copied to the nodes " +
                                   Utils.getString(failed, ","));
    }
  }

  public CheckPoint getCheckPoint(String checkPointName)
  {
    return findCheckPoint(m_checkPoints, checkPointName);
  }

  /**
   * Adds the checkpoint, in place of one of the same name.
   */
  public void addCheckPoint(CheckPoint checkPoint)
  {
    if (!replaceCheckPoint(m_checkPoints, checkPoint))
      m_checkPoints.add(checkPoint);
  }

  public List getAllCheckPoints()
  {
    return m_checkPoints;
  }

  /**
   * @return the failed checkpoints, children included, in the order of the file
   */
  public List getAllFailedCheckPoints()
  {
    List<CheckPoint> failed = new ArrayList<CheckPoint>();
    collectFailed(m_checkPoints, failed);
    return failed;
  }

  public CheckPoint getLastFailedCheckPoint()
  {
    List failed = getAllFailedCheckPoints();
    return failed.isEmpty() ? null : (CheckPoint)failed.get(failed.size() - 1);
  }

  public String[] getNodeList()
  {
    return m_nodeList;
  }

  /**
   * Registers the faults of a properties file: each line NAME=PHASE names a checkpoint and the
   * phase (BEFORE, POST, POSTCOMMIT, POSTTRANSFER) at which its session fails.
   */
  public void registerFaultInjectionFile(String faultFile) throws CheckPointException
  {
    Properties faults = new Properties();
    try (InputStream in = new FileInputStream(faultFile))
    {
      faults.load(in);
    }
    catch (IOException ioe)
    {
      throw new CheckPointException(ioe.getMessage());
    }
    for (String name : faults.stringPropertyNames())
    {
      String phase = faults.getProperty(name).trim();
      if (phase.equalsIgnoreCase(CheckPointConstants.S_BEFORE))
        registerFault(name, CheckPointConstants.S_I_BEFORE);
      else if (phase.equalsIgnoreCase(CheckPointConstants.S_POST))
        registerFault(name, CheckPointConstants.S_I_POST);
      else if (phase.equalsIgnoreCase(CheckPointConstants.S_POSTCOMMIT))
        registerFault(name, CheckPointConstants.S_I_POSTCOMMIT);
      else if (phase.equalsIgnoreCase(CheckPointConstants.S_POSTTRANSFER))
        registerFault(name, CheckPointConstants.S_I_POSTTRANSFER);
      else
        throw new CheckPointException("Unknown fault phase " + phase + " of checkpoint " + name +
                                      " in " + faultFile);
    }
  }

  public void registerFault(String ckptName, int actionId)
  {
    Trace.out("Checkpoint: fault registered for " + ckptName + " at phase " + actionId);
    m_faults.put(ckptName, Integer.valueOf(actionId));
  }

  public HashMap getFaultMap()
  {
    return m_faults;
  }

  private void checkFault(int phase) throws CheckPointException
  {
    for (String name : m_faults.keySet())
    {
      if (m_faults.get(name).intValue() == phase && getCheckPoint(name) != null)
      {
        throw new CheckPointException("Fault injected at checkpoint " + name + " (phase " +
                                      phase + ")");
      }
    }
  }

  private boolean isLocalNode(String node)
  {
    try
    {
      String local = Utils.getShortHostname(InetAddress.getLocalHost().getHostName());
      return local.equalsIgnoreCase(Utils.getShortHostname(node));
    }
    catch (UnknownHostException e)
    {
      return false;
    }
  }

  private static CheckPoint findCheckPoint(List checkPoints, String name)
  {
    if (checkPoints == null)
      return null;
    for (Object o : checkPoints)
    {
      CheckPoint ckpt = (CheckPoint)o;
      if (ckpt.getCheckPointName().equals(name))
        return ckpt;
      CheckPoint child = findCheckPoint(ckpt.getChildCheckPoints(), name);
      if (child != null)
        return child;
    }
    return null;
  }

  private static boolean replaceCheckPoint(List checkPoints, CheckPoint checkPoint)
  {
    if (checkPoints == null)
      return false;
    for (int i = 0; i < checkPoints.size(); i++)
    {
      CheckPoint ckpt = (CheckPoint)checkPoints.get(i);
      if (ckpt.getCheckPointName().equals(checkPoint.getCheckPointName()))
      {
        checkPoints.set(i, checkPoint);
        return true;
      }
      if (replaceCheckPoint(ckpt.getChildCheckPoints(), checkPoint))
        return true;
    }
    return false;
  }

  private static void collectFailed(List checkPoints, List<CheckPoint> failed)
  {
    if (checkPoints == null)
      return;
    for (Object o : checkPoints)
    {
      CheckPoint ckpt = (CheckPoint)o;
      if (ckpt.getCheckPointState() == CheckPointConstants.S_I_FAIL)
        failed.add(ckpt);
      collectFailed(ckpt.getChildCheckPoints(), failed);
    }
  }

  /**
   * @return the root element of an XML file
   */
  static Element readXML(String file) throws CheckPointException
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                   .parse(new File(file)).getDocumentElement();
    }
    catch (ParserConfigurationException | SAXException | IOException e)
    {
      throw new CheckPointException("Cannot read the checkpoint file " + file + ": " +
                                    e.getMessage());
    }
  }

  /**
   * Reads the CHECKPOINT elements of a CHECKPOINTS element into this session (parent null) or
   * as children of the parent.
   */
  private void readCheckPoints(Element checkPoints, CheckPoint parent)
  {
    for (Node n = checkPoints.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element) ||
          !CheckPointConstants.S_CHECKPOINT.equals(n.getNodeName()))
        continue;
      Element elem = (Element)n;
      int level = CheckPointConstants.S_MINOR.equals(elem.getAttribute(CheckPointConstants.S_LEVEL))
                  ? CheckPointConstants.S_I_MINOR : CheckPointConstants.S_I_MAJOR;
      CheckPoint ckpt = CheckPointFactory.constructCheckPoint(
          level, elem.getAttribute(CheckPointConstants.S_NAME),
          elem.getAttribute(CheckPointConstants.S_DESC));
      String state = elem.getAttribute(CheckPointConstants.S_STATE);
      if (CheckPointConstants.S_FAIL.equals(state))
        ckpt.setCheckPointState(CheckPointConstants.S_I_FAIL);
      else if (CheckPointConstants.S_SUCCESS.equals(state))
        ckpt.setCheckPointState(CheckPointConstants.S_I_SUCCESS);

      for (Node c = elem.getFirstChild(); c != null; c = c.getNextSibling())
      {
        if (!(c instanceof Element))
          continue;
        if (CheckPointConstants.S_CHECKPOINTS.equals(c.getNodeName()))
          readCheckPoints((Element)c, ckpt);
        else if (CheckPointConstants.S_PROPERTY_LIST.equals(c.getNodeName()))
          readProperties((Element)c, ckpt);
      }
      if (parent == null)
        m_checkPoints.add(ckpt);
      else
        parent.addChildCheckPoint(ckpt);
    }
  }

  private static void readProperties(Element propertyList, CheckPoint ckpt)
  {
    for (Node n = propertyList.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element) ||
          !CheckPointConstants.S_PROPERTY.equals(n.getNodeName()))
        continue;
      Element elem = (Element)n;
      String name = elem.getAttribute(CheckPointConstants.S_NAME);
      String type = elem.getAttribute(CheckPointConstants.S_TYPE);
      String val = elem.getAttribute(CheckPointConstants.S_VAL);
      if (CheckPointConstants.S_NUMBER.equals(type))
        ckpt.addCheckPointProperty(
            CheckPointFactory.constructNumericProperty(name, Integer.parseInt(val)));
      else if (CheckPointConstants.S_BOOLEAN.equals(type))
        ckpt.addCheckPointProperty(CheckPointFactory.constructBooleanProperty(
            name, Boolean.valueOf(CheckPointConstants.S_TRUE.equals(val))));
      else if (CheckPointConstants.S_STRINGLIST.equals(type))
        ckpt.addCheckPointProperty(CheckPointFactory.constructStringListProperty(
            name, Utils.getStringArray(val, CheckPointConstants.S_DELIMITER_COMMA)));
      else
        ckpt.addCheckPointProperty(CheckPointFactory.constructStringProperty(name, val));
    }
  }
}
