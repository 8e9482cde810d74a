/*
 * Holds a table of network interfaces, each row keyed by name, subnet and type, for a provisioning
 * page. setData fills the inherited m_table from "name#subnet#type" strings. The page then reads
 * and writes rows through cursor-style accessors: each call to a given getter or setter moves that
 * accessor's own counter to the next row and wraps to the first row after the last.
 * updateInterfaceType changes one row by name and subnet, and setPrivIntrList turns all rows into
 * two strings. The options for the type choice are a static list built from the resource bundle.
 */
package oracle.sysman.pp.racprov.ui.beans;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;

import org.apache.log4j.Category;

public class InterfaceBean extends AdvisorBaseBean
{


    /**
     * These values are stored in the type column, and setPrivIntrList maps them to codes 1, 2 and
     * 3.
     */
    public static final String INTERFACETYPE_PUBLIC = "PUBLIC";
    public static final String INTERFACETYPE_PRIVATE = "PRIVATE";
    public static final String INTERFACETYPE_UNKNOWN = "UNKNOWN";

    private final static Category LOGGER =
            Category.getInstance(InterfaceBean.class);

    private String m_tableName;
    private String interfaceName1 = "";
    private String subnet1 = "";
    private String interfaceType1 = "";
    private String interfaceName2 = "";
    private String subnet2 = "";
    private String interfaceType2 = "";
    private String privIntrList = "";
    private String privIntrListStr = "";
    private String storageTypeOCR = "";
    private String storageTypeVDSK = "";
    private String location = "";
    private boolean rowDisabled;
    private int cntrGet = 0;
    private int cntrSet = 0;
    /**
     * Row cursors, one per accessor, so reading and writing the same column advance independently;
     * each resets to 0 once it reaches the row count.
     */
    private int cntrSetIntType = 0;
    private int cntrGetIntType = 0;
    private int cntrSetIntName = 0;
    private int cntrGetIntName = 0;

    private int cntrSetSubnet = 0;
    private int cntrGetSubnet = 0;

    /**
     * Cursors for the two paired type getters; they count up to twice the row count because each
     * row is served on two consecutive calls.
     */
    private int cntrGetIntType1 = 0;
    private int cntrGetIntType2 = 0;


    private static final int NO_OF_COL = 3;
    public String colLabels[] = new String[NO_OF_COL];
    public String version = "";
    private boolean m_viewOnlyMode = false;
    private String showPage = "";
    private int tableBlockSize = 10;
    /**
     * These strings serve as column labels in setColHeaders and as row keys in setData,
     * updateInterfaceType and the accessors, so they must stay equal.
     */
    private static final String INTERFACE_NAME =
            "Interface Name";
    private static final String SUBNET =
            "Subnet";
    private static final String INTERFACE_TYPE =
            "Interface Type";
    private String interfaceType = "";
    private String subnet = "";
    private String interfaceName = "";

    /**
     * Static, so all beans share one option list; it is built whenever a constructor finds it
     * null.
     */
    private static volatile ListDataObjectList interfaceTypeList;
    private static final String MSG =
            "msg";
    private static final String MSG_TYPE =
            "msgType";

    private String m_uploadButtonClick = "";

    /**
     * Column headers are set before any rows arrive; m_table comes from the base class and must
     * already exist when setColHeaders runs.
     */
    public InterfaceBean(HttpServletRequest request)
    {
        super(request);

        setColHeaders();

        if (interfaceTypeList == null)
        {
            setInterfaceTypeList(request);
        }

    }

    public void setTableName(String s)
    {
        this.m_tableName = s;
    } // end setTableName()

    public String getTableName()
    {
        return this.m_tableName;
    } // end getTableName()

    public void setColHeaders()
    {
        // All three columns use the same comparator, named "PLATFORM_KEY", and the same true flag.
        ColumnInfo[] colInfo = new ColumnInfo[NO_OF_COL];
        colInfo[0] = new ColumnInfo(INTERFACE_NAME,
                                    new NamedStringComparator("PLATFORM_KEY"),
                                    true);
        colInfo[1] = new ColumnInfo(SUBNET,
                                    new NamedStringComparator("PLATFORM_KEY"),
                                    true);
        colInfo[2] = new ColumnInfo(INTERFACE_TYPE,
                                    new NamedStringComparator("PLATFORM_KEY"),
                                    true);

        m_table.setColumnInfo(colInfo);

    } //end setColHeaders()

    /**
     * Clears the existing rows, then adds one row per entry even when the entry is malformed. A
     * missing part becomes the empty string and makes the method return false. The rows end sorted
     * by column 0, the interface name.
     */
    public boolean setData(String[] retVal)
    {

        // each entry has the form "name#subnet#type"
        boolean success = true;

        clearRowsData();

        for (int j = 0; j < retVal.length; j++)
        {

            String[] fields = new String[NO_OF_COL];

            int findex = retVal[j].indexOf("#");
            int secindex = retVal[j].indexOf("#", findex + 1);

            // findex must be above 0, so a leading '#' or no '#' at all leaves the name empty.
            if (findex > 0)
            {
                fields[0] = retVal[j].substring(0, findex);
            }
            else
            {
                success = false;
                fields[0] = "";
            }
            // Two adjacent '#' characters leave the subnet empty.
            if (secindex > findex + 1)
            {
                fields[1] = retVal[j].substring(findex + 1, secindex);
            }
            else
            {
                success = false;
                fields[1] = "";
            }
            // A trailing '#' with nothing after it leaves the type empty.
            if (retVal[j].length() > (secindex + 1))
            {
                fields[2] =
                        retVal[j].substring(secindex + 1, retVal[j].length());
            }
            else
            {
                success = false;
                fields[2] = "";
            }

            // unknown interfaces are treated as public
            if (fields[2].equalsIgnoreCase("UNKNOWN"))
            {
                fields[2] = InterfaceBean.INTERFACETYPE_PUBLIC;
            }


            // A failure while building or adding one row skips only that row and leaves the return
            // value as it is.
            try
            {

                DictionaryData aRow = new DictionaryData();
                aRow.put(INTERFACE_NAME, fields[0]);
                aRow.put(SUBNET, fields[1]);
                aRow.put(INTERFACE_TYPE, fields[2]);

                LOGGER.debug(
                        "InterfaceBean.setData() : Interface name: " + fields[0]);
                LOGGER.debug(
                        "InterfaceBean.setData() : Subnet: " + fields[1]);
                LOGGER.debug(
                        "InterfaceBean.setData() : Interface type: " +
                        fields[2]);

                m_table.addItem(aRow);

            }
            catch (Exception pe)
            {
            }
        }

        m_table.sort(0);
        return success;
    }

    public void setViewOnlyMode(boolean mode)
    {
        this.m_viewOnlyMode = mode;
    } // end setViewOnlyMode()

    /*
    * @return Return string value of resource.
    */
    public String getViewOnlyMode()
    {
        // Reports the mode as "yes" or "no" rather than as a boolean.
        String retVal = "no";
        if (m_viewOnlyMode)
        {
            retVal = "yes";
        }
        return retVal;
    } // end getViewOnlyMode()

    public void setShowPage(String mode)
    {
        this.showPage = mode;
    } // end setShowPage()

    public String getShowPage()
    {
        return this.showPage;

    }

    /**
     * Null, blank and "descending" all pass true to m_table.sort; any other state passes false.
     */
    public void sort(String sortState, int colIdx)
    {

        if (sortState == null || sortState.trim().equals(""))
        {
            //support for default sorting
            m_table.sort(colIdx, true);
        }
        else
        {
            if (sortState.equals("descending"))
            {
                m_table.sort(colIdx, true);
            }
            else
            {
                m_table.sort(colIdx, false);
            }
        }
    }

    /**
     * Each option row pairs localised text from the bundle keys INTERFACE_TYPE_PUBLIC,
     * INTERFACE_TYPE_PRIVATE and INTERFACE_TYPE_UNKNOWN with the matching constant as its value.
     * The list is built in a local before it is assigned to the static field.
     */
    private void setInterfaceTypeList(HttpServletRequest request)
    {
        final String OPTION_TXT = "optionTxt";
        final String OPTION_VAL = "optionVal";

        ListDataObjectList list = new ListDataObjectList();

        ResourceBundle rb =
            RacProvisioningUtil.getResourceBundle(request);
        DictionaryData aRow = new DictionaryData();
        aRow.put(OPTION_TXT,
                 rb.getString("INTERFACE_TYPE_PUBLIC"));
        aRow.put(OPTION_VAL,
                 InterfaceBean.INTERFACETYPE_PUBLIC);
        list.addItem(aRow);

        aRow = new DictionaryData();
        aRow.put(OPTION_TXT,
                 rb.getString("INTERFACE_TYPE_PRIVATE"));
        aRow.put(OPTION_VAL,
                 InterfaceBean.INTERFACETYPE_PRIVATE);
        list.addItem(aRow);

        aRow = new DictionaryData();
        aRow.put(OPTION_TXT,
                 rb.getString("INTERFACE_TYPE_UNKNOWN"));
        aRow.put(OPTION_VAL,
                 InterfaceBean.INTERFACETYPE_UNKNOWN);
        list.addItem(aRow);
        interfaceTypeList = list;
    }

    public DataObjectList getInterfaceTypeList()
    {

        return this.interfaceTypeList;
    }

    /**
     * Changes only the first row whose name and subnet both match exactly; with no match the table
     * stays unchanged.
     */
    public void updateInterfaceType(String name, String subnet, String type)
    {

        System.out.println(
                "InterfaceBean.updateInterfaceType : Method Entry");
        System.out.println(" Printing the inputes : name = " + name +
                           " subnet = " + subnet + "type = " + type);
        int maxRows = m_table.getMax();
        DictionaryData data;


        for (int rowCnt = 0; rowCnt < maxRows; rowCnt++)
        {
            data = (DictionaryData)m_table.getActualItem(rowCnt);
            if (((String)data.selectValue(null,
                                          INTERFACE_NAME)).equals(name) &&
                ((String)data.selectValue(null,
                                          SUBNET)).equals(subnet))
            {
                data.updateValue(null, INTERFACE_TYPE, type);
                System.out.println(
                        "UPDATED THE NIC");
                break;
            }

        }

    }


    public void setInterfaceName1(String value)
    {
        this.interfaceName1 = value;
    }

    public String getInterfaceName1()
    {
        return this.interfaceName1;
    }

    public void setSubnet1(String value)
    {
        this.subnet1 = value;
    }

    public String getSubnet1()
    {
        return this.subnet1;
    }

    public void setInterfaceName2(String value)
    {
        this.interfaceName2 = value;
    }

    public String getInterfaceName2()
    {
        return this.interfaceName2;
    }

    public void setSubnet2(String value)
    {
        this.subnet2 = value;
    }

    public String getSubnet2()
    {
        return this.subnet2;
    }

    /**
     * Writes to the row under the set cursor, then advances it. With three rows, calls one to
     * three write rows 0, 1 and 2, and the fourth writes row 0 again, so values must be submitted
     * in table order.
     */
    public void setInterfaceName(String value)
    {
        //store the names in the correct sequence
        if (this.cntrSetIntName >= m_table.getMax())
        {
            this.cntrSetIntName = 0;
        }

        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrSetIntName);
        this.interfaceName = value;
        data.updateValue(null, INTERFACE_NAME, this.interfaceName);
        this.cntrSetIntName++;
    }

    /**
     * Reads the row under the get cursor, then advances it. This cursor is separate from the
     * setter's, so mixing reads and writes shifts neither.
     */
    public String getInterfaceName()
    {
        //store the names in the correct sequence

        if (this.cntrGetIntName >= m_table.getMax())
        {
            this.cntrGetIntName = 0;
        }

        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrGetIntName);
        this.interfaceName = (String)data.selectValue(null, INTERFACE_NAME);
        this.cntrGetIntName++;
        return interfaceName;
    }

    /**
     * Same cursor pattern as setInterfaceName, applied to the subnet column with its own counter.
     */
    public void setSubnet(String value)
    {

        //store the subnet in the correct sequence

        if (this.cntrSetSubnet >= m_table.getMax())
        {
            this.cntrSetSubnet = 0;
        }

        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrSetSubnet);
        this.subnet = value;
        data.updateValue(null, SUBNET, this.subnet);
        this.cntrSetSubnet++;
    }

    /**
     * Same cursor pattern as getInterfaceName, applied to the subnet column with its own counter.
     */
    public String getSubnet()
    {
        //store the subnet in the correct sequence

        if (this.cntrGetSubnet >= m_table.getMax())
        {
            this.cntrGetSubnet = 0;
        }

        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrGetSubnet);

        this.subnet = (String)data.selectValue(null, SUBNET);
        this.cntrGetSubnet++;
        return subnet;

    }

    /**
     * Same cursor pattern, applied to the type column; the value is kept both in the field and in
     * the row.
     */
    public void setInterfaceType(String value)
    {
        if (this.cntrSetIntType >= m_table.getMax())
        {
            this.cntrSetIntType = 0;
        }


        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrSetIntType);

        this.interfaceType = value;
        data.updateValue(null, INTERFACE_TYPE, this.interfaceType);

        this.cntrSetIntType++;
    }

    /**
     * Same cursor pattern as getInterfaceName, applied to the type column with its own counter.
     */
    public String getInterfaceType()
    {
        //store the interfaceType in the correct sequence

        if (this.cntrGetIntType >= m_table.getMax())
        {
            this.cntrGetIntType = 0;
        }

        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrGetIntType);

        this.interfaceType = (String)data.selectValue(null, INTERFACE_TYPE);
        this.cntrGetIntType++;
        return interfaceType;
    }

    /**
     * Only stores the field without touching the table; the next getInterfaceType1 call overwrites
     * it.
     */
    public void setInterfaceType1(String value)
    {
        this.interfaceType1 = value;
    }

    /**
     * Divides the counter by 2 so each row is served twice in a row: with two rows, calls return
     * rows 0, 0, 1, 1 and then start over.
     */
    public String getInterfaceType1()
    {
        //store the interfacetype in the correct sequence

        if (this.cntrGetIntType1 >= (m_table.getMax() * 2))
        {
            this.cntrGetIntType1 = 0;
        }

        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrGetIntType1 / 2);

        this.interfaceType1 = (String)data.selectValue(null, INTERFACE_TYPE);
        this.cntrGetIntType1++;
        return interfaceType1;
    }

    /**
     * Only stores the field; getInterfaceType2 overwrites it from the table.
     */
    public void setInterfaceType2(String value)
    {
        this.interfaceType2 = value;
    }

    /**
     * Walks the rows like getInterfaceType1 but returns the opposite type: PUBLIC, compared
     * ignoring case, yields PRIVATE, and any other value yields PUBLIC.
     */
    public String getInterfaceType2()
    {
        //store the interfacetype in the correct sequence

        if (this.cntrGetIntType2 >= (m_table.getMax() * 2))
        {
            this.cntrGetIntType2 = 0;
        }

        DictionaryData data =
            (DictionaryData)m_table.getActualItem(this.cntrGetIntType2 / 2);

        this.interfaceType2 = (String)data.selectValue(null, INTERFACE_TYPE);

        if (this.interfaceType2.equalsIgnoreCase(InterfaceBean.INTERFACETYPE_PUBLIC))
        {
            this.interfaceType2 = InterfaceBean.INTERFACETYPE_PRIVATE;
        }
        else
        {
            this.interfaceType2 = InterfaceBean.INTERFACETYPE_PUBLIC;
        }
        this.cntrGetIntType2++;
        return interfaceType2;
    }

    /**
     * Both strings stay empty until setPrivIntrList runs, and they do not follow later table
     * changes.
     */
    public String getPrivIntrList()
    {
        return this.privIntrList;
    }

    public String getPrivIntrListStr()
    {
        return this.privIntrListStr;
    }

    public void setPrivIntrList()
    {
        this.privIntrList = "{";
        this.privIntrListStr = "";
        //storing in the format {name:subnet:typeCode,...}
        for (int i = 0; i < m_table.getMax(); i++)
        {
            DictionaryData data =
                (DictionaryData)m_table.getActualItem(i);
            privIntrList +=
                    (String)data.selectValue(null, INTERFACE_NAME);
            privIntrListStr +=
                    (String)data.selectValue(null, INTERFACE_NAME);
            privIntrList += ":" +
                    (String)data.selectValue(null, SUBNET);
            privIntrListStr += ":" +
                    (String)data.selectValue(null, SUBNET);

            String intType =
                    (String)data.selectValue(null, INTERFACE_TYPE);

            if (intType.equalsIgnoreCase(InterfaceBean.INTERFACETYPE_PUBLIC))
            {
                privIntrList += ":" + "1";
                privIntrListStr +=
                        ":" + InterfaceBean.INTERFACETYPE_PUBLIC;

            }
            else if (intType.equalsIgnoreCase(InterfaceBean.INTERFACETYPE_PRIVATE))
            {
                privIntrList += ":" + "2";
                privIntrListStr +=
                        ":" + InterfaceBean.INTERFACETYPE_PRIVATE;
            }
            else
            {
                privIntrList += ":" + "3";
                privIntrListStr +=
                        ":" + InterfaceBean.INTERFACETYPE_UNKNOWN;
            }
            privIntrList += ",";
            privIntrListStr += ",";

        }
        // Removes the trailing comma; an empty table gives "{}" and an empty string.
        if (m_table.getMax() > 0)
        {
            privIntrList =
                    privIntrList.substring(0, privIntrList.length() - 1);
            privIntrListStr =
                    privIntrListStr.substring(0, privIntrListStr.length() - 1);
        }
        privIntrList += "}";
    }

    /**
     * The row count as reported by m_table.getMax(), which also bounds every cursor.
     */
    public int getNumberOfInterfaces()
    {
        return this.m_table.getMax();
    }

    /**
     * Each character of separator acts as a delimiter, empty tokens are skipped and every token is
     * trimmed. The array is sized from countTokens before the loop, so it holds exactly the tokens
     * found.
     */
    private String[] splitString(String Source, String separator)
    {
        StringTokenizer strtok =
            new StringTokenizer(Source, separator);
        int i = 0;
        String[] retArr = new String[strtok.countTokens()];

        while (strtok.hasMoreTokens())
        {
            retArr[i] = strtok.nextToken().trim();
            i++;
        }

        return retArr;
    }
}
