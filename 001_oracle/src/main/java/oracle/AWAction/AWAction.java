package oracle.AWAction;

import oracle.AWXML.BaseObject;
import oracle.AWXML.ExtendedXMLWriter;
import oracle.express.idl.util.XMLWriter;

/**
 * 
 * This is the base class from which all other actions are subclassed.
 * 
 * <br><br>
 * 
 * Each action can be written out as XML with WriteToXML() or run with Execute().
 */
public abstract class AWAction {
	
	protected Interaction m_owner;
	protected BaseObject  m_activeObject;
	protected String m_Id;
	
	protected static String s_EndElementTag = "/>";
	protected static String s_StartStartTag = "<";
	protected static String s_StartEndTag = ">";
	protected static String s_EndStartTag = "</";
	protected static String s_EndEndTag = ">";
	protected static String s_EndTag = ">";
	protected static String s_JAVA_LINEEND = ";\n";
	protected static String s_NEWLINE = "\n";
	
	/**
	 * Indent depth shared by every action written in the same JVM. Each writer raises it before
	 * nested output and lowers it afterwards, so every increment needs its matching decrement.
	 */
	protected static int s_Indent = 0;
	/**
	 * All subclasses share this counter, so default ids run Action1, Action2 and so on in
	 * construction order across every action type.
	 */
	protected static int s_actionCounter = 1;

	protected String[] m_listResults;
	protected String m_commandResults;
	protected String m_commandResultText;

	/** This method is used to set the XMLID attribute on an action. */
	public void setId(String Id){this.m_Id = Id; }
    
    /** This method is used to set the owning Interaction of the object */
    public void setOwner(Interaction theOwner){ m_owner = theOwner; }
    
    /** This method is used to get the owning Interaction of the object */
    public Interaction getOwner( ){ return m_owner;}
   
    /** Execute action method for the action. The base implementation does
     * nothing; subclasses override it to carry out their specific task. */
	public void Execute(){};
	
	
	/** Generates a default id number for the object. */
	public AWAction(){
		this.m_Id = "Action"+s_actionCounter++;
	}
	
	/** Sets the owning Interaction and generates a default id number for the object. */
	public AWAction(Interaction anAWSession){
		this.m_owner = anAWSession;
		this.m_Id = "Action"+s_actionCounter++;
	}
	
	/** This method is used to set the active object of the action. */
	public void setActiveObject(BaseObject actobject){ this.m_activeObject = actobject; }
	
	public BaseObject getActiveObject(){ return m_activeObject;}

	/** Writes an object to an XML string. The base implementation returns null. */
    public String  WriteToXML() {
        String val = null;
        
        return val;
    }
     
    /** Method called write the BaseObject properties to XML */
	public String WriteContentsToXML(){
		// Stays null when there is no active object; callers test for null to choose a
		// self-closing element.
		String result = null;
        String tmp;
        String active = "ActiveObject";
      
        if (m_activeObject != null){
            tmp = TAB() + WriteElementStart(active);
            tmp = tmp + s_EndTag + s_NEWLINE;
            result = tmp;
            //now we run in depth
            s_Indent++;
          	
            tmp = m_activeObject.WriteToXML();
            result = result + tmp;

            s_Indent--;

            tmp = TAB() + WriteElementEndTag(active) + s_NEWLINE;
            result = result + tmp;
        }
            
		return result;
	}
	
	/** Method called write the BaseObject properties to some StringBuffer */
	protected void WriteContentsToXML(StringBuffer writebuf){
        String active = "ActiveObject";
      
        if (m_activeObject != null){
            writebuf.append(TAB());
            writebuf.append(WriteElementStart(active));
            writebuf.append(s_EndTag);
            writebuf.append(s_NEWLINE);
            
            //now we run in depth
            s_Indent++;
          	
            // Objects implementing ExtendedXMLWriter write straight into the buffer; others are
            // rendered to a string first and then appended.
            if (m_activeObject instanceof ExtendedXMLWriter)
            	((ExtendedXMLWriter)m_activeObject).WriteToXML(writebuf);
            else
            	writebuf.append(m_activeObject.WriteToXML());

            s_Indent--;
            
            writebuf.append(TAB());
            writebuf.append(WriteElementEndTag(active));
            writebuf.append(s_NEWLINE);
        }
	}
	
	/** Method called write the BaseObject properties to some XMLWriter */
	protected void WriteContentsToXML(XMLWriter writebuf){
        String active = "ActiveObject";
      
        if (m_activeObject != null){
            writebuf.append(TAB());
            writebuf.append(WriteElementStart(active));
            writebuf.append(s_EndTag);
            writebuf.append(s_NEWLINE);
            
            //now we run in depth
            s_Indent++;
          	
            if (m_activeObject instanceof ExtendedXMLWriter)
            	((ExtendedXMLWriter)m_activeObject).WriteToXML(writebuf);
            else
            	writebuf.append(m_activeObject.WriteToXML());

            s_Indent--;
            
            writebuf.append(TAB());
            writebuf.append(WriteElementEndTag(active));
            writebuf.append(s_NEWLINE);
        }
	}
	
	/** Writes the Id attribute of the object in XML format. */
	public String WriteAttributesToXML(){
		String result = null;
		result = WriteAsAttribute("Id", this.m_Id);
		return result;
	}
	
	/** Takes a string and surrounds it with double quotes.
	 * <code>START METHOD</code> */
	public String QuoteString(String origstring){
		String recstring;

		recstring = "\"" + origstring + "\"";
		return recstring;
	}
	
	/** Creates an attribute string in XML format. It will take a string,
	 * quote it using the QuoteString() method and then concatenate the quoted result
	 * with the attribute name string in order to create an XML formatted attribute string.
	 * A null value is written as an empty attribute.
	 * <code>START METHOD</code> */
	public String WriteAsAttribute(String attr, String val){
		String result;
		// A null value yields an empty attribute, so the attribute is always emitted. With attr
		// "Id" and val "Action3" the result is ` Id="Action3"`, leading space included.
		if (val !=null){
			result = " " + attr + "="+QuoteString(val)+"";
			}
		else result = " " + attr + "=\"\"" + "";
		return result;
	}
	
	/** Creates the opening part of an XML element start tag.
	 * <code>START METHOD</code> */
	public String WriteElementStart(String el_name){
		String result;
		// Leaves the tag open; the caller appends attributes and then either s_EndTag or
		// s_EndElementTag.
		result = s_StartStartTag + el_name + " " ;

		return result;
	}
	
	/** This method is used to create the end tag of an XML element.
	 * <code>START METHOD</code> */
	public String WriteElementEndTag(String el_name){
		String result;
		
		result = s_EndStartTag + el_name + s_EndEndTag;
		return result;
	}

	/**
	 * Returns s_Indent + 1 pairs of spaces: two spaces at depth 0, six at depth 2.
	 */
	public static String TAB(){
		String result = "";

		for (int k=0;k<=s_Indent;k++)
			result = result+ "  ";
		return result;
	}
	
	/** Writes a reference to a BaseObject as an element carrying the object's
	 * id in its XMLIDref attribute.
	 * <code>START METHOD</code> */
	public String WriteAsIDRef(String name, BaseObject theObject)
    {
        // theObject must be non-null because its id is read; the element is always self-closing.
        return TAB() + "<" + name + " " + "XMLIDref" + "=" + QuoteString(theObject.getId()) + " " + "/>" + s_NEWLINE;
    }
	
	public String toString(){
		return this.getClass().getName();
	}

	protected String quoteValue(String theValue)
    {
        // Wraps the value in single quotes as it stands; callers that need backslashes and quotes
        // escaped do that first, as BuildDatabase.quoteText does.
        return "'" + theValue + "'";
    }
}
