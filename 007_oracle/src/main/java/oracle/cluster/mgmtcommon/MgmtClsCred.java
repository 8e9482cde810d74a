/*
 * Wraps a native credential store as a tree of domains: root, GIMR, SELF, one domain per server
 * cluster GUID, one per client cluster GUID, and one per user name, with USERPASS credential sets
 * at the leaves. Private helpers open the connection lazily and cache each level in static fields.
 * The public methods walk down that tree, read or write attributes and credential sets, and then
 * call terminate(), which flushes and closes the cached levels. Because the cache is static and
 * shared, a public method that calls another public method loses its cached domains when the inner
 * call returns. Store errors of type CredException are turned into MgmtDBException with a message
 * ID chosen per step.
 */
package oracle.cluster.mgmtcommon;

import java.util.List;

import oracle.clscred.Cred;
import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;
import oracle.clscred.UserPass;
import oracle.clscred.impl.CredNative;
import oracle.cluster.common.ClusterClassification;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

/**
 *
 * This class is the API to the credentials store
 */
public class MgmtClsCred {

    /**
     * Name of the scratch subdomain under GIMR. importCredentials first loads a manifest into it
     * to read the server cluster attributes, then deletes it before the real import.
     */
    private static final String GIMR_IMPORT_DOMAIN = "IMPORTDOMAIN";
    private static final String GIMR_DOMAIN_NAME = "GIMR";
    /**
     * SELF sits under GIMR and holds the current server cluster's name, GUID and version as
     * attributes. The per-server-cluster domains hang beneath it.
     */
    private static final String GIMR_TEMPORARY_DOMAIN = "SELF";
    /**
     * Attribute keys written on the SELF, server cluster and client cluster domains.
     * SERVER_CLUSTER holds TRUE when written by createDomainForClientCluster and FALSE when
     * written by importCredentials.
     */
    private static final String GIMR_CRED_SCANNAME_ATTR = "SCAN_NAME";
    private static final String GIMR_CRED_SCANPORT_ATTR = "SCAN_PORT";
    private static final String GIMR_CRED_PDBSERVICE_ATTR = "SERVICE_NAME";
    private static final String GIMR_CRED_PDB_NAME_ATTR = "PDB_NAME";
    private static final String GIMR_CRED_SERVERCLUSTER_ATTR = "SERVER_CLUSTER";
    private static final String GIMR_CRED_SERVERCLUSTERNAME_ATTR = "SERVER_CLUSTER_NAME";
    private static final String GIMR_CRED_CLUSTER_GUID_ATTR = "CLUSTER_GUID";
    private static final String GIMR_CRED_SERVERCLUSTERGUID_ATTR = "SERVER_CLUSTER_GUID";
    public static final String GIMR_CRED_SERVERCLUSTERVERSION_ATTR = "SERVER_CLUSTER_VERSION";
    private static final String GIMR_CRED_DOMAIN_CLUSTER_NAME_ATTR = "DOMAIN_CLUSTER_NAME";
    private static final String GIMR_CRED_MEMBER_CLUSTER_NAME_ATTR = "MEMBER_CLUSTER_NAME";

    /**
     * Attribute name and the two values that grantGIMRCredGroupRead writes: group read on SELF and
     * no group access on other users' domains.
     */
    private static final String CRED_GROUP_PERM = "group_perm";
    private static final String GROUP_PROCR_READ = "group::r--";
    private static final String GROUP_PROCR_NONE = "group::---";

    /**
     * Connection and domains are cached statically and reused until terminate() clears them. Each
     * public method that opens the store ends with terminate(), so every such call opens
     * a fresh connection.
     */
    private static Cred m_cred;
    /**
     * Cached levels of the tree, each null until first looked up and null again after terminate().
     * The server and client caches do not record which GUID they hold. Once set, later lookups
     * return the cached domain whatever GUID is passed, until terminate() or an explicit reset to
     * null.
     */
    private static CredDom m_rootDom;
    private static CredDom m_mgmtdbDom;
    private static CredDom m_selfDom;
    private static CredDom m_serverDom;
    private static CredDom m_clientDom;

    /**
     * Opens the connection and resolves root and then GIMR only when no GIMR domain is cached;
     * otherwise it returns the cache without touching the store. A null root gives message 1122,
     * and a CredException from opening the connection or reading the root becomes 1123 with the
     * cause kept. GIMR is never created here, so a store without it fails with 1122 from
     * getSubDomain.
     */
    private static CredDom getGimrDomain() throws MgmtDBException {
        if (m_mgmtdbDom == null)
            try {
                m_cred = new CredNative(CredFlags.NONE);
                Trace.out(8, "Initialized connection to the credential store");
                m_rootDom = m_cred.getRootDom();
                if (m_rootDom == null) {
                    throw new MgmtDBException("1122", MessageBundleList.FacilityList.Mgtca);
                }
                m_mgmtdbDom = getSubDomain(m_rootDom, GIMR_DOMAIN_NAME, "1122", false);
            } catch (final CredException e) {
                Trace.out(15, "Error retrieving subdomain " +
                GIMR_DOMAIN_NAME + " - " + e.getMessage());
                throw new MgmtDBException("1123", e, MessageBundleList.FacilityList.Mgtca);
            }
        return m_mgmtdbDom;
    }

    /**
     * Resolves SELF beneath GIMR, opening the connection if needed. createDomain decides whether a
     * missing SELF is created or reported as 1130; it affects only the SELF lookup, since
     * getGimrDomain never creates.
     */
    private static CredDom getSelfDomain(final boolean createDomain) throws MgmtDBException {
        if (m_selfDom == null)
            m_selfDom = getSubDomain(getGimrDomain(), GIMR_TEMPORARY_DOMAIN, "1130", createDomain);
        return m_selfDom;

    }

    /**
     * Returns the cached server domain if there is one, without checking clusterGUID. Otherwise it
     * resolves SELF and then the GUID subdomain under it, creating both when createDomain is true.
     */
    private static CredDom getServerClusterDomain(final String clusterGUID, final boolean createDomain)
            throws MgmtDBException {
        if (m_serverDom == null)
            m_serverDom = getSubDomain(getSelfDomain(createDomain), clusterGUID, "1130", createDomain);
        return m_serverDom;

    }

    /**
     * Always resolves the server level first, which opens root, GIMR, SELF and the server GUID
     * domain as needed. It then caches the client GUID subdomain, and a missing one gives 1129. A
     * cached client domain is returned even for a different clientClusterGUID.
     */
    private static CredDom getClientClusterDomain(final String serverClusterGUID, final String clientClusterGUID,

            final boolean createDomain) throws MgmtDBException {
        final CredDom serverClusterDom = getServerClusterDomain(serverClusterGUID, createDomain);
        if (m_clientDom == null)

            m_clientDom = getSubDomain(serverClusterDom, clientClusterGUID, "1129", createDomain);
        return m_clientDom;

    }

    /**
     * User domains are not cached, so each call looks the name up again. The caller owns the
     * returned domain and must close it, because terminate() does not.
     */
    private static CredDom getUserDomain(final String serverClusterGUID, final String clientClusterGUID, final String userName,

            final boolean createDomain) throws MgmtDBException {
        final CredDom clientClusterDom = getClientClusterDomain(serverClusterGUID, clientClusterGUID, createDomain);
        return getSubDomain(clientClusterDom, userName, "1127", createDomain);
    }

    /**
     * Finds subDomainName directly under credDom and creates it only when createIfNotFound is
     * true. A domain that is still missing and any CredException both surface as MgmtDBException
     * carrying messageID, so callers pick the error per tree level. The CredException is not
     * attached as the cause.
     */
    private static CredDom getSubDomain(final CredDom credDom, final String subDomainName, final String messageID, final boolean createIfNotFound) throws MgmtDBException {

        try {
            CredDom subDomain = credDom.findDom(CredFlags.NONE, subDomainName);
            if (subDomain == null && createIfNotFound) {
                subDomain = credDom.createDom(subDomainName, CredFlags.NONE);
                Trace.out(8, "Created subdomain " + subDomainName);
            }
            if (subDomain == null)
                throw new MgmtDBException(messageID, MessageBundleList.FacilityList.Mgtca);
            // Logged both for a domain that was found and for one just created.
            Trace.out(8, "Retrieved subdomain " + subDomainName);

            return subDomain;

        } catch (final CredException e) {
            Trace.out(15, "Error retrieving subdomain " + subDomainName + " - " + e.getMessage());

            throw new MgmtDBException(messageID, MessageBundleList.FacilityList.Mgtca);

        }

    }

    /**
     * Returns whatever attrGet gives. Several callers treat a null result as an absent attribute,
     * and the value is also traced at level 8.
     */
    private static String getAttribute(final CredDom credDom, final String attName) throws CredException {
        final String attValue = credDom.attrGet(CredFlags.NONE, attName);
        Trace.out(8, "getAttribute " + attName + ": " + attValue);
        return attValue;
    }

    private static void setAttribute(final CredDom credDom, final String attName, final String attValue) throws CredException {
        Trace.out(8, "setAttribute " + attName + ": " + attValue);
        credDom.attrSet(CredFlags.NONE, attName, attValue);
    }

    /**
     * Closes from the innermost cached level outward (client, server, SELF, GIMR, root), then ends
     * the connection with term(). Each domain is flushed before close so that attribute and
     * credential changes reach the store. Each field is nulled after closing, so a second call,
     * such as the one getPassword(MgmtServerCluster, ...) makes after getPassword(CredDom), finds
     * nothing to close and only traces. A CredException while closing becomes 1124.
     */
    private static void terminate() throws MgmtDBException {
        // Close the cred objects
        try {
            if (m_clientDom != null) {
                m_clientDom.flush();
                m_clientDom.close();
                m_clientDom = null;
            }
            if (m_serverDom != null) {
                m_serverDom.flush();
                m_serverDom.close();
                m_serverDom = null;
            }
            if (m_selfDom != null) {
                m_selfDom.flush();
                m_selfDom.close();
                m_selfDom = null;
            }
            if (m_mgmtdbDom != null) {
                m_mgmtdbDom.flush();
                m_mgmtdbDom.close();
                m_mgmtdbDom = null;
            }
            if (m_rootDom != null) {
                m_rootDom.flush();
                m_rootDom.close();
                m_rootDom = null;
            }
            if (m_cred != null) {
                m_cred.term();
                m_cred = null;
            }
            Trace.out(8, "Terminated connection to the credential store");

        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1124", e, MessageBundleList.FacilityList.Mgtca);
        }

    }

    /**
     *
     * Imports a wrap file into the credentials store
     *
     */
    public static void importCredentials(final MgmtClientCluster clientCluster, final String manifestFileLoc)
            throws MgmtDBException {

        try {

            // An expired manifest stops the import before the store is opened, with 1179 naming
            // the cluster and the file.
            if (MgmtManifestFile.isManifestFileExpired(manifestFileLoc))
                throw new MgmtDBException("1179",
                        new Object[] { clientCluster.getClusterName(), manifestFileLoc },
                        MessageBundleList.FacilityList.Mgtca);

            final CredDom mgmtdbDom = getGimrDomain();
            // The scratch IMPORTDOMAIN is created on demand. Importing into it first lets the
            // server cluster attributes be read without touching the SELF subtree.
            CredDom importDom = getSubDomain(mgmtdbDom, GIMR_IMPORT_DOMAIN, "1125", true);

            // Loads the GIMR section of the manifest. REPLACEEXISTING overwrites entries with the
            // same names left by an earlier import.
            importDom.importFromXMLFileSection(GIMR_DOMAIN_NAME, manifestFileLoc, CredFlags.REPLACEEXISTING);

            // The manifest must contain a subdomain named by this client cluster's GUID; otherwise
            // the import fails with 1148.
            CredDom clientDom = getSubDomain(importDom, clientCluster.getClusterGUID(), "1148", false);
            // All three values are read before deleteOldDomainIfFound runs. That call ends in
            // terminate(), which closes the connection and every cached domain, including the GIMR
            // domain that holds importDom.
            final String serverClusterName = getAttribute(clientDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR);
            final String serverClusterGUID = getAttribute(clientDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR);
            final String serverClusterVersion = getAttribute(clientDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR);

            // Removes the scratch domain. From here on, only the three saved strings carry the
            // manifest's server cluster data.
            importDom.delete(CredFlags.NONE);
            // Example: SELF records server GUID A and the manifest names B, so SELF.A is deleted;
            // if both are B, nothing is deleted. Either way the connection is closed afterwards,
            // so the next getSelfDomain reopens it.
            deleteOldDomainIfFound(serverClusterGUID);

            // Store the server cluster GUID under top level DB credentials DOM
            CredDom tempDom = getSelfDomain(true);
            // Points SELF at the imported server cluster, which getServerClusterName,
            // getServerClusterGUIDFromDom and getServerClusterVersionFromDom then read.
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, serverClusterName);
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR, serverClusterGUID);
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR, serverClusterVersion);
            final CredDom serverClusterDom = getServerClusterDomain(serverClusterGUID, true);

            // Writes FALSE on this server domain, whereas createDomainForClientCluster writes
            // TRUE.
            setAttribute(serverClusterDom, GIMR_CRED_SERVERCLUSTER_ATTR, "FALSE");

            // Remove any existing domain of this client cluster before importing the wrap file again
            clientDom = serverClusterDom.findDom(CredFlags.NONE, clientCluster.getClusterGUID());
            // Deleting the existing client domain first means entries missing from the new
            // manifest do not survive a repeated import.
            if (clientDom != null) {
                clientDom.delete(CredFlags.NONE);
            }

            // Import the wrap file under the server cluster domain
            serverClusterDom.importFromXMLFileSection(GIMR_DOMAIN_NAME, manifestFileLoc, CredFlags.REPLACEEXISTING);
            Trace.out(15, "Imported wrap file " + manifestFileLoc + " for cluster "
                    + clientCluster.getClusterGUID());

        } catch (final CredException e) {
            // Only CredException is remapped to 1125. A MgmtDBException from the helpers passes
            // through with its own message ID.
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1125", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            // Runs on success and on failure, so a failed import does not leave the connection or
            // cached domains for the next call.
            terminate();
        }
    }

    /**
     *
     * Exports a credentials file
     *
     */
    public static void exportCredentials(final MgmtClientCluster clientCluster, final MgmtServerCluster serverCluster, final String manifestFileLoc) throws MgmtDBException {
        try {
            // Reads the existing SELF, server and client levels without creating any, so a missing
            // level fails with 1130 or 1129 before any file is written. The client subtree is
            // written under the GIMR section name, the same one importCredentials reads.
            final CredDom clientClusterDom = getClientClusterDomain(serverCluster.getClusterGUID(), clientCluster
                    .getClusterGUID(), false);
            clientClusterDom.exportToXMLFileAsSection(GIMR_DOMAIN_NAME, manifestFileLoc, CredFlags.REPLACEEXISTING);

        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1126", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }

    }

    /**
     * Public and ending in terminate(), so any caller that already holds cached domains loses them
     * when this returns. SELF is created here if it is absent.
     */
    public static void deleteOldDomainIfFound(final String newServerClusterGUID) throws MgmtDBException {
        // If there is a server cluster attribute value found and it is not equal to the new cluster GUID
        // then delete the old server domain
        try {
            CredDom tempDom = getSelfDomain(true);
            final String oldServerClusterGUID = getAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR);
            // Deletes only when a non-empty stored GUID differs from the new one. A null or empty
            // attribute is treated as nothing to delete.
            if (oldServerClusterGUID != null && !oldServerClusterGUID.isEmpty()
                    && !oldServerClusterGUID.equals(newServerClusterGUID)) {
                try {
                    Trace.out(8, "Deleting domain for old cluster GUID " + oldServerClusterGUID);
                    // A missing old domain is not an error: the 1130 from getSubDomain is caught
                    // below and only traced, and the method goes on to terminate().
                    final CredDom serverDom = getSubDomain(tempDom, oldServerClusterGUID, "1130", false);
                    serverDom.delete(CredFlags.NONE);
                } catch (final MgmtDBException e) {
                    Trace.out(8, "Old domain " + oldServerClusterGUID + " not found.");
                    Trace.out(8, e.getMessage());
                }

            }
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);

        } finally {
            terminate();
        }
    }

    /**
     * Replaces rather than adds: any existing USERPASS set on the domain is deleted first. The
     * domain then holds one set with this single user and password, which getPassword reads as
     * member 0. The char[] password is copied into a String for the builder. This method neither
     * closes userDom nor calls terminate(), and a CredException becomes 1128 without the cause.
     */
    public static void addUserToCredSet(final CredDom userDom, final MgmtCredentials userCred) throws MgmtDBException {
        try {
            CredSet userCredSet = userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
            if (userCredSet != null) {
                userDom.delCredSet(userCredSet);
                Trace.out(8, "Deleted existing Cred Set");
            }
            userCredSet = userDom.createCredSet(CredFlags.NONE, CredType.USERPASS);
            // Add user password credential
            final UserPass userPassCred = new UserPass.Builder(userCred.getUserName(),
                    new String(userCred.getPass())).build();
            userCredSet.addMemberUserPass(userPassCred);
            Trace.out(8, "Added Cred Set for: "+ userCred.getUserName());
        } catch (final CredException e) {
            throw new MgmtDBException("1128", MessageBundleList.FacilityList.Mgtca);
        }
    }

    /**
     * SYS credentials sit directly under the server cluster domain, not under a client domain, and
     * getSysPassword looks for them there. Both the server level and the SYS user domain are
     * created if missing.
     */
    public static void setSysCredentials(final String serverClusterGUID, final MgmtCredentials sysCred) throws MgmtDBException {

        try {
            Trace.out(8, "Storing credentials for SYS user in cluster: "+serverClusterGUID);
            final CredDom serverClusterDom = getServerClusterDomain(serverClusterGUID, true);
            final CredDom userDom = getSubDomain(serverClusterDom, sysCred.getUserName(), "1127", true);
            try {
                addUserToCredSet(userDom, sysCred);
                Trace.out(8, "Successfully stored credentials for SYS user.");
            } finally {
                // The user domain is not cached, so it is closed here. terminate() in the outer
                // finally handles the cached levels.
                userDom.close();
            }
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
     *
     * Create Clusterware domain for the client cluster
     *
     */
    public static void createDomainForClientCluster(final MgmtClientCluster clientCluster, final MgmtServerCluster serverCluster, final List<MgmtCredentials> credList) throws MgmtDBException {
        try {

            final String serverClusterGuid = serverCluster.getClusterGUID();
            // Runs first because it ends in terminate(). Domains resolved after it open a fresh
            // connection and stay cached for the rest of this method.
            deleteOldDomainIfFound(serverClusterGuid);

            // Store the server cluster GUID under top level DB credentials DOM
            CredDom tempDom = getSelfDomain(true);
            // SELF records this server cluster's identity, as importCredentials does for an
            // imported one.
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, serverCluster.getClusterName());
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR, serverClusterGuid);
            setAttribute(tempDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR, serverCluster.getVersion().toString());
            // Store the server cluster properties under the server cluster domain
            final CredDom serverClusterDom = getServerClusterDomain(serverClusterGuid, true);
            // Writes TRUE on the server domain, whereas importCredentials writes FALSE.
            setAttribute(serverClusterDom, GIMR_CRED_SERVERCLUSTER_ATTR, "TRUE");
            final CredDom clientClusterDom = getClientClusterDomain(serverClusterGuid, clientCluster.getClusterGUID(),
                    true);
            // Connection details are written only on the server cluster. Otherwise the client
            // domain gets just its CLUSTER_GUID attribute below.
            if (MgmtUtil.isServerCluster()) {
                // If we are on server cluster, then we need to persist SCAN name
                // Persist the SCAN name under the client cluster DOM
                setAttribute(clientClusterDom, GIMR_CRED_SCANNAME_ATTR, serverCluster.getScanName());
                // Persist SCAN port
                setAttribute(clientClusterDom, GIMR_CRED_SCANPORT_ATTR, serverCluster.getScanPort());
                // Persist PDB service name
                final String pdbName = MgmtUtil.getPdbNameForCluster(serverCluster, clientCluster, clientCluster
                        .getClusterName());
                // The same derived PDB name is stored as SERVICE_NAME, which getServiceName
                // returns, and later as PDB_NAME.
                setAttribute(clientClusterDom, GIMR_CRED_PDBSERVICE_ATTR, pdbName);
                // Persist server cluster name
                setAttribute(clientClusterDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, serverCluster.getClusterName());
                // Persist server cluster GUID again on the client cluster
                setAttribute(clientClusterDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR, serverCluster.getClusterGUID());
                // Persist server cluster version
                setAttribute(clientClusterDom, GIMR_CRED_SERVERCLUSTERVERSION_ATTR, serverCluster.getVersion()
                        .toString());
                // Persist server cluster name again as the domain cluster name
                setAttribute(clientClusterDom, GIMR_CRED_DOMAIN_CLUSTER_NAME_ATTR, serverCluster.getClusterName());
                // Persist client cluster name
                setAttribute(clientClusterDom, GIMR_CRED_MEMBER_CLUSTER_NAME_ATTR, clientCluster.getClusterName());
                // Persist PDB name
                setAttribute(clientClusterDom, GIMR_CRED_PDB_NAME_ATTR, pdbName);

            }
            // Persist the client cluster GUID
            setAttribute(clientClusterDom, GIMR_CRED_CLUSTER_GUID_ATTR, clientCluster.getClusterGUID());

            // Create userpass credentials for each user
            for (final MgmtCredentials cred : credList) {
                // getUserDomain reuses the cached client domain, since that cache ignores the
                // GUID. Each user domain is resolved anew per iteration and closed in the finally.
                // An empty credList creates no user domains.
                final CredDom userDom = getUserDomain(serverClusterGuid, clientCluster.getClusterGUID(), cred
                        .getUserName(), true);
                try {
                    addUserToCredSet(userDom, cred);
                } finally {
                    userDom.close();
                }
            }
            Trace.out(8, "Completed the operation for creating cred sets");
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
    *
    * Remove Clusterware domain of the client cluster
    *
    */
   public static void removeClientCredentials(
           final MgmtCluster clientCluster,
           final MgmtCluster serverCluster) throws MgmtDBException
   {
       try {
            // Nothing is created, so a missing SELF or server level fails with 1130 and a missing
            // client level with 1129.
            final CredDom clientClusterDom = getClientClusterDomain(
                                                  serverCluster.getClusterGUID(),
                                                  clientCluster.getClusterGUID(),
                                                  false);
           // FORCE is passed for this delete, unlike the NONE used for every other delete in this
           // class.
           clientClusterDom.delete(CredFlags.FORCE);
           // Clearing the cache keeps terminate() from flushing and closing the domain just
           // deleted.
           m_clientDom = null;
           Trace.out(8, "Completed the operation for deleting client domain");
       } catch (final CredException e) {
           Trace.out(15, e.getMessage());
           throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);
       } finally {
           terminate();
       }
   }

    /**
     *
     * Gets letter case sensitive string password for specified user
     *
     */
    public static String getPassword(final MgmtServerCluster serverCluster, final MgmtClientCluster clientCluster,

            final MgmtUser user) throws MgmtDBException {

        try {
            // Finds the user domain below the client domain without creating any level.
            // getPassword(CredDom) closes it and calls terminate() itself, so the finally here
            // finds every field already null.
            final CredDom userDom = getUserDomain(serverCluster.getClusterGUID(), clientCluster
                    .getClusterGUID(), user.getDatabaseUsername(), false);
            return getPassword(userDom);
        } finally {
            terminate();
        }

    }

    /**
     *
     * Gets letter case sensitive char password for SYS user
     *
     */
    public static char[] getSysPassword(final String serverClusterGUID) throws MgmtDBException {

        try {
            // Mirrors setSysCredentials: the SYS user's domain is read directly under the server
            // cluster domain. The returned String is converted to char[] for the caller.
            final CredDom serverClusterDom = getServerClusterDomain(serverClusterGUID, false);
            final CredDom userDom = getSubDomain(serverClusterDom, MgmtUser.SYS_USER.getDatabaseUsername(), "1127", false);
            return getPassword(userDom).toCharArray();
        } finally {
            terminate();
        }
    }

    /**
     *
     * Gets password
     *
     */
    public static String getPassword(final CredDom userDom) throws MgmtDBException {
        // Closes userDom itself and also calls terminate(), so the caller must not use userDom or
        // any cached domain afterwards. A domain without a USERPASS set gives 1128, and a null
        // password for the first member gives 1184.
        try {
            try {
                final CredSet userCredSet = userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
                if (userCredSet == null) {
                    throw new MgmtDBException("1128", MessageBundleList.FacilityList.Mgtca);
                }
                // Index 0 is read because addUserToCredSet stores a single member in each set.
                final String password = userCredSet.memberAttrGet(0, CredAttribute.USERPASS);
                if (password == null) {
                    throw new MgmtDBException("1184", MessageBundleList.FacilityList.Mgtca);
                }
                return password;

            } finally {
                userDom.close();
            }
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();

        }
    }

    /**
     *
     * Gets the scan port for the management database
     *
     * @param serverCluster
     * @param clientCluster
     * @return
     * @throws MgmtDBException
     */
    public static String getScanPort(final MgmtServerCluster serverCluster, final MgmtClientCluster clientCluster)
            throws MgmtDBException {
        try {
            try {
                // Only reads, creating no level. Within this class SCAN_PORT is written only on
                // the server cluster branch of createDomainForClientCluster. A null value is
                // reported as a MgmtDBException rather than returned.
                final CredDom clientClusterDom = getClientClusterDomain(serverCluster.getClusterGUID(),
                        clientCluster.getClusterGUID(), false);
                final String scanPort = getAttribute(clientClusterDom, GIMR_CRED_SCANPORT_ATTR);
                if (scanPort == null)
                    throw new MgmtDBException();
                return scanPort;
            } catch (final CredException e) {
                Trace.out(15, e.getMessage());
                throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);
            }
        } finally {
            terminate();
        }
    }

    /**
     * Returns the scan name
     *
     * @param serverCluster
     * @param clientCluster
     * @return
     * @throws MgmtDBException
     */
    public static String getScanName(final MgmtServerCluster serverCluster, final MgmtClientCluster clientCluster)
            throws MgmtDBException {
        try {
            try {
                // Same lookup path and null handling as getScanPort, reading SCAN_NAME instead.
                final CredDom clientClusterDom = getClientClusterDomain(serverCluster.getClusterGUID(),
                        clientCluster.getClusterGUID(), false);
                final String scanName = getAttribute(clientClusterDom, GIMR_CRED_SCANNAME_ATTR);
                if (scanName == null)
                    throw new MgmtDBException();
                return scanName;
            } catch (final CredException e) {
                Trace.out(15, e.getMessage());
                throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);
            }
        } finally {
            terminate();
        }
    }

    /**
     * Returns the service name
     *
     * @param serverCluster
     * @param clientCluster
     * @return
     * @throws MgmtDBException
     */
    public static String getServiceName(final MgmtServerCluster serverCluster, final MgmtClientCluster clientCluster)
            throws MgmtDBException {
        try {
            try {
                // SERVICE_NAME holds the PDB name that createDomainForClientCluster also stores as
                // PDB_NAME.
                final CredDom clientClusterDom = getClientClusterDomain(serverCluster.getClusterGUID(),
                        clientCluster.getClusterGUID(), false);
                final String serviceName = getAttribute(clientClusterDom, GIMR_CRED_PDBSERVICE_ATTR);
                if (serviceName == null)
                    throw new MgmtDBException();
                return serviceName;
            } catch (final CredException e) {
                Trace.out(15, e.getMessage());
                throw new MgmtDBException("1118", e, MessageBundleList.FacilityList.Mgtca);
            }
        } finally {
            terminate();
        }
    }

    /**
     * Returns the name of the server cluster for this client cluster
     *
     * @return
     * @throws MgmtDBException
     */
    public static String getServerClusterName() throws MgmtDBException {
        try {
            // SELF is not created here, so a store without it fails with 1130 from getSubDomain.
            // 1160 applies only to errors while reading the attribute, which may itself come back
            // null.
            final CredDom tempDom = getSelfDomain(false);
            return getAttribute(tempDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR);
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1160", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
     *
     * Method returns server cluster GUID.
     *
     * @return
     * @throws MgmtDBException
     */
    public static String getServerClusterGUIDFromDom() throws MgmtDBException {
        try {
            // Returns the GUID that deleteOldDomainIfFound compares against; no null check is made
            // on it.
            final CredDom tempDom = getSelfDomain(false);
            return getAttribute(tempDom, GIMR_CRED_SERVERCLUSTERGUID_ATTR);
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1157", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
     *
     * Method returns server cluster version.
     *
     * @return
     * @throws MgmtDBException
     */
    public static String getServerClusterVersionFromDom() throws MgmtDBException {
        try {
            final CredDom tempDom = getSelfDomain(false);
            // Calls attrGet directly, so unlike getAttribute this read is not traced.
            return tempDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERVERSION_ATTR);
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1130", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
     *
     * Update Attribute if value is different
     *
     * @param credDom
     * @param attName
     * @param newAttValue
     * @throws CredException
     */
    private static void updateAttributeIfDifferent(final CredDom credDom, final String attName, final String newAttValue)
            throws CredException {
        // Example: a stored value of clusA with new value clusB writes clusB, and a stored clusB
        // writes nothing. An absent (null) stored value is always written.
        final String currentAttValue = getAttribute(credDom, attName);
        if (currentAttValue == null || !currentAttValue.equals(newAttValue)) {
            Trace.out(8, "Attribute " + attName + " needs to be updated from " + currentAttValue + " to "
                    + newAttValue);
            setAttribute(credDom, attName, newAttValue);
        }
    }

    /**
     *
     * Method to update the cluster names stored in GIMR cred subdomains
     *
     * @param isServerCluster
     * @param serverCluster
     * @param clientCluster
     * @param currentClusterName
     * @param clusterGUIDs
     * @throws MgmtDBException
     */
    public static void renameCluster(final boolean isServerCluster,
                                     final MgmtServerCluster serverCluster,
                                     final MgmtClientCluster clientCluster,
                                     final String currentClusterName,
                                     final List<String> clusterGUIDs)throws MgmtDBException {
        try {
            // With isServerCluster true, the new name goes to SELF and to DOMAIN_CLUSTER_NAME of
            // each listed client domain. Otherwise it goes only to MEMBER_CLUSTER_NAME of the
            // given client's domain. No level is created in either branch.
            if (isServerCluster) {
                //get Cluster GUID
                final CredDom selfDom = getSelfDomain(false);
                updateAttributeIfDifferent(selfDom, GIMR_CRED_SERVERCLUSTERNAME_ATTR, currentClusterName);
                for (String clusterGUID : clusterGUIDs) {
                    final CredDom clientDom = getClientClusterDomain(serverCluster.getClusterGUID(),
                                                                     clusterGUID, false);
                    updateAttributeIfDifferent(clientDom, GIMR_CRED_DOMAIN_CLUSTER_NAME_ATTR, currentClusterName);
                    // Each pass flushes, closes and clears the client cache. Without that,
                    // getClientClusterDomain would return the first GUID's domain for every later
                    // GUID. An empty clusterGUIDs list updates only SELF.
                    clientDom.flush();
                    clientDom.close();
                    m_clientDom = null;
                }
            }
            else {
                final CredDom clientDom = getClientClusterDomain(serverCluster.getClusterGUID(),
                                                                 clientCluster.getClusterGUID(), false);
                updateAttributeIfDifferent(clientDom, GIMR_CRED_MEMBER_CLUSTER_NAME_ATTR, currentClusterName);
            }
        } catch (final CredException e) {
            Trace.out(15, e.getMessage());
            throw new MgmtDBException("1205", e, MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

    /**
     * Method to grant group::r-- permission to SELF cred domains and group::--- to other client cred domains
     * @param targetUser
     * @throws MgmtDBException
     */
    public static void grantGIMRCredGroupRead(final String targetUser) throws MgmtDBException{
        if (MgmtDBModule.getFacility() == null) {
            MgmtDBModule.loadModule("mgmtca", MessageBundleList.FacilityList.Mgtca.name());
        }
        Trace.out(8, "Enabling role separation in CRS Credentials for user " + targetUser);
        // As in the other public methods, terminate() runs in finally, so the connection and
        // cached domains are closed after it returns.
        try {
            String serverGUID, clientGUID;

            // Set permissions on GIMR.SELF
            final CredDom selfDom = getSelfDomain(false);
            // The SELF change, like the other attribute writes on cached domains, is flushed to
            // the store by terminate().
            selfDom.attrSet(CredFlags.NONE, CRED_GROUP_PERM, GROUP_PROCR_READ);
            Trace.out(8, "Set attribute " + CRED_GROUP_PERM + ":" + GROUP_PROCR_READ + " in GIMR.SELF domain.");

            // Retrieve server cluster GUID
            serverGUID = selfDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERGUID_ATTR);

            // Retrieve client cluster GUID.
            // If client is a member cluster, retrieve client cluster GUID from its cluster name
            // else the server cluster is also the client cluster
            if (MgmtUtil.getCurrentClusterClassification().equals(ClusterClassification.MEMBER_CLUSTER))
                clientGUID = MgmtUtil.getClusterGUID(MgmtUtil.getClusterName());
            else
                clientGUID = serverGUID;
            // On a member cluster the client GUID comes from its own cluster name. Otherwise the
            // server GUID serves as the client GUID, so the domain read is
            // SELF.<serverGUID>.<serverGUID>. Nothing is created, so a missing level fails with
            // 1130 or 1129.
            final CredDom clientDom = getClientClusterDomain(serverGUID, clientGUID, false);

            // Revoke group_perm for all other users
            for (MgmtUser mgmtUser : MgmtUser.values()) {
                // Users are compared to targetUser by toString ignoring case, but their domains
                // are looked up by getDatabaseUsername. The target user's own domain is left
                // unchanged, and a user without a domain is only traced.
                if (!mgmtUser.toString().equalsIgnoreCase(targetUser)) {
                    final String userName = mgmtUser.getDatabaseUsername();
                    final CredDom userDom = clientDom.findDom(CredFlags.NONE, userName);
                    if (userDom != null) {
                        userDom.attrSet(CredFlags.NONE, CRED_GROUP_PERM, GROUP_PROCR_NONE);
                        // User domains are not cached, so each one is flushed and closed here
                        // rather than by terminate().
                        userDom.flush();
                        userDom.close();
                        Trace.out(8, "Setting " + CRED_GROUP_PERM + ":" + GROUP_PROCR_NONE + " for client " + userName);
                    } else
                        Trace.out(8, "User Domain "+ userName + " not found.");
                }
            }

        } catch (CredException e) {
            Trace.out(15, e.toString(), new Object[] { e });
            // A CredException becomes 1229 naming the target user. A MgmtDBException from the
            // helpers passes through unchanged.
            throw new MgmtDBException("1229", targetUser, e,
                    MessageBundleList.FacilityList.Mgtca);
        } finally {
            terminate();
        }
    }

}
