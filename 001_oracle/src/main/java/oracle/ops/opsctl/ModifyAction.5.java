package oracle.ops.opsctl;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Handles the modify command for the network and for ONS: parses options, checks their
 * combinations, then applies the changes through the NodeApps network object.
 */
public class ModifyAction extends Action implements Constants, HALiterals {
	@Override
	public void executeNetwork() throws FrameworkException {
		NodeAppsFactory naf = null;
		// Initialize the parameters used for invoking modify action
		DHCPServerType netTypeEnum = null;
		IPAddrType addressTypeEnum = null;
		IPAddrType addressType = null;
		GlobalNetworkClassification gnwcls = null;
		Network network = null;
		Network net = null;
		boolean modifyOperationPerformed = false;
		boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
		boolean modifyNettype = false;
		Map<IPAddrType, DHCPServerType> serverTypeMap = null;
		String[] pingTargets = null;

		// get network number
		try {
			naf = NodeAppsFactory.getInstance();
			int netNumber;
			if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
				netNumber = Integer.parseInt(m_cmdline
						.getOptionVal(OptEnum.NETNUM));
			} else
				netNumber = naf.getDefaultNetworkNumber();
			// Get the network
			network = naf.getNetwork(netNumber);

			// A subnet given with nettype but no iptype is compared with the configured subnet of
			// the same address type. A match means only the nettype changes. A subnet for an
			// address type the network lacks is added as new.
			if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
				gnwcls = m_cmdline.getGlobalNetworkClassification();
				if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)
						&& !m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
					addressType = gnwcls.subNet().getIPAddrType();
					// Check if provided subnet is one of the existing ones
					Map<IPAddrType, Subnet> subnetMap = network.subnets();
					Subnet existingSub = subnetMap.get(addressType);
					if (existingSub != null) {

						String netmask = gnwcls.subNet().subnetMaskAsStr();
						String existingNetmask = existingSub.subnetMaskAsStr();
						modifyNettype = netmask.equals(existingNetmask);
						if (modifyNettype) {
							try {
								String subnetAfterApplyingMaskOrPrefixLength = IPAddressUtil
										.applyNetmaskOrPrefixLength(gnwcls
												.subNet().getName(), netmask);
								String existingSubnetAfterApplyingMaskOrPrefixLength = IPAddressUtil
										.applyNetmaskOrPrefixLength(
												existingSub.getName(), netmask);

								modifyNettype = IPAddressUtil
										.sameIPAddresses(
												subnetAfterApplyingMaskOrPrefixLength,
												existingSubnetAfterApplyingMaskOrPrefixLength);
							} catch (IPAddressException ipe) {
							}
						}

						if (!modifyNettype) {
							Trace.out("Subnet \"" + gnwcls.subNet().getName()
									+ "\" does not match any configured subnet");
							Object args[] = {m_cmdline.getOptionVal((OptEnum.SUBNET)) }; 
							throw new FrameworkException(m_msgBndl_Prkz.getMessage("1074", true, args));
						}
					} else {
						String netType = m_cmdline
								.getOptionVal(OptEnum.NETTYPE_W);
						try {
							netTypeEnum = DHCPServerType.getMember(netType
									.toLowerCase());
						} catch (EnumConstantNotPresentException ecnpe) {
							Object[] args = { netType };
							throw new FrameworkException(m_msgBndl.getMessage(
									"9067", true, args));
						}
						// A new subnet cannot start out as mixed, so this is rejected with error
						// 1084.
						if (DHCPServerType.getMember(netType.toLowerCase()) == DHCPServerType.MIXED) {
							Trace
									.out("Tried to add a new subnet ("
											+ gnwcls.subNet().getName()
											+ ") and set its nettype directly to 'mixed'");
							Object args[] = { gnwcls.subNet().getName() }; 

							throw new FrameworkException(m_msgBndl_Prkz
									.getMessage("1084", true, args));
						}
					}
				} else if(m_cmdline.isOptionSet(OptEnum.IPTYPE))
				{
					Trace.out("Subnet modification along with iptype is not permitted");
					throw new FrameworkException(m_msgBndl_Prkz.getMessage("1075", true));
				}
			}
			// Snapshot of the current server type for each address type. Later branches compare
			// against it, so an unchanged value is not set again.
			serverTypeMap = network
					.dhcpServerTypes();

			if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {
				String serverType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);

				// determine the netork type
				try {
					netTypeEnum = DHCPServerType.getMember(serverType
							.toLowerCase());
				} catch (EnumConstantNotPresentException ecnpe) {
					Object[] args = { serverType };
					throw new FrameworkException(m_msgBndl.getMessage("9067",
							true, args));
				}
				// The address type comes from the given subnet, else from the network. The checks
				// below reject autoconfig for IPv4 and dhcp for IPv6.
				if (gnwcls != null) {
					addressType = gnwcls.subNet().getIPAddrType();
				} else {
					// No subnet given: take the address type from the network
					// and trace it, in case the change fails.
					addressType = network.addressType();
					Trace
							.out("INFO-->Attempt to change the nettype to \""
									+ serverType
									+ "\" while subnet is not provided by the user. Network address type :"
									+ addressType.toString());
				}

				// Check the valid combination of the address and server type.
				if (addressType == IPAddrType.IPv4
						&& serverType
								.equals(DHCPServerType.AUTOCONFIG.toString())) {
					// For IPv4 do not allow autoconfig as network type.
					Object[] args = { DHCPServerType.AUTOCONFIG.toString() };
					throw new FrameworkException(m_msgBndl.getMessage("9071",
							true, args));
				} else if (addressType == IPAddrType.IPv6
						&& serverType.equals(DHCPServerType.DHCP.toString())) {
					Object[] args = { DHCPServerType.DHCP.toString() };
					throw new FrameworkException(m_msgBndl.getMessage("9072",
							true, args));
				}
			} else {
				// With a subnet but no nettype, the address type still comes from the subnet, and
				// the server type is set to NONE for the block below.
				if (gnwcls != null) { // Since nettype is not specified by user,
										// its value should not matter
										// (as far as to derive the iptype here,
										// it derives from subnet)
					netTypeEnum = DHCPServerType.NONE;
					addressType =gnwcls.subNet().getIPAddrType();
				}
			}
			if (m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
				String addrType = m_cmdline.getOptionVal(OptEnum.IPTYPE)
						.toLowerCase();
				try {
					addressTypeEnum = IPAddressUtil.getIPAddrTypeMember(
							addrType);
				} catch (EnumConstantNotPresentException ecnpe) {
					Object[] args = { addrType };
					throw new FrameworkException(m_msgBndl.getMessage("9070",
							true, args));
				}
				 
				// Setting iptype to both is a change of its own. It cannot be combined with a
				// subnet or nettype (error 1069), and it returns at once, so ping targets and the
				// later steps are never applied in that case.
				if (addressTypeEnum == IPAddrType.BOTH) {
					if (m_cmdline.isOptionSet(OptEnum.SUBNET)) { 
						Object[] args = { OptEnum.SUBNET.getKeywordOpt() };
						throw new FrameworkException(m_msgBndl_Prkz
								.getMessage("1069", true, args));
					} else if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {
						Object[] args = { OptEnum.NETTYPE_W.getKeywordOpt() };
						throw new FrameworkException(m_msgBndl_Prkz
								.getMessage("1069", true, args));
					} else {
						network.setAddrTypeToBoth();
						if (verboseMode) {
							Output.msg(m_msgBndl.getMessage("9065", false));
						}
						return;
					}
				}
			}
			if (netTypeEnum != null) { /*------- Server Type mentioned by user --------*/
				// With iptype given, the server type is applied for that address type without
				// comparing it with the current value.
				if (m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
					IPAddrType addrType = IPAddrType.fromString(m_cmdline
							.getOptionVal((OptEnum.IPTYPE)));
					// If IPTYPE is mentioned user will use IPv6 or BOTH, so
					// does not have to worry about address type.
					try {
						Trace.out("INFO-->About to set the network " + addrType.toString()
								+" server type to \"" + netTypeEnum.toString()
								+ "\"");
						 
						network.setDHCPServerType(netTypeEnum, addrType, true);
						modifyOperationPerformed = true;
					} catch (NetworkException ne) {
						throw new FrameworkException(ne);
					}
					 
				} else if (addressType == IPAddrType.IPv4
						&& serverTypeMap.get(IPAddrType.IPv4) != netTypeEnum) {
					Trace.out("INFO-->About to set the network " + "IPv4"
							+" server type to \"" + netTypeEnum.toString()
							+ "\"");
					network.setDHCPServerType(netTypeEnum);
					modifyOperationPerformed = true;
				} else if (addressType == IPAddrType.IPv6
						&& serverTypeMap.get(IPAddrType.IPv6) != netTypeEnum) {
					Trace.out("INFO-->About to set the network " + "IPv6"
							+" server type to \"" + netTypeEnum.toString()
							+ "\"");
					network.setDHCPServerTypeIPv6(netTypeEnum);
					modifyOperationPerformed = true;
				} else if (addressType == IPAddrType.BOTH) {
					// NONE: the side that is currently mixed is reset. If both are mixed the
					// choice is ambiguous and error 1062 is raised. If neither is mixed nothing is
					// changed. MIXED: if both are already mixed the method returns, if one is
					// mixed the other is set, and if neither is mixed error 1062 is raised.
					if (netTypeEnum == DHCPServerType.NONE) {
						if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED) {
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								// There is no way to tell which one to change
								Trace
										.out("ERROR_INFO-->Both "
												+ "IPv4"
												+ " and "
												+ "IPv6"
												+ " server type values are \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\""
												+ ". Can't tell which one to change to \""
												+ DHCPServerType.NONE.toString()
												+ "\"");
								Object[] args = {
										netTypeEnum,
										DHCPServerType.MIXED.toString()
												+ "/"
												+ DHCPServerType.MIXED
														.toString() };
								throw new FrameworkException(m_msgBndl_Prkz
										.getMessage("1062", true, args));
							} else {
								Trace
										.out("INFO-->"
												+ "IPv4"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv6"
												+ " server type value is not. Therefore, modifying "
												+ "IPv4"
												+ " value from  \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" to \""
												+ DHCPServerType.NONE + "\"");
								network
										.setDHCPServerType(DHCPServerType.NONE);
							}
						} else // at this point, "IPv4" is not "MIXED"
						{
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								Trace
										.out("INFO-->"
												+ "IPv6"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv4"
												+ " server type value is not. Therefore, modifying "
												+ "IPv6"
												+ " value from  \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" to \""
												+ DHCPServerType.NONE + "\"");
								network
										.setDHCPServerTypeIPv6(DHCPServerType.NONE);
							}
						}
					} else if (netTypeEnum == DHCPServerType.MIXED) {
						/* look to see if all the server types are already mixed */
						if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED) {
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								Trace
										.out("INFO-->Nothing to be done. Both the "
												+ "IPv4"
												+ " and "
												+ "IPv6"
												+ " server type values are already \""
												+ DHCPServerType.MIXED
														.toString() + "\"");
								return;
							} else {
								Trace
										.out("INFO-->"
												+ "IPv4"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv6"
												+ " server type value is not \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\". Therefore, modifying "
												+ "IPv6"
												+ " value to \""
												+ DHCPServerType.MIXED
														.toString() + "\".");
								network
										.setDHCPServerTypeIPv6(DHCPServerType.MIXED);
							}
						} else {
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								Trace
										.out("INFO-->"
												+ "IPv6"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv4"
												+ " server type value is not \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\". Thefore, modifying "
												+ "IPv4"
												+ " value to \""
												+ DHCPServerType.MIXED
														.toString() + "\".");
								network
										.setDHCPServerType(DHCPServerType.MIXED);
							} else {
								Object[] args = {
										DHCPServerType.MIXED.toString(),
										serverTypeMap.get(IPAddrType.IPv4)
												.toString()
												+ "/"
												+ serverTypeMap.get(
														IPAddrType.IPv6)
														.toString() };
								throw new FrameworkException(m_msgBndl_Prkz
										.getMessage("1062", true, args));
							}
						}
					} else if (netTypeEnum == DHCPServerType.DHCP) {
						// DHCP applies only to IPv4 and AUTOCONFIG only to IPv6.
						network.setDHCPServerType(DHCPServerType.DHCP);
					} else if (netTypeEnum == DHCPServerType.AUTOCONFIG) {
						network
								.setDHCPServerTypeIPv6(DHCPServerType.AUTOCONFIG);
					}
				} // end of the address type "BOTH" else statement
			} // end of the server type block

			// Check to see if user has specified a comma-separated list of
			// ping targets
			if (m_cmdline.isOptionSet(OptEnum.PING_TARGET)) {
				String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
				
				Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");
				// An empty option value gives a zero-length array here, where split would give
				// {""}. Because it is not null, it still reaches modifyNetwork below.
				if (inputTargets.isEmpty()) {
					pingTargets = new String[0];
				} else {
					pingTargets = inputTargets.split(",");			
				}
			}

			if (addressTypeEnum != null) {
				Trace.out("INFO-->About to modify network address type"
						+ " to \"" + addressTypeEnum.toString() + "\"");
				network.setAddressType(addressTypeEnum);
				modifyOperationPerformed = true;
			}

			// A subnet is sent to modifyNetwork only when it did not match an existing one. Any
			// ping targets go with it in the same call.
			if (gnwcls != null && !modifyNettype) {
				Trace.out("Network has to change");
				if (pingTargets != null)
					network.modifyNetwork(gnwcls, pingTargets);
				else
					network.modifyNetwork(gnwcls);
				modifyOperationPerformed = true;
			}
			// Ping targets with no subnet are changed on their own.
			if (gnwcls == null && pingTargets != null) {
				Trace.out("About to modify pingTargets");
				network.modifyNetwork(pingTargets);
				modifyOperationPerformed = true;
			}
			if (addressTypeEnum != null) {
				Trace.out("Modify network address type");
				network.setAddressType(addressTypeEnum);
				modifyOperationPerformed = true;
			}
			if (modifyOperationPerformed && verboseMode) {
				Output.msg(m_msgBndl.getMessage("9065", false));
			}
		} catch (NotExistsException nee) {
			throw new FrameworkException(m_msgBndl.getMessage("2438", true)); 
		} catch (NetworkException ne) {
			throw new FrameworkException(ne);
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Returns true when the maps differ: a host was added or removed, or a port changed. An empty
	 * old map always counts as a change, even when the new map is empty too. Returns false only
	 * for the same hosts with equal ports.
	 */
	private boolean compareHostPortMapToString(Map<String, Integer> oldMap,
			Map<String, Integer> newMap) {
		if (oldMap.isEmpty()) {
			return true;
		}
		for (String name : newMap.keySet()) {
			if (oldMap.containsKey(name)) {
				if (!oldMap.get(name).equals(newMap.get(name))) {
					Trace.out("port's don't match for name" + name);
					return true;
				}
			} else {
				Trace.out("hostname doesn't exist" + name);
				return true;
			}
		}
		for (String name : oldMap.keySet()) {
			if (!newMap.containsKey(name)) {
				Trace.out("new map is subset of old one");
				return true;
			}
		}
		return false;
	}

	/**
	 * Check the validity of the remote host addresses provided. Invalid host names, 
	 * unknown host names, unreachable host names etc will be flashed to the user.
	 * 
	 * 
	 * @param onsRemoteHostPortList entries of the form host or host:port
	 * @param remotePort port used for entries without a port
	 * @return map of the valid hosts to their ports
	 * @throws FrameworkException
	 */
	private Map<String, Integer> prepareHostPortMap(
			String[] onsRemoteHostPortList, int remotePort)
			throws FrameworkException {
		// Entries become host to port, and a null port means the default applies. A duplicate host
		// keeps the port of its last entry.
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		HashMap<String, Integer> validHosts = new HashMap<String, Integer>();

		StringBuilder remoteServernotReachable = null;
		StringBuilder remoteServernotKnown = null;
		StringBuilder invalidFormat = null;
		StringBuilder invalidPorts = null;

		StringBuilder errMsg = new StringBuilder();
		final String lineSep = Constants.LINE_SEPARATOR;
		for (int i = 0; i < onsRemoteHostPortList.length; i++) {

			// Only a colon after the first character splits an entry. The whole entry is trimmed
			// first. "h:" splits to one part because split drops trailing empty strings, and
			// "a:b:c" gives three; both count as an invalid format.
			if (onsRemoteHostPortList[i].indexOf(':') > 0) {
				String pair[] = (onsRemoteHostPortList[i].trim()
						.split(String.valueOf(':')));
				if (pair.length != 2) {
					Trace.out("Invalid Format");
					if (remoteServernotReachable != null) {
						invalidFormat.append(" " + onsRemoteHostPortList[i]);
					} else {
						invalidFormat = new StringBuilder(
								onsRemoteHostPortList[i]);
					}
				} else {
					try {
						map.put(pair[0], Integer.valueOf(pair[1]));
					} catch (NumberFormatException ne) {
						// A port that is not a number is recorded as invalid, and its host is left
						// out of the map.
						Trace.out("Invalid port %s, could not be converted to integer", pair[1]);
						if (invalidPorts != null) {
							invalidPorts.append(" " + pair[1]);
						} else {
							invalidPorts = new StringBuilder(pair[1]);
						}
					}
				}
			} else {
				map.put(onsRemoteHostPortList[i], null);
			}
		}

		if (!map.isEmpty()) {
			for (Map.Entry<String, Integer> entry : map.entrySet()) {
				Boolean invPort = true;
				Boolean invHost = true;
				String host = entry.getKey();
				int port = 0;

				try {
					// Each host is looked up and, unless SKIPREACH is set, probed with a 30 second
					// timeout. The hosts are checked one after another, so the wait can add up.
					int timeout = 30000;
					InetAddress address = InetAddress.getByName(host);

					if (!m_cmdline.isOptionSet(OptEnum.SKIPREACH)) {
						if (address.isReachable(timeout)) {
							Trace.out("Valid host " + host);
							invHost = false;

						} else {
							Trace.out("InetAddress.isReachable() failed for host: '"+host +"'");
							if (remoteServernotReachable != null) {
								remoteServernotReachable.append(" " + host);
							} else {
								remoteServernotReachable = new StringBuilder(
										host);
							}
						}
					}
				} catch (UnknownHostException e) {
					Trace.out("Unknown host  " + host);
					if (remoteServernotKnown != null) {
						remoteServernotKnown.append(" " + host);
					} else {
						remoteServernotKnown = new StringBuilder(host);
					}

				} catch (IOException e) {
					Trace.out("IO Exception " + host);
					if (remoteServernotReachable != null) {
						remoteServernotReachable.append(" " + host);
					} else {
						remoteServernotReachable = new StringBuilder(host);
					}
				}
				if (entry.getValue() != null) {
					port = entry.getValue();
					Trace.out("Port before check " + port );
					// Accepted ports are 1 to 65534, so 65535 is reported as invalid.
					if (port > 0 && port < 65535) {
						invPort = false;

					} else {
						Trace.out("Invalid port" + port);
						if (invalidPorts != null) {
							invalidPorts.append(" " + Integer.toString(port));
						} else {
							invalidPorts = new StringBuilder(Integer
									.toString(port));
						}
					}
				} else {
					// An entry without a port takes remotePort, and that value is not range
					// checked.
					invPort = false;
					port = remotePort;
				}
				// A host is kept only if both its address and its port passed.
				if (!invPort && !invHost) {
					validHosts.put(host, port);
					Trace.out("Valid Host list  " + validHosts);
				}
			}
		}

		// The map is returned only when no entry failed any check. An empty input list returns an
		// empty map.
		if (remoteServernotReachable == null && remoteServernotKnown == null
				&& invalidPorts == null && invalidFormat == null) {
			return validHosts;
		}
		// Every problem is gathered into one message in a fixed order: format, unknown hosts,
		// unreachable hosts, ports.
		if (invalidFormat != null) {
			errMsg.append(m_msgBndl.getMessage("2186", true) + lineSep);
		}
		if (remoteServernotKnown != null) {
			errMsg.append(m_msgBndl_Prkz.getMessage("1129", true,
					new Object[] { remoteServernotKnown.toString() })
					+ lineSep);
		}
		if (remoteServernotReachable != null) {
			errMsg.append(m_msgBndl_Prkz.getMessage("1128", true,
					new Object[] { remoteServernotReachable.toString() })
					+ lineSep);
		}
		if (invalidPorts != null) {
			Trace.out("invalidPorts " + invalidPorts);
			errMsg.append(m_msgBndl_Prkz.getMessage("1130", true,
					new Object[] { invalidPorts.toString() })
					+ lineSep);
		}
		
		throw new FrameworkException(errMsg.toString());
	}

	@Override
	public void executeSIHAONS() throws FrameworkException {
		try {
			// A false result from executeONSHelper is reported as error 2590. The success message
			// 2584 is shown only with the v option.
			if (executeONSHelper() == false)
				throw new FrameworkException(m_msgBndl.getMessage("2590", true));
			else if (m_cmdline.isOptionSet('v'))
				Output.msg(m_msgBndl.getMessage("2584", false));
		} catch (NotExistsException nee) {
			// A missing ONS resource is reported with message 2465.
			throw new FrameworkException(m_msgBndl.getMessage("2465", true));
		} catch (ONSException oe) {
			throw new FrameworkException(oe.getMessage());
		} catch (SoftwareModuleException se) {
			throw new FrameworkException(se.getMessage());
		}
	}

	@Override
	public void executeONSCluster() throws FrameworkException {
		try {
			executeONSHelper();
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e);
		} catch (NotExistsException nee) {
			// A missing ONS resource is reported with message 2331.
			throw new FrameworkException(m_msgBndl.getMessage("2331", true));
		}
	}

}
