/*
 * Runs before each JAX-RS resource method and decides whether the request proceeds, using the
 * matched method's name, parameter types and security annotations. Two named methods pass through
 * untouched. For the rest, a non-secure request is refused when the method takes a UserInfoParams
 * argument. Then, unless PermitAll is present, DenyAll forbids, and otherwise HTTP Basic
 * credentials are decoded, checked against stored user-password credentials and matched against
 * RolesAllowed roles read from the repository. A failed password or role check writes an audit
 * record holding the request body before the request is aborted with 401 or 403.
 */
package oracle.gridhome.restapi.security;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.security.DenyAll;
import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.gridhome.apis.actions.UserInfoParams;
import oracle.cluster.impl.gridhome.client.ClientFactoryImpl;
import oracle.cluster.util.CryptoUtil;
import oracle.cluster.util.CryptoUtilException;
import oracle.cluster.util.NotExistsException;
import oracle.gridhome.impl.common.CryptoPasswordUtil;
import oracle.gridhome.impl.common.CryptoPasswordUtilException;
import oracle.gridhome.impl.operation.BaseOperationImpl;
import oracle.gridhome.repository12201.Audit;
import oracle.gridhome.repository12201.AuditException;
import oracle.gridhome.repository12201.AuditFactory;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.GHSPersistence;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.OSUserFactory;
import oracle.gridhome.repository12201.PersistenceException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.RepositoryFactory;
import oracle.gridhome.repository12201.RepositoryFactoryException;
import oracle.gridhome.repository12201.Role;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;

import org.glassfish.jersey.internal.util.Base64;

@Provider
public class AuthenticationFilter implements ContainerRequestFilter {

	/**
	 * Both context fields are injected by the JAX-RS runtime; httpServletRequest supplies the
	 * remote host written into audit records.
	 */
	@Context
	private ResourceInfo resourceInfo;

	@Context
	private HttpServletRequest httpServletRequest;

	/**
	 * Only the first value of this header is used, with the first occurrence of "Basic " removed
	 * before decoding.
	 */
	private static final String AUTHORIZATION_PROPERTY = "Authorization";
	private static final String AUTHENTICATION_SCHEME = "Basic";
	/**
	 * The 401 and 403 responses are built once from a status alone and reused for every rejected
	 * request.
	 */
	private static final Response ACCESS_DENIED = Response.status(Response.Status.UNAUTHORIZED).build();
	private static final Response ACCESS_FORBIDDEN = Response.status(Response.Status.FORBIDDEN).build();

	@Override
	public void filter(ContainerRequestContext requestContext) {
		// Get the resource method which matches with the requested URL
		Method method = resourceInfo.getResourceMethod();
		Trace.out("Method name : %s ", method.getName());
		// registerRestUser and authorizeRestUser skip every check below, including the
		// secure-channel test, so they are reachable without credentials.
		if (!method.getName().equals("registerRestUser") && !method.getName().equals("authorizeRestUser")) {

			// Validating whether the request is secure or not.
			if (!requestContext.getSecurityContext().isSecure()) {
				Trace.out("Request is NOT secure");
				// Over a non-secure channel, only methods with a parameter assignable to
				// UserInfoParams are refused; other methods go on to the annotation checks.
				Class<?>[] paramsList = method.getParameterTypes();
				for (Class<?> cType : paramsList) {
					if (UserInfoParams.class.isAssignableFrom(cType)) {
						Trace.out("The request is not accepted unless is secure");
						requestContext.abortWith(ACCESS_FORBIDDEN);
						return;
					}
				}
			}
			// Checks are skipped when access is allowed for all
			if (!method.isAnnotationPresent(PermitAll.class)) {
				// Access denied for all
				if (method.isAnnotationPresent(DenyAll.class)) {
					requestContext.abortWith(ACCESS_FORBIDDEN);
					return;
				}

				// Get request headers
				final MultivaluedMap<String, String> headers = requestContext.getHeaders();

				// Fetch authorization header
				final List<String> authorization = headers.get(AUTHORIZATION_PROPERTY);

				// If no authorization information present; block access
				if (authorization == null || authorization.isEmpty()) {
					requestContext.abortWith(ACCESS_DENIED);
					return;
				}

				// Get encoded username and password
				final String encodedUserPassword = authorization.get(0).replaceFirst(AUTHENTICATION_SCHEME + " ", "");

				// Decode username and password
				String usernameAndPassword = new String(Base64.decode(encodedUserPassword.getBytes()));

				// Split username and password tokens
				final int separator = usernameAndPassword.indexOf(':');
				// A decoded value with no colon cannot be split into user and password, so it is
				// treated like missing credentials.
				if (separator < 0) {
					requestContext.abortWith(ACCESS_DENIED);
					return;
				}
				// Splitting at the first colon lets the password contain colons: "u:a:b" gives
				// user "u" and password "a:b".
				final String username = usernameAndPassword.substring(0, separator);
				final String password = usernameAndPassword.substring(separator + 1);

				// Verifying Username and password
				Trace.out("Checking Authentication for user : " + username);
				// The body is read for the audit record before aborting; readJsonDataStream puts a
				// fresh copy back on the request.
				if (!isUserAllowed(username, password)) {
					writeAuditRecord(method.getName(), readJsonDataStream(requestContext), username,
							String.valueOf(Response.Status.UNAUTHORIZED));
					requestContext.abortWith(ACCESS_DENIED);
					return;
				}

				// Verify user access
				if (method.isAnnotationPresent(RolesAllowed.class)) {
					// The role check runs only when RolesAllowed is present, and any one of the
					// user's roles named in the annotation is enough.
					RolesAllowed rolesAnnotation = method.getAnnotation(RolesAllowed.class);
					Set<String> rolesSet = new HashSet<String>(Arrays.asList(rolesAnnotation.value()));
					if (!isUserAllowed(username, rolesSet)) {
						writeAuditRecord(method.getName(), readJsonDataStream(requestContext), username,
								String.valueOf(Response.Status.FORBIDDEN));
						requestContext.abortWith(ACCESS_FORBIDDEN);
						return;
					}
				}
			}

		}
		// Followed by this, the request is handled by JAX-RS
		return;
	}

	/**
	 * Derives a client ID from the lower-cased user name and the cluster name, opens the
	 * credential domain at a path built from that ID, and looks for a user-password entry whose
	 * user name equals the ID ignoring case. The supplied password is encrypted and compared with
	 * the stored one, and the first matching entry decides the result. No matching entry, or any
	 * caught lookup, crypto or cluster exception, leaves the result false.
	 */
	private boolean isUserAllowed(final String username, final String password) {
		boolean isAllowed = false;
		try {
			ClusterUtil clusterUtil = new ClusterUtil();
		    String clusterName = clusterUtil.getClusterName();
			String clientID = BaseOperationImpl.getClientID(username.toLowerCase(), clusterName);
			CredentialsFactory credFact = CredentialsFactory.getInstance();
			String path = "GRIDHOME/cred/rest/" + clientID;
			CredDomain restDomain = credFact.getDomainByPath(path);
			CredentialsSet credSet = restDomain.getCredentialsSet(CredentialsType.USERPASS);
			Credentials[] crdnts = credSet.getAllCredentials().toArray(new Credentials[0]);
			for (Credentials cred : crdnts) {
				UserPassCredentials userPass = (UserPassCredentials) cred;
				try {
					if (userPass.getUsername().equalsIgnoreCase(clientID)) {
						new CryptoUtil();
						GridHomeFactory.getInstance().getGridHomeServer();
						String encPassword = ClientFactoryImpl.encryptPassword(password);
						if (!(CryptoPasswordUtil.validatePassword(encPassword, userPass.getPassword()))) {
							Trace.out("Checking Authentication user and password does not match");
							isAllowed = false;
							break;
						}
						isAllowed = true;
						break;
					}
				} catch (NotExistsException | CryptoPasswordUtilException e) {
					Trace.out("Checking Authentication and the credential doesnot exists");
				}
			}
		} catch (CredentialsException | NotExistsException | CryptoUtilException | ClusterUtilException | SoftwareModuleException e) {
			Trace.out("Exception is " + e.getClass().getName());
			Trace.out("Exception message : " + e.getMessage());
		}
		return isAllowed;
	}

	/**
	 * Uses the same client ID as the password check, fetches that OS user from the repository and
	 * returns true on the first role whose name is in rolesSet. A user without roles, a fetch that
	 * throws EntityNotExistsException, or any other caught repository or cluster exception leaves
	 * the result false.
	 */
	private boolean isUserAllowed(final String username, Set<String> rolesSet) {
		boolean isAllowed = false;
		ClusterUtil clusterUtil;
		try {
			clusterUtil = new ClusterUtil();
		    String clusterName = clusterUtil.getClusterName();
			String clientID = BaseOperationImpl.getClientID(username.toLowerCase(), clusterName);
			Trace.out("Checking required roles");
			Repository itsRepository = getRepositoryInfo();
			OSUserFactory ofact = OSUserFactory.getInstance(itsRepository);
			Trace.out("Fetching user = " + clientID);
			OSUser user = ofact.fetchUser(clientID);
			Iterator it = user.getRoles().iterator();
			while (it.hasNext()) {
				Role role = (Role) it.next();
				if (rolesSet.contains(role.getRoleName())) {
					Trace.out("Checking Authentication roles match");
					isAllowed = true;
					break;
				}
			}
		} catch (OSUserException | PersistenceException | RepositoryFactoryException | EntityNotExistsException
                    | RepositoryException | ClusterUtilException e) {
			Trace.out("Exception is " + e.getClass().getName());
			Trace.out("Exception message : " + e.getMessage());
		}
		return isAllowed;
	}

	/**
	 * Resolves the repository from the persistence properties and the REST persistence unit name;
	 * it is called afresh for each role check and each audit write.
	 */
	private Repository getRepositoryInfo()
			throws RepositoryException, PersistenceException, RepositoryFactoryException {
		Properties props;
		Trace.out("Trying to get persistence properties");
		props = GHSPersistence.getPersistenceProperties();
		Trace.out("Getting persistence name");
		String puName = GHSPersistence.getRestPersistenceName();
		Trace.out("persistence name=" + puName);

		// Get Repository from RepoFactory
		Trace.out("Trying to get Repository");
		return RepositoryFactory.getInstance(puName, props).getRepository();
	}

	/**
	 * Stores an audit row with operation "login", the resource method name as entity, the HTTP
	 * status as exit value, the caller's remote host as node and the request body as the command
	 * line. Every failure, including a duplicate audit ID rethrown as AuditException, is only
	 * traced, so auditing never changes the filter's response.
	 */
	private void writeAuditRecord(String methodName, String cli, String userName, String exitValue) {
		try {
			AuditFactory auditFactory = AuditFactory.getInstance(getRepositoryInfo());
			// A random UUID serves as the audit ID, so a clash that raises
			// EntityAlreadyExistsException is not expected in practice.
			String auditId = UUID.randomUUID().toString();
			Audit audit = auditFactory.buildAudit(auditId);
			audit.setEntity(methodName);
			audit.setExitValue(exitValue);
			audit.setNodeName(httpServletRequest.getRemoteHost());
			audit.setCli(cli);
			audit.setOperation("login");
			// Formatting the current time and parsing it back drops milliseconds, so the stored
			// end date holds whole seconds only.
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cal = Calendar.getInstance();
			String timeStamp = dateFormat.format(cal.getTime());
			try {
				audit.setDateEnd(dateFormat.parse(timeStamp));
			} catch (ParseException e) {
				Trace.out("%s: %s", new Object[] { e.getClass().getSimpleName(), e.getMessage() });
			}
			Trace.out("Trace UID = " + auditId + " End Date = " + timeStamp);
			audit.setUser(userName);

			try {
				Trace.out("Storing new audit record with InternalAuditID " + auditId);
				auditFactory.store(audit);
				Trace.out("Audit ID = " + audit.getId() + " Trace UID = " + auditId);
			} catch (EntityAlreadyExistsException e) {
				Trace.out("EntityAlreadyExistsException while storing Audit record");
				throw new AuditException(e.getMessage());

			}
			Trace.out("Done writing audit record");
		} catch (AuditException | RepositoryException | PersistenceException | RepositoryFactoryException e) {
			Trace.out("%s: %s", new Object[] { e.getClass().getSimpleName(), e.getMessage() });
		}
	}

	/**
	 * Reads the whole entity into memory in 1024-byte chunks, hands one copy back to the request
	 * context and decodes the other as text. Without the setEntityStream call the original stream
	 * would be left consumed for any later reader. Returns null when the request has no entity or
	 * reading fails.
	 */
	private String readJsonDataStream(ContainerRequestContext requestContext) {
		String jsonRequest = null;
		if (requestContext.hasEntity()) {
			try {
				InputStream is = requestContext.getEntityStream();
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int len;
				while ((len = is.read(buffer)) > -1) {
					baos.write(buffer, 0, len);
				}
				baos.flush();
				InputStream is1 = new ByteArrayInputStream(baos.toByteArray());
				InputStream is2 = new ByteArrayInputStream(baos.toByteArray());
				requestContext.setEntityStream(is1);

				// InputStreamReader uses the platform default charset here, and lines are rejoined
				// with "\n", so "\r\n" line endings in the body become "\n" in the audit text.
				BufferedReader br = new BufferedReader(new InputStreamReader(is2));
				jsonRequest = br.lines().collect(Collectors.joining("\n"));
			} catch (IOException e) {
				Trace.out("%s: %s", new Object[] { e.getClass().getSimpleName(), e.getMessage() });
			}
		}

		return jsonRequest;
	}

}
