package oracle.cluster.verification.fixup.datagenerator;

import javax.xml.parsers.ParserConfigurationException;

import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.fixup.CVUFixup;
import oracle.cluster.verification.fixup.FixupUtility;
import oracle.cluster.verification.fixup.FixupXMLException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationLogData;

/**
 * Builds the fixup data document from a CVUFixup and saves it to the fixup data file or returns it
 * as a string.
 */
public class FixupDataGenerator extends FixupDataFile {

  /**
   * Separate from FixupDataFile's shared instance. Building a generator also sets that one to the
   * generator.
   */
  private static FixupDataGenerator m_fixupDataGenerator = null;

  private FixupDataGenerator(CVUFixup fixupObj)
      throws ParserConfigurationException {
    super(fixupObj);
  }

  /**
   * fixupObj is used only on the first call. Later calls return the existing generator, whatever
   * is passed.
   */
  public static FixupDataGenerator getInstance(CVUFixup fixupObj)
      throws FixupException {
    if (m_fixupDataGenerator == null) {
      try {
        m_fixupDataGenerator = new FixupDataGenerator(fixupObj);
      }
      catch (ParserConfigurationException pce) {
        VerificationLogData.logError("ParserConfigurationException - "
            + pce.getMessage());
        Trace
            .out("Caught ParserConfigurationException while construction of FixupDataGenerator Error is "
                + pce.getMessage());
        throw new FixupException(pce.getMessage(), pce);
      }
    }
    return m_fixupDataGenerator;
  }

  public void generate() throws FixupException, FixupXMLException {
    // Before any save, this returns the generator's own document. The save then clears the shared
    // FixupDataFile instance.
    FixupDataFile fixupDataFile = FixupDataFile.getInstance();

    String xmlFilePath = FixupUtility.getFixupDataFileCompletePath();

    fixupDataFile.saveToFile(xmlFilePath);

  }

  /**
   * Method used for generating the Fixup data for automatic fixups. This method
   * basically takes the existing / present fixup xml and returns it in a string
   * format
   * 
   * @return String type data having the Fixup xml
   * @throws FixupException Processing exception
   */

  public String generateFixupDataForAutoFixups() throws FixupException {

    // After generate() has run, this builds an instance from the file path rather than using the
    // generated document.
    FixupDataFile fixupDataFile = FixupDataFile.getInstance();

    return fixupDataFile.saveToString();

  }

  /**
   * Clears only the generator reference. FixupDataFile's shared instance is left as it is.
   */
  public static void destroy() {
    m_fixupDataGenerator = null;
  }

  /**
   * Static cleanup method for use in singleton class FixupDataGenerator
   */
  public static void staticCVUCleanUp() {
    m_fixupDataGenerator = null;
  }
}
