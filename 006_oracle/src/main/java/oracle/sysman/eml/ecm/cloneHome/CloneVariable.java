/*
 * Holds one clone variable read from the attributes of a "var" element. init copies the component
 * name, component version, name, description and value as given, turns the type text into a
 * VarTypes code and turns the secure flag into a boolean. The getters only report what init
 * stored. Before init runs, the strings are null, the type is -1 (UNKNOWN) and secure is false.
 * getFullyQualifiedName builds a lookup name that is prefixed with component and version, or with
 * "session:" when both are absent.
 */
package oracle.sysman.eml.ecm.cloneHome;

import oracle.sysman.emSDK.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CloneVariable implements XmlParseable
{
	/**
	 * Integer codes stored in m_type. Interface fields are implicitly static, so callers compare
	 * getType() against VarTypes.STRING and the other codes directly.
	 */
	public interface VarTypes
	{
		public final int UNKNOWN	  = -1;
		public final int STRING 	  = 0;
		public final int BOOLEAN	  = 1;
		public final int NUMBER 	  = 2;
		public final int STRING_LIST  = 3;
	}

    public static final String TAGNAME = "var";

	/**
	 * Attribute names read by init; a SAX lookup by name returns null when the attribute is
	 * absent.
	 */
	private static final String ATTR_COMP_NAME	 = "compName";
    private static final String ATTR_COMP_VER	 = "compVer";
	private static final String ATTR_NAME  		 = "name";
	private static final String ATTR_TYPE  		 = "type";
	private static final String ATTR_DESC  		 = "desc";
	private static final String ATTR_SECURE	   	 = "secure";
	private static final String ATTR_VAL  	     = "val";

	private String m_compName	= null;
	private String m_compVer   	= null;
	private String m_name  		= null;
	private int    m_type  		= -1;
	private String m_desc  		= null;
	private boolean      m_isSecure	= false;
	private String m_val  		= null;

    public CloneVariable()
    {
    }

    public void init(Attributes atts) throws SAXException
    {
        m_compName	= atts.getValue(ATTR_COMP_NAME);
        m_compVer 	= atts.getValue(ATTR_COMP_VER);
        m_name		= atts.getValue(ATTR_NAME);
		// Type matching is exact and case-sensitive, so "string", " String" or an absent attribute
		// all end up as UNKNOWN (-1).
		String sType= atts.getValue(ATTR_TYPE);

		if (null == sType)
		{
			m_type = VarTypes.UNKNOWN;
		}
		else if (sType.equals("String"))
		{
			m_type = VarTypes.STRING;
		}
		else if (sType.equals("Boolean"))
		{
			m_type = VarTypes.BOOLEAN;
		}
		else if (sType.equals("Number"))
		{
			m_type = VarTypes.NUMBER;
		}
		else if (sType.equals("StringList"))
		{
			m_type = VarTypes.STRING_LIST;
		}
		else
		{
			m_type = VarTypes.UNKNOWN;
		}

        m_desc  = atts.getValue(ATTR_DESC);
        // Only the exact value "T" marks the variable secure. "true", "t" or a missing attribute
        // all give false, and the null check keeps equals from being called on null.
        m_isSecure = (null == atts.getValue(ATTR_SECURE)) ? false : atts.getValue(ATTR_SECURE).equals("T");
		m_val   = atts.getValue(ATTR_VAL);
    }

    public String getComponentName()
    {
		return m_compName;
    }

    public String getComponentVersion()
    {
		return m_compVer;
    }

    public String getName()
    {
		return m_name;
    }

    public int getType()
    {
		return m_type;
    }

    public String getDescription()
    {
		return m_desc;
    }

    public boolean isSecure()
    {
		return m_isSecure;
    }

    public String getValue()
    {
		return m_val;
    }

	/**
	 * Empty and null component parts are treated alike and dropped. For example, compName "db",
	 * compVer "10.2" and name "home" give "db:10.2:home". A version of "10.2" with no component
	 * name gives "10.2:home", and no name and no version give "session:home". A null m_name
	 * appears as the text "null".
	 */
	public String getFullyQualifiedName()
	{
		String compNameAndSep = (null == m_compName)
								? ""
								: (m_compName.equals("")
								   ? ""
								   : m_compName + ":");
		
		String compVerAndSep  = (null == m_compVer )
								? ""
								: (m_compVer.equals("")
								   ? ""
								   : m_compVer  + ":");

		// without component name and version the variable belongs to the session
		if (  compNameAndSep.equals("")  &&  compVerAndSep.equals("")  )
		{
			compNameAndSep = "session:";
		}

		// Each non-empty prefix already ends in ":", so the parts are joined without adding any
		// further separator.
		return compNameAndSep + compVerAndSep + m_name;
	}

    /**
     * Returns the fields one per line, each preceded by a newline, so the result starts with a
     * line break. Unset strings print as "null" and the type prints as its numeric code.
     */
    public String toString()
    {
        return  "\ncompName: " + getComponentName()
			  + "\ncompVer: "  + getComponentVersion()
		      + "\nname: "     + getName()
              + "\ntype: "     + getType()
              + "\ndesc: "     + getDescription()
              + "\nisSecure: " + isSecure()
              + "\nvalue: "    + getValue();
    }
}
