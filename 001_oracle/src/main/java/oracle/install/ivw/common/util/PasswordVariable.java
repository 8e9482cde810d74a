/*
 * Binds a named password property of an arbitrary bean to console prompts. On construction, init
 * looks up two prompt strings from the resource using keys built from tagID. It also finds the
 * getter and setter of the bean property whose name equals tagID, ignoring case, through
 * BeanDefinition. getValue and setValue call those methods reflectively and log failures instead
 * of throwing. promptForPassword reads a password through PasswordHelper and asks again for
 * confirmation only in interactive mode when confirmation was requested. The constant, when given,
 * replaces the tag ID as the argument of the mismatch error.
 */
package oracle.install.ivw.common.util;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.bean.BeanDefinition;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.PropertyDefinition;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.resource.StringResourceBundle;

public class PasswordVariable {
    private static final Logger logger = Logger.getLogger(PasswordVariable.class.getName());
    /**
     * Supplies the confirmation prompt text, separate from the caller's resource that supplies the
     * per-variable prompts.
     */
    Resource stringResource = Application.getInstance().getResource(StringResourceBundle.class.getName());
    private String tagID;
    private Object bean; // can be any bean with this member defined
    private Resource resource;
    private Method getter;
    private Method setter;
    /**
     * Interactive prompt text; staticPrompt below is used instead when promptForPassword runs in
     * static mode.
     */
    private String prompt;
    private String staticPrompt;
    /**
     * Stays false with the three-argument constructor, so that form never asks for confirmation.
     */
    private boolean requiresConfirmation;
    /**
     * Stays null unless the five-argument constructor is used.
     */
    private String constant;
    
    public PasswordVariable(String tagID, Object bean, Resource resource){
        this.tagID = tagID;
        this.bean = bean;
        this.resource = resource;
        init();
    }
    
    public PasswordVariable(String tagID, Object bean, Resource resource, boolean requiresConfirmation){
        this.tagID = tagID;
        this.bean = bean;
        this.resource = resource;
        this.requiresConfirmation = requiresConfirmation;
        init();
    }
    
    public PasswordVariable(String tagID, Object bean, Resource resource, String constant, boolean requiresConfirmation){
        this.tagID = tagID;
        this.bean = bean;
        this.resource = resource;
        this.requiresConfirmation = requiresConfirmation;
        this.constant = constant;
        init();
    }

    /**
     * With a null tagID nothing is resolved: prompts, getter and setter stay null, so getValue
     * returns null and setValue does nothing.
     */
    private void init(){
        if(tagID != null){
            if(resource != null){
                String promptKey = String.format("%s%s", tagID, ".prompt"); // variableid.prompt
                // The key itself is passed as the default text, so tagID "sysPwd" uses
                // "sysPwd.prompt" as the fallback.
                prompt = resource.getString(promptKey, promptKey);
                
                String staticPromptKey = String.format("%s%s", tagID, ".static.prompt"); // variableid.static.prompt
                staticPrompt = resource.getString(staticPromptKey, staticPromptKey);
            }
            
            if(bean != null){
                BeanDefinition beanDefinition = null;
                try{
                    beanDefinition =  BeanDefinition.getBeanDefinition(bean.getClass(), null);
                }catch(BeanStoreException e){
                    // A failed lookup is only logged; getter and setter stay null and later calls
                    // do nothing.
                    logger.log(Level.SEVERE, String.format("Failed to get the bean definition for %s variable", tagID), e);
                }
                if(beanDefinition != null){
                    List<PropertyDefinition> propDefs = beanDefinition.getMemberDefinitions();
                    if(propDefs != null){
                        for(PropertyDefinition propDef : propDefs){
                            if(propDef != null){
                                // The first property whose name matches tagID in any letter case
                                // supplies both accessors; the loop stops there.
                                if(tagID.equalsIgnoreCase(propDef.getName())){
                                    this.getter = propDef.getGetter();
                                    this.setter = propDef.getSetter();
                                    break;
                                }
                            }
                        }
                    }
                }
            }            
        }
    }
   
    public String getConstant(){
        return this.constant;
    }
    
    public String getTagID(){
        return this.tagID;
    }
    
    /**
     * Returns null when there is no bean or getter, when the call fails, or when the getter
     * returns null; otherwise it returns the result's toString().
     */
    public String getValue(){
        String value =null;
        if(bean != null && getter != null){
            Object val = null;
            try {
                val = getter.invoke(bean);
            } catch (Exception e) {
                logger.log(Level.SEVERE, String.format("Failed to invoke getter for %s variable", tagID),e);
            } 
            if(val != null){
                value = val.toString();
            }
        }
        return value; 
    }
    
    /**
     * Without a matching setter this does nothing, and invocation errors are logged, never
     * rethrown.
     */
    public void setValue(String value){
        if(bean != null && setter != null){
            try {
                setter.invoke(bean, value);
            } catch (Exception e) {
                logger.log(Level.SEVERE, String.format("Failed to invoke setter for %s variable", tagID),e);
            }
        }
    }
    
    /**
     * Static mode swaps in the static prompt and never asks for confirmation, even when
     * requiresConfirmation is true.
     */
    public String promptForPassword(boolean isStaticMode) throws ValidationException, IOException{
        String prompt = this.prompt;
        boolean needsReentry = requiresConfirmation;
        if(isStaticMode){
            prompt = staticPrompt;
        }

        char[] value = null;
        char[] valueForConfirmation = null;
        value = PasswordHelper.getPassword(prompt, true);

        if (needsReentry && !isStaticMode) { // only if it is interactive mode
            valueForConfirmation = PasswordHelper.getPassword(stringResource.getString("PasswordVariable.confirmPassword", "Confirm password: "), true);
            // Arrays.equals compares contents, so two null arrays also count as matching.
            boolean passwordsMatch = Arrays.equals(value, valueForConfirmation);
            if (!passwordsMatch) {
                // The mismatch error takes the constant, or the tag ID when none is set, as its message argument.
                if(constant != null){
                    throw new ValidationException(CommonErrorCode.PASSWORDS_NOT_SAME_PROMPT, new Object[]{constant});
                }else{
                    logger.log(Level.FINEST, "Variable id is null");
                    throw new ValidationException(CommonErrorCode.PASSWORDS_NOT_SAME_PROMPT, new Object[]{tagID});
                }
            }
        }
        
        
        // The char array becomes a String only on return; a null from PasswordHelper yields null.
        if(value != null)
            return String.valueOf(value);
        
        return null;
    }
}
