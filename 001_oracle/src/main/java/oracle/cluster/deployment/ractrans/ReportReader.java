/*
 * Parses one XML report from a transfer peer into a typed result. readStream reads the whole
 * stream into text, prefixes a UTF-8 XML declaration, re-encodes the text and builds a DOM with
 * DOCTYPE declarations refused. It then picks a reader by the root element name: a state report, a
 * transfer result, a status update with failure details, a beacon or an exit-code signal. Each
 * reader demands its tags in set counts, checks their text through the tag enums' hasValidValue,
 * converts it to numbers and throws ReportParseException on any mismatch. Failure details become
 * localized messages through the message lookup table.
 */
package oracle.cluster.deployment.ractrans;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.resources.PrCfMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ReportReader {

    /**
     * Transfer ID set by the constructor and used only as a prefix in trace output and exception
     * messages; parsing never depends on its value.
     */
    String m_mttransID = null;

    /**
     * A null ID is accepted and prints as "null" wherever it is concatenated into a message.
     */
    protected ReportReader(final String mttransID) {
        m_mttransID = mttransID;
    }

    /**
     * Consumes and closes the given stream, so a stream can be read only once. The return type
     * depends on the root: NodeStatusUpdate for both state reports and error updates,
     * TransferResult for results, Integer for beacons and Short for exit codes. Root kinds are
     * tried in that order and the first match wins.
     */
    protected Object readStream(InputStream inStream) throws ReportParseException {

        // The whole text is kept so it can be traced here and traced again if parsing fails.
        String inputString = convertInputStreamToString(inStream);
        // The declaration states UTF-8, which matches the encoding used to turn the text back into
        // bytes on the next line; the Scanner decoded the original bytes with the platform default
        // charset.
        inputString = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>" + inputString);
        // A fresh in-memory stream replaces the consumed original; ByteArrayInputStream reports
        // its remaining byte count through available(), which the hex dump loop uses as its end
        // test.
        inStream = new ByteArrayInputStream(inputString.getBytes(Charset.forName("UTF-8")));
        Trace.out("MTTRANS ID: " + m_mttransID + ", Input stream as String:" + MultiTierTransferConstants.NEW_LINE + inputString);

        // The hex dump is produced only when DEBUG_MODE is set, at ten bytes per line.
        if (MultiTierTransferConstants.DEBUG_MODE) {
        String inputHex = getHexStringFromStream(inStream, 10);
        Trace.out("Input stream as Hex:" + MultiTierTransferConstants.NEW_LINE + inputHex);
        }
        Document doc = null;
        try {
            // Configuration, I/O and parse failures arrive here already wrapped as
            // ReportParseException by getNormalizedDocument.
            doc = getNormalizedDocument(inStream);

            Element rootElement = doc.getDocumentElement();
            // Only the root element's name decides which reader runs; the readers then search the
            // whole tree below the root.
            String rootNodeName = rootElement.getNodeName();
            // check if this is a node state update
            MultiTierTransferConstants.NodeStateTag nodeStateXMLTag = MultiTierTransferConstants.NodeStateTag.getNodeStateTag(rootNodeName);
            // A lookup result other than STATE_REPORT, null included, falls through to the next
            // kind of report.
            if (nodeStateXMLTag != null && nodeStateXMLTag == MultiTierTransferConstants.NodeStateTag.STATE_REPORT) {
                Trace.out("MTTRANS ID: %s, the input to parse is a node state update", m_mttransID);
                return readNodeStateUpdate(rootElement);
            }

            // check if this is a transfer result
            MultiTierTransferConstants.TransferResultTag transferResultTag = MultiTierTransferConstants.TransferResultTag.getTransferResultTag(rootNodeName);
            if (transferResultTag != null && transferResultTag == MultiTierTransferConstants.TransferResultTag.RESULT) {
                Trace.out("MTTRANS ID: %s, the input to parse is a transfer result report", m_mttransID);
                return readTransferReport(rootElement);
            }
            // check if this is an error update
            MultiTierTransferConstants.NodeStatusUpdateTag nodeStatusUpdateXMLTag =
                                                         MultiTierTransferConstants.NodeStatusUpdateTag.getNodeStatusUpdateTag(rootNodeName);
            if (nodeStatusUpdateXMLTag != null && nodeStatusUpdateXMLTag == MultiTierTransferConstants.NodeStatusUpdateTag.UPDATE) {
                Trace.out("MTTRANS ID: %s, the input to parse is a transfer error update", m_mttransID);
                return readTransferErrorUpdate(rootElement);
            }
            // check if this is a beacon Signal
            MultiTierTransferConstants.BeaconTag beaconTag = MultiTierTransferConstants.BeaconTag.getBeaconTag(rootNodeName);
            if (beaconTag != null && beaconTag == MultiTierTransferConstants.BeaconTag.BEACON) {
                Trace.out("MTTRANS ID: %s, the input to parse is a beacon signal", m_mttransID);
                // The beacon's result is just the sender's node ID as an Integer.
                return readBeaconSignal(rootElement);
            }
            // check if this is a exitCodeTag Signal
            MultiTierTransferConstants.ExitCodeTag exitCodeTag = MultiTierTransferConstants.ExitCodeTag.getExitCodeTag(rootNodeName);
            if (exitCodeTag != null && exitCodeTag == MultiTierTransferConstants.ExitCodeTag.EXIT_CODE) {
                Trace.out("MTTRANS ID: %s, the input to parse is an exitCodeTag signal", m_mttransID);
                return readExitCodeSignal(rootElement);
            }
            // this can't be a valid state/result/error/beacon/exitCode update 
            throw new ReportParseException("Root node <" + rootNodeName + "> is not a node state update, a transfer error update or a transfer result node");
        } catch (ReportParseException rpe) {
            // Only ReportParseException is caught: the full input is traced for diagnosis and the
            // same exception is rethrown unchanged, while other runtime exceptions pass through
            // without this trace.
            Trace.out("MTTRANS ID:" + m_mttransID + ", error parsing the following input stream:" +
                      MultiTierTransferConstants.NEW_LINE + inputString);
            throw rpe;
        }
    }

    /**
     * Requires exactly one source, target and status element anywhere under the root.
     * getElementsByTagName searches all descendants, so a second copy at any depth fails the
     * count. Each value is checked with the TransferResultTag rule of the same name before
     * Integer.valueOf, and the status code is mapped to a TransferStatus.
     */
    private TransferResult readTransferReport(Element rootElement) throws ReportParseException {
        NodeList sourceNodeIDs = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString());
        if (sourceNodeIDs.getLength() != 1) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString()
                                           + ">...</" + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString() + "> instead of "
                                           + sourceNodeIDs.getLength());
        }
        // getTextContent returns all text below the element, including text inside any nested
        // elements.
        String sourceNodeIDStr = sourceNodeIDs.item(0).getTextContent();
        Trace.out("MTTRANS ID:" + m_mttransID + ", " + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString() + ": " + sourceNodeIDStr);

        // The element name from NodeStatusUpdateTag is looked up in TransferResultTag, so both
        // enums must share this name for the lookup to find its validation rule.
        if (!(MultiTierTransferConstants.TransferResultTag.getTransferResultTag(MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString()).hasValidValue(sourceNodeIDStr))) {

            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString()
                                           + ">: " + sourceNodeIDStr);
        }
        Integer sourceNodeID = Integer.valueOf(sourceNodeIDStr);

        // Break out of the report if all of its tags are not present
        NodeList targetNodeIDs = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString());
        if (targetNodeIDs.getLength() != 1) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString()
                                           + ">...</" + MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString() + "> instead of "
                                           + targetNodeIDs.getLength());
        }
        String targetNodeIDStr = targetNodeIDs.item(0).getTextContent();
        Trace.out("MTTRANS ID:" + m_mttransID + ", " + MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString() + ": " + targetNodeIDStr);
        if (!(MultiTierTransferConstants.TransferResultTag.getTransferResultTag(MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString()).hasValidValue(targetNodeIDStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString()
                                           + ">: " + targetNodeIDStr);
        }
        Integer targetNodeID = Integer.valueOf(targetNodeIDStr);

        // Break out of the report if all of its tags are not present
        NodeList statusCodes = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString());
        if (statusCodes.getLength() != 1) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString()
                                           + ">...</" + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + "> instead of " + statusCodes.getLength());
        }
        String statusCodeStr = statusCodes.item(0).getTextContent();
        Trace.out(MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + ": " + statusCodeStr);
        if (!(MultiTierTransferConstants.TransferResultTag.getTransferResultTag(MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString()).hasValidValue(statusCodeStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + ">: "
                                           + statusCodeStr);
        }
        Integer statusCode = Integer.valueOf(statusCodeStr);
        // The numeric code is translated through TransferStatus.getTransferStatus; the result is
        // logged and stored in the TransferResult without further checks.
        TransferResult.TransferStatus transferStatus = TransferResult.TransferStatus.getTransferStatus(statusCode);
        Trace.out("MTTRANS ID: " + m_mttransID + ", transfer status (for " + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + " = " + statusCode + "): "
                  + transferStatus);

        return new TransferResult(sourceNodeID, targetNodeID, transferStatus);

    }

    /**
     * Builds a NodeStatusUpdate for a failed transfer. The source must occur exactly once; target
     * and status may occur once or twice. The status is mapped to a TransferStatus that serves as
     * the error criticality. The count of failure-details elements then picks the path: exactly
     * one uses the single-detail code further down, and any other count, zero included, uses the
     * loop branch.
     */
    private NodeStatusUpdate readTransferErrorUpdate(Element rootElement) throws ReportParseException {
        NodeList sourceNodeIDs = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString());
        if (sourceNodeIDs.getLength() != 1) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString()
                                           + ">...</" + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString() + "> instead of "
                                           + sourceNodeIDs.getLength());
        }
        String sourceNodeIDStr = sourceNodeIDs.item(0).getTextContent();
        Trace.out("MTTRANS ID: " + m_mttransID + ", " + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString() + ": " + sourceNodeIDStr);
        // Validation here uses the NodeStatusUpdateTag rules, whereas readTransferReport looks the
        // same names up in TransferResultTag.
        if (!(MultiTierTransferConstants.NodeStatusUpdateTag.getNodeStatusUpdateTag(MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString()).hasValidValue(sourceNodeIDStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.SOURCE_NODE.toString()
                                           + ">: " + sourceNodeIDStr);
        }
        Integer sourceNodeID = Integer.valueOf(sourceNodeIDStr);

        // Break out of the update if all of its tags are not present
        NodeList targetNodeIDs = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString());
        // A second TARGET_NODE entry is tolerated; only the first one is used

        if (targetNodeIDs.getLength() != 1 && targetNodeIDs.getLength() != 2) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString()
                                           + ">...</" + MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString() + "> instead of "
                                           + targetNodeIDs.getLength());
        }
        String targetNodeIDStr = targetNodeIDs.item(0).getTextContent();
        Trace.out(MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString() + ": " + targetNodeIDStr);
        if (!(MultiTierTransferConstants.NodeStatusUpdateTag.getNodeStatusUpdateTag(MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString()).hasValidValue(targetNodeIDStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.TARGET_NODE.toString()
                                           + ">: " + targetNodeIDStr);
        }
        Integer targetNodeID = Integer.valueOf(targetNodeIDStr);

        // Break out of the update if all of its tags are not present
        NodeList statusCodes = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString());
        // A second STATUS entry is tolerated; only the first one is used
        if (statusCodes.getLength() != 1 && statusCodes.getLength() != 2) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString()
                                           + ">...</" + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + "> instead of "
                                           + statusCodes.getLength());
        }
        String statusCodeStr = statusCodes.item(0).getTextContent();
        Trace.out(MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + ": " + statusCodeStr);
        if (!(MultiTierTransferConstants.NodeStatusUpdateTag.getNodeStatusUpdateTag(MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString()).hasValidValue(statusCodeStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + ">: "
                                           + statusCodeStr);
        }
        Integer statusCode = Integer.valueOf(statusCodeStr);
        // The TransferStatus mapping used for transfer results is reused here as the error's
        // criticality.
        TransferResult.TransferStatus errorCriticality = TransferResult.TransferStatus.getTransferStatus(statusCode);
        Trace.out("MTTRANS ID: " + m_mttransID + ", Error ciritcality (for " + MultiTierTransferConstants.NodeStatusUpdateTag.STATUS.toString() + " = " + statusCode
                  + "): " + errorCriticality);

        // Counted across all descendants of the root, so nested failure-details elements count as
        // well.
        NodeList listOfFailureDetails = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.FAILURE_DETAILS.toString());
        // Any count but one, zero included, takes this branch. With zero elements the loop body
        // never runs, and the result is the per-node summary message with GENERAL_ERROR and no
        // path.
        if (listOfFailureDetails.getLength() != 1) {

            // Outer index over failure-details elements; the inner index i walks each one's direct
            // children.
            int j = 0;
            Trace.out("MTTRANS ID: " + m_mttransID + ", Failure details : " + listOfFailureDetails.getLength());
            List<String> errorMsgList = new ArrayList<>();
            String errorMsg = null;
            String pathname = null;
            while (j < listOfFailureDetails.getLength()) {
                Node failureDetailsNode = listOfFailureDetails.item(j);
                // The cast holds because getElementsByTagName returns only Element nodes.
                Element failureDetails = (Element) failureDetailsNode;
                NodeList failureDetailsChildNodes = failureDetails.getChildNodes();
                int numOfChildNodes = failureDetailsChildNodes.getLength();

                /**
                 * A failure may be completely unexpected (<error> node) or it may be related to either directories,
                 * files or links <error> node will contain the details about the failure. for <dir>, <file> and
                 * <symlink> sub-nodes, the failure type will be obtained from the sub-node names, while the details
                 * about the failure will be contained in their children, the <path> and the <error> node
                 *
                 */
                NodeStatusUpdate.ErrorType errorType = null;
                int i = 0;
                while (i < numOfChildNodes) {
                    Node childNode = failureDetailsChildNodes.item(i);
                    // Only element children count; text and whitespace nodes are stepped over by
                    // the i++ below, and comments were already dropped by the parser.
                    if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                        String childNodeName = childNode.getNodeName();
                        MultiTierTransferConstants.NodeStatusUpdateTag nodeStatusUpdateTag
                                                                       = MultiTierTransferConstants.NodeStatusUpdateTag.getNodeStatusUpdateTag(childNodeName);
                        // The child's name picks the error type; any recognised tag other than
                        // these four is rejected by the default branch.
                        switch (nodeStatusUpdateTag) {
                        case ERROR:
                            errorType = NodeStatusUpdate.ErrorType.GENERAL_ERROR;
                            // The message is built from the child's error code and arguments and
                            // added to errorMsgList.
                            errorMsg = getErrorMessage(childNode);
                            errorMsgList.add(errorMsg);
                            break;
                        case DIR:
                            errorType = NodeStatusUpdate.ErrorType.DIR_ERROR;
                            break;
                        case FILE:
                            errorType = NodeStatusUpdate.ErrorType.FILE_ERROR;
                            break;
                        case SYMLINK:
                            errorType = NodeStatusUpdate.ErrorType.SYMLINK_ERROR;
                            break;
                        default:
                            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Unexpected child-node <" + childNodeName
                                                           + "> under <" + MultiTierTransferConstants.NodeStatusUpdateTag.FAILURE_DETAILS.toString() + ">");
                        }
                        // For dir, file and symlink children, the path and message come from the
                        // nested path/error pairs. Because the map is sorted, the reported pair is
                        // the one with the smallest path name, not the first one in the document.
                        if (errorType == NodeStatusUpdate.ErrorType.DIR_ERROR || errorType == NodeStatusUpdate.ErrorType.FILE_ERROR ||
                            errorType == NodeStatusUpdate.ErrorType.SYMLINK_ERROR) {
                            SortedMap<String, String> errorMap = getPathRelatedErrorMap(childNode);
                            pathname = errorMap.firstKey();
                            errorMsg = errorMap.get(pathname);
                        }


                        // The first element child found ends the whole method, so the returned
                        // type and message are those of the first failure-details element that has
                        // any element child.
                        return new NodeStatusUpdate(sourceNodeID.intValue(), targetNodeID.intValue(), errorMsg, errorType, pathname, errorCriticality);
                    }
                    i++;
                }
                j++;
            }
            // Reached only when no failure-details element has an element child, which includes
            // the case of no such elements at all; each list entry is followed by NEW_LINE.
            StringBuilder sb = new StringBuilder();
            for (String s : errorMsgList) {
                sb.append(s);
                sb.append(MultiTierTransferConstants.NEW_LINE);
            }

            // The summary message takes the numeric source ID and the joined text, while the
            // generic message further down takes source and target as the original strings.
            Object[] args = {sourceNodeID, sb.toString()};
            String errormsg = MultiTierTransferConstants.MSG_BUNDLE.getMessage(PrCfMsgID.ERRORS_PER_NODE, true, args);
            Trace.out("Error message: " + errormsg);

            return new NodeStatusUpdate(sourceNodeID.intValue(), targetNodeID.intValue(), errormsg, NodeStatusUpdate.ErrorType.GENERAL_ERROR, null, errorCriticality);
        }
        // Exactly one failure-details element exists at this point.
        Node failureDetailsNode = listOfFailureDetails.item(0);
        if (failureDetailsNode.getNodeType() != Node.ELEMENT_NODE) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + "<" + MultiTierTransferConstants.NodeStatusUpdateTag.FAILURE_DETAILS.toString() + ">...</"
                                           + MultiTierTransferConstants.NodeStatusUpdateTag.FAILURE_DETAILS.toString() + "> is not an Element node");
        }
        Element failureDetails = (Element) failureDetailsNode;
        NodeList failureDetailsChildNodes = failureDetails.getChildNodes();
        int numOfChildNodes = failureDetailsChildNodes.getLength();

        /**
         * A failure may completely unexpected (<error> node) or it may be related to either directories, files or
         * links <error> node will contain the details about the failure. for <dir>, <file> and <symlink> sub-nodes,
         * the failure type will be obtained from the sub-node names, while the details about the failure will be
         * contained in their children, the <path> and the <error> node
         *
         */
        String errorMsg = null;
        String pathname = null;
        NodeStatusUpdate.ErrorType errorType = null;
        int i = 0;
        // This is the same dispatch as in the loop branch, applied to the direct children of the
        // single details element; the first element child decides the result and returns at once.
        while (i < numOfChildNodes) {
            Node childNode = failureDetailsChildNodes.item(i);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                String childNodeName = childNode.getNodeName();
                MultiTierTransferConstants.NodeStatusUpdateTag nodeStatusUpdateTag=MultiTierTransferConstants.NodeStatusUpdateTag.getNodeStatusUpdateTag(childNodeName);
                switch (nodeStatusUpdateTag) {
                case ERROR:
                    errorType=NodeStatusUpdate.ErrorType.GENERAL_ERROR;
                    // For a general error the message comes from the child's error code and
                    // arguments, and pathname stays null.
                    errorMsg = getErrorMessage(childNode);
                    break;
                case DIR:
                    errorType=NodeStatusUpdate.ErrorType.DIR_ERROR;
                    break;
                case FILE:
                    errorType=NodeStatusUpdate.ErrorType.FILE_ERROR;
                    break;
                case SYMLINK:
                    errorType=NodeStatusUpdate.ErrorType.SYMLINK_ERROR;
                    break;
                default:
                    throw new ReportParseException("MTTRANS ID: " + m_mttransID + " ,Unexpected child-node <" + childNodeName + "> under <" +
                                                   MultiTierTransferConstants.NodeStatusUpdateTag.FAILURE_DETAILS.toString() + ">");
                }

                if (errorType == NodeStatusUpdate.ErrorType.DIR_ERROR || errorType == NodeStatusUpdate.ErrorType.FILE_ERROR ||
                    errorType == NodeStatusUpdate.ErrorType.SYMLINK_ERROR) {
                    SortedMap<String, String> errorMap = getPathRelatedErrorMap(childNode);
                    // firstKey is the smallest path name in sort order; the map is never empty
                    // because getPathRelatedErrorMap requires at least one path.
                    pathname = errorMap.firstKey();
                    errorMsg = errorMap.get(pathname);
                }
                return new NodeStatusUpdate(sourceNodeID.intValue(), targetNodeID.intValue(), errorMsg, errorType, pathname, errorCriticality);
            }
            i++;
        }

        /*
         * The single failure details node may have no element children (e.g. <failureDetails/>); a generic
         * transfer error is reported in that case.
         */

        Trace.out("MTTRANS ID: " + m_mttransID + ", Transfer error update. Therefore, " + "expected a child node under <" +
                  MultiTierTransferConstants.NodeStatusUpdateTag.FAILURE_DETAILS.toString() + ">...</" +
                  MultiTierTransferConstants.NodeStatusUpdateTag.FAILURE_DETAILS.toString() + ">");
        // The generic message uses the raw source and target strings as read from the report; it
        // is used when the single details element has no element child, as in an empty element.
        Object[] args = {sourceNodeIDStr, targetNodeIDStr};
        errorMsg = MultiTierTransferConstants.MSG_BUNDLE.getMessage(PrCfMsgID.GENERIC_TRANSFER_ERROR, true, args);
        return new NodeStatusUpdate(sourceNodeID.intValue(), targetNodeID.intValue(), errorMsg, NodeStatusUpdate.ErrorType.GENERAL_ERROR, null, errorCriticality);
    }

    /**
     * Reads a node ID and a state code, each required exactly once anywhere below the root and
     * checked with the NodeStateTag rules. The state code must map to a known NodeState. The
     * result uses the two-argument NodeStatusUpdate constructor, which takes only the node ID and
     * the state.
     */
    private NodeStatusUpdate readNodeStateUpdate(Element rootElement) throws ReportParseException {
        // Break out of the state update if all of it's tags are not present
        NodeList nodeIDs = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStateTag.NODE.toString());
        if (nodeIDs.getLength() != 1) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStateTag.NODE.toString() + ">...</"
                                           + MultiTierTransferConstants.NodeStateTag.NODE.toString() + "> instead of " + nodeIDs.getLength());
        }
        String nodeIDStr = nodeIDs.item(0).getTextContent();
        Trace.out("MTTRANS ID: " + m_mttransID + ", " + MultiTierTransferConstants.NodeStateTag.NODE.toString() + ": " + nodeIDStr);
        if (!(MultiTierTransferConstants.NodeStateTag.getNodeStateTag(MultiTierTransferConstants.NodeStateTag.NODE.toString()).hasValidValue(nodeIDStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStateTag.NODE.toString() + ">: " + nodeIDStr);
        }
        Integer nodeID = Integer.valueOf(nodeIDStr);
        // Break out of the state update if all of it's tags are not present
        NodeList stateCodes = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStateTag.STATE_CODE.toString());
        if (stateCodes.getLength() != 1) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStateTag.STATE_CODE.toString() + ">...</"
                                           + MultiTierTransferConstants.NodeStateTag.STATE_CODE.toString() + "> instead of " + stateCodes.getLength());
        }
        String stateCodeStr = stateCodes.item(0).getTextContent();
        Trace.out("MTTRANS ID: " + m_mttransID + ", " + MultiTierTransferConstants.NodeStateTag.STATE_CODE.toString() + ": " + stateCodeStr);
        if (!(MultiTierTransferConstants.NodeStateTag.getNodeStateTag(MultiTierTransferConstants.NodeStateTag.STATE_CODE.toString()).hasValidValue(stateCodeStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStateTag.STATE_CODE.toString() + ">: "
                                           + stateCodeStr);
        }
        Integer stateCode = Integer.valueOf(stateCodeStr);
        NodeStatusUpdate.NodeState nodeState = NodeStatusUpdate.NodeState.getNodeState(stateCode);
        // A null result means the code has no NodeState; the code is then rejected with its value
        // in the message instead of being passed on.
        if (nodeState == null) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Malformed node state update : Unknown node state with code: " + stateCode);
        }
        return new NodeStatusUpdate(nodeID.intValue(), nodeState);

    }

    /**
     * A beacon only names its sender. The single node element is validated with the NodeStateTag
     * rule and returned as an Integer, and nothing else in the beacon is read.
     */
    private Integer readBeaconSignal(Element rootElement) throws ReportParseException {
        // Break out of the signal if its node tag is not present exactly once
        NodeList nodeIDs = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStateTag.NODE.toString());
        if (nodeIDs.getLength() != 1) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStateTag.NODE.toString() + ">...</"
                                           + MultiTierTransferConstants.NodeStateTag.NODE.toString() + "> instead of " + nodeIDs.getLength());
        }
        String nodeIDStr = nodeIDs.item(0).getTextContent();
        Trace.out(MultiTierTransferConstants.NodeStateTag.NODE.toString() + ": " + nodeIDStr);
        if (!(MultiTierTransferConstants.NodeStateTag.getNodeStateTag(MultiTierTransferConstants.NodeStateTag.NODE.toString()).hasValidValue(nodeIDStr))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStateTag.NODE.toString() + ">: " + nodeIDStr);
        }
        return Integer.valueOf(nodeIDStr);
    }

    /**
     * Reads the same node element as a beacon but returns its text as a Short. On failure, the
     * details go only to the trace, while the exception carries a localized internal-error message
     * with a separate location tag for each check. Text that passes validation but lies outside
     * the short range makes Short.valueOf throw NumberFormatException, which is not wrapped here.
     */
    private Short readExitCodeSignal(Element rootElement) throws ReportParseException {
        // Break out of the signal if its node tag is not present exactly once
        NodeList nodeIDs = rootElement.getElementsByTagName(MultiTierTransferConstants.NodeStateTag.NODE.toString());
        if (nodeIDs.getLength() != 1) {
            Trace.out("MTTRANS ID: " + m_mttransID + ", Expected a single <" + MultiTierTransferConstants.NodeStateTag.NODE.toString()
                      + ">...</" + MultiTierTransferConstants.NodeStateTag.NODE.toString() + "> instead of "
                      + nodeIDs.getLength());
            throw new ReportParseException(MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, 
                                                                              "mtt-readExitCodeSignal01"));
        }
        String nodeIDStr = nodeIDs.item(0).getTextContent();
        Trace.out(MultiTierTransferConstants.NodeStateTag.NODE.toString() + ": " + nodeIDStr);
        if (!(MultiTierTransferConstants.NodeStateTag.getNodeStateTag(MultiTierTransferConstants.NodeStateTag.NODE.toString()).hasValidValue(nodeIDStr))) {
            Trace.out("MTTRANS ID: " + m_mttransID + ", Invalid value for <" + MultiTierTransferConstants.NodeStateTag.NODE.toString() + ">: " + nodeIDStr);
            throw new ReportParseException(MessageBundle.getMessage(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, true, 
                                                                              "mtt-readExitCodeSignal02"));
        }
        return Short.valueOf(nodeIDStr);
    }

    /**
     * Builds a DOM from the stream and closes the stream in every case, even when parsing fails.
     * Configuration, I/O and SAX errors are each rewrapped as ReportParseException, and only the
     * cause's message is kept.
     */
    private Document getNormalizedDocument(InputStream inStream) throws ReportParseException {
        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        Document doc;
        // Comment nodes are dropped, so they never appear among the children that
        // readTransferErrorUpdate walks.
        docBuilderFactory.setIgnoringComments(true);
        try {
            // reports never carry a DOCTYPE; refusing it keeps external entities out
            docBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
            doc = docBuilder.parse(inStream);
        } catch (ParserConfigurationException pce) {
            // This is also raised when the parser does not support the doctype feature set above.
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Error creating the DocumentBuilder from the input stream. Details: " +
                                           MultiTierTransferConstants.NEW_LINE + pce.getMessage());
        } catch (IOException ioe) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", I/O error. Details: " +
                                           MultiTierTransferConstants.NEW_LINE + ioe.getMessage());
        } catch (SAXException se) {
            // A DOCTYPE in the input ends up here as a parse error because of the feature set
            // above.
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + ", Parse error. Details: " +
                                           MultiTierTransferConstants.NEW_LINE + se.getMessage());
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException ioe) {
                    // A failure to close is ignored; the document, if built, is still returned.
                    ;
                }
            }
        }
        // normalize merges adjacent text nodes and removes empty ones under the root, so child
        // walks and getTextContent see each run of text as a single node.
        doc.getDocumentElement().normalize();
        return doc;

    }

    /**
     * Pairs the path and error elements found anywhere below the node by position: the i-th path
     * goes with the i-th error, in document order. At least one path is required, and the error
     * count must equal the path count. The TreeMap orders entries by path name, and a repeated
     * path overwrites the earlier message. Example: paths /b and /a with errors E1 and E2 give
     * {/a=E2, /b=E1}.
     */
    @SuppressWarnings("boxing")
    private SortedMap<String, String> getPathRelatedErrorMap(Node node) throws ReportParseException {
        SortedMap<String, String> errorMap = new TreeMap<>();
        if (node.getNodeType() != Node.ELEMENT_NODE) {
            throw new ReportParseException("<" + node.getNodeName() + ">...</" + node.getNodeName() + "> is not an Element node");
        }
        Element element = (Element) node;

        NodeList errorPaths = element.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.PATH.toString());
        int numOfErrorPaths = errorPaths.getLength();
        if (numOfErrorPaths == 0) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + "Expected at least one <" + MultiTierTransferConstants.NodeStatusUpdateTag.PATH.toString() + ">...</"
                                           + MultiTierTransferConstants.NodeStatusUpdateTag.PATH.toString());
        }

        NodeList errors = element.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.ERROR.toString());
        int numOfErrors = errors.getLength();
        if (numOfErrors != numOfErrorPaths) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + "Expected " + numOfErrorPaths + "<" + MultiTierTransferConstants.NodeStatusUpdateTag.ERROR.toString() + ">...</"
                                           + MultiTierTransferConstants.NodeStatusUpdateTag.ERROR.toString() + " instead of " + numOfErrors);
        }
        for (int i = 0; i < numOfErrorPaths; i++) {
            String pathname = errorPaths.item(i).getTextContent();
            // Each error element is resolved to a localized message before it is stored under its
            // path.
            String errorMsg = getErrorMessage(errors.item(i));
            errorMap.put(pathname, errorMsg);
        }
        return errorMap;

    }

    /**
     * Resolves an error element into a message. It needs one or two error-code elements below it
     * and uses the first, validated with the TransferResultTag rule. It then gathers every
     * error-argument element in document order, rejects empty or blank ones, and passes the code
     * and arguments to the lookup below.
     */
    private String getErrorMessage(Node errorNode) throws ReportParseException {
        if (errorNode.getNodeType() != Node.ELEMENT_NODE) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + "<" + errorNode.getNodeName() + ">...</" + errorNode.getNodeName() + "> is not an Element node");
        }
        Element errorElement = (Element) errorNode;

        NodeList errorCodes = errorElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.ERROR_CODE.toString());

        if (errorCodes.getLength() != 1 && errorCodes.getLength() != 2) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + "Expected a single <" + MultiTierTransferConstants.NodeStatusUpdateTag.ERROR_CODE.toString()
                                           + ">...</" + MultiTierTransferConstants.NodeStatusUpdateTag.ERROR_CODE.toString() + "> instead of " + errorCodes.getLength());
        }

        String errorName = errorCodes.item(0).getTextContent();

        // As in readTransferReport, the NodeStatusUpdateTag name is looked up in TransferResultTag
        // to find its validation rule.
        if (!(MultiTierTransferConstants.TransferResultTag.getTransferResultTag(MultiTierTransferConstants.NodeStatusUpdateTag.ERROR_CODE.toString()).hasValidValue(errorName))) {
            throw new ReportParseException("MTTRANS ID: " + m_mttransID + "Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.ERROR_CODE.toString()
                                           + ">: " + errorName);
        }

        NodeList errorArguments = errorElement.getElementsByTagName(MultiTierTransferConstants.NodeStatusUpdateTag.ERROR_ARG.toString());
        List<String> errorArgs = new LinkedList<>();

        for (int i = 0; i < errorArguments.getLength(); i++) {
            String errorArg = errorArguments.item(i).getTextContent();
            // An argument made only of whitespace is rejected, while surrounding whitespace on a
            // non-blank argument is kept as is.
            if (errorArg == null || errorArg.trim().length() == 0) {
                throw new ReportParseException("MTTRANS ID: " + m_mttransID + "Invalid value for <" + MultiTierTransferConstants.NodeStatusUpdateTag.ERROR_ARG.toString()
                                               + ">: " + errorArg);
            }
            errorArgs.add(errorArg);
        }

        return getErrorMessage(errorName, errorArgs);
    }

    /**
     * Maps the code text to a MessageKey through MSG_LOOKUP. With arguments, the static
     * MessageBundle.getMessage formats them into the message; with none, the shared MSG_BUNDLE
     * instance is used.
     */
    private String getErrorMessage(String errorName, List<String> errorArgs) {
        MessageKey msgKey = MultiTierTransferConstants.MSG_LOOKUP.get(errorName);
        if (!errorArgs.isEmpty()) {
            // Arguments are passed as strings in the order they appeared in the report.
            Object[] args = (errorArgs.toArray(new String[0]));
            return MessageBundle.getMessage(msgKey, true, args);
        } else {
            return MultiTierTransferConstants.MSG_BUNDLE.getMessage(msgKey, true);
        }

    }

    /**
     * Reads the entire stream as one token, because the delimiter \A matches only at the start of
     * input and next() therefore returns everything. An empty stream has no token and yields the
     * empty string. The stream is closed here and the Scanner afterwards, and a close failure is
     * only traced.
     */
    private String convertInputStreamToString(InputStream inputStream) {
        // Scanner(InputStream) decodes the bytes with the platform default charset.
        Scanner scanner = new Scanner(inputStream);
        scanner.useDelimiter("\\A");
        String result = scanner.hasNext() ? scanner.next() : "";
        try {
            inputStream.close();
        } catch (IOException ioe) {
            Trace.out("MTTRANS ID: " + m_mttransID + " An non-critical error happened while closing the input stream. Details:" +
                      MultiTierTransferConstants.NEW_LINE + ioe.getMessage());
        }
        scanner.close();
        return result;
    }

    // FOR DEBUG PURPOSES
    private String getHexStringFromStream(InputStream inputStream, int numOfColumns) {
        // Formats each remaining byte as two lowercase hex digits and a space, with a line break
        // after every numOfColumns bytes; streamPtr counts the bytes read so far. Example with ten
        // columns and 23 bytes: two lines of ten, then three bytes with no trailing line break.
        // The dump reads, and so consumes, the stream it is given.
        long streamPtr = 0L;
        StringBuilder inputStrAsHex = new StringBuilder();
        try {
            // available() is the end test; for the in-memory stream built in readStream it equals
            // the number of bytes left.
            while (inputStream.available() > 0) {
                // col runs from 0 to numOfColumns-1, and the value numOfColumns-1 ends a line.
                long col = (streamPtr++ % numOfColumns);

                Formatter formatter = new Formatter();
                formatter.format("%02x ", inputStream.read());
                inputStrAsHex.append(formatter.toString());
                formatter.close();
                if (col == (numOfColumns - 1)) {
                    inputStrAsHex.append(MultiTierTransferConstants.NEW_LINE);
                }
            }
        } catch (IOException ioe) {
            // A read error only stops the dump; whatever hex was built so far is still returned.
            Trace.out("MTTRANS ID: " + m_mttransID + ", Error converting iput stream to HEX. Details:" +
                      MultiTierTransferConstants.NEW_LINE + ioe.getMessage());
        }
        return inputStrAsHex.toString();
    }
}
