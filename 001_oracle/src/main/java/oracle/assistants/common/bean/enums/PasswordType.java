/*
 * Pairs each kind of credential with a fixed wallet entry name string, returned by
 * getWalletEntryName. Most of these names share the oracle.dbsecurity prefix followed by a
 * camel-case word, but a few do not, so the entry name cannot be derived from the constant name
 * alone. The enum only holds these strings and has no lookup from name back to constant.
 */
package oracle.assistants.common.bean.enums;

public enum PasswordType {
	SYS_DBA_USER_PASSWORD("oracle.dbsecurity.sysdbaUserPassword"),
	DB_LINK_USER_PASSWORD("oracle.dbsecurity.dbLinkUserPassword"),
	SYS_PASSWORD("oracle.dbsecurity.sysPassword"),
	SYSTEM_PASSWORD("oracle.dbsecurity.systemPassword"),
	ORACLE_HOME_USER_PASSWORD("oracle.dbsecurity.oracleHomeUserPassword"),
	DBSNMP_PASSWORD("oracle.dbsecurity.dbsnmpPassword"),
	LBACSYS_PASSWORD("oracle.dbsecurity.lbacsysPassword"),
	DV_USER_PASSWORD("oracle.dbsecurity.dvUserPassword"),
	DV_ACCOUNT_MANAGER_PASSWORD("oracle.dbsecurity.dvAccountManagerPassword"),
	EM_PASSWORD("oracle.dbsecurity.emPassword"),
	PDB_ADMIN_PASSWORD("oracle.dbsecurity.pdbAdminPassword"),
	WALLET_PASSWORD("oracle.dbsecurity.walletPassword"),
	TDE_KEYS_FILE_SECRET("oracle.dbsecurity.tdeKeysFileSecret"),
	ASMSNMP_PASSWORD("oracle.dbsecurity.asmsnmpPassword"),
	ASM_PASSWORD("oracle.dbsecurity.asmPassword"),
	ASMSYS_PASSWORD("oracle.dbsecurity.asmsysPassword"),
	USERDN_PASSWORD("oracle.dbsecurity.userDNPassword"),
	REMOTE_DB_SYS_PASSWORD("oracle.dbsecurity.remoteDBSysPassword"),
	REMOTE_DB_SYS_DBA_USER_PASSWORD("oracle.dbsecurity.remoteDBsysdbaUserPassword"),
	DB_CREDENTIALS_WALLET_PASSWORD("oracle.dbsecurity.dbCredentialsWalletPassword"),
	/**
	 * Unlike its neighbours, this entry name is a bare upper-case word with no dotted prefix.
	 */
	ORACLE_R_USER_PASSWORD("ORACLE_R_USER"),
	RMAN_ENCRYPTION_PASSWORD("oracle.dbsecurity.rmanEncryptionPassword"),
	/**
	 * This entry uses the oracle.security.client prefix rather than oracle.dbsecurity, so it falls
	 * outside any grouping by the common prefix.
	 */
	OPC_PASSWORD("oracle.security.client.password1"),
	OPC_WALLET_PASSWORD("oracle.dbsecurity.opcWalletpassword"),
	TDE_WALLET_PASSWORD("oracle.dbsecurity.tdeWalletPassword"),
	SOURCE_TDE_WALLET_PASSWORD("oracle.dbsecurity.sourceTdeWalletPassword"),
	PDB_TDE_PASSWORD("oracle.dbsecurity.pdbTDEPassword"),
	SOURCE_PDB_TDE_PASSWORD("oracle.dbsecurity.sourcePdbTDEPassword"),
	REMOTE_PDB_TDE_KEY_FILE_PASSWORD("oracle.dbsecurity.remotePDBExportedTDEKeyPassword"),
	PDB_TDE_KEY_TRANSPORT_SECRET("oracle.dbsecurity.pdbTDEKeyTransportSecret");
	/**
	 * Set once per constant in the constructor; every constant here has a different value.
	 */
	private String walletEntryName;
	PasswordType(String walletEntryName){
		this.walletEntryName = walletEntryName;
	}
	public String getWalletEntryName() {
		return walletEntryName;
	}
}
