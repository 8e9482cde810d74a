package oracle.cluster.impl.database;

import java.util.regex.Pattern;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNotRegisteredException;
import oracle.cluster.database.Database;
import oracle.cluster.database.PDB;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

public class ServiceImpl extends SoftwareModuleImpl implements Service {
    protected ResourceAttribute m_nameAttr;
    protected Database m_db = null;
    protected String m_dbUniqueName = null;
    protected PDB m_pdb = null;
    protected String m_pdbName = null;
    private String m_type = null;
    boolean m_isFloating = false;

    private static boolean s_debugEnabled = Trace.isLevelEnabled(5);

    @SuppressWarnings("nls")
    protected ServiceImpl(ResourceAttribute nameAttr, String serviceName) throws ServiceException {
        this(null, nameAttr, serviceName);
    }

    protected ServiceImpl(CRSEntity sibling, ResourceAttribute nameAttr, String serviceName) throws ServiceException {
        this(sibling, nameAttr, serviceName, true);
    }

    protected ServiceImpl(CRSEntity sibling, ResourceAttribute nameAttr, String serviceName,
                          boolean checkSvcName) throws ServiceException {
        // This validates and sets m_nameAttr first, because the CRS lookup below uses it.
        checkNameAndInit(nameAttr, serviceName);
        try {
            if (sibling == null) {
                m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getRegisteredOrNot(m_nameAttr);
            } else {
                m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getRegisteredOrNot(m_nameAttr, sibling);
            }
            // When the resource is registered, its SERVICE_NAME attribute replaces the display
            // name set by checkNameAndInit. When it is not registered, the derived or passed name
            // stays.
            if (checkSvcName) {
                try {
                    m_displayName = m_crsResource.getAttribute(ResourceType.Service.SERVICE_NAME.name()).getValue();
                    Trace.out("check if resource is registered and has a service name set to " +  m_displayName);
                } catch (CRSNotRegisteredException e) {
                }
            }
        } catch (CRSException e) {
            Trace.out("CRSException encountered: nameAttr=" + nameAttr.toString() + "   " + e);
            throw new ServiceException(e);
        }
    }

    /**
     * The display name comes from the entity's SERVICE_NAME, and the entity's attribute map is
     * copied onto the resource without another lookup.
     */
    protected ServiceImpl(CRSEntity svcEntity) throws ServiceException {
        try {
            String svcNameStr = svcEntity.getAttribute(ResourceType.Service.SERVICE_NAME.name()).getValue();
            ResourceAttribute nameAttr = new ResourceAttribute(ResourceType.Service.NAME.name(), svcEntity.entityName());
            checkNameAndInit(nameAttr, svcNameStr);

            m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getRegisteredOrNot(m_nameAttr, svcEntity);

            // set the attribute map
            m_crsResource.setAttrMap(svcEntity.getAttrMap());

        } catch (CRSException e) {
            throw new ServiceException(e);
        }
    }

    @SuppressWarnings("nls")
    private void checkNameAndInit(ResourceAttribute nameAttr, String serviceName) throws ServiceException {
        // name attribute must be "name"
        if (!nameAttr.getName().equalsIgnoreCase(ResourceType.Service.NAME.name())) {
            throw new ServiceException(PrCrMsgID.RES_ATTR_NAME_INVALID,
                                       nameAttr.getName(),
                                       ResourceType.Service.NAME.name());
        }
                    
        // e.g. value is ora.db1.sales.svc
        Trace.out("value of attribute = " + nameAttr.getValue());
        // split() takes a regex, so the dot is quoted; an unquoted "." would match every
        // character.
        String[] value = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
        // A valid name has at least four parts, starts with "ora" and ends with the SVC literal,
        // all compared case-insensitively. "ora.db1.svc" is rejected because it has no service
        // part.
        if ((value.length < 4) ||
            !"ora.".equalsIgnoreCase(value[0] + String.valueOf('.')) ||
            !ResourceLiterals.SVC.toString().equalsIgnoreCase(value[value.length-1])) {
            throw new ServiceException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                       ResourceType.Service.NAME.name(),
                                       nameAttr.getValue());
        }

        m_nameAttr = nameAttr;
        m_name = m_nameAttr.getValue();

        // the service name is everything between the database part and the trailing suffix
        StringBuilder sb = new StringBuilder();
        // Parts 2 through length-2 are joined back with dots, so "ora.db1.sales.us.svc" gives
        // "sales.us".
        for (int i=2; i < value.length-1; i++) {
            if (sb.length() > 0) {
                sb.append("." + value[i]);
            } else {
                sb.append(value[i]);
            }
        }

        // A non-null serviceName replaces the name derived from the resource name, so the caller's
        // casing is kept.
        if (serviceName == null) {
            m_displayName = sb.toString();
            Trace.out("Set service name to " + m_displayName);
        } else {
            m_displayName = serviceName;
            Trace.out("Set case preserved service name to " + m_displayName);
        }
    }

    /**
     * This defaults checkListener to false.
     */
    void create(Database database, ServiceTAF taf, ServiceArgs svcArgs, Version dbVer)
            throws AlreadyExistsException, ServiceException {
        create(database, taf, svcArgs, dbVer, false);
    }

    /**
     * This passes false for the final flag of the full overload.
     */
    void create(Database Db, ServiceTAF taf, ServiceArgs svcArgs, Version dbVer,
                boolean checkListener) throws AlreadyExistsException, ServiceException {
        create(Db, taf, svcArgs, dbVer, checkListener, false);
    }

}
