/*
 * Unchecked exception that carries only the message given by its caller.
 */
package cn.miralio.adm.exception;

public class RegisteredException extends RuntimeException {
    public RegisteredException(String message) {
        super(message);
    }
}
