package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.streams.StreamsMsg;

import org.apache.log4j.Category;

/**
 * This is a Bean class for holding details of an apply process 
 */
public class ApplyDetailsBean implements java.lang.Cloneable 
{
    private String applyName = "",
                   queueName = "",
                   queueSchema = "",
                   status = "",
                   pveRulesetName = "",
                   pveRulesetOwner = "",
                   nveRulesetName = "",
                   nveRulesetOwner = "",
                   preCommitHandler = "",
                   ddlHandler = "",
                   messageHandler = "",
                   errorNumber = "", 
                   applyCaptured = "",
                   applyTag ="",
                   maxApplMsgNo = "",
                   searchType = "";
    private ObjectsDataSource objSrc = null;
    private ObjectsUIDataSource ds = null;
    private Locale locale = null;
    private static final Category s_log = Category.getInstance ( "eml.streams.apply" );
    private boolean versionHigherthan9_2 = true;
    
    /**
     * Constructor for ApplyDetailsBean class. 
     * @param name - the name of the apply process
     * @param versionHigherThan9_2 - whether the database version is 10.1.0 or higher
     */
    public ApplyDetailsBean (String name,boolean versionHigherThan9_2)
    {
        applyName = name;
        versionHigherthan9_2 = versionHigherThan9_2;
    }

    /**
     * Gets the name of the apply process.
     * @return String name of the apply process
     */
    public String getApplyName()
    {
        return applyName;
    }
    /**
     * sets name of the apply process.
     */
    public void setApplyName(String value)
    {
        applyName = value;
    }
    /**
     * Gets the name of the Queue Name.
     * @return String name of the queue
     */
    public String getQueueName()
    {
        return queueName;
    }
    /**
     * sets the name of the Queue Name.
     */
    public void setQueueName(String value)
    {
        queueName = value;
    }
    /**
     * Gets the name of the Queue Schema.
     * @return String schema of the queue
     */
    public String getQueueSchema()
    {
        return queueSchema;
    }
    /**
     * sets the name of the Queue Schema.
     */
    public void setQueueSchema(String value)
    {
        queueSchema = value;
    }
    /**
     * Gets the status.
     * @return String status
     */
    public String getStatus()
    {
        return status;
    }
    /**
     * sets the status.
     */
    public void setStatus(String value)
    {
        status = value;
    }

    /**
     * Gets the name of the pve ruleset name.
     * @return String name of the pve ruleset name
     */
    public String getPveRulesetName()
    {
        return pveRulesetName;
    }
    /**
     * sets the name of the pve ruleset name.
     */
    public void setPveRulesetName(String value)
    {
        pveRulesetName = value;
    }
    
    /**
     * Gets the name of the pve ruleset owner.
     * @return String name of the pve ruleset owner
     */
    public String getPveRulesetOwner()
    {
        return pveRulesetOwner;
    }
    /**
     * sets the name of the pve ruleset owner.
     */
    public void setPveRulesetOwner(String value)
    {
        pveRulesetOwner = value;
    }

    /**
     * Gets the name of the nve ruleset name.
     * @return String name of the nve ruleset name
     */
    public String getNveRulesetName()
    {
        return nveRulesetName;
    }
    /**
     * sets the name of the nve ruleset name.
     */
    public void setNveRulesetName(String value)
    {
        nveRulesetName = value;
    }

    /**
     * Gets the name of the nve ruleset owner.
     * @return String name of the nve ruleset owner
     */
    public String getNveRulesetOwner()
    {
        return nveRulesetOwner;
    }
    /**
     * sets the name of the nve ruleset owner.
     */
    public void setNveRulesetOwner(String value)
    {
        nveRulesetOwner = value;
    }

    /**
     * Gets the name of the pre commit handler.
     * @return String pre commit handler name
     */
    public String getPreCommitHandler()
    {
        return preCommitHandler;
    }
    /**
     * Sets the name of the pre commit handler.
     */
    public void setPreCommitHandler(String value)
    {
        preCommitHandler = value;
    }

    /**
     * Gets the name of the ddl  handler.
     * @return String ddl handler name
     */
    public String getDdlHandler()
    {
        return ddlHandler;
    }
    /**
     * Sets the name of the ddl  handler.
     */
    public void setDdlHandler(String value)
    {
        ddlHandler = value;
    }

    /**
     * Gets the name of the message  handler.
     * @return String messsage  handler name
     */
    public String getMessageHandler()
    {
        return messageHandler;
    }
    /**
     * Sets the name of the user message handler.
     */
    public void setMessageHandler(String value)
    {
        messageHandler = value;
    }

    /**
     * Gets the info of the applyCaptured.
     * @return String applyCaptured
     */
    public String getApplyCaptured()
    {
        return applyCaptured;
    }
    /**
     * Sets the info of the applyCaptured.
     */
    public void setApplyCaptured(String value)
    {
        applyCaptured = value;
    }
    /**
     * Gets the info of the errorNumber.
     * @return String errorNumber
     */
    public String getErrorNumber()
    {
        return this.errorNumber;
    }
    /**
     * Sets the info of the errorNumber.
     */
    public void setErrorNumber(String value)
    {
        errorNumber = value;
    }

    /**
     * Gets the info of the applyTag.
     * @return String applyTag
     */
    public String getApplyTag()
    {
        return applyTag;
    }
    /**
     * Sets the info of the applyTag.
     */
    public void setApplyTag(String value)
    {
        applyTag = value;
    }

    /**
     * Gets the info of the MaxApplMsgNo.
     * @return String MaxApplMsgNo
     */
    public String getMaxApplMsgNo()
    {
        return maxApplMsgNo;
    }
    /**
     * Sets the info of the MaxApplMsgNo.
     */
    public void setMaxApplMsgNo(String value)
    {
        maxApplMsgNo = value;
    }

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }
    
    public Locale getLocale()
    {
        return this.locale;
    }
    
    public ObjectsUIDataSource getDataSource()
    {
        if(ds == null)
        {
            objSrc = new ObjectsDataSource(locale,versionHigherthan9_2);
            ds = new ObjectsUIDataSource(objSrc);
        }
        return ds;
    }

    public String getSearchType()
    {
        return this.searchType;
    }
    public void setSearchType(String searchTypeValue)
    {
        searchType = searchTypeValue;
    }
    public ListDataObjectList getSearchStrings()
    {
       ListDataObjectList dataObjList= new ListDataObjectList();
       String[] values = null;
       String[] texts = null;
       ResourceBundle rb = ResourceBundle.getBundle(StreamsMsg.class.getName(), locale ); 
        if (s_log.isDebugEnabled())
        {
            s_log.debug ("ApplyController.setRequestAttributes() -> searchType RULE_TYPE from bundle: " + rb.getString("RULE_TYPE"));
            s_log.debug ("ApplyController.setRequestAttributes() -> searchType CHANGE_TYPE from bundle: " + rb.getString("CHANGE_TYPE"));
        }
             
        if (searchType.equals("Rule Type"))
        {
            if (versionHigherthan9_2)
            {
                values = new String[]{"TABLE","SCHEMA","GLOBAL","SUBSET"};
                texts = new String[]{rb.getString("TABLE"),rb.getString("SCHEMA"),rb.getString("GLOBAL"),rb.getString("SUBSET")}; 
            }
            else
            {
                values = new String[]{"TABLE","SCHEMA","GLOBAL"};
                texts = new String[]{rb.getString("TABLE"),rb.getString("SCHEMA"),rb.getString("GLOBAL")}; 
            }
        }
        else if (searchType.equals("Change Type"))
        {
            values = new String[]{"DML","DDL"};
            texts = new String[]{rb.getString("DML"),rb.getString("DDL")};        
        }

        if (values != null)
        {
           for (int i=0; i<values.length; i++) 
           {
                DictionaryData data = new DictionaryData();
                data.put("valueKey", values[i]);
                data.put("textKey", texts[i]);
                dataObjList.addItem( data ); 
           }
        }
            
        return dataObjList;
        
    }
}
