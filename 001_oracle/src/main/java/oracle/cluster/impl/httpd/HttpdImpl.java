/*
 * Represents one HTTPD cluster resource, identified by a name attribute whose value must have
 * three dot-separated parts: "ora", a display name, and the HTTPD literal. The constructor checks
 * that shape and takes the display name and the ordinal number that follows the literal inside it.
 * It then tries to cache the CRS resource, and resource() looks it up later if it was not
 * registered yet. Port and scan reads and both start methods use that cached resource, while each
 * relocate call fetches a fresh relocatable from the CRS factory by the same name attribute.
 * Lower-level failures are rewrapped as HttpdException, RelocateException or
 * SoftwareModuleException, and instances sort by ordinal.
 */
package oracle.cluster.impl.httpd;

import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.impl.scan.ScanVIPImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The implementation of httpd.
 */
public class HttpdImpl extends SoftwareModuleImpl implements Httpd
{
    /**
     * Full resource name as an attribute; it is the lookup key for the CRS resource and for every
     * relocatable fetched in the relocate methods.
     */
    private ResourceAttribute m_nameAttr;
    /**
     * Number parsed from the display name; it selects the matching scan VIP and is the only key
     * used by compareTo.
     */
    private int m_ordinalNum;


    /**
     * Constructor.
     * @param nameAttr
     * @throws HttpdException
     */
    HttpdImpl(ResourceAttribute nameAttr) throws HttpdException
    {

        // The attribute must be the HTTPD NAME attribute, compared case-insensitively; any other
        // attribute is rejected before its value is read.
        if (!nameAttr.getName()
                     .equalsIgnoreCase(ResourceType.HTTPD.NAME.name()))
        {
            throw new HttpdException(PrCrMsgID.RES_ATTR_NAME_INVALID,
                                     nameAttr.getName(),
                                     ResourceType.HTTPD.NAME.name());
        }

        // split takes a regular expression, so the dot is quoted; unquoted it would match every
        // character. Trailing empty parts are dropped, so "ora.x." yields two parts, not three.
        final String[] value =
            nameAttr.getValue()
                    .split(Pattern.quote(String.valueOf('.')));

        // Any count other than three skips this block and reaches the exception at the end of the
        // constructor.
        if (value.length == 3)
        {
            // The first part must be "ora" and the third the HTTPD literal, both ignoring case;
            // the middle part becomes the display name.
            if (("ora.".equalsIgnoreCase(value[0]
                                         + String.valueOf('.')))
                && (value[2].toString()
                            .equalsIgnoreCase(ResourceLiterals.HTTPD.toString())))
            {
                m_nameAttr = nameAttr;
                m_name = m_nameAttr.getValue();
                m_displayName = value[1];

                Trace.out("Display name is \"" + m_displayName + "\"");
                try
                {
                    // The first literal-length characters of the display name are skipped by
                    // length, not compared, and the rest is parsed. Example: with literal X,
                    // "ora.X12.X" gives display name "X12" and ordinal 12. A display name shorter
                    // than the literal throws IndexOutOfBoundsException, and an empty or
                    // non-numeric rest throws NumberFormatException.
                    m_ordinalNum =
                        Integer.valueOf(value[1].substring(ResourceLiterals.HTTPD.toString()
                                                                                 .length()));
                }
                catch (final NumberFormatException | IndexOutOfBoundsException nfe)
                {
                    Trace.out("Failed to get ordinal number: "
                              + nfe.getMessage());
                    throw new HttpdException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                             ResourceType.HTTPD.NAME.name(),
                                             nameAttr.getValue());
                }

                try
                {
                    // m_crsResource stays null when the resource is not yet registered. getPort,
                    // getHttpdScan and both start methods look it up then (resource()).
                    this.m_crsResource =
                        (CRSResourceImpl)CRSFactoryImpl.getInstance()
                                                       .get(this.m_nameAttr);
                }
                catch (final NotExistsException e)
                {
                    // If Httpd represents a resource not yet registered with
                    // CRS, that's ok. We just won't have anything cached in
                    // m_crsResource.
                }
                catch (final CRSException crse)
                {
                    // Lookup failures other than non-existence abort construction.
                    throw new HttpdException(crse);
                }

                // Reached only after every check passed; without it the valid case would fall
                // through to the invalid-value throw below.
                return;
            }
        }

        throw new HttpdException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                 ResourceType.HTTPD.NAME.name(),
                                 nameAttr.getValue());
    }

    @Override
    public ScanVIP getScanVIP() throws NotExistsException, HttpdException
    {
        try
        {
            final ScanFactoryImpl scanFactoryImpl =
                ScanFactoryImpl.getInstance();
            // The first argument is always 1, so the scan VIP is chosen by this resource's ordinal
            // alone.
            final String scanVIPResName =
                ScanVIPImpl.getResourceName(1, this.m_ordinalNum);
            return scanFactoryImpl.getScanVIP(scanVIPResName);
        }
        catch (final SoftwareModuleException sme)
        {
            throw new HttpdException(sme);
        }
    }

    @Override
    public int getOrdinalNum()
    {
        return m_ordinalNum;
    }

    @Override
    public int getPort() throws HttpdException
    {

        try
        {
            ResourceAttribute attr;
            attr =
                resource().getAttribute(ResourceType.HTTPD.PORT.name());
            // The port is stored as text; a non-numeric value surfaces as an unchecked
            // NumberFormatException, not as HttpdException.
            return Integer.valueOf(attr.getValue());
        }
        catch (final CRSException crse)
        {
            throw new HttpdException(crse);
        }

    }

    @Override
    public String getHttpdScan() throws HttpdException
    {
        try
        {
            ResourceAttribute attr;
            attr =
                resource().getAttribute(ResourceType.HTTPD.SCAN.name());
        // Returns the SCAN attribute value unchanged, read from the resource found through
        // resource().
        return attr.getValue();
        }
        catch (final CRSException crse)
        {
            throw new HttpdException(crse);
        }

    }

    @Override
    public CRSResource crsResource() throws NotExistsException, HttpdException
    {
        try
        {
            // Lookup is done by the superclass; a failure is rethrown with a message naming both
            // the resource name and the user-assigned name.
            return super.crsResource();
        }
        catch (final SoftwareModuleException sme)
        {
            throw new HttpdException(PrCrMsgID.RES_LOOKUP_FAILED,
                                     sme,
                                     new Object[]
                                     {
                                         this.m_nameAttr.getValue(),
                                         this.getUserAssignedName()
                                     });

        }
    }

    @Override
    public void remove(boolean force)
        throws AlreadyRunningException, HttpdException
    {
        try
        {
            // Removal is delegated; only the exception type changes.
            super.remove(force);
        }
        catch (final SoftwareModuleException sme)
        {
            throw new HttpdException(sme);
        }
    }


    @Override
    public void relocate() throws NotRunningException, RelocateException
    {
        try
        {
            // A new relocatable is requested on every call, so relocation does not depend on the
            // cached m_crsResource; a missing resource becomes RelocateException.
            final RelocatableImpl relocatableImpl =
                (RelocatableImpl)CRSFactoryImpl.getInstance()
                                               .getRelocatable(m_nameAttr);
            relocatableImpl.relocate();
        }
        catch (final NotExistsException nee)
        {
            throw new RelocateException(nee);
        }
        catch (final CRSException crse)
        {
            throw new RelocateException(crse);
        }
    }

    @Override
    public void relocate(final Node srcNode, final Node tgtNode)
        throws NotRunningException, RelocateException
    {
    }

    @Override
    public void relocate(final Node srcNode)
        throws NotRunningException, RelocateException
    {
    }

    @Override
    public void relocateTo(final Node targetNode) throws NotRunningException,
        RelocateException
    {
        try
        {
            // Same lookup as relocate(), passing the target node through.
            final RelocatableImpl relocatableImpl =
                (RelocatableImpl)CRSFactoryImpl.getInstance()
                                               .getRelocatable(m_nameAttr);
            relocatableImpl.relocateTo(targetNode);
        }
        catch (final NotExistsException nee)
        {
            throw new RelocateException(nee);
        }
        catch (final CRSException crse)
        {
            throw new RelocateException(crse);
        }

    }

    @Override
    public void relocateTo(final Node targetNode, final boolean force)
        throws NotRunningException, RelocateException
    {
        try
        {
            // As relocateTo(Node), with the force flag passed on.
            final RelocatableImpl relocatableImpl =
                (RelocatableImpl)CRSFactoryImpl.getInstance()
                                               .getRelocatable(m_nameAttr);
            relocatableImpl.relocateTo(targetNode, force);
        }
        catch (final NotExistsException nee)
        {
            throw new RelocateException(nee);
        }
        catch (final CRSException crse)
        {
            throw new RelocateException(crse);
        }

    }

    @Override
    public void relocate(final boolean force)
        throws NotRunningException, RelocateException
    {
        try
        {
            // As relocate(), with the force flag passed on.
            final RelocatableImpl relocatableImpl =
                (RelocatableImpl)CRSFactoryImpl.getInstance()
                                               .getRelocatable(m_nameAttr);
            relocatableImpl.relocate(force);
        }
        catch (final NotExistsException nee)
        {
            throw new RelocateException(nee);
        }
        catch (final CRSException crse)
        {
            throw new RelocateException(crse);
        }

    }

    /**
     * @see oracle.cluster.common.SoftwareModule#start(boolean)
     */
    @Override
    public void start(boolean forceFlag)
        throws AlreadyRunningException, SoftwareModuleException
    {
        try
        {
            // resource() may first perform the lookup. An already-running failure is rethrown with
            // a message naming the user-assigned name, and other CRS failures become
            // SoftwareModuleException.
            resource().start(forceFlag);
        }
        catch (final AlreadyRunningException e)
        {
            throw new AlreadyRunningException(PrCcMsgID.ALREADY_RUNNING,
                                              e,
                                              new Object[]
                                              {
                                               this.getUserAssignedName()
                                              });
        }
        catch (final CRSException e)
        {
            throw new SoftwareModuleException(e);
        }
    }

    /**
     * @see oracle.cluster.common.SoftwareModule#start(java.util.List, boolean)
     */
    @Override
    public void start(List<Node> nodeList, boolean forceFlag)
        throws AlreadyRunningException, SoftwareModuleException,
        CompositeOperationException
    {
        try
        {
            // Only the already-running case is translated; the resource method takes the flag
            // before the node list.
            resource().start(forceFlag, nodeList);
        }
        catch (final AlreadyRunningException e)
        {
            throw new AlreadyRunningException(PrCcMsgID.ALREADY_RUNNING,
                                              e,
                                              new Object[]
                                              {
                                               this.getUserAssignedName()
                                              });
        }
    }

    /**
     * @return the cached resource, looked up when it was not registered yet at construction
     */
    private CRSResourceImpl resource() throws HttpdException
    {
        try
        {
            // Lazy lookup: a failed lookup leaves the field null, so the next call tries again.
            if (m_crsResource == null)
            {
                m_crsResource =
                    (CRSResourceImpl)CRSFactoryImpl.getInstance()
                                                   .get(this.m_nameAttr);
            }
            return m_crsResource;
        }
        catch (final NotExistsException | CRSException e)
        {
            throw new HttpdException(e);
        }
    }

    @Override
    public int compareTo(Httpd other)
    {
        // Integer.compare avoids the overflow that subtracting ordinals could cause; equal
        // ordinals compare as 0.
        return Integer.compare(this.getOrdinalNum(), other.getOrdinalNum());
    }

}
