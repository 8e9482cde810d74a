package oracle.glcm.opatch.common.api;

/**
 * The automation of a patch (automation.xml).
 */
public interface PatchAutomation
{
}
