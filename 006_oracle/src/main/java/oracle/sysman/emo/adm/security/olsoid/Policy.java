/*
 * Holds the attributes of a labeling policy and checks and stores them in a directory through an
 * OID connection. Two PolicyAttr objects are kept: the bean-style getters and setters read and
 * write the current set, while the original set is passed along only in onEdit. validate fills a
 * Hashtable of field keys to localized messages, checking the names, the enforcement flags and
 * each non-blank entry of the level, compartment and group lists. onCreate and onEdit hand the
 * attributes to PolicyManager and wrap any failure in an AdminObjectException.
 */
package oracle.sysman.emo.adm.security.olsoid;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.security.ols.policy.Label;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.adm.sec.olsoid.PolicyConstants;
import oracle.sysman.db.rsc.sec.OLSOIDMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecInitializer;
import oracle.sysman.emo.adm.security.common.EntDBSecObject;

import org.apache.log4j.Category;

public class Policy extends EntDBSecObject implements PolicyConstants
{
    /**
     * Created on the first call to getInitializer and reused afterwards, so it keeps the locale
     * that was in effect at that first call.
     */
    private PolicyInitializer policyAdmObjInitializer = null;

    private static final Category s_log = Category.getInstance("olsoid.Policy");

    /**
     * Current and original attributes start as two separate empty PolicyAttr objects; the setters
     * below change only the current one.
     */
    public Policy()
    {
        setCurrentAttributes(new PolicyAttr());
        setOriginalAttributes(new PolicyAttr());
    }
    
    /**
     * Looked up again on every call, so messages always follow the locale set at that moment.
     */
    private ResourceBundle getBundle()
    {
        return ResourceBundle.getBundle(OLSOIDMsg.class.getName(), getLocale());
    }

    private PolicyAttr getCurrentAttributePolicyAttr()
    {
        return (PolicyAttr) getCurrentAttributes();
    }
    
    private PolicyAttr getOriginalAttributePolicyAttr()
    {
        return (PolicyAttr) getOriginalAttributes();
    }

    /**
     * Lazy creation: a locale set after the first call does not reach the cached initializer.
     */
    public EntDBSecInitializer getInitializer()
    {
        if (policyAdmObjInitializer == null)
        {
            this.policyAdmObjInitializer = new PolicyInitializer(getLocale());
        }
        return this.policyAdmObjInitializer;
    }

    /**
     * Errors are keyed by field, such as "policyName" or "levelList:numTag:3", and a later put for
     * the same key replaces the earlier message, so each field reports only the last failed check.
     * Nothing is thrown; an empty table after the call means no check failed.
     */
    public void validate( Hashtable errors )
    {
        if ( s_log.isDebugEnabled() ) { s_log.debug("Entered validate()"); }
        try {
            PolicyAttr policyAttr = getCurrentAttributePolicyAttr();
            String policyName = getCurrentAttributePolicyAttr().getPolicyName();
            String columnName = getCurrentAttributePolicyAttr().getColumnName();

            checkAndSetErrorForNullOrEmptyString(errors, "policyName", "POLICY_NAME", policyName);
            checkAndSetErrorForNullOrEmptyString(errors, "columnName", "COLUMN_NAME", columnName);

            // When the policy is to be applied, at least one of the seven enforcement flags must
            // be set; allControl and noControl are not consulted here.
            if(policyAttr.getApply() && !policyAttr.getReadControl()
                                     && !policyAttr.getInsertControl()
                                     && !policyAttr.getUpdateControl()
                                     && !policyAttr.getDeleteControl()
                                     && !policyAttr.getLabelDefault()
                                     && !policyAttr.getLabelUpdate()
                                     && !policyAttr.getCheckControl())
            {
                errors.put("enforcementOption",getBundle().getString("V_ENFORCEMENT_OPTION"));
            }

            String messageKey = null;
            List levels = getCurrentAttributePolicyAttr().getLevels();
            // A null or empty level list is skipped without error; the compartment and group lists
            // below are only null-checked, which has the same effect since an empty list yields no
            // iterations.
            if(levels != null && !levels.isEmpty())
            {
                for (ListIterator li = levels.listIterator(); li.hasNext(); )
                {
                    Label label = (Label) li.next();
                    if ( s_log.isDebugEnabled() ) { s_log.debug( li.previousIndex() + "|"
                                                                 + label.getLongName() + "|"
                                                                 + label.getShortName() + "|"
                                                                 + label.getTag() + "|"
                                                                 + label.getParentName() ); }
                    // An entry whose tag, short name and long name are all null or blank is
                    // ignored, so blank rows in the list pass; once any one of the three is
                    // filled, all three are checked.
                    if((label.getTag() != null && label.getTag().trim().length() != 0) ||
                       (label.getShortName() != null && label.getShortName().trim().length() != 0) ||
                       (label.getLongName() != null && label.getLongName().trim().length() != 0) )
                    {
                        if ( s_log.isDebugEnabled() ) { s_log.debug("One of the values of Label bean is not empty, validating the bean."); }
                        // previousIndex gives the position of the entry just returned by next, so
                        // the key names the list, the field and the row, for example
                        // "levelList:numTag:0" for the first level.
                        messageKey = "levelList:numTag:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "NUM_TAG", label.getTag());
                        // Runs after the empty check on the same key, so for a tag of "  " the
                        // "cannot be empty" message is replaced by the not-a-number message,
                        // because the untrimmed string does not parse.
                        checkNumTagLimits(errors, messageKey, label.getTag());
                        // Uniqueness is checked only within the levels list; the same tag may
                        // appear in a level and in a compartment.
                        checkAndSetErrorForDuplicateNames(errors, messageKey, "NUM_TAG", label.getTag(), levels);

                        messageKey = "levelList:shortName:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "SHORT_NAME", label.getShortName());
                        checkAndSetErrorForDuplicateNames(errors, messageKey, "SHORT_NAME", label.getShortName(), levels);

                        messageKey = "levelList:longName:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "LONG_NAME", label.getLongName());
                    }//end if
                }//end for
            } //end if

            List compartments = getCurrentAttributePolicyAttr().getCompartments();
            if(compartments != null)
            {
                for (ListIterator li = compartments.listIterator(); li.hasNext(); )
                {
                    Label label = (Label) li.next();
                    if ( s_log.isDebugEnabled() ) { s_log.debug( li.previousIndex() + "|"
                                                                 + label.getLongName() + "|"
                                                                 + label.getShortName() + "|"
                                                                 + label.getTag() + "|"
                                                                 + label.getParentName() ); }
                    if((label.getTag() != null && label.getTag().trim().length() != 0) ||
                       (label.getShortName() != null && label.getShortName().trim().length() != 0) ||
                       (label.getLongName() != null && label.getLongName().trim().length() != 0) )
                    {
                        if (s_log.isDebugEnabled()) { s_log.debug("One of the values of Label bean is not empty, validating the whole bean."); }

                        // Same checks as for levels, applied to compartments and reported under
                        // "compartmentList" keys.
                        messageKey = "compartmentList:numTag:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "NUM_TAG", label.getTag());
                        checkNumTagLimits(errors, messageKey, label.getTag());
                        checkAndSetErrorForDuplicateNames(errors, messageKey, "NUM_TAG", label.getTag(), compartments);

                        messageKey = "compartmentList:shortName:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "SHORT_NAME", label.getShortName());
                        checkAndSetErrorForDuplicateNames(errors, messageKey, "SHORT_NAME", label.getShortName(), compartments);

                        messageKey = "compartmentList:longName:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "LONG_NAME", label.getLongName());
                    }//end if
                }//end for
            } //end if

            List groups = getCurrentAttributePolicyAttr().getGroups();
            if(groups != null)
            {
                for (ListIterator li = groups.listIterator(); li.hasNext(); )
                {
                    Label label = (Label) li.next();
                    if ( s_log.isDebugEnabled() ) { s_log.debug( li.previousIndex() + "|"
                                                                 + label.getLongName() + "|"
                                                                 + label.getShortName() + "|"
                                                                 + label.getTag() + "|"
                                                                 + label.getParentName() ); }
                    if((label.getTag() != null && label.getTag().trim().length() != 0) ||
                       (label.getShortName() != null && label.getShortName().trim().length() != 0) ||
                       (label.getLongName() != null && label.getLongName().trim().length() != 0) )
                    {
                        if ( s_log.isDebugEnabled() ) { s_log.debug("One of the values of Label bean is not empty, validating the whole bean."); }

                        // Same checks again for groups, under "groupList" keys.
                        messageKey = "groupList:numTag:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "NUM_TAG", label.getTag());
                        checkNumTagLimits(errors, messageKey, label.getTag());
                        checkAndSetErrorForDuplicateNames(errors, messageKey, "NUM_TAG", label.getTag(), groups);

                        messageKey = "groupList:shortName:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "SHORT_NAME", label.getShortName());
                        checkAndSetErrorForDuplicateNames(errors, messageKey, "SHORT_NAME", label.getShortName(), groups);

                        messageKey = "groupList:longName:" + li.previousIndex();
                        checkAndSetErrorForNullOrEmptyString(errors, messageKey, "LONG_NAME", label.getLongName());
                    }//end if
                }//end for
            } //end if
        } //end try
        catch(Exception e)
        {
            // Any exception raised while validating, including from the label getters, is recorded
            // under the key "Exception" instead of being propagated, and the remaining checks are
            // skipped.
            errors.put( "Exception", e.toString() );
        } //end catch()
    } //end validate()

    /**
     * Both bundle lookups happen before the data is tested, so a missing resource key throws even
     * when the data is valid.
     */
    private void checkAndSetErrorForNullOrEmptyString(Hashtable errors, String messageKey, String msgIdOfPlaceHolder, String data)
    {
        ResourceBundle rb = getBundle();
        String msgOfPlaceHolder = rb.getString(msgIdOfPlaceHolder);
        String args[] = {msgOfPlaceHolder};

        // The message is formatted with the localized field name as argument {0}.
        String msg = rb.getString("V_CANNOT_BE_EMPTY");
        if(   data == null
           || data.trim().length() == 0) {
           errors.put(messageKey,updateMsg(msg,args));
        }
    } //end checkAndSetErrorForNullOrEmptyString()

    private void checkLength(Hashtable errors, String messageKey, String msgIdOfPlaceHolder, String data)
    {
        if(    msgIdOfPlaceHolder.equals("LONG_NAME")
            && data != null)
        {
           int dataLength = data.trim().length();
           if(dataLength > LONG_NAME_SIZE.intValue()) {
           }
        }
    } //end checkLength()

    /**
     * A null tag is left to the empty check; any other value must parse as an Integer within
     * NUM_TAG_MIN_VALUE and NUM_TAG_MAX_VALUE.
     */
    private void checkNumTagLimits(Hashtable errors, String messageKey, String numTag)
    {
        if (numTag != null)
        {
            try
            {
                // The string is not trimmed before parsing, so "10" parses but " 10" throws and is
                // reported as not a number, as is any value beyond the int range.
                int intNumTag = (new Integer(numTag)).intValue();
                if(intNumTag < NUM_TAG_MIN_VALUE.intValue() || intNumTag > NUM_TAG_MAX_VALUE.intValue())
                {
                    errors.put(messageKey, getBundle().getString("V_NUM_TAG_LIMIT"));
                }

            }
            catch (Exception e)
            {
                // Any failure while parsing or comparing ends here, and the not-a-number message
                // replaces whatever was stored under the same key.
                errors.put(messageKey, getBundle().getString("V_NOT_A_NUMBER"));
            }
        }
    }//end checkNumTagLimits()

    /**
     * Counts the entries of the whole list, the checked entry included, whose short name or tag
     * equals the given value; a second match marks a duplicate. With tags "10", "20", "10",
     * checking either "10" finds two matches, so rows 0 and 2 both get the error. Placeholder ids
     * other than SHORT_NAME and NUM_TAG match nothing and add no error.
     */
    private void checkAndSetErrorForDuplicateNames(Hashtable errors, String messageKey, String msgIdOfPlaceHolder, String data, List labels)
    {
        if(data != null && data.trim().length() != 0)
        {
            ResourceBundle rb = getBundle();
            Map tempMap = new HashMap();
            boolean isNameFound = false;
            String msgOfPlaceHolder = null;
            String msg;
            String args[] = new String[2];

            if(msgIdOfPlaceHolder.equals("SHORT_NAME"))
            {
                for(ListIterator li = labels.listIterator(); li.hasNext();)
                {
                    Label label = (Label)li.next();
                    // Comparison is exact and case-sensitive on the untrimmed value, so "A" and
                    // "a" or "A " count as different names.
                    if ( data.equals(label.getShortName()))
                    {
                        if( isNameFound == true ) {
                            msgOfPlaceHolder = rb.getString(msgIdOfPlaceHolder);
                            args[0] = msgOfPlaceHolder;
                            args[1] = data;
                            break;
                        }
                        else {
                            isNameFound = true;
                        }
                    }
                } //end for
            }
            else if(msgIdOfPlaceHolder.equals("NUM_TAG"))
            {
                for(ListIterator li = labels.listIterator(); li.hasNext();)
                {
                    Label label = (Label)li.next();
                    if ( data.equals(label.getTag()))
                    {
                        if( isNameFound == true ) {
                            msgOfPlaceHolder = rb.getString(msgIdOfPlaceHolder);
                            args[0] = msgOfPlaceHolder;
                            args[1] = data;
                            break;
                        }
                        else {
                            isNameFound = true;
                        }
                    }
                } //end for
            }

            // msgOfPlaceHolder is set only when the second match is found, so it doubles as the
            // duplicate flag.
            if (msgOfPlaceHolder != null)
            {
                // Formatted with the field name as {0} and the repeated value as {1}.
                msg = rb.getString("V_HAS_TO_BE_UNIQUE");
                errors.put(messageKey, updateMsg(msg,args));
            }
        }
    }//end checkAndSetErrorForDuplicateNames()

    /**
     * Fills the numbered placeholders of a bundle message with args using java.text.MessageFormat
     * rules, so single quotes in the pattern act as quoting characters.
     */
    public String updateMsg(String msg,Object[] args) {
        MessageFormat msgFormat = new MessageFormat(msg);
        return msgFormat.format(args);
    }
    
    /**
     * Creates the policy in the directory.
     */
    protected void onCreate(OIDConnection conn)
            throws AdminObjectException
    {
        if ( s_log.isDebugEnabled() ) { s_log.debug("Entered onCreate()"); }
        try
        {  
            // The directory context and realm DN both come from the connection given by the
            // caller; only the current attributes are used for creation.
            PolicyManager.createPolicy(getCurrentAttributePolicyAttr(), conn.getDirContext(), conn.getRealmDn());
        } 
        catch (EntDBSecException e)
        {
            // EntDBSecException is caught first so its own message is used for both message
            // arguments; any other exception, runtime ones included, is wrapped using its
            // toString.
            throw new AdminObjectException(e.getMessage(), e.getMessage(),e);
        }
        catch (Exception e)
        {
            throw new AdminObjectException(e.toString(), e.getMessage(),e);
        }
        if ( s_log.isDebugEnabled() ) { s_log.debug("Exiting onCreate()"); }
    }
    
    public Boolean getDisableCheckbox()
    {
       // Returns true exactly when the noControl flag is true, and false otherwise.
       return getNoControl().booleanValue() ? new Boolean(true): new Boolean(false);
    }

    public Boolean getApply()
    {
        return getCurrentAttributePolicyAttr().getApply();
    }

    public void setApply(Boolean apply)
    {
        // Like the setters that follow, this writes only to the current attributes, which
        // validate, onCreate and onEdit then read.
        getCurrentAttributePolicyAttr().setApply(apply);
    }
    
    /**
     * Applies the changed policy attributes in the directory.
     */
    protected void onEdit(OIDConnection conn)
            throws AdminObjectException
    {
        try
        {
            // Both the edited and the original attribute sets are passed, so the manager receives
            // the state before and after the user's changes.
            PolicyManager.editPolicy(getCurrentAttributePolicyAttr(), getOriginalAttributePolicyAttr(),conn.getDirContext(),
                                     conn.getRealmDn());
        } 
        catch (EntDBSecException e)
        {
            // Same wrapping as in onCreate: EntDBSecException keeps its message, other exceptions
            // use toString.
            throw new AdminObjectException(e.getMessage(), e.getMessage(),e);
        }
        catch (Exception e)
        {
            throw new AdminObjectException(e.toString(), e.getMessage(),e);
        }
    }

    public void setPolicyName(String policyName)
    {
        getCurrentAttributePolicyAttr().setPolicyName(policyName);
    }
    
    public String getPolicyName()
    {
        return getCurrentAttributePolicyAttr().getPolicyName();
    }

    public void setColumnName(String columnName)
    {
        getCurrentAttributePolicyAttr().setColumnName(columnName);
    }
    
    public String getColumnName()
    {
        return getCurrentAttributePolicyAttr().getColumnName();
    }
    
    public void setHideColumn(Boolean hideColumn)
    {
        getCurrentAttributePolicyAttr().setHideColumn(hideColumn);
    }
    
    public Boolean getHideColumn()
    {
        return getCurrentAttributePolicyAttr().getHideColumn();
    }
    
    public void setReadControl(Boolean readControl)
    {
        getCurrentAttributePolicyAttr().setReadControl(readControl);
    }
    public Boolean getReadControl()
    {
        return getCurrentAttributePolicyAttr().getReadControl();
    }
    
    public void setInsertControl(Boolean insertControl)
    {
        getCurrentAttributePolicyAttr().setInsertControl(insertControl);
    }

    public Boolean getInsertControl()
    {
        return getCurrentAttributePolicyAttr().getInsertControl();
    }

    public void setUpdateControl(Boolean updateControl)
    {
        getCurrentAttributePolicyAttr().setUpdateControl(updateControl);
    }

    public Boolean getUpdateControl()
    {
        return getCurrentAttributePolicyAttr().getUpdateControl();
    }

    public void setDeleteControl(Boolean deleteControl)
    {
        getCurrentAttributePolicyAttr().setDeleteControl(deleteControl);
    }

    public Boolean getDeleteControl()
    {
        return getCurrentAttributePolicyAttr().getDeleteControl();
    }
    
    public void setLabelDefault(Boolean labelDefault)
    {
        getCurrentAttributePolicyAttr().setLabelDefault(labelDefault);
    }
    
    public Boolean getLabelDefault()
    {
        return getCurrentAttributePolicyAttr().getLabelDefault();
    }

    public void setLabelUpdate(Boolean labelUpdate)
    {
        getCurrentAttributePolicyAttr().setLabelUpdate(labelUpdate);
    }
    
    public Boolean getLabelUpdate()
    {
        return getCurrentAttributePolicyAttr().getLabelUpdate();
    }

    public void setCheckControl(Boolean checkControl)
    {
        getCurrentAttributePolicyAttr().setCheckControl(checkControl);
    }
    
    public Boolean getCheckControl()
    {
        return getCurrentAttributePolicyAttr().getCheckControl();
    }
    
    public void setAllControl(Boolean allControl)
    {
        getCurrentAttributePolicyAttr().setAllControl(allControl);
    }
    
    public Boolean getAllControl()
    {
        return getCurrentAttributePolicyAttr().getAllControl();
    }

    public void setNoControl(Boolean noControl)
    {
        getCurrentAttributePolicyAttr().setNoControl(noControl);
    }
    
    public Boolean getNoControl()
    {
        return getCurrentAttributePolicyAttr().getNoControl();
    }
    
    /**
     * Returns the compartment list held by the current attributes, the same list that validate
     * walks.
     */
    public List getCompartments()
    {
        return getCurrentAttributePolicyAttr().getCompartments();
    }
    
    public void setCompartments(List compartments)
    {
        getCurrentAttributePolicyAttr().setCompartments(compartments);
    }

    public List getGroups()
    {
        return getCurrentAttributePolicyAttr().getGroups();
    }
    
    public void setGroups(List groups)
    {
        getCurrentAttributePolicyAttr().setGroups(groups);
    }
    
    public List getLevels()
    {
        return getCurrentAttributePolicyAttr().getLevels();
    }
    
    public void setLevels(List levels)
    {
        getCurrentAttributePolicyAttr().setLevels(levels);
    }
    
    /**
     * The audit options map is passed through unchanged; validate does not check it.
     */
    public Map getAuditOptions()
    {
        return getCurrentAttributePolicyAttr().getAuditOptions();
    }
    
    public void setAuditOptions(Map auditOption)
    {
        getCurrentAttributePolicyAttr().setAuditOptions(auditOption);
    }
    
    /**
     * Policy administrators are stored on the current attributes but are not part of validation.
     */
    public List getPolicyAdmins()
    {
        return getCurrentAttributePolicyAttr().getPolicyAdmins();
    }
    
    public void setPolicyAdmins(List policyAdmins)
    {
        getCurrentAttributePolicyAttr().setPolicyAdmins(policyAdmins);
    }

}
