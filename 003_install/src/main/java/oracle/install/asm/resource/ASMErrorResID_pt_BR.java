/*
 * Supplies the Brazilian Portuguese texts for the ASM utility and input-validation error codes as
 * a table of {key, text} rows returned by getData. Most codes have three rows: the code itself as
 * the key for the short message, then ResourceKey.cause and ResourceKey.action built from the same
 * code as keys for the explanation and the remedy. There are three exceptions. The hint label is
 * keyed by a plain string, NO_ASM_FOUND has only its short message, and ASM_NOT_COMPATIBLE is
 * keyed through ResourceKey.value rather than by the bare code. Placeholders such as {0} and {1}
 * are left for the caller to fill.
 */
package oracle.install.asm.resource;

import oracle.install.asm.bean.ASMInputValidationErrorCode;
import oracle.install.asm.util.ASMUtilityErrorCode;
import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Keys are the constants of ASMUtilityErrorCode and ASMInputValidationErrorCode and the keys
 * ResourceKey builds from them, not literal strings. Renaming or removing one of those constants
 * therefore stops this class from compiling instead of silently leaving an orphaned row. A new
 * error code gets Portuguese text only once its rows are added to the table below. For example, a
 * new validation code needs the code, ResourceKey.cause(code) and ResourceKey.action(code) rows,
 * or only the rows the caller actually looks up.
 */
public class ASMErrorResID_pt_BR extends ApplicationResourceBundle
{
  /**
   * Overrides the ApplicationResourceBundle hook that supplies this bundle's data. It is the only
   * member that exposes the table, and each row it returns is a two-element array holding the key
   * and then the text.
   */
  protected Object[][] getData()
  {
    // Returns the static array itself, not a copy, so every instance and caller shares the same
    // rows. The outer array and its inner rows must be treated as read-only, because a write
    // through the returned reference would change the text for every later use in the same JVM.
    return contents;
  }

  /**
   * Rows are grouped first by the utility codes, then by the validation codes, and no key appears
   * twice. If a text is formatted with java.text.MessageFormat, {n} takes the n-th argument and a
   * doubled apostrophe prints one apostrophe. With the arguments "NORMAL" and "2", the
   * INSUFFICIENT_NUMBER_OF_MEMBER_DISKS action becomes "...redundância 'NORMAL', pelo menos '2'
   * discos...". The OLDER_ASM_INSTANCE_VERSION_FOUND action uses only {1}, so it needs at least
   * two arguments; with one argument, MessageFormat leaves "{1}" in the output. The embedded \n in
   * the NODE_DOES_NOT_HAVE_ASM texts puts the node list on its own line.
   */
  final static private Object[][] contents = 
  { 
      { "oracle.install.asm.errorCode.hintId", "Erro no Utilitário ASM" },

    /* ASM Utility Error Codes */
      {ASMUtilityErrorCode.ASM_ACCESS_DENIED, "Acesso ao ASM negado."},
      {ResourceKey.cause(ASMUtilityErrorCode.ASM_ACCESS_DENIED), "Não foi estabelecida uma conexão para a instância do ASM (Gerenciamento de Armazenamento Automático) neste sistema."},
      {ResourceKey.action(ASMUtilityErrorCode.ASM_ACCESS_DENIED), "Para assegurar uma conexão adequada, o usuário do sistema operacional executando esta instalação deve ser um membro do grupo OSDBA da instância ASM. Consulte o guia de instalação para mais informações sobre a configuração do sistema adequada exigida para executar o ASM e as instâncias do banco de dados como usuários do sistema operacional separados. Consulte a descrição de erro para ORA-01031 para detalhes adicionais."},
      {ASMUtilityErrorCode.DRIVER_NOT_FOUND, "Não foram encontrados os drivers necessários para executar a operação."},
      {ResourceKey.cause(ASMUtilityErrorCode.DRIVER_NOT_FOUND), "O drivers necessários não foram encontrados para executar esta operação."},
      { ResourceKey.action(ASMUtilityErrorCode.DRIVER_NOT_FOUND), 
    "Certifique-se de que todos os drivers necessários foram instalados."},
      {ASMUtilityErrorCode.INTERNAL_ERROR, "O CRS não está sendo executado no nó local."},
      {ResourceKey.cause(ASMUtilityErrorCode.INTERNAL_ERROR), "O CRS (Cluster Ready Services) do nó local não estava em execução."},
      { ResourceKey.action(ASMUtilityErrorCode.INTERNAL_ERROR), 
    "Execute uma instalação e configuração do CRS, Infraestrutura de Grade."},

     {ASMUtilityErrorCode.ASM_INSTANCE_DOWN, "A instância do ASM parece estar desativada."},
      {ResourceKey.cause(ASMUtilityErrorCode.ASM_INSTANCE_DOWN), "A instância do ASM estava inativa."},
      { ResourceKey.action(ASMUtilityErrorCode.ASM_INSTANCE_DOWN), 
    "Ative o ASM para poder prosseguir."},

     {ASMUtilityErrorCode.CORRUPT_ASM_HOME, "O home do ASM parcialmente limpo foi encontrado."},
     {ResourceKey.cause(ASMUtilityErrorCode.CORRUPT_ASM_HOME), "Diretórios e/ou arquivos não foram encontrados."},
      { ResourceKey.action(ASMUtilityErrorCode.CORRUPT_ASM_HOME), 
    "Limpar o home do ASM e instalar novamente o ASM."},


      
      /* ASM Validation Error codes */
      {ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND, "O Gerenciamento de Armazenamento Automático não está configurado neste sistema."},
      {ResourceKey.cause(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND), "Antes de configurar um banco de dados para usar o Gerenciamento de Armazenamento Automático (ASM) você deve instalar e configurar a Infraestrutura de Grade, que inclui o software ASM."},
      {
        ResourceKey.action(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND), 
        "A Infraestrutura de Grade pode ser instalada pela mídia de instalação separada incluída no pacote da mídia. Como alternativa, faça download separadamente pela EPD (Electronic Product Delivery) ou pela OTN (Oracle Technology Network). Ela em geral é instalada como um usuário de sistema operacional separado do banco de dados Oracle e pode ter sido instalada pelo administrador do sistema. Consulte o guia de instalação para saber mais detalhes."
      },

      { ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND, 
          "O Gerenciamento de Armazenamento Automático não está configurado neste cluster."},
      { ResourceKey.cause(ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND), 
          "Antes de configurar um banco de dados de cluster para usar o Gerenciamento de Armazenamento Automático (ASM), você deve configurar um software ASM na home da Infraestrutura de Grade."},
      {
        ResourceKey.action(ASMInputValidationErrorCode.RAC_ASM_INSTANCE_NOT_FOUND), 
        "A instalação da Infraestrutura de Grade neste cluster só foi configurada para executar o Oracle Clusterware. Você precisará voltar à home da Infraestrutura de Grade e configurar o ASM para armazenar o banco de dados. A Infraestrutura de Grade é tipicamente instalada pelo seu administrador de sistema como um usuário do sistema operacional separado ao contrário do banco de dados Oracle e pode ter sido instalado pelo administrador do sistema. Veja o guia de instalação para mais detalhes. "
      },
      { ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM, "ASM não executado em um ou mais nós do cluster."},
      { ResourceKey.cause(ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM), "Os nós a seguir não tem um instância ASM executada neles. \n Lista de nós: {0}"},
      { ResourceKey.action(ASMInputValidationErrorCode.NODE_DOES_NOT_HAVE_ASM), "Antes de criar um banco de dados que use o ASM em todos os nós escolhidos para esta instalação, você deve estender o cluster de ASM das instâncias usando o procedimento de Adicionar Instância aos conjuntos de nós desejados. \n Lista de nós: {0}"},
      { ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP, "Grupo de discos ASM vazio."},
      { ResourceKey.cause(ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP), "Nenhum disco foi selecionado de um grupo de disco ASM selecionado."},
      { ResourceKey.action(ASMInputValidationErrorCode.EMPTY_ASM_DISKGROUP), "Selecione um número de discos adequado de um grupo de discos ASM gerenciado."},
      { ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME, "Nome do grupo de discos inválido."},
      { ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME), "O nome especificado para um grupo de discos era inválido. Ele deve começar com um caractere alfabético e ter até 30 caracteres que sejam alfabéticos, numéricos ou então os caracteres $, # e _."},
      { ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_NAME), "Informe um nome de grupo de discos válido contendo somente caracteres alfanuméricos e possivelmente alguns caracteres especiais permitidos pela sua plataforma."},

      { ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY, "Nível de redundância inválido."},
      { ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY), "O nível de redundância estava inválido."},
      { ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKGROUP_REDUNDANCY), "Escolha e conclua um nível de redundância válido: Normal ou Externo."},
      { ASMInputValidationErrorCode.INVALID_ASM_DISKS, "Discos do ASM inválidos."},
      { ResourceKey.cause(ASMInputValidationErrorCode.INVALID_ASM_DISKS), "Os discos {0} não eram válidos."},
      { ResourceKey.action(ASMInputValidationErrorCode.INVALID_ASM_DISKS), "Escolha ou informe discos ASM válidos."},
      { ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND, "Não foram encontrados grupos de discos ASM."},
      { ResourceKey.cause(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND), "Não havia nenhum grupo de discos gerenciado pela instância ASM {0}."},
      { ResourceKey.action(ASMInputValidationErrorCode.NO_ASM_DISKGROUP_FOUND), "Use o Assistente de Configuração do Gerenciamento de Armazenamento Automático para adicionar grupos de disco."},
      { ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP, "Grupo de discos do ASM desconhecido."},
      { ResourceKey.cause(ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP), "Não havia nenhum grupo de discos chamado {0} gerenciado pela instância ASM {1}"},
      { ResourceKey.action(ASMInputValidationErrorCode.UNKNOWN_ASM_DISKGROUP), "Informe um grupo de disco ASM existente válido ou use o Assistente de Configuração do Gerenciamento de Armazenamento Automático para adicionar o ASM desejado ao grupo de disco."},
      { ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP, "Espaço disponível insuficiente no grupo de discos selecionado."},
      { ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP), "Espaço de disco disponível insuficiente no grupo de disco selecionado. É exigido no mínimo {0} MB de espaço."},
      { ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKGROUP), "Use o Assistente de Configuração do Gerenciamento de Armazenamento Automático para adicionar mais discos ao grupo de discos selecionado ou crie um novo disco de grupo com pelo menos {0} MB de espaço."},
      { ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED, "Nome do grupo de discos ASM não encontrado."},
      { ResourceKey.cause(ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED), "O nome do grupo de discos ASM não foi inserido no campo de texto."},
      { ResourceKey.action(ASMInputValidationErrorCode.ASM_DISKGROUP_NAME_EXPECTED), "Informe um nome válido de grupo de discos ASM."},
      { ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS, "Número insuficiente de discos do ASM selecionados."},
      { ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS), "O número de discos selecionados não são suficientes para o nível de redundância selecionada."},
      { ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_NUMBER_OF_MEMBER_DISKS), "Para um grupo de discos com nível de redundância ''{0}'', pelo menos ''{1}'' discos são recomendados."},
      { ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND, "Uma instância do ASM mais antiga foi encontrada."},
      { ResourceKey.cause(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND), "A instância do ASM (\"Automatic Storage Management \", Gerenciamento de Armazenamento Automático) {0} foi encontrada."},
      { ResourceKey.action(ASMInputValidationErrorCode.OLDER_ASM_INSTANCE_VERSION_FOUND), "Fazer o upgrade da instância do ASM existente para a versão {1}."},
      { ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED, "O nome do grupo de disco ASM excedeu {0} caracteres."},
      { ResourceKey.cause(ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED), "O nome do Grupo de Disco ASM excedeu {0} caracteres."},
      { ResourceKey.action(ASMInputValidationErrorCode.DISKGROUP_NAME_SIZE_EXCEEDED), "Especificar um nome de grupo de disco com menos de {0} caracteres."},
      { ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS, "Espaço disponível insuficiente nos discos selecionados."},
      { ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS), "Espaço disponível insuficiente nos Discos selecionados. É necessário no mínimo {0} MB de espaço livre."},
      { ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS), "Escolha discos adicionais para que o tamanho total seja de no mínimo {0} MB."},
      { ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS, "Especifique grupos de disco exclusivos."},  
      {ResourceKey.cause(ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS), "O Installer detectou que o nome do grupo de disco fornecido já existe no sistema."},    
      {ResourceKey.action(ASMInputValidationErrorCode.NON_UNIQUE_ASM_DISKS), "Especificar grupo de discos diferente."},
      { ASMUtilityErrorCode.NO_ASM_FOUND, "Nenhum ASM foi encontrado na caixa."},
      { ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED, "Erro encontrado nas permissões de acesso ao arquivo."},
      { ResourceKey.cause(ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED), "Erro encontrado nas permissões de acesso ao arquivo."},
      { ResourceKey.action(ASMUtilityErrorCode.ASMUTILITY_INIT_FAILED), "Certifique-se de que as permissões de acesso de arquivo adequadas são concedidas."}, 
      {ResourceKey.value(ASMInputValidationErrorCode.ASM_NOT_COMPATIBLE), "O Gerenciamento de Armazenamento Automático não está configurado neste sistema."},

  };
}
