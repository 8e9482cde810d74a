package oracle.cluster.cdp;

import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.cdp.CdpFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * Creates, modifies and returns CDP resources in the Oracle Clusterware.
 * 
 * Use this factory object to
 * <ul>
 * <li>Create a CDP resource: {@link #createCdp}
 * <li>Modify a CDP resource: {@link #modifyCdp}
 * <li>Get a list of available CDP resources: {@link #getCdpResources}
 * </ul>
 */
public class CdpFactory
{
   /**
    * Both fields are static. The private constructor assigns s_factoryImpl, so it is set once the
    * first getInstance call succeeds.
    */
   private static CdpFactory s_instance;
   private static CdpFactoryImpl s_factoryImpl;

   /**
    * If CdpFactoryImpl.getInstance throws, s_instance stays null and the next getInstance call
    * tries again.
    */
   private CdpFactory() throws SoftwareModuleException
   {
      s_factoryImpl = CdpFactoryImpl.getInstance();
   }

   /**
    * Creates an instance of CdpFactory
    * 
    * @return CdpFactory instance
    */
   public static synchronized CdpFactory getInstance()
      throws SoftwareModuleException
   {
      // The method is synchronized on the class, so concurrent first calls create only one
      // factory.
      if (null == s_instance)
      {
         s_instance = new CdpFactory();
      }
      return s_instance;
   }

   /**
    * Creates a new default CDP cluster resource in the Oracle Clusterware.
    * 
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws AlreadyExistsException thrown when the CDP resource already exists
    */
   public void createCdp() throws CompositeOperationException, CdpException,
            AlreadyExistsException
   {
      // The impl takes five optional settings: the port first, then the admin password file, then
      // the non-admin one. Null means the setting is not given.
      s_factoryImpl.createCdp(null, null, null, null, null);
   }

   /**
    * Creates a new CDP cluster resource in the Oracle Clusterware using the
    * given port.
    * 
    * @param port
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws InvalidArgsException thrown when the port is out of range
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws AlreadyExistsException thrown when the CDP resource already exists
    */
   public void createCdp(int port) throws CompositeOperationException,
            InvalidArgsException, CdpException, AlreadyExistsException
   {
      // The port is checked before any call to the impl, so an out-of-range port fails without
      // touching the cluster.
      validatePortArg(port);
      s_factoryImpl.createCdp(port, null, null, null, null);
   }

   /**
    * Creates a new CDP cluster resource in the Oracle Clusterware using the
    * given password file, as the admin or the non-admin password file.
    * 
    * @param passfile
    * @param isAdmin
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws InvalidArgsException thrown when the password file property is set
    * to a null or empty string
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws AlreadyExistsException thrown when the CDP resource already exists
    */
   public void createCdp(String passfile, boolean isAdmin)
            throws InvalidArgsException, CompositeOperationException,
            CdpException, AlreadyExistsException
   {
      // A blank passfile is rejected before choosing between the admin slot and the non-admin
      // slot.
      validatetPassfileArg(passfile);
      if (isAdmin)
      {
         s_factoryImpl.createCdp(null, passfile, null, null, null);
      }
      else
      {
         s_factoryImpl.createCdp(null, null, passfile, null, null);
      }
   }

   /**
    * Creates a new CDP cluster resource in the Oracle Clusterware using the
    * given port and password file.
    * 
    * @param port
    * @param passfile
    * @param isAdmin
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws InvalidArgsException thrown when the port is out of range and
    * when the password file is set to a null or empty string
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws AlreadyExistsException thrown when the CDP resource already exists
    */
   public void createCdp(int port, String passfile, boolean isAdmin)
            throws InvalidArgsException, CompositeOperationException,
            CdpException, AlreadyExistsException
   {
      // The passfile is checked before the port, so when both are bad the passfile error is the
      // one reported.
      validatetPassfileArg(passfile);
      validatePortArg(port);
      if (isAdmin)
      {
         s_factoryImpl.createCdp(port, passfile, null, null, null);
      }
      else
      {
         s_factoryImpl.createCdp(port, null, passfile, null, null);
      }
   }

   /**
    * Modifies the port of the CDP resource.
    * 
    * @param port
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws InvalidArgsException thrown when the port is out of range
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws NotExistsException thrown when the CDP resource does not exist
    */
   public void modifyCdp(int port) throws CompositeOperationException,
            InvalidArgsException, CdpException, NotExistsException
   {
      // Only the port slot is filled; every other setting is passed as null.
      validatePortArg(port);
      s_factoryImpl.modifyCdp(port, null, null, null, null);
   }

   /**
    * Modifies the allowed IP addresses of the CDP resource.
    * 
    * @param allow_ips
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws InvalidArgsException
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws NotExistsException thrown when the CDP resource does not exist
    */
   public void modifyCdp(String allow_ips) throws CompositeOperationException,
            InvalidArgsException, CdpException, NotExistsException
   {
      // allow_ips is not checked here, so null or empty values go straight into the fifth slot.
      s_factoryImpl.modifyCdp(null, null, null, null, allow_ips);
   }

   /**
    * Modifies the admin or non-admin password file of the CDP resource.
    * 
    * @param passfile
    * @param isAdmin
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws InvalidArgsException thrown when the password file property is set
    * to a null or empty string
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws NotExistsException thrown when the CDP resource does not exist
    */
   public void modifyCdp(String passfile, boolean isAdmin)
            throws InvalidArgsException, CompositeOperationException,
            CdpException, NotExistsException
   {
      validatetPassfileArg(passfile);
      if (isAdmin)
      {
         s_factoryImpl.modifyCdp(null, passfile, null, null, null);
      }
      else
      {
         s_factoryImpl.modifyCdp(null, null, passfile, null, null);
      }
   }

   /**
    * Modifies the port and password file of the CDP resource.
    * 
    * @param port
    * @param passfile
    * @param isAdmin
    * @throws CompositeOperationException thrown when one or more cluster nodes
    * are unreachable
    * @throws InvalidArgsException thrown when the port is out of range and when
    * the password file is set to a null or empty string
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    * @throws NotExistsException thrown when the CDP resource does not exist
    */
   public void modifyCdp(int port, String passfile, boolean isAdmin)
            throws InvalidArgsException, CompositeOperationException,
            CdpException, NotExistsException
   {
      // The same order as createCdp applies: a bad passfile is reported ahead of a bad port.
      validatetPassfileArg(passfile);
      validatePortArg(port);
      if (isAdmin)
      {
         s_factoryImpl.modifyCdp(port, passfile, null, null, null);
      }
      else
      {
         s_factoryImpl.modifyCdp(port, null, passfile, null, null);
      }
   }

   /**
    * Returns a list of CDP resources that exist on the cluster
    * 
    * @return A list of CDP resources
    * @throws NotExistsException thrown when the CDP resource does not exist
    * @throws CdpException thrown by the CDP software component when the
    * operation fails
    */
   public List<Cdp> getCdpResources() throws NotExistsException, CdpException
   {
      return s_factoryImpl.getCdpResources();
   }

   /**
    * Rejects null and whitespace-only values, for example "  ". It does not check that the file
    * exists.
    */
   private void validatetPassfileArg(String passfile)
            throws InvalidArgsException
   {
      if (null == passfile || passfile.trim().isEmpty())
      {
         throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE,
                  "passfile");
      }
   }

   /**
    * Accepts 0 through 65535 inclusive: 0 and 65535 pass, while -1 and 65536 fail.
    */
   private void validatePortArg(int port) throws InvalidArgsException
   {
      if (port < 0 || port > 65535)
      {
         throw new InvalidArgsException(PrCcMsgID.INVALID_VALUE_FOR_PARAM, "port",
                  port);
      }
   }
}
