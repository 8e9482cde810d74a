package oracle.assistants.common.bean.enums;

/**
 * How the database character set is chosen: the default of the operating system's language,
 * Unicode (AL32UTF8), or the character set named in the settings.
 */
public enum CharacterSetOption {
	USE_DEFAULT,
	USE_UNICODE,
	CHOOSE_FROM_LIST;
}
