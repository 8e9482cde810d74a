package oracle.wlm.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/*******************************************************************************/
/* Helper class of WLMSchema objects                                           */
/*                                                                             */
/* This class also contains enumerations of the names of various              */
/* namespace-specific schemas along with their locations.                      */
/*******************************************************************************/
public class WLMSchemaHelper {

    /*
     * Enum values and string names of all schemas along with locations
     *
     * Please keep alphabetically sorted. 
     */
    public enum WLMSchemaLocation {
        /* ----------------- !!! KEEP THESE IN ALPHABETICAL ORDER !!!!!!! */
        CLASSIFIERSET("oracle/wlm/schemas/classifierset/WLMClassifierSet.xsd"),
        /**
         * Each value is a classpath-relative resource path of the schema file.
         */
        ENTITY("oracle/wlm/schemas/entity/WLMEntity.xsd"),
        HISTDATA("oracle/wlm/schemas/histdata/WLMHistData.xsd"),
        HISTDATA_KEY("oracle/wlm/schemas/histdata/WLMHistDatakey.xsd"),
        METRICS("oracle/wlm/schemas/metrics/WLMMetrics.xsd"),
        POLICYSET("oracle/wlm/schemas/policyset/WLMPolicySet.xsd"),
        POLICYSET_KEY("oracle/wlm/schemas/policyset/WLMPolicySetkey.xsd"),
        RECOMMENDATIONS("oracle/wlm/schemas/recommendations/Recommendations.xsd"),        
        RESALLOCATION_INPUT("oracle/wlm/schemas/resallocationinput/RescAlloc_Input.xsd"),      
        RESALLOCATION_SET("oracle/wlm/schemas/resallocationset/RescAllocSet.xsd"),
        STATUS("oracle/wlm/schemas/status/WLMStatus.xsd"),        
        WHATIF_INPUT("oracle/wlm/schemas/whatifinput/WhatIf_Input.xsd"),
        WHATIF_OUTPUT("oracle/wlm/schemas/whatifoutput/WhatIf_Output.xsd"),
        WLM_COMMON("oracle/wlm/schemas/wlmcommon/WLM_Common.xsd");
                
        private String m_WLMSchemaLocation;
        
        private WLMSchemaLocation(String value) {
            m_WLMSchemaLocation = value;
        }

        public String value() { return m_WLMSchemaLocation; }                
    };

    public enum WLMSchemaType {
        /* ----------------- !!! KEEP THESE IN ALPHABETICAL ORDER !!!!!!! */
        CLASSIFIERSET("Classifier Set"),
        ENTITY("Entity"),
        HISTDATA("Historical Data"),
        METRICS("Metrics"),
        POLICYSET("Policy Set"),
        RECOMMENDATIONS("Recommendations"),        
        RESALLOCATION_INPUT("Resource Allocation Input"),      
        RESALLOCATION_SET("Resource Allocation Set"),
        STATUS("Status"),        
        WHATIF_INPUT("WhatIf Input"),
        WHATIF_OUTPUT("WhatIf Output"),
        WLM_COMMON("WLM Common");
                
        private String m_WLMSchemaType;
        
        private WLMSchemaType(String value) {
            m_WLMSchemaType = value;
        }
        
        public String value() { return m_WLMSchemaType; }                
    };

    //
    // Private method to get java instance path
    //
    private static String getInstPathFromType(WLMSchemaType type)  {
        
        String instPath = null;
        
        // Maps a schema type to its JAXB context path, which is the generated package name. Any
        // type without a case falls to the default and yields null.
        switch (type) {
        /* ----------------- !!! KEEP THESE IN ALPHABETICAL ORDER (DONT NAG) !!!!!!!! */
        case CLASSIFIERSET:
            instPath = "oracle.wlm.schemas.classifierset";
            break;
        case ENTITY:
            instPath = "oracle.wlm.schemas.entity";
            break;            
        case HISTDATA:
            instPath = "oracle.wlm.schemas.histdata";
          break;
        case METRICS:
          instPath = "oracle.wlm.schemas.metrics";
            break;
        case POLICYSET:
            instPath = "oracle.wlm.schemas.policyset";
            break;
        case RECOMMENDATIONS:
            instPath = "oracle.wlm.schemas.recommendations";
            break;            
        case RESALLOCATION_INPUT:
            instPath = "oracle.wlm.schemas.resallocationinput";
            break;
        case RESALLOCATION_SET:
            instPath = "oracle.wlm.schemas.resallocationset";
            break;
        case STATUS:
            instPath = "oracle.wlm.schemas.status";
            break;            
        case WHATIF_INPUT:
          instPath = "oracle.wlm.schemas.whatifinput";
          break;
        case WHATIF_OUTPUT:
            instPath = "oracle.wlm.schemas.whatifoutput";
            break;
        default:
            break;
        }              
        

        return instPath;
    }
    
    
    /**
     * This regular expression matches whitespace between a closing '>' and the next '<', and it is
     * replaced by s_gtltChars. For example, "<a>  <b>" becomes "<a><b>".
     */
    private final static String s_xmlIndentationChars = ">\\s*<";
    private final static String s_gtltChars = "><";
    /**
     * Keyed by context path and guarded by synchronizing on the map itself. Contexts are reused
     * across calls, while marshallers and unmarshallers are created per call because they are not
     * shareable between threads.
     */
    private final static Map<String, JAXBContext> s_jaxbContextMap = new HashMap<String, JAXBContext>();
    
    /**
     * Public method to create WLMSchema java object from xml doc
     * 
     * @param type Schema type
     * @param marshalledDoc marshalled doc in string form
     * 
     * @return     Java object
     * 
     * @throws     JAXBException
     */
    public static Object toObj(WLMSchemaType type, String marshalledDoc) throws JAXBException {

        JAXBContext jctx = getJctx(type);
        
        Unmarshaller umx = jctx.createUnmarshaller();
        byte[] buf = marshalledDoc.getBytes(StandardCharsets.UTF_8);
        // Parse without resolving external entities or DTDs.
        XMLReader reader;
        try {
            // Namespace awareness is required for JAXB to bind elements. A new factory is built on
            // every call, and configuration failures are rethrown as JAXBException so callers
            // handle a single type.
            SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            reader = spf.newSAXParser().getXMLReader();
        } catch (ParserConfigurationException | SAXException e) {
            throw new JAXBException(e);
        }
        InputSource source = new InputSource(new ByteArrayInputStream(buf));
        source.setEncoding("UTF-8");
        Object obj = umx.unmarshal(new SAXSource(reader, source));
        
        return obj;
    }

    /**
     * Public method to create normalized xml string from Object
     * 
     * @param type Schema type
     * @param obj  Xml object to stringify
     * 
     * @return     Canonical xml
     * 
     * @throws     JAXBException
     */
    public static String toString(WLMSchemaType type, Object obj) throws JAXBException {
        // Default is to have pretty formatting
        return toStringWithFormatOption(type, obj, true);
    }

    /**
     * Method to create normalized xml string from Object
     * 
     * @param type       Schema type
     * @param obj        Xml object to stringify
     * @param doPrettify Pretty printing with line breaks and indentation
     * 
     * @return           Canonical xml with optional new lines
     * 
     * @throws           JAXBException
     */
    private static String toStringWithFormatOption(WLMSchemaType type, Object obj, boolean doPrettify)
            throws JAXBException {
        JAXBContext jctx = getJctx(type);
        
        Marshaller mx = jctx.createMarshaller();
        // A Boolean property, so the primitive flag is autoboxed.
        mx.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, doPrettify);
        ByteArrayOutputStream osx = new ByteArrayOutputStream();
        mx.marshal(obj, osx);
        
        String retString = new String(osx.toByteArray(), StandardCharsets.UTF_8);
        
        try {
        
            // In compact mode each line has its inter-tag whitespace removed and is trimmed, blank
            // lines are dropped, and the remaining lines are joined with no separator. For
            // example, "<a>\n  <b>x</b>\n</a>" becomes "<a><b>x</b></a>". Line breaks inside text
            // content are removed too.
            if (doPrettify == false) {
                // Stick all the lines with no extra blank lines
                StringReader sr = new StringReader(retString);
                BufferedReader bReader = new BufferedReader(sr);
                StringBuilder sb = new StringBuilder();
                String line = new String();
                while ((line = bReader.readLine()) != null) {
                    line = line.replaceAll(s_xmlIndentationChars, s_gtltChars);
                    line = line.trim();
                    if (line.length() > 0) {
                        sb.append(line);
                    }
                }
                sr.close();
                bReader.close();

                retString = sb.toString();
            }
            osx.close();
            
        } catch (IOException ioe) {
            // Reading from an in-memory string leaves IOException only as a declared case, so it
            // is wrapped as unchecked.
            throw new RuntimeException(ioe);
        }
        return retString;
    }

    /**
     * Method to create normalized xml string from an instance document string
     * The instance document string is converted to the canonical JAXB object,
     * which is then converted back to a normalized XML document.
     * 
     * @param type      Schema type
     * @param document  Instance document string to convert
     * @param formatted Pretty printing with line breaks and indentation
     * 
     * @return          Canonical xml with optional new lines
     * 
     * @throws          JAXBException
     */
    public static String toStringWithFormatOption(WLMSchemaType type, String document, boolean formatted)
            throws JAXBException {
        // This round-trips through the bound object, so the document must unmarshal under the
        // type's context before it can be reformatted.
        Object obj = toObj(type, document);
        
        return toStringWithFormatOption(type, obj, formatted);
    }

    /**
     * Public method to create marshaller for the schema type
     * 
     * @param type     Schema type
     * 
     * @return         JAXBMarshaller for marshalling xml objects
     * 
     * @throws         JAXBException
     */
    public static Marshaller getMarshaller(WLMSchemaType type) throws JAXBException {
        JAXBContext jctx = getJctx(type);
        
        // Returns a new marshaller on each call, which the caller owns.
        return jctx.createMarshaller();
    }

    public static Node getXMLNode(WLMSchemaType type, Object obj) throws JAXBException {
        JAXBContext jctx = getJctx(type);

        Marshaller mx = jctx.createMarshaller();
        // getNode is an optional JAXB operation, so a provider may throw
        // UnsupportedOperationException here.
        return mx.getNode(obj);
    }

    /**
     * 
     * Get the cached JAXBContext used for
     * marshalling/unmarshalling objects
     * 
     * @param type Schema type
     * @return     JAXBContext for the schema type
     * @throws JAXBException
     */
    public static JAXBContext getJctx(WLMSchemaType type) throws JAXBException {
        JAXBContext jctx = null;
        
        String instPath = getInstPathFromType(type);
        // Generated packages are resolved through this class's loader rather than the thread
        // context loader.
        ClassLoader loader = WLMSchemaHelper.WLMSchemaType.class.getClassLoader();
        
        synchronized (s_jaxbContextMap) {
            jctx = s_jaxbContextMap.get(instPath);
            if (jctx == null) {
                // Created while holding the lock, so concurrent first calls build one context and
                // the others wait. If creation throws, nothing is cached and the next call
                // retries.
                jctx = JAXBContext.newInstance(instPath, loader);
                s_jaxbContextMap.put(instPath, jctx);
            }
        }
        
        return jctx;
    }

}
