/*
 * Holds the Brazilian Portuguese texts for the installer's common error and warning messages, as a
 * static key-to-text table that getData hands out. Most codes from CommonErrorCode get three rows:
 * the message itself, a cause built with ResourceKey.cause and a corrective action built with
 * ResourceKey.action. The two string-literal keys at the top have only a message row. Texts with
 * {0} or {1} expect arguments when the message is formatted, so those placeholders must stay in
 * any edited translation.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * The _pt_BR suffix follows the usual Java resource bundle naming for a language-and-country
 * variant. That naming is how a bundle for Brazilian Portuguese is told apart from other locales
 * of the same base name. Renaming the class or its package would break that naming, so the texts
 * would no longer be found for that locale.
 */
public class CommonErrorResID_pt_BR extends ApplicationResourceBundle
{

   final static Object[][] contents = {
      {"RUNTIME_EXCEPTION", "Ocorreu um erro durante a execu\u00e7\u00e3o." },
      {"SETPERMISSION_EXCEPTION", "Ocorreu um erro durante a defini\u00e7\u00e3o da permiss\u00e3o." },
      {CommonErrorCode.PASSWORD_IS_EMPTY_ERR, "Nenhum valor foi especificado para o campo Senha." },
      {ResourceKey.cause(CommonErrorCode.PASSWORD_IS_EMPTY_ERR), "Um valor n\u00e3o foi especificado para o campo Senha." },
      {ResourceKey.action(CommonErrorCode.PASSWORD_IS_EMPTY_ERR), "Escolha uma senha que n\u00e3o esteja vazia." },
      {CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR, "O grupo de discos do ASM selecionado \u00e9 inv\u00e1lido." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR), "Um grupo de discos ASM inv\u00e1lido ou inexistente foi selecionado." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR), "Certifique-se de que o grupo de discos do ASM selecionado existe." },
      {CommonErrorCode.PASSWORDS_NOT_SAME_ERR, "Senha inv\u00e1lida." },
      {ResourceKey.cause(CommonErrorCode.PASSWORDS_NOT_SAME_ERR), "A senha informada no campo Confirmar Senha n\u00e3o correspondeu \u00e0 senha informada no campo Senha." },
      {ResourceKey.action(CommonErrorCode.PASSWORDS_NOT_SAME_ERR), "Informe a mesma senha nos campos Senha e Confirmar Senha para fins de confirma\u00e7\u00e3o." },
      {CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN, "A localiza\u00e7\u00e3o do Oracle base \u00e9 no diret\u00f3rio do Home." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN), "O Oracle base especificado estava no diret\u00f3rio do Home." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN), "Forne\u00e7a uma localiza\u00e7\u00e3o do Oracle base fora do diret\u00f3rio do Home." },
      {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR, "A instala\u00e7\u00e3o escolhida entra em conflito com o software que j\u00e1 est\u00e1 instalado no Oracle home especificado." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR), "A instala\u00e7\u00e3o escolhida entrou em conflito com o software que j\u00e1 est\u00e1 instalado no Oracle home especificado." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR), "Instale em um Oracle home diferente." },
      {CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR, "A string cont\u00e9m caracteres inv\u00e1lidos." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR), "A string especificada continha um ou mais caracteres inv\u00e1lidos." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR), "Escolha uma string contendo somente caracteres alfanum\u00e9ricos e alguns caracteres adicionais permitidos para a sua plataforma." },
      {CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR, "O(a) {0} especificado(a) cont\u00e9m o caractere de espa\u00e7o." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR), "A string informada cont\u00e9m o caracteres de espa\u00e7o." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR), "Escolha uma string contendo somente caracteres alfanum\u00e9ricos e alguns adicionais permitidos para a sua plataforma." },
      {CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR, "N\u00e3o foi poss\u00edvel criar diret\u00f3rio." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR), "Ou as permiss\u00f5es adequadas n\u00e3o foram concedidas para criar o diret\u00f3rio ou n\u00e3o havia espa\u00e7o restante no volume." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR), "Verifique sua permiss\u00e3o no diret\u00f3rio selecionado ou escolha outro diret\u00f3rio." },
      {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR, "A localiza\u00e7\u00e3o {0} est\u00e1 vazia." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR), "O local {0} estava vazio." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR), "Especifique um caminho para a localiza\u00e7\u00e3o {0}." },
      {CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR, "O local especificado para {0} \u00e9 inv\u00e1lido." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR), "A localiza\u00e7\u00e3o especificada n\u00e3o pode ser usada para {0}. Ou a localiza\u00e7\u00e3o especificada n\u00e3o foi encontrada no sistema ou foi detectada como um arquivo." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR), "Especifique uma localiza\u00e7\u00e3o v\u00e1lida para {0}." },
      {CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN, "O Oracle home selecionado cont\u00e9m diret\u00f3rios ou arquivos." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN), "O Oracle home selecionado continha diret\u00f3rios ou arquivos." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN), "Para iniciar com um Oracle home vazio, ou remova o conte\u00fado ou escolha outra localiza\u00e7\u00e3o." },
      {CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN, "O Oracle home selecionado est\u00e1 fora do Oracle base." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN), "O Oracle home selecionado estava fora do Oracle base." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN), "A Oracle recomenda a instala\u00e7\u00e3o do software da Oracle no diret\u00f3rio do Oracle base. Ajuste o Oracle home ou Oracle base de acordo." },
      {CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME, "As localiza\u00e7\u00f5es do Oracle base e do Oracle home s\u00e3o iguais." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME), "As localiza\u00e7\u00f5es do Oracle base e do Oracle home s\u00e3o iguais." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME), "A localiza\u00e7\u00f5es do Oracle base e do Oracle home n\u00e3o podem ser iguais. A Oracle recomenda a instala\u00e7\u00e3o do software da Oracle dentro do diret\u00f3rio do Oracle base. Ajuste o Oracle home ou Oracle base de acordo." },
      {CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS, "O nome do Oracle home especificado j\u00e1 existe." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS), "O nome do Oracle home especificado na linha de comando correspondeu a um nome de Oracle home existente no Invent\u00e1rio Central." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS), "Escolha outro nome de Oracle home. Aborte esta sess\u00e3o de instala\u00e7\u00e3o e tente novamente." },
      {CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR, "Espa\u00e7o de disco insuficiente neste volume para o Oracle home selecionado." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR), "O Oracle home selecionado estava em um volume sem espa\u00e7o de disco suficiente." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR), "Escolha uma localiza\u00e7\u00e3o para o Oracle home que tenha espa\u00e7o suficiente (m\u00ednimo de {0}MB) ou libere espa\u00e7o no volume existente." },
      {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN, "O software de Infraestrutura de Grade para instala\u00e7\u00f5es do cluster n\u00e3o deve estar sob o diret\u00f3rio do Oracle base." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN), "A Infraestrutura da Grade para instala\u00e7\u00f5es do cluster designa propriedades de raiz para todos os diret\u00f3rios pais na localiza\u00e7\u00e3o do home da Grade. Como resultado, a propriedade de todos os diret\u00f3rios nomeados no caminho da localiza\u00e7\u00e3o de software s\u00e3o alterados para raiz, criando erros de permiss\u00e3o para todas as instala\u00e7\u00f5es subseq\u00fcentes dentro do mesmo Oracle base." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN), "Especifique a localiza\u00e7\u00e3o do software fora de um diret\u00f3rio do Oracle base para a infraestrutura de grade para instala\u00e7\u00f5es do cluster." },
      {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR, "A Localiza\u00e7\u00e3o do Software especificada n\u00e3o deve estar sob a localiza\u00e7\u00e3o do Oracle base." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR), "A Infraestrutura da Grade para uma instala\u00e7\u00e3o do Cluster ir\u00e1 designar a propriedade de raiz a todos os diret\u00f3rios pais da localiza\u00e7\u00e3o do software do clusterware. Como resultado, todos os diret\u00f3rios nomeados no caminho de localiza\u00e7\u00e3o do software ir\u00e3o adquirir propriedade de raiz. Isto pode ocasionar problemas para instala\u00e7\u00f5es subsequentes no mesmo Oracle Base. " },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR), "Especifique uma localiza\u00e7\u00e3o de software fora do Oracle base." },
      {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR, "A localiza\u00e7\u00e3o do Oracle home especificada \u00e9 id\u00eantica \u00e0 localiza\u00e7\u00e3o do Oracle base." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR), "A localiza\u00e7\u00e3o do Oracle home especificada era id\u00eantica \u00e0 localiza\u00e7\u00e3o do Oracle base." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR), "Escolha uma localiza\u00e7\u00e3o diferente para o Oracle base ou Oracle home." },
      {CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR, "Localiza\u00e7\u00e3o inv\u00e1lida para o Invent\u00e1rio Central." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR), "A localiza\u00e7\u00e3o do Invent\u00e1rio Central fornecida estava vazia." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR), "Forne\u00e7a uma localiza\u00e7\u00e3o v\u00e1lida para o invent\u00e1rio." },
      {CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY, "N\u00e3o \u00e9 poss\u00edvel criar um novo invent\u00e1rio central no local especificado. " },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY), "A localiza\u00e7\u00e3o do invent\u00e1rio central fornecida n\u00e3o est\u00e1 vazia. " },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY), "Forne\u00e7a outro local para o invent\u00e1rio ou remova o local atual. " },
      {ResourceKey.value(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), "O diret\u00f3rio home do usu\u00e1rio n\u00e3o \u00e9 recomendado como uma localiza\u00e7\u00e3o recomendada." },
      {ResourceKey.cause(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), "O diret\u00f3rio home do usu\u00e1rio foi escolhido como o diret\u00f3rio de invent\u00e1rio. A Oracle recomenda que o diret\u00f3rio de invent\u00e1rio n\u00e3o seja o diret\u00f3rio home dos usu\u00e1rios, porque os membros do grupo de invent\u00e1rio receber\u00e3o permiss\u00e3o de grava\u00e7\u00e3o para o diret\u00f3rio de invent\u00e1rio." },
      {ResourceKey.action(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), "Escolha um diret\u00f3rio diferente do home do usu\u00e1rio como localiza\u00e7\u00e3o de invent\u00e1rio." },
      {CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR, "Localiza\u00e7\u00e3o de invent\u00e1rio inv\u00e1lida." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR), "A localiza\u00e7\u00e3o do invent\u00e1rio estava inv\u00e1lida." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR), "Especifique uma localiza\u00e7\u00e3o de invent\u00e1rio v\u00e1lida." },
      {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR, "A localiza\u00e7\u00e3o do Invent\u00e1rio Central n\u00e3o \u00e9 grav\u00e1vel." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR), "A localiza\u00e7\u00e3o do invent\u00e1rio central n\u00e3o era grav\u00e1vel." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR), "Certifique-se de que a localiza\u00e7\u00e3o do invent\u00e1rio \u00e9 grav\u00e1vel." },
      {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS, "Caracteres inv\u00e1lidos especificados para o diret\u00f3rio do invent\u00e1rio." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS), "O diret\u00f3rio do invent\u00e1rio continha um ou mais caracteres inv\u00e1lidos." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS), "O diret\u00f3rio de invent\u00e1rio pode conter apenas caracteres alfanum\u00e9ricos, h\u00edfen e sublinhados." },
      {CommonErrorCode.INVENTORY_ON_SHARED_LOC, "O Invent\u00e1rio Central {0} est\u00e1 localizado em um sistema de arquivo compartilhado." },
      {ResourceKey.cause(CommonErrorCode.INVENTORY_ON_SHARED_LOC), "O Invent\u00e1rio Central {0} estava localizado em um sistema de arquivo compartilhado." },
      {ResourceKey.action(CommonErrorCode.INVENTORY_ON_SHARED_LOC), "A Oracle recomenda a coloca\u00e7\u00e3o deste Invent\u00e1rio Central em um sistema de arquivos local que n\u00e3o seja compartilhado por outros sistemas, visto que \u00e9 um invent\u00e1rio espec\u00edfico do servidor das instala\u00e7\u00f5es neste servidor. \u00c9 altamente recomend\u00e1vel que o Invent\u00e1rio Central seja transferido para um disco local de forma que as instala\u00e7\u00f5es de outros servidores n\u00e3o corrompam o Invent\u00e1rio Central para este servidor." },
      {CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED, "O grupo do sistema operacional especificado para a propriedade do invent\u00e1rio central (oraInventory) \u00e9 inv\u00e1lido." },
      {ResourceKey.cause(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED), "Nenhum valor especificado para o grupo de propriedade do invent\u00e1rio central (oraInventory)." },
      {ResourceKey.action(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED), "Especifique um grupo do sistema operacional cujos membros devem ter permiss\u00e3o de grava\u00e7\u00e3o para o diret\u00f3rio do invent\u00e1rio central (oraInventory)." },
      {CommonErrorCode.INVALID_ORAINVENTORY_GROUP, "O grupo do sistema operacional especificado para a propriedade do invent\u00e1rio central (oraInventory) \u00e9 inv\u00e1lido." },
      {ResourceKey.cause(CommonErrorCode.INVALID_ORAINVENTORY_GROUP), "O usu\u00e1rio que est\u00e1 executando a instala\u00e7\u00e3o n\u00e3o \u00e9 membro do grupo do sistema operacional especificado para a propriedade do invent\u00e1rio central (oraInventory)." },
      {ResourceKey.action(CommonErrorCode.INVALID_ORAINVENTORY_GROUP), "Especifique um grupo do sistema operacional do qual o usu\u00e1rio da instala\u00e7\u00e3o seja membro. Todos os membros deste grupo do sistema operacional ter\u00e1 permiss\u00e3o de grava\u00e7\u00e3o para o diret\u00f3rio do invent\u00e1rio central (oraInventory)." },
      {CommonErrorCode.INVENTORY_IN_ORACLE_BASE, "O Invent\u00e1rio Central est\u00e1 localizado no Oracle base." },
      {ResourceKey.cause(CommonErrorCode.INVENTORY_IN_ORACLE_BASE), "O Invent\u00e1rio Central est\u00e1 localizado no Oracle base." },
      {ResourceKey.action(CommonErrorCode.INVENTORY_IN_ORACLE_BASE), "A Oracle recomenda que este Invent\u00e1rio Central seja colocado em um local fora do diret\u00f3rio do Oracle base." },
      {CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE, "Permiss\u00f5es concedidas insuficientes para a cria\u00e7\u00e3o do diret\u00f3rio {0} no n\u00f3 {1}." },
      {ResourceKey.cause(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE), "Permiss\u00f5es de grava\u00e7\u00e3o concedidas insuficientes para criar este diret\u00f3rio no n\u00f3 especificado." },
      {ResourceKey.action(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE), "Certifique-se de que voc\u00ea solicitou permiss\u00f5es de grava\u00e7\u00e3o. Alternativamente, voc\u00ea pode desejar escolher outra localiza\u00e7\u00e3o." },
      {CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH, "N\u00e3o foi poss\u00edvel criar {0} na localiza\u00e7\u00e3o especificada." },
      {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH), "A localiza\u00e7\u00e3o {0} fornecida n\u00e3o \u00e9 um caminho absoluto." },
      {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH), "Forne\u00e7a a localiza\u00e7\u00e3o absoluta para o {0}." },
      {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), "N\u00e3o \u00e9 poss\u00edvel remover o Ingl\u00eas da lista de idiomas selecionados." },
      {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), "Foi feita uma tentativa de remover o Ingl\u00eas da lista de idiomas selecionados." },
      {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), "Selecione o ingl\u00eas como um dos idiomas de produto selecionados." },
      {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), "Ao menos um idioma de produto deve ser selecionado" },
      {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), "Nenhum produto de idioma foi selecionado para instala\u00e7\u00e3o." },
      {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), "Selecione pelo menos um produto de idioma para instala\u00e7\u00e3o." },
      {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), "Os idiomas selecionados a seguir n\u00e3o s\u00e3o suportados; {0}" },
      {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), "Nem todos os idiomas de produto selecionados s\u00e3o suportados." },
      {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), "Consulte o arquivo de resposta de amostra para mais informa\u00e7\u00f5es." },
        };

   /**
    * Hands the whole key/text table to the caller. The table is built once, when the class is
    * initialised, so this call does no work of its own and cannot fail.
    */
   protected Object[][] getData()
   {
      // Returns the one static array itself rather than a new one. Every instance of this bundle
      // and every call therefore see the same rows in the same order.
      return contents;
   }
}
