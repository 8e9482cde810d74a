package oracle.assistants.common.bean.enums;

/**
 * The keystore mode of a pluggable database (v$encryption_wallet keystore_mode): UNITED, the
 * container database's keystore (the only mode callers name).
 */
public enum TDEWalletMode {
	UNITED
}
