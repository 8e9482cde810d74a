/*
 * Turns a component name from a component check into a ready Component. The name is checked for
 * null, lowercased, then compared in turn against the components that have a class of their own,
 * each built with its fixed verification type. A name that none of these match goes to
 * taskListType, and a hit there becomes a TaskListComponent. Anything else raises
 * InvalidComponentException with message 3502. ComponentInitException comes from the component
 * constructors, such as TaskListComponent's, which call init().
 */
package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Makes the component of a component check (cluvfy comp &lt;name&gt;): its own class where it
 * has one, else a TaskListComponent for its verification type.
 */
public class ComponentFactory implements VerificationConstants
{
    /**
     * Both 3502 errors below take their text from this bundle; the message's single argument is
     * the component name.
     */
    private static MessageBundle s_pMsgBundle = VerificationUtil.getMessageBundle("Prvp");

    /**
     * @param compID the name of the component, as on the command line
     * @throws InvalidComponentException when there is no such component
     * @throws ComponentInitException when the component cannot be set up
     */
    public static Component createComponent(String compID)
        throws InvalidComponentException, ComponentInitException
    {
        // Traced before the null check, so a null name is logged as "Creating component null" by
        // string concatenation.
        Trace.out("Creating component " + compID);
        // This check must come before the lowercasing on the next line, which would otherwise
        // throw NullPointerException; the message then names the literal "null".
        if (compID == null)
            throw new InvalidComponentException(s_pMsgBundle.getMessage("3502", true, new String[] {"null"}));

        // Every comparison below, and the TaskListComponent, use this lowercased id; the caller's
        // spelling survives only in the error message.
        String id = compID.toLowerCase();
        // The first match wins, so a name with its own class here never reaches taskListType.
        if (COMP_NODE_REACHABILITY.equals(id))
            return new NodeReachComponent(VerificationType.COMPONENT_NODE_REACHABILITY);
        if (COMP_SYSTEM_REQUIREMENTS.equals(id))
            return new SystemComponent(VerificationType.COMPONENT_SYSTEM_REQUIREMENTS);
        // This is the same class as system requirements; only the verification type passed
        // differs.
        if (COMP_ADMIN_PRIVILEGES.equals(id))
            return new SystemComponent(VerificationType.COMPONENT_ADMIN_PRIVILEGES);
        if (COMP_SHARED_STORAGE_ACCESS.equals(id))
            return new StorageComponent(VerificationType.COMPONENT_SHARED_STORAGE_ACCESS);
        if (COMP_OCR_INTEGRITY.equals(id))
            return new OCRComponent(VerificationType.COMPONENT_OCR_INTEGRITY);
        if (COMP_OLR_INTEGRITY.equals(id))
            return new OLRComponent(VerificationType.COMPONENT_OLR_INTEGRITY);
        if (COMP_OHASD_INTEGRITY.equals(id))
            return new OHASDComponent(VerificationType.COMPONENT_OHASD_INTEGRITY);
        if (COMP_NODEAPP_EXISTENCE.equals(id))
            return new NodeAppComponent(VerificationType.COMPONENT_NODEAPP_EXISTENCE);
        if (COMP_SCAN.equals(id))
            return new ScanComponent(VerificationType.COMPONENT_SCAN);
        if (COMP_SOFTWARE.equals(id))
            return new SoftwareComponent(VerificationType.COMPONENT_SOFTWARE);
        if (COMP_DNS_INTEGRITY.equals(id))
            return new DNSComponent(VerificationType.COMPONENT_DNS_INTEGRITY);
        if (COMP_HEALTH.equals(id))
            return new HealthComponent(VerificationType.COMPONENT_HEALTH);
        if (COMP_HEALTH_CHECK.equals(id))
            return new HealthCheckComponent(VerificationType.COMPONENT_HEALTH_CHECK);
        // The baseline shares HealthCheckComponent with the health check and is told apart only by
        // its verification type.
        if (COMP_BASELINE.equals(id))
            return new HealthCheckComponent(VerificationType.COMPONENT_BASELINE);
        // FreeSpaceComponent's constructor hands COMPONENT_FREE_SPACE to its superclass itself,
        // whatever type is passed here.
        if (COMP_FREE_SPACE.equals(id))
            return new FreeSpaceComponent(VerificationType.COMPONENT_FREE_SPACE);
        if (COMP_RESOURCE.equals(id))
            return new ResourceComponent(VerificationType.COMPONENT_RESOURCE);
        if (COMP_ROOT_CHECKS.equals(id))
            return new RootChecksComponent(VerificationType.COMPONENT_ROOT_CHECKS);

        // This is the fallback for components without a class of their own; a null result means
        // the name is unknown.
        VerificationType type = taskListType(id);
        if (type == null)
        {
            // The message carries compID as typed, not the lowercased id, so the user sees their
            // own input.
            throw new InvalidComponentException(s_pMsgBundle.getMessage("3502", true, new String[] {compID}));
        }
        // TaskListComponent reports the id uppercased as its name. For its display name it looks
        // the id up with ReportUtil.getCompMsg and falls back to the id itself.
        return new TaskListComponent(id, type);
    }

    /**
     * @return the verification type of a component that has no class of its own, or null
     */
    private static VerificationType taskListType(String id)
    {
        if (COMP_NODE_CONNECTIVITY.equals(id))     return VerificationType.COMPONENT_NODE_CONNECTIVITY;
        if (COMP_SPACE_AVAILABILITY.equals(id))    return VerificationType.COMPONENT_SPACE_AVAILABILITY;
        if (COMP_CFS_INTEGRITY.equals(id))         return VerificationType.COMPONENT_CFS_INTEGRITY;
        if (COMP_CLUSTER_MGR_INTEGRITY.equals(id)) return VerificationType.COMPONENT_CLUSTER_MGR_INTEGRITY;
        if (COMP_CLUSTER_INTEGRITY.equals(id))     return VerificationType.COMPONENT_CLUSTER_INTEGRITY;
        if (COMP_CRS_INTEGRITY.equals(id))         return VerificationType.COMPONENT_CRS_INTEGRITY;
        if (COMP_PEER_COMPATIBILITY.equals(id))    return VerificationType.COMPONENT_PEER_COMPATIBILITY;
        if (COMP_HA_INTEGRITY.equals(id))          return VerificationType.COMPONENT_HA_INTEGRITY;
        if (COMP_ASM_INTEGRITY.equals(id))         return VerificationType.COMPONENT_ASM_INTEGRITY;
        if (COMP_ACFS_INTEGRITY.equals(id))        return VerificationType.COMPONENT_ACFS_INTEGRITY;
        if (COMP_GPNP_INTEGRITY.equals(id))        return VerificationType.COMPONENT_GPNP_INTEGRITY;
        if (COMP_GNS_INTEGRITY.equals(id))         return VerificationType.COMPONENT_GNS_INTEGRITY;
        if (COMP_NTP_INTEGRITY.equals(id))         return VerificationType.COMPONENT_NTP_INTEGRITY;
        if (COMP_CTSS_INTEGRITY.equals(id))        return VerificationType.COMPONENT_CTSS_INTEGRITY;
        if (COMP_VDISK_INTEGRITY.equals(id))       return VerificationType.COMPONENT_VDISK_INTEGRITY;
        if (COMP_DHCP_INTEGRITY.equals(id))        return VerificationType.COMPONENT_DHCP_INTEGRITY;
        if (COMP_CONTAINER_HOST.equals(id))        return VerificationType.COMPONENT_CONTAINER_HOST;
        if (COMP_CLUSTERWARE.equals(id))           return VerificationType.COMPONENT_CLUSTERWARE;
        if (COMP_FARM_CHECK.equals(id))            return VerificationType.COMPONENT_FARM_CHECK;
        // The vital check's constant name differs from its type's name: COMP_VITAL maps to
        // COMPONENT_GRID_INFRA_VITAL.
        if (COMP_VITAL.equals(id))                 return VerificationType.COMPONENT_GRID_INFRA_VITAL;
        // Returning null instead of throwing lets createComponent raise the one 3502 error for
        // every unknown name.
        return null;
    }
}
