package oracle.xml.xquery;

import jakarta.activation.MimeType;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.xquery.XQException;

import oracle.xml.xquery.util.Namespace;

/**
 * Oracle specific XQSerializationParameters interface.
 *
 */
public interface OXQSerializationParameters {

    // *** List of supported methods. ***

    static final QName METHOD_XML = new QName("xml");
    static final QName METHOD_TEXT = new QName("text");
    static final QName METHOD_HTML = new QName("html");
    static final QName METHOD_XHTML = new QName("xhtml");
    /**
     * The other methods are in no namespace. QName equality compares namespace and local part, so
     * "csx" with no namespace is a different name.
     */
    static final QName METHOD_ORACLE_CSX =
        new QName(Namespace.ORA_SER.uri(), "csx");  

    // *** List of supported standalone modes. ***

    public static final int STANDALONE_YES = 1;
    /**
     * Codes for setStandalone and getStandalone: 1 is yes, 2 is no, 3 omits the declaration's
     * standalone part.
     */
    public static final int STANDALONE_NO = 2;
    public static final int STANDALONE_OMIT = 3;

    /**
     * Creates a snapshot of these serialization parameters as a
     * java.util.Properties object.
     */
    public Properties createProperties() ;


//  The 'method' parameter

    public void setMethod(QName m) throws XQException;
    public QName getMethod();

    
//  The 'version' parameter

    public void setVersion(String version);
    public String getVersion();


//  The 'encoding' parameter

    public void setEncoding(String enc) throws XQException;
    /**
     * Unlike the String overload, this Charset form declares no XQException.
     */
    public void setEncoding(Charset enc);
    public Charset getEncoding();


//  The 'omit-xml-declaration' parameter

    public void setOmitXMLDeclaration(boolean omit);
    public boolean isOmitXMLDeclaration();


//  The 'standalone' parameter

    public void setStandalone(int mode) throws XQException;
    public int getStandalone();

    
//  The 'doctype-system' and 'doctype-public' parameters

    public void setDoctypeSystem(String systemId) throws XQException;
    public String getDoctypeSystem();

    public void setDoctypePublic(String publicId) throws XQException;
    public String getDoctypePublic();


    // The 'media-type' parameter

    public void setMediaType(MimeType mt) throws XQException;
    public MimeType getMediaType();

    // The 'indent' parameter 
    public void setIndent(boolean indent);
    public boolean isIndent();

    // The 'normalization-form' parameter
    
    public void setNormalizationForm(Normalizer.Form f);
    public Normalizer.Form getNormalizationForm();

    // Character maps

    public void addCharacterMapping(int codepoint, String replacement);
    /**
     * Lists the codepoints that have a mapping. Pass each one to getCharacterMapping to get its
     * replacement.
     */
    public int[] getCharacterMappingCodepoints();
    public String getCharacterMapping(int codepoint);
    
    // The 'cdata-section-elements' parameter
    public void addCDATASectionElement(QName name) throws XQException;
    /**
     * Removal returns a boolean, while addCDATASectionElement returns nothing and may throw.
     */
    public boolean removeCDATASectionElement(QName name);
    public QName[] getCDATASectionElements();

    /**
     * Buffer size sits outside the named serialization parameters listed in this interface.
     */
    public void setBufferSize(int size);

    public int getBufferSize();


    // The 'item-separator' parameter

    public void setItemSeparator(String separator);
    public String getItemSeparator();

    
    // The 'html-version', 'include-content-type' and 'escape-uri-attributes' parameters

    public void setHTMLVersion(BigDecimal version);
    /**
     * A BigDecimal keeps scale, so 5.0 and 5 are not equal under equals although compareTo gives
     * 0.
     */
    public BigDecimal getHTMLVersion();

    public void setIncludeContentType(boolean include);
    public boolean getIncludeContentType();

    public void setEscapeUriAttributes(boolean escape);
    public boolean getEscapeUriAttributes();

    // The 'suppress-indentation' parameter

    public void addSuppressIndentation(QName name) throws XQException;
    /**
     * Counterpart of addSuppressIndentation. It returns a boolean and declares no exception.
     */
    public boolean removeSuppressIndentation(QName name);
    public QName[] getSuppressIndentation();
}
