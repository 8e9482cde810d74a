/*
 * Static cache of prerequisite profile data and its parsed flag; staticCVUCleanUp clears both so
 * profiles load again.
 */
package oracle.ops.verification.framework.engine.factory.parser.json;

import oracle.ops.verification.framework.util.CvuCache;

public class CVUJsonHandlerCache implements CvuCache {
  public static boolean   m_cvuProfileParsed = false;
  public static PrereqDataJson  m_prereqDataJson = null;

  public static void staticCVUCleanUp() {
    m_cvuProfileParsed = false;
    m_prereqDataJson = null;
  }

}
