package oracle.cluster.verification.fixup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import oracle.cluster.verification.FixupException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Reads the fixup data document of a session: CVU_FIXUP_ROOT, its TASK_LIST of TASK elements (by
 * ID), each with a FIXUP_DATA_LIST of FIXUP_DATA entries whose NODE_LIST holds a NODE for each node
 * (by NAME); the output of the fixup on a node is the element added under its NODE.
 */
public class FixupXmlParser
{
  protected Document m_fixupDoc = null;
  protected Element m_fixupDOMRoot = null;

  protected FixupXmlParser()
  {
  }

  /**
   * @param fixupXmlPath the fixup data file
   * @throws FixupException when it cannot be read
   */
  public FixupXmlParser(String fixupXmlPath) throws FixupException
  {
    try
    {
      m_fixupDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fixupXmlPath));
      m_fixupDOMRoot = m_fixupDoc.getDocumentElement();
    }
    catch (ParserConfigurationException | SAXException | IOException e)
    {
      Trace.out("Failed to read the fixup data file " + fixupXmlPath + ": " + e.getMessage());
      throw new FixupException(e.getMessage(), e);
    }
  }

  /**
   * @return the first child element of the parent with the tag, or null
   */
  protected Element getFirstChildNodeByTagName(Element parent, String tagName)
  {
    if (parent == null)
    {
      return null;
    }
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && tagName.equals(n.getNodeName()))
      {
        return (Element) n;
      }
    }
    return null;
  }

  private List<Element> getChildrenByTagName(Element parent, String tagName)
  {
    List<Element> children = new ArrayList<Element>();
    if (parent != null)
    {
      for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() == Node.ELEMENT_NODE && tagName.equals(n.getNodeName()))
        {
          children.add((Element) n);
        }
      }
    }
    return children;
  }

  /**
   * @return the TASK element of the task ID, or null
   */
  protected Element getTaskElement(String taskID)
  {
    for (Element task : getChildrenByTagName(getFirstChildNodeByTagName(m_fixupDOMRoot, "TASK_LIST"), "TASK"))
    {
      if (task.getAttribute("ID").equals(taskID))
      {
        return task;
      }
    }
    return null;
  }

  /**
   * @return the FIXUP_DATA entries of the task, in their order
   */
  protected List<Element> getFixupDataElementListForTask(Element taskElement)
  {
    return getChildrenByTagName(getFirstChildNodeByTagName(taskElement, "FIXUP_DATA_LIST"), "FIXUP_DATA");
  }

  private Element getNodeElement(Element fixupDataElement, String node)
  {
    for (Element nodeElem : getChildrenByTagName(getFirstChildNodeByTagName(fixupDataElement, "NODE_LIST"), "NODE"))
    {
      if (nodeElem.getAttribute("NAME").equals(node))
      {
        return nodeElem;
      }
    }
    return null;
  }

  /**
   * @return the output of the fixup on the node (the element under its NODE), or null
   */
  protected Element getOutputDataElementForNode(Element fixupDataElement, String node)
  {
    Element nodeElem = getNodeElement(fixupDataElement, node);
    if (nodeElem == null)
    {
      return null;
    }
    for (Node n = nodeElem.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        return (Element) n;
      }
    }
    return null;
  }

  /**
   * Puts the output of the fixup on a node under its NODE in the entry elementIndex of the task,
   * replacing an earlier output.
   */
  public void addOutputElementforTask(String node, String taskID, Element outputElement,
                                      int elementIndex)
  {
    Element task = getTaskElement(taskID);
    List<Element> entries = getFixupDataElementListForTask(task);
    if (elementIndex < 0 || elementIndex >= entries.size())
    {
      Trace.out("No fixup data entry " + elementIndex + " for task " + taskID);
      return;
    }
    Element nodeElem = getNodeElement(entries.get(elementIndex), node);
    if (nodeElem == null)
    {
      Trace.out("Node " + node + " takes no part in the fixup of task " + taskID);
      return;
    }
    Element old = getOutputDataElementForNode(entries.get(elementIndex), node);
    if (old != null)
    {
      nodeElem.removeChild(old);
    }
    nodeElem.appendChild(m_fixupDoc.importNode(outputElement, true));
  }

  /**
   * Adds to the target the outputs of the node that this document holds (the output document the
   * fixup of that node wrote), task by task and entry by entry.
   */
  public void copyNodeOutputsTo(String node, FixupXmlParser target)
  {
    for (Element task : getChildrenByTagName(getFirstChildNodeByTagName(m_fixupDOMRoot, "TASK_LIST"), "TASK"))
    {
      List<Element> entries = getFixupDataElementListForTask(task);
      for (int i = 0; i < entries.size(); i++)
      {
        Element output = getOutputDataElementForNode(entries.get(i), node);
        if (output != null)
        {
          target.addOutputElementforTask(node, task.getAttribute("ID"), output, i);
        }
      }
    }
  }
}
