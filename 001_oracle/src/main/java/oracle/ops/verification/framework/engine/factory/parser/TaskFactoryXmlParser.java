package oracle.ops.verification.framework.engine.factory.parser;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.context.PluggableTaskContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ArgType;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.ExecutableResultType;
import oracle.ops.verification.framework.engine.factory.data.ExecutableType;
import oracle.ops.verification.framework.engine.factory.data.InstanceType;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Reads the task definitions (cvu_task_definitions.xml): for each verification (by its ID, as
 * STAGE_PRE_CRSINST) the tasks it runs, each a TASK whose CLASS names the task's class (in the
 * package of the tasks unless qualified). A task may be bound to distributions (DISTRIBUTIONS,
 * a comma-separated list of distribution IDs or their names without version) and to releases
 * (MIN_RELEASE). A TASK may hold ARG elements (NAME, VALUE; TYPE DERIVED for a value taken from
 * the CVU variable VALUE names), the arguments of its executable. A pluggable task (CLASS
 * PluggableTask) is made with its ID and its executable: EXECUTABLE (absolute, or in
 * CV_HOME/cv/cvdata), EXEC_TYPE (SCRIPT, BINARY or SQL), RESULT_TYPE (ANALYZED or COLLECTED) and
 * INSTANCE_TYPE (DB or ASM, for SQL). Another task is made with its context (the nodes and the
 * executable), else with the nodes, else with no argument and given the nodes.
 */
public class TaskFactoryXmlParser
{
  private static final String TASK_PACKAGE = "oracle.ops.verification.framework.engine.task.";

  private Document m_document = null;

  public TaskFactoryXmlParser()
  {
  }

  private synchronized Document document() throws XmlParserException
  {
    if (m_document == null)
    {
      try
      {
        String uri = VerificationUtil.getTaskDefinitionXmlURI();
        Trace.out("Reading the task definitions " + uri);
        m_document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(uri);
      }
      catch (XmlFilePathException e)
      {
        throw new XmlParserException(e.getMessage(), e);
      }
      catch (Exception e)
      {
        throw new XmlParserException("The task definitions could not be read: " + e.getMessage(), e);
      }
    }
    return m_document;
  }

  /**
   * @return the tasks of the verification for the release and distribution, made for the nodes
   * @throws XmlParserException when the definitions cannot be read or name a task that cannot be
   *         made
   */
  public List<Task> getTasks(String release, String distID, String verificationID, String[] nodeList)
    throws XmlParserException
  {
    List<Task> tasks = new ArrayList<Task>();
    NodeList verifications = document().getElementsByTagName("VERIFICATION");
    for (int i = 0; i < verifications.getLength(); i++)
    {
      Element verification = (Element) verifications.item(i);
      if (!verification.getAttribute("ID").equals(verificationID))
      {
        continue;
      }
      NodeList taskElems = verification.getElementsByTagName("TASK");
      for (int j = 0; j < taskElems.getLength(); j++)
      {
        Element taskElem = (Element) taskElems.item(j);
        if (!appliesTo(taskElem, release, distID))
        {
          Trace.out("Task " + taskElem.getAttribute("CLASS") + " does not apply to release "
                    + release + " on " + distID);
          continue;
        }
        tasks.add(makeTask(taskElem.getAttribute("CLASS"), taskElem.getAttribute("ID"), executable(taskElem), nodeList));
      }
    }
    Trace.out("Tasks of " + verificationID + ": " + tasks.size());
    return tasks;
  }

  /**
   * @return the root element of the definitions document at the URI
   */
  public Element getRootElement(String uri) throws ParserConfigurationException, SAXException, IOException
  {
    Trace.out("Reading the definitions " + uri);
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(uri).getDocumentElement();
  }

  /**
   * Makes the task a condition runs (VAR_TASK): the one its CLASS names with its ARG elements,
   * else the TASK of the definitions whose ID it gives.
   *
   * @throws XmlParserException when the element names no task, or one the definitions lack or
   *         that cannot be made
   */
  public Task parsePlacementTask(Element taskElem, String distID, String[] nodeList, Element definitions)
    throws XmlParserException
  {
    Element def = taskElem;
    if (!VerificationUtil.isStringGood(taskElem.getAttribute("CLASS")))
    {
      String id = taskElem.getAttribute("ID");
      def = null;
      NodeList tasks = definitions.getElementsByTagName("TASK");
      for (int i = 0; i < tasks.getLength() && def == null; i++)
      {
        Element candidate = (Element) tasks.item(i);
        if (VerificationUtil.isStringGood(id) && id.equals(candidate.getAttribute("ID")))
        {
          def = candidate;
        }
      }
      if (def == null)
      {
        throw new XmlParserException("The task definitions have no task of ID " + id);
      }
    }
    Trace.out("Condition task " + def.getAttribute("CLASS") + " on " + distID);
    return makeTask(def.getAttribute("CLASS"), def.getAttribute("ID"), executable(def), nodeList);
  }

  private static boolean appliesTo(Element taskElem, String release, String distID)
  {
    String dists = taskElem.getAttribute("DISTRIBUTIONS");
    if (VerificationUtil.isStringGood(dists) && distID != null)
    {
      boolean found = false;
      for (String d : dists.split(","))
      {
        d = d.trim();
        found |= d.equals(distID) || d.equals(distID.replaceAll("\\d+$", ""));
      }
      if (!found)
      {
        return false;
      }
    }
    String variable = taskElem.getAttribute("IF_SET");
    if (VerificationUtil.isStringGood(variable)
        && !VerificationUtil.isStringGood(CVUVariables.getValue(variable)))
    {
      return false;
    }
    String minRelease = taskElem.getAttribute("MIN_RELEASE");
    return !(VerificationUtil.isStringGood(minRelease) && VerificationUtil.isStringGood(release)
             && VerificationUtil.isVersionPre(release, minRelease));
  }

  /**
   * @return the executable of the task: its class with the arguments its ARG elements give
   */
  private static ExecutableInfo executable(Element taskElem)
  {
    String name = taskElem.getAttribute("EXECUTABLE");
    ExecutableInfo exec = new ExecutableInfo(VerificationUtil.isStringGood(name) ? name : taskElem.getAttribute("CLASS"));
    if (VerificationUtil.isStringGood(taskElem.getAttribute("EXEC_TYPE")))
    {
      exec.setExecutableType(ExecutableType.valueOf(taskElem.getAttribute("EXEC_TYPE")));
    }
    if (VerificationUtil.isStringGood(taskElem.getAttribute("RESULT_TYPE")))
    {
      exec.setResultType(ExecutableResultType.valueOf(taskElem.getAttribute("RESULT_TYPE")));
    }
    if (VerificationUtil.isStringGood(taskElem.getAttribute("INSTANCE_TYPE")))
    {
      exec.setInstanceType(InstanceType.valueOf(taskElem.getAttribute("INSTANCE_TYPE")));
    }
    NodeList args = taskElem.getElementsByTagName("ARG");
    for (int i = 0; i < args.getLength(); i++)
    {
      Element arg = (Element) args.item(i);
      ArgType type = "DERIVED".equalsIgnoreCase(arg.getAttribute("TYPE")) ? ArgType.DERIVED : ArgType.LITERAL;
      exec.addExecutableArg(new ExecutableArgument(arg.getAttribute("NAME"), arg.getAttribute("VALUE"), type));
    }
    return exec;
  }

  private static Task makeTask(String className, String id, ExecutableInfo exec, String[] nodeList)
    throws XmlParserException
  {
    String name = className.contains(".") ? className : TASK_PACKAGE + className;
    try
    {
      Class<? extends Task> cls = Class.forName(name).asSubclass(Task.class);
      for (Constructor<?> c : cls.getConstructors())
      {
        if (Arrays.equals(c.getParameterTypes(), new Class<?>[] { PluggableTaskContext.class, String.class }))
        {
          return (Task) c.newInstance(new PluggableTaskContext(exec, nodeList), id);
        }
      }
      for (Constructor<?> c : cls.getConstructors())
      {
        if (Arrays.equals(c.getParameterTypes(), new Class<?>[] { VerificationTaskContext.class }))
        {
          return (Task) c.newInstance(new VerificationTaskContext(nodeList, exec));
        }
      }
      for (Constructor<?> c : cls.getConstructors())
      {
        if (Arrays.equals(c.getParameterTypes(), new Class<?>[] { String[].class }))
        {
          return (Task) c.newInstance((Object) nodeList);
        }
      }
      Task task = cls.getConstructor().newInstance();
      task.setNodeList(nodeList);
      return task;
    }
    catch (ReflectiveOperationException | ClassCastException e)
    {
      throw new XmlParserException("The task " + className + " cannot be made: " + e, e);
    }
  }
}
