/*
 * Reads a bundle XML document into a SystemPatchBundleXml object, either from a file path or from
 * a stream the caller already has open. It can also write that object back to a bundle.xml file.
 * Both constructors call init() first, so the JAXB marshaller and unmarshaller exist before
 * anything is parsed. Unlike the automation loader, no schema is attached, so input is not checked
 * against an XSD.
 */
package oracle.glcm.opatch.common.impl.dao;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.impl.Constants;
import oracle.glcm.opatch.common.impl.PatchXMLValidationEventHandler;
import oracle.glcm.opatch.common.impl.bundle.SystemPatchBundleXml;
import oracle.glcm.opatch.common.utils.SecureUnmarshaller;

public class PatchBundleDAO {
  private final Logger logger = Logger.getLogger(getClass().getName());

  private static Class<SystemPatchBundleXml> bundleClass = SystemPatchBundleXml.class;
  /**
   * This package name is the JAXB context path, so it must contain the bundle binding classes.
   */
  private static String bundlePackage = bundleClass.getPackage().getName();
  private SystemPatchBundleXml bundleObj = null;
  private Marshaller marshaller = null;
  private Unmarshaller unmarshaller = null;

  public PatchBundleDAO(String bundleLocation) throws PatchMetadataLoadingException {
    logger.info("Enter PatchBundleDAO constructor (from file)...");
    init();
    // init() must run first because this parse needs the unmarshaller it creates. The file stream
    // is closed by try-with-resources, and every failure is reported as a loading exception.
    try (InputStream inputStream = Files.newInputStream(NioServiceFactory.getNioService().getPath(bundleLocation));) {
      bundleObj =
          (SystemPatchBundleXml) SecureUnmarshaller.unmarshal(unmarshaller, inputStream);
    } catch (Exception je) {
      throw new PatchMetadataLoadingException("Failed to load or parse the bundle.xml", je);
    }
    logger.info("Done PatchBundleDAO creation (from file.");
  }


  /**
   * The stream is read but not closed here, so the caller still owns it.
   */
  public PatchBundleDAO(InputStream zis) throws PatchMetadataLoadingException {
    logger.info("Enter PatchBundleDAO constructor (from ZipInputStream)...");
    init();        
    try {
        bundleObj =
          (SystemPatchBundleXml) SecureUnmarshaller.unmarshal(unmarshaller, zis);
    } catch (JAXBException je) {
      throw new PatchMetadataLoadingException("Failed to load or parse the bundle.xml", je);
    }
    logger.info("Done PatchBundleDAO creation (from ZipInputStream.");
  }

  private void init() throws PatchMetadataLoadingException {
    try {
      // The context is created with the default class loader. Each DAO instance builds its own
      // context.
      JAXBContext jaxbContext = JAXBContext.newInstance(bundlePackage);

      marshaller = jaxbContext.createMarshaller();
      marshaller.setEventHandler(new PatchXMLValidationEventHandler());
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

      unmarshaller = jaxbContext.createUnmarshaller();
      unmarshaller.setEventHandler(new PatchXMLValidationEventHandler());

    } catch (JAXBException e) {
      throw new PatchMetadataLoadingException("Failed to initialize jaxb context for bundle.xml",
                                              e);
    }
  }

  public SystemPatchBundleXml getBundleObj() {
    return bundleObj;
  }

  /**
   * Writes the held object to the exact path given. The file is created or truncated, and any
   * failure becomes a writing exception.
   */
  protected void save(String bundleFile) throws PatchMetadataWritingException {

    try (OutputStream outputStream = Files.newOutputStream(NioServiceFactory.getNioService().getPath(bundleFile));) {
      marshaller.marshal(bundleObj, outputStream);
    } catch (Exception e) {
      throw new PatchMetadataWritingException("Failed to save bundle.xml", e);
    }
  }

  public void saveToDir(String patchLocation) throws PatchMetadataWritingException {
    // The bundle file name is joined straight onto the patch location. No directory is created, so
    // the location must already exist.
    String bundleFile = patchLocation + Constants.PATH + Constants.BUNDLE_XML;
    save(bundleFile);
  }
}
