/*
 * Base event handler whose handle(context, result) does nothing until a subclass overrides it.
 */
package cn.miralio.adm.ADM;

import cn.miralio.adm.event.ADMActionResult;
import cn.miralio.adm.event.ADMEventContext;

public abstract class ADMEventHandler {
    /**
     * 处理事件的方法。
     * @param adm_context 事件上下文
     */
    public void handle(ADMEventContext adm_context, ADMActionResult result) {
        // 默认实现为空
    }

}
