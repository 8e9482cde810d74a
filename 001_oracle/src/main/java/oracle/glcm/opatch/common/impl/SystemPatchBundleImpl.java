/*
 * Wraps the bundle object held by a PatchBundleDAO so it can be read through the SystemPatchBundle
 * API. The top-level getters go back to the DAO's bundle object on every call, and getSystem,
 * getSubPatches, getAutomation and getFvalue each build new wrapper objects every time instead of
 * caching them. The inner classes copy fields from the bundle types into plain holders when they
 * are built, converting enum-like values by passing their value() string to fromValue on the API
 * enums. The product, release and automation wrappers accept a null source and leave every field
 * null, while a target type's type and a sub-patch's tool and payload format are converted only
 * when present.
 */
package oracle.glcm.opatch.common.impl;

import java.util.ArrayList;
import java.util.List;

import oracle.glcm.opatch.common.api.SystemPatchBundle;
import oracle.glcm.opatch.common.impl.bundle.Subpatch;
import oracle.glcm.opatch.common.impl.bundle.SystemTargetType;
import oracle.glcm.opatch.common.impl.dao.PatchBundleDAO;

public class SystemPatchBundleImpl implements SystemPatchBundle {

    /**
     * All bundle data is read through this DAO's getBundleObj; the constructor stores it without
     * checking for null.
     */
    private PatchBundleDAO patchBundleDAO = null;

    public SystemPatchBundleImpl(PatchBundleDAO patchBundleDAO) {
        this.patchBundleDAO = patchBundleDAO;
    }

    class TargetTypeImpl implements TargetType {

        private String                propertyName      = null;
        private String                propertyValue     = null;
        private EmTargetType          type              = null;
        private String                version           = null;
        private String                versionAfterPatching
                                                        = null;
        private Product               product           = null;
        private Release               release           = null;

        /**
         * Leaves every field null; SubPatchImpl uses such an instance only as the enclosing object
         * needed to create a ReleaseImpl.
         */
        public TargetTypeImpl() {
        }

        public TargetTypeImpl(
                  oracle.glcm.opatch.common.impl.bundle.TargetType targetType) {

            propertyName = targetType.getPropertyName();
            propertyValue = targetType.getPropertyValue();
            // The type is converted through its string value, and a missing type leaves the field
            // null.
            if (targetType.getType() != null) {
                type = EmTargetType.fromValue(targetType
                          .getType().value());
            }
            version = targetType.getVersion();
            versionAfterPatching = targetType.getVersionAfterPatching();
            // Product and release are wrapped even when the source is null, so for objects built
            // here getProduct and getRelease never return null, which toString depends on.
            product = new ProductImpl(targetType.getProduct());
            release = new ReleaseImpl(targetType.getRelease());
        }

        class ProductImpl implements Product {

            private String qPartId            = null;
            private String aruId              = null;
            private String value              = null;

            public ProductImpl(
                      oracle.glcm.opatch.common.impl.bundle.Product product) {

                // A null product leaves all three fields null, so toString then prints
                // "QpartId:null AruId:null Value:null".
                if (product != null) {
                    qPartId = product.getQpartId();
                    aruId = product.getAruId();
                    value = product.getValue();
                }
            }

            public String getQpartId() {
                return qPartId;
            }

            public String getAruId() {
                return aruId;
            }

            public String getValue() {
                return value;
            }

            public String toString() {
                return "QpartId:" + getQpartId() + " AruId:" + getAruId()
                          + " Value:" + getValue();
            }
        }

        class ReleaseImpl implements Release {

            private String urmId              = null;
            private String aruId              = null;
            private String value              = null;

            public ReleaseImpl(
                      oracle.glcm.opatch.common.impl.bundle.Release release) {

                // A null release leaves every field null, the same way a null product does in
                // ProductImpl.
                if (release != null) {
                    urmId = release.getUrmId();
                    aruId = release.getAruId();
                    value = release.getValue();
                }
            }

            public String getUrmId() {
                return urmId;
            }

            public String getAruId() {
                return aruId;
            }

            public String getValue() {
                return value;
            }

            public String toString() {
                return "UrmId:" + getUrmId() + " AruId:" + getAruId()
                          + " Value:" + getValue();
            }
        }

        public EmTargetType getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionAfterPatching() {
            return versionAfterPatching;
        }

        public String getPropertyName() {

            return propertyName;
        }

        public String getPropertyValue() {
            return propertyValue;
        }

        public Product getProduct() {
            return product;
        }

        public Release getRelease() {
            return release;
        }

        public String toString() {
            // Each field is appended with a label, and the type is printed by its string value, or
            // null when absent.
            StringBuffer sb = new StringBuffer();
            sb.append(" PropertyName: " + getPropertyName());
            sb.append(" Property Value: " + getPropertyValue());
            sb.append(" Type: "
                      + (getType() == null ? null : getType().value()));
            sb.append(" Version : " + getVersion());
            sb.append(" Version After Patching: " + getVersionAfterPatching());
            sb.append(" Product: " + getProduct().toString());
            sb.append(" Release: " + getRelease().toString());
            return sb.toString();
        }
    }

    /**
     * Adds the system's URM ID to the fields shared with target types; the SystemTargetType is
     * passed straight to the TargetTypeImpl constructor.
     */
    class SystemImpl extends TargetTypeImpl implements System {

        private String urmId              = null;

        public SystemImpl(SystemTargetType systemTargetType) {
            // The superclass copies the shared fields, such as property, type, version, product
            // and release, before the URM ID is added here.
            super(systemTargetType);
            urmId = systemTargetType.getUrmId();
        }

        public String getUrmId() {
            return urmId;
        }
    }

    class SubPatchImpl implements SubPatch {

        private String                    patchUpi          = null;
        private String                    patchId           = null;
        private String                    platform          = null;
        private String                    location          = null;
        private PatchingTool              patchingTool      = null;
        private String                    toolVersion       = null;
        private PatchType                 patchType         = null;
        private String                    versionAfterPatching
                                                            = null;
        private PayloadFormat             payloadFormat     = null;
        private Boolean                   areRpmFilesPackaged
                                                            = null;
        private String                    destinationRepoLocation
                                                            = null;
        private String                    rebootRequired    = null;
        private Release                   releaseAfterPatching
                                                            = null;
        /**
         * Starts empty and is filled in source order by the constructor; getTargetTypes hands out
         * this same list, so changes made by a caller show up here.
         */
        private List<TargetType>          targetTypeList    = new ArrayList<SystemPatchBundle.TargetType>();

        public SubPatchImpl(Subpatch subpatch) {

            patchUpi = subpatch.getUniquePatchId();
            patchId = subpatch.getPatchId();
            platform = subpatch.getPlatform();
            location = subpatch.getLocation();
            // The patching tool and payload format are converted only when present, but the patch
            // type and the target-types element are read without a null check, so the source
            // sub-patch must have both.
            if (subpatch.getPatchingTool() != null) {
                patchingTool = PatchingTool.fromValue(subpatch
                          .getPatchingTool().value());
            }
            toolVersion = subpatch.getToolVersion();
            patchType = PatchType.fromValue(subpatch
                      .getPatchType().value());
            versionAfterPatching = subpatch.getVersionAfterPatching();
            if (subpatch.getPayloadFormat() != null) {
                payloadFormat = PayloadFormat.fromValue(subpatch
                          .getPayloadFormat().value());
            }
            // Copied as a Boolean object, so a missing flag stays null rather than becoming false.
            areRpmFilesPackaged = subpatch.isAreRpmFilesPackaged();

            destinationRepoLocation = subpatch.getDestinationRepoLocation();
            rebootRequired = subpatch.getRebootRequired();
            // ReleaseImpl is an inner class of TargetTypeImpl, so an empty TargetTypeImpl is
            // created as its enclosing instance; a null release gives a wrapper whose fields are
            // all null.
            releaseAfterPatching = new TargetTypeImpl().new ReleaseImpl(
                      subpatch.getReleaseAfterPatching());
            List<oracle.glcm.opatch.common.impl.bundle.TargetType> ttList = subpatch
                      .getTargetTypes().getTargetType();
            // One wrapper per target type, in the order the bundle lists them.
            for (oracle.glcm.opatch.common.impl.bundle.TargetType targetType : ttList) {
                targetTypeList.add(new TargetTypeImpl(targetType));
            }

        }

        public String getPatchUpi() {
            return patchUpi;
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

        public Boolean areRpmFilesPackaged() {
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

        public List<TargetType> getTargetTypes() {
            return targetTypeList;
        }
    }

    class AutomationImpl implements Automation {

        private String hash              = null;
        private String oplanVersion      = null;

        public AutomationImpl(
                  oracle.glcm.opatch.common.impl.bundle.Automation automation) {

            // A null automation leaves both fields null, so toString gives "Hash:null
            // OplanVersion:null".
            if (automation != null) {
                hash = automation.getHash();
                oplanVersion = automation.getOplanVersion();
            }
        }

        public String getHash() {
            return hash;
        }

        public String getOplanVersion() {
            return oplanVersion;
        }

        public String toString() {
            return "Hash:" + getHash() + " OplanVersion:" + getOplanVersion();
        }
    }

    class FvalueImpl implements Fvalue {

        private String minOpatchVersion  = null;
        private String value             = null;
        private String function          = null;

        public FvalueImpl(oracle.glcm.opatch.common.impl.bundle.Fvalue fvalue) {

            // Unlike the other wrappers there is no null check, so the bundle must have an Fvalue
            // for getFvalue to succeed.
            minOpatchVersion = fvalue.getMinOpatchVersion();
            value = fvalue.getValue();
            function = fvalue.getFunction();
        }

        public String getMinOpatchVersion() {
            return minOpatchVersion;
        }

        public String getValue() {
            return value;
        }

        public String getFunction() {
            return function;
        }

        public String toString() {
            return "MinOpatchVersion:" + getMinOpatchVersion() + " Value:"
                      + getValue() + " Function:" + getFunction();
        }
    }

    public String getTypeVersion() {
        // Read from the DAO's bundle object on every call; nothing is cached here.
        return patchBundleDAO.getBundleObj().getTypeVersion();
    }

    public PatchType getBundleType() {
        // A bundle with no bundle type gives null rather than a converted PatchType.
        if (patchBundleDAO.getBundleObj().getBundleType() != null) {
            return PatchType.fromValue(patchBundleDAO
                      .getBundleObj().getBundleType().value());
        }
        return null;
    }

    public String getPatchAbstract() {
        return patchBundleDAO.getBundleObj().getPatchAbstract();
    }

    public String getPatchId() {
        return patchBundleDAO.getBundleObj().getPatchId();
    }

    public String getPatchUpi() {
        return patchBundleDAO.getBundleObj().getUniquePatchId();
    }

    public String getIsDeployOrderRequired() {
        return patchBundleDAO.getBundleObj().getIsDeployOrderRequired();
    }

    public System getSystem() {
        // Builds a new SystemImpl on each call, so two calls return different objects holding
        // equal data.
        return new SystemImpl(patchBundleDAO.getBundleObj().getSystem());
    }

    public List<SubPatch> getSubPatches() {

        List<SubPatch> result = new ArrayList<SubPatch>();

        // A bundle with no subpatches element gives an empty list, never null.
        if (patchBundleDAO.getBundleObj().getSubpatches() == null) {
            return result;
        }

        List<Subpatch> spList = patchBundleDAO.getBundleObj()
                .getSubpatches().getSubpatch();
        // Each bundle sub-patch becomes one SubPatchImpl, and the order of the source list is
        // kept.
        for (Subpatch subpatch : spList) {
            result.add(new SubPatchImpl(subpatch));
        }

        return result;
    }

    public Automation getAutomation() {
        // Always returns a wrapper, even when the bundle has no automation; its fields are then
        // null.
        return new AutomationImpl(patchBundleDAO.getBundleObj()
                  .getAutomation());
    }

    public Fvalue getFvalue() {
        // Each call wraps the bundle's Fvalue in a new FvalueImpl, copying its three fields.
        return new FvalueImpl(patchBundleDAO.getBundleObj().getFvalue());
    }
}
