package oracle.cluster.verification.constraints;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskArchitecture;
import oracle.ops.verification.framework.engine.task.TaskAvailableMemory;
import oracle.ops.verification.framework.engine.task.TaskKernelParam;
import oracle.ops.verification.framework.engine.task.TaskKernelVersion;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.engine.task.TaskPhysicalMemory;
import oracle.ops.verification.framework.engine.task.TaskRunLevel;
import oracle.ops.verification.framework.engine.task.TaskSwapSize;

/**
 * Makes the system requirement tasks of a verification from the prerequisite data
 * (cvu_prereq.xml): under PREREQUISITES, a VERIFICATION (by ID, as STAGE_PRE_CRSINST) holds the
 * requirements of every distribution and, in a DISTRIBUTION (by ID, as OL8), those of one:
 * PHYSICAL_MEMORY, AVAILABLE_MEMORY and SWAP_SIZE (VALUE with UNIT), ARCHITECTURE (VALUE, the
 * names allowed, comma-separated), KERNEL_VERSION (VALUE, the lowest), KERNEL_PARAM (NAME,
 * VALUE the lowest), PACKAGE (NAME, VALUE the lowest version, ARCH) and RUNLEVEL (VALUE, the run
 * levels allowed).
 */
public class XmlTaskFactory
{
  private static XmlTaskFactory s_instance = null;

  private XmlTaskFactory()
  {
  }

  public static synchronized XmlTaskFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new XmlTaskFactory();
    }
    return s_instance;
  }

  /**
   * @param limitedNodeList where not null, the only nodes the tasks run on (the nodes being
   *        added); else the caller gives the tasks their nodes
   * @return the tasks of the requirements of the verification for the distribution
   * @throws XmlParserException when the data cannot be read or a requirement is malformed
   */
  public Task[] getTasks(VerificationType verType, String xmlFile, String distID,
                         String[] nodeList, boolean crsRunning, String[] limitedNodeList)
    throws XmlParserException
  {
    Document doc;
    try
    {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile);
    }
    catch (Exception e)
    {
      throw new XmlParserException("The prerequisite data " + xmlFile + " could not be read: "
                                   + e.getMessage(), e);
    }
    Trace.out("Requirements of " + verType + " for " + distID + " (clusterware running: "
              + crsRunning + ") on " + Arrays.toString(nodeList));
    List<Task> tasks = new ArrayList<Task>();
    NodeList verifications = doc.getElementsByTagName("VERIFICATION");
    for (int i = 0; i < verifications.getLength(); i++)
    {
      Element verification = (Element) verifications.item(i);
      if (!verification.getAttribute("ID").equals(verType.getID()))
      {
        continue;
      }
      for (Node n = verification.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() != Node.ELEMENT_NODE)
        {
          continue;
        }
        Element e = (Element) n;
        if (e.getTagName().equals("DISTRIBUTION"))
        {
          if (e.getAttribute("ID").equals(distID))
          {
            for (Node m = e.getFirstChild(); m != null; m = m.getNextSibling())
            {
              if (m.getNodeType() == Node.ELEMENT_NODE)
              {
                tasks.add(makeTask((Element) m));
              }
            }
          }
        }
        else
        {
          tasks.add(makeTask(e));
        }
      }
    }
    if (limitedNodeList != null)
    {
      for (Task task : tasks)
      {
        task.setNodeList(limitedNodeList);
      }
    }
    return tasks.toArray(new Task[0]);
  }

  private static Task makeTask(Element e) throws XmlParserException
  {
    String tag = e.getTagName();
    String value = e.getAttribute("VALUE");
    switch (tag)
    {
      case "PHYSICAL_MEMORY":
        return new TaskPhysicalMemory(size(e));
      case "AVAILABLE_MEMORY":
        return new TaskAvailableMemory(size(e));
      case "SWAP_SIZE":
        return new TaskSwapSize(size(e));
      case "ARCHITECTURE":
        return new TaskArchitecture(Arrays.asList(value.split("\\s*,\\s*")));
      case "KERNEL_VERSION":
        return new TaskKernelVersion(value);
      case "KERNEL_PARAM":
        return new TaskKernelParam(e.getAttribute("NAME"), value);
      case "PACKAGE":
        return new TaskPackage(e.getAttribute("NAME"), value, e.getAttribute("ARCH"));
      case "RUNLEVEL":
        List<Integer> levels = new ArrayList<Integer>();
        try
        {
          for (String level : value.split("\\s*,\\s*"))
          {
            levels.add(Integer.valueOf(level));
          }
        }
        catch (NumberFormatException nfe)
        {
          throw new XmlParserException("Run level " + value + " is not a number", nfe);
        }
        return new TaskRunLevel(levels);
      default:
        throw new XmlParserException("Unknown requirement " + tag);
    }
  }

  private static StorageSize size(Element e) throws XmlParserException
  {
    try
    {
      return StorageSize.parseStorageSize(e.getAttribute("VALUE") + e.getAttribute("UNIT"));
    }
    catch (oracle.cluster.verification.VerificationException ve)
    {
      throw new XmlParserException("The size of " + e.getTagName() + " is not a size: "
                                   + e.getAttribute("VALUE") + e.getAttribute("UNIT"));
    }
  }
}
