package oracle.ops.opsctl;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Every array below is an instance field, so all its getMsg lookups run each time an OutputHelper
 * is constructed, not when help is printed. Java runs these initializers after the Output
 * constructor returns, so m_output must already be usable by then.
 */
class OutputHelper extends Output
{
    /**
     * Each entry names its bundle with its key. A key is only looked up in the bundle it is paired
     * with, so moving an entry to another bundle needs that bundle's key.
     */
    private static MessageBundle msgBndl_Prko;
    private static MessageBundle msgBndl_Prkf;
    /**
     * In this class the Prkz keys are bare four-digit strings, while the Prko and Prkf keys carry
     * a double-underscore prefix and three digits. Keep that form when adding entries.
     */
    private static MessageBundle msgBndl_Prkz;

    // Message objects shown in the syntax help of each command
    public MsgObj[] syntax4DBAdd = {
    			m_output.getMsg (msgBndl_Prko, "__025"),
                m_output.getMsg (msgBndl_Prko, "__026"),
                m_output.getMsg (msgBndl_Prko, "__027"),
                m_output.getMsg (msgBndl_Prko, "__057"),
                m_output.getMsg (msgBndl_Prkf, "__630"),
                m_output.getMsg (msgBndl_Prkf, "__258"),
                m_output.getMsg (msgBndl_Prkz, "5052"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * Every syntax array ends with Prko __003 followed by Prko __004. New entries go before this
     * shared trailer so it stays last.
     */
    public MsgObj[] syntax4Remove = {
                m_output.getMsg (msgBndl_Prko, "__030"),
    			m_output.getMsg (msgBndl_Prkz, "5005"),
                m_output.getMsg (msgBndl_Prko, "__031"),
                m_output.getMsg (msgBndl_Prko, "__032"),
                m_output.getMsg (msgBndl_Prko, "__033"),
		m_output.getMsg (msgBndl_Prko, "__164"),
                m_output.getMsg (msgBndl_Prko, "__700"),
                m_output.getMsg (msgBndl_Prko, "__059"),
                m_output.getMsg (msgBndl_Prko, "__764"),
                m_output.getMsg (msgBndl_Prko, "__075"),
                m_output.getMsg (msgBndl_Prko, "__085"),
                m_output.getMsg (msgBndl_Prko, "__095"),
                m_output.getMsg (msgBndl_Prkf, "__377"),
                m_output.getMsg (msgBndl_Prko, "__741"),
                m_output.getMsg (msgBndl_Prko, "__761"),
                m_output.getMsg (msgBndl_Prkz, "1047"),
                m_output.getMsg (msgBndl_Prkz, "1056"),
                m_output.getMsg (msgBndl_Prko, "__199"),
                m_output.getMsg (msgBndl_Prko, "__220"),
                m_output.getMsg (msgBndl_Prko, "__367"),
                m_output.getMsg (msgBndl_Prko, "__680"),
                m_output.getMsg (msgBndl_Prkf, "__080"),
                m_output.getMsg (msgBndl_Prkz, "1097"),
                m_output.getMsg (msgBndl_Prkf, "__526"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prkf, "__405"),
                m_output.getMsg (msgBndl_Prkf, "__325"),
                m_output.getMsg (msgBndl_Prkf, "__549"),
                m_output.getMsg (msgBndl_Prkf, "__586"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * Prko __220 and Prkf __377 also appear in syntax4Remove. Changing the text behind either key
     * changes both help listings.
     */
    public MsgObj[] syntax4SIRemove = {
    			m_output.getMsg (msgBndl_Prko, "__134"),
    			m_output.getMsg (msgBndl_Prko, "__192"),
                m_output.getMsg (msgBndl_Prko, "__156"),
                m_output.getMsg (msgBndl_Prko, "__122"),
                m_output.getMsg (msgBndl_Prko, "__220"),
                m_output.getMsg (msgBndl_Prko, "__337"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prkz, "5082"),
		m_output.getMsg (msgBndl_Prkf, "__377"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * Every key here also appears in syntax4SIRemove, in the same relative order. This array is
     * that list with the other entries dropped, so an option added to both needs adding in both
     * places.
     */
    public MsgObj[] syntax4SIDBRemove = {
    			m_output.getMsg (msgBndl_Prko, "__134"),
    			m_output.getMsg (msgBndl_Prko, "__192"),
                m_output.getMsg (msgBndl_Prko, "__122"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prkz, "5082"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };    

    /**
     * This is a subset of syntax4Remove's keys. Both arrays point at the same messages, so they
     * share any wording change.
     */
    public MsgObj[] syntax4DBRemove = {
                m_output.getMsg (msgBndl_Prko, "__030"),
                m_output.getMsg (msgBndl_Prkz, "5005"),
                m_output.getMsg (msgBndl_Prko, "__031"),
                m_output.getMsg (msgBndl_Prko, "__032"),
                m_output.getMsg (msgBndl_Prko, "__075"),
                m_output.getMsg (msgBndl_Prkf, "__262"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * Prkf __379 is shared with syntax4SIModify, and Prkz 5056 and Prkf __260 are shared with
     * syntax4DBModify.
     */
    public MsgObj[] syntax4Modify = {
                m_output.getMsg (msgBndl_Prko, "__053"),
                m_output.getMsg (msgBndl_Prko, "__035"),
                m_output.getMsg (msgBndl_Prko, "__069"),
                m_output.getMsg (msgBndl_Prko, "__067"),
                m_output.getMsg (msgBndl_Prko, "__771"),
                m_output.getMsg (msgBndl_Prkf, "__062"),
                m_output.getMsg (msgBndl_Prkf, "__064"),
                m_output.getMsg (msgBndl_Prko, "__073"),
                m_output.getMsg (msgBndl_Prko, "__701"),
                m_output.getMsg (msgBndl_Prko, "__084"),
                m_output.getMsg (msgBndl_Prko, "__094"),
                m_output.getMsg (msgBndl_Prkf, "__379"),
                m_output.getMsg (msgBndl_Prko, "__742"),
                m_output.getMsg (msgBndl_Prko, "__762"),
                m_output.getMsg (msgBndl_Prko, "__198"),
                m_output.getMsg (msgBndl_Prkf, "__065"),
                m_output.getMsg (msgBndl_Prko, "__683"),
                m_output.getMsg (msgBndl_Prkz, "1057"),
                m_output.getMsg (msgBndl_Prkf, "__068"),
                m_output.getMsg (msgBndl_Prkz, "1096"),
                m_output.getMsg (msgBndl_Prkf, "__260"),
                m_output.getMsg (msgBndl_Prkz, "1139"),
                m_output.getMsg (msgBndl_Prkf, "__404"),
                m_output.getMsg (msgBndl_Prkz, "5056"),
                m_output.getMsg (msgBndl_Prkf, "__551"),
                m_output.getMsg (msgBndl_Prkf, "__584"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    public MsgObj[] syntax4SIModify = {	
    		m_output.getMsg (msgBndl_Prko, "__139"),
    		m_output.getMsg (msgBndl_Prko, "__187"),
    		m_output.getMsg (msgBndl_Prko, "__157"),
                m_output.getMsg (msgBndl_Prko, "__116"),
                m_output.getMsg (msgBndl_Prko, "__339"),
                m_output.getMsg (msgBndl_Prkf, "__292"),
                m_output.getMsg (msgBndl_Prkz, "5073"),
                m_output.getMsg (msgBndl_Prkf, "__379"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
        };
    
    /**
     * Every key here also appears in syntax4SIModify. Keep the two in step when an option applies
     * to both.
     */
    public MsgObj[] syntax4SIDBModify = {
            m_output.getMsg (msgBndl_Prko, "__139"),
    		m_output.getMsg (msgBndl_Prko, "__187"),
                m_output.getMsg (msgBndl_Prko, "__116"),
                m_output.getMsg (msgBndl_Prkf, "__292"),
                m_output.getMsg (msgBndl_Prkz, "5073"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
        };    

    /**
     * Unlike the other DB arrays, this one is not a pure subset of its full counterpart. Prkf
     * __719 appears in no other array here.
     */
    public MsgObj[] syntax4DBModify = {
                m_output.getMsg (msgBndl_Prko, "__053"),
                m_output.getMsg (msgBndl_Prko, "__035"),
                m_output.getMsg (msgBndl_Prko, "__069"),
		m_output.getMsg (msgBndl_Prkf, "__719"),
                m_output.getMsg (msgBndl_Prkf, "__260"),
                m_output.getMsg (msgBndl_Prkz, "5056"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    public MsgObj[] syntax4SetEnv = {
                m_output.getMsg (msgBndl_Prko, "__036"),
                m_output.getMsg (msgBndl_Prko, "__039"),
                m_output.getMsg (msgBndl_Prko, "__171"),
                m_output.getMsg (msgBndl_Prko, "__110"),
		m_output.getMsg (msgBndl_Prko, "__160"),
                m_output.getMsg (msgBndl_Prkf, "__081"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * Prko __160 is shared with syntax4SetEnv.
     */
    public MsgObj[] syntax4SISetEnv = {
    	m_output.getMsg (msgBndl_Prko, "__135"),
    	m_output.getMsg (msgBndl_Prko, "__160"),
    	m_output.getMsg (msgBndl_Prko, "__118"),
        m_output.getMsg (msgBndl_Prko, "__003"),
        m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * Its keys are syntax4SISetEnv without __160.
     */
    public MsgObj[] syntax4SIDBSetEnv = {
    	m_output.getMsg (msgBndl_Prko, "__135"),
    	m_output.getMsg (msgBndl_Prko, "__118"),
        m_output.getMsg (msgBndl_Prko, "__003"),
        m_output.getMsg (msgBndl_Prko, "__004")
    };    

    /**
     * Its keys are syntax4SetEnv reduced to __036 and __110.
     */
    public MsgObj[] syntax4DBSetEnv = {
                m_output.getMsg (msgBndl_Prko, "__036"),
                m_output.getMsg (msgBndl_Prko, "__110"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    public MsgObj[] syntax4UnsetEnv = {
                m_output.getMsg (msgBndl_Prko, "__040"),
                m_output.getMsg (msgBndl_Prko, "__043"),
                m_output.getMsg (msgBndl_Prko, "__172"),
                m_output.getMsg (msgBndl_Prko, "__111"),
		m_output.getMsg (msgBndl_Prko, "__161"),
                m_output.getMsg (msgBndl_Prkf, "__082"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * Prko __161 is shared with syntax4UnsetEnv.
     */
    public MsgObj[] syntax4SIUnsetEnv = {
                m_output.getMsg (msgBndl_Prko, "__136"),
                m_output.getMsg (msgBndl_Prko, "__161"),
                m_output.getMsg (msgBndl_Prko, "__119"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * Its keys are syntax4SIUnsetEnv without __161.
     */
    public MsgObj[] syntax4SIDBUnsetEnv = {
                    m_output.getMsg (msgBndl_Prko, "__136"),
                    m_output.getMsg (msgBndl_Prko, "__119"),
                    m_output.getMsg (msgBndl_Prko, "__003"),
                    m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * Its keys are syntax4UnsetEnv reduced to __040 and __111.
     */
    public MsgObj[] syntax4DBUnsetEnv = {
                    m_output.getMsg (msgBndl_Prko, "__040"),
                    m_output.getMsg (msgBndl_Prko, "__111"),
                    m_output.getMsg (msgBndl_Prko, "__003"),
                    m_output.getMsg (msgBndl_Prko, "__004")
    };

    public MsgObj[] syntax4GetEnv = {
                m_output.getMsg (msgBndl_Prko, "__044"),
                m_output.getMsg (msgBndl_Prko, "__047"),
                m_output.getMsg (msgBndl_Prko, "__170"),
                m_output.getMsg (msgBndl_Prko, "__109"),
		m_output.getMsg (msgBndl_Prko, "__159"),
                m_output.getMsg (msgBndl_Prkf, "__083"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };
    
    /**
     * Prko __159 is shared with syntax4GetEnv.
     */
    public MsgObj[] syntax4SIGetEnv = {
    	    m_output.getMsg (msgBndl_Prko, "__137"),
    	    m_output.getMsg (msgBndl_Prko, "__159"),
    	    m_output.getMsg (msgBndl_Prko, "__117"),
    	    m_output.getMsg (msgBndl_Prko, "__003"),
            m_output.getMsg (msgBndl_Prko, "__004")
        };
    
    /**
     * Its keys are syntax4SIGetEnv without __159.
     */
    public MsgObj[] syntax4SIDBGetEnv = {
    	    m_output.getMsg (msgBndl_Prko, "__137"),
    	    m_output.getMsg (msgBndl_Prko, "__117"),
    	    m_output.getMsg (msgBndl_Prko, "__003"),
            m_output.getMsg (msgBndl_Prko, "__004")
        };    

    /**
     * Its keys are syntax4GetEnv reduced to __044 and __109.
     */
    public MsgObj[] syntax4DBGetEnv = {
                    m_output.getMsg (msgBndl_Prko, "__044"),
                    m_output.getMsg (msgBndl_Prko, "__109"),
                    m_output.getMsg (msgBndl_Prko, "__003"),
                    m_output.getMsg (msgBndl_Prko, "__004")
    };

    /**
     * This is the only syntax array whose first entry comes from Prkf rather than Prko. Consumers
     * that rely on position see that entry first.
     */
    public MsgObj[] syntax4ConfigNew = {
                m_output.getMsg (msgBndl_Prkf, "__500"),
                m_output.getMsg (msgBndl_Prko, "__048"),
                m_output.getMsg (msgBndl_Prko, "__050"),
                m_output.getMsg (msgBndl_Prko, "__051"),
                m_output.getMsg (msgBndl_Prko, "__163"),
                m_output.getMsg (msgBndl_Prko, "__702"),
                m_output.getMsg (msgBndl_Prko, "__060"),
                m_output.getMsg (msgBndl_Prko, "__765"),
                m_output.getMsg (msgBndl_Prko, "__070"),
                m_output.getMsg (msgBndl_Prko, "__077"),
                m_output.getMsg (msgBndl_Prko, "__087"),
                m_output.getMsg (msgBndl_Prkf, "__381"),
                m_output.getMsg (msgBndl_Prko, "__735"),
                m_output.getMsg (msgBndl_Prko, "__755"),
                m_output.getMsg (msgBndl_Prko, "__194"),
                m_output.getMsg (msgBndl_Prko, "__716"),
                m_output.getMsg (msgBndl_Prko, "__369"),
                m_output.getMsg (msgBndl_Prko, "__675"),
                m_output.getMsg (msgBndl_Prkz, "1050"),
                m_output.getMsg (msgBndl_Prkz, "1041"),
		m_output.getMsg (msgBndl_Prkf, "__079"),
                m_output.getMsg (msgBndl_Prkz, "1098"),
                m_output.getMsg (msgBndl_Prkf, "__534"),
		m_output.getMsg (msgBndl_Prkf, "__264"),
                m_output.getMsg (msgBndl_Prkz, "1134"),
                m_output.getMsg (msgBndl_Prkf, "__401"),
                m_output.getMsg (msgBndl_Prkf, "__322"),
                m_output.getMsg (msgBndl_Prkf, "__553"),
                m_output.getMsg (msgBndl_Prkf, "__581"),
                m_output.getMsg (msgBndl_Prko, "__003"),
                m_output.getMsg (msgBndl_Prko, "__004")
    };

}
