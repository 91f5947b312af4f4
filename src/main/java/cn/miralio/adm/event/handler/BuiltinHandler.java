/*
 * Collects BiConsumer callbacks and runs them in registration order each time handle is called.
 * register, which returns this for chaining, and registerV both wrap the consumer in a Runnable
 * that reads the context and result fields only when it runs.
 */
package cn.miralio.adm.event.handler;

import cn.miralio.adm.ADM.ADMEventHandler;
import cn.miralio.adm.event.ADMActionResult;
import cn.miralio.adm.event.ADMEventContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class BuiltinHandler extends ADMEventHandler {
    ADMEventContext context;
    ADMActionResult result;
    List<Runnable> runnables = new ArrayList<>();

    public BuiltinHandler() {
    }

    public BuiltinHandler register(BiConsumer<ADMEventContext, ADMActionResult> consumer){
        runnables.add(() -> consumer.accept(context, result));
        return this;
    }

    public void registerV(BiConsumer<ADMEventContext, ADMActionResult> consumer){
        runnables.add(() -> consumer.accept(context, result));
    }

    @Override
    public void handle(ADMEventContext context, ADMActionResult result) {
        // The fields must be set before the loop, because every stored Runnable reads them at the
        // moment it runs rather than when it was registered.
        this.context = context;
        this.result = result;
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }
}
