/*
 * Binds one subpatch element of bundle.xml. Its attributes become string, enum and Boolean fields,
 * and its release_after_patching and target_types children become nested objects. All values are
 * read-only, through getters.
 */
package oracle.glcm.opatch.common.impl.bundle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A patch of the bundle: its ids, where it lies in the bundle, the tool that applies it and the targets it is for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "subpatch")
public class Subpatch {

    @XmlAttribute(name = "unique_patch_id")
    protected String uniquePatchId;
    @XmlAttribute(name = "patch_id")
    protected String patchId;
    @XmlAttribute(name = "platform")
    protected String platform;
    /**
     * Kept exactly as written in the bundle; this class does not resolve it against any directory.
     */
    @XmlAttribute(name = "location")
    protected String location;
    @XmlAttribute(name = "patching_tool")
    protected PatchingTool patchingTool;
    @XmlAttribute(name = "tool_version")
    protected String toolVersion;
    /**
     * Reuses the bundle PatchType enum, so a subpatch can be singleton, composite or system.
     */
    @XmlAttribute(name = "patch_type")
    protected PatchType patchType;
    @XmlAttribute(name = "version_after_patching")
    protected String versionAfterPatching;
    @XmlAttribute(name = "payload_format")
    protected PayloadFormat payloadFormat;
    /**
     * A Boolean wrapper, so an absent attribute gives null. Unboxing isAreRpmFilesPackaged() in a
     * condition would then throw NullPointerException.
     */
    @XmlAttribute(name = "are_rpm_files_packaged")
    protected Boolean areRpmFilesPackaged;
    @XmlAttribute(name = "destination_repo_location")
    protected String destinationRepoLocation;
    /**
     * Kept as text, not parsed into a boolean.
     */
    @XmlAttribute(name = "reboot_required")
    protected String rebootRequired;
    /**
     * A child element, unlike the version_after_patching attribute above it.
     */
    @XmlElement(name = "release_after_patching")
    protected Release releaseAfterPatching;
    @XmlElement(name = "target_types")
    protected TargetTypes targetTypes;

    public String getUniquePatchId() {
        return uniquePatchId;
    }

    public String getPatchId() {
        return patchId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getLocation() {
        return location;
    }

    public PatchingTool getPatchingTool() {
        return patchingTool;
    }

    public String getToolVersion() {
        return toolVersion;
    }

    public PatchType getPatchType() {
        return patchType;
    }

    public String getVersionAfterPatching() {
        return versionAfterPatching;
    }

    public PayloadFormat getPayloadFormat() {
        return payloadFormat;
    }

    public Boolean isAreRpmFilesPackaged() {
        return areRpmFilesPackaged;
    }

    public String getDestinationRepoLocation() {
        return destinationRepoLocation;
    }

    public String getRebootRequired() {
        return rebootRequired;
    }

    public Release getReleaseAfterPatching() {
        return releaseAfterPatching;
    }

    public TargetTypes getTargetTypes() {
        return targetTypes;
    }
}
