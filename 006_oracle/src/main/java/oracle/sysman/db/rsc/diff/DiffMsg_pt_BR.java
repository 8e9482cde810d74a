/*
 * Brazilian Portuguese error texts for file and object comparison, returned by
 * ResourceBundle.getBundle for the pt_BR locale under the DiffMsg base name.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

public class DiffMsg_pt_BR extends ListResourceBundle {
	/**
	 * Each row pairs a key with its text; the READ_ERROR and EXCEPTION texts end in a space after
	 * the colon, while the others end at the colon, and all are returned exactly as written.
	 */
	static final Object[][] contents = {
			{ "CANNOT_READ_FILE1", "Não é possível ler o arquivo1:" },
			{ "CANNOT_READ_FILE2", "Não é possível ler o arquivo2:" },
			{ "NOT_FOUND_FILE1", "Arquivo1 Não Encontrado:" },
			{ "NOT_FOUND_FILE2", "Arquivo2 Não Encontrado:" },
			{ "READ_ERROR_FILE1", "Erro de leitura no arquivo1: " },
			{ "READ_ERROR_FILE2", "Erro de leitura no arquivo2: " },
			{ "NULL_POINTER_OBJECT1", "Ponteiro Nulo no Objeto1:" },
			{ "NULL_POINTER_OBJECT2", "Ponteiro Nulo no Objeto2:" },
			{ "EXCEPTION", "Exceção: " } };
	
    public Object[][] getContents() {
    	return contents;
   }
    
}
