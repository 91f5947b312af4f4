/*
 * Builds ADMAction instances through a fluent builder: setTimes, setId and installHanlder record
 * settings on the builder, and build() checks the id, creates an ADMAction with it, sets its
 * counter to the chosen times and installs the handlers in the order they were added.
 */
package cn.miralio.adm.api.event;

import cn.miralio.adm.ADM.ADMEventHandler;
import cn.miralio.adm.event.ADMAction;
import cn.miralio.adm.event.ADMEventActionId;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * ADM 事件动作 API
 */
public class ADMActionsAPI {
    /** 无限次数执行 */
    public static final int ALWAYS = ADMAction.ALWAYS;
    /** 执行一次 */
    public static final int ONCE = ADMAction.ONCE;

    /**
     * ADMAction 构造器
     */
    public static class ADMActionBuilder {
        /**
         * Defaults to ALWAYS, so an action runs without limit unless setTimes is called.
         */
        private int times = ALWAYS;
        private ADMEventActionId id = null;
        private List<ADMEventHandler> handlers = new ArrayList<>();

        /**
         * 设置执行次数
         * @param times 可使用预设常量 ALWAYS 和 ONCE
         * @return 链式调用本身
         */
        public ADMActionBuilder setTimes(int times) {
            this.times = times;
            return this;
        }

        /**
         * 安装事件处理器
         * @param handler 事件处理函数
         * @return 链式调用本身
         */
        public ADMActionBuilder installHanlder(@NotNull ADMEventHandler handler) {
            // Handlers are kept in a list, so adding the same handler twice installs it twice.
            this.handlers.add(handler);
            return this;
        }

        /**
         * 设置事件动作 ID
         * @param id 事件 ID
         * @return 链式调用本身
         */
        public ADMActionBuilder setId(ADMEventActionId id) {
            this.id = id;
            return this;
        }

        /**
         * Uses the id and handlers passed in, not the builder's own, but still takes times from
         * the builder; a null id here skips the check that build() performs.
         */
        public ADMAction build(ADMEventActionId id, List<ADMEventHandler> handlers) {
            ADMAction action = new ADMAction(id);
            action.setCounter(this.times);
            for (ADMEventHandler handler : handlers) {
                action.install(handler);
            }
            return action;
        }

        /**
         * 构造事件动作
         * @return 事件动作实例
         */
        public ADMAction build() {
            if (this.id == null) {
                throw new IllegalArgumentException("ADMEventActionId cannot be null");
            }
            return this.build(this.id, this.handlers);
        }
    }

    /**
     * 获取构造器
     * @return 事件动作构造器
     */
    @Contract(value = " -> new", pure = true)
    public static @NotNull ADMActionBuilder newBuilder() {
        return new ADMActionBuilder();
    }
}
