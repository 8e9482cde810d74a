/*
 * Lets Jackson read a ClusterNode from JSON by choosing the concrete class from the content. An
 * object with a publicNodeName field becomes a SingleClusterNode, and anything else becomes a
 * MultiClusterNode. deserialize reads the whole value as a tree and then has the parser's
 * ObjectMapper bind that tree into the chosen class. The helpers read optional fields and fall
 * back to defaults.
 */
package oracle.install.library.util.cluster;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class ClusterNodeDeserializer extends StdDeserializer<ClusterNode> {

  /**
   * Creates a new instance.
   */
  public ClusterNodeDeserializer() {

    this(null);
  }


  /**
   * Creates a new instance.
   */
  public ClusterNodeDeserializer(Class<?> vc) {

    super(vc);
  }

  /**
   * Returns the default only for a missing key; a JSON null and the literal string null both come
   * back as Java null, because asText gives null text for either.
   */
  private String getString(JsonNode node, String key, String defaultValue) {
    if (node.get(key) != null) {
      String value = node.get(key).asText();
      if (value.equals("null")) {
        return null;
      }

      return value;
    }

    return defaultValue;
  }

  /**
   * asBoolean also falls back to the default when the value can't be read as a boolean.
   */
  private boolean getBoolean(JsonNode node, String key, boolean defaultValue) {
    if (node.get(key) != null) {

      return node.get(key).asBoolean(defaultValue);
    }
    return defaultValue;

  }

  private int getNumber(JsonNode node, String key, int defaultValue) {
    if (node.get(key) != null) {

      return node.get(key).asInt(defaultValue);
    }
    return defaultValue;

  }

  @Override

  public ClusterNode deserialize(JsonParser jp, DeserializationContext context)

    throws IOException, JsonProcessingException {

    // Reads the full object first so the key test below can inspect it before a class is chosen.
    JsonNode node = jp.getCodec().readTree(jp);

    getBoolean(node, "localNode", false);
    getBoolean(node, "oracle9iRACDetected", false);
    String nodeType = getString(node, "nodeType", null);

    String site = getString(node, "site", null);

    ClusterNode.NodeType nodeTypeEnum = null;

    for (ClusterNode.NodeType item : ClusterNode.NodeType.values()) {
      if (item.getStringRep().equals(nodeType)) {
        nodeTypeEnum = item;
        break;
      }
    }

    boolean isSingleClusterNode = false;

    // The key's presence alone decides the class, even when its value is null.
    if (node.get("publicNodeName") != null) {
      isSingleClusterNode = true;
    }

    if (isSingleClusterNode) {

      // The cast requires the parser's codec to be an ObjectMapper; treeToValue then binds the
      // already-read tree to the concrete class.
      ObjectMapper mapper =
        (ObjectMapper) jp.getCodec();


      SingleClusterNode scn =
        mapper.treeToValue(node, SingleClusterNode.class);

      return scn;
    }

    else {

      ObjectMapper mapper =
        (ObjectMapper) jp.getCodec();


      MultiClusterNode mcn =
        mapper.treeToValue(node, MultiClusterNode.class);

      return mcn;
    }

  }

}
