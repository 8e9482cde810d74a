/*
 * Holds the settings for one BuildDatabase request: the target AW, a build type, clean and
 * tracking flags, a job-queue limit, an optional start date, and an ordered list of objects to
 * build. The request can be written out as a BuildDatabase XML element, or sent as commands over a
 * connection. Execute and Execute(AWConnection) first pass NA to SET_LONG_ARG slots 1 and 2. They
 * then pass each build-list id to slot 1 for solve groups or slot 2 for other objects, and finally
 * call build_driver. ExecuteBuild instead puts the joined ids straight into the build_driver call.
 * Execute and ExecuteBuild need an owner set first, because they read its connection.
 */
package oracle.AWAction;

import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.AWXML.AW;
import oracle.AWXML.AWConnection;
import oracle.AWXML.AWException;
import oracle.AWXML.BaseObject;
import oracle.AWXML.SolveGroup;

/**
 * 
 * This class implements the AW XML API's BuildDatabase action.
*/
public class BuildDatabase extends AWAction {

    /**
     * Build entries in insertion order. The execute methods route SolveGroup entries to the
     * solve-group argument and all others to the object argument. An empty list makes them request
     * ALL_OBJECTS and ALL_SOLVEGROUPS.
     */
    private Vector m_buildList = new Vector(0);
    /**
     * Used as the AW name only when no active object is set. When both exist, the active object's
     * name wins in the XML and in the build_driver call.
     */
    private String m_AWName;
    /**
     * Sent, escaped and single-quoted, as the first build_driver argument, and written as the
     * BuildType attribute.
     */
    private String m_buildType = "EXECUTE";

    /**
     * The clean flags and TrackStatus are concatenated into build_driver as the literal text true
     * or false, and are also written as XML attributes.
     */
    private boolean m_cleanDim = false;
    private boolean m_cleanAttrs = false;
    private boolean m_cleanMeasures = false;
    /**
     * Written only as the RunSolve XML attribute; none of the build_driver calls here include it.
     */
    private boolean m_runSolve = true;
    private boolean m_trackStatus = false;
    /**
     * Passed to build_driver as a plain integer; 0 unless set.
     */
    private int m_maxJobQueues = 0;

    /**
     * Null means no start date: build_driver then receives NA and no BuildStartDate attribute is
     * written.
     */
    private GregorianCalendar m_startDate = null;

    /** Creates new BuildDatabase */
    public BuildDatabase() {}

    /**
     * Passes the owner to the base constructor, which also takes the next ActionN id from the
     * shared counter.
     */
    public BuildDatabase(Interaction plugin)
    {
            super(plugin);
    }

    public void setMaxJobQueues(String maxjobqueues)
    {
        // Parses the text as a decimal int; null or non-numeric text throws NumberFormatException.
        this.m_maxJobQueues = new Integer(maxjobqueues).intValue();
    }

    public void setMaxJobQueues(int maxjobqueues)
    {
        this.m_maxJobQueues = maxjobqueues;
    }

    public int getMaxJobQueues()
    {
        return this.m_maxJobQueues;
    }

    /**
     * Prefixes each backslash and single quote with a backslash, so the value can sit inside the
     * single quotes added by quoteValue. For example, a'b\c becomes a\'b\\c. Null input returns
     * null, and the 8 extra chars of capacity leave room for a few escapes.
     */
    private static String escapeText(String value)
    {
        if (value == null)
            return null;
        StringBuffer buf = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'')
                buf.append('\\');
            buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Escapes, then wraps in single quotes. A null value reaches quoteValue as null, which string
     * concatenation turns into the text 'null'.
     */
    private String quoteText(String value)
    {
        return this.quoteValue(escapeText(value));
    }

    /**
     * Expects colon-separated year, month, day, hour, minute. Each token is stored raw into the
     * Calendar field, so month follows Calendar's zero-based numbering (token 0 is January).
     * Fields with no token, and seconds and milliseconds, keep the current time from new
     * GregorianCalendar(). Tokens past the fifth are ignored. StringTokenizer skips empty tokens,
     * so in Y::D the D lands in the month field.
     */
    public void setBuildStartDate(String datestring)
    {
        m_startDate = new GregorianCalendar();
        StringTokenizer card = new StringTokenizer(datestring, ":");
        String onevalue;
        // Counts the 1-based token position; it maps tokens 1 to 5 onto the five Calendar fields.
        int whichToken = 1;
        while (card.hasMoreTokens())
        {
            onevalue = card.nextToken();
            if (whichToken == 1)
            {
                m_startDate.set(GregorianCalendar.YEAR, new Integer(onevalue).intValue());
            }
            if (whichToken == 2)
            {
                m_startDate.set(GregorianCalendar.MONTH, new Integer(onevalue).intValue());
            }
            if (whichToken == 3)
            {
                m_startDate.set(GregorianCalendar.DAY_OF_MONTH, new Integer(onevalue).intValue());
            }
            if (whichToken == 4)
            {
                m_startDate.set(GregorianCalendar.HOUR_OF_DAY, new Integer(onevalue).intValue());
            }
            if (whichToken == 5)
            {
                m_startDate.set(GregorianCalendar.MINUTE, new Integer(onevalue).intValue());
            }
            whichToken++;
        }
    }

    /**
     * Keeps the caller's Calendar instance, so later changes to it change the date this action
     * writes and sends.
     */
    public void setBuildStartDate(GregorianCalendar buildDate)
    {
        this.m_startDate = buildDate;
    }

    public GregorianCalendar getBuildStartDate()
    {
        return m_startDate;
    }

    /** Only AW objects are accepted as the active object. */
    public void setActiveObject(BaseObject anawobject)
    {
        // Anything that is not an AW, null included, is ignored, and the previous active object
        // stays in place.
        if (anawobject instanceof AW)
        {
            m_activeObject = anawobject;
        }
    }
    
   /** This method is used to set the AWName attribute.
     *<code>START METHOD</code> */
    public void setAWName(String awname)
    {
        this.m_AWName = awname;
    }
    
    /** This method is used to get the AWName attribute.
     * <code>START METHOD</code> */
    public String getAWName()
    {
        return this.m_AWName;
    }

    public void setBuildType(String buildtype)
    {
        this.m_buildType = buildtype;
    }

    public String getBuildType()
    {
        return this.m_buildType;
    }

    /** Method to add to the build list vector.
     * <code>START METHOD</code> */
    public void addBuildList(BaseObject aawdimension)
        {
            // Duplicates are allowed; each copy becomes its own BuildList reference and its own
            // SET_LONG_ARG call.
            m_buildList.add(aawdimension);
        }
        
    /** Method to remove a member from the build list.
     * <code>START METHOD</code> */
    public void removeBuildList(BaseObject aawactive)
    {
        // Vector.remove drops only the first entry that equals the argument.
        m_buildList.remove(aawactive);
    }
        
    public Vector getBuildList()
    {
        // Returns the live Vector, so changes made by the caller change what is written and built.
        return this.m_buildList;
    }

    /** Writes an object to an XML string buffer for use.
     * <code>START METHOD</code> */
    public String WriteToXML()
    {
        // Builds <BuildDatabase plus attributes. The element becomes self-closing when there are
        // no contents; otherwise it is closed after the child lines with </BuildDatabase>.
        String asxml = null;

        String tmp;
        tmp = TAB() + WriteElementStart("BuildDatabase");
        tmp = tmp + WriteAttributesToXML();

        // s_Indent is static and shared by all actions. Raising it around WriteContentsToXML makes
        // TAB() indent the child lines one level (two spaces) deeper, and it must be lowered again
        // so later output is not shifted.
        s_Indent++;
        String contents = WriteContentsToXML();
        s_Indent--;

        // Contents are null only when there is no active object and the build list is empty.
        if (contents == null)
            {
            tmp = tmp + s_EndElementTag + s_NEWLINE;
            asxml = tmp;
            }
        else {
            tmp = tmp + s_EndTag + s_NEWLINE;
            asxml = tmp;

            asxml = asxml + contents;		
            tmp = TAB() + WriteElementEndTag("BuildDatabase") + s_NEWLINE;
            asxml = asxml + tmp;
        }
        return asxml;
    }

    /** Writes BuildDatabase action object attributes
     * <code>START METHOD</code> */
    public String WriteAttributesToXML()
    {
        // Starts from the base Id attribute. It then adds AWName, taken from the active object or
        // else m_AWName and left out when both are missing. After that it writes BuildType,
        // RunSolve, CleanMeasures, CleanAttrs, CleanDim, TrackStatus, MaxJobQueues and the
        // optional BuildStartDate, in that order.
        String onematch = null;
        String tmp = super.WriteAttributesToXML();
        if (m_activeObject != null)
            {
            if (tmp == null){
                onematch = WriteAsAttribute("AWName", m_activeObject.getName());
                }
            else {
                tmp = tmp + WriteAsAttribute("AWName", m_activeObject.getName());
                }	
            }
        else
            {
            if (m_AWName != null)
                {
                if (tmp == null)
                    {
                    onematch = WriteAsAttribute("AWName", this.m_AWName);
                    } 
                else {
                    tmp = tmp + WriteAsAttribute("AWName", this.m_AWName);
                }
            }
        }
        if (tmp != null)
            {
            tmp = tmp + WriteAsAttribute("BuildType", m_buildType);
            tmp = tmp + WriteAsAttribute("RunSolve", (new Boolean(m_runSolve)).toString());
            tmp = tmp + WriteAsAttribute("CleanMeasures", (new Boolean(m_cleanMeasures)).toString());
            tmp = tmp + WriteAsAttribute("CleanAttrs", (new Boolean(m_cleanAttrs)).toString());
            tmp = tmp + WriteAsAttribute("CleanDim", (new Boolean(m_cleanDim)).toString());
            tmp = tmp + WriteAsAttribute("TrackStatus", (new Boolean(m_trackStatus)).toString());
            tmp = tmp + WriteAsAttribute("MaxJobQueues", (new Integer(m_maxJobQueues)).toString());
            if (m_startDate != null)
                {
                // Writes the raw Calendar fields as year:month:day:hour:minute with a zero-based
                // month. This is the same layout setBuildStartDate(String) parses, so the value
                // reads back unchanged, whereas the execute methods add 1 to the month.
                tmp = tmp + WriteAsAttribute("BuildStartDate", m_startDate.get(GregorianCalendar.YEAR)+":"+m_startDate.get(GregorianCalendar.MONTH)+":"+m_startDate.get(GregorianCalendar.DAY_OF_MONTH)+":"+m_startDate.get(GregorianCalendar.HOUR_OF_DAY)+":"+m_startDate.get(GregorianCalendar.MINUTE));
                }
            }
        else
            {
            // Writes the same attribute sequence when the base produced no Id text but an AWName
            // was found.
            if (onematch != null)
                {
                tmp = onematch + WriteAsAttribute("BuildType",this.m_buildType);
                tmp = tmp + WriteAsAttribute("RunSolve", (new Boolean(m_runSolve)).toString());
                tmp = tmp + WriteAsAttribute("CleanMeasures", (new Boolean(m_cleanMeasures)).toString());
                tmp = tmp + WriteAsAttribute("CleanAttrs", (new Boolean(m_cleanAttrs)).toString());
                tmp = tmp + WriteAsAttribute("CleanDim", (new Boolean(m_cleanDim)).toString());
                tmp = tmp + WriteAsAttribute("TrackStatus", (new Boolean(m_trackStatus)).toString());
                tmp = tmp + WriteAsAttribute("MaxJobQueues", (new Integer(m_maxJobQueues)).toString());
                if (m_startDate != null)
                    {
                    tmp = tmp + WriteAsAttribute("BuildStartDate", m_startDate.get(GregorianCalendar.YEAR)+":"+m_startDate.get(GregorianCalendar.MONTH)+":"+m_startDate.get(GregorianCalendar.DAY_OF_MONTH)+":"+m_startDate.get(GregorianCalendar.HOUR_OF_DAY)+":"+m_startDate.get(GregorianCalendar.MINUTE));
                }
            }
        }
        return(tmp);
    }

    /** Related to the BaseObject override for WriteContentsToXML string
     * <code>START METHOD</code> */
    public String WriteContentsToXML()
    {
        // The base wrapper writes an ActiveObject element around the AW's own XML. One
        // self-closing BuildList element with an XMLIDref attribute is then appended per build
        // entry, in list order.
        String tmp = null;

        tmp = super.WriteContentsToXML();
        //add an ID reference for each build list entry
        Iterator iter = m_buildList.iterator();
        while (iter.hasNext())
            {
            BaseObject secondary = (BaseObject)iter.next();
            if (tmp == null)
                {
                // WriteAsIDRef reads getId() from the entry and indents it with TAB() at the
                // current s_Indent level.
                tmp = WriteAsIDRef("BuildList", secondary);
                }
            else {
                tmp = tmp + WriteAsIDRef("BuildList", secondary);
                }
            }

    return tmp;
   }
        
    /** Method to execute a BuildDatabase action.
     * <code>START METHOD</code> */
    public void Execute(){
        // Every failure in this block is caught below and rethrown as a wrapped AWException,
        // including the AWExceptions raised for negative codes and NumberFormatException from a
        // non-numeric code.
        try {
            String objectList = "NA";
            String solveGroupList = "NA";

            // Both slots are given NA before any build-list ids are passed to them.
            this.m_owner.getConnection().executeCommand("call SET_LONG_ARG(NA,1)");
            // getResults yields the numeric return code at index 0 and its message at index 1. A
            // negative code aborts with that message. Both are also kept in the inherited result
            // fields.
            m_listResults = this.m_owner.getConnection().getResults();	
            this.m_commandResults = m_listResults[0];
            this.m_commandResultText = m_listResults[1];	
            if (new Integer(m_commandResults).intValue() < 0) 
                throw new AWException(this.m_commandResultText);

            this.m_owner.getConnection().executeCommand("call SET_LONG_ARG(NA,2)");
            m_listResults = this.m_owner.getConnection().getResults();	
            this.m_commandResults = m_listResults[0];
            this.m_commandResultText = m_listResults[1];	
            if (new Integer(m_commandResults).intValue() < 0) 
                throw new AWException(this.m_commandResultText);

            //pass each build list entry as a long argument: solve groups to 1, other objects to 2
            Iterator iter = m_buildList.iterator();
            while (iter.hasNext())
            {
                BaseObject secondary = (BaseObject)iter.next();
                // A SolveGroup id goes to slot 1 and makes the solve-group argument AW$XML_ARG:1;
                // any other entry goes to slot 2 and the object argument.
                if (secondary instanceof SolveGroup)
                    {
                    solveGroupList = "AW$XML_ARG:1";
                    this.m_owner.getConnection().executeCommand("call SET_LONG_ARG(" + this.quoteText(secondary.getId()) + ",1)");
                    m_listResults = this.m_owner.getConnection().getResults();	
                    this.m_commandResults = m_listResults[0];
                    this.m_commandResultText = m_listResults[1];	
                    if (new Integer(m_commandResults).intValue() < 0) 
                        throw new AWException(this.m_commandResultText);
                    }
                else {
                    objectList = "AW$XML_ARG:2";
                    this.m_owner.getConnection().executeCommand("call SET_LONG_ARG(" + this.quoteText(secondary.getId()) + ",2)");
                    m_listResults = this.m_owner.getConnection().getResults();	
                    this.m_commandResults = m_listResults[0];
                    this.m_commandResultText = m_listResults[1];	
                    if (new Integer(m_commandResults).intValue() < 0) 
                        throw new AWException(this.m_commandResultText);
                    }
                }
            
            // With no entries at all, both lists become the quoted ALL_ markers. Otherwise only
            // the lists that were used are quoted, and an unused one stays bare NA. For example,
            // two dimensions give 'AW$XML_ARG:2' and NA.
            if (objectList.equals("NA") && solveGroupList.equals("NA"))
                {
                objectList = this.quoteValue("ALL_OBJECTS");
                solveGroupList = this.quoteValue("ALL_SOLVEGROUPS");
                }
            else {
                if (!objectList.equals("NA"))
                    {
                    objectList = this.quoteValue(objectList);
                    }
                if (!solveGroupList.equals("NA"))
                    {
                    solveGroupList = this.quoteValue(solveGroupList);
                    }
                }

            String awName;

            // The active object's name takes precedence over m_AWName for the AW argument.
            if (this.m_activeObject != null)
                awName = this.m_activeObject.getName();
            else awName = this.m_AWName;
            
            // Adds 1 to the zero-based Calendar month and does not pad, so month 0, day 5, hour 9,
            // minute 5 gives '1-5-<year> 9:5'.
            String startString = "NA";
            if (m_startDate != null)
                {
                startString = this.quoteValue((m_startDate.get(GregorianCalendar.MONTH) + 1) + "-" + m_startDate.get(GregorianCalendar.DAY_OF_MONTH) + "-" + m_startDate.get(GregorianCalendar.YEAR) + " " + m_startDate.get(GregorianCalendar.HOUR_OF_DAY) + ":" + m_startDate.get(GregorianCalendar.MINUTE));
                }

            // The argument order is build type, AW name, object list, solve-group list,
            // CleanMeasures, CleanAttrs, CleanDim, TrackStatus, MaxJobQueues, start date, and a
            // trailing NA. Booleans become true or false through string concatenation.
            this.m_owner.getConnection().executeCommand("call build_driver("
             + this.quoteText(m_buildType) + "," + this.quoteText(awName) + "," + objectList + "," + solveGroupList + "," + this.m_cleanMeasures + "," 
             + this.m_cleanAttrs + "," + this.m_cleanDim + "," + m_trackStatus + "," + m_maxJobQueues + "," + startString + ",NA)");
            m_listResults = this.m_owner.getConnection().getResults();
            this.m_commandResults = m_listResults[0];
            this.m_commandResultText = m_listResults[1];
            if (new Integer(m_commandResults).intValue() < 0)
                throw new AWException(this.m_commandResultText);
            }
        catch (Exception e) {
            // m_AWName is preferred in the error arguments, the reverse of the precedence used for
            // the command. The active object's name is used only when m_AWName is null, and the
            // original exception is kept as the cause.
            if (this.m_AWName != null)
                { throw new AWException("AWXML-ERR-NUM-700000", new Object[] {"BUILDDATABASE", this.m_AWName}, e);}
            throw new AWException("AWXML-ERR-NUM-700000", new Object[] {"BUILDDATABASE", (this.m_activeObject != null) ? this.m_activeObject.getName() : null}, e);
            }
        }
    
    /** Executes a BuildDatabase action on the given connection and returns
     * the output of the build driver call.
     * <code>START METHOD</code> */
    public String Execute(AWConnection activeRealConnection){
        // Follows the same steps as Execute but on the given connection rather than the owner's.
        // It returns the text of the build_driver show command instead of issuing a call.
        String result = null;
        try {
            String objectList = "NA";
            String solveGroupList = "NA";

            // Sets ___xml_retcode to 0 and ___xml_errortext to na before the other commands; its
            // results are not read.
            activeRealConnection.executeCommand("___xml_retcode=0;___xml_errortext=na");
            activeRealConnection.executeCommand("call SET_LONG_ARG(NA,1)");
            m_listResults = activeRealConnection.getResults();
            this.m_commandResults = m_listResults[0];
            this.m_commandResultText = m_listResults[1];
            if (new Integer(m_commandResults).intValue() < 0)
                throw new AWException(this.m_commandResultText);

            activeRealConnection.executeCommand("call SET_LONG_ARG(NA,2)");
            m_listResults = activeRealConnection.getResults();
            this.m_commandResults = m_listResults[0];
            this.m_commandResultText = m_listResults[1];
            if (new Integer(m_commandResults).intValue() < 0)
                throw new AWException(this.m_commandResultText);

            //pass each build list entry as a long argument: solve groups to 1, other objects to 2
            Iterator iter = m_buildList.iterator();
            while (iter.hasNext())
            {
                BaseObject secondary = (BaseObject)iter.next();
                if (secondary instanceof SolveGroup)
                    {
                    solveGroupList = "AW$XML_ARG:1";
                    activeRealConnection.executeCommand("call SET_LONG_ARG(" + this.quoteText(secondary.getId()) + ",1)");
                    m_listResults = activeRealConnection.getResults();
                    this.m_commandResults = m_listResults[0];
                    this.m_commandResultText = m_listResults[1];
                    if (new Integer(m_commandResults).intValue() < 0)
                        throw new AWException(this.m_commandResultText);
                    }
                else {
                    objectList = "AW$XML_ARG:2";
                    activeRealConnection.executeCommand("call SET_LONG_ARG(" + this.quoteText(secondary.getId()) + ",2)");
                    m_listResults = activeRealConnection.getResults();
                    this.m_commandResults = m_listResults[0];
                    this.m_commandResultText = m_listResults[1];
                    if (new Integer(m_commandResults).intValue() < 0)
                        throw new AWException(this.m_commandResultText);
                    }
                }

            if (objectList.equals("NA") && solveGroupList.equals("NA"))
                {
                objectList = this.quoteValue("ALL_OBJECTS");
                solveGroupList = this.quoteValue("ALL_SOLVEGROUPS");
                }
            else {
                if (!objectList.equals("NA"))
                    {
                    objectList = this.quoteValue(objectList);
                    }
                if (!solveGroupList.equals("NA"))
                    {
                    solveGroupList = this.quoteValue(solveGroupList);
                    }
                }

            String awName = null;

            if (this.m_activeObject != null)
                awName = this.m_activeObject.getName();
            else awName = this.m_AWName;

            String startString = "NA";
            if (m_startDate != null)
                {
                startString = this.quoteValue((m_startDate.get(GregorianCalendar.MONTH) + 1) + "-" + m_startDate.get(GregorianCalendar.DAY_OF_MONTH) + "-" + m_startDate.get(GregorianCalendar.YEAR) + " " + m_startDate.get(GregorianCalendar.HOUR_OF_DAY) + ":" + m_startDate.get(GregorianCalendar.MINUTE));
                }

            // The commas option is pushed, set to no for the show output, and popped afterwards.
            // The text executeCommand returns is what this method hands back.
            result = activeRealConnection.executeCommand("push commas;commas=no;show build_driver("
             + this.quoteText(m_buildType) + "," + this.quoteText(awName) + "," + objectList + "," + solveGroupList + "," + this.m_cleanMeasures + "," 
             + this.m_cleanAttrs + "," + this.m_cleanDim + "," + m_trackStatus + "," + m_maxJobQueues + "," + startString + ",NA);pop commas");
            m_listResults = activeRealConnection.getResults();
            this.m_commandResults = m_listResults[0];
            this.m_commandResultText = m_listResults[1];	
            if (new Integer(m_commandResults).intValue() < 0) 
                throw new AWException(this.m_commandResultText);
            }
        catch (Exception e) {
            if (this.m_AWName != null)
                { throw new AWException("AWXML-ERR-NUM-700000", new Object[] {"BUILDDATABASE", this.m_AWName}, e);}
            throw new AWException("AWXML-ERR-NUM-700000", new Object[] {"BUILDDATABASE", (this.m_activeObject != null) ? this.m_activeObject.getName() : null}, e);
            }
        // Reached only when every return code was non-negative; otherwise the catch above has
        // already thrown.
        return result;
        }

	/** <table><tr><td><b>CleanDim Attribute</b></td></tr>
	<tr><td><b>CleanDim</b></td>
	<td>This method sets the CleanDim flag passed to the build driver. <br>
	<b>NOTE:</b><br>The value set here is true or false, on or off. <br><b>Private/Public:</b><br>Public method</td>
	</tr></table><code>START METHOD</code> */
	public void setCleanDim(boolean onoff)
	{ m_cleanDim = onoff;
	}

	/**
	 * The Boolean overloads of these setters unbox their argument, so passing null throws
	 * NullPointerException.
	 */
	public void setCleanDim(Boolean onoff)
	{ m_cleanDim = onoff.booleanValue();
	}
	
	/** Gets the value of the cleandim attribute
	 *@return  the value of the cleandim attribute	 <br><b>Private/Public:</b><br>Public method
	 * <code>START METHOD</code> */
	public boolean getCleanDim()
	{ return this.m_cleanDim;
	}

	
	/** <table><tr><td><b>CleanAttrs Attribute</b></td></tr>
	<tr><td><b>CleanAttrs</b></td>
	<td>This method sets the CleanAttrs flag passed to the build driver.<br>
	<b>Note:</b><br>The value is boolean. <br><b>Private/Public:</b><br>Public method</td>
	</tr></table><code>START METHOD</code> */
	public void setCleanAttrs(boolean onoff)
	{ m_cleanAttrs = onoff;
	}
	
	/**
	 * Unboxes like the other Boolean setters; null throws NullPointerException.
	 */
	public void setCleanAttrs(Boolean onoff)
	{ m_cleanAttrs = onoff.booleanValue();
	}
	
	/** Gets the value of the cleanattrs attribute
	 *@return  the value of the cleanattrs attribute	 
	 <br><b>Private/Public:</b><br>Public method
	 * <code>START METHOD</code> */
	public boolean getCleanAttrs()
	{ return this.m_cleanAttrs;
	}
	
	/** <table><tr><td><b>CleanMeasures Attribute</b></td></tr>
	<tr><td><b>CleanMeasures</b></td>
	<td>This method sets the CleanMeasures flag passed to the build driver.
	<b>Note:</b><br>The value is boolean. <br><b>Private/Public:</b><br>Public method</td>
	</tr></table><code>START METHOD</code> */
	public void setCleanMeasures(boolean onoff)
	{ m_cleanMeasures = onoff;
	}

	/**
	 * Unboxes like the other Boolean setters; null throws NullPointerException.
	 */
	public void setCleanMeasures(Boolean onoff)
	{ m_cleanMeasures = onoff.booleanValue();
	}
	
	/** Gets the value of the cleanmeasures attribute
	 *@return  the value of the cleanmeasures attribute	 
	 <br><b>Private/Public:</b><br>Public method
	 * <code>START METHOD</code> */
	public boolean getCleanMeasures()
	{
	return this.m_cleanMeasures;
	}

	/** <table><tr><td><b>RunSolve Attribute</b></td></tr>
	<tr><td><b>RunSolve</b></td>
	<td>This method sets the RunSolve attribute written to XML. <br>
	<b>Note:</b><br>The setting is boolean. <br><b>Private/Public:</b><br>Public method</td>
	</tr></table><code>START METHOD</code> */
	public void setRunSolve(boolean onoff)
	{ m_runSolve = onoff;
	}
	
	/**
	 * Unboxes like the other Boolean setters; null throws NullPointerException.
	 */
	public void setRunSolve(Boolean onoff)
	{ m_runSolve = onoff.booleanValue();
	}
	
	/** Gets the value of the run solve attribute
		*@return  the value of the runsolve attribute <br><b>Private/Public:</b><br>Public method
		* <code>START METHOD</code> */
	public boolean getRunSolve()
	{ return this.m_runSolve;
	}
	
	/** <table><tr><td><b>TrackStatus Attribute</b></td></tr>
	<tr><td><b>TrackStatus</b></td>
	<td>This method sets the TrackStatus flag passed to the build driver.
	<br>
	<b>Note:</b><br> This setting is boolean, true or false. <br><b>Private/Public:</b><br>Public method</td>
	</tr></table><code>START METHOD</code> */
	public void setTrackStatus(boolean onoff)
	{ m_trackStatus = onoff;
	}

	/**
	 * Unboxes like the other Boolean setters; null throws NullPointerException.
	 */
	public void setTrackStatus(Boolean onoff)
	{ m_trackStatus = onoff.booleanValue();
	}
	
	/** Gets the value of the trackstatus attribute
		*@return  the value of the trackstatus attribute <br><b>Private/Public:</b><br>Public method
		* <code>START METHOD</code> */
	public boolean getTrackStatus()
	{ return this.m_trackStatus;
	}

    /** Method to stop a build job.
     *<br><b>Private/Public:</b><br>Public method<br>
     * <code>START METHOD</code> */
    public static String StopBuildJob(AWConnection activeConnection, int jobid)
        {
        // Runs on the given connection and needs no action instance. It returns the code text when
        // the code is non-negative and throws AWException with the message when it is negative.
        // With no try block here, a non-numeric code surfaces as NumberFormatException.
        String result = null;
        activeConnection.executeCommand("call stop_build_job(" + jobid + ")");
        String[] results = activeConnection.getResults();
        String code = results[0];
        String message = results[1];	
        if (new Integer(code).intValue() < 0)
            throw new AWException (message);
        else result = code;
        return (result);
        }
        
    /** Method to modify the number of parallel processes.
     *<br><b>Private/Public:</b><br>Public method<br>
     * <code>START METHOD</code> */
    public static String ModifyJobProcesses(AWConnection activeConnection, int jobid, int processcount)
        {
        // Same code and message handling as StopBuildJob; the job id and process count are sent as
        // plain integers.
        String result = null;
        activeConnection.executeCommand("call manage_parallel_processes(" + jobid + ", " + processcount + ")");
        String[] results = activeConnection.getResults();
        String code = results[0];
        String message = results[1];	
        if (new Integer(code).intValue() < 0)
            throw new AWException (message);
        else result = code;
        return (result);
        }

	/** Executes a BuildDatabase action on the owner's connection, passing the
    * build list ids directly in the build driver call, and returns the
    * output of that call.
     * <code>START METHOD</code> */
	public String ExecuteBuild(){
		// Builds the lists from escaped ids instead of SET_LONG_ARG slots, with ids joined in
		// build-list order. It returns the show output straight away without reading getResults.
		String result = null;
		try {
        String objectList = "NA";
        String solveGroupList = "NA";
		//join the build list ids: solve groups and other objects go to separate lists
        Iterator iter = m_buildList.iterator();
        while (iter.hasNext())
        {
            BaseObject secondary = (BaseObject)iter.next();
			
            if (secondary instanceof SolveGroup)
			{
				// NA marks a list that is still empty; the first id replaces it.
				if (solveGroupList.equals("NA")){
                        solveGroupList = escapeText(secondary.getId());
                }
				else
		    	{
                    // The Java literal "\\n" is a backslash and an n (two characters), not a
                    // newline. Solve groups S1 and S2 therefore give 'S1\nS2' after quoting.
                    solveGroupList = solveGroupList + "\\n" + escapeText(secondary.getId());
				}
            }
			else 
			{
				if (objectList.equals("NA")){
                        objectList = escapeText(secondary.getId());
                }
				else
			{
                objectList = objectList + "\\n" + escapeText(secondary.getId());
			}
		}
		}

        // Uses the same ALL_ and NA rules as Execute, applied to the joined id lists.
        if (objectList.equals("NA") && solveGroupList.equals("NA"))
        {
            objectList = this.quoteValue("ALL_OBJECTS");
            solveGroupList = this.quoteValue("ALL_SOLVEGROUPS");
        }
        else
        {
            if (!objectList.equals("NA"))
			{
                objectList = this.quoteValue(objectList);
			}
            if (!solveGroupList.equals("NA"))
			{
                solveGroupList = this.quoteValue(solveGroupList);
			}
		}

        String awname = null;
		if (this.m_activeObject != null)
			awname = this.m_activeObject.getName();
		else 
			awname = this.m_AWName;

		String startString = "NA";
        if (m_startDate != null)
        {
            startString = this.quoteValue((m_startDate.get(GregorianCalendar.MONTH) + 1) + "-" + m_startDate.get(GregorianCalendar.DAY_OF_MONTH) + "-" + m_startDate.get(GregorianCalendar.YEAR) + " " + m_startDate.get(GregorianCalendar.HOUR_OF_DAY) + ":" + m_startDate.get(GregorianCalendar.MINUTE));
        }

            result = this.m_owner.getConnection().executeCommand("push commas;commas=no;show build_driver("
                     + this.quoteText(m_buildType) + "," + this.quoteText(awname) + "," + objectList + ","
					 + solveGroupList + "," + this.m_cleanMeasures + "," 
                     + this.m_cleanAttrs + "," + this.m_cleanDim + "," + m_trackStatus + "," + m_maxJobQueues + "," + startString + ",NA);pop commas");
		}
        catch (Exception e) {
            // Wraps any failure, such as a missing owner or connection, in the same error code and
            // arguments as Execute.
            if (this.m_AWName != null)
                { throw new AWException("AWXML-ERR-NUM-700000", new Object[] {"BUILDDATABASE", this.m_AWName}, e);}
            throw new AWException("AWXML-ERR-NUM-700000", new Object[] {"BUILDDATABASE", (this.m_activeObject != null) ? this.m_activeObject.getName() : null}, e);
            }
        return result;
	}
}
