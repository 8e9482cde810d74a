/*
 * Mirrors a collection element so that it can be serialized and read back as JSON. It is built
 * either from a parsed JSON node or from an engine CollectionElement. Both ways recurse into child
 * elements, producing a tree of the same shape.
 */
package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.util.VerificationUtil;

/*
 * JSON representation of a collection element: name, value, expected value,
 * description, status, node, errors and nested collection elements.
 */
public class CollectionElementJson implements VerificationJsonConstants{
  private String m_name             = null;
  private Object m_actualValue     = null;
  private Object m_expectedValue     = null;
  private String m_description      = null;
  private List<VerificationError> m_errorList = new ArrayList<VerificationError>();
  /**
   * Stays UNDEFINED only when the CollectionElement constructor receives null; both ways of
   * building otherwise overwrite it.
   */
  private String m_statusStr           = NodeResultStatus.UNDEFINED.toString();
  private String m_node           = null;
  private boolean m_isRelaxedComparison = false;
  private List<CollectionElementJson> m_collectionElementList = new ArrayList<CollectionElementJson>();

    public CollectionElementJson(JsonNode result){
      parse(result);
   }

    /**
     * A null element leaves every field at its default. Values are kept as whatever Objects the
     * element returns, whereas parse stores them as strings.
     */
    public CollectionElementJson(CollectionElement collection){
      if( collection != null ) {
        m_name            = collection.getName() ;
        m_actualValue     = collection.getValue() ;
        m_expectedValue   = collection.getExpectedValue() ;
        m_description     = collection.getDescription(); 
        // The element's status string is normalized through the parser utility, so both
        // constructors store the status in the same form.
        m_statusStr       = VerificationJsonParserUtil.parseNodeResultStatusStr(collection.getStatusString()).toString();
        m_node            = collection.getNode();
        // The errors are added to this object's own list, but the error objects themselves are
        // shared with the source element.
        m_errorList.addAll(collection.getErrors());
        m_isRelaxedComparison = collection.getRelaxedComparison();
        List<CollectionElement> subCollectionList = collection.getChildrens();
        // Each child is converted recursively, so the depth of the result matches the source tree.
        for(CollectionElement ce: subCollectionList) {
          m_collectionElementList.add(new CollectionElementJson(ce));
        }
      }
    }


     /**
      * Fills in the node only when the current value fails isStringGood. For example, an element
      * already on node n1 keeps n1, while one with a null node takes nodeName.
      */
     public void setNodename(String nodeName) {
       if( !VerificationUtil.isStringGood(m_node) ) {
         m_node = nodeName;
       }
     }
    public String getName() {
      return m_name;
    }


    public Object getValue() {
      return m_actualValue ;
    }


    public Object getExpectedValue() {
      return m_expectedValue ;
    }


    public String getDescription() {
      return m_description;
    }
    
    public String getNode() {
      return m_node;
    }

    /**
     * Returns the live list, so changes made by a caller alter this element.
     */
    public List<VerificationError> getErrors() {
      return m_errorList;
    }

    public List<CollectionElementJson> getCollection() {
      return m_collectionElementList;
    }

    public String getStatus() {
      return m_statusStr;
    }

    public boolean getRelaxedComparison() {
      return m_isRelaxedComparison;
    }

    private void parse(JsonNode result) {

      // Value and expected value are read with parseStringValue, so after a round trip through
      // JSON they come back as strings.
      m_statusStr = VerificationJsonParserUtil.parseStatus(result).toString();
      m_node          = VerificationJsonParserUtil.parseStringValue(result, "node");
      m_expectedValue = VerificationJsonParserUtil.parseStringValue(result, "expectedValue");
      m_actualValue   = VerificationJsonParserUtil.parseStringValue(result, "value");
      m_name          = VerificationJsonParserUtil.parseStringValue(result, "name");
      m_description   = VerificationJsonParserUtil.parseStringValue(result, "description");
      m_isRelaxedComparison = VerificationJsonParserUtil.parseBooleanValue(result, "relaxedComparison");

      
      // Errors are added to the list created at the field, so parse never replaces it.
      m_errorList.addAll(VerificationJsonParserUtil.parseErrors(result));

      // Children are parsed only when a collection key exists; otherwise the list stays empty.
      if(VerificationJsonParserUtil.hasKey(result, "collection")) {
        m_collectionElementList.addAll(VerificationJsonParserUtil.parseCollection(result));
      }

    } // parse
}
