/*
 * Finds where OCR is stored and how much space is free there. The constructor reads the OCR
 * locations once, classifies them as ASM, EXC or file system, and keeps the type plus a set of
 * disk group names, vault names or a parent directory. getFreeSpace takes such a path and type and
 * returns free megabytes, read from ASM disk group data or from a file system space check on the
 * local node.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.cluster.deployment.ASMDGInfo;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCiMsgID;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.SpaceResultSet;
import oracle.cluster.verification.StorageType;
import oracle.cluster.verification.StorageUnit;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class OCRStorage {
    /**
     * StorageType: type of storage on which OCR & Voting disk is configured
     */
    private StorageTypeEnum m_storageType = null;

    /**
     * StoragePath: storage paths of OCR
     */
    private Set<String> m_storagePath = new HashSet<String>();
    private final int ONE_MB = 1024;
    private final String DISKGROUP_IDENTIFIER = "+";

    public OCRStorage() throws OCRException {
        try {
            ClusterwareInfo clusterInfo = new ClusterwareInfo();
            ClusterVerification clusterVerification =
                ClusterVerification.getInstance();
            String[] ocrLocations = OCR.getOCRLocations();

            // The type is decided from the first location alone; every location is then handled
            // under that type's rules.
            if (clusterInfo.isPathOnASM(ocrLocations[0])) {
                Trace.out("storage type ASM");
                String diskGroup = null;
                m_storageType = StorageTypeEnum.ASM;

                for (String ocrLoc : ocrLocations) {
                    // A location with neither separator is taken as a bare disk group name and
                    // used as is; a path is resolved to its disk group.
                    if (!ocrLoc.contains("/") &&
                        !ocrLoc.contains(Constants.FILE_SEPARATOR)) {
                        diskGroup = ocrLoc;
                    } else {
                        diskGroup = clusterInfo.getDiskGroupName(ocrLoc);
                    }

                    // Being a set, several OCR files in one disk group, e.g. two locations both
                    // "+DATA", leave a single entry.
                    m_storagePath.add(diskGroup);
                }
            } else if (clusterInfo.isPathOnEXC(ocrLocations[0])) {
                String vaultName = null;
                Trace.out("storage type EXC");
                m_storageType = StorageTypeEnum.EXC;

                for (String ocrLoc : ocrLocations) {
                    // Only "/" marks a vault path here; anything else is kept as the vault name.
                    if (ocrLoc.contains("/")) {
                        vaultName = clusterInfo.getVaultName(ocrLoc);
                    } else {
                        vaultName = ocrLoc;
                    }

                    m_storagePath.add(vaultName);
                }
            } else if (clusterVerification.getStorageType(ocrLocations[0])
                                          .equals(StorageType.FILESYSTEM) |
                       clusterVerification.getStorageType(ocrLocations[0])
                                          .equals(StorageType.NFS) |
                       clusterVerification.getStorageType(ocrLocations[0])
                                          .equals(StorageType.ACFS) |
                       clusterVerification.getStorageType(ocrLocations[0])
                                          .equals(StorageType.GPFS)) {
                // Any of four file-system-like types counts as FS.
                Trace.out("storage type FS");
                m_storageType = StorageTypeEnum.FS;

                // Unlike ASM and EXC, only the first location contributes, as its parent
                // directory: "/u01/ocr/file" gives "/u01/ocr".
                String ocrPath = new File(ocrLocations[0]).getParent();
                m_storagePath.add(ocrPath);
            }

            // Reached with a null type and an empty set when the first location matches none of
            // the branches.
            Trace.out("storageType= " + m_storageType + " storagePath=" +
                      m_storagePath.toString());
        } catch (OCRException | VerificationException | InvalidPathException ex) {
            // An OCRException from getOCRLocations is wrapped again, so the original sits as the
            // cause.
            throw new OCRException(ex);
        }
    }

    public StorageTypeEnum getStorageType() {
        return m_storageType;
    }

    /**
     * Returns the live internal set rather than a copy, so changes by callers alter this object's
     * state.
     */
    public Set<String> getStoragePath() {
        return m_storagePath;
    }

    /**
     * Gets the available free space on the given storagelocation
     *
     * @param storagePath
     * @param storageType
     * @return double
     * @throws InstallException
     */
    public double getFreeSpace(String storagePath,
                               StorageTypeEnum storageType)
                        throws InstallException {
        double availableSpace = 0;

        // A leading "+" marks a disk group reference and is dropped, so "+DATA" is looked up as
        // "DATA".
        if (storagePath.trim().startsWith(DISKGROUP_IDENTIFIER)) {
            storagePath =
                storagePath.substring(1, storagePath.length());
        }

        ClusterwareInfo clusterInfo = new ClusterwareInfo();

        try {
            if (storageType.equals(StorageTypeEnum.ASM)) {
                List<ASMDGInfo> asmDisks = clusterInfo.getASMDiskGroups();
                ASMDGInfo asmDGInfo =
                    clusterInfo.findASMDiskGroup(asmDisks, storagePath);

                // An unknown disk group name is an install error rather than zero space.
                if (asmDGInfo == null) {
                    throw new InstallException(PrCiMsgID.SPECIFIED_DISKGROUP_NOT_EXISTS);
                }

                // FLEX and EXTEND disk groups report raw free megabytes; every other redundancy
                // type reports usable file megabytes instead.
                if (asmDGInfo.getType().equals(ASMDGInfo.RedundancyType.FLEX) ||
                        asmDGInfo.getType().equals(ASMDGInfo.RedundancyType.EXTEND)) {
                    availableSpace = asmDGInfo.getFreeMb();
                } else {
                    availableSpace = asmDGInfo.getUsableFileMb();
                }
            } else {
                // EXC storage passes neither check, so its result stays 0.
                if (storageType.equals(StorageTypeEnum.FS)) {
                    String localNode = Utils.getLocalNodeName();
                    ClusterVerification clusterVerification =
                        ClusterVerification.getInstance();
                    String[] nodeList = new String[] { localNode };
                    // Only the local node is checked, and the answer is read back in megabytes to
                    // match the ASM branch.
                    SpaceResultSet spaceRS =
                        clusterVerification.getAvailableSpace(nodeList,
                                                              storagePath,
                                                              true);
                    availableSpace =
                        spaceRS.getAvailbleSpace(localNode)
                               .getAvailableSpace(StorageUnit.MBYTE);
                }
            }
        } catch (UnknownHostException | VerificationException |
                 InvalidPathException ex) {
            throw new InstallException(ex);
        }

        Trace.out("available space in given storagre path in MB " +
                  availableSpace);

        return availableSpace;
    }
}
