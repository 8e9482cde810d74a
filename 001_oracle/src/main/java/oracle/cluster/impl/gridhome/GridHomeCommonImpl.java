package oracle.cluster.impl.gridhome;

import java.util.Map;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.cmdtools.CRSKEYTOOLCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsACLPerm;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.crs.CRSException;
import oracle.cluster.email.Email;
import oracle.cluster.email.EmailException;
import oracle.cluster.email.EmailFactory;
import oracle.cluster.gridhome.GridHomeArgs;
import oracle.cluster.gridhome.GridHomeException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.email.EmailImpl;
import oracle.cluster.impl.gridhome.credentials.CredentialsFactoryImpl;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.jwccred.seckeys.CRSKeytoolCtl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Common grid-home code for notification mail settings and credentials, TLS and stagger flags,
 * credential domains and the user certificate. Settings are kept as attributes of m_crsResource.
 */
public class GridHomeCommonImpl extends SoftwareModuleImpl {
	
	protected ResourceAttribute m_nameAttr;
	//Domain and sub domain names for mail password credential
	protected static final String GRIDHOME_DOMAIN = "GRIDHOME";
	/**
	 * Every register, lookup and removal of notification credentials in this class uses these two
	 * names together with GRIDHOME_DOMAIN.
	 */
	protected static final String NOTIFICATION_SUB_DOMAIN = "@NOTIFICATION";
	public static String ENCRYPT_KEY_DOMAIN = "ENCRYPT_KEY";

	private static final MessageBundle m_msgBndl = MessageBundle.getMessageBundle(PrCgMsgID.facility);
		

    /**
     * Null is rejected, and a non-empty address must pass the format check. An empty address is
     * stored without checking. Errors from either check are rethrown wrapped.
     */
    protected void setEmailAddress(String emailAddress) throws GridHomeException{
        Trace.out("Email address is..."+emailAddress);
        try {
        	sureNotNull(emailAddress, "emailAddress");
        	/* Validate the e-mail address before setting it as attribute value */
        	/* An empty address is stored without validation */
			if( emailAddress.trim().length() != 0 ) {
        		GridHomeArgs ghArgs = new GridHomeArgs();
        		ghArgs.checkEmailAddressFormat(emailAddress);	
			}
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceLiterals.EMAIL_ADDRESS.toString(), emailAddress));
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_SET_EMAIL_ADDRESS_FAILED, e, new Object[] {emailAddress});
        } catch (GridHomeException e){
        	Trace.out("GridHomeException ..."+e.getMessage());
			throw new GridHomeException(e);
		}
    }

    /**
     * Returns "" rather than null when the attribute is missing.
     */
    public String getEmailAddress() throws GridHomeException {
        String emailAddress = "";
        try {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceLiterals.EMAIL_ADDRESS.toString());
            if (attr != null) {
            	emailAddress = attr.getValue();
            }
            Trace.out("emailAddress: "+ emailAddress);
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_GET_EMAIL_ADDRESS_FAILED, e, new Object[] {
        });
        }

        return emailAddress;
    }

    public void setMailServerAddress(String mailServer) throws GridHomeException{
        Trace.out("Mail server address is...."+mailServer);
        try {
        	sureNotNull(mailServer, "mailServerAddress");
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceLiterals.MAIL_SERVER_ADDRESS.toString(), mailServer));
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_SET_MAIL_SERVER_ADDRESS_FAILED, e, new Object[] {
            mailServer});
        } catch (GridHomeException e){
        	Trace.out("GridHomeException ..."+e.getMessage());
			throw new GridHomeException(e);
		}
    }

    /**
     * Returns "" rather than null when the attribute is missing.
     */
    public String getMailServerAddress() throws GridHomeException {
        
        String mailServerAddress = "";
        try {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceLiterals.MAIL_SERVER_ADDRESS.toString());
            
            if (attr != null)
            	mailServerAddress = attr.getValue(); 
            Trace.out("mailServerAddress: " + mailServerAddress);
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_GET_MAIL_SERVER_ADDRESS_FAILED, e, new Object[] {
        });
        }

        return mailServerAddress;
    }

    /**
     * The port is stored as given, and is parsed as an integer only when credentials are built
     * from it.
     */
    public void setMailServerPort(String mailServerPort) throws GridHomeException{
        Trace.out("Mail server prot is...."+mailServerPort);
        try {
        	sureNotNull(mailServerPort, "mailServerPort");
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceLiterals.MAIL_SERVER_PORT.toString(), String.valueOf(mailServerPort)));
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_SET_MAIL_SERVER_PORT_FAILED, e, new Object[] {
            mailServerPort});
        }
    }

    public String getMailServerPort() throws GridHomeException {
        String mailServerPort;
        try {
                mailServerPort = m_crsResource.getAttribute(ResourceLiterals.MAIL_SERVER_PORT.toString()).getValue();
                Trace.out("Mail server port is..."+mailServerPort);
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_GET_MAIL_SERVER_PORT_FAILED, e, new Object[] {
        });
        }
        return mailServerPort;
    }

    public void setUsersSubscribed(boolean usersSubscribed) throws GridHomeException{
        Trace.out("users Subscribed is...."+usersSubscribed);
        try {
            // Stored as "true" or "false" in lower case.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceLiterals.USERS_SUBSCRIBED.toString(), (String.valueOf(usersSubscribed)).toLowerCase()));
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_SET_USERS_SUBSCRIBED_FAILED, e, new Object[] {
        });
        }
    }

    public boolean getUsersSubscribed() throws GridHomeException {

        boolean usersSubscribed;
        try {
            // parseBoolean ignores case, and any value other than "true" reads as false.
            usersSubscribed = Boolean.parseBoolean(m_crsResource.getAttribute(ResourceLiterals.USERS_SUBSCRIBED.toString()).getValue());
        } catch (CRSException e) {
            throw new GridHomeException(PrCgMsgID.RHP_GET_USERS_SUBSCRIBED_FAILED, e, new Object[] {
        });
        }

        return usersSubscribed;
    }
    
	protected void createNotificationCredentials(GridHomeArgs ghArgs)
			throws GridHomeException {
		try {
			EmailFactory mailFact = EmailFactory.getInstance();
			// A non-numeric port throws NumberFormatException, which is not wrapped in
			// GridHomeException. Registration happens before the confirmation mail, so a failed
			// send still leaves the credentials registered.
			Email email = new EmailImpl(ghArgs.getEmailAddress(),
					ghArgs.getPassword(), ghArgs.getMailServerAddress(), Integer
							.parseInt(ghArgs.getMailServerPort()),
					GridHomeCommonImpl.GRIDHOME_DOMAIN,
					GridHomeCommonImpl.NOTIFICATION_SUB_DOMAIN);

			// Registers the email credentials with the RHP instance
			mailFact.registerEmail(email);

			/*
			 * Sending an email to the user intimating him that the email
			 * address has been successfully added to the GridHomeServer
			 */
			email.sendEmail(m_msgBndl
					.getMessage(
							PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_SUBJECT, false),
					m_msgBndl.getMessage(
							PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_MESSAGE,
							false), ghArgs.getEmailAddress());

		} catch (EmailException e) {
			Trace.out("EmailException ..." + e.getMessage());
			throw new GridHomeException(e);
		}
	}
    
    /**
     * 
     * Modify notification credentials for the RHP instance. The supported operations
     * would be.
     * 1) Setting mailaddress, mail server address and password of the mail server account
     * 2) Reseting the mailaddress, mail server address, password of the mail server account
     * 3) removal of all the mail server credentials.
     * @param ghArgs
     * @throws GridHomeException
     */
    protected void modifyNotificationCredentials(GridHomeArgs ghArgs) throws GridHomeException{		
		try {
			/*
			 * Get all the email account values given by the user and stored in
			 * RHPS
			 */
			String emailAddressOpt = ghArgs.getEmailAddress();
			String mailServerAddressOpt = ghArgs.getMailServerAddress();
			String mailServerPortOpt = ghArgs.getMailServerPort();

			/*
			 * Get all the account values from RPHS and assign them temp values.
			 * In case if the user does not specify any modified values the
			 * below emailAddress, mailServerAddress and mailServerPort should
			 * be used. This depending upon the cases listed below is very
			 * critical as it tends to the decision between
			 * 1) adding , 2) modifying or 3) removal of credentials
			 */
			String emailAddress = getEmailAddress();
			String mailServerAddress = getMailServerAddress();
			String mailServerPort = getMailServerPort();
			Trace.out("Email address option is..." + emailAddressOpt
					+ " resource attr value is..." + emailAddress);
			Trace.out("mail server address option is..."
					+ mailServerAddressOpt + " resource attr value is..."
					+ mailServerAddress);
			Trace.out("mail server port option is..." + mailServerPortOpt
					+ " resource attr value is..." + mailServerPort);

			/*
			 * A value counts as set when it is given non-empty by the user, or
			 * when it is not given and the resource attribute is non-empty.
			 */			
			boolean isEmailSet = (emailAddress.trim().length() != 0 && null == emailAddressOpt)
					|| (null != emailAddressOpt && emailAddressOpt.trim()
							.length() != 0);
			Trace.out("Is email set...." + isEmailSet);
			// Example: with "smtp.host" stored and no option, the value is set. An option of ""
			// makes it unset even when a value is stored. An option of " x " makes it set.
			boolean isMailServerSet = (mailServerAddress.trim().length() != 0 && null == mailServerAddressOpt)
					|| (null != mailServerAddressOpt && mailServerAddressOpt
							.trim().length() != 0);
			Trace.out("is mailserver address set...." + isMailServerSet);
			boolean isMailPortSet = (mailServerPort.trim().length() != 0 && null == mailServerPortOpt)
					|| (null != mailServerPortOpt && mailServerPortOpt.trim()
							.length() != 0);
			Trace.out("is mailserver port set...." + isMailPortSet);
			/*
			 * The 'modify' operation is allowed only when all values are set
			 * or all values are unset
			 */

			boolean isModifyAllowed = ((isEmailSet && isMailServerSet && isMailPortSet) || (!isEmailSet
					&& !isMailServerSet && !isMailPortSet));
			Trace.out("Is modify operation allowed? : " + isModifyAllowed);
			// Example: giving only a new email address while the server address and port are
			// stored and non-empty passes. Clearing the email with "" while the server stays
			// stored fails here.
			if (!isModifyAllowed) {
				Trace
						.out("Modification of RHP instance failed either all options need to set or unset");
				throw new GridHomeException(PrCgMsgID.MODIFY_RHP_FAILED,
						Boolean.valueOf(true));
			} else {
				/*
				 * Values given by the user replace the previously configured
				 * values.
				 */
				if(null != emailAddressOpt)
					emailAddress = emailAddressOpt;
				// After this merge each value is the option when one was given, otherwise the
				// stored value. An empty option stays empty and becomes port 0 below.
				if(null != mailServerAddressOpt)
					mailServerAddress = mailServerAddressOpt;
				if(null != mailServerPortOpt)
					mailServerPort = mailServerPortOpt;

				/*
				 * A non-empty email address modifies or creates the
				 * credentials. An empty email address removes them, unless
				 * users are subscribed, in which case an exception is thrown.
				 */
				EmailFactory mailFact = EmailFactory.getInstance();
				Email email = null;
				if (null != emailAddressOpt) {
					if (emailAddressOpt.trim().length() != 0) {
						try {
							// The Email is looked up by the server address and port still stored
							// in the resource, while modify() gets the merged values. This works
							// only because the attributes are rewritten further down, after this
							// step.
							Trace
									.out("Fetching and and modifying the credentials...");
							/*
							 * Get the email instance with the current mail
							 * server address and port
							 */
							email = mailFact.getEmail(
									GridHomeCommonImpl.GRIDHOME_DOMAIN,
									GridHomeCommonImpl.NOTIFICATION_SUB_DOMAIN,
									getMailServerAddress(), 
									getMailServerPort().length() > 0 ? // Avoid parsing empty string 
										Integer.parseInt(getMailServerPort()) : 0 ); 
							// An empty port becomes 0. A non-numeric port throws
							// NumberFormatException, which is not caught in this method.
							email.modify(emailAddress, ghArgs.getPassword(),
									mailServerAddress, mailServerPort.length() > 0 ? // Avoid parsing empty string
											Integer.parseInt(mailServerPort) : 0);
						} catch (NotExistsException e) {
							/*
							 * The modify operation for very first time enters
							 * here
							 */
							Trace.out("Credentials not exists....creating it...");
							// Reached the first time credentials are configured. They are
							// registered with the merged values instead of being modified.
							email = new EmailImpl(
									emailAddress,
									ghArgs.getPassword(),
									mailServerAddress,
									mailServerPort.length() > 0 ? // Avoid parsing empty string
											Integer.parseInt(mailServerPort) : 0,
									GRIDHOME_DOMAIN,
									NOTIFICATION_SUB_DOMAIN);
							mailFact.registerEmail(email);
						}
					} else {
						//1st check if the subscribed flag is true and if it is then throw an exception
						if(getUsersSubscribed()){
							Trace
							.out("Found users subscribed to a series");
							// Removal is refused while users are subscribed. Nothing has been
							// written to the resource at this point.
							throw new EmailException(PrCgMsgID.RHP_REMOVE_CREDS_SUBSCRIBED_FAILED);
						}
						Trace.out("Removing the notification credentials...");
						// This runs before the attribute updates, so the removal looks the
						// credentials up by the server address and port that are still stored.
						removeNotificationCredentials();
					}
				} else if (getEmailAddress().trim().length() != 0) {
					try {
						Trace.out("Fetching and sending mail....");
						email = mailFact
								.getEmail(
										GridHomeCommonImpl.GRIDHOME_DOMAIN,
										GridHomeCommonImpl.NOTIFICATION_SUB_DOMAIN,
										getMailServerAddress(),
										getMailServerPort().length() > 0 ? // Avoid parsing empty string
												Integer.parseInt(getMailServerPort()): 0);
						if (null != mailServerAddressOpt || null != mailServerPortOpt)
							email.modify(emailAddress, ghArgs.getPassword(),
									mailServerAddress, mailServerPort.length() > 0 ? // Avoid parsing empty string
											Integer.parseInt(mailServerPort) : 0);
					} catch (NotExistsException e) {
						/*
						 * The instance is not configured with email
						 * notification.
						 */
						Trace
								.out("RHP instance was not configured with email notification");
					}
				}

				/*
				 * Update each email attribute in RHPS that was given by the
				 * user to the new value
				 */
				if (null != emailAddressOpt) {
					// Attributes are written only after the credential steps above, so an
					// EmailException there leaves every stored attribute unchanged.
					Trace.out("Setting email attr with " + emailAddressOpt);
					setEmailAddress(emailAddressOpt);
					Trace
							.out("DONE:Setting email attr with "
									+ emailAddressOpt);
				}
				if (null != mailServerAddressOpt) {
					Trace.out("Setting server addr attr with "
							+ mailServerAddressOpt);
					setMailServerAddress(mailServerAddressOpt);
					Trace.out("DONE: Setting server addr attr with "
							+ mailServerAddressOpt);
				}
				if (null != mailServerPortOpt) {
					Trace.out("Setting port attr with " + mailServerPortOpt);
					setMailServerPort(mailServerPortOpt);
					Trace.out("DONE: Setting port attr with "
							+ mailServerPortOpt);
				}

				/*
				 * Sending an email to the user intimating him that the email
				 * address has been successfully added to the GridHomeServer
				 */
				if(null != email)
					email.sendEmail(m_msgBndl
						.getMessage(
								PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_SUBJECT,
								false),
						m_msgBndl.getMessage(
								PrCgMsgID.REGISTER_EMAIL_ADDRESS_RHP_MESSAGE,
								false), emailAddress);				
			}
		} catch (EmailException e) {
			Trace.out("EmailException..."+e.getMessage());
			throw new GridHomeException(e);
		}
    }
    
    /**
     * Deletes the notification credentials for the associated RHP instance.
     * @throws GridHomeException 
     */
    protected void removeNotificationCredentials() throws GridHomeException {
    	// Calling this when credentials are not configured, or were already removed, does nothing.
    	try {
    		/*
			 * Before removing the email credential check whether it's
			 * configured or has been already removed
			 */
    		if (isConfigured()) {
    			EmailFactory mailFact = EmailFactory.getInstance();
    			// The lookup uses the stored server address and port, so this must run before
    			// those attributes change.
    			Email email = mailFact.getEmail(GRIDHOME_DOMAIN,
    					NOTIFICATION_SUB_DOMAIN, getMailServerAddress(),
    					// Avoid parsing empty string
    					getMailServerPort().length() > 0 ? Integer
    							.parseInt(getMailServerPort()) : 0);

    			email.remove();
    		}
		} catch (EmailException e) {
			Trace.out("EmailException..."+e.getMessage());
			throw new GridHomeException(PrCgMsgID.RHP_REMOVE_EMAIL_CREDENTIALS_FAILED, e, new Object[0]);
		} catch (NotExistsException e) {
			/*
			 * This call happens when the email credentials are not registered or already
			 * removed.
			 */
			Trace.out("NotExistsException..."+e.getMessage());
		} catch (SoftwareModuleException e) {
			Trace.out("SoftwareModuleException..."+e.getMessage());
			throw new GridHomeException(PrCgMsgID.RHP_REMOVE_EMAIL_CREDENTIALS_FAILED, e, new Object[0]);
		}
    }
    
    /**
     * Whether notification mails are set up for the instance: it has a mail address.
     */
    private boolean isConfigured() throws GridHomeException {
        return getEmailAddress().trim().length() != 0;
    }

    protected void sureNotNull(Object o, String name) throws GridHomeException {
        if (o == null) {
			throw new GridHomeException(PrCcMsgID.PARAM_CANNOT_BE_NULL, name);
		} 
    }
    
    /**
	 * Removes all non-default admin helpers registered in CRS
     * @throws GridHomeException 
	 */
	public void removeAllAdminHelpers() throws GridHomeException {
		try {
		    Trace.out("Entering removeAllAdminHelpers");
		    
		    CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            
            // Searches resources of the admin helper type and reads only their name attribute.
            Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQ, 
                    ResourceLiterals.TYPE.name(), ResourceType.ADMINHELPER.NAME.toString());
		    String attrName = ResourceType.ADMINHELPER.NAME.name();
            // Read result from CRS
            Map<String, Map<String, String>> rData = crsFactory.searchEntities(
                    CRSEntity.Type.Resource, false, typeFilter, new String[]{attrName});
            AdminHelperFactory admhf = AdminHelperFactory.getInstance();
            for (String riId: rData.keySet()) {
                    Trace.out("riId: "+riId);                
                    Map<String, String> riAttrs = rData.get(riId);
                    String helperName = riAttrs.get(attrName);
                    Trace.out("helper name : "+helperName);
                    // Only helpers whose name ends with ADMINHELPERSUFFIX are removed. All others
                    // are treated as defaults and kept.
                    if (!helperName.endsWith(ResourceLiterals.ADMINHELPERSUFFIX.toString())) {
                            Trace.out("Skipping default helper: "+helperName);
                            continue;
                    }
                    // A failure on one helper is only traced and the loop moves on, so the
                    // remaining helpers are still removed.
                    try {
							AdminHelper	helper = admhf.getAdminHelper(helperName);							
								Trace.out("Removing helper "+helperName);
								//stop helpers that are running								
        						if (helper.isRunning()) {
        							// A running helper is force-stopped before removal. Finding it
        							// already stopped is not an error.
        							try {
        								//force stop helper
        								helper.stop(true);
        							} catch (AlreadyStoppedException e) {
        								Trace.out("AlreadyStoppedException: "+e.getMessage());
        							}
        						}
                                //remove admin helper
        						helper.remove(true);
                                Trace.out("Admin helper removed succesfully.");
					} catch (AdminHelperException e) {
							Trace.out("AdminHelperException: "+e.getMessage());
					} catch (SoftwareModuleException e) {
							Trace.out("SoftwareModuleException: "+e.getMessage());
					} catch (NotExistsException e) {
							Trace.out("NotExistsException: "+e.getMessage());
					} catch (AlreadyRunningException e) {
							Trace.out("AlreadyRunningException: "+e.getMessage());
					}
            }
            Trace.out("Exiting removeAllAdminHelpers");

		} catch (CRSException e) {
			Trace.out("CRSException: "+e.getMessage());
			throw new GridHomeException(e);
		} catch (SoftwareModuleException e) {
            Trace.out("SoftwareModuleException: "+e.getMessage());
            throw new GridHomeException(e);
        }
    }

    public void setSecure(boolean secure) throws GridHomeException {
        Trace.out("secure is...." + secure);
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.TLS_ENABLED.name(), Boolean.toString(secure)));
        } catch (CRSException e) {
            // The message depends on the requested state, and the CRSException is not attached as
            // the cause.
            if (secure) {
                throw new GridHomeException(PrCgMsgID.RHP_SET_TLS_ENABLED_FAILED);
            } else {
                throw new GridHomeException(PrCgMsgID.RHP_SET_TLS_DISABLED_FAILED);
            }
        }
    }
	/**
	 * Returns whether stagger is supported for the RHPS
	 */
   public boolean isStaggerSupported() throws GridHomeException {
		try {
			/*
			 * In NOGI mode the ISSTAGGER_ENABLED preference decides; if it is
			 * not set, stagger is not supported. Otherwise the ENABLE_STAGGER
			 * resource attribute decides.
			 */

			if (GridHomeFactory.getInstance().isNOGIModeEnabled()) {
				// In NOGI mode only the preference counts. "true" in any case, with surrounding
				// spaces allowed, enables stagger. A missing or any other value disables it.
				String isStagger = GridHomeFactory.getPrefs().getProperty(
						"ISSTAGGER_ENABLED");
				return (null != isStagger && isStagger.trim().equalsIgnoreCase(
						"true"));
			} else {
				// The value is trimmed, and anything other than "true" ignoring case yields false.
				ResourceAttribute attr = m_crsResource
						.getAttribute(ResourceType.RHPS.ENABLE_STAGGER.name());
				return Boolean.parseBoolean(attr.getValue().trim());
			}
		} catch (SoftwareModuleException | CRSException e) {
			Trace.out("failed to retrieve ENABLE_STAGGER due to CRSException : %s",
					e.getMessage());
			throw new GridHomeException(e);
		}
	}
	
	/**
	 * Sets the ENABLE_STAGGER Property for the gridHome Server resource in CRS
	 * @param isStaggerSupport
	 */
	
	public void setStaggerSupported(boolean isStaggerSupport) throws GridHomeException {
		try {
			String val = Boolean.toString(isStaggerSupport);
			Trace.out("Setting ENABLE_STAGGER to %s", val);
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			// Stored as "true" or "false" in lower case.
			m_crsResource.update(crsFactory.create(ResourceType.RHPS.ENABLE_STAGGER.name(), val.toLowerCase()));
			Trace.out("finished setting ENABLE_STAGGER to %s", val);

		} catch (CRSException e) {
			Trace.out("failed to set ENABLE_STAGGER due to CRSException : %s",
					e.getMessage());
			throw new GridHomeException(e);
		}
	}

    public void setHttpSecure(boolean secure) throws GridHomeException {
        Trace.out("HTTP secure is...." + secure);
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.HTTP_TLS_ENABLED.name(), Boolean.toString(secure)));
        } catch (CRSException e) {
            if (secure) {
                throw new GridHomeException(PrCgMsgID.RHP_SET_HTTPS_ENABLED_FAILED);
            } else {
                throw new GridHomeException(PrCgMsgID.RHP_SET_HTTPS_DISABLED_FAILED);
            }
        }
    }
    
    /**
     * Returns true if HTTP server is started in secure mode, false otherwise
     * @throws GridHomeException 
     */
    public boolean isHttpsEnabled() throws GridHomeException {
        try {
            ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.RHPS.HTTP_TLS_ENABLED.name());
            return Boolean.parseBoolean(attr.getValue().trim());
        } catch (CRSException e) {
            throw new GridHomeException(PrCnMsgID.GET_HTTPS_ENABLED_FAILED, e, new Object[] {getUserAssignedName()});
        }
    }
    
    /**
     * Retrieves the USERCERT_NAME attribute of the RHPS or RHPC resource
     * @throws GridHomeException 
     */
    public static String getRhpCertname() throws GridHomeException {
    	try {
			CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
			CRSResourceImpl rhpResource;
			try {
				// The server resource is tried first. The client resource is used only when the
				// server resource does not exist.
				rhpResource = (CRSResourceImpl) crsFactory
						.getClusterResource(crsFactory.create(
								ResourceType.RHPS.NAME.name(),
								GridHomeServerImpl.getResourceName2()));
			} catch (NotExistsException nee) {
				rhpResource = (CRSResourceImpl) crsFactory
						.getClusterResource(crsFactory.create(
								ResourceType.RHPC.NAME.name(),
								GridHomeClientImpl.getResourceName2()));
			}
			ResourceAttribute USERCERT_NAME = rhpResource.getAttribute("USERCERT_NAME");
			String certName = USERCERT_NAME.getValue();
			// An empty name means no user certificate, so callers get null, never "".
			return (certName.isEmpty()) ? null : certName;
		} catch (NotExistsException | CRSException e) {
			// A failure is tolerated only during an RHPS self-upgrade, in which case null is
			// returned.
			Trace.out("Check for RHPS self-upgrade");
			GridHomeFactory ghFact = null;
			boolean throwError = true;
			try {
				ghFact = GridHomeFactory.getInstance();
				GridHomeServer ghs = ghFact.getGridHomeServer();
				// If the server object cannot be obtained, throwError stays true and the original
				// error is thrown.
				throwError = ! ghs.isRHPSUpgrade();
			} catch (NotExistsException | SoftwareModuleException e1) {
				/*
				 * RHPS resource does not exist and it should have existed.
				 * If it doesn't then there is no choice but to throw an error.
				 */
			}
			
			if (throwError) {
				Trace.out("%s: %s", e.getClass().getSimpleName(),
						e.getMessage());
				throw new GridHomeException(e);
			} else {
				/*
				 * RHPS self-upgrade is in progress, hence no error
				 */
				return null;
			}
		}
    }
        
    /**
	 * Creates ENCRYPT_KEY shared key credentials holding a random key.
	 * 
	 * @throws GridHomeException
	 */
	protected void createEncryptKeyCredentials() throws GridHomeException {
		try {
			char[] encryptKeyArr = CredentialsFactory.generateRandomPassword();
			// getBytes uses the platform default charset. Each byte then becomes two hex digits,
			// so a 16-byte key is stored as 32 characters.
			String encryptKey = String.valueOf(encryptKeyArr);
			// convert the randomise key value to byte array
			byte[] byteArr = encryptKey.getBytes();
			/*
			 * convert byte array to hex string before storing it to
			 * OCR to avoid any parsing issue
			 */
			String hexEncryptKey = new CryptoUtil().byte2Hex(byteArr);

			// crete the credentials under ENCRYPT_KEY and SHAREDKEY
			createDomainAndCreds(CredentialsFactoryImpl.DOMAIN + "/"
					+ ENCRYPT_KEY_DOMAIN, null, hexEncryptKey,
					CredentialsType.SHAREDKEY);
		} catch (CredentialsException e) {
			Trace.out("Caught credential exception while writing encrypt key: "
					+ e.getMessage());
			throw new GridHomeException(e);
		}
	}
	
	/**
	 * Creates the provided domain, if it does not exists, and any necessary
	 * parent domain. Then creates the domain and the given credentials
	 * @throws GridHomeException 
	 */
	
	protected void createDomainAndCreds (String domainPath, String user, String pwd, CredentialsType credType) 
			throws GridHomeException {
		String domain = "";
		String[] pathArray = domainPath.split("/");
		CredDomain newParent = null;
		
		for (String subDomain: pathArray) {
			// Each prefix is built in turn, so for "A/B/C" the domains "A", "A/B" and "A/B/C" are
			// created, skipping any that already exist.
			domain += subDomain;
			
			CredDomain auxDomain = createDomain(domain);
			// newParent keeps the topmost domain actually created, and permissions are set on it.
			// For example, with "A" existing it is "A/B".
			if (newParent == null) {
				newParent = auxDomain;
			}
			
			domain += "/";
		}
		
		createCred(domainPath, user, pwd, credType);
		
		// Nothing was created, so permissions are set on the existing leaf domain instead.
		if (newParent == null) {			
			try {
				CredentialsFactory credFact = CredentialsFactory.getInstance();
				newParent = credFact.getDomainByPath(domainPath, true);
				
			} catch (NotExistsException | CredentialsException e) {
				Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
				throw new GridHomeException(e);
			} 
			
		}
		setDomainPerms(newParent);
	}
	
	protected CredDomain createDomain(String domainName) throws GridHomeException {
		try {
			Trace.out("Creating %s domain", domainName);
			CredentialsFactory credFact = CredentialsFactory.getInstance();
			
			try {
				credFact.getDomainByPath(domainName, true);
				Trace.out("Domain already exists");
				// A null return means the domain already existed. createDomainAndCreds relies on
				// this to tell new domains from existing ones.
				return null;
				
			} catch (NotExistsException e)	 {
				Trace.out("Creating domain");		
				return credFact.createDomain(domainName);
				
			}
		} catch (CredentialsException | AlreadyExistsException e) {
			Trace.out("%s: %s", 
					e.getClass().getSimpleName(),
					e.getMessage()
			);
			throw new GridHomeException(e);
		}
	}
	
	protected void setDomainPerms(CredDomain domain) throws GridHomeException {
		try{
		    Util utl = new Util();
		    // Owner and group change only with HA privilege. Otherwise the domain keeps the owner
		    // it has.
		    if (utl.hasHAPrivilege()) {
	            String crsUser = utl.getCRSUser();
	            Trace.out("Setting CRS user permissions to domain");
	            domain.setOwner(crsUser);
	            String pGroup = utl.getPrimaryGroup(crsUser);
	            Trace.out("Setting READ group permissions to Group %s", pGroup);
	            domain.setPGroup(pGroup);
	            domain.setPGroupPerms(CredentialsACLPerm.READ);
		    }
		} catch (UtilException | CredentialsException e) {
			Trace.out("%s: %s",
					e.getClass().getSimpleName(),
					((CommonBaseException) e).getMessage()
			);
			throw new GridHomeException(e);
		}
	}
	
	protected void createCred(String domainName, String user, String pwd, CredentialsType credType) 
			throws GridHomeException {
		try {
			Trace.out("Creating %s creds for user %s under domain %s",
					credType.name(),
					user,
					domainName
			);
			CredentialsFactory credFact = CredentialsFactory.getInstance();
			CredDomain domain = credFact.getDomainByPath(domainName, true);
			CredentialsSet credSet;
			
			try {
				credSet = domain.getCredentialsSet(credType);
				Trace.out("CredSet already exists");
				
			} catch (NotExistsException nee)	 {
				credSet = domain.createCredentialSet(credType);
				Trace.out("CredSet created");
				
			}
			
			Trace.out("Creating credential");
			switch (credType) {
				case USERPASS:					
					// A user/pass credential for the same user, compared ignoring case, is removed
					// first, so the new one replaces it.
					try {
						credSet.removeCredentials(getUserID(credSet, user));
					} catch (NotExistsException e) {
						// Not a problem. Shouldn't throw.
					}
					credSet.createUserPassCredentials(user, pwd);	
					
					break;
				// Shared keys are added without removing earlier ones.
				case SHAREDKEY:
					credSet.createSharedKeyCredentials(pwd);
					break;
				// Other credential types leave the set created or reused, but add no credential.
				default:
					break;
			}
			
		} catch (CredentialsException | AlreadyExistsException | NotExistsException e) {
			Trace.out("%s: %s", 
					e.getClass().getSimpleName(),
					e.getMessage()
			);
			throw new GridHomeException(e);
		}		
	}
	
	private int getUserID(CredentialsSet credSet, String user) 
			throws CredentialsException, NotExistsException {
	
		for (Credentials cred: credSet.getAllCredentials()) {
			// Every credential in the set is treated as user/pass. This is only called for
			// USERPASS sets.
			UserPassCredentials userPass = (UserPassCredentials) cred;
			
			// Credentials that throw NotExistsException are skipped
			try {
				if (!userPass.getUsername().equalsIgnoreCase(user)) continue;
				return userPass.getMemberID();

			} catch (NotExistsException e) {}
		}
		
		// No user matched. createCred catches this and simply creates the credential.
		throw new NotExistsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR);
	}
   
	/**
	* Updates CRS attribute to set the certificate name used by RHP
	* @param usercertName Name of the fpp certificate
	* @param p12Filepath Full path of p12 certificate
	*/
	
	protected void setNewUsercert(String usercertName, String p12Filepath, boolean isFppServer) throws GridHomeException {
		try {	
			// A server reads the RHPS attribute and a client reads the RHPC attribute.
			String prevUsercertName = (isFppServer)
					? m_crsResource.getAttribute(ResourceType.RHPS.USERCERT_NAME.name()).getValue()
					: m_crsResource.getAttribute(ResourceType.RHPC.USERCERT_NAME.name()).getValue();
					
			Trace.out("Updating usercertName from \"%s\" to \"%s\"",
					prevUsercertName, usercertName);
			/*
			 * If previously a usercert was not setup, a new crs key is
			 * created; otherwise privileged users are rejected. Then the
			 * certificate is added.
			 */
			Util utl = new Util();
			// An empty previous name marks first-time setup, and the key store is created for the
			// CRS user and group. A SoftwareModuleException here is only traced, and the
			// certificate is still added.
			if (prevUsercertName.isEmpty()) {
				try {
					String crsHome = utl.getCRSHome();
					createkeyForUsercert(utl.getOracleUser(crsHome, null),
							utl.getOracleGroup(crsHome));			
				} catch (SoftwareModuleException e) {
					Trace.out("%s", e.getMessage());
				}
			} else {
				// Replacing an existing certificate is refused for a user with HA privilege.
				if (utl.hasHAPrivilege()) {
					/*
					 * Root users will be allowed only when having a usercert is not a
					 * pre-requisite.
					 */
					throw new GridHomeException(PrCgMsgID.PRIV_USER);
				}
			}
			
			// The order is add, enable, then record the name. If adding or enabling fails, the
			// attribute keeps the previous name.
			addusercert(p12Filepath, usercertName);
			enableDisableUsercert(usercertName, true);
			if (isFppServer) {
				m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPS.USERCERT_NAME.name(), usercertName));
			} else {
				m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.RHPC.USERCERT_NAME.name(), usercertName));
			}
		} catch (CRSException | CmdToolUtilException | RuntimeException | UtilException | NativeException e) {			
			Trace.out("%s, %s",
					e.getClass().getSimpleName(),
					e.getMessage());
			throw new GridHomeException(e);
		}
	}
	
    /**
     * Adds keytool store for Fpps to access the certificate CRS usercert
     * @throws GridHomeException 
     */
    protected void createkeyForUsercert(String crsUser, String crsGroup) throws GridHomeException, SoftwareModuleException {
    	NodeAppsFactoryImpl.getInstance().assertRoot();
    	
        // The key store is readable and writable by the CRS user, readable by its group, and
        // closed to others.
        String[] args = {
                CRSKeytoolCtl.CommandOption.CREATEKEY.getOption(),
                CRSKeytoolCtl.CommandArgument.KEY.getArgument(), "usercert",
                CRSKeytoolCtl.CommandArgument.USER.getArgument(), crsUser,
                CRSKeytoolCtl.CommandArgument.GROUP.getArgument(), crsGroup,
                CRSKeytoolCtl.CommandArgument.PERMS.getArgument(), "user:rw-,group:r--,other:---",
        };

        // Any non-zero exit code is reported as a create-key failure.
        int exitCode = CRSKeytoolCtl.executeEmbedded(args);
        if (exitCode != 0)
            throw new GridHomeException(PrCgMsgID.CRSKEYTOOLCTL_CREATEKEY_FAILED);
    }
    
    /**
    * Invokes crskeytoolctl to add the certificate to keytool store
    * @param p12File Full path of p12 certificate
    * @param certname Name of the fpp certificate
    */
    public void addusercert(String p12File, String certname) throws CmdToolUtilException, UtilException, NativeException {
        Util utl = new Util();
        String crsHome = utl.getCRSHome();
        String crsUser = utl.getOracleUser(crsHome, null);
    	String[] args = {
            CRSKeytoolCtl.CommandOption.ADD_USER_CERT.getOption(),
            CRSKeytoolCtl.CommandArgument.P12FILE.getArgument(), p12File,
            CRSKeytoolCtl.CommandArgument.CERTNAME.getArgument(), certname,
        };

        // The prompt does not echo input. If nothing is read, the value passed on stdin is null.
        String password = getValFromPrompt("p12 file password:", false);
        String[] stdIn = {password};
    	CRSKEYTOOLCTLUtil crskeytoolctlUtil =
    			new CRSKEYTOOLCTLUtil(crsHome);
    	
    	// The command runs as the current user when that user already is the CRS user, compared
    	// ignoring case. Otherwise it runs as the CRS user.
    	if (crsUser.equalsIgnoreCase(utl.getCurrentUser())) {
    		crskeytoolctlUtil.runCrskeytoolctlCommand(args, stdIn, null);
    	} else {
    		crskeytoolctlUtil.runCrskeytoolctlCommand(args, stdIn, crsUser);
    	}
    }
	  
    /**
     * Invokes crskeytoolctl to enable or disable existing fpp certificate
     * @param certname Name of the fpp certificate
     * @param enable  True if certificate needs to be enabled else false.
     */
    protected void enableDisableUsercert(String certname, boolean enable) throws RuntimeException {
        String[] args;
        if (enable) {
            String[] args1 = {
                CRSKeytoolCtl.CommandOption.ENABLE.getOption(),
                CRSKeytoolCtl.CommandArgument.CERTNAME.getArgument(), certname,
            };
            args = args1;
        } else {
            String[] args2 = {
                CRSKeytoolCtl.CommandOption.DISABLE.getOption(),
                CRSKeytoolCtl.CommandArgument.CERTNAME.getArgument(), certname,
            };
            args = args2;
        }

        int exitCode = CRSKeytoolCtl.executeEmbedded(args);
        if (enable && exitCode != 0)
            throw new IllegalStateException("crskeytoolctl enable exited with code " + exitCode);
    }

    /**
     * Invokes crskeytoolctl to delete existing fpp certificate
     * @param certname Name of the fpp certificate
     */
    protected void deleteUsercert(String certname) throws RuntimeException {
        String[] args = {
            CRSKeytoolCtl.CommandOption.DELETE.getOption(),
            CRSKeytoolCtl.CommandArgument.CERTNAME.getArgument(), certname,
        };

        CRSKeytoolCtl.executeEmbedded(args);
    }
    
	/**
	 * Reads a value from the console after showing the given prompt.
	 * @param promtMsg prompt message
	 * @param showInput whether the typed input is echoed
	 * @return the value read, or null if nothing was read
	 * @throws NativeException 
	 */
	private String getValFromPrompt(String promtMsg, boolean showInput) throws NativeException {
		char[] stdinStr = new SystemFactory().CreateSystem().readFromConsole(showInput,
				promtMsg);
		// Returns null when nothing was read from the console.
		return stdinStr != null ? new String(stdinStr) : null;
	}

}
