package oracle.glcm.opatch.common.api;

/**
 * The record of the patches applied to a domain's configuration.
 */
public interface DomainConfigInventory
{
}
