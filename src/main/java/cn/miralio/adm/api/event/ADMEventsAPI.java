package cn.miralio.adm.api.event;

import cn.miralio.adm.adm;
import cn.miralio.adm.event.ADMAction;
import cn.miralio.adm.event.ADMActionResult;
import cn.miralio.adm.event.ADMEvent;
import cn.miralio.adm.event.ADMEventActionId;
import cn.miralio.adm.event.ADMEventContext;

import org.jetbrains.annotations.NotNull;

/**
 * 事件访问 API
 */
public class ADMEventsAPI {

    /**
     * 注册事件
     * @param event 事件
     * @param action 执行动作
     */
    public static void register(ADMEvent event, ADMAction action) {
        adm.admEventManager.registerEvent(event);
        event.register(action);
    }

    /**
     * 发送事件
     * @param event 事件
     * @param context 事件上下文
     * @return 动作结果
     */
    public static ADMActionResult sendEvent(@NotNull ADMEvent event, @NotNull ADMEventContext context){
        // All overloads delegate to the single shared manager held in adm.admEventManager.
        return adm.admEventManager.sendEvent(event, context);
    }

    /**
     * 发送事件
     * @param event 事件
     * @param builder 上下文构造器
     * @return 动作结果
     */
    public static ADMActionResult sendEvent(@NotNull ADMEvent event, @NotNull ADMContextBuilder builder){
        // The builder is built again on every call, so each send gets a fresh context instance.
        return sendEvent(event, builder.build());
    }

    /**
     * 获取 ADM 事件
     * @param id 事件 ID
     * @return ADM 事件
     */
    public static ADMEvent getEvent(String id) {
        // The string is converted with ADMEventActionId.of, so both getEvent overloads run the
        // same lookup on the manager.
        return adm.admEventManager.getEvent(ADMEventActionId.of(id));
    }

    /**
     * 获取 ADM 事件
     * @param id 事件 ID
     * @return ADM 事件
     */
    public static ADMEvent getEvent(ADMEventActionId id) {
        return adm.admEventManager.getEvent(id);
    }
}
