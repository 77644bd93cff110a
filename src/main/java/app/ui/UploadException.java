package app.ui;

/**
 * Thrown when a file upload gives no usable result, so the rest of the chain is skipped.
 */
public class UploadException extends Exception {
}
