/*
 * Mutable outcome shared by an action's handlers, with a pass/fail status and a separate cancel
 * flag.
 */
package cn.miralio.adm.event;

public class ADMActionResult {
    private boolean status;
    private boolean canceled  = false;

    public ADMActionResult(boolean status) {
        this.status = status;
    }

    public ADMActionResult() {
        this.status = false;
    }

    public void success() {
        this.status = true;
    }

    public void fail() {
        this.status = false;
    }

    /**
     * Cancelling leaves the status as it is.
     */
    public void cancel() {
        this.canceled = true;
    }

    public boolean toBoolean() {
        return this.status;
    }

    public boolean isCancelled() {
        return this.canceled;
    }
}
