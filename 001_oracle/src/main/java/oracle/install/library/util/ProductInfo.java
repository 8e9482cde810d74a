/*
 * Singleton that supplies installer product facts. It reports the shiphome's top-level component
 * and supported languages, and looks up a home's product version in the inventory. It also chooses
 * a locale that matches an admin language and copies products.xml with its numbered install jars
 * into the scratch area. getInstance prefers a proxy from ProxyFactory and falls back to a plain
 * instance. Supported languages are cached in a field after the first call, but admin languages
 * are parsed again from a bundled XML resource on every call.
 */
package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.CollectionUtil;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.XmlTag;
import oracle.install.ivw.common.bean.Language;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.lcm.util.InstallUtil;
import oracle.install.library.resource.CommonErrorCode;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ProductInfo {
    private static ProductInfo instance = null;
    private static final String sep = File.separator;

    private static final String PRODUCTS_XML="products.xml";

    /**
     * MessageFormat pattern whose {0} is the jar index, so 1 gives install1.jar and 2 gives
     * install2.jar.
     */
    private static final String INSTALL_JAR="install{0}.jar";

    /**
     * Read once at class initialization. It is both the products.xml source file and, through its
     * parent directory, the place where the install jars are looked up.
     */
    private static final String productsXML = System.getProperty("oracle.installer.sourceLoc");

    private final static Logger logger = Logger.getLogger(ProductInfo.class.getName());

    /**
     * Filled on the first call to getSupportedLanguages. Because the field is public and
     * non-final, setting it back to null forces a rebuild.
     */
    public  Set<Language> supportedLanguages = null;
    protected ProductInfo(){}

    /**
     * If the proxy factory returns null, the protected constructor is used instead; later calls
     * return whichever object was stored.
     */
    public static ProductInfo getInstance() {
        if (instance == null) {
            ProxyFactory proxyFactory = ProxyFactory.getInstance();
            instance = (ProductInfo)proxyFactory.createProxy(ProductInfo.class);
            if(instance == null){
                instance = new ProductInfo();
            }
        }
        return instance;
    }

  /**
   *
   * Returns the top level component of the shiphome.
   * */
    public String getShiphomeTopLevelComponent() {
      return  InstallManager.getShiphome().getProdctName();
   }

   /**
    *
    * Returns all languages supported by the shiphome
    * */
    public Set<Language> getSupportedLanguages() {
        // Built on the first call only, so later calls return the same set even if the shiphome
        // reports different languages. The set is ordered by Language's natural ordering.
        if(supportedLanguages == null) {
            supportedLanguages = new TreeSet<Language>();
            String[] langs = InstallManager.getShiphome().getProductLanguages();
            // A null language list leaves the cached set empty.
            if(langs != null) {
            for (String lang : langs) {
                // The display name is looked up under the key "S_LANGUAGE_" followed by the
                // language code.
                String name = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LANGUAGE_" + lang);
                Language language = new Language(lang, name);
                supportedLanguages.add(language);
            }
            }
        }
        return supportedLanguages;
    }

    /**
     * Copies products.xml and the install jars into the "products"
     * directory under the scratch path. Copy will proceed only
     * if the files are not present in the directory.
     */
    public String copyProductsXMLtoScratch() {
        String SCRATCH_PATH = System.getProperty("oracle.installer.scratchPath");
        String dest_dir = SCRATCH_PATH + sep + "products";
        String source_dir = new File(productsXML).getParent();
        // Creates only the last directory level, so the scratch path itself must already exist;
        // copy failures that follow are logged by copyOnCondition.
        new File(dest_dir).mkdir();
        String products_file = dest_dir + sep + PRODUCTS_XML;
        copyOnCondition(productsXML, products_file);

        // Probes install1.jar, install2.jar and so on, and stops at the first index that is
        // missing. If install1, install2 and install4 exist but install3 does not, only the first
        // two are copied.
        int i = 1;
        String thisJar = MessageFormat.format(INSTALL_JAR, i);
        while (new File(source_dir + sep + thisJar).exists()) {
            String source_file = source_dir + sep + thisJar;
            String dest_file = dest_dir + sep + thisJar;
            copyOnCondition(source_file, dest_file);
            i++;
            thisJar = MessageFormat.format(INSTALL_JAR, i);
        }
        // Returns the destination path of products.xml whether or not a copy took place.
        return products_file;
    }

    /**
     * Copy source file into the destination file if the destination file
     * doesn't exists. If the file exists in the destination directory, it
     * will not be overwritten.
     *
     * @param source_file
     * @param dest_file
     */
    protected void copyOnCondition(String source_file, String dest_file) {
        try {
            // Copy the source file into destination dir only if the files doesn't exists.
            File file = new File(dest_file);
            // An existing destination file is never overwritten, even if it differs from the
            // source.
            if (!file.exists()) {
                logger.finest("Copying file " + source_file + " into " + dest_file);
                OiixFileOps.copyFile(new File(source_file).getCanonicalPath(), dest_file, true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.severe("unable to copy " + source_file + "" + dest_file);
        }

    }

    /**
     * Gets product version for a home.
     * @param ohLoc
     * @param name
     * @return
     * @throws Exception
     */
    public String getProductVersion(String ohLoc, String name) throws Exception {

        // The home path is trimmed and converted to native form before the directory and inventory
        // checks use it.
        if (ohLoc != null) {
        	ohLoc = ohLoc.trim();
            ohLoc = OiixPathOps.getNativeForm(ohLoc);
        }
        // Check if the home exists in inventory
        if (InstallUtil.isDirExists(ohLoc)
                && InstallManager.getInventory().isHomeExists(ohLoc)) {
            List<String> versions =
                    InstallManager.getInventory().getProductVersion(ohLoc,name.trim());

            // Zero versions raises the product-not-found message, more than one raises the
            // multiple-versions message, and exactly one is returned.
            if (CollectionUtil.isEmpty(versions)) {
                String exName =
                    getErrorMsg(name, CommonErrorCode.INSTALL_COMMON_PRODUCT_NOT_FOUND_EXCEPTION.name());
                throw new Exception(exName);
            }
            else if (versions.size() > 1) {
                String exName =
                getErrorMsg(name, CommonErrorCode.INSTALL_COMMON_MULTIPLE_VERSIONS_FOUND_EXCEPTION.name());
                throw new Exception(exName);
            }
            else {
                return versions.get(0);
            }
        } else {
            // Reached both when the directory is missing and when the inventory does not list the
            // home.
            String errorCode = CommonErrorCode.INSTALL_COMMON_HOME_NOT_FOUND_EXCEPTION.name();

            String exName = Application.getInstance().
                    getProperty(ResourceURL.resURL("oracle.install.library.resource.CommonErrorResID",errorCode), new Object[0]);
            throw new Exception(exName);
        }
    }

       /**
        * The returned text is looked up only by errorCode in the common error resource.
        */
       private String getErrorMsg(String name, String errorCode) {
         String[] variables = new String[1];
         String[] values    = new String[1];
         variables[0] = new String("%1%");
         values[0] = new String(name);
         return Application.getInstance().
                 getProperty(ResourceURL.resURL("oracle.install.library.resource.CommonErrorResID", errorCode), new Object[0]);
       }
    /**
     * Returns the host locale if its language matches an admin language,
     * otherwise Locale.US.
     * @return Locale
     */

    public Locale getSuitableLocale() {

      Set adminLanguages = getAdminLanguages();
      Locale locale = SystemInfo.getInstance().getHostLocale();
      String localeLang = "";
      boolean localeLangSupported = false;

      // Joins language and country with an underscore, so en and US give "en_US". A null host
      // locale leaves the string empty, and the method then returns Locale.US.
      if(locale != null) {
          localeLang = locale.getLanguage() + "_" + locale.getCountry();
      }

      if (localeLang.length() > 0 && adminLanguages != null && adminLanguages.size() != 0) {
          for (Iterator iterator = adminLanguages.iterator();iterator.hasNext(); ) {
              String language = (String)iterator.next();
              // A prefix match, so an admin entry "en" accepts both en_US and en_GB, while an
              // entry "en_US" accepts only en_US.
              if (localeLang.startsWith(language)) {
                  localeLangSupported = true;
                  break;
              }
          }
      }
      // Also reached when getAdminLanguages returned an empty set, for example after a parse
      // error.
      if (!localeLangSupported) {
          locale = Locale.US;
      }
      return locale;
    }

    /**
     *
     * Constructs all admin languages from admin_langs.xml
     *
     * @return - Returns supported languages in a tree set
     */
    public Set<String> getAdminLanguages() {
        // Loaded from the classpath and parsed again on every call, with no caching.
        final InputStream inputStream = ProductInfo.class.getResourceAsStream("/oracle/install/library/resource/admin_langs.xml");
        DocumentBuilderFactory documentfactory = DocumentBuilderFactory.newInstance();
        Set<String> adminLanguages = new TreeSet<String>();
        try {
            DocumentBuilder documentbuilder = documentfactory.newDocumentBuilder();
            Document document = documentbuilder.parse(inputStream);
            XmlTag tag = XmlTag.getInstance("languages",document);
            if (tag != null){
                Document doc = tag.getDocument();
                NodeList nodelist = doc.getElementsByTagName("language");
                if(nodelist!= null){
                    for (int i = 0; i < nodelist.getLength(); i++) {
                        NodeList txtLanguage = nodelist.item(i).getChildNodes();
                        if(txtLanguage != null){
                           // Takes the value of the first child node of each language element,
                           // which is its text.
                           adminLanguages.add(txtLanguage.item(0).getNodeValue());
                        }
                    }
                }
            }
        } catch (SAXException e) {
            // Parse and I/O errors are logged at INFO and not thrown. A failure during parsing
            // returns an empty set.
            logger.log(Level.INFO,"Error while parsing admin_langs file",e);
        } catch (IOException e) {
            logger.log(Level.INFO,"Error while parsing admin_langs file",e);
        } catch (ParserConfigurationException e){
            logger.log(Level.INFO,"Error while parsing admin_langs file",e);
        }
        return adminLanguages;
    }
}
