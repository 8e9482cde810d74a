/*
 * Writes a list of checkpoint objects to a UTF-8 XML file, replacing the whole file each time.
 * updateObjects snapshots the caller's vector and then calls writeCheckPoint. writeCheckPoint
 * creates any missing parent directories, writes the XML directive and standard header, then
 * builds a CHECKPOINTS tree with generateMainCheckPointNode. That method turns each checkpoint
 * into a CHECKPOINT element carrying LEVEL/NAME/DESC/STATE/TIMESTAMP attributes, plus an optional
 * nested CHECKPOINTS element for its children and a PROPERTY_LIST. Children are handled by
 * recursing through generateElementChildCheckpoints, so the XML nesting depth follows the child
 * depth. I/O failures reach the caller as CheckPointException carrying only the message.
 */
package oracle.cluster.impl.checkpoints;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.List;
import java.util.Vector;

import oracle.cluster.checkpoints.CheckPoint;
import oracle.cluster.checkpoints.CheckPointException;
import oracle.cluster.checkpoints.CheckPointProperty;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.XMLElement;

public class CheckPointWriter
{

    /**
     * Target path fixed at construction; every updateObjects call truncates and rewrites this
     * file.
     */
    private String m_checkPointFileName = null;
    /**
     * Null until updateObjects runs; writeCheckPoint reads it, so writeCheckPoint must not be
     * called before a snapshot exists.
     */
    private Vector m_checkPoints = null;

    public CheckPointWriter(String fileName)
    {
        m_checkPointFileName = fileName;

    }

    /**
     * The Vector copy is shallow: later adds or removes on the caller's vector do not affect this
     * write, but the CheckPoint objects themselves are shared. An IOException from opening or
     * writing the file is rethrown with its message only.
     */
    public void updateObjects(Vector checkpoints) throws CheckPointException
    {
        m_checkPoints = new Vector(checkpoints);

        try
        {
            writeCheckPoint();
        }
        catch (IOException io)
        {
            throw new CheckPointException(io.getMessage());
        }

    }

    private void writeCheckPoint() throws IOException, CheckPointException
    {
        /*
         * Create Directory structure before actually trying to write.
         */
        File oOutputFile = new File(m_checkPointFileName);
        // getParentFile returns null for a bare file name such as "ckpt.xml", which is why the
        // null check is needed before exists().
        File outputDir = oOutputFile.getParentFile();
        if (outputDir != null && !outputDir.exists())
        {
            // The boolean result of mkdirs is not checked; if the directories cannot be made, the
            // FileOutputStream below fails with FileNotFoundException.
            outputDir.mkdirs();
        }

        // Opening without append mode truncates any existing file, so the output always holds
        // exactly the current snapshot.
        FileOutputStream fWriter = new FileOutputStream(m_checkPointFileName);
        OutputStreamWriter oWriter = new OutputStreamWriter(fWriter, "UTF-8");
        BufferedWriter bWriter = new BufferedWriter(oWriter);
        // PrintWriter never throws IOException on writes; errors are only recorded internally, so
        // they have to be read back with checkError after closing.
        PrintWriter pWriter = new PrintWriter(bWriter, true);

        // write updated check point details
        pWriter.println(OixsXMLOps.createXMLDirective( true /* generateEncodingTypeUTF8 */));
        pWriter.println(OixsXMLOps.getStandardHeader());

        // The root element is built in memory and printed at once after the header lines.
        XMLElement m_elemCheckPoints = new XMLElement("CHECKPOINTS");
        m_elemCheckPoints = generateMainCheckPointNode(m_elemCheckPoints, m_checkPoints);

        // XML print
        m_elemCheckPoints.print(pWriter);

        try
        {
            pWriter.close();
            // checkError reports any failure from the earlier prints or from the flush during
            // close, turning a silent write error into an exception.
            if (pWriter.checkError())
                throw new IOException("Error writing " + m_checkPointFileName);
            // pWriter.close() already closed this whole stream chain, and closing an already
            // closed java.io stream has no further effect.
            bWriter.close();
            oWriter.close();
            fWriter.close();
        }
        catch(IOException e){
            throw new CheckPointException(e.getMessage());
        }
    }

    /**
     * Returns the same element it was given, with one CHECKPOINT appended per non-null entry, in
     * list order; null entries are skipped silently. An empty list leaves the element without
     * children.
     */
    private XMLElement generateMainCheckPointNode(XMLElement elemCheckPoints, Vector m_checkPoints)
    {
        int count_checkpoints = m_checkPoints.size();
        for (int i = 0; i < count_checkpoints; i++)
        {
            CheckPoint oicsChkPoint = null;
            if (m_checkPoints.get(i) != null)
            {
                oicsChkPoint = (CheckPoint) m_checkPoints.get(i);
                XMLElement checkpointList = generateCheckPointNode(oicsChkPoint);
                List childCheckPoints = null;

                // create for any child checkpoints present
                if (oicsChkPoint.getChildCheckPoints() != null)
                {
                    childCheckPoints = oicsChkPoint.getChildCheckPoints();
                    if (childCheckPoints != null)
                    {
                        // The nested CHECKPOINTS element is appended before PROPERTY_LIST, so
                        // children come first inside each CHECKPOINT.
                        XMLElement childCheckpointList = generateElementChildCheckpoints(childCheckPoints);
                        checkpointList.appendChild(childCheckpointList);
                    }
                }
                // Generate the Property List
                XMLElement propertiesList = generatePropertiesNode(oicsChkPoint);
                // This is null only when the checkpoint returns no property list; an empty list
                // still yields an empty PROPERTY_LIST element.
                if (propertiesList != null)
                {
                    checkpointList.appendChild(propertiesList);
                }
                elemCheckPoints.appendChild(checkpointList);
            }
        }
        return elemCheckPoints;
    }

    private XMLElement generateCheckPointNode(CheckPoint oicsChkPoint)
    {
        String name_checkpoint = oicsChkPoint.getCheckPointName();
        String desc_checkpoint = oicsChkPoint.getCheckPointDesc();
        // The timestamp is taken at write time, not when the checkpoint changed, so every rewrite
        // refreshes TIMESTAMP on all checkpoints. Timestamp.toString gives a form like "2000-01-02
        // 03:04:05.678".
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        String timestamp_checkpoint = timestamp.toString();
        int num_level_checkpoint = oicsChkPoint.getCheckPointLevel();
        int num_state_checkpoint = oicsChkPoint.getCheckPointState();

        // get the right strings from the  level/state found above
        String level_checkpoint = getStrLevel(num_level_checkpoint);
        String state_checkpoint = getStrState(num_state_checkpoint);

        XMLElement CHECKPOINTElement = new XMLElement("CHECKPOINT");
        Trace.out("DEBUG: Logging time stamp info in the ckpt: " + timestamp_checkpoint);
        // fill up the element
        CHECKPOINTElement.setAttribute("LEVEL", level_checkpoint);
        CHECKPOINTElement.setAttribute("NAME", name_checkpoint);
        CHECKPOINTElement.setAttribute("DESC", desc_checkpoint);
        CHECKPOINTElement.setAttribute("STATE", state_checkpoint);
        CHECKPOINTElement.setAttribute("TIMESTAMP", timestamp_checkpoint);
        return CHECKPOINTElement;
    }

    /**
     * Converts each property value to text according to its type code: 1 string, 2 number, 3
     * boolean, 4 string list. Any other code falls into the string branch and is labelled STRING
     * by getStrType.
     */
    private XMLElement generatePropertiesNode(CheckPoint oicsChkPoint)
    {
        XMLElement elemPropertyList = new XMLElement("PROPERTY_LIST");
        List checkpointprop = null;
        String value_prop = null;
        int size = -1;
        if (oicsChkPoint != null)
        {
            checkpointprop = oicsChkPoint.getAllCheckPointProperties();
            if (checkpointprop != null)
            {
                size = checkpointprop.size();
            }
            else
            {
                return null;
            }
            for (int k = 0; k < size; k++)
            {
                XMLElement elemProperty = new XMLElement("PROPERTY");
                CheckPointProperty oicsProp = (CheckPointProperty) checkpointprop.get(k);
                String name_prop = oicsProp.getName();
                int num_type_prop = oicsProp.getType();
                // type casting conversions for prop value
                if (num_type_prop == 3) // value is boolean. cast to string to set the value
                {
                    Boolean value = (Boolean) oicsProp.getValue();
                    // Auto-unboxing turns the Boolean into uppercase TRUE or FALSE rather than
                    // Boolean.toString's lowercase form.
                    if (value)
                    {
                        value_prop = "TRUE";
                    }
                    else
                    {
                        value_prop = "FALSE";
                    }
                }
                else if (num_type_prop == 4) // value is a string list
                {
                    if (oicsProp.getValue() != null)
                    {
                        String[] prop = (String[]) oicsProp.getValue();
                        // The array elements go to Utils.getString with "," as the separator; a
                        // null array is written as an empty VAL.
                        value_prop = oracle.ops.util.Utils.getString(prop, ",");
                    }
                    else
                    {
                        value_prop = "";
                    }
                }
                else if (num_type_prop == 2) // value is int. cast to string to set the value
                {
                    // String.valueOf(Object) gives "42" for an Integer 42 and the text "null" for
                    // a null value.
                    value_prop = String.valueOf(oicsProp.getValue());
                }
                else // value already is a string type
                {
                    // A direct cast, so a type-1 or unknown-type property must hold a String or
                    // null, otherwise ClassCastException is thrown.
                    value_prop = (String) oicsProp.getValue();
                }

                String type_prop = getStrType(num_type_prop);

                // fill up prop element
                elemProperty.setAttribute("NAME", name_prop);
                elemProperty.setAttribute("TYPE", type_prop);
                elemProperty.setAttribute("VAL", value_prop);
                // add prop element to prop list
                elemPropertyList.appendChild(elemProperty);
            }
            return elemPropertyList;
        }
        return null;
    }

    /*
     * Generate Child checkPoints
     */
    private XMLElement generateElementChildCheckpoints(List childCheckPoints)
    {
        int size_childCheckpoints = childCheckPoints.size();
        // Copied into a Vector only because generateMainCheckPointNode takes a Vector; the
        // recursion gives children the same CHECKPOINT layout as top-level entries.
        Vector childCheckpoints_vector = new Vector(childCheckPoints);

        XMLElement elemChildCheckPointList = new XMLElement("CHECKPOINTS");
        elemChildCheckPointList = generateMainCheckPointNode(elemChildCheckPointList, childCheckpoints_vector);
        return elemChildCheckPointList;
    }

    private String getStrState(int state)
    {
        // State 1 and every unrecognised value both map to START.
        if (state == 1)
            return "START";
        else if (state == 2)
            return "FAIL";
        else if (state == 3)
            return "SUCCESS";
        else
            return "START";
    }

    private String getStrLevel(int level)
    {
        if (level == 1)
            return "MAJOR";
        else if (level == 2)
            return "MINOR";
        else
            return null;
    }

    private String getStrType(int type)
    {
        // Unknown codes default to STRING, matching the string branch used for their values.
        if (type == 1)
            return "STRING";
        else if (type == 2)
            return "NUMBER";
        else if (type == 3)
            return "BOOLEAN";
        else if (type == 4)
            return "STRINGLIST";
        else
            return "STRING";
    }
}
