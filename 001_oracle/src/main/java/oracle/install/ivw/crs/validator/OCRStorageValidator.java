package oracle.install.ivw.crs.validator;

/**
 * The validator of the grid's OCR storage page, whose page the first commit does not hold: only
 * its logger's name is used, by OCRVDSKValidationHelper, which logs the OCR and voting file
 * locations' checks under it.
 */
public class OCRStorageValidator
{
}
