package oracle.glcm.opatch.common.api;

/**
 * The record of the patches applied to an instance's configuration.
 */
public interface PatchConfigInventory
{
}
