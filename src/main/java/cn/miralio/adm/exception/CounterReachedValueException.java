/*
 * Unchecked exception built with no message and no cause.
 */
package cn.miralio.adm.exception;

public class CounterReachedValueException extends RuntimeException {

    public CounterReachedValueException() {
        super();
    }
}
