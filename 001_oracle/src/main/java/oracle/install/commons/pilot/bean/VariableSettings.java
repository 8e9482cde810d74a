package oracle.install.commons.pilot.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/**
 * The Job VariableSettings is defined as part of the JobSettings.
 * They are defined as a part of global variables or job specific variables.
 */
@BeanDef("VariableSettings")
public class VariableSettings {

    // Variable Name.
    private String name;
    // Job Id associated with the command arguments.
    private String jobId;
    // Value of the variable.
    private String value;
    // Flag indicating if the variable is to be considered for secure operations.
    private boolean secure;
    // Prompt string to be used 
    private String promptString;
    // Flag indicating if the variable is optional or not.
    private boolean optional;
    // Flag indiciating whether a property is expected to already be in the metadata.
    private boolean valueExpected;
    // Flag indicating the read only attribute of the variable.
    private boolean readOnly;
    // Flag indicating if the argument should be validated for consistency
    private boolean validateForConsistency;

    private String description;

    @PropertyDef("oracle_install_jobapplication_job_variable_name")
    public String getName() {
        return name;
    }

    public void setName(String name){
        this.name= name;
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_jobId")
    public String getJobId() {
        return this.jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_value")
    public String getValue() {
        return this.value;
    }

    /**
     * Set the value for the variable.
     * If the variable is read only, a set operation on the variable has no effect.
     *
     * @param value variable value to set to.
     */
    public void setValue(String value){
        // Set the value before marking the variable read only. Once readOnly is true, every later
        // call, including one with null, leaves the stored value untouched.
        if (!isReadOnly()) {
            this.value = value;
        }
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_secure")
    public boolean isSecure(){
        return this.secure;
    }

    /**
     * Set inidication that the variable is secure.
     *
     * @param secure True indicates the variable is secure.
     *               False otherwise.
     */
    public void setSecure(boolean secure) {
        this.secure = secure;
        // A secure variable always needs a value, so turning secure on forces valueExpected to
        // true. Turning secure off leaves valueExpected as it was.
        if (secure) {
            this.valueExpected = true;
        }
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_promptString")
    public String getPromptString() {
        return this.promptString;
    }

    public void setPromptString(String promptString) {
        this.promptString = promptString;
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_isOptional")
    public boolean isOptional() {
        return this.optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }


    @PropertyDef("oracle_install_jobapplication_job_variable_isValueExpected")
    public boolean isValueExpected() {
        return this.valueExpected;
    }

    /**
     * Called after setSecure(true), this can clear the valueExpected flag that setSecure turned
     * on, so call order matters.
     */
    public void setValueExpected(boolean includeAsProperty) {
        this.valueExpected = includeAsProperty;
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_isReadOnly")
    public boolean isReadOnly() {
        return this.readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_validateForConsistency")
    public boolean isValidateForConsistency() {
        return validateForConsistency;
    }

    public void setValidateForConsistency(boolean validateForConsistency) {
        this.validateForConsistency = validateForConsistency;
    }

    @PropertyDef("oracle_install_jobapplication_job_variable_description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        this.description = newDescription;
    }

    /**
     * Depends on name only, so name must be set before the object is hashed; a null name throws
     * NullPointerException.
     */
    @Override public int hashCode() {
        int h = 0;
        for (int i = 0; i < this.name.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.name.charAt(i)));
        }
        return h;
    }

    /**
     * Returns true if this Job variable is considered identical to the passed object.
     * Identical means the name and the jobId are the same. It does not consider the
     * value to check for identity.
     *
     */
    @Override
    public boolean equals(Object obj) {
        // isAssignableFrom admits subclasses, so a subclass instance can equal a VariableSettings.
        if (obj==null || !VariableSettings.class.isAssignableFrom(obj.getClass())) {
            return false;
        }

        VariableSettings c = (VariableSettings)obj;
        // Names compare ignoring case, and this side's name must be non-null. Example: "PWD" with
        // job "j1" equals "pwd" with job "J1". A null jobId only equals another null jobId.
        if (this.getName().equalsIgnoreCase(c.getName())) {
            if (this.getJobId() != null && c.getJobId() != null) {
                if (this.getJobId().equalsIgnoreCase(c.getJobId())) {
                    return true;
                }
            }
            else if (this.getJobId() == null && c.getJobId() == null){
                return true;
            }
        }

        return false;
    }

}
