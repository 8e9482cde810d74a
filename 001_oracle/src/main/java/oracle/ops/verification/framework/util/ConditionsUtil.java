/*
 * Evaluates a condition element from a verification definition XML, either against CVU variable
 * values or against the results of a placement task built from a VAR_TASK child. evaluateCondition
 * reads the comparison attributes, builds a RangeOfValue through getRangeType and manipulateRange,
 * then tests each variable value or each node's actual result value against that range. With no
 * comparison attribute, a variable's value is read as a boolean and a task's outcome comes from
 * allSuccess on its result set. Parse, range and task failures are rethrown as XmlParserException.
 */
package oracle.ops.verification.framework.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.data.TaskFactoryConstants;
import oracle.ops.verification.framework.engine.factory.parser.TaskFactoryXmlParser;
import oracle.ops.verification.framework.engine.task.Task;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ConditionsUtil implements VerificationAPIConstants
{
  private static MessageBundle s_eMsgBundle = VerificationUtil
      .getMessageBundle("Prve");

  /**
   * Used only for the error raised when the task definition root element cannot be obtained.
   */
  private static MessageBundle s_gMsgBundle = VerificationUtil
      .getMessageBundle("Prvg");
  
  /**
   * Supplies the messages for conflicting or duplicated comparison attributes in manipulateRange.
   */
  private static MessageBundle s_msgBundle = VerificationUtil
  .getMessageBundle("Prvf");

  /**
   * Checks whether a given condition is true for the passed list of nodes.
   * The condition is either given by one or more variables (VAR attribute,
   * separated by ',' for AND or '|' for OR) or by a VAR_TASK child element.
   * 
   * @param conditionElem
   *          condition Element from the definition Xml
   * @param nodeList
   *          list of nodes to run the condition on
   * @return true if condition is evaluated to true sucessfully, else false
   */
  public static boolean evaluateCondition(Element conditionElem,
      String[] nodeList) throws XmlParserException
  {

    // Stays false when a VAR_TASK task is not applicable or its perform call returns false.
    boolean conditionEvaluationResult = false;
    String mConditionVar = null;
    RangeOfValue rangeValue = null;
    Task varTask = null;
    Element elem;

    // VAR takes precedence: when it is present, any VAR_TASK child is ignored and the comparison
    // attributes are read from conditionElem itself.
    mConditionVar = getOptionalAttributeValue(conditionElem,
        TaskFactoryConstants.XMLAttributes.VAR);

    if (mConditionVar == null)
    {
      // Only direct children named VAR_TASK are collected, and only the first of them is used.
      NodeList varTaskNL = getChildrenByTagName(conditionElem,
          TaskFactoryConstants.XMLTags.VAR_TASK);

      if (varTaskNL.getLength() > 0)
      {

        try
        {
          elem = (Element) varTaskNL.item(0);

          // The definition file is parsed again on every call that reaches a VAR_TASK.
          Element rootElementTaskDef = getRootElementTaskDefinition();

          if (rootElementTaskDef == null)
          {
            VerificationUtil.getTaskDefinitionXmlURI();
            String errMsg = s_gMsgBundle.getMessage("13001", true,
                new String[] { VerificationUtil.getTaskDefinitionXmlURI() });
            throw new XmlParserException(errMsg);
          }
          // Builds the task from the VAR_TASK element over the given nodes, under a fresh
          // distribution ID.
          varTask = (new TaskFactoryXmlParser())
              .parsePlacementTask(elem,
                  VerificationUtil.getUniqueDistributionID(), nodeList,
                  rootElementTaskDef);
        }
        catch (XmlFilePathException e)
        {
          // Each checked parsing exception is rewrapped with only its message; the original cause
          // is not kept.
          throw new XmlParserException(e.getMessage());
        }
        catch (ParserConfigurationException e)
        {
          throw new XmlParserException(e.getMessage());
        }
        catch (SAXException e)
        {
          throw new XmlParserException(e.getMessage());
        }
        catch (IOException e)
        {
          throw new XmlParserException(e.getMessage());
        }
      }
      else
      {
        // Neither VAR nor VAR_TASK present: the condition is false, and no exception is thrown.
        Trace.out("VAR or VAR_TASK not specified");
        return false;
      }
    }
    else
    {
      elem = conditionElem;
    }

    String eq = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.EQ);
    String eqNoCase = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.EQ_NO_CASE);
    String ge = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.ATLEAST);
    String le = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.ATMOST);
    String gt = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.GREATER_THAN);
    String lt = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.LESS_THAN);
    String ne = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.NE);
    String re = getOptionalAttributeValue(elem, TaskFactoryConstants.XMLAttributes.RE);
    String type = getOptionalAttributeValue(elem,
        TaskFactoryConstants.XMLAttributes.TYPE);

    // A range is built only if at least one comparison attribute exists; TYPE on its own creates
    // nothing.
    if ((eq != null) || (ge != null) || (le != null) || (gt != null)
        || (lt != null) || (eqNoCase != null) || (ne != null) || (re != null))
    {
      // TYPE picks how values compare; when TYPE is absent or unrecognised, values compare as
      // strings.
      rangeValue = new RangeOfValue(getRangeType(type));
      // The exclude flag is false here, so the listed values or bounds define what is accepted.
      manipulateRange(rangeValue, eq, eqNoCase, ge, le, gt, lt, ne, re, false);
    }

    List<String> variableList = new ArrayList<String>();
    String operation = "OR";

    // If VAR is present but fails isStringGood, the list stays empty, varTask is still null, and
    // the method returns false.
    if (VerificationUtil.isStringGood(mConditionVar))
    {
      // A comma anywhere makes the whole list AND-separated, so "a,b|c" yields the names "a" and
      // "b|c".
      if(mConditionVar.contains(","))
      {
        variableList.addAll(Arrays.asList(mConditionVar.split(",")));
        operation = "AND";
      }
      else
      {
        // split takes a regular expression, so the pipe must be escaped to be matched literally.
        variableList.addAll(Arrays.asList(mConditionVar.split("\\|")));
        operation = "OR";
      }
    }

    if (!variableList.isEmpty())
    {
      // For if there is / are variable(s) defined under the condition element
      for (String conditionVar : variableList)
      {
        String value = CVUVariables.getValue(conditionVar);

        if (rangeValue != null)
        {
          try
          {
            conditionEvaluationResult = rangeValue.contains(value);
          }
          catch (InvalidRangeManipulationException e)
          {
            Trace.out("InvalidRangeManipulationException : " + e.getMessage());
            throw new XmlParserException(e.getMessage());
          }
        }
        else
        {
          // Boolean.valueOf gives true only for "true" in any letter case; null or any other text
          // gives false.
          conditionEvaluationResult = Boolean.valueOf(value);
        }
        
        Trace.out("Condition variable " + mConditionVar + " evaluated to :"
            + conditionEvaluationResult);
        
        // AND stops at the first false and OR stops at the first true, so the result is the last
        // value evaluated. For example, VAR="a|b" with a true returns true without reading b.
        if(operation.equals("AND"))
        {
          if(!conditionEvaluationResult)
          {
            break;
          }
        }
        else
        {
          if(conditionEvaluationResult)
          {
            break;
          }
        }
      }
    }
    else
    // for var_task
    {
      Trace.out("Performing var task!!");
      // varTask is null only when VAR was present, so in that case this branch leaves the result
      // false.
      if (varTask != null)
      {
        varTask.setSilent(true);
        boolean isTaskApplicable = false;

        try
        {
          isTaskApplicable = varTask.isApplicable();
        }
        catch (VerificationException ve)
        {
          Trace
              .out("Encountered exception while checking if the task is applicable. "
                  + ve.getMessage());
          throw new XmlParserException(ve.getMessage(), ve);
        }

        varTask.setBestPractice(false);

        // perform runs only when the task is applicable, because the && short-circuits.
        if ((isTaskApplicable) && (varTask.perform()))
        {
          Trace.out("Var task returns true");

          if (rangeValue != null)
          {
            Hashtable ht = varTask.getResultSet().getResultTable();
            Enumeration e = ht.keys();
            // Starts at true and is ANDed over every node, so all nodes' actual values must lie in
            // the range; an empty result table gives true.
            boolean condRes = true;

            try
            {
              while (e.hasMoreElements())
              {
                String node = (String) e.nextElement();

                Result result = (Result) ht.get(node);

                String actualVal = result.getActualValue();
                Trace.out("Actual value from the system is : " + actualVal);
                // The loop does not stop early on a false, so contains is still called for the
                // later nodes, and an exception from one of them is thrown even after a false.
                condRes &= rangeValue.contains(actualVal);
              }
            }
            catch (InvalidRangeManipulationException ex)
            {
              Trace.out("Exception : " + ex.getMessage());
              throw new XmlParserException(ex.getMessage(), ex);
            }
            catch (ResultValuesUnavailableException ex)
            {
              Trace.out("Exception : " + ex.getMessage());
              throw new XmlParserException(ex.getMessage(), ex);
            }

            conditionEvaluationResult = condRes;
          }
          else
          {
            // Without a comparison, every node in the result set must have succeeded.
            conditionEvaluationResult = varTask.getResultSet().allSuccess();
          }
          
          Trace
              .out("VAR_TASK condition evaluated to "
                  + conditionEvaluationResult);
        }
      }
    }

    return conditionEvaluationResult;
  }

  /**
   * Returns null when the attribute is absent, which keeps a missing attribute apart from one
   * present with an empty value.
   */
  private static String getOptionalAttributeValue(Element elem, String key)
  {
    String attributeValue = null;

    if (elem.hasAttribute(key))
    {
      attributeValue = elem.getAttribute(key);
    }

    return attributeValue;
  }

  /**
   * Unlike getElementsByTagName, this matches only immediate children, and it compares the node
   * name exactly. The returned NodeList reads from the list filled below.
   */
  private static NodeList getChildrenByTagName(Element elem, String tagName)
  {
    Trace.out("Method Entry. elem=%s, tagName=%s", new Object[] {elem.getTagName(),tagName});
    NodeList allChildren = elem.getChildNodes();

    final ArrayList<Node> _items = new ArrayList<Node>();
    
    NodeList immediateChildren = new NodeList()
    {
      @Override
      public int getLength()
      {
        return _items.size();
      }

      @Override
      public Node item(int paramInt)
      {
        return _items.get(paramInt);
      }
    };

    for (int i = 0; i < allChildren.getLength(); i++)
    {
      Node toddler = allChildren.item(i);
      // Text and comment nodes have names beginning with '#', so they never match a tag name.
      if (toddler != null && toddler.getNodeName().equals(tagName))
      {
        _items.add(toddler);
        Trace.out("Adding the node " + toddler.getNodeName());
      }
    }

    return immediateChildren;
  }

  private static Element getRootElementTaskDefinition()
      throws XmlFilePathException, XmlParserException,
      ParserConfigurationException, SAXException, IOException
  {
    Element rootElementTaskDef = null;
    String xmlTaskDefFile = null;

    xmlTaskDefFile = VerificationUtil.getTaskDefinitionXmlURI();

    Trace.out("Task definiton XML file is " + xmlTaskDefFile);
    rootElementTaskDef = (new TaskFactoryXmlParser())
        .getRootElement(xmlTaskDefFile);

    // Gives null instead of throwing, which lets the caller report its own "definition not found"
    // message.
    if (rootElementTaskDef == null)
    {
      Trace
          .out("Either the definition xml or target xml not found or could not be parsed");
      return null;
    }

    return rootElementTaskDef;
  }

  /**
   * Returns the equivalent RangeType depending on the type string
   * passed
   * 
   * @param type
   *          type string
   * @return RangeType correspondingly
   */
  private static RangeType getRangeType(String type)
  {
    // The comparison ignores letter case, and a null type falls through to STRING because
    // equalsIgnoreCase(null) is false.
    if ("VERSION".equalsIgnoreCase(type))
    {
      return RangeType.VERSION;
    }
    else if ("NUMBER".equalsIgnoreCase(type))
    {
      return RangeType.FLOAT;
    }

    return RangeType.STRING;
  }

  /**
   * Generic method for manipulation by the XML attributes
   * 
   */
  private static void manipulateRange(RangeOfValue r, String eq,
      String eqNoCase, String ge, String le, String gt, String lt, String ne,
      String re, boolean exclude) throws XmlParserException
  {
    // Turns the attribute strings into one include or exclude call on r: a single exact-match
    // operator, or one or two bound operators.
    String msg;
    // initialize range values and operators
    RangeOperator firstRangeOp = null;
    RangeOperator secondRangeOp = null;
    String firstRangeValue = null;
    String secondRangeValue = null;

    // The exact-match attributes (EQ, EQ_NO_CASE, NE, RE) cannot be combined with the bound
    // attributes (ATLEAST, ATMOST, GREATER_THAN, LESS_THAN).
    if (((eq != null) || ((eqNoCase != null)) || ne != null || re != null)
        && ((ge != null) || (le != null) || (gt != null) || (lt != null)))
    {
      msg = s_msgBundle.getMessage("1113", false);
    	Trace.out(msg);
      throw new XmlParserException(msg);
    }

    // Precedence is EQ, then EQ_NO_CASE, then NE, then RE. Only the first one that is non-null is
    // applied and the rest are ignored; for example, EQ="1" with NE="2" includes only EQ 1.
    firstRangeValue = eq;

    if (eq != null)
    {
      firstRangeOp = RangeOperator.EQ;
    }
    else
    {
      firstRangeValue = eqNoCase;

      if (eqNoCase != null)
      {
        firstRangeOp = RangeOperator.EQ_NO_CASE;
      }
      else
      {
        firstRangeValue = ne;

        if (ne != null)
        {
          firstRangeOp = RangeOperator.NE;
        }
        else
        {
        	firstRangeValue = re;
        	if (re != null)
        		firstRangeOp = RangeOperator.RE;
        }
      }
    }

    if (firstRangeValue != null)
    {
      try
      {
        if (!exclude)
        {
          r.include(firstRangeOp, firstRangeValue);
        }
        else
        {
          r.exclude(firstRangeOp, firstRangeValue);
        }
      }
      catch (InvalidRangeManipulationException e)
      {
        throw new XmlParserException(e.getMessage());
      }

      // Returns here so that the bound handling below runs only when no exact-match attribute was
      // given.
      return;
    }

    // if firstRangeVal is null at this point, then secondRangeVal is null as
    // well

    // check if both ge and gt are specified
    if ((ge != null) && (gt != null))
    {
      // The lower bound may be given as ATLEAST or as GREATER_THAN, but not both; the message
      // names the two operators.
      msg = s_msgBundle.getMessage("1114", false, new String[]{RangeOperator.GE.toString(), RangeOperator.GT.toString()});
      Trace.out(msg);
      throw new XmlParserException(msg);
    }

    // check if both le and lt are specified
    if ((le != null) && (lt != null))
    {
    	msg = s_msgBundle.getMessage("1114", false, new String[]{RangeOperator.LE.toString(), RangeOperator.LT.toString()});
      Trace.out(msg);
      throw new XmlParserException(msg);
    }

    // The lower bound fills the first slot. The upper bound goes into the second slot only when a
    // lower bound exists; otherwise it takes the first. For example, ATLEAST="10" with ATMOST="20"
    // calls include(GE,"10",LE,"20"), while ATMOST="20" alone calls include(LE,"20").
    if (ge != null)
    {
      firstRangeOp = RangeOperator.GE;
      firstRangeValue = ge;
    }
    else if (gt != null)
    {
      firstRangeOp = RangeOperator.GT;
      firstRangeValue = gt;
    }

    if (le != null)
    {
      if (firstRangeOp != null)
      {
        secondRangeOp = RangeOperator.LE;
        secondRangeValue = le;
      }
      else
      {
        firstRangeOp = RangeOperator.LE;
        firstRangeValue = le;
      }
    }
    else if (lt != null)
    {
      if (firstRangeOp != null)
      {
        secondRangeOp = RangeOperator.LT;
        secondRangeValue = lt;
      }
      else
      {
        firstRangeOp = RangeOperator.LT;
        firstRangeValue = lt;
      }
    }

    // From evaluateCondition, at least one attribute is non-null, so firstRangeOp is set by this
    // point.
    try
    {
      if (!exclude)
      {
        if (secondRangeOp != null)
        {
          r.include(firstRangeOp, firstRangeValue, secondRangeOp,
              secondRangeValue);
        }
        else
        {
          r.include(firstRangeOp, firstRangeValue);
        }
      }
      else
      {
        if (secondRangeOp != null)
        {
          r.exclude(firstRangeOp, firstRangeValue, secondRangeOp,
              secondRangeValue);
        }
        else
        {
          r.exclude(firstRangeOp, firstRangeValue);
        }
      }
    }
    catch (InvalidRangeManipulationException e)
    {
      throw new XmlParserException(e.getMessage());
    }
  }
}
