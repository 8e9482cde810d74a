/*
 * Pairs a storage signature string with a map from node name to the path at which that node sees
 * the storage.
 */
package oracle.ops.verification.framework.storage;

import java.util.HashMap;

import oracle.ops.verification.framework.VerificationConstants;

/**
 * Class for holding the storage signature data which includes signature, nodes, and paths
 * information.
 */
public class SignatureData {

   private String m_signature = null;
   /**
    * The map is stored as passed in, so addNodePath writes into the caller's map, and a null map
    * makes addNodePath and toString throw.
    */
   private HashMap<String, String> m_nodePathMap = null;

   public SignatureData(String signature, HashMap<String, String> nodePathMap) {
      m_signature = signature;
      m_nodePathMap = nodePathMap;
   }

   public String getSignature() {
      return m_signature;
   }

   public HashMap<String, String> getNodePathMap() {
      return m_nodePathMap;
   }

   public void addNodePath(String node, String path) {
      m_nodePathMap.put(node, path);
   }

   @Override
   public String toString() {
      // One line for the signature, then one line per node in the map's iteration order.
      String data = "Signature : " + m_signature + VerificationConstants.LSEP;
      for (String node : m_nodePathMap.keySet()) {
         data +=
            "node : " + node + ", path : " + m_nodePathMap.get(node) + VerificationConstants.LSEP;
      }
      return data;
   }
}
