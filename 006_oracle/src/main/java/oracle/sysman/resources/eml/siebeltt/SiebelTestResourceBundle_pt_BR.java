/*
 * Maps the same message keys to Brazilian Portuguese text via ListResourceBundle, for the pt_BR
 * locale. When getBundle resolves pt_BR, it links this bundle to more general parents such as the
 * base name. A key missing here is looked up along that chain. If no bundle in the chain has the
 * key, getString throws MissingResourceException.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

/**
 * The suffix is language then country (pt, BR), which is what getBundle matches. Renaming the
 * class detaches it from that locale.
 */
public class SiebelTestResourceBundle_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Hands over the shared static table itself. ListResourceBundle loads it into its map once per
    // bundle instance, so later changes to the array are not seen by lookups.
    return contents;
  }
  /**
   * Keys must match the ones callers request exactly, since lookup is by exact string. The
   * trailing //$NON-NLS-1$ //$NON-NLS-2$ markers tell string-externalization checks to skip the
   * key literal and the value literal on each row.
   */
  static final Object[][] contents={
    { "SIEBELTEST_TXN_START_REC", "Iniciar"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_VERIFY_REC", "Verificar"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_STOP_REC", "Interromper"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_HEADER", "Transação Siebel"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TEST_OPTION_RECORD", "Gravar uma Transação Siebel"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_INSTRUCTION", "Na barra de endereços, informe o URL Siebel que você gostaria de gravar."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_HEADER", "Gravar uma Transação Siebel"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_DATA_POST_COMPLETED", "A transação Siebel foi gravada com sucesso!"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_INTRO", "Para gravar uma Transação Siebel, faça o seguinte:"}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_1", "1. Clique em Iniciar. Com isso, você abrirá a janela do browser que é usada para registrar a transação Forms. "}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_2", "2.  Na barra de endereços digite o URL da transação Forms que você deseja registrar. Somente os URLs que se conectam ao servidor Forms serão registrados."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_3", "3. Saia da aplicação Forms ou fecha a janela de registro para finalizar o registrar."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_TXN_REC_INST_STEP_4", "4.  Quando a gravação estiver finalizada, clique em Continuar para voltar para a página anterior. Alguns valores default extraídos da gravação serão preenchidos na página anterior."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "TXN_NOT_RECORDED", "Houve uma falha na gravação da transação."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_MISSING_ERROR", "A transação Siebel não está gravada."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "SIEBELTEST_RECORDING_TYPE_MISSING_ERROR", "Está faltando o tipo de gravação da transação Siebel."}//$NON-NLS-1$ //$NON-NLS-2$
    ,{ "IE_REQ_INFO_MAIN_TEXT_1", "É necessário o Microsoft Internet Explorer 5.0 ou mais recente para Gravar uma nova Transação Siebel."}//$NON-NLS-1$ //$NON-NLS-2$
  };
}
