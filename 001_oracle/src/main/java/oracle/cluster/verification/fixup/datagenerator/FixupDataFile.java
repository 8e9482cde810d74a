/*
 * Builds, stores and reads back an XML DOM tree of fixup tasks, shared through one static
 * instance. The protected constructor builds a fresh tree from the fixable tasks of a CVUFixup and
 * registers itself as that shared instance. getInstance otherwise creates one by handing the fixup
 * data file path to the parent parser. saveToFile writes the tree as UTF-8 and then clears the
 * shared instance, so the next getInstance builds a new one from that path. getTaskResultForNode
 * reads the STATUS and any native or NLS errors that the output for one node and one FIXUP_DATA
 * entry holds, and turns them into a FixupResult.
 */
package oracle.cluster.verification.fixup.datagenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.cluster.impl.verification.FixupResultImpl;
import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.FixupResult;
import oracle.cluster.verification.FixupStatus;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.fixup.CVUFixup;
import oracle.cluster.verification.fixup.FixupData;
import oracle.cluster.verification.fixup.FixupUtility;
import oracle.cluster.verification.fixup.FixupXmlParser;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.util.VerificationLogData;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class FixupDataFile extends FixupXmlParser {

  /**
   * Shared instance. The protected constructor and the first getInstance call set it, and a
   * saveToFile call that writes the file resets it to null.
   */
  private static FixupDataFile m_fixupDataFileObj = null;

  private static MessageBundle s_gMsgBundle =
      VerificationUtil.getMessageBundle("Prvg");

  /**
   * Returns the shared instance as it stands. If the protected constructor ran last, this is the
   * in-memory tree built from the tasks, not the file contents; only when the field is null is a
   * new instance made from the data file path.
   */
  public static FixupDataFile getInstance() throws FixupException {

    if (m_fixupDataFileObj == null) {
      m_fixupDataFileObj = new FixupDataFile();
    }
    return m_fixupDataFileObj;
  }

  private FixupDataFile() throws FixupException {
    super(FixupUtility.getFixupDataFileCompletePath());
  }

  /**
   * Builds CVU_FIXUP_ROOT > TASK_LIST > TASK(ID) > FIXUP_DATA_LIST > FIXUP_DATA. Tasks that share
   * a default task ID become one TASK with several FIXUP_DATA children, in the order the tasks are
   * iterated.
   */
  protected FixupDataFile(CVUFixup fixupObj)
      throws ParserConfigurationException {
    DocumentBuilderFactory m_cvDocBldFact =
        DocumentBuilderFactory.newInstance();
    DocumentBuilder m_cvDocBuilder = m_cvDocBldFact.newDocumentBuilder();
    m_fixupDoc = m_cvDocBuilder.newDocument();
    m_fixupDOMRoot = m_fixupDoc.createElement("CVU_FIXUP_ROOT");

    Element taskListElem = m_fixupDoc.createElement("TASK_LIST");

    HashMap<String, Element> taskElementMap = new HashMap<String, Element>();

    Collection<Task> fixableTaskList = fixupObj.getFixableTaskList();

    Trace.out(5,
        "Total number of fixable fixup tasks is " + fixableTaskList.size());

    for (Task taskObj : fixableTaskList) {
      String taskID = taskObj.getDefaultTaskID();

      FixupData fixData = taskObj.getFixupData();

      // A task with no fixable nodes gets no TASK element at all. If no other task with its ID has
      // nodes, a later lookup of that ID finds nothing.
      if (fixData.getFixableNodes().isEmpty()) {
        Trace
            .out("No participating node to be fixed for fixup of task '"
                + taskID + "' - Skipping to update the fixup xml for this task");

        VerificationLogData.logInfo("No participating node for fixup of task '"
            + taskID + "' - Skipping to update the fixup xml for this task");

        continue;
      }

      Element taskElem = null;
      Element fixupDataListElem = null;
      // This is to handle multiple taskIDs ( Node specific fixups )
      if (taskElementMap.containsKey(taskID)) {
        // A second task with the same ID appends another FIXUP_DATA to the existing list. For
        // example, two tasks with ID "X" give FIXUP_DATA at index 0 and 1, which is the taskIndex
        // that getTaskResultForNode later selects.
        taskElem = taskElementMap.get(taskID);
        fixupDataListElem = getFirstChildNodeByTagName(taskElem,
            "FIXUP_DATA_LIST");
        fixupDataListElem.appendChild(createFixupDataElem(fixData));
      } else {
        taskElem = m_fixupDoc.createElement("TASK");
        taskElem.setAttribute("ID", taskID);
        fixupDataListElem = m_fixupDoc.createElement("FIXUP_DATA_LIST");
        fixupDataListElem.appendChild(createFixupDataElem(fixData));
        taskElem.appendChild(fixupDataListElem);
      }

      // Stores the element under its ID so that later tasks with the same ID extend it. For an ID
      // that is already present this stores the same element again.
      taskElementMap.put(taskID, taskElem);

    }

    // TASK elements are appended in HashMap iteration order, so their order in TASK_LIST need not
    // match the order of the fixable task list.
    Collection<Element> taskElemList = taskElementMap.values();
    for (Element taskElem : taskElemList) {
      taskListElem.appendChild(taskElem);
    }

    m_fixupDOMRoot.appendChild(taskListElem);

    // The root is attached to the document only after every TASK has been added beneath it.
    m_fixupDoc.appendChild(m_fixupDOMRoot);
    // Makes this new tree the shared instance, so later FixupDataFile.getInstance calls, such as
    // those in generate and saveToString callers, serialize this tree instead of creating one from
    // the file path.
    m_fixupDataFileObj = this;
  }

  /**
   * Emits one NODE per fixable node. ACT_VAL and EXP_VAL are set only when the per-node value
   * passes isStringGood; otherwise the attribute is left out rather than written empty.
   */
  private Element createNodeListElem(FixupData fixData) {

    List<String> nodes = fixData.getFixableNodes();
    Element nodeListElem = m_fixupDoc.createElement("NODE_LIST");

    for (String node : nodes) {
      Element nodeElem = m_fixupDoc.createElement("NODE");
      nodeElem.setAttribute("NAME", node);
      String actualValueForNode = fixData.getActualVal(node);
      if (VerificationUtil.isStringGood(actualValueForNode)) {
        nodeElem.setAttribute("ACT_VAL", actualValueForNode);
      }
      String expectedValueForNode = fixData.getExpectedVal(node);
      if (VerificationUtil.isStringGood(expectedValueForNode)) {
        nodeElem.setAttribute("EXP_VAL", expectedValueForNode);
      }
      nodeListElem.appendChild(nodeElem);
    }
    return nodeListElem;
  }

  /**
   * Children always appear in this order: NODE_LIST, DATA_LIST, FIXUP_SCRIPTS, OVERALL_STATUS. The
   * status starts as UNKNOWN, a value that getTaskResultForNode treats like success and reports no
   * errors for.
   */
  private Element createFixupDataElem(FixupData fixData) {

    Element fixupDataElem = m_fixupDoc.createElement("FIXUP_DATA");

    fixupDataElem.appendChild(createNodeListElem(fixData));

    fixupDataElem.appendChild(createFixupDataListElem(fixData));

    fixupDataElem.appendChild(createFixupScriptListElem(fixData));

    // Create an element for OVERALL_STATUS with the initial value as UNKNOWN
    Element overAllStatusElem =
        m_fixupDoc.createElement("OVERALL_STATUS");
    Trace.out(5, "Setting OverAll Status as "
        + FixupStatus.UNKNOWN.toString() + " to begin with");
    overAllStatusElem.setTextContent(FixupStatus.UNKNOWN.toString());
    fixupDataElem.appendChild(overAllStatusElem);

    return fixupDataElem;
  }

  /**
   * Writes each fixup instruction as a DATA element with NAME and VAL attributes, in HashMap key
   * order. An empty map yields an empty DATA_LIST.
   */
  private Element createFixupDataListElem(FixupData fixupData) {
    HashMap<String, String> fixData = fixupData.getFixupInstructions();
    Element fixupDataListElem = m_fixupDoc.createElement("DATA_LIST");

    Set<String> dataKeys = fixData.keySet();
    for (String key : dataKeys) {
      Element dataElem = m_fixupDoc.createElement("DATA");
      dataElem.setAttribute("NAME", key);
      dataElem.setAttribute("VAL", fixData.get(key));
      fixupDataListElem.appendChild(dataElem);
    }
    return fixupDataListElem;
  }

  /**
   * Produces a FIXUP_SCRIPTS element even when the script list is empty. Each SCRIPT carries NAME
   * and the TYPE enum name, and ARG elements keep the argument list order.
   */
  private Element createFixupScriptListElem(FixupData fixData) {

    Element fixupScriptListElem = m_fixupDoc.createElement("FIXUP_SCRIPTS");

    List<FixupData.FixupScript> scriptList = fixData.getFixupScriptList();

    for (FixupData.FixupScript script : scriptList) {
      Element scriptElem = m_fixupDoc.createElement("SCRIPT");

      scriptElem.setAttribute("NAME", script.getScriptName());
      scriptElem.setAttribute("TYPE", script.getType().toString());

      // Add argument list only if the script provides arguments
      List<String> arguments = script.getArgumentList();
      if (arguments != null && arguments.size() > 0) {
        Element argListElem = m_fixupDoc.createElement("ARG_LIST");
        for (String argument : arguments) {
          Element argElem = m_fixupDoc.createElement("ARG");
          argElem.setTextContent(argument);
          argListElem.appendChild(argElem);
        }
        scriptElem.appendChild(argListElem);
      }
      fixupScriptListElem.appendChild(scriptElem);
    }

    return fixupScriptListElem;
  }

  /**
   * This method is used to save the FixupData file into a particular XML file
   * specified as parameter. A "encoding format" and "indent" specification is
   * set for the XML Format and thereafter a transform call is issued to save
   * the data in the specified File
   * 
   * @param xmlFilePath Complete Path of the fixup data xml file
   * @throws FixupException
   */
  public void saveToFile(String xmlFilePath) throws FixupException {
    String errMsg = null;
    TransformerFactory transFact = TransformerFactory.newInstance();
    Transformer trans = null;
    try {
      trans = transFact.newTransformer();
      DOMSource origSrc = new DOMSource(m_fixupDoc);
      File filePath = new File(xmlFilePath);
      // The file is written only when the parent directory exists. Otherwise the method returns
      // without writing or throwing, and the shared instance is kept.
      if (filePath.getParentFile().exists()) {
        Writer xmlFileWriter =
            new OutputStreamWriter(new FileOutputStream(xmlFilePath), "UTF-8");
        try {
          StreamResult streamResult = new StreamResult(xmlFileWriter);

          trans.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
          trans.setOutputProperty(OutputKeys.INDENT, "yes");

          trans.transform(origSrc, streamResult);
        } finally {
          // Closing in finally releases the file stream even when transform throws. The exception
          // still reaches the catch blocks below.
          xmlFileWriter.close();
        }
        // Reached only after a successful write. Clearing the shared instance means the next
        // getInstance builds a new instance from the data file path instead of reusing this tree.
        m_fixupDataFileObj = null;
      }
    }
    catch (TransformerConfigurationException tce) {
      // The xml transfomer could not be instantiated
      VerificationLogData.logError("TransformerConfigurationException: "
          + tce.getMessage());
      errMsg = tce.getMessage();
      Trace
          .out("Caught TransformerConfigurationException with Error as "
              + errMsg);
      // Wraps the message in bundle message 9004 only when it is non-empty. Otherwise the raw
      // message, which may be null, goes into the FixupException.
      if (VerificationUtil.isStringGood(errMsg)) {
        errMsg = s_gMsgBundle.getMessage("9004", true, new String[] { errMsg });
      }
      Trace
          .out("Failed to save the fixupdata file at location ( " + xmlFilePath
              + ")  and hence throwing FixupException with error " + errMsg);
      throw new FixupException(errMsg, tce);
    }
    catch (TransformerException te) {
      errMsg = te.getMessage();
      VerificationLogData.logError("TransformerException: " + errMsg);
      Trace.out("Caught TransformerException with Error as " + errMsg);
      if (VerificationUtil.isStringGood(errMsg)) {
        errMsg = s_gMsgBundle.getMessage("9004", true, new String[] { errMsg });
      }
      VerificationUtil.traceAndLogError("Failed to save the fixupdata file at location ( "
          + xmlFilePath
          + ") and hence throwing FixupException with error "
          + errMsg);
      throw new FixupException(errMsg, te);
    }
    catch (IOException ioe) {
      errMsg = ioe.getMessage();
      // An exception occurred while creating/writing in the file.
      VerificationLogData.logError("IOException: " + errMsg);
      Trace.out("Caught IOException with Error as " + errMsg);
      if (VerificationUtil.isStringGood(errMsg)) {
        errMsg = s_gMsgBundle.getMessage("9004", true, new String[] { errMsg });
      }
      VerificationUtil.traceAndLogError("Failed to save the fixupdata file at location ( "
          + xmlFilePath
          + ") and hence throwing FixupException with error "
          + errMsg);
      throw new FixupException(errMsg, ioe);
    }
  }

  /**
   * Return the Fixup Data In a String Format after saving it into a Memory
   * location
   * 
   * @return xmlString String Type
   * @throws FixupException
   */
  public String saveToString() throws FixupException {
    // Serializes the same tree with the same UTF-8 and indent settings as saveToFile but into
    // memory. Unlike saveToFile, it leaves the shared instance in place.
    TransformerFactory transFact = TransformerFactory.newInstance();
    Transformer trans = null;
    try {
      final StringWriter writer = new StringWriter();
      trans = transFact.newTransformer();

      trans.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      trans.setOutputProperty(OutputKeys.INDENT, "yes");

      trans.transform(new DOMSource(m_fixupDoc), new StreamResult(writer));

      // With a StringWriter, the ENCODING property only affects the XML declaration text; the
      // returned String holds characters, not encoded bytes.
      final StringBuffer sbXmlOutput = writer.getBuffer();
      final String xmlString = sbXmlOutput.toString();

      return xmlString;
    }
    catch (TransformerConfigurationException tce) {
      // The xml transfomer could not be instantiated
      VerificationUtil.traceAndLogError("TransformerConfigurationException: "
          + tce.getMessage());
      throw new FixupException(tce.getMessage(), tce);
    }
    catch (TransformerException te) {
      VerificationUtil.traceAndLogError("TransformerException: "
          + te.getMessage());
      throw new FixupException(te.getMessage(), te);
    }
  }

  /**
   * Declared synchronized so that concurrent callers adding output elements take this instance's
   * lock before delegating to the parent.
   */
  @Override
  public synchronized void addOutputElementforTask(String node, String taskID,
      Element outputElement, int elementIndex) {
    super.addOutputElementforTask(node, taskID, outputElement, elementIndex);

  }

  /**
   * Returns a result for the node whose status and errors stay at their initial values when the
   * task ID is unknown, taskIndex is past the end of the task's FIXUP_DATA list, or the node has
   * no output element.
   */
  public FixupResult getTaskResultForNode(String node, String taskID,
      int taskIndex) {
    FixupResultImpl result = new FixupResultImpl(node);

    Element taskElement = getTaskElement(taskID);

    if (null != taskElement) {
      List<Element> dataListElemForTask =
          getFixupDataElementListForTask(taskElement);
      if (null != dataListElemForTask
          && dataListElemForTask.size() > taskIndex) {
        Element outputElement =
            getOutputDataElementForNode(dataListElemForTask.get(taskIndex),
                node);

        if (null != outputElement) {
          Element statusElem =
              getFirstChildNodeByTagName(outputElement, "STATUS");
          // Assumes every output element has a STATUS child. An empty status text leaves the
          // result status unset.
          String status = statusElem.getTextContent();

          if (VerificationUtil.isStringGood(status)) {
            // The text must exactly match a FixupStatus constant name; any other text makes
            // valueOf throw IllegalArgumentException out of this method.
            FixupStatus fixStatus = FixupStatus.valueOf(status);
            result.setStatus(fixStatus);
            VerificationLogData.log("The Fixup status of task " + taskID
                + " on node " + node + " is " + fixStatus.toString());
            // Error details are gathered only for failure-like statuses. SUCCESSFUL and UNKNOWN
            // return just the status.
            if (!(fixStatus == FixupStatus.SUCCESSFUL || fixStatus == FixupStatus.UNKNOWN)) {
              Element nativeErrList =
                  getFirstChildNodeByTagName(outputElement,
                      "NATIVE_ERRORS");

              if (null != nativeErrList && nativeErrList.hasChildNodes()) {
                // getElementsByTagName matches ERROR elements at any depth under NATIVE_ERRORS,
                // not only direct children.
                NodeList errList = nativeErrList.getElementsByTagName("ERROR");
                if (null != errList && errList.getLength() > 0) {
                  for (int cnt = 0; cnt < errList.getLength(); cnt++) {
                    Element errElem = (Element) errList.item(cnt);
                    String errMsg = errElem.getTextContent();
                    if (VerificationUtil.isStringGood(errMsg)) {
                      // Each non-empty ERROR text becomes one ErrorDescription, formatted together
                      // with the node name by createNativeErrorMsg. Blank entries are skipped.
                      result.addErrorDescription(new ErrorDescription(
                          FixupUtility.createNativeErrorMsg(errMsg, node)));
                    }
                  }
                }
              }
              Element nlsErrosrElem =
                  getFirstChildNodeByTagName(outputElement, "NLS_ERRORS");
              if (null != nlsErrosrElem && nlsErrosrElem.hasChildNodes()) {
                NodeList nlsErrList =
                    nlsErrosrElem.getElementsByTagName("NLS_MSG");
                if (null != nlsErrList && nlsErrList.getLength() > 0) {
                  for (int cnt = 0; cnt < nlsErrList.getLength(); cnt++) {
                    Element nlsMsgElem = (Element) nlsErrList.item(cnt);
                    // ID and FACILITY are read as given; getAttribute returns an empty string for
                    // an absent attribute.
                    String msgId = nlsMsgElem.getAttribute("ID");
                    String facility = nlsMsgElem.getAttribute("FACILITY");
                    boolean displayFacility = false;
                    String dispFacStr = nlsMsgElem.getAttribute("DISPLAY_ID");
                    // DISPLAY_ID becomes true only for the text "true" in any case, with spaces
                    // trimmed. An absent or other value keeps the facility hidden.
                    if (VerificationUtil.isStringGood(dispFacStr)) {
                      displayFacility =
                          Boolean.parseBoolean(dispFacStr.trim());
                    }
                    Element msgArgListElem =
                        getFirstChildNodeByTagName(nlsMsgElem,
                            "MSG_ARG_LIST");
                    // Only non-empty MSG_ARG texts are kept. For example, the args "a", "", "b"
                    // give two arguments, so later message positions shift left.
                    List<String> msgArguments = new ArrayList<String>();
                    if (null != msgArgListElem) {
                      NodeList msgArgElemList =
                          msgArgListElem.getElementsByTagName("MSG_ARG");
                      for (int argidx = 0; argidx < msgArgElemList.getLength(); argidx++) {
                        Element msgArgElem = (Element) msgArgElemList.item(argidx);
                        String argVal = msgArgElem.getTextContent();
                        if (VerificationUtil.isStringGood(argVal)) {
                          msgArguments.add(argVal);
                        }
                      }
                    }
                    VerificationError nlsError = null;
                    try {
                      // With no usable arguments, null is passed instead of an empty array.
                      if (msgArguments.size() > 0) {
                        nlsError =
                            FixupUtility.buildVerificationErrorFromNlsMessage(
                                facility, msgId, msgArguments.toArray(new String[0]),
                                displayFacility);
                      } else {
                        nlsError =
                            FixupUtility.buildVerificationErrorFromNlsMessage(
                                facility, msgId, null, displayFacility);
                      }
                    }
                    catch (FixupException fe) {
                      VerificationLogData
                          .logError("Failed to build an NLS error Message using facility :"
                              + facility + " and ID " + msgId);
                      Trace
                          .out("Failed to build an NLS error Message using facility :"
                              + facility + " and ID " + msgId);
                    }
                    if (null != nlsError) {
                      // Added only when building the message succeeded. The VerificationError is
                      // cast to ErrorDescription for the result.
                      result.addErrorDescription((ErrorDescription) nlsError);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return result;
  }
}
