/*
 * Declares the exportEnv string accessors that library steps add to StepType.
 */
package oracle.sysman.pp.paf.xml.jaxb;

public interface LibraryStepType extends oracle.sysman.pp.paf.xml.jaxb.StepType{
    public void setExportEnv(String value);
    public String getExportEnv();
}
