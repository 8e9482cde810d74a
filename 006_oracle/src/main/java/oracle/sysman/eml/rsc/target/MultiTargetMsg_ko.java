/*
 * Supplies Korean display text for pages that run SQL or host commands against several targets at
 * once, including loading, saving, history, job-library and file-access messages. The class is a
 * ListResourceBundle, so lookups go through the JDK: ResourceBundle.getBundle picks this class for
 * a Korean locale, the bundle calls getContents on first lookup, and getString(key) then returns
 * the matching value. Every instance shares the single static contents table, and no method here
 * changes it. A key absent from this table is looked up in the parent bundle, if any, and
 * otherwise getString throws MissingResourceException.
 */
package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name, as the base name plus the _ko suffix, and
 * creates it by reflection. That is why the class stays public and keeps the implicit public
 * no-argument constructor. Renaming it or adding a constructor that takes arguments would stop
 * getBundle from loading it, and callers would silently fall back to the parent bundle's text.
 * Keys are matched exactly and are case-sensitive, so each key here must be spelled as callers
 * request it. A misspelled key does not fail here; it fails only when that key is looked up.
 */
public class MultiTargetMsg_ko extends ListResourceBundle
{
  /**
   * Overrides the one abstract method of ListResourceBundle. The bundle calls it itself, when the
   * first lookup needs the table, rather than callers using it directly. The returned array must
   * hold rows of exactly two elements: a String key first, then the value. If any key or value is
   * null, ListResourceBundle throws NullPointerException while building its lookup table. That
   * makes one bad row break every lookup in this bundle, not just its own key. Row order does not
   * matter for lookup, because the bundle copies the pairs into a hash table keyed by the first
   * element.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance hands back the
    // same object. Code that alters a row through this reference changes it for all instances.
    // ListResourceBundle keeps its own table built from these rows on first use, so a change made
    // after that first lookup is not seen by that bundle's lookups.
    return contents;
  }


  /**
   * Each row is a key followed by its Korean text. If a key appears twice, the later row
   * overwrites the earlier one when the bundle fills its hash table, so only the last value is
   * ever returned. Adjacent string literals joined with + are compile-time constants and become
   * one value; the trailing space inside each piece is the only thing that separates the
   * sentences, because + adds none. Tokens such as {0} and {1} are returned unchanged and are
   * filled in by whoever formats the text. For example, M_OF_N with 3 and 10 formatted by
   * MessageFormat gives "3/10". The row limits (200 and 500) and the 4KB size limits appear only
   * as literal text; nothing in this class checks them.
   */
  static final Object[][] contents =
  {

    { "EXECUTE_SQL_TITLE",             "SQL 실행"                             },
    { "EXECUTE_CMD_TITLE",             "호스트 명령 실행"                      },
    { "EXECUTE_SQL_CRUMB",             "SQL 실행"                             },
    { "EXECUTE_CMD_CRUMB",             "호스트 명령 실행"                      },
    { "GROUP",                         "그룹"                                 },
    { "DATABASE",                      "데이터베이스"                         },
    { "HOST",                          "호스트"                              },
    { "SQL",                           "SQL"                                  },
    { "HOST_COMMAND",                  "호스트 명령"                           },
    { "SQL_HISTORY",                   "SQL 기록"                             },
    { "LOAD",                          "로드"                                 },
    { "LOAD_RESULTS",                  "결과 로드"                            },
    { "LOAD_CMD_ONLY",                 "명령 및 OS 스크립트만 로드"           },
    { "LOAD_SQL_ONLY",                 "SQL만 로드"                          },
    { "LOAD_HOVER_TEXT",               "결과를 포함하여 전체 실행 컨텍스트 로드" },
    { "LOAD_HOVER_TEXT_SQL",           "SQL, 대상 및 인증서 로드"             },
    { "LOAD_HOVER_TEXT_CMD",           "명령, OS 스크립트, 대상 및 인증서 로드" },
    { "SAVE",                          "저장"                                  },
    { "EXECUTE",                       "실행"                                 },
    { "SAVE_RESULTS_IN_TABLE",         "저장소 데이터베이스 테이블에 결과 저장" },
    { "SCHEMA",                        "스키마"                                },
    { "TABLE_NAME",                    "테이블 이름"                           },
    { "SAVE_RESULTS_IN_OMS_FILE",      "OMS에 파일로 결과 저장"                },
    { "SAVE_RESULTS_IN_OMS_FILE_TIP",  "OMS 호스트에 생성할 파일의 전체 경로와 이름을 입력하십시오." },
    { "FILE",                          "파일"                                 },
    { "MAX_ROWS_TIP",
      "입력한 SQL이 200개가 넘는 데이터베이스 행을 반환할 경우 200개의 행만 UI에 표시됩니다. " +
      "모든 행을 저장하고 보려면 [결과 저장] 체크 박스를 누르고 스키마 및 테이블 이름을 입력하십시오. " +
      "테이블이 저장소 데이터베이스에 생성되고 결과가 해당 테이블에 저장됩니다."
    },
    { "MAX_LINES_TIP",
      "입력한 SQL이 500개가 넘는 데이터베이스 데이터 행을 반환할 경우 500개의 행만 UI에 표시됩니다. " +
      "모든 행을 저장하고 보려면 [결과 저장] 체크 박스를 누르고 파일 이름을 입력하십시오. " +
      "파일이 OMS 호스트에 생성되고 결과가 해당 파일에 저장됩니다."
    },
    { "INSTRUCTION_TEXT_DB",
      "아래 입력 필드에 SQL, SQL*Plus 또는 PL/SQL 명령을 입력할 수 있습니다. " +
      "명령은 자동 커밋 모드로 실행됩니다. 변경 사항이 부적절한 경우 명령으로 인한 데이터베이스 변경 사항을 수동으로 롤백해야 합니다."
    },
    { "WILL_BE_EXECUTED_DB", "위에 입력한 명령은 다음 데이터베이스에서 실행됩니다." },
    { "WILL_BE_EXECUTED_HOST", "위에 입력한 명령은 다음 호스트에서 실행됩니다." },
    { "WILL_BE_EXECUTED_DB_HOST", "위에 입력한 명령은 다음 데이터베이스 호스트에서 실행됩니다." },
    { "DETAILS",                       "세부 정보"                            },
    { "EXECUTION_STATUS",              "실행 상태"                            },
    { "TOTAL_ROWS",                    "총 행"                               },
    { "SCHEMA_MUST_BE_SPECIFIED",      "스키마를 지정해야 합니다."                        },
    { "TABLE_NAME_MUST_BE_SPECIFIED",  "테이블 이름을 지정해야 합니다."                    },
    { "SQL_MUST_BE_SPECIFIED",
      "'@'이 앞에 붙는 SQL 또는 전체 스크립트 이름을 지정해야 합니다."             },
    { "HOST_COMMAND_MUST_BE_SPECIFIED", "호스트 명령을 지정해야 합니다."              },
    { "EXAMINE_AND_CORRECT",
      "다음 오류를 검사하고 수정한 다음 작업을 재시도하십시오."                   },
    { "TARGET",                        "대상"                                 },
    { "TARGETS",                       "대상"                                 },
    { "TARGETS_TABLE_EMPTY",
      "대상 테이블이 비어 있습니다. 대상을 추가하려면 [추가] 단추를 누르십시오." },
    { "CANCEL",                        "취소"                                 },
    { "PROC_EXECUTING_SQL",            "처리 중: SQL 실행 중"                 },
    { "PROC_EXE_INSTR_WAIT_DATABASES",
      "지정된 데이터베이스에서 SQL이 실행되고 있습니다."                           },
    { "PROC_EXE_INSTR_CANCEL_DATABASES",
      "SQL 실행이 아직 시작되지 않은 모든 데이터베이스에 대한 처리를 취소하려면 [취소] 단추를 누르십시오." },
    { "PROC_EXECUTING_CMD",
      "처리 중: 호스트 명령 실행 중"                                    },
    { "PROC_EXE_INSTR_WAIT_HOSTS",
      "지정된 호스트에서 호스트 명령이 실행되고 있습니다."                          },
    { "PROC_EXE_INSTR_CANCEL_HOSTS",
      "명령 실행이 아직 시작되지 않은 모든 호스트에 대한 처리를 취소하려면 [취소] 단추를 누르십시오." },
    { "PROC_EXE_INSTR_WAIT_DB_HOSTS",
      "지정된 데이터베이스 호스트에서 호스트 명령이 실행되고 있습니다."             },
    { "PROC_EXE_INSTR_CANCEL_DB_HOSTS",
      "명령 실행이 아직 시작되지 않은 모든 데이터베이스 호스트에 대한 처리를 취소하려면 [취소] 단추를 누르십시오." },
    { "PROC_CURR_EXE_STATUS",          "현재 실행 상태"                        },
    { "DATABASES_CURR_EXECUTING",      "현재 실행 중인 데이터베이스"               },
    { "HOSTS_CURR_EXECUTING",
      "현재 실행 중인 호스트"                                 },
    { "DB_HOSTS_CURR_EXECUTING",
      "현재 실행 중인 데이터베이스 호스트"                          },
    { "COMPLETED",                     "완료"                                },
    { "SUCCEEDED",                     "성공"                                },
    { "FAILED",                        "실패"                                 },
    { "REMAINING",                     "남은 항목"                            },
    { "SCHEMA_VALIDATION_EXC",
      "스키마 검증 예외 사항: "                                  },
    { "SCHEMA_DOES_NOT_EXIST",
      "스키마가 존재하지 않습니다. 기존 스키마를 지정하십시오."                     },
    { "TABLE_VALIDATION_EXC",
      "테이블 검증 예외 사항:"                                  },
    { "TABLE_EXISTS",
      "테이블이 존재합니다. 새 테이블을 지정하십시오."                            },
    { "FILE_VALIDATION_EXC",
      "파일 검증 예외 사항:"                                  },
    { "FILE_EXISTS",
      "파일이 존재합니다. 새 파일을 지정하십시오."                                 },
    { "EXECUTION_STATUS_GOOD",         "성공"                                },
    { "EXECUTION_STATUS_BAD",          "실패"                                 },
    { "NO_RESULTS_AVAILABLE",          "(제공되는 결과가 없습니다.)"                 },
    { "DB_HOST_CREDS_MISSING",
      "데이터베이스 및 호스트 인증서가 누락되었습니다."                            },
    { "DB_CREDS_MISSING",              "데이터베이스 인증서가 누락되었습니다."                     },
    { "HOST_CREDS_MISSING",            "호스트 인증서가 누락되었습니다."                         },
    { "CREDS_MISSING",
      "하나 이상의 대상에 대한 선호 인증서가 누락되었습니다."                         },
    { "EXECUTION_RESULTS",             "실행 결과"                                },
    { "SAVE_RESULTS",                  "결과 저장"                                },
    { "COMMAND_HISTORY",               "명령 기록"                                 },
    { "EXECUTION_HISTORY",             "실행 기록"                                },
    { "NO_HISTORY",                    "(기록 없음)"                                 },
    { "LOAD_FROM_FILE",                "파일에서 로드"                              },
    { "LOAD_OS_SCRIPT",                "OS 스크립트 로드"                          },
    { "LOAD_FROM_JOB_LIBRARY",         "작업 라이브러리에서 로드"                     },
    { "FILE_TOO_LARGE",
      "지정된 파일({0})이 너무 큽니다. 4KB보다 작아야 합니다."                       },
    { "FILE_LOAD_EXCEPTION",
      "파일({0})을 업로드하는 중 예외 사항 발생: {1}"                               },
    { "FILE_MUST_BE_SPECIFIED",        "파일을 지정해야 합니다."                      },
    { "FILE_IS_EMPTY",                 "지정된 파일({0})이 비어 있습니다."           },
    { "NO_JOBS_IN_JOB_LIBRARY",        "(작업 라이브러리에 작업 없음)"                  },
    { "LOAD_FROM_JOB_LIBRARY_TIP_CMD",
      "작업에 사용되는 명령, OS 스크립트, 대상 및 인증서를 로드할 수 있습니다."        },
    { "LOAD_FROM_JOB_LIBRARY_TIP_SQL",
      "작업에 사용되는 SQL, 대상 및 인증서를 로드할 수 있습니다."                     },
    { "JOB_NAME",                      "작업 이름"                             },
    { "JOB_TYPE",                      "작업 유형"                             },
    { "JOB_ID",                        "작업 ID"                               },
    { "COMMAND",                       "명령"                                 },
    { "NO_EXECUTION_CONDUCTED",        "(수행된 실행이 없습니다.)"                 },
    { "NO_TARGETS_FOUND",              "(대상을 찾을 수 없습니다.)"                 },
    { "COMPLETE_EXECUTION_RESULTS",    "실행 완료 결과"                          },
    { "EXECUTED",                      "실행됨"                                 },
    { "RESULTS_TRUNCATED",             "결과 잘림"                              },
    { "TARGETS_TABLE",                 "Targets_Table"                         },
    { "TYPE",                          "유형"                                 },
    { "M_OF_N",                        "{0}/{1}"                               },
    { "HISTORY_TIP_SQL",
                        "[SQL 실행]을 사용하여 다음 SQL 문이 실행되었습니다. 명령문만 로드하거나 " +
                        "대상, 인증서 및 결과를 포함하여 명령문의 전체 실행 컨텍스트를 로드할 수 있습니다."
    },
    { "HISTORY_TIP_CMD",
                        "[호스트 명령 실행]을 사용하여 다음 호스트 명령이 실행되었습니다. 명령과 OS 스크립트만 로드하거나 " +
                        "대상, 인증서 및 결과를 포함하여 명령의 전체 실행 컨텍스트를 로드할 수 있습니다."
    },
    { "JOB_SUBMIT_ERROR",              "작업을 제출하는 중 오류 발생: " },
    { "CHANGE_TARGET_TYPE",            "대상 유형 변경"                    },
    { "CHANGE_TARGET_TYPE_TIP",
      "대상 유형을 변경하면 호스트 인증서, 명령, OS 스크립트 및 대상 테이블이 다시 초기화됩니다."      },
    { "HOST_CREDS",                    "호스트 인증서"                        },
    { "HOST_AND_DATABASE_CREDS",       "호스트 및 데이터베이스 인증서"          },
    { "DATABASE_HOST_CREDS",           "데이터베이스 호스트 인증서"              },
    { "LISTENER_HOST_CREDS",           "리스너 호스트 인증서"                   },
    { "SWITCH_TO_SIMPLE_LINK",         "단일 대상 모드로 전환"               },
    { "SWITCH_TO_SIMPLE_TIP",          "단일 대상 모드는 테이블의 첫번째 호스트 컨텍스트에서 실행됩니다." },
    { "OS_SCRIPT_TIP",
      "위 명령과 함께 사용할 스크립트를 입력하십시오. 선택 사항입니다."         },
    { "FILE_ON_BROWSER",               "파일이 사용자의 브라우저 시스템에 있습니다."     },
    { "FILE_ON_HOST",                  "파일이 호스트 시스템에 있습니다."            },
    { "BROWSER_FILE",                  "브라우저 파일"                      },
    { "HOST_FILE",                     "호스트 파일"                       },
    { "HOST_MUST_BE_SPECIFIED",
      "호스트를 지정해야 합니다."                                 },
    { "SEARCH_AND_SELECT_HOST",        "검색 및 선택: 호스트"               },
    { "SELECT_HOST_INSTR",             ""                                   },
    { "NO_HOSTS",                      "(호스트를 찾을 수 없습니다.)"            },
    { "SELECT",                        "선택"                               },
    { "FILE_AGENT_NOT_ACCESS_WITH_EXC",
      "에이전트에 액세스할 수 없으므로 파일을 로드할 수 없습니다. 에이전트 예외 사항: {0}" },
    { "FILE_HOST_CREDS_NOT_AVAILABLE",
      "호스트 인증서를 사용할 수 없으므로 파일을 로드할 수 없습니다. " +
      "[취소]를 누르고 인증서를 입력한 다음 다시 시도하십시오."                         },
    { "FILE_REMOTE_OP_EXCEPTION",
      "파일에 액세스하는 중 원격 작업 예외 사항 발생: {0}"                         },
    { "FILE_AGENT_NOT_ACCESSIBLE",       "에이전트에 액세스할 수 없으므로 파일을 로드할 수 없습니다." },
    { "FILE_COMMUNICATION_EXCEPTION",
      "파일에 액세스하는 중 통신 예외 사항 발생: {0}"                              },
    { "FILE_DOES_NOT_EXIST",
      "파일이 존재하지 않거나 액세스할 수 없습니다."                           },
    { "DIRECTORY_NO_FILE",
      "파일 없이 디렉토리가 지정되었습니다."                         },
    { "FILE_IO_EXCEPTION",
      "파일에 액세스하는 중 IO 예외 사항 발생: {0}"                       },
    { "FILE_EXCEPTION",                  "파일에 액세스하는 중 예외 사항 발생: {0}"       },
    { "FILE_EMPTY",                      "파일이 비어 있습니다."                         },
    { "FILE_TOO_LARGE2",                 "파일이 너무 큽니다. 4KB보다 작아야 합니다."          },
    { "UNKNOWN_HOST",                    "알 수 없는 호스트입니다. 호스트는 대상 테이블에 있어야 합니다. " +
                                         "다른 호스트를 지정하십시오."                   },
    { "INV_TARGET_PROPERTY",             "부적합한 대상 속성: {0}. 적합한 대상 속성 목록은 온라인 도움말을 참조하십시오." },
    { "KEEP_HISTORY",                    "이 명령에 대한 실행 기록 보관"                   },
    { "CLICK_TO_SELECT_HOST",            "호스트를 선택하려면 누르십시오."                 },
    { "CLICK_TO_SELECT_FILE",            "파일을 선택하려면 누르십시오."                 },
    { "HOSTS",                           "호스트"                                  },
    { "LIBRARY_JOBS",                    "라이브러리 작업"                              },
    { "COMMANDS_EXECUTED",               "명령이 실행되었습니다."                        },
    { "RESULTS_INCOMPLETE",              "실행이 취소되어 결과를 완료할 수 없습니다."            },
    { "OS_SCRIPT_TOO_LARGE",             "스크립트가 너무 큽니다. 4KB보다 작아야 합니다."        },
    { "KEEP",                            "유지"                                    },
    { "KEEP_TIP_SQL",                    "명령문에 대한 실행 기록을 유지하려면 '이 명령에 대한 실행 기록 보관' 옵션을 " +
                                                   "선택하고 명령문을 실행하십시오. 그러면 명령문 및 해당 결과가 Enterprise Manager 세션에 유지됩니다."
    },
    { "KEEP_TIP_CMD", "명령에 대한 실행 기록을 유지하려면 '이 명령에 대한 실행 기록 보관' " +
                                               "옵션을 선택하고 명령을 실행하십시오. 그러면 명령 및 해당 결과가 Enterprise Manager 세션에 유지됩니다." },
    { "EXECUTION_SUMMARY",               "실행 요약"                               }

  };
}
