/*
 * Abstract holder that pairs a context with its source object, fixed at construction.
 */
package cn.miralio.adm.ADM;

public abstract class ADMContext<S> {
    public final S source;
    public ADMContext(S source) {
        this.source = source;
    }

}
